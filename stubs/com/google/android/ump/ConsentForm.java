/* Stand-in for the User Messaging Platform's ConsentForm (the stand-in never loads one; showing
 * one dismisses it at once). */
package com.google.android.ump;

import android.content.Context;

import standin.StandIns;

public class ConsentForm {
    public interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError error);
    }

    public void show(Context activity, final OnConsentFormDismissedListener listener) {
        StandIns.post(() -> listener.onConsentFormDismissed(null));
    }
}
