/* Stand-in for Google Mobile Ads' AdLoader (native ads, as mwfirebaseadmobnative builds it by
 * reflection): a load fails with NO_FILL through the AdListener on the main looper, unless a test
 * asked for a fill, when the native-ad listener gets a test NativeAd. */
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.nativead.NativeAd;

import standin.StandIns;

public class AdLoader {
    private final NativeAd.OnNativeAdLoadedListener nativeListener;
    private final AdListener adListener;

    AdLoader(Builder b) {
        nativeListener = b.nativeListener;
        adListener = b.adListener;
    }

    public void loadAd(AdRequest request) {
        StandIns.post(() -> {
            if (StandIns.takeAdFill()) {
                if (nativeListener != null)
                    nativeListener.onNativeAdLoaded(new NativeAd("Test ad", "", "Open"));
            } else if (adListener != null) {
                adListener.onAdFailedToLoad(LoadAdError.noFill());
            }
        });
    }

    public static class Builder {
        NativeAd.OnNativeAdLoadedListener nativeListener;
        AdListener adListener;

        public Builder(Context context, String adUnitId) {
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            nativeListener = listener;
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            adListener = listener;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }
}
