/* Stand-in for Google Analytics' HitBuilders (as AnalyticsTracker uses them): each builder collects
 * its fields into the map that Tracker.send takes. */
package com.google.android.gms.analytics;

import java.util.HashMap;
import java.util.Map;

public class HitBuilders {
    @SuppressWarnings("unchecked")
    public static class HitBuilder<T extends HitBuilder<T>> {
        private final Map<String, String> fields = new HashMap<String, String>();

        protected T set(String name, Object value) {
            // Keys are plain field names and no hit type is set, whereas the real builders use
            // parameter keys such as &ec and set &t.
            fields.put(name, String.valueOf(value));
            return (T) this;
        }

        public Map<String, String> build() {
            return new HashMap<String, String>(fields);
        }
    }

    public static class EventBuilder extends HitBuilder<EventBuilder> {
        public EventBuilder setCategory(String v) { return set("category", v); }
        public EventBuilder setAction(String v) { return set("action", v); }
        public EventBuilder setLabel(String v) { return set("label", v); }
        public EventBuilder setValue(long v) { return set("value", v); }
    }

    /**
     * Builds an empty map here; the real one marks the hit as a screen view.
     */
    public static class AppViewBuilder extends HitBuilder<AppViewBuilder> {
    }

    public static class TransactionBuilder extends HitBuilder<TransactionBuilder> {
        public TransactionBuilder setTransactionId(String v) { return set("transactionId", v); }
        public TransactionBuilder setAffiliation(String v) { return set("affiliation", v); }
        public TransactionBuilder setRevenue(double v) { return set("revenue", v); }
        public TransactionBuilder setTax(double v) { return set("tax", v); }
        public TransactionBuilder setShipping(double v) { return set("shipping", v); }
        public TransactionBuilder setCurrencyCode(String v) { return set("currencyCode", v); }
    }

    public static class ItemBuilder extends HitBuilder<ItemBuilder> {
        public ItemBuilder setTransactionId(String v) { return set("transactionId", v); }
        public ItemBuilder setName(String v) { return set("name", v); }
        public ItemBuilder setSku(String v) { return set("sku", v); }
        public ItemBuilder setPrice(double v) { return set("price", v); }
        public ItemBuilder setQuantity(long v) { return set("quantity", v); }
        public ItemBuilder setCategory(String v) { return set("category", v); }
        public ItemBuilder setCurrencyCode(String v) { return set("currencyCode", v); }
    }

    public static class TimingBuilder extends HitBuilder<TimingBuilder> {
        public TimingBuilder setCategory(String v) { return set("category", v); }
        public TimingBuilder setValue(long v) { return set("value", v); }
        public TimingBuilder setVariable(String v) { return set("variable", v); }
        public TimingBuilder setLabel(String v) { return set("label", v); }
    }
}
