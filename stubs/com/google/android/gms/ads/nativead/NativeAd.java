/* Stand-in for Google Mobile Ads' NativeAd: the assets that mwfirebaseadmobnative reads by reflection. */
package com.google.android.gms.ads.nativead;

import java.util.ArrayList;
import java.util.List;

public class NativeAd {
    private final String headline, body, callToAction;

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }

    public NativeAd(String headline, String body, String callToAction) {
        this.headline = headline;
        this.body = body;
        this.callToAction = callToAction;
    }

    public String getHeadline() {
        return headline;
    }

    public String getBody() {
        return body;
    }

    public String getCallToAction() {
        return callToAction;
    }

    /**
     * Always a new empty list here; the real ad gives its image assets.
     */
    public List<Object> getImages() {
        return new ArrayList<Object>();
    }
}
