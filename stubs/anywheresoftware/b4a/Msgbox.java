/* Stand-in for the BASIC-for-Android runtime's Msgbox: tracks the dialogs that the keywords show
 * so that an activity's pause can dismiss them. */
package anywheresoftware.b4a;

import android.app.Dialog;

import java.util.ArrayList;

public class Msgbox {
    public static boolean isDismissing;
    private static final ArrayList<Dialog> open = new ArrayList<Dialog>();

    public static void track(Dialog d) {
        open.removeIf(x -> !x.isShowing());
        open.add(d);
    }

    /** Closes every open dialog (on activity pause). */
    public static void dismiss(boolean onlyMsgboxes) {
        isDismissing = true;
        for (Dialog d : new ArrayList<Dialog>(open)) {
            try {
                d.dismiss();
            } catch (Exception e) {
                // the window may already be gone
            }
        }
        open.clear();
    }
}
