/* Stand-in for Google Mobile Ads' RewardedInterstitialAd: a load fails with NO_FILL unless a test
 * asked for a fill; a shown ad pays its reward only when a test set standin.StandIns.payRewards. */
package com.google.android.gms.ads.rewardedinterstitial;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

import standin.StandIns;

public class RewardedInterstitialAd {
    private FullScreenContentCallback callback;

    public static void load(Context context, String adUnitId, AdRequest request, RewardedInterstitialAdLoadCallback loadCallback) {
        StandIns.loadAd(loadCallback, new RewardedInterstitialAd());
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    public void show(Context activity, OnUserEarnedRewardListener listener) {
        StandIns.showFullScreen(callback, listener);
    }
}
