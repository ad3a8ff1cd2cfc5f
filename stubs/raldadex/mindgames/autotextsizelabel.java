/* Stand-in for the AutoTextSizeLabel library custom view (compiled into the app package): the
 * designer label fills the base panel, and its text size shrinks from the designer size until the
 * text fits the label (again whenever the label is resized). */
package raldadex.mindgames;

import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.collections.Map;

public class autotextsizelabel extends B4AClass.ImplB4AClass implements BA.SubDelegator {
public B4XViewWrapper _mbase = null;
private TextView _label;
private float _maxsize;

public String _initialize(BA _ba, Object _callback, String _eventname) throws Exception {
if (ba == null) ba = new BA(_ba, this, null, "raldadex.mindgames.autotextsizelabel");
return "";
}
public String _designercreateview(Object _base, LabelWrapper _lbl, Map _props) throws Exception {
_mbase = (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _base);
ViewGroup _b = (ViewGroup) _mbase.getObject();
_b.setTag(this);
_label = _lbl == null || _lbl.getObjectOrNull() == null ? new TextView(_b.getContext()) : _lbl.getObject();
if (_label.getParent() instanceof ViewGroup) ((ViewGroup) _label.getParent()).removeView(_label);
_maxsize = _label.getTextSize();
_b.addView(_label, new BALayout.LayoutParams(0, 0, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
_label.addOnLayoutChangeListener((v, l, t, r, b, ol, ot, or, ob) -> {
if (r - l != or - ol || b - t != ob - ot) v.post(this::fit);
});
return "";
}
public B4XViewWrapper _getbaselabel() {
return (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _label);
}
public String _settext(Object _value) {
_label.setText(BA.ObjectToCharSequence(_value));
fit();
return "";
}
/** Largest size (in 0.5 px steps, at most the designer size) at which the wrapped text fits. */
private void fit() {
int _w = _label.getWidth() - _label.getPaddingLeft() - _label.getPaddingRight();
int _h = _label.getHeight() - _label.getPaddingTop() - _label.getPaddingBottom();
if (_w <= 0 || _h <= 0) return;
CharSequence _t = _label.getText();
TextPaint _p = new TextPaint(_label.getPaint());
float _size = _maxsize;
while (_size > 4) {
_p.setTextSize(_size);
StaticLayout _sl = StaticLayout.Builder.obtain(_t, 0, _t.length(), _p, _w).setAlignment(Layout.Alignment.ALIGN_NORMAL).build();
boolean _wordsplit = false;
for (int _i = 0; _i < _sl.getLineCount() - 1 && !_wordsplit; _i++) {
int _e = _sl.getLineEnd(_i);
_wordsplit = _e > 0 && _e < _t.length() && !Character.isWhitespace(_t.charAt(_e - 1)) && !Character.isWhitespace(_t.charAt(_e));
}
if (_sl.getHeight() <= _h && !_wordsplit) break;
_size -= 0.5f;
}
_label.setTextSize(TypedValue.COMPLEX_UNIT_PX, _size);
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
