/* Stand-in for the BASIC-for-Android FirebaseNotifications library (FirebaseMessageWrapper and
 * RemoteMessageWrapper), written from the calls in firebasemessaging. No message arrives from a
 * server: a message is handed over as an Intent with action com.google.firebase.MESSAGING_EVENT
 * whose extras are the data; HandleIntent delivers it as <event>_MessageArrived(message). */
package anywheresoftware.b4a.objects;

import android.content.Intent;

import java.util.HashMap;
import java.util.UUID;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.Map;

public class FirebaseNotificationsService {
    public static final String ACTION_MESSAGE = "com.google.firebase.MESSAGING_EVENT";

    public static class FirebaseMessageWrapper {
        private static final String token = UUID.randomUUID().toString();
        private BA ba;
        private String eventName;

        public void Initialize(BA ba, String EventName) {
            this.ba = ba;
            eventName = EventName.toLowerCase(BA.cul);
        }

        public String getToken() {
            return token;
        }

        public void SubscribeToTopic(String Topic) {
        }

        /** Delivers a message intent to <event>_MessageArrived; false for any other intent. */
        public boolean HandleIntent(Intent intent) {
            if (!ACTION_MESSAGE.equals(intent.getAction()))
                return false;
            HashMap<String, String> data = new HashMap<String, String>();
            if (intent.getExtras() != null)
                for (String k : intent.getExtras().keySet())
                    data.put(k, String.valueOf(intent.getExtras().get(k)));
            RemoteMessageWrapper m = new RemoteMessageWrapper();
            m.setObject(data);
            ba.raiseEventFromDifferentThread(this, null, 0, eventName + "_messagearrived", true, new Object[] {m});
            return true;
        }
    }

    public static class RemoteMessageWrapper extends AbsObjectWrapper<java.util.Map<String, String>> {
        public Map GetData() {
            Map m = new Map();
            m.Initialize();
            for (java.util.Map.Entry<String, String> e : getObject().entrySet())
                m.Put(e.getKey(), e.getValue());
            return m;
        }
    }
}
