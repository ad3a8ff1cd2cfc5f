/* Stand-in for the BASIC-for-Android GPBilling library's BillingClientWrapper (with its
 * BillingResultWrapper, PurchaseWrapper and SkuDetailsWrapper), written from the calls in storeclass,
 * over the Play Billing stand-in: it connects, answers unpaid (no purchases, no products) and owns
 * only what a test bought (standin.StandIns.purchase). Results come as events on the main looper. */
package anywheresoftware.b4a.objects;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;

public class BillingClientWrapper {
    /** The Play Billing client (storeclass reads this field by reflection to launch a flow). */
    public BillingClient client;
    private String eventName;

    public void Initialize(final BA ba, String EventName) {
        eventName = EventName.toLowerCase(BA.cul);
        client = new BillingClient(ba.context, (result, purchases) ->
                ba.raiseEvent2(this, true, eventName + "_purchasesupdated", false, wrap(result), list(purchases)));
    }

    /** Raises Connected(Result); returns the sender to wait for. */
    public Object ConnectIfNeeded(BA ba) {
        return raise(ba, "_connected", new BillingResult(0), null);
    }

    /** Raises PurchasesQueryCompleted(Result, Purchases). */
    public Object QueryPurchases(BA ba, String ProductType) {
        return raise(ba, "_purchasesquerycompleted", new BillingResult(0), client.queryPurchases());
    }

    /** Raises SkuQueryCompleted(Result, SkuDetails): the stand-in store lists no products. */
    public Object QuerySkuDetails(BA ba, String ProductType, List Ids) {
        return raise(ba, "_skuquerycompleted", new BillingResult(0), new java.util.ArrayList<Object>());
    }

    /** Raises AcknowledgeCompleted(Result). */
    public Object AcknowledgePurchase(BA ba, String PurchaseToken, String DeveloperPayload) {
        return raise(ba, "_acknowledgecompleted", client.acknowledgePurchase(PurchaseToken), null);
    }

    private Object raise(BA ba, String event, BillingResult result, java.util.List<?> items) {
        Object sender = new Object();
        ba.raiseEventFromDifferentThread(sender, null, 0, eventName + event, true,
                items == null ? new Object[] {wrap(result)} : new Object[] {wrap(result), list(items)});
        return sender;
    }

    private static BillingResultWrapper wrap(BillingResult r) {
        BillingResultWrapper w = new BillingResultWrapper();
        w.setObject(r);
        return w;
    }

    private static List list(java.util.List<?> items) {
        List l = new List();
        l.Initialize();
        for (Object o : items)
            l.Add(o);
        return l;
    }

    public static class BillingResultWrapper extends AbsObjectWrapper<BillingResult> {
        public boolean getIsSuccess() {
            return getObject().getResponseCode() == 0;
        }
    }

    public static class PurchaseWrapper extends AbsObjectWrapper<Purchase> {
        public String getSku() {
            return getObject().getProducts().get(0);
        }

        public long getPurchaseTime() {
            return getObject().getPurchaseTime();
        }

        public int getPurchaseState() {
            return getObject().getPurchaseState();
        }

        public String getPurchaseToken() {
            return getObject().getPurchaseToken();
        }

        public boolean getIsAcknowledged() {
            return getObject().isAcknowledged();
        }
    }

    public static class SkuDetailsWrapper extends AbsObjectWrapper<ProductDetails> {
        public String getSku() {
            return getObject().getProductId();
        }

        public String getTitle() {
            return getObject().getTitle();
        }

        public String getDescription() {
            return getObject().getDescription();
        }

        /** "" for a subscription, whose price is in its offers. */
        public String getPrice() {
            return "";
        }
    }
}
