/* Stand-in for Google Mobile Ads' RewardedAd: a load fails with NO_FILL unless a test asked for a
 * fill; a shown ad pays its reward only when a test set standin.StandIns.payRewards. */
package com.google.android.gms.ads.rewarded;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

import standin.StandIns;

public class RewardedAd {
    private FullScreenContentCallback callback;

    public static void load(Context context, String adUnitId, AdRequest request, RewardedAdLoadCallback loadCallback) {
        StandIns.loadAd(loadCallback, new RewardedAd());
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    public void show(Context activity, OnUserEarnedRewardListener listener) {
        StandIns.showFullScreen(callback, listener);
    }
}
