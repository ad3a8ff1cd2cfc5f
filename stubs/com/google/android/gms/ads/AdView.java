/* Stand-in for Google Mobile Ads' banner AdView: a real (empty) view; a load answers its AdListener
 * on the main looper, failing with NO_FILL unless a test asked for a fill. */
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

import standin.StandIns;

public class AdView extends FrameLayout {
    private AdListener listener;

    public AdView(Context context) {
        super(context);
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        StandIns.post(() -> {
            if (listener == null)
                return;
            if (StandIns.takeAdFill())
                listener.onAdLoaded();
            else
                listener.onAdFailedToLoad(LoadAdError.noFill());
        });
    }
}
