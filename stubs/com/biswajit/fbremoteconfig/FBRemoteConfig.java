/* Stand-in for the FBRemoteConfig library (Firebase Remote Config for BASIC-for-Android), written
 * from the calls in starter: there is no remote side, so the values are the defaults the code sets
 * (a key without a default reads false / 0 / ""), and what a test puts in StandIns.remoteConfig
 * is the fetched value. FetchAndActivate completes on the main looper
 * and raises <event>_FetchedAndActivated(True); Activate raises <event>_Activated(True). */
package com.biswajit.fbremoteconfig;

import java.util.HashMap;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.Map;

public class FBRemoteConfig {
    private final HashMap<String, String> values = new HashMap<String, String>();
    private BA ba;
    private String eventName;

    public void Initialize(BA ba, String EventName, long FetchTimeoutSeconds, long MinimumFetchIntervalSeconds) {
        this.ba = ba;
        eventName = EventName.toLowerCase(BA.cul);
    }

    public void Reset() {
        values.clear();
    }

    public void SetDefaults(Map Defaults) {
        for (java.util.Map.Entry<?, ?> e : ((java.util.Map<?, ?>) Defaults.getObject()).entrySet())
            values.put(String.valueOf(e.getKey()), String.valueOf(e.getValue()));
    }

    public void FetchAndActivate() {
        values.putAll(standin.StandIns.remoteConfig);
        ba.raiseEventFromDifferentThread(this, null, 0, eventName + "_fetchedandactivated", true, new Object[] {true});
    }

    public void Activate() {
        ba.raiseEventFromDifferentThread(this, null, 0, eventName + "_activated", true, new Object[] {true});
    }

    public boolean GetBoolean(String Key) {
        String v = values.get(Key);
        return v != null && v.trim().toLowerCase(BA.cul).matches("1|true|t|yes|y|on");
    }

    public long GetLong(String Key) {
        try {
            return Long.parseLong(values.get(Key).trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    public String GetString(String Key) {
        String v = values.get(Key);
        return v == null ? "" : v;
    }
}
