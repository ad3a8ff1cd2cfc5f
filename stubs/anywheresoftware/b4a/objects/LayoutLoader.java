/* Stand-in for the BASIC-for-Android runtime's layout loading (Activity/Panel.LoadLayout): reads
 * the plain-text layout assets/<name in lower case>.layout (format in the README: one view a
 * line, "name type parent left top width height key=value|..."), creates the views in the parent,
 * binds each to the field _<name> of the module that loads it (wrapped in the field's type; a
 * custom view's field gets the custom-view instance), wires events by event name and then runs
 * the layout's designer script (keywords.LayoutBuilder.runScript). */
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.objects.collections.Map;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;

class LayoutLoader {
    /** One created view: its wrapper, the group its children go into, and the bound value. */
    private static class Created {
        ViewWrapper<?> wrapper;
        ViewGroup childParent;
        Object bound;
        String[] position;
        boolean atRoot;
    }

    /** What a BA loaded, by layout name, for RerunDesignerScript. */
    private static class Loaded {
        ViewGroup root;
        LinkedHashMap<String, Created> created = new LinkedHashMap<String, Created>();
        LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views = new LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor>();
    }

    private static final java.util.WeakHashMap<BA, HashMap<String, Loaded>> loaded = new java.util.WeakHashMap<BA, HashMap<String, Loaded>>();

    private static String key(String layoutName) {
        String name = layoutName.toLowerCase(BA.cul);
        return name.endsWith(".bal") ? name.substring(0, name.length() - 4) : name;
    }

    /** Puts the layout's views back at the file's positions for a root of width x height, then
     * runs its designer script again. */
    static void rerun(BA ba, String layoutName, int width, int height) throws Exception {
        String name = key(layoutName);
        Loaded l = loaded.containsKey(ba) ? loaded.get(ba).get(name) : null;
        if (l == null)
            throw new RuntimeException("Layout not loaded: " + layoutName);
        for (Created c : l.created.values()) {
            View v = c.wrapper.getObject();
            int pw = c.atRoot ? width : ViewWrapper.size((View) v.getParent(), true);
            int ph = c.atRoot ? height : ViewWrapper.size((View) v.getParent(), false);
            c.wrapper.setLeft(pos(c.position[0], pw, ph));
            c.wrapper.setTop(pos(c.position[1], pw, ph));
            c.wrapper.setWidth(pos(c.position[2], pw, ph));
            c.wrapper.setHeight(pos(c.position[3], pw, ph));
        }
        LayoutBuilder.runScript(ba, name, l.root, l.views, width, height);
    }

