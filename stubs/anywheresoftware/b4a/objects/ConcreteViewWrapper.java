/* Stand-in for the BASIC-for-Android runtime's ConcreteViewWrapper: a wrapper over any
 * android.view.View, with the common view properties. */
package anywheresoftware.b4a.objects;

import android.view.View;

public class ConcreteViewWrapper extends ViewWrapper<View> {
}
