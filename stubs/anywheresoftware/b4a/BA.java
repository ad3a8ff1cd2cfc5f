/* Stand-in for the BASIC-for-Android runtime's BA: the per-module context that raises events by
 * reflection (subs are the methods named _<name>, found in lower case), holds the process and
 * activity BAs of a module, the main-thread handler, the Wait For / Sleep machinery of resumable
 * subs and the conversion helpers that the generated code calls. Written from its callers. */
package anywheresoftware.b4a;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.ViewGroup;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Locale;

public class BA {
    public static Context applicationContext;
    public static String packageName;
    /** The Java package of the generated modules (a module named by a string is looked up there). */
    public static String modulesPackage;
    public static final Locale cul = Locale.US;
    public static Handler handler = new Handler(Looper.getMainLooper());
    public static final ThreadLocal<Object> senderHolder = new ThreadLocal<Object>();

    public final Context context;
    public final Activity activity;
    public final ViewGroup vg;
    public final BA processBA;
    public final SharedProcessBA sharedProcessBA;
    public Service service;
    public final Object eventsTarget;
    public final String className;
    public HashMap<String, Method> htSubs;
    public HashMap<String, LinkedList<WaitForEvent>> waitForEvents;
    private Exception lastException;

    /** Process BA (processBA null) or activity BA (processBA given) of an activity, service or receiver. */
    public BA(Context context, BALayout vg, BA processBA, String notUsed, String className) {
        this(context, vg, processBA, (SharedProcessBA.ModuleType) null, className);
    }

    public BA(Context context, BALayout vg, BA processBA, SharedProcessBA.ModuleType type, String className) {
        this.context = context;
        this.activity = context instanceof Activity ? (Activity) context : null;
        this.vg = vg;
        this.processBA = processBA;
        this.sharedProcessBA = processBA != null ? processBA.sharedProcessBA : new SharedProcessBA();
        if (context instanceof Service)
            this.service = (Service) context;
        this.eventsTarget = null;
        this.className = className;
        if (processBA != null)
            this.htSubs = processBA.htSubs;
        if (context != null)
            applicationContext = context.getApplicationContext();
        if (applicationContext != null)
            packageName = applicationContext.getPackageName();
        if (className != null && className.lastIndexOf('.') > 0)
            modulesPackage = className.substring(0, className.lastIndexOf('.'));
    }

    /** BA of a class instance: shares its creator's context, views and process state. */
    public BA(BA parent, Object eventsTarget, HashMap<String, Method> htSubs, String className) {
        this.context = parent.context;
        this.activity = parent.activity;
        this.vg = parent.vg;
        this.processBA = parent.processBA;
        this.sharedProcessBA = parent.sharedProcessBA;
        this.service = parent.service;
        this.eventsTarget = eventsTarget;
        this.htSubs = htSubs;
        this.className = className;
    }

    public void loadHtSubs(Class<?> cls) {
        HashMap<String, Method> m = new HashMap<String, Method>();
        for (Method method : cls.getDeclaredMethods()) {
            String n = method.getName();
            if (n.startsWith("_") && Modifier.isPublic(method.getModifiers()))
                m.put(n.substring(1).toLowerCase(cul), method);
        }
        htSubs = m;
    }

    private HashMap<String, Method> subs() {
        if (htSubs == null && processBA != null && eventsTarget == null)
            htSubs = processBA.htSubs;
        return htSubs;
    }

    public boolean subExists(String sub) {
        return subs() != null && subs().containsKey(sub.toLowerCase(cul));
    }

    public boolean isActivityPaused() {
        return sharedProcessBA.isActivityPaused;
    }

    public void setActivityPaused(boolean value) {
        sharedProcessBA.isActivityPaused = value;
        if (!value)
            anywheresoftware.b4a.keywords.Common.StartingActivities.remove(className);
        if (!value && !sharedProcessBA.pausedQueue.isEmpty()) {
            ArrayList<Runnable> q = new ArrayList<Runnable>(sharedProcessBA.pausedQueue);
            sharedProcessBA.pausedQueue.clear();
            for (Runnable r : q)
                handler.post(r);
        }
    }

    public Object raiseEvent(Object sender, String event, Object... params) {
        return raiseEvent2(sender, false, event, false, params);
    }

