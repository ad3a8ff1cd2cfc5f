/* Stand-in for Play Billing's ProductDetails. The stand-in store lists no products, so none is
 * ever made; the type is what storeclass's code is written against. */
package com.android.billingclient.api;

public class ProductDetails {
    private String productId, title, description;

    public String getProductId() {
        return productId;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }
}
