/*
 * Wraps a Google Analytics Tracker so app code can send event, screen-view, transaction, product
 * and timing hits. Initialize must run first: it finds the analytics XML resource in the app
 * package, builds a tracker from it and stores that tracker as the wrapped object, which every
 * send method reads through getObject. Each send method fills a HitBuilders builder and passes the
 * built hit to the tracker.
 */
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

@BA.ShortName("AnalyticsTracker")
@BA.Version(4.00f)
public class AnalyticsTracker extends AbsObjectWrapper<Tracker>{
	public void Initialize(BA ba) {
        int analyticsResourceId = BA.applicationContext.getResources().getIdentifier(
        		"analytics", "xml", BA.packageName);
        	// getIdentifier returns 0 when no resource matches, so a missing analytics.xml fails
        	// here instead of at the first send.
        	if (analyticsResourceId == 0) 
        		throw new RuntimeException("Cannot find analytics.xml");
        	
		GoogleAnalytics ganalytics = GoogleAnalytics.getInstance(ba.context);
		Tracker tracker = ganalytics.newTracker(analyticsResourceId);
		setObject(tracker);	
	}
	public void TrackEvent(BA ba, String Category, String Action, String Label, long Value) {
		getObject().send(new HitBuilders.EventBuilder().setCategory(Category).setAction(Action).setLabel(Label).setValue(Value).build());
	}
	public void SendScreenView(String Screen) {
		// The screen name is set on the tracker itself, so later hits sent through it also carry
		// this name.
		getObject().setScreenName(Screen);
		getObject().send(new HitBuilders.AppViewBuilder().build());
	}
	public void SendTransaction(String transactionId, String affiliation, double revenue, double tax, double shipping, String currency) {
		HitBuilders.TransactionBuilder tb = new HitBuilders.TransactionBuilder()
                .setTransactionId(transactionId)
                .setAffiliation(affiliation)
                .setRevenue(revenue)
                .setTax(tax)
                .setShipping(shipping);
		// An empty currency leaves the currency code unset, and a null currency throws
		// NullPointerException here.
		if (currency.length() > 0) tb.setCurrencyCode(currency);
    getObject().send(tb.build());
}
	public void SendProduct(String transactionId, String name, String sku, String category, double price, long quantity, String currency) {
		HitBuilders.ItemBuilder ib = new HitBuilders.ItemBuilder()
                .setTransactionId(transactionId)
                .setName(name)
                .setSku(sku)
                .setPrice(price)
                .setQuantity(quantity);
		// Empty category or currency strings leave those fields unset, and null ones throw
		// NullPointerException.
		if (category.length() > 0) ib.setCategory(category);
		if (currency.length() > 0) ib.setCurrencyCode(currency);
    getObject().send(ib.build());
}
	public void SendTiming(String name, long value, String timingCategory, String timingLabel) {
		
		HitBuilders.TimingBuilder tb = new HitBuilders.TimingBuilder();
	        // The name argument is sent as the timing category and timingCategory as the timing
	        // variable. Empty strings leave the variable or label unset.
	        tb.setCategory(name)	        		
	          .setValue(value);
	          if (timingCategory.length() > 0) tb.setVariable(timingCategory);
	          if (timingLabel.length() > 0) tb.setLabel(timingLabel);
	          
		getObject().send(tb.build());
	}
}