    static void load(BA ba, String layoutName, ViewGroup root, int rootWidth, int rootHeight) throws Exception {
        String name = key(layoutName);
        Object target = ba.eventsTarget != null ? ba.eventsTarget : ba.activity;
        Object callback = ba.eventsTarget != null ? ba.eventsTarget : ba.activity != null ? ba.activity.getClass() : null;
        Loaded l = new Loaded();
        l.root = root;
        HashMap<String, Created> byName = l.created;
        LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views = l.views;
        BufferedReader r = new BufferedReader(new InputStreamReader(BA.applicationContext.getAssets().open(name + ".layout"), StandardCharsets.UTF_8));
        try {
            String line;
            while ((line = r.readLine()) != null) {
                line = line.trim();
                if (line.length() == 0 || line.startsWith("#"))
                    continue;
                String[] f = line.split("\\s+", 8);
                if (f.length < 7)
                    throw new RuntimeException("Bad layout line in " + name + ": " + line);
                String viewName = f[0].toLowerCase(BA.cul);
                HashMap<String, String> props = parseProps(f.length > 7 ? f[7] : "");
                ViewGroup parent;
                int pw, ph;
                if (f[2].equals("-")) {
                    parent = root;
                    pw = rootWidth;
                    ph = rootHeight;
                } else {
                    Created p = byName.get(f[2].toLowerCase(BA.cul));
                    if (p == null || p.childParent == null)
                        throw new RuntimeException("Layout " + name + ": unknown parent " + f[2]);
                    parent = p.childParent;
                    pw = ViewWrapper.size(parent, true);
                    ph = ViewWrapper.size(parent, false);
                }
                int left = pos(f[3], pw, ph), top = pos(f[4], pw, ph), width = pos(f[5], pw, ph), height = pos(f[6], pw, ph);
                String eventName = props.containsKey("event") ? props.get("event") : f[0];
                Created c = f[1].startsWith("custom:")
                        ? createCustom(ba, callback, f[1].substring(7), eventName, props, parent, left, top, width, height)
                        : createView(ba, f[1], eventName.toLowerCase(BA.cul), props, parent, left, top, width, height);
                c.position = new String[] {f[3], f[4], f[5], f[6]};
                c.atRoot = parent == root;
                byName.put(viewName, c);
                Common.SourceNames.put(c.wrapper.getObject(), f[0]);
                views.put(viewName, new LayoutBuilder.ViewWrapperAndAnchor(c.wrapper));
                bind(target, viewName, c);
            }
        } finally {
            r.close();
        }
        if (!loaded.containsKey(ba))
            loaded.put(ba, new HashMap<String, Loaded>());
        loaded.get(ba).put(name, l);
        LayoutBuilder.runScript(ba, name, root, views, rootWidth, rootHeight);
        for (Created c : byName.values())
            if (c.wrapper instanceof ScrollViewWrapper)
                ((ScrollViewWrapper) c.wrapper).fitInnerPanel();
    }

    /** Splits key=value|key=value; a piece without '=' continues the previous value (gravity=left|top). */
    private static HashMap<String, String> parseProps(String s) {
        HashMap<String, String> m = new LinkedHashMap<String, String>();
        String last = null;
        for (String piece : s.split("\\|")) {
            int eq = piece.indexOf('=');
            if (eq < 0) {
                if (last != null)
                    m.put(last, m.get(last) + "|" + piece);
                continue;
            }
            last = piece.substring(0, eq).trim();
            m.put(last, piece.substring(eq + 1));
        }
        return m;
    }

    /** N (dip), N%x or N%y of the parent's width / height, in pixels. */
    private static int pos(String s, int pw, int ph) {
        String v = s.toLowerCase(BA.cul);
        if (v.endsWith("%x"))
            return (int) Math.round(Double.parseDouble(v.substring(0, v.length() - 2)) * pw / 100);
        if (v.endsWith("%y"))
            return (int) Math.round(Double.parseDouble(v.substring(0, v.length() - 2)) * ph / 100);
        return (int) Math.round(Double.parseDouble(v) * Common.Density);
    }

