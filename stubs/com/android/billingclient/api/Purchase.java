/* Stand-in for Play Billing's Purchase: one purchased product (made only by a test's call to
 * standin.StandIns.purchase). */
package com.android.billingclient.api;

import java.util.Collections;
import java.util.List;

public class Purchase {
    private final String productId, purchaseToken;
    private final long purchaseTime;
    boolean acknowledged;

    public Purchase(String productId, long purchaseTime, String purchaseToken) {
        this.productId = productId;
        this.purchaseTime = purchaseTime;
        this.purchaseToken = purchaseToken;
    }

    public List<String> getProducts() {
        return Collections.singletonList(productId);
    }

    public long getPurchaseTime() {
        return purchaseTime;
    }

    /** 1 = PURCHASED. */
    public int getPurchaseState() {
        // Always PURCHASED here; Play Billing's Purchase can also report PENDING or
        // UNSPECIFIED_STATE.
        return 1;
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }

    public boolean isAcknowledged() {
        return acknowledged;
    }
}
