/* Stand-in for the BASIC-for-Android runtime's keywords.Common: the language's built-in keywords
 * (constants, math and string helpers, logging, Sleep / Wait For / CallSub* / resumable-sub
 * return, starting activities and services, dialogs, toasts, dip and %x/%y sizes, bitmaps) and the
 * static objects File, DateTime, Regex, Bit, Colors, Gravity, KeyCodes, Typeface, DialogResponse.
 * Written from its callers. */
package anywheresoftware.b4a.keywords;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.util.Locale;
import java.util.Random;

public class Common {
    public static final boolean True = true;
    public static final boolean False = false;
    public static final Object Null = null;
    public static final String CRLF = "\n";
    public static float Density = android.content.res.Resources.getSystem().getDisplayMetrics().density;
    public static final Locale stringLocale = Locale.US;

    public static final anywheresoftware.b4a.objects.streams.File File = new anywheresoftware.b4a.objects.streams.File();
    public static final DateTime DateTime = new DateTime();
    public static final Regex Regex = new Regex();
    public static final Bit Bit = new Bit();
    public static final Colors Colors = new Colors();
    public static final Gravity Gravity = new Gravity();
    public static final KeyCodes KeyCodes = new KeyCodes();
    public static final TypefaceWrapper Typeface = new TypefaceWrapper();
    public static final DialogResponse DialogResponse = new DialogResponse();
    public static final ApplicationWrapper Application = new ApplicationWrapper();
    /** Where a view or bitmap came from (a view's layout name, a bitmap's file name), for the launcher. */
    public static final java.util.Map<Object, String> SourceNames = java.util.Collections.synchronizedMap(new java.util.WeakHashMap<Object, String>());

    private static final Random random = new Random();

    // ---------------------------------------------------------------- language helpers

    public static boolean Not(boolean value) {
        return !value;
    }

    public static void LogImpl(String id, String message, int color) {
        Log.i("B4A", String.valueOf(message));
    }

    /**
     * In this stub the format is ignored and every value comes out as BA.ObjectToString gives it,
     * unlike the B4A runtime, whose smart-string formatters (a number pattern, Date, Time, xml and
     * the like) shape the value by the format.
     */
    public static String SmartStringFormatter(String format, Object value) {
        return BA.ObjectToString(value);
    }

    public static int Rnd(int min, int max) {
        return min + random.nextInt(max - min);
    }

    public static long Round(double value) {
        return Math.round(value);
    }

    public static double Round2(double value, int places) {
        double p = Math.pow(10, places);
        return Math.round(value * p) / p;
    }

    public static double Floor(double v) {
        return Math.floor(v);
    }

    public static double Ceil(double v) {
        return Math.ceil(v);
    }

    public static double Max(double a, double b) {
        return Math.max(a, b);
    }

    public static double Min(double a, double b) {
        return Math.min(a, b);
    }

    public static double Abs(double v) {
        return Math.abs(v);
    }

    public static double Power(double base, double exponent) {
        return Math.pow(base, exponent);
    }

    public static double Sqrt(double v) {
        return Math.sqrt(v);
    }

    public static char Chr(int code) {
        return (char) code;
    }

    public static int Asc(char c) {
        return c;
    }

    public static boolean IsNumber(String s) {
        if (s == null)
            return false;
        try {
            double d = Double.parseDouble(s.trim());
            return !Double.isNaN(d) && !Double.isInfinite(d);
        } catch (NumberFormatException e) {
            return false;
        }
    }

    public static String GetType(Object o) {
        return o == null ? "null" : o.getClass().getName();
    }

    public static void ThrowException(String message) throws Exception {
        throw new Exception(message);
    }

    /** Views and other wrapped objects go into the list unwrapped, as List.Get's callers cast them. */
    public static List ArrayToList(Object[] items) {
        List l = new List();
        l.Initialize();
        for (Object o : items)
            l.Add(o instanceof AbsObjectWrapper ? ((AbsObjectWrapper<?>) o).getObjectOrNull() : o);
        return l;
    }

    public static List ArrayToList(int[] items) {
        List l = new List();
        l.Initialize();
        for (int o : items)
            l.Add(o);
        return l;
    }

    public static Map createMap(Object[] keysAndValues) {
        Map m = new Map();
        m.Initialize();
        for (int i = 0; i + 1 < keysAndValues.length; i += 2)
            m.Put(keysAndValues[i], keysAndValues[i + 1]);
        return m;
    }

    public static ExceptionWrapper LastException(BA ba) {
        ExceptionWrapper w = new ExceptionWrapper();
        w.setObject(ba.getLastException());
        return w;
    }

    public static Object Sender(BA ba) {
        return BA.senderHolder.get();
    }

