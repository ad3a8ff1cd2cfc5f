/* Stand-in for Firebase Crashlytics, as crashlyticsextras reaches it by reflection: accepts the
 * reports and keys and drops them (nothing is reported anywhere). */
package com.google.firebase.crashlytics;

public class FirebaseCrashlytics {
    private static final FirebaseCrashlytics instance = new FirebaseCrashlytics();

    public static FirebaseCrashlytics getInstance() {
        return instance;
    }

    public void recordException(Throwable throwable) {
    }

    public void setCustomKey(String key, String value) {
    }
}