    public Object raiseEvent2(Object sender, boolean allowDuringPause, String event, boolean throwErrorIfMissing, Object... params) {
        String ev = event.toLowerCase(cul);
        if (resumeWaiter(ev, sender, params))
            return null;
        if (!allowDuringPause && isActivityPaused()) {
            LogInfo("ignoring event: " + ev);
            return null;
        }
        Object prev = senderHolder.get();
        senderHolder.set(sender);
        try {
            if (eventsTarget instanceof SubDelegator) {
                Object r = ((SubDelegator) eventsTarget).callSub(ev, sender, params);
                if (r != SubDelegator.SubNotFound)
                    return r;
            }
            Method m = subs() == null ? null : subs().get(ev);
            if (m == null) {
                if (throwErrorIfMissing)
                    throw new RuntimeException("Sub " + ev + " was not found.");
                return null;
            }
            return m.invoke(Modifier.isStatic(m.getModifiers()) ? null : eventsTarget, convertArgs(m, params));
        } catch (InvocationTargetException e) {
            throw asRuntime(e.getCause());
        } catch (Exception e) {
            throw asRuntime(e);
        } finally {
            senderHolder.set(prev);
        }
    }

    static RuntimeException asRuntime(Throwable t) {
        if (t instanceof RuntimeException)
            return (RuntimeException) t;
        if (t instanceof Error)
            throw (Error) t;
        return new RuntimeException(t);
    }

    /** Fits event arguments to the sub's parameters: numbers widened, objects wrapped. */
    private static Object[] convertArgs(Method m, Object[] params) throws Exception {
        Class<?>[] types = m.getParameterTypes();
        Object[] out = new Object[types.length];
        for (int i = 0; i < types.length; i++) {
            Object a = params != null && i < params.length ? params[i] : null;
            Class<?> t = types[i];
            if (t.isPrimitive()) {
                if (a == null)
                    a = t == boolean.class ? Boolean.FALSE : t == char.class ? Character.valueOf((char) 0) : Integer.valueOf(0);
                if (a instanceof Number || t != boolean.class && t != char.class) {
                    Number n = a instanceof Number ? (Number) a : Double.valueOf(ObjectToNumber(a));
                    if (t == int.class) a = n.intValue();
                    else if (t == long.class) a = n.longValue();
                    else if (t == double.class) a = n.doubleValue();
                    else if (t == float.class) a = n.floatValue();
                    else if (t == short.class) a = n.shortValue();
                    else if (t == byte.class) a = n.byteValue();
                } else if (t == boolean.class && !(a instanceof Boolean)) {
                    a = ObjectToBoolean(a);
                }
            } else if (AbsObjectWrapper.class.isAssignableFrom(t) && a != null && !t.isInstance(a)) {
                AbsObjectWrapper<?> w = (AbsObjectWrapper<?>) t.getDeclaredConstructor().newInstance();
                a = AbsObjectWrapper.ConvertToWrapper(w, a instanceof AbsObjectWrapper ? ((AbsObjectWrapper<?>) a).getObjectOrNull() : a);
            } else if (t == String.class && a != null && !(a instanceof String)) {
                a = ObjectToString(a);
            }
            out[i] = a;
        }
        return out;
    }

    public void raiseEventFromUI(final Object sender, final String event, final Object... params) {
        handler.post(new Runnable() {
            public void run() {
                raiseEvent2(sender, false, event, false, params);
            }
        });
    }

    public void raiseEventFromDifferentThread(final Object sender, Object container, int taskId, final String event,
                                              final boolean allowDuringPause, final Object[] params) {
        handler.post(new Runnable() {
            public void run() {
                raiseEvent2(sender, allowDuringPause, event, false, params);
            }
        });
    }

    /** Java hooks: a sub of the hook's name, if present, gets the call; true means handled. */
    public boolean runHook(String hook, Object target, Object[] args) {
        Method m = subs() == null ? null : subs().get(hook);
        if (m == null)
            return false;
        try {
            return Boolean.TRUE.equals(m.invoke(Modifier.isStatic(m.getModifiers()) ? null : target, args == null ? new Object[0] : args));
        } catch (InvocationTargetException e) {
            throw asRuntime(e.getCause());
        } catch (Exception e) {
            throw asRuntime(e);
        }
    }

    /** Activities hand their results here; nothing in the app starts an activity for a result
     * through the runtime, so no listener waits for one. */
    public void onActivityResult(int requestCode, int resultCode, android.content.Intent data) {
    }

    public void setLastException(Exception e) {
        BA h = processBA != null ? processBA : this;
        h.lastException = e;
        lastException = e;
        if (e != null)
            Log.w("B4A", "LastException: " + e, e);
    }

    public Exception getLastException() {
        return lastException != null ? lastException : processBA != null ? processBA.lastException : null;
    }

    public static boolean isShellModeRuntimeCheck(BA ba) {
        // This is always false in the stub, while the B4A runtime returns true when the module
        // runs in its rapid debugger's shell mode.
        return false;
    }

