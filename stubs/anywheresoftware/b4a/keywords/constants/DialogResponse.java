/* Stand-in for the BASIC-for-Android runtime's keywords.constants.DialogResponse: the button
 * results of dialogs (Android's DialogInterface.BUTTON_* values). */
package anywheresoftware.b4a.keywords.constants;

import android.content.DialogInterface;

public class DialogResponse {
    public static final int POSITIVE = DialogInterface.BUTTON_POSITIVE;
    public static final int NEGATIVE = DialogInterface.BUTTON_NEGATIVE;
    public static final int CANCEL = DialogInterface.BUTTON_NEUTRAL;
}
