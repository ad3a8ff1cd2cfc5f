/* Stand-in for Google's User Messaging Platform (consent), as adshelperfromstarter reaches it by
 * reflection. The stand-in has no consent form to load: loadConsentForm fails on the main looper. */
package com.google.android.ump;

import android.content.Context;

import standin.StandIns;

public class UserMessagingPlatform {
    private static final ConsentInformation info = new ConsentInformation();

    public interface OnConsentFormLoadSuccessListener {
        void onConsentFormLoadSuccess(ConsentForm form);
    }

    public interface OnConsentFormLoadFailureListener {
        void onConsentFormLoadFailure(FormError error);
    }

    public static ConsentInformation getConsentInformation(Context context) {
        return info;
    }

    public static void loadConsentForm(Context context, OnConsentFormLoadSuccessListener success, final OnConsentFormLoadFailureListener failure) {
        StandIns.post(() -> failure.onConsentFormLoadFailure(new FormError(3, "No available form can be built.")));
    }
}
