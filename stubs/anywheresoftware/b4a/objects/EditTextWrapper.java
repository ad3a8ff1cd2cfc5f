/* Stand-in for the BASIC-for-Android runtime's EditTextWrapper: a text field over a real
 * android.widget.EditText; typing raises <eventname>_textchanged(old, new), the done/enter key
 * <eventname>_enterpressed. */
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import anywheresoftware.b4a.BA;

public class EditTextWrapper extends TextViewWrapper<EditText> {
    @Override
    protected View createView(Context context) {
        return new EditText(context);
    }

    @Override
    public void innerInitialize(final BA ba, final String eventName, boolean keepOldObject) {
        super.innerInitialize(ba, eventName, keepOldObject);
        final EditText e = getObject();
        if (eventName != null && ba.subExists(eventName + "_textchanged"))
            e.addTextChangedListener(new TextWatcher() {
                String old = "";

                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    old = s.toString();
                }

                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                public void afterTextChanged(Editable s) {
                    ba.raiseEvent(e, eventName + "_textchanged", old, s.toString());
                }
            });
        if (eventName != null && ba.subExists(eventName + "_enterpressed"))
            e.setOnEditorActionListener((v, actionId, event) -> {
                ba.raiseEvent(e, eventName + "_enterpressed");
                return false;
            });
    }

    public String getHint() {
        CharSequence h = getObject().getHint();
        return h == null ? "" : h.toString();
    }

    public void setHint(String hint) {
        getObject().setHint(hint);
    }
}
