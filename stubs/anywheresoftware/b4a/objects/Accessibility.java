/* Stand-in for the BASIC-for-Android runtime's Accessibility library: what screen readers say for
 * a view. */
package anywheresoftware.b4a.objects;

import android.view.View;

public class Accessibility {
    public void SetContentDescription(View view, CharSequence description) {
        view.setContentDescription(description);
    }
}
