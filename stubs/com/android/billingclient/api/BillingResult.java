/* Stand-in for Play Billing's BillingResult (response code 0 = OK, 1 = USER_CANCELED, 8 = ITEM_NOT_OWNED). */
package com.android.billingclient.api;

public class BillingResult {
    private final int responseCode;

    public BillingResult(int responseCode) {
        this.responseCode = responseCode;
    }

    public int getResponseCode() {
        return responseCode;
    }
}