    public static void LogInfo(String msg) {
        Log.i("B4A", String.valueOf(msg));
    }

    public static void Log(String msg) {
        Log.i("B4A", String.valueOf(msg));
    }

    // ---------------------------------------------------------------- resumable subs

    public abstract static class ResumableSub {
        public int state;
        public int catchState;
        public boolean completed;
        public Object returnValue;
        WaitForEvent completeWaiter;

        public abstract void resume(BA ba, Object[] result) throws Exception;

        /** Called by ReturnFromResumableSub: the waiter of "complete" gets the value. */
        public void completeWith(Object value) {
            completed = true;
            returnValue = value;
            handler.post(new Runnable() {
                public void run() {
                    deliverComplete();
                }
            });
        }

        void deliverComplete() {
            WaitForEvent w = completeWaiter;
            if (w == null || !completed)
                return;
            completeWaiter = null;
            w.ba.resumeNow(w.rs, new Object[] {returnValue});
        }
    }

    public static class WaitForEvent {
        public final ResumableSub rs;
        final BA ba;
        final Object senderFilter;

        WaitForEvent(BA ba, ResumableSub rs, Object senderFilter) {
            this.ba = ba;
            this.rs = rs;
            this.senderFilter = senderFilter;
        }
    }

    private BA waitHolder() {
        return eventsTarget == null && processBA != null ? processBA : this;
    }

    /** Wait For: the next raise of the event (from that sender, if given) resumes rs with its args. */
    public void waitFor(String event, ResumableSub rs, Object senderFilter) {
        // a sub's result, wrapped or (through CallSub) not
        Object sub = senderFilter instanceof AbsObjectWrapper ? ((AbsObjectWrapper<?>) senderFilter).getObjectOrNull() : senderFilter;
        if (sub instanceof ResumableSub && "complete".equalsIgnoreCase(event)) {
            final ResumableSub target = (ResumableSub) sub;
            target.completeWaiter = new WaitForEvent(this, rs, null);
            if (target.completed)
                handler.post(new Runnable() {
                    public void run() {
                        target.deliverComplete();
                    }
                });
            return;
        }
        BA h = waitHolder();
        if (h.waitForEvents == null)
            h.waitForEvents = new HashMap<String, LinkedList<WaitForEvent>>();
        String ev = event.toLowerCase(cul);
        LinkedList<WaitForEvent> l = h.waitForEvents.get(ev);
        if (l == null)
            h.waitForEvents.put(ev, l = new LinkedList<WaitForEvent>());
        for (Iterator<WaitForEvent> it = l.iterator(); it.hasNext(); )
            if (it.next().rs == rs)
                it.remove();
        l.add(new WaitForEvent(this, rs, senderFilter));
    }

    private static Object unwrap(Object o) {
        return o instanceof AbsObjectWrapper ? ((AbsObjectWrapper<?>) o).getObjectOrNull() : o;
    }

    private boolean resumeWaiter(String ev, Object sender, Object[] params) {
        BA h = waitHolder();
        if (h.waitForEvents == null)
            return false;
        LinkedList<WaitForEvent> l = h.waitForEvents.get(ev);
        if (l == null)
            return false;
        for (Iterator<WaitForEvent> it = l.iterator(); it.hasNext(); ) {
            WaitForEvent w = it.next();
            if (w.senderFilter == null || w.senderFilter == sender || (sender != null && unwrap(w.senderFilter) == unwrap(sender))) {
                it.remove();
                if (l.isEmpty())
                    h.waitForEvents.remove(ev);
                w.ba.resumeNow(w.rs, params == null ? new Object[0] : params);
                return true;
            }
        }
        return false;
    }

    /** Resumes rs now, or when its activity resumes if it is paused. */
    public void resumeNow(final ResumableSub rs, final Object[] result) {
        if (isActivityPaused() && sharedProcessBA.activityBA != null) {
            sharedProcessBA.pausedQueue.add(new Runnable() {
                public void run() {
                    resumeNow(rs, result);
                }
            });
            return;
        }
        try {
            rs.resume(this, result);
        } catch (Exception e) {
            throw asRuntime(e);
        }
    }

    public void sleep(final ResumableSub rs, int ms) {
        handler.postDelayed(new Runnable() {
            public void run() {
                resumeNow(rs, null);
            }
        }, Math.max(0, ms));
    }

    // ---------------------------------------------------------------- conversions

    public static String NumberToString(double value) {
        if (value == Math.rint(value) && Math.abs(value) < 1e15)
            return String.valueOf((long) value);
        return String.valueOf(value);
    }

