/* Stand-in for the BASIC-for-Android runtime's collections.List: a wrapper over a java.util.List
 * (an ArrayList once initialized) with the B4X list members; iterable by For Each. */
package anywheresoftware.b4a.objects.collections;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

import java.util.ArrayList;
import java.util.Collections;

@SuppressWarnings({"rawtypes", "unchecked"})
public class List extends AbsObjectWrapper<java.util.List> implements BA.IterableList {
    public void Initialize() {
        setObject(new ArrayList<Object>());
    }

    /** A new list holding the items of the other one. */
    public void Initialize2(List items) {
        setObject(new ArrayList<Object>(items.getObject()));
    }

    public int getSize() {
        return getObject().size();
    }

    public Object Get(int index) {
        return getObject().get(index);
    }

    public void Set(int index, Object item) {
        getObject().set(index, item);
    }

    public void Add(Object item) {
        getObject().add(item);
    }

    public void AddAll(List items) {
        getObject().addAll(items.getObject());
    }

    public void InsertAt(int index, Object item) {
        getObject().add(index, item);
    }

    public void RemoveAt(int index) {
        getObject().remove(index);
    }

    public int IndexOf(Object item) {
        return getObject().indexOf(item);
    }

    public void Clear() {
        getObject().clear();
    }

    /** Sorts numbers by value and anything else by its text. */
    public void Sort(boolean ascending) {
        Collections.sort(getObject(), (a, b) -> {
            int c = a instanceof Number && b instanceof Number
                    ? Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue())
                    : String.valueOf(a).compareTo(String.valueOf(b));
            return ascending ? c : -c;
        });
    }
}
