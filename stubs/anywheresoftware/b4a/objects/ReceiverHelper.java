/* Stand-in for the BASIC-for-Android runtime's ReceiverHelper: a generated receiver's handle on its
 * android.content.BroadcastReceiver. */
package anywheresoftware.b4a.objects;

import android.content.BroadcastReceiver;

public class ReceiverHelper {
    private final BroadcastReceiver receiver;

    public ReceiverHelper(BroadcastReceiver receiver) {
        this.receiver = receiver;
    }
}
