/* Stand-in for B4XDialog of the XUI Views library (compiled into the app package; the dialog that
 * b4xeasydialogs holds as _dialog): a modal dialog drawn on a parent view: a dimmed overlay that
 * takes all touches, and a centred box with the title, the content panel and the buttons whose
 * text is not empty. ShowTemplate returns a resumable sub that completes with the button's
 * response (-1 positive, -2 negative, -3 cancel). */
package raldadex.mindgames;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.objects.B4XViewWrapper;

public class b4xdialog extends B4AClass.ImplB4AClass implements BA.SubDelegator {
static final int POSITIVE = DialogResponse.POSITIVE, NEGATIVE = DialogResponse.NEGATIVE, CANCEL = DialogResponse.CANCEL;
public B4XViewWrapper _mparent = null;
public String _title = "";
int _backgroundcolor = 0xFF303030;
int _textcolor = 0xFFFFFFFF;
int _buttonscolor = 0xFF80CBC4;
private BALayout _overlay;
private final java.util.HashMap<Integer, TextView> _buttons = new java.util.HashMap<>();
private java.util.function.IntConsumer _onclose;

public String _initialize(BA _ba, B4XViewWrapper _parent) throws Exception {
if (ba == null) ba = new BA(_ba, this, null, "raldadex.mindgames.b4xdialog");
_mparent = _parent;
return "";
}
/** Shows the template (an object with GetPanel(Dialog), and optionally Show(Dialog) and
 * DialogClosed(Result) subs, as b4xinputtemplate2). */
public Common.ResumableSubWrapper _showtemplate(final Object _template, String _yes, String _no, String _cancel) throws Exception {
final b4xinputtemplate2 _t = (b4xinputtemplate2) _template;
final BA.ResumableSub _rs = new Waiter();
open((View) _t._getpanel(this).getObject(), _yes, _no, _cancel, _result -> {
_t._dialogclosed(_result);
Common.ReturnFromResumableSub(_rs, _result);
});
_t._show(this);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), _rs);
}
/** A resumable sub with nothing to run: it only completes with the dialog's result. */
static class Waiter extends BA.ResumableSub {
@Override
public void resume(BA ba, Object[] result) {
}
}
/** Puts the content (sized by its layout params) in the dialog box and shows it; the listener
 * gets the response when a button closes the dialog. */
void open(View _content, String _yes, String _no, String _cancel, java.util.function.IntConsumer _listener) {
_close(CANCEL);
ViewGroup _parent = (ViewGroup) _mparent.getObject();
Context _c = _parent.getContext();
int _pw = _parent.getWidth() > 0 ? _parent.getWidth() : _c.getResources().getDisplayMetrics().widthPixels;
int _ph = _parent.getHeight() > 0 ? _parent.getHeight() : _c.getResources().getDisplayMetrics().heightPixels;
ViewGroup.LayoutParams _clp = _content.getLayoutParams();
int _cw = Math.min(_pw - Common.DipToCurrent(20), _clp != null && _clp.width > 0 ? _clp.width : Common.DipToCurrent(300));
int _ch = _clp != null && _clp.height > 0 ? _clp.height : Common.DipToCurrent(150);
_onclose = _listener;
_overlay = new BALayout(_c);
_overlay.setBackgroundColor(0x80000000);
_overlay.setClickable(true);
LinearLayout _box = new LinearLayout(_c);
_box.setOrientation(LinearLayout.VERTICAL);
GradientDrawable _bg = new GradientDrawable();
_bg.setColor(_backgroundcolor);
_bg.setCornerRadius(Common.DipToCurrent(5));
_box.setBackground(_bg);
_box.setClickable(true);
int _titleh = 0, _buttonsh = Common.DipToCurrent(50);
if (_title.length() > 0) {
TextView _tl = new TextView(_c);
_tl.setText(_title);
_tl.setTextColor(_textcolor);
_tl.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
_tl.setTypeface(Typeface.DEFAULT_BOLD);
_tl.setGravity(Gravity.CENTER);
_titleh = Common.DipToCurrent(40);
_box.addView(_tl, new LinearLayout.LayoutParams(_cw, _titleh));
}
if (_content.getParent() instanceof ViewGroup) ((ViewGroup) _content.getParent()).removeView(_content);
_box.addView(_content, new LinearLayout.LayoutParams(_cw, _ch));
LinearLayout _row = new LinearLayout(_c);
_row.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
_buttons.clear();
button(_row, _yes, POSITIVE);
button(_row, _no, NEGATIVE);
button(_row, _cancel, CANCEL);
_box.addView(_row, new LinearLayout.LayoutParams(_cw, _buttonsh));
int _bh = Math.min(_ph, _titleh + _ch + _buttonsh);
_overlay.addView(_box, new BALayout.LayoutParams((_pw - _cw) / 2, (_ph - _bh) / 2, _cw, _bh));
_parent.addView(_overlay, new BALayout.LayoutParams(0, 0, _pw, _ph));
}
private void button(LinearLayout _row, String _text, final int _response) {
if (_text == null || _text.length() == 0) return;
TextView _b = new TextView(_row.getContext());
_b.setText(_text);
_b.setTextColor(_buttonscolor);
_b.setTypeface(Typeface.DEFAULT_BOLD);
_b.setGravity(Gravity.CENTER);
_b.setPadding(Common.DipToCurrent(12), 0, Common.DipToCurrent(12), 0);
_b.setOnClickListener(v -> {
if (v.isEnabled()) _close(_response);
});
_buttons.put(_response, _b);
_row.addView(_b, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
}
void setbuttonenabled(int _response, boolean _enabled) {
TextView _b = _buttons.get(_response);
if (_b == null) return;
_b.setEnabled(_enabled);
_b.setAlpha(_enabled ? 1f : 0.4f);
}
/** Closes the open dialog, if any, with the response. */
public boolean _close(int _result) {
if (_overlay == null) return false;
if (_overlay.getParent() instanceof ViewGroup) ((ViewGroup) _overlay.getParent()).removeView(_overlay);
_overlay = null;
java.util.function.IntConsumer _l = _onclose;
_onclose = null;
if (_l != null) _l.accept(_result);
return true;
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
