/* Stand-in for the User Messaging Platform's ConsentInformation: the status starts UNKNOWN (0); an
 * info update succeeds on the main looper with consent NOT_REQUIRED (1) and no form available. */
package com.google.android.ump;

import android.content.Context;

import standin.StandIns;

public class ConsentInformation {
    private int status;

    public interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    public interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError error);
    }

    public void requestConsentInfoUpdate(Context activity, ConsentRequestParameters params,
                                         final OnConsentInfoUpdateSuccessListener success, OnConsentInfoUpdateFailureListener failure) {
        StandIns.post(() -> {
            status = 1;
            success.onConsentInfoUpdateSuccess();
        });
    }

    public int getConsentStatus() {
        return status;
    }

    public int getConsentType() {
        return 0;
    }

    public boolean isConsentFormAvailable() {
        return false;
    }

    public void reset() {
        status = 0;
    }
}
