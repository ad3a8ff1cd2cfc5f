/* Stand-in for the BASIC-for-Android FirebaseAnalytics library's FirebaseAnalyticsWrapper: accepts
 * the events the code sends and drops them (nothing is reported anywhere). */
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.objects.collections.Map;

public class FirebaseAnalyticsWrapper {
    public void Initialize() {
    }

    public void SendEvent(String Event, Map Parameters) {
    }
}
