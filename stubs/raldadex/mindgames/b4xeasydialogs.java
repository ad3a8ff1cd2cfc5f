/* Stand-in for the B4XEasyDialogs library class (compiled into the app package): ready-made
 * dialogs over the b4xdialog it holds (_dialog). Each Show... returns a resumable sub that
 * completes with its result type: a message dialog (_dialogresult), text and number input
 * (_inputdialogresult, through b4xinputtemplate2), a list to pick from (_inputlistresult) and a
 * star rating (_ratingdialogresult). ButtonValue is the text of the button pressed. */
package raldadex.mindgames;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.InputType;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.collections.List;

public class b4xeasydialogs extends B4AClass.ImplB4AClass implements BA.SubDelegator {
public b4xdialog _dialog = null;
public boolean _showing = false;

public static class _dialogresult {
public boolean IsInitialized;
public int ButtonResponse;
public String ButtonValue;
public void Initialize() { IsInitialized = true; ButtonResponse = 0; ButtonValue = ""; }
@Override public String toString() { return BA.TypeToString(this, false); }
}
public static class _inputdialogresult {
public boolean IsInitialized;
public int ButtonResponse;
public String ButtonValue;
public String TextResponse;
public void Initialize() { IsInitialized = true; ButtonResponse = 0; ButtonValue = ""; TextResponse = ""; }
@Override public String toString() { return BA.TypeToString(this, false); }
}
public static class _inputlistresult {
public boolean IsInitialized;
public int ListItemIndex;
public String ListItemText;
public boolean Cancelled;
public void Initialize() { IsInitialized = true; ListItemIndex = -1; ListItemText = ""; Cancelled = false; }
@Override public String toString() { return BA.TypeToString(this, false); }
}
public static class _ratingdialogresult {
public boolean IsInitialized;
public int ButtonResponse;
public String ButtonValue;
public String StarResponse;
public void Initialize() { IsInitialized = true; ButtonResponse = 0; ButtonValue = ""; StarResponse = "0"; }
@Override public String toString() { return BA.TypeToString(this, false); }
}

public String _initialize(BA _ba, B4XViewWrapper _parent) throws Exception {
if (ba == null) ba = new BA(_ba, this, null, "raldadex.mindgames.b4xeasydialogs");
_dialog = new b4xdialog();
_dialog._initialize(ba, _parent);
return "";
}
private static String buttontext(int _r, String _yes, String _no, String _cancel) {
return _r == b4xdialog.POSITIVE ? _yes : _r == b4xdialog.NEGATIVE ? _no : _cancel;
}
private Common.ResumableSubWrapper wrap(BA.ResumableSub _rs) {
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), _rs);
}
private TextView label(Context _c, String _s, int _sp) {
TextView _t = new TextView(_c);
_t.setText(_s);
_t.setTextColor(_dialog._textcolor);
_t.setTextSize(TypedValue.COMPLEX_UNIT_SP, _sp);
_t.setPadding(Common.DipToCurrent(10), Common.DipToCurrent(6), Common.DipToCurrent(10), Common.DipToCurrent(6));
return _t;
}
/** A message with an optional icon and up to three buttons. */
public Common.ResumableSubWrapper _showdialog(String _title, String _message, final String _yes, final String _no, final String _cancel, B4XViewWrapper.B4XBitmapWrapper _icon) throws Exception {
final BA.ResumableSub _rs = new b4xdialog.Waiter();
Context _c = ba.context;
LinearLayout _content = new LinearLayout(_c);
_content.setGravity(Gravity.CENTER_VERTICAL);
Bitmap _bmp = _icon == null ? null : _icon.getObjectOrNull();
if (_bmp != null) {
ImageView _iv = new ImageView(_c);
_iv.setImageBitmap(_bmp);
_content.addView(_iv, new LinearLayout.LayoutParams(Common.DipToCurrent(48), Common.DipToCurrent(48)));
}
_content.addView(label(_c, _message, 16), new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
_content.setLayoutParams(new ViewGroup.LayoutParams(Common.DipToCurrent(300), Common.DipToCurrent(150)));
_dialog._title = _title;
_showing = true;
_dialog.open(_content, _yes, _no, _cancel, _r -> {
_showing = false;
_dialogresult _res = new _dialogresult();
_res.Initialize();
_res.ButtonResponse = _r;
_res.ButtonValue = buttontext(_r, _yes, _no, _cancel);
Common.ReturnFromResumableSub(_rs, _res);
});
return wrap(_rs);
}
private Common.ResumableSubWrapper input(String _prompt, final String _yes, final String _no, final String _cancel, String _regex, int _inputtype) throws Exception {
final BA.ResumableSub _rs = new b4xdialog.Waiter();
final b4xinputtemplate2 _t = new b4xinputtemplate2();
_t._initialize(ba);
((TextView) _t._lbltitle.getObject()).setText(_prompt);
((EditText) _t._textfield1.getObject()).setInputType(_inputtype);
_t._regexpattern = _regex;
_dialog._title = "";
_showing = true;
_dialog.open((android.view.View) _t._getpanel(_dialog).getObject(), _yes, _no, _cancel, _r -> {
_showing = false;
_t._dialogclosed(_r);
_inputdialogresult _res = new _inputdialogresult();
_res.Initialize();
_res.ButtonResponse = _r;
_res.ButtonValue = buttontext(_r, _yes, _no, _cancel);
_res.TextResponse = _r == b4xdialog.POSITIVE ? _t._text : "";
Common.ReturnFromResumableSub(_rs, _res);
});
_t._show(_dialog);
return wrap(_rs);
}
/** Text input; the positive button needs a text that matches _regex (any text when empty). */
public Common.ResumableSubWrapper _showtextinputdialog(String _prompt, String _yes, String _no, String _cancel, String _regex) throws Exception {
return input(_prompt, _yes, _no, _cancel, _regex, InputType.TYPE_CLASS_TEXT);
}
/** Number input, with or without decimals and sign. */
public Common.ResumableSubWrapper _shownumberinputdialog(String _prompt, String _yes, String _no, String _cancel, boolean _decimal, boolean _signed, String _regex) throws Exception {
return input(_prompt, _yes, _no, _cancel, _regex, InputType.TYPE_CLASS_NUMBER | (_decimal ? InputType.TYPE_NUMBER_FLAG_DECIMAL : 0) | (_signed ? InputType.TYPE_NUMBER_FLAG_SIGNED : 0));
}
/** A list of items; a tap on one closes the dialog with it. With _cancelable a Cancel button
 * closes it with Cancelled set. */
public Common.ResumableSubWrapper _showinputlistdialog(String _title, final List _items, boolean _cancelable) throws Exception {
final BA.ResumableSub _rs = new b4xdialog.Waiter();
final int[] _picked = {-1};
Context _c = ba.context;
ScrollView _sv = new ScrollView(_c);
LinearLayout _col = new LinearLayout(_c);
_col.setOrientation(LinearLayout.VERTICAL);
_sv.addView(_col);
for (int _i = 0; _i < _items.getSize(); _i++) {
final int _index = _i;
TextView _t = label(_c, BA.ObjectToString(_items.Get(_i)), 18);
_t.setMinHeight(Common.DipToCurrent(44));
_t.setGravity(Gravity.CENTER_VERTICAL);
_t.setOnClickListener(v -> {
_picked[0] = _index;
_dialog._close(b4xdialog.POSITIVE);
});
_col.addView(_t);
}
_sv.setLayoutParams(new ViewGroup.LayoutParams(Common.DipToCurrent(300), Math.min(Common.DipToCurrent(44) * Math.max(1, _items.getSize()), Common.DipToCurrent(350))));
_dialog._title = _title;
_showing = true;
_dialog.open(_sv, "", "", _cancelable ? "Cancel" : "", _r -> {
_showing = false;
_inputlistresult _res = new _inputlistresult();
_res.Initialize();
_res.Cancelled = _picked[0] < 0;
_res.ListItemIndex = _picked[0];
_res.ListItemText = _picked[0] < 0 ? "" : BA.ObjectToString(_items.Get(_picked[0]));
Common.ReturnFromResumableSub(_rs, _res);
});
return wrap(_rs);
}
/** _stars stars to tap; the result holds the number chosen ("0" when cancelled). */
public Common.ResumableSubWrapper _showratingdialog(String _title, int _stars, final String _yes, final String _no, final String _cancel) throws Exception {
final BA.ResumableSub _rs = new b4xdialog.Waiter();
final int[] _rating = {0};
Context _c = ba.context;
final LinearLayout _row = new LinearLayout(_c);
_row.setGravity(Gravity.CENTER);
for (int _i = 1; _i <= _stars; _i++) {
final int _n = _i;
TextView _t = label(_c, "\u2606", 34);
_t.setTextColor(0xFFFFC107);
_t.setOnClickListener(v -> {
_rating[0] = _n;
for (int _k = 0; _k < _row.getChildCount(); _k++) ((TextView) _row.getChildAt(_k)).setText(_k < _n ? "\u2605" : "\u2606");
_dialog.setbuttonenabled(b4xdialog.POSITIVE, true);
});
_row.addView(_t);
}
_row.setLayoutParams(new ViewGroup.LayoutParams(Common.DipToCurrent(300), Common.DipToCurrent(80)));
_dialog._title = _title;
_showing = true;
_dialog.open(_row, _yes, _no, _cancel, _r -> {
_showing = false;
_ratingdialogresult _res = new _ratingdialogresult();
_res.Initialize();
_res.ButtonResponse = _r;
_res.ButtonValue = buttontext(_r, _yes, _no, _cancel);
_res.StarResponse = _r == b4xdialog.POSITIVE ? String.valueOf(_rating[0]) : "0";
Common.ReturnFromResumableSub(_rs, _res);
});
_dialog.setbuttonenabled(b4xdialog.POSITIVE, false);
return wrap(_rs);
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
