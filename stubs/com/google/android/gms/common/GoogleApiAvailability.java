/* Stand-in for Google Play services' GoogleApiAvailability, as login reaches it by reflection: the
 * services the app uses are all stand-ins that are present, so the answer is SUCCESS (0). */
package com.google.android.gms.common;

import android.content.Context;

public class GoogleApiAvailability {
    private static final GoogleApiAvailability instance = new GoogleApiAvailability();

    public static GoogleApiAvailability getInstance() {
        return instance;
    }

    public int isGooglePlayServicesAvailable(Context context) {
        return 0;
    }
}
