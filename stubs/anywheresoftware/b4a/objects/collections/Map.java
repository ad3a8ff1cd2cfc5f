/* Stand-in for the BASIC-for-Android runtime's collections.Map: a wrapper over a java.util.Map
 * (an insertion-ordered MyMap once initialized) with the B4X map members. */
package anywheresoftware.b4a.objects.collections;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

import java.util.ArrayList;
import java.util.LinkedHashMap;

@SuppressWarnings({"rawtypes", "unchecked"})
public class Map extends AbsObjectWrapper<java.util.Map> {
    /** The map type behind an initialized Map: keeps the insertion order. */
    public static class MyMap extends LinkedHashMap<Object, Object> {
    }

    /** Keys or values in order: a java.util.List that For Each can iterate. */
    static class IterableItems extends ArrayList<Object> implements BA.IterableList {
        IterableItems(java.util.Collection<?> items) {
            super(items);
        }

        public int getSize() {
            return size();
        }

        public Object Get(int index) {
            return get(index);
        }
    }

    public void Initialize() {
        setObject(new MyMap());
    }

    public int getSize() {
        return getObject().size();
    }

    public Object Put(Object key, Object value) {
        return getObject().put(key, value);
    }

    public Object Get(Object key) {
        return getObject().get(key);
    }

    public Object GetDefault(Object key, Object defaultValue) {
        java.util.Map m = getObject();
        return m.containsKey(key) ? m.get(key) : defaultValue;
    }

    public boolean ContainsKey(Object key) {
        return getObject().containsKey(key);
    }

    public Object Remove(Object key) {
        return getObject().remove(key);
    }

    public void Clear() {
        getObject().clear();
    }

    public Object GetValueAt(int index) {
        return new ArrayList<Object>(getObject().values()).get(index);
    }

    public BA.IterableList Keys() {
        return new IterableItems(getObject().keySet());
    }

    public BA.IterableList Values() {
        return new IterableItems(getObject().values());
    }
}
