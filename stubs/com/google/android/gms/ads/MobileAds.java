/* Stand-in for Google Mobile Ads' MobileAds: initialization completes on the main looper. */
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import standin.StandIns;

public class MobileAds {
    public static void initialize(Context context, final OnInitializationCompleteListener listener) {
        StandIns.post(() -> listener.onInitializationComplete(new InitializationStatus()));
    }
}
