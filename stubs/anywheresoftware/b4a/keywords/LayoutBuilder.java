/* Stand-in for the BASIC-for-Android runtime's keywords.LayoutBuilder: the designer-script side of
 * LoadLayout. runScript finds and runs designerscripts.LS_<layout>.LS_general with the loaded views,
 * then the script of the variant that fits the screen (portrait: LS_320x480_*, landscape: LS_480x320_*);
 * setScaleRate / scaleView / scaleAll are the AutoScale helpers that the scripts call. */
package anywheresoftware.b4a.keywords;

import android.util.DisplayMetrics;
import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

public class LayoutBuilder {
    private static double scaleRate = 0.3;
    private static int width, height;
    private static float scale = 1f;

    /** A loaded view as the designer scripts see it. */
    public static class ViewWrapperAndAnchor {
        public ViewWrapper<?> vw;

        public ViewWrapperAndAnchor(ViewWrapper<?> vw) {
            this.vw = vw;
        }
    }

    /** Implemented by the text views' wrappers, so the scripts can scale text sizes. */
    public interface DesignerTextSizeMethod {
        float getTextSize();

        void setTextSize(float size);
    }

    public static void setScaleRate(double rate) {
        scaleRate = rate;
    }

    /** AutoScale factor: grows with the screen's size in dip relative to a 320 x 480 dip screen. */
    public static double getScale() {
        if (width <= 0 || height <= 0)
            return 1;
        double delta = (width + height) / (double) scale / (320 + 480) - 1;
        return 1 + scaleRate * delta;
    }

    public static void scaleView(ViewWrapperAndAnchor v) {
        if (v == null)
            return;
        double f = getScale();
        ViewWrapper<?> w = v.vw;
        w.setLeft((int) (w.getLeft() * f));
        w.setTop((int) (w.getTop() * f));
        w.setWidth((int) (w.getWidth() * f));
        w.setHeight((int) (w.getHeight() * f));
        if (w instanceof DesignerTextSizeMethod) {
            DesignerTextSizeMethod t = (DesignerTextSizeMethod) w;
            t.setTextSize((float) (t.getTextSize() * f));
        }
    }

    public static void scaleAll(Map<String, ViewWrapperAndAnchor> views) {
        for (ViewWrapperAndAnchor v : views.values())
            scaleView(v);
    }

    /** Runs the layout's designer script, if one exists, over the loaded views (keyed by lower-case
     * name) in a parent of width x height pixels. Returns whether a script ran. */
    public static boolean runScript(BA ba, String layoutName, View parent, Map<String, ViewWrapperAndAnchor> views,
                                    int parentWidth, int parentHeight) throws Exception {
        String pkg = BA.modulesPackage;
        String name = layoutName.toLowerCase(BA.cul);
        if (name.endsWith(".bal"))
            name = name.substring(0, name.length() - 4);
        Class<?> c;
        try {
            c = Class.forName(pkg + ".designerscripts.LS_" + name);
        } catch (ClassNotFoundException e) {
            return false;
        }
        DisplayMetrics dm = BA.applicationContext.getResources().getDisplayMetrics();
        String variant = dm.widthPixels > dm.heightPixels ? "LS_480x320_" : "LS_320x480_";
        Method general = null, fit = null;
        for (Method x : c.getMethods())
            if (x.getName().equals("LS_general"))
                general = x;
            else if (x.getName().startsWith(variant))
                fit = x;
        if (general == null && fit == null)
            return false;
        width = parentWidth;
        height = parentHeight;
        scale = Common.Density;
        for (Method m : new Method[] {general, fit})
            if (m != null)
                try {
                    m.invoke(null, ba, parent, new LayoutValues(), new HashMap<String, Object>(), views,
                            parentWidth, parentHeight, scale);
                } catch (InvocationTargetException e) {
                    Throwable t = e.getCause();
                    if (t instanceof Exception)
                        throw (Exception) t;
                    throw (Error) t;
                }
        return true;
    }
}
