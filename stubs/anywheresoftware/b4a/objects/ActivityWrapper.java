/* Stand-in for the BASIC-for-Android runtime's ActivityWrapper: the generated activity's root view
 * (its BALayout) as a panel, plus what belongs to the activity itself: menu items, the starting
 * intent, the title, Finish. */
package anywheresoftware.b4a.objects;

import android.app.Activity;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;

public class ActivityWrapper extends PanelWrapper {
    public ActivityWrapper() {
    }

    public ActivityWrapper(BA ba, String eventName) {
        reinitializeForShell(ba, eventName);
    }

    public void reinitializeForShell(BA ba, String eventName) {
        setObject(ba.vg);
        innerInitialize(ba, eventName.toLowerCase(BA.cul), true);
    }

    private Activity activity() {
        return ba != null && ba.activity != null ? ba.activity : (Activity) getObject().getContext();
    }

    /** Adds an options-menu item; choosing it raises <eventName>_click. */
    public void AddMenuItem(CharSequence title, String eventName) {
        ((B4AActivity) activity()).addMenuItem(new B4AMenuItem(String.valueOf(title), null, eventName, false));
    }

    /** Runs the designer script of a loaded layout again for a root of width x height. */
    public void RerunDesignerScript(String layoutFile, BA ba, int width, int height) throws Exception {
        LayoutLoader.rerun(ba, layoutFile, width, height);
    }

    public void Finish() {
        activity().finish();
    }

    public IntentWrapper GetStartingIntent() {
        IntentWrapper w = new IntentWrapper();
        w.setObject(activity().getIntent());
        return w;
    }

    public String getTitle() {
        CharSequence t = activity().getTitle();
        return t == null ? "" : t.toString();
    }
}
