/* Stand-in for Google Mobile Ads' AdListener (ad lifecycle callbacks; all do nothing by default). */
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClosed() {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }

    public void onAdLoaded() {
    }

    public void onAdClicked() {
    }
}