    public static void ExitApplication() {
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    // ---------------------------------------------------------------- sizes

    public static int DipToCurrent(int length) {
        return (int) (Density * length);
    }

    private static android.view.ViewGroup layoutOf(BA ba) {
        if (ba.vg != null && ba.vg.getWidth() > 0)
            return ba.vg;
        BA a = ba.sharedProcessBA.activityBA == null ? null : ba.sharedProcessBA.activityBA.get();
        return a != null && a.vg != null && a.vg.getWidth() > 0 ? a.vg : null;
    }

    public static int PerXToCurrent(float percentage, BA ba) {
        android.view.ViewGroup vg = layoutOf(ba);
        DisplayMetrics dm = BA.applicationContext.getResources().getDisplayMetrics();
        return (int) ((vg != null ? vg.getWidth() : dm.widthPixels) * percentage / 100f);
    }

    public static int PerYToCurrent(float percentage, BA ba) {
        android.view.ViewGroup vg = layoutOf(ba);
        DisplayMetrics dm = BA.applicationContext.getResources().getDisplayMetrics();
        return (int) ((vg != null ? vg.getHeight() : dm.heightPixels) * percentage / 100f);
    }

    // ---------------------------------------------------------------- bitmaps

    private static Bitmap decode(String dir, String fileName, BitmapFactory.Options o) throws java.io.IOException {
        InputStream in = File.OpenInput(dir, fileName).getObject();
        try {
            Bitmap b = BitmapFactory.decodeStream(in, null, o);
            if (b == null)
                throw new java.io.IOException("Error loading bitmap: " + fileName);
            SourceNames.put(b, fileName);
            return b;
        } finally {
            in.close();
        }
    }

    private static CanvasWrapper.BitmapWrapper wrap(Bitmap b) {
        CanvasWrapper.BitmapWrapper w = new CanvasWrapper.BitmapWrapper();
        w.setObject(b);
        return w;
    }

    public static CanvasWrapper.BitmapWrapper LoadBitmap(String dir, String fileName) throws java.io.IOException {
        return wrap(decode(dir, fileName, null));
    }

    /** Decodes with the largest power-of-two subsampling that keeps both sides at least w x h. */
    public static CanvasWrapper.BitmapWrapper LoadBitmapSample(String dir, String fileName, int maxWidth, int maxHeight) throws java.io.IOException {
        BitmapFactory.Options o = new BitmapFactory.Options();
        o.inJustDecodeBounds = true;
        InputStream in = File.OpenInput(dir, fileName).getObject();
        BitmapFactory.decodeStream(in, null, o);
        in.close();
        int sample = 1;
        while (o.outWidth / (sample * 2) >= maxWidth && o.outHeight / (sample * 2) >= maxHeight && maxWidth > 0 && maxHeight > 0)
            sample *= 2;
        BitmapFactory.Options o2 = new BitmapFactory.Options();
        o2.inSampleSize = sample;
        return wrap(decode(dir, fileName, o2));
    }

    public static CanvasWrapper.BitmapWrapper LoadBitmapResize(String dir, String fileName, int width, int height, boolean keepAspectRatio) throws java.io.IOException {
        return LoadBitmapSample(dir, fileName, width, height).Resize(width, height, keepAspectRatio);
    }

    // ---------------------------------------------------------------- resumable subs

    public static void Sleep(BA ba, BA.ResumableSub rs, int ms) {
        ba.sleep(rs, ms);
    }

    public static void WaitFor(String event, BA ba, BA.ResumableSub rs, Object senderFilter) {
        ba.waitFor(event, rs, senderFilter);
    }

    public static void ReturnFromResumableSub(BA.ResumableSub rs, Object value) {
        rs.completeWith(value);
    }

    /** What a resumable sub returns to its caller: Wait For (it) Complete gets its return value. */
    public static class ResumableSubWrapper extends AbsObjectWrapper<BA.ResumableSub> {
    }

    private static Class<?> componentClass(Object component) {
        if (component instanceof Class)
            return (Class<?>) component;
        if (component instanceof String) {
            try {
                return Class.forName(BA.modulesPackage + "." + ((String) component).toLowerCase(BA.cul));
            } catch (ClassNotFoundException e) {
                throw new RuntimeException("Module not found: " + component);
            }
        }
        return null;
    }

    /** The BA that raises a component's subs: a class instance's own, a module's processBA. */
    public static BA getComponentBA(Object component) {
        if (component instanceof B4AClass)
            return ((B4AClass) component).getBA();
        if (component instanceof BA)
            return (BA) component;
        Class<?> c = componentClass(component);
        if (c == null)
            return null;
        try {
            Field f = c.getDeclaredField("processBA");
            f.setAccessible(true);
            return (BA) f.get(null);
        } catch (NoSuchFieldException e) {
            return null;
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }

    public static boolean SubExists(BA ba, Object component, String sub) {
        BA t = getComponentBA(component);
        return t != null && t.subExists(sub);
    }

    private static Object callSub(BA ba, Object component, String sub, Object... args) {
        BA t = getComponentBA(component);
        if (t == null)
            return null;
        // A sub that returns a wrapped object (a Panel) hands back the object itself.
        Object o = t.raiseEvent2(ba == null ? null : ba.eventsTarget, false, sub, false, args);
        return o instanceof AbsObjectWrapper ? ((AbsObjectWrapper<?>) o).getObjectOrNull() : o;
    }

    public static Object CallSubNew(BA ba, Object component, String sub) {
        return callSub(ba, component, sub);
    }

    public static Object CallSubNew2(BA ba, Object component, String sub, Object arg) {
        return callSub(ba, component, sub, arg);
    }

    public static Object CallSubNew3(BA ba, Object component, String sub, Object arg1, Object arg2) {
        return callSub(ba, component, sub, arg1, arg2);
    }

    /** Activities asked to start and not yet resumed (class names), so that a delayed call does not
     * start a second one while the first is on its way. */
    public static final java.util.Set<String> StartingActivities = new java.util.HashSet<String>();

    /** Posts the call; an activity or service that is not running is started first (unless it is on its way), and the call
     * waits (up to about ten seconds of looper time) until it can take events. */
    private static void callSubDelayed(final BA ba, final Object component, final String sub, final Object... args) {
        BA.handler.post(new Runnable() {
            int tries;
            boolean started;

            public void run() {
                BA t = getComponentBA(component);
                if (t != null && !t.isActivityPaused()) {
                    t.raiseEvent2(ba == null ? null : ba.eventsTarget, false, sub, false, args);
                    return;
                }
                Class<?> c = componentClass(component);
                if (!started && c != null) {
                    started = true;
                    if (Service.class.isAssignableFrom(c))
                        StartService(ba, c);
                    else if (Activity.class.isAssignableFrom(c) && !StartingActivities.contains(c.getName()))
                        StartActivity(ba, c);
                }
                if (++tries < 400)
                    BA.handler.postDelayed(this, 25);
                else
                    BA.LogInfo("CallSubDelayed dropped: " + sub);
            }
        });
    }

    public static void CallSubDelayed(BA ba, Object component, String sub) {
        callSubDelayed(ba, component, sub);
    }

    public static void CallSubDelayed2(BA ba, Object component, String sub, Object arg) {
        callSubDelayed(ba, component, sub, arg);
    }

    public static void CallSubDelayed3(BA ba, Object component, String sub, Object arg1, Object arg2) {
        callSubDelayed(ba, component, sub, arg1, arg2);
    }

    // ---------------------------------------------------------------- activities and services

    private static Intent intentFor(BA ba, Object target) {
        if (target instanceof AbsObjectWrapper)
            target = ((AbsObjectWrapper<?>) target).getObject();
        if (target instanceof Intent)
            return (Intent) target;
        Class<?> c = componentClass(target);
        if (c == null)
            throw new RuntimeException("Cannot start: " + target);
        return new Intent(BA.applicationContext, c);
    }

    /** The activity currently shown for this BA's module, else null. */
    public static Activity activityOf(BA ba) {
        if (ba == null)
            return null;
        if (ba.activity != null)
            return ba.activity;
        BA a = ba.sharedProcessBA.activityBA == null ? null : ba.sharedProcessBA.activityBA.get();
        return a == null ? null : a.activity;
    }

    public static void StartActivity(BA ba, Object activity) {
        Intent i = intentFor(ba, activity);
        if (i.getComponent() != null)
            StartingActivities.add(i.getComponent().getClassName());
        Activity a = activityOf(ba);
        if (a != null && !a.isFinishing()) {
            a.startActivity(i);
        } else {
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            BA.applicationContext.startActivity(i);
        }
    }

    public static void StartService(BA ba, Object service) {
        BA.applicationContext.startService(intentFor(ba, service));
    }

    public static void StopService(BA ba, Object service) {
        BA.applicationContext.stopService(intentFor(ba, service));
    }

    public static void StartServiceAt(BA ba, Object service, long time, boolean duringSleep) {
        Intent i = intentFor(ba, service);
        PendingIntent pi = PendingIntent.getService(BA.applicationContext, 1, i,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        AlarmManager am = (AlarmManager) BA.applicationContext.getSystemService(Context.ALARM_SERVICE);
        am.set(duringSleep ? AlarmManager.RTC_WAKEUP : AlarmManager.RTC, time, pi);
    }

    // ---------------------------------------------------------------- dialogs and toasts

    public static void ToastMessageShow(CharSequence message, boolean longDuration) {
        Toast.makeText(BA.applicationContext, message, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }

    private static AlertDialog show(AlertDialog.Builder b) {
        AlertDialog d = b.create();
        d.show();
        Msgbox.track(d);
        return d;
    }

    /** Shows the message; it cannot block the single main thread, so it returns at once. */
    public static void Msgbox(CharSequence message, CharSequence title, BA ba) {
        Activity a = activityOf(ba);
        if (a == null)
            return;
        show(new AlertDialog.Builder(a).setTitle(title).setMessage(message).setPositiveButton("OK", null));
    }

    /** Shows the message; closing it raises msgbox_result (a DialogResponse) on ba. */
    public static Object MsgboxAsync(CharSequence message, CharSequence title, BA ba) {
        return anywheresoftware.b4a.objects.B4XViewWrapper.XUI.Msgbox2Async(ba, message, title, "OK", "", "", null);
    }

    private static CharSequence[] items(List items) {
        CharSequence[] cs = new CharSequence[items.getSize()];
        for (int i = 0; i < cs.length; i++)
            cs[i] = BA.ObjectToCharSequence(items.Get(i));
        return cs;
    }

    /** Shows the list; a modal answer cannot be waited for on the single main thread, so it returns
     * DialogResponse.CANCEL (no choice made). */
    public static int InputList(List items, CharSequence title, int checkedItem, BA ba) {
        Activity a = activityOf(ba);
        if (a != null)
            show(new AlertDialog.Builder(a).setTitle(title).setSingleChoiceItems(items(items), checkedItem, (d, w) -> d.dismiss()));
        return anywheresoftware.b4a.keywords.constants.DialogResponse.CANCEL;
    }

    /** Shows the list; the choice (or DialogResponse.CANCEL) is raised as inputlist_result on ba. */
    public static Object InputListAsync(List items, CharSequence title, int checkedItem, final BA ba, boolean cancelable) {
        Activity a = activityOf(ba);
        final Object[] sender = new Object[1];
        if (a == null) {
            sender[0] = new Object();
            ba.raiseEventFromUI(sender[0], "inputlist_result", anywheresoftware.b4a.keywords.constants.DialogResponse.CANCEL);
            return sender[0];
        }
        AlertDialog.Builder b = new AlertDialog.Builder(a).setTitle(title).setCancelable(cancelable)
                .setSingleChoiceItems(items(items), checkedItem, (d, w) -> {
                    d.dismiss();
                    ba.raiseEventFromUI(sender[0], "inputlist_result", w);
                })
                .setOnCancelListener(d -> ba.raiseEventFromUI(sender[0], "inputlist_result", anywheresoftware.b4a.keywords.constants.DialogResponse.CANCEL));
        sender[0] = show(b);
        return sender[0];
    }

    private static ProgressDialog progressDialog;

    public static void ProgressDialogShow(BA ba, CharSequence text) {
        ProgressDialogShow2(ba, text, true);
    }

    @SuppressWarnings("deprecation")
    public static void ProgressDialogShow2(BA ba, CharSequence text, boolean cancelable) {
        ProgressDialogHide();
        Activity a = activityOf(ba);
        if (a == null)
            return;
        progressDialog = new ProgressDialog(a);
        progressDialog.setMessage(text);
        progressDialog.setCancelable(cancelable);
        progressDialog.show();
        Msgbox.track(progressDialog);
    }

    public static void ProgressDialogHide() {
        if (progressDialog != null) {
            try {
                progressDialog.dismiss();
            } catch (Exception e) {
                // window already gone
            }
            progressDialog = null;
        }
    }

    // ---------------------------------------------------------------- nested types

    /** LastException: the exception a Try block caught. */
    public static class ExceptionWrapper extends AbsObjectWrapper<Exception> {
        public String getMessage() {
            return getObject().getMessage();
        }

        @Override
        public String toString() {
            return getObjectOrNull() == null ? "null" : "(" + getObject().getClass().getSimpleName() + ") " + getObject();
        }
    }

    /** Application: the app's package, version and label. */
    public static class ApplicationWrapper {
        public String getPackageName() {
            return BA.applicationContext.getPackageName();
        }

        public String getVersionName() {
            try {
                PackageInfo pi = BA.applicationContext.getPackageManager().getPackageInfo(getPackageName(), 0);
                return pi.versionName == null ? "" : pi.versionName;
            } catch (Exception e) {
                return "";
            }
        }

        public String getLabelName() {
            return String.valueOf(BA.applicationContext.getApplicationInfo().loadLabel(BA.applicationContext.getPackageManager()));
        }
    }
}
