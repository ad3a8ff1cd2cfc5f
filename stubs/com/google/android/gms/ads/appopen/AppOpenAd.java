/* Stand-in for Google Mobile Ads' AppOpenAd: a load fails with NO_FILL unless a test asked for a fill. */
package com.google.android.gms.ads.appopen;

import android.content.Context;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;

import standin.StandIns;

public class AppOpenAd {
    private FullScreenContentCallback callback;

    public abstract static class AppOpenAdLoadCallback extends AdLoadCallback<AppOpenAd> {
    }

    public static void load(Context context, String adUnitId, AdRequest request, AppOpenAdLoadCallback loadCallback) {
        StandIns.loadAd(loadCallback, new AppOpenAd());
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    public void show(Context activity) {
        StandIns.showFullScreen(callback, null);
    }
}
