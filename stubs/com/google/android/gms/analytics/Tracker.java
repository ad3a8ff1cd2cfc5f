/* Stand-in for Google Analytics' Tracker: accepts hits and drops them (nothing is sent anywhere). */
package com.google.android.gms.analytics;

import java.util.Map;

public class Tracker {
    public void setScreenName(String screenName) {
    }

    public void send(Map<String, String> hit) {
    }
}
