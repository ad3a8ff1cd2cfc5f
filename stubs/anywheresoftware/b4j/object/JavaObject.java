/* Stand-in for the JavaObject library: holds any Java object (or, after InitializeStatic, a class)
 * and calls its methods, constructors and fields by name through java.lang.reflect, choosing the
 * overload whose parameters fit the arguments; CreateEventFromUI makes a proxy for an interface
 * whose calls raise <eventname>_event(methodName, args) on the BA. */
package anywheresoftware.b4j.object;

import android.app.Activity;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

import java.lang.reflect.Constructor;
import java.lang.reflect.Executable;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;

/**
 * Only some of the library's members exist here; the real JavaObject also has CreateEvent and
 * InitializeArray, among others.
 */
public class JavaObject extends AbsObjectWrapper<Object> {
    /** The module's context (its activity or service). */
    public JavaObject InitializeContext(BA ba) {
        Activity activity = Common.activityOf(ba);
        setObject(activity != null ? activity : ba.context);
        return this;
    }

    /** The class itself: RunMethod then calls its static methods. */
    public JavaObject InitializeStatic(String className) throws ClassNotFoundException {
        setObject(classFor(className));
        return this;
    }

    /** Class.forName that also takes the dotted name of a nested class (Outer.Inner). */
    private static Class<?> classFor(String name) throws ClassNotFoundException {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            int dot = name.lastIndexOf('.');
            if (dot < 0)
                throw e;
            return classFor(name.substring(0, dot) + "$" + name.substring(dot + 1));
        }
    }

    public JavaObject InitializeNewInstance(String className, Object[] args) throws Exception {
        Class<?> c = classFor(className);
        Object[] a = args == null ? new Object[0] : args;
        Constructor<?> best = pick(c.getDeclaredConstructors(), null, a);
        if (best == null)
            throw new NoSuchMethodException(className + ": no constructor for the arguments");
        best.setAccessible(true);
        try {
            setObject(best.newInstance(convert(best, a)));
        } catch (InvocationTargetException e) {
            throw cause(e);
        }
        return this;
    }

    private static Exception cause(InvocationTargetException e) {
        Throwable t = e.getCause();
        if (t instanceof Exception)
            return (Exception) t;
        throw (Error) t;
    }

    private static Object unwrap(Object o) {
        return o instanceof AbsObjectWrapper ? ((AbsObjectWrapper<?>) o).getObjectOrNull() : o;
    }

    private static Class<?> boxed(Class<?> t) {
        if (!t.isPrimitive()) return t;
        if (t == int.class) return Integer.class;
        if (t == long.class) return Long.class;
        if (t == double.class) return Double.class;
        if (t == float.class) return Float.class;
        if (t == boolean.class) return Boolean.class;
        if (t == short.class) return Short.class;
        if (t == byte.class) return Byte.class;
        return Character.class;
    }

    /** How well one argument fits a parameter type: 3 exactly, 2 after unwrapping, 1 as a
     * converted number, -1 not at all. */
    private static int fit(Class<?> t, Object a) {
        if (a == null)
            return t.isPrimitive() ? -1 : 2;
        Class<?> b = boxed(t);
        if (b.isInstance(a))
            return a.getClass() == b ? 3 : 2;
        Object u = unwrap(a);
        if (u != a && (u == null ? !t.isPrimitive() : b.isInstance(u)))
            return 2;
        if (a instanceof Number && Number.class.isAssignableFrom(b))
            return 1;
        return -1;
    }

    /** The number as the given boxed number type. */
    private static Object number(Class<?> b, Number n) {
        if (b == Integer.class) return n.intValue();
        if (b == Long.class) return n.longValue();
        if (b == Double.class) return n.doubleValue();
        if (b == Float.class) return n.floatValue();
        if (b == Short.class) return n.shortValue();
        if (b == Byte.class) return n.byteValue();
        return n;
    }

    private static int score(Executable m, Object[] args) {
        Class<?>[] ts = m.getParameterTypes();
        if (ts.length != args.length)
            return -1;
        int s = 0;
        for (int i = 0; i < ts.length; i++) {
            int f = fit(ts[i], args[i]);
            if (f < 0)
                return -1;
            s += f;
        }
        return s;
    }

    private static Object[] convert(Executable m, Object[] args) {
        Class<?>[] ts = m.getParameterTypes();
        Object[] out = new Object[args.length];
        for (int i = 0; i < args.length; i++) {
            Object a = args[i];
            Class<?> b = boxed(ts[i]);
            if (a != null && !b.isInstance(a))
                a = unwrap(a);
            if (a instanceof Number && !b.isInstance(a))
                a = number(b, (Number) a);
            out[i] = a;
        }
        return out;
    }

    /** The candidate of that name (any, when name is null) whose parameters fit the arguments
     * best, or null. */
    private static <E extends Executable> E pick(E[] all, String name, Object[] args) {
        E best = null;
        int bestScore = -1;
        for (E m : all) {
            int s = name == null || m.getName().equals(name) ? score(m, args) : -1;
            if (s > bestScore) {
                best = m;
                bestScore = s;
            }
        }
        return best;
    }

    /** The best-fitting method of that name: public ones first, then declared ones up the class
     * hierarchy; on a class object, its static methods before Class's own. */
    private static Method find(Object target, String name, Object[] args) throws NoSuchMethodException {
        Class<?>[] order = target instanceof Class ? new Class<?>[] {(Class<?>) target, Class.class} : new Class<?>[] {target.getClass()};
        for (Class<?> c : order) {
            Method best = pick(c.getMethods(), name, args);
            for (Class<?> k = c; best == null && k != null; k = k.getSuperclass())
                best = pick(k.getDeclaredMethods(), name, args);
            if (best != null) {
                if (!Modifier.isPublic(best.getModifiers()) || !Modifier.isPublic(best.getDeclaringClass().getModifiers()))
                    best.setAccessible(true);
                return best;
            }
        }
        throw new NoSuchMethodException(name + " with " + args.length + " arguments");
    }

    public Object RunMethod(String name, Object[] args) throws Exception {
        Object target = getObject();
        Object[] a = args == null ? new Object[0] : args;
        Method m = find(target, name, a);
        try {
            return m.invoke(Modifier.isStatic(m.getModifiers()) ? null : target, convert(m, a));
        } catch (InvocationTargetException e) {
            throw cause(e);
        }
    }

    public JavaObject RunMethodJO(String name, Object[] args) throws Exception {
        JavaObject j = new JavaObject();
        j.setObject(RunMethod(name, args));
        return j;
    }

    private Field field(String name) throws NoSuchFieldException {
        Object target = getObject();
        Class<?> c = target instanceof Class ? (Class<?>) target : target.getClass();
        for (Class<?> k = c; k != null; k = k.getSuperclass()) {
            try {
                Field f = k.getDeclaredField(name);
                f.setAccessible(true);
                return f;
            } catch (NoSuchFieldException e) {
                // look in the superclass
            }
        }
        throw new NoSuchFieldException(name);
    }

    public Object GetField(String name) throws Exception {
        Field f = field(name);
        return f.get(Modifier.isStatic(f.getModifiers()) ? null : getObject());
    }

    public JavaObject GetFieldJO(String name) throws Exception {
        JavaObject j = new JavaObject();
        j.setObject(GetField(name));
        return j;
    }

    public void SetField(String name, Object value) throws Exception {
        Field f = field(name);
        f.set(Modifier.isStatic(f.getModifiers()) ? null : getObject(), unwrap(value));
    }

    /** An instance of the interface whose every call raises <eventName>_event(methodName, args) on
     * the main thread and returns defaultValue at once. */
    public Object CreateEventFromUI(final BA ba, String interfaceName, String eventName, final Object defaultValue) throws ClassNotFoundException {
        final String ev = eventName.toLowerCase(BA.cul) + "_event";
        final Class<?> iface = classFor(interfaceName);
        final Object sender = getObject();
        return Proxy.newProxyInstance(iface.getClassLoader(), new Class<?>[] {iface}, (proxy, method, args) -> {
            if (method.getDeclaringClass() == Object.class) {
                switch (method.getName()) {
                    case "equals": return proxy == args[0];
                    case "hashCode": return System.identityHashCode(proxy);
                    default: return interfaceName + " event " + ev;
                }
            }
            ba.raiseEventFromUI(sender, ev, method.getName(), args == null ? new Object[0] : args);
            Class<?> r = method.getReturnType();
            if (r == void.class)
                return null;
            if (defaultValue == null && r.isPrimitive())
                return r == boolean.class ? Boolean.FALSE : r == char.class ? Character.valueOf((char) 0) : number(boxed(r), 0);
            return defaultValue;
        });
    }
}
