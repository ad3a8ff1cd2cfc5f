/* Stand-in for the BASIC-for-Android runtime's keywords.StringBuilderWrapper: a StringBuilder with
 * the chaining Append and the members the code calls. */
package anywheresoftware.b4a.keywords;

import anywheresoftware.b4a.AbsObjectWrapper;

public class StringBuilderWrapper extends AbsObjectWrapper<StringBuilder> {
    public void Initialize() {
        setObject(new StringBuilder());
    }

    public StringBuilderWrapper Append(String text) {
        getObject().append(text);
        return this;
    }

    public int getLength() {
        return getObject().length();
    }

    public String ToString() {
        return getObject().toString();
    }

    @Override
    public String toString() {
        return getObjectOrNull() == null ? "" : getObject().toString();
    }
}
