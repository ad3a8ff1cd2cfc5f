/* Stand-in for the BASIC-for-Android runtime's AbsObjectWrapper: the base of every wrapper type,
 * holding one underlying object; ConvertToWrapper puts an object into a fresh wrapper. */
package anywheresoftware.b4a;

public abstract class AbsObjectWrapper<T> {
    private T object;

    public static <W extends AbsObjectWrapper<?>> W ConvertToWrapper(W wrapper, Object o) {
        if (o instanceof AbsObjectWrapper)
            o = ((AbsObjectWrapper<?>) o).getObjectOrNull();
        ((AbsObjectWrapper<?>) wrapper).setObjectUnchecked(o);
        return wrapper;
    }

    @SuppressWarnings("unchecked")
    void setObjectUnchecked(Object o) {
        object = (T) o;
    }

    public T getObject() {
        if (object == null)
            throw new RuntimeException("Object should first be initialized (" + getClass().getSimpleName() + ").");
        return object;
    }

    public T getObjectOrNull() {
        return object;
    }

    public void setObject(T o) {
        object = o;
    }

    public boolean IsInitialized() {
        return object != null;
    }

    @Override
    public String toString() {
        return object == null ? "(" + getClass().getSimpleName() + ") Not initialized" : "(" + getClass().getSimpleName() + ") " + object;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof AbsObjectWrapper)
            o = ((AbsObjectWrapper<?>) o).getObjectOrNull();
        return object == null ? o == null : object.equals(o);
    }

    @Override
    public int hashCode() {
        return object == null ? 0 : object.hashCode();
    }
}
