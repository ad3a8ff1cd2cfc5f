/* Stand-in for the B4XFloatTextField library custom view (compiled into the app package): an
 * EditText in the designer's base panel with its hint floating above the text once the field
 * has text or focus. Raises <EventName>_FocusChanged(HasFocus) on the callback; NextField gets
 * the focus on the keyboard's Next key. Designer properties: Hint (else the designer label's
 * text), PasswordField (true/false), KeyboardType (Text, Numbers, Decimal, Email). */
package raldadex.mindgames;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.collections.Map;

public class b4xfloattextfield extends B4AClass.ImplB4AClass implements BA.SubDelegator {
public String _meventname = "";
public Object _mcallback = null;
public B4XViewWrapper _mbase = null;
public String _hinttext = "";
public boolean _focused = false;
public b4xfloattextfield _nextfield = null;
private EditText _et;
private TextView _hint;

public String _initialize(BA _ba, Object _callback, String _eventname) throws Exception {
if (ba == null) ba = new BA(_ba, this, null, getClass().getName());
_mcallback = _callback;
_meventname = _eventname;
return "";
}
public String _designercreateview(Object _base, LabelWrapper _lbl, Map _props) throws Exception {
_mbase = (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _base);
ViewGroup _b = (ViewGroup) _mbase.getObject();
_b.setTag(this);
Context _c = _b.getContext();
TextView _l = _lbl == null ? null : _lbl.getObjectOrNull();
_hinttext = String.valueOf(b4xswitch.prop(_props, "Hint", _l == null ? "" : _l.getText()));
LinearLayout _box = new LinearLayout(_c);
_box.setOrientation(LinearLayout.VERTICAL);
_hint = new TextView(_c);
_hint.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
_et = new EditText(_c);
_et.setSingleLine(true);
if (_l != null) {
_et.setTextColor(_l.getCurrentTextColor());
_hint.setTextColor(_l.getCurrentTextColor());
_et.setTextSize(TypedValue.COMPLEX_UNIT_PX, _l.getTextSize());
}
String _kb = String.valueOf(b4xswitch.prop(_props, "KeyboardType", "Text"));
int _type = _kb.equals("Numbers") ? InputType.TYPE_CLASS_NUMBER : _kb.equals("Decimal") ? InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL
: _kb.equals("Email") ? InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS : InputType.TYPE_CLASS_TEXT;
if (BA.ObjectToBoolean(b4xswitch.prop(_props, "PasswordField", false)))
_type = _kb.equals("Numbers") ? _type | InputType.TYPE_NUMBER_VARIATION_PASSWORD : InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD;
_et.setInputType(_type);
_box.addView(_hint, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
_box.addView(_et, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
_b.addView(_box, new BALayout.LayoutParams(0, 0, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
_et.setOnFocusChangeListener((v, _has) -> {
_focused = _has;
_update();
Common.CallSubNew2(ba, _mcallback, _meventname + "_FocusChanged", _has);
});
_et.addTextChangedListener(new TextWatcher() {
public void beforeTextChanged(CharSequence s, int a, int b, int c) {
}
public void onTextChanged(CharSequence s, int a, int b, int c) {
}
// Only the hint is refreshed here and no TextChanged event is raised, unlike the library's
// B4XFloatTextField, which raises TextChanged(Old, New) on the callback when the text changes.
public void afterTextChanged(Editable s) {
_update();
}
});
// The keyboard action only moves the focus to NextField and raises no EnterPressed event, unlike
// the library's field, which raises EnterPressed on the callback; with no NextField, returning
// false leaves the key to the EditText's default handling.
_et.setOnEditorActionListener((v, _action, _ev) -> {
if (_nextfield == null) return false;
_nextfield._requestfocusandshowkeyboard();
return true;
});
_update();
return "";
}
/** Shows the current hint text: above the text when there is text or focus, else inside the field. */
public String _update() {
_hint.setText(_hinttext);
_et.setHint(_hinttext);
_hint.setVisibility(_focused || _et.length() > 0 ? android.view.View.VISIBLE : android.view.View.INVISIBLE);
return "";
}
public String _gettext() {
return _et.getText().toString();
}
public String _settext(String _text) {
_et.setText(_text);
return "";
}
public String _setnextfield(b4xfloattextfield _field) {
_nextfield = _field;
_et.setImeOptions(_field == null ? EditorInfo.IME_ACTION_DONE : EditorInfo.IME_ACTION_NEXT);
return "";
}
public String _requestfocusandshowkeyboard() {
_et.requestFocus();
((InputMethodManager) _et.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(_et, InputMethodManager.SHOW_IMPLICIT);
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
