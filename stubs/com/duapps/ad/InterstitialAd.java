/* Stand-in for the DU Ad Platform's InterstitialAd: a load (or fill) answers onAdFail(1001, no fill)
 * on the main looper unless a test asked for a fill (standin.StandIns.adLoadsToFill); showing a
 * loaded ad presents and dismisses it. */
package com.duapps.ad;

import android.content.Context;

import standin.StandIns;

public class InterstitialAd {
    public enum Type {SCREEN}

    private AbsInterstitialListener listener;
    private boolean loaded;

    public InterstitialAd(Context context, int placementId, Type type) {
    }

    public void setInterstitialListener(AbsInterstitialListener listener) {
        this.listener = listener;
    }

    public void load() {
        StandIns.post(() -> {
            loaded = StandIns.takeAdFill();
            if (listener == null)
                return;
            if (loaded)
                listener.onAdReceive();
            else
                listener.onAdFail(1001);
        });
    }

    public void fill() {
        load();
    }

    public void show() {
        if (!loaded || listener == null)
            return;
        loaded = false;
        StandIns.post(() -> {
            listener.onAdPresent();
            listener.onAdDismissed();
        });
    }

    public void destory() {
        listener = null;
    }
}
