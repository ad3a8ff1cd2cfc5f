/* Stand-in for B4XInputTemplate2, the app's copy of the XUI Views input template (compiled into the
 * app package): a panel with a prompt label (_lbltitle) and a one-line text field (_textfield1)
 * for b4xdialog. While shown, the dialog's positive button is enabled only when the text matches
 * _regexpattern (any text when it is empty); a positive close stores the text in _text. */
package raldadex.mindgames;

import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.widget.EditText;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;

public class b4xinputtemplate2 extends B4AClass.ImplB4AClass implements BA.SubDelegator {
public B4XViewWrapper _mbase = null;
public B4XViewWrapper _lbltitle = null;
public B4XViewWrapper _textfield1 = null;
public String _regexpattern = "";
public String _text = "";
private b4xdialog _dialog;
private EditText _et;

public String _initialize(BA _ba) throws Exception {
if (ba == null) ba = new BA(_ba, this, null, "raldadex.mindgames.b4xinputtemplate2");
int _w = Common.DipToCurrent(300), _pad = Common.DipToCurrent(10);
BALayout _p = new BALayout(ba.context);
_p.setLayoutParams(new BALayout.LayoutParams(0, 0, _w, Common.DipToCurrent(160)));
TextView _l = new TextView(ba.context);
_l.setTextColor(0xFFFFFFFF);
_l.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
_p.addView(_l, new BALayout.LayoutParams(_pad, _pad, _w - 2 * _pad, Common.DipToCurrent(80)));
_et = new EditText(ba.context);
_et.setSingleLine(true);
_et.setTextColor(0xFFFFFFFF);
_et.setInputType(InputType.TYPE_CLASS_TEXT);
_p.addView(_et, new BALayout.LayoutParams(_pad, _pad + Common.DipToCurrent(85), _w - 2 * _pad, Common.DipToCurrent(50)));
_et.addTextChangedListener(new TextWatcher() {
public void beforeTextChanged(CharSequence s, int a, int b, int c) {
}
public void onTextChanged(CharSequence s, int a, int b, int c) {
}
public void afterTextChanged(Editable s) {
validate();
}
});
_mbase = (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _p);
_lbltitle = (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _l);
_textfield1 = (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _et);
return "";
}
public B4XViewWrapper _getpanel(b4xdialog _d) {
return _mbase;
}
/** Called by the dialog once shown. */
public String _show(b4xdialog _d) {
_dialog = _d;
validate();
_et.requestFocus();
return "";
}
private void validate() {
if (_dialog != null)
_dialog.setbuttonenabled(b4xdialog.POSITIVE, _regexpattern.length() == 0 || java.util.regex.Pattern.compile(_regexpattern).matcher(_et.getText()).matches());
}
/** Called by the dialog when it closes. */
public String _dialogclosed(int _result) {
if (_result == b4xdialog.POSITIVE) _text = _et.getText().toString();
_dialog = null;
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