    public static String NumberToString(float value) {
        if (value == Math.rint(value) && Math.abs(value) < 1e7)
            return String.valueOf((long) value);
        return String.valueOf(value);
    }

    public static String NumberToString(int value) {
        return String.valueOf(value);
    }

    public static String NumberToString(long value) {
        return String.valueOf(value);
    }

    public static String ObjectToString(Object o) {
        if (o == null)
            return "null";
        if (o instanceof Double)
            return NumberToString(((Double) o).doubleValue());
        if (o instanceof Float)
            return NumberToString(((Float) o).floatValue());
        return String.valueOf(o);
    }

    public static CharSequence ObjectToCharSequence(Object o) {
        if (o instanceof CharSequence)
            return (CharSequence) o;
        return ObjectToString(o);
    }

    public static double ObjectToNumber(Object o) {
        if (o instanceof Number)
            return ((Number) o).doubleValue();
        if (o instanceof Character)
            return (Character) o;
        if (o instanceof Boolean)
            throw new NumberFormatException("Cannot convert boolean to number: " + o);
        return Double.parseDouble(String.valueOf(o).trim());
    }

    public static long ObjectToLongNumber(Object o) {
        if (o instanceof Long || o instanceof Integer || o instanceof Short || o instanceof Byte)
            return ((Number) o).longValue();
        if (o instanceof Number)
            return (long) ((Number) o).doubleValue();
        String s = String.valueOf(o).trim();
        try {
            return Long.parseLong(s);
        } catch (NumberFormatException e) {
            return (long) Double.parseDouble(s);
        }
    }

    public static boolean ObjectToBoolean(Object o) {
        if (o instanceof Boolean)
            return (Boolean) o;
        return parseBoolean(String.valueOf(o));
    }

    public static boolean parseBoolean(String s) {
        if ("true".equalsIgnoreCase(s))
            return true;
        if ("false".equalsIgnoreCase(s))
            return false;
        throw new RuntimeException("Cannot parse: " + s + " as boolean");
    }

    public static char ObjectToChar(Object o) {
        if (o instanceof Character)
            return (Character) o;
        if (o instanceof Number)
            return (char) ((Number) o).intValue();
        return String.valueOf(o).charAt(0);
    }

    /** Index of the first value equal to test (numbers by value, others by equals), or -1. */
    public static int switchObjectToInt(Object test, Object... values) {
        for (int i = 0; i < values.length; i++) {
            Object v = values[i];
            if (test instanceof Number && v instanceof Number) {
                if (((Number) test).doubleValue() == ((Number) v).doubleValue())
                    return i;
            } else if (test == v || test != null && (test.equals(v) || v != null && test.toString().equals(v.toString()) && (test instanceof CharSequence || test instanceof Character))) {
                return i;
            }
        }
        return -1;
    }

    public static boolean fastSubCompare(String s1, String s2) {
        return s1 == s2 || s1 != null && s1.equalsIgnoreCase(s2);
    }

    /** Text of a Type: its public fields as [name=value, ...]. */
    public static String TypeToString(Object o, boolean isB4XClass) {
        StringBuilder sb = new StringBuilder("[");
        boolean first = true;
        for (Field f : o.getClass().getFields()) {
            if (Modifier.isStatic(f.getModifiers()))
                continue;
            if (!first)
                sb.append(", ");
            first = false;
            Object v;
            try {
                v = f.get(o);
            } catch (Exception e) {
                v = e;
            }
            sb.append(f.getName()).append('=').append(v == o ? "(this)" : ObjectToString(v));
        }
        return sb.append(']').toString();
    }

    // ---------------------------------------------------------------- nested types

    public interface SubDelegator {
        Object SubNotFound = new Object();

        Object callSub(String sub, Object sender, Object[] args) throws Exception;
    }

    public interface IterableList {
        int getSize();

        Object Get(int index);
    }

    public static class SharedProcessBA {
        public enum ModuleType {ACTIVITY, CLASS, SERVICE, RECEIVER}

        public WeakReference<BA> activityBA;
        public boolean isActivityPaused = true;
        final ArrayList<Runnable> pausedQueue = new ArrayList<Runnable>();
    }

    @Retention(RetentionPolicy.RUNTIME)
    public @interface Author {
        String value();
    }

    @Retention(RetentionPolicy.RUNTIME)
    public @interface ShortName {
        String value();
    }

    @Retention(RetentionPolicy.RUNTIME)
    public @interface Version {
        float value();
    }

    @Retention(RetentionPolicy.RUNTIME)
    public @interface ActivityObject {
    }
}
