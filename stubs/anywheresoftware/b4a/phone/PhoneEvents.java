/* Stand-in for the BASIC-for-Android runtime's PhoneEvents: listens to system broadcasts (the
 * user unlocking the device) and raises <eventname>_userpresent(intent) on the BA. */
package anywheresoftware.b4a.phone;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.IntentWrapper;

/**
 * Only reports device unlock, as <event>_userpresent with its intent; the library's PhoneEvents
 * also reports screen and battery broadcasts.
 */
public class PhoneEvents {
    private BroadcastReceiver receiver;

    public void Initialize(final BA ba, String eventName) {
        final String ev = eventName.toLowerCase(BA.cul);
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (Intent.ACTION_USER_PRESENT.equals(intent.getAction())) {
                    IntentWrapper w = new IntentWrapper();
                    w.setObject(intent);
                    ba.raiseEvent(PhoneEvents.this, ev + "_userpresent", w);
                }
            }
        };
        BA.applicationContext.registerReceiver(receiver, new IntentFilter(Intent.ACTION_USER_PRESENT), Context.RECEIVER_EXPORTED);
    }
}
