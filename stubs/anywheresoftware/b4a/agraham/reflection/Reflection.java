/* Stand-in for the Reflection library: calls methods and reads fields of its Target (or of a class)
 * by name through java.lang.reflect, parameter types given by name ("java.lang.float" = float). */
package anywheresoftware.b4a.agraham.reflection;

import android.content.Context;

import anywheresoftware.b4a.BA;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class Reflection {
    public Object Target;

    public Context GetContext(BA ba) {
        return ba.context;
    }

    /** The BA of the activity in front of ba's module. */
    public BA GetActivityBA(BA ba) {
        if (ba.activity != null)
            return ba;
        return ba.sharedProcessBA.activityBA == null ? null : ba.sharedProcessBA.activityBA.get();
    }

    private static Class<?> type(String name) throws ClassNotFoundException {
        switch (name) {
            case "java.lang.int": case "int": return int.class;
            case "java.lang.float": case "float": return float.class;
            case "java.lang.double": case "double": return double.class;
            case "java.lang.long": case "long": return long.class;
            case "java.lang.boolean": case "boolean": return boolean.class;
            case "java.lang.short": case "short": return short.class;
            case "java.lang.byte": case "byte": return byte.class;
            case "java.lang.char": case "char": return char.class;
            default: return Class.forName(name);
        }
    }

    /** A numeric argument fitted to a primitive parameter type. */
    private static Object fit(Object a, Class<?> t) {
        if (!(a instanceof Number) || !t.isPrimitive())
            return a;
        Number n = (Number) a;
        if (t == int.class) return n.intValue();
        if (t == float.class) return n.floatValue();
        if (t == double.class) return n.doubleValue();
        if (t == long.class) return n.longValue();
        if (t == short.class) return n.shortValue();
        if (t == byte.class) return n.byteValue();
        return a;
    }

    private static Method find(Class<?> c, String name, Class<?>[] types) throws NoSuchMethodException {
        for (Class<?> k = c; k != null; k = k.getSuperclass()) {
            try {
                Method m = k.getDeclaredMethod(name, types);
                m.setAccessible(true);
                return m;
            } catch (NoSuchMethodException e) {
                // look in the superclass
            }
        }
        return c.getMethod(name, types);
    }

    private static Object call(Class<?> c, Object target, String name, Object[] args, String[] typeNames) throws Exception {
        int n = args == null ? 0 : args.length;
        Class<?>[] types = new Class<?>[n];
        Object[] a = new Object[n];
        for (int i = 0; i < n; i++) {
            types[i] = type(typeNames[i]);
            a[i] = fit(args[i], types[i]);
        }
        try {
            return find(c, name, types).invoke(target, a);
        } catch (InvocationTargetException e) {
            Throwable t = e.getCause();
            if (t instanceof Exception)
                throw (Exception) t;
            throw (Error) t;
        }
    }

    public Object RunMethod(String name) throws Exception {
        return call(Target.getClass(), Target, name, null, null);
    }

    /**
     * In this stub the text argument reaches the method as a String, because fit converts only
     * Number values, so a primitive type name such as "java.lang.int" finds an int method but
     * invoke is then handed a String; the Reflection library instead converts the text to the
     * named type before the call.
     */
    public Object RunMethod2(String name, String arg, String type) throws Exception {
        return call(Target.getClass(), Target, name, new Object[] {arg}, new String[] {type});
    }

    public Object RunMethod4(String name, Object[] args, String[] types) throws Exception {
        return call(Target.getClass(), Target, name, args, types);
    }

    public Object RunStaticMethod(String className, String name, Object[] args, String[] types) throws Exception {
        return call(Class.forName(className), null, name, args, types);
    }

    private static Field field(Class<?> c, String name) throws NoSuchFieldException {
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
        return field(Target.getClass(), name).get(Target);
    }

    public Object GetStaticField(String className, String name) throws Exception {
        return field(Class.forName(className), name).get(null);
    }
}