    private static Created createView(BA ba, String type, String eventName, HashMap<String, String> props, ViewGroup parent,
                                      int left, int top, int width, int height) throws Exception {
        Context ctx = ba.context;
        Created c = new Created();
        ViewWrapper<?> w;
        View v = null;
        switch (type.toLowerCase(BA.cul)) {
            case "panel": w = new PanelWrapper(); break;
            case "label": w = new LabelWrapper(); break;
            case "button": w = new ButtonWrapper(); break;
            case "imageview": w = new ImageViewWrapper(); break;
            case "edittext": w = new EditTextWrapper(); break;
            case "scrollview": w = new ScrollViewWrapper(); break;
            case "listview": w = new ListViewWrapper(); break;
            case "spinner": w = new SpinnerWrapper(); break;
            case "webview": w = new WebViewWrapper(); break;
            case "horizontalscrollview": v = new android.widget.HorizontalScrollView(ctx); w = new ConcreteViewWrapper(); break;
            case "checkbox": v = new android.widget.CheckBox(ctx); w = new ConcreteViewWrapper(); break;
            case "radiobutton": v = new android.widget.RadioButton(ctx); w = new ConcreteViewWrapper(); break;
            case "togglebutton": v = new android.widget.ToggleButton(ctx); w = new ConcreteViewWrapper(); break;
            case "seekbar": v = new android.widget.SeekBar(ctx); w = new ConcreteViewWrapper(); break;
            case "progressbar": v = new android.widget.ProgressBar(ctx, null, android.R.attr.progressBarStyleHorizontal); w = new ConcreteViewWrapper(); break;
            // Only these type names are accepted here, so any other view that the
            // BASIC-for-Android designer offers, such as TabHost, makes loading fail with this
            // exception.
            default: throw new RuntimeException("Unknown layout view type: " + type);
        }
        if (v != null)
            AbsObjectWrapper.ConvertToWrapper(w, v);
        w.innerInitialize(ba, eventName, v != null);
        v = w.getObject();
        PanelWrapper.addView(parent, v, left, top, width, height);
        // Of the views wrapped in ConcreteViewWrapper, only compound buttons get an event here,
        // CheckedChange. A SeekBar gets no listener, unlike the runtime's SeekBarWrapper, which
        // raises ValueChanged.
        if (v instanceof CompoundButton && ba.subExists(eventName + "_checkedchange")) {
            final String ev = eventName + "_checkedchange";
            ((CompoundButton) v).setOnCheckedChangeListener((b, checked) -> ba.raiseEvent(b, ev, checked));
        }
        if (v instanceof android.widget.HorizontalScrollView) {
            ViewGroup inner = new anywheresoftware.b4a.BALayout(ctx);
            ((ViewGroup) v).addView(inner, new ViewGroup.LayoutParams(width, height));
            c.childParent = inner;
        } else if (w instanceof ScrollViewWrapper) {
            c.childParent = ((ScrollViewWrapper) w).getPanel().getObject();
        } else if (w instanceof PanelWrapper) {
            c.childParent = (ViewGroup) v;
        }
        applyProps(v, props);
        c.wrapper = w;
        c.bound = w;
        return c;
    }

