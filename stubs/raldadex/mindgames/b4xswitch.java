/* Stand-in for the B4XSwitch library custom view (compiled into the app package): an on/off
 * switch drawn on a canvas inside the designer's base panel. A tap toggles it and raises
 * <EventName>_ValueChanged(Value) on the callback; setting Value in code raises nothing.
 * Designer properties: Value (true/false), OnColor, OffColor (#AARRGGBB). */
package raldadex.mindgames;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.collections.Map;

public class b4xswitch extends B4AClass.ImplB4AClass implements BA.SubDelegator {
public String _meventname = "";
public Object _mcallback = null;
SwitchView _mbaseview = null;
public B4XViewWrapper _mbase = null;
public boolean _mvalue = false;
public int _oncolor = 0xFF2ECC71;
public int _offcolor = 0xFFB0B0B0;

public String _initialize(BA _ba, Object _callback, String _eventname) throws Exception {
if (ba == null) ba = new BA(_ba, this, null, "raldadex.mindgames.b4xswitch");
_mcallback = _callback;
_meventname = _eventname;
return "";
}
static Object prop(Map _props, String _key, Object _default) {
java.util.Map<?, ?> _m = _props == null ? null : (java.util.Map<?, ?>) _props.getObjectOrNull();
Object _v = _m == null ? null : _m.get(_key);
return _v == null ? _default : _v;
}
static int color(Object _v) {
return _v instanceof Number ? ((Number) _v).intValue() : (int) Long.parseLong(String.valueOf(_v).replace("#", "").replace("0x", ""), 16);
}
public String _designercreateview(Object _base, LabelWrapper _lbl, Map _props) throws Exception {
_mbase = (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _base);
ViewGroup _b = (ViewGroup) _mbase.getObject();
_b.setTag(this);
_mvalue = BA.ObjectToBoolean(prop(_props, "Value", false));
_oncolor = color(prop(_props, "OnColor", _oncolor));
_offcolor = color(prop(_props, "OffColor", _offcolor));
_mbaseview = new SwitchView(_b.getContext());
_b.addView(_mbaseview, new BALayout.LayoutParams(0, 0, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
_mbaseview.setOnClickListener(v -> {
_setvalue(!_mvalue);
Common.CallSubNew2(ba, _mcallback, _meventname + "_ValueChanged", _mvalue);
});
return "";
}
public boolean _getvalue() {
return _mvalue;
}
public String _setvalue(boolean _value) {
_mvalue = _value;
if (_mbaseview != null) _mbaseview.invalidate();
return "";
}
/** The switch drawing: a rounded track and a round thumb at the side of the current value. */
class SwitchView extends View {
final Paint _paint = new Paint(Paint.ANTI_ALIAS_FLAG);
SwitchView(Context _c) {
super(_c);
}
@Override
protected void onDraw(Canvas _cv) {
float _h = Math.min(getHeight(), getWidth() / 2f), _w = _h * 2, _x = (getWidth() - _w) / 2, _y = (getHeight() - _h) / 2;
_paint.setColor(_mvalue ? _oncolor : _offcolor);
_cv.drawRoundRect(new RectF(_x, _y + _h * 0.15f, _x + _w, _y + _h * 0.85f), _h * 0.35f, _h * 0.35f, _paint);
_paint.setColor(0xFFFFFFFF);
float _r = _h * 0.45f;
_cv.drawCircle(_mvalue ? _x + _w - _h / 2 : _x + _h / 2, _y + _h / 2, _r, _paint);
_paint.setColor(0x40000000);
_paint.setStyle(Paint.Style.STROKE);
_cv.drawCircle(_mvalue ? _x + _w - _h / 2 : _x + _h / 2, _y + _h / 2, _r, _paint);
_paint.setStyle(Paint.Style.FILL);
}
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
