/* Stand-in for Play Billing's BillingClient: a Play account that owns only what a test bought
 * (standin.StandIns.purchase). A billing flow cannot be completed here: it is launched (OK) and the
 * listener then hears USER_CANCELED with no purchases; a test purchase reaches the listener as OK. */
package com.android.billingclient.api;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import standin.StandIns;

public class BillingClient {
    private final PurchasesUpdatedListener listener;

    public BillingClient(Context context, final PurchasesUpdatedListener listener) {
        this.listener = listener;
        StandIns.onPurchase(() -> listener.onPurchasesUpdated(new BillingResult(0),
                Collections.singletonList(StandIns.purchases.get(StandIns.purchases.size() - 1))));
    }

    public BillingResult launchBillingFlow(Context activity, BillingFlowParams params) {
        StandIns.post(() -> listener.onPurchasesUpdated(new BillingResult(1), new ArrayList<Purchase>()));
        return new BillingResult(0);
    }

    public List<Purchase> queryPurchases() {
        return new ArrayList<Purchase>(StandIns.purchases);
    }

    /** Acknowledges an owned purchase: OK, or 8 (ITEM_NOT_OWNED) for an unknown token. */
    public BillingResult acknowledgePurchase(String purchaseToken) {
        for (Purchase p : StandIns.purchases)
            if (p.getPurchaseToken().equals(purchaseToken)) {
                p.acknowledged = true;
                return new BillingResult(0);
            }
        return new BillingResult(8);
    }
}