    private static void applyProps(View v, HashMap<String, String> props) throws Exception {
        for (java.util.Map.Entry<String, String> e : props.entrySet()) {
            String k = e.getKey().toLowerCase(BA.cul), val = e.getValue();
            switch (k) {
                case "text": if (v instanceof TextView) ((TextView) v).setText(val); break;
                case "textsize": if (v instanceof TextView) ((TextView) v).setTextSize(TypedValue.COMPLEX_UNIT_SP, Float.parseFloat(val)); break;
                case "textcolor": if (v instanceof TextView) ((TextView) v).setTextColor(Color.parseColor(val)); break;
                case "color": v.setBackground(new android.graphics.drawable.ColorDrawable(Color.parseColor(val))); break;
                case "gravity": if (v instanceof TextView) ((TextView) v).setGravity(gravity(val)); break;
                case "visible": v.setVisibility(Boolean.parseBoolean(val) ? View.VISIBLE : View.GONE); break;
                case "enabled": v.setEnabled(Boolean.parseBoolean(val)); break;
                case "tag": v.setTag(val); break;
                case "hint": if (v instanceof EditText) ((EditText) v).setHint(val); break;
                case "typeface": if (v instanceof TextView) ((TextView) v).setTypeface(val.equalsIgnoreCase("fontawesome") ? anywheresoftware.b4a.keywords.constants.TypefaceWrapper.getFONTAWESOME()
                        : val.equalsIgnoreCase("bold") ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT); break;
                case "image": AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), v).SetBitmap(Common.LoadBitmap(Common.File.getDirAssets(), val).getObject()); break;
                default: break;
            }
        }
    }

    private static int gravity(String s) {
        int g = 0;
        for (String t : s.toLowerCase(BA.cul).split("[|+,\\s]+")) {
            switch (t) {
                case "left": g |= Gravity.LEFT; break;
                case "right": g |= Gravity.RIGHT; break;
                case "top": g |= Gravity.TOP; break;
                case "bottom": g |= Gravity.BOTTOM; break;
                case "center": g |= Gravity.CENTER; break;
                case "center_vertical": g |= Gravity.CENTER_VERTICAL; break;
                case "center_horizontal": g |= Gravity.CENTER_HORIZONTAL; break;
                default: break;
            }
        }
        return g;
    }

    /** A custom view: its base panel at the layout position, a label with the text properties and
     * the other properties in a Map go to _designercreateview after _initialize. */
    private static Created createCustom(BA ba, Object callback, String className, String eventName, HashMap<String, String> props,
                                        ViewGroup parent, int left, int top, int width, int height) throws Exception {
        Created c = new Created();
        PanelWrapper base = new PanelWrapper();
        base.Initialize(ba, "");
        PanelWrapper.addView(parent, base.getObject(), left, top, width, height);
        if (props.containsKey("tag"))
            base.getObject().setTag(props.get("tag"));
        if (props.containsKey("visible"))
            base.setVisible(Boolean.parseBoolean(props.get("visible")));
        LabelWrapper lbl = new LabelWrapper();
        lbl.Initialize(ba, "");
        HashMap<String, String> textProps = new HashMap<String, String>();
        Map m = new Map();
        m.Initialize();
        for (java.util.Map.Entry<String, String> e : props.entrySet()) {
            String k = e.getKey().toLowerCase(BA.cul);
            if (k.equals("text") || k.equals("textsize") || k.equals("textcolor") || k.equals("gravity") || k.equals("typeface"))
                textProps.put(k, e.getValue());
            m.Put(e.getKey(), propValue(e.getValue()));
        }
        applyProps(lbl.getObject(), textProps);
        Object custom = Class.forName(className).getDeclaredConstructor().newInstance();
        Method init = null, create = null;
        for (Method x : custom.getClass().getMethods()) {
            if (x.getName().equals("_initialize") && x.getParameterTypes().length == 3)
                init = x;
            if (x.getName().equals("_designercreateview") && x.getParameterTypes().length == 3)
                create = x;
        }
        if (init == null || create == null)
            throw new RuntimeException(className + " is not a custom view.");
        invoke(init, custom, ba, callback, eventName);
        Object baseArg = create.getParameterTypes()[0].isInstance(base) ? base : base.getObject();
        invoke(create, custom, baseArg, lbl, m);
        c.wrapper = base;
        c.childParent = base.getObject();
        c.bound = custom;
        return c;
    }

    /** Designer property values: true/false as booleans, #colours as ints, the rest as text. */
    private static Object propValue(String s) {
        if (s.equalsIgnoreCase("true") || s.equalsIgnoreCase("false"))
            return Boolean.parseBoolean(s);
        if (s.startsWith("#") && (s.length() == 7 || s.length() == 9)) {
            try {
                return Color.parseColor(s);
            } catch (IllegalArgumentException e) {
                return s;
            }
        }
        return s;
    }

    private static void invoke(Method m, Object o, Object... args) throws Exception {
        try {
            m.invoke(o, args);
        } catch (java.lang.reflect.InvocationTargetException e) {
            Throwable t = e.getCause();
            if (t instanceof Exception)
                throw (Exception) t;
            throw (Error) t;
        }
    }

    /** Puts the view into the module's field _<name>, in the field's own wrapper type. */
    private static void bind(Object target, String viewName, Created c) throws Exception {
        if (target == null)
            return;
        Field f;
        try {
            f = target.getClass().getField("_" + viewName);
        } catch (NoSuchFieldException e) {
            return;
        }
        Class<?> t = f.getType();
        Object value;
        if (t.isInstance(c.bound))
            value = c.bound;
        else if (AbsObjectWrapper.class.isAssignableFrom(t))
            value = AbsObjectWrapper.ConvertToWrapper((AbsObjectWrapper<?>) t.getDeclaredConstructor().newInstance(), c.wrapper.getObject());
        else if (t.isInstance(c.wrapper.getObject()))
            value = c.wrapper.getObject();
        else
            return;
        f.set(Modifier.isStatic(f.getModifiers()) ? null : target, value);
    }
}
