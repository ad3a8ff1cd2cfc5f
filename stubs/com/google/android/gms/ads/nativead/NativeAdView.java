/* Stand-in for Google Mobile Ads' NativeAdView: a real view group; the asset views and the ad are
 * registered for click tracking, which the stand-in does not do, so the setters only accept them. */
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class NativeAdView extends FrameLayout {
    public NativeAdView(Context context) {
        super(context);
    }

    public void setHeadlineView(View v) {
    }

    public void setBodyView(View v) {
    }

    public void setCallToActionView(View v) {
    }

    public void setMediaView(MediaView v) {
    }

    public void setNativeAd(NativeAd ad) {
    }
}
