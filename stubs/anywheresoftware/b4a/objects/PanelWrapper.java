/* Stand-in for the BASIC-for-Android runtime's PanelWrapper: a panel over the runtime's BALayout
 * (absolute positions), holding child views; LoadLayout fills it from a layout file (see
 * LayoutLoader). Its children can be iterated (Get / getSize). */
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.collections.List;

public class PanelWrapper extends ViewWrapper<ViewGroup> implements BA.IterableList {
    public static final int TOUCH_ACTION_DOWN = 0;
    public static final int TOUCH_ACTION_UP = 1;
    public static final int TOUCH_ACTION_MOVE = 2;

    @Override
    protected View createView(Context context) {
        return new BALayout(context);
    }

    public void AddView(View view, int left, int top, int width, int height) {
        addView(getObject(), view, left, top, width, height);
    }

    static void addView(ViewGroup parent, View view, int left, int top, int width, int height) {
        if (view.getParent() instanceof ViewGroup)
            ((ViewGroup) view.getParent()).removeView(view);
        parent.addView(view, new BALayout.LayoutParams(left, top, width, height));
    }

    /** Loads the layout file into this panel, binding its views to the fields of ba's module. */
    public void LoadLayout(String layoutFile, BA ba) throws Exception {
        LayoutLoader.load(ba, layoutFile, getObject(), getWidth(), getHeight());
    }

    public int getNumberOfViews() {
        return getObject().getChildCount();
    }

    public ConcreteViewWrapper GetView(int index) {
        ConcreteViewWrapper w = new ConcreteViewWrapper();
        w.setObject(getObject().getChildAt(index));
        return w;
    }

    public void RemoveAllViews() {
        getObject().removeAllViews();
    }

    /** Every view inside this one, depth first. */
    public List GetAllViewsRecursive() {
        return allViews(getObject());
    }

    static List allViews(ViewGroup g) {
        java.util.ArrayList<Object> out = new java.util.ArrayList<Object>();
        collect(g, out);
        List l = new List();
        l.setObject(out);
        return l;
    }

    private static void collect(ViewGroup g, java.util.ArrayList<Object> out) {
        for (int i = 0; i < g.getChildCount(); i++) {
            View v = g.getChildAt(i);
            out.add(v);
            if (v instanceof ViewGroup)
                collect((ViewGroup) v, out);
        }
    }

    public int getSize() {
        return getObject().getChildCount();
    }

    public Object Get(int index) {
        return getObject().getChildAt(index);
    }
}
