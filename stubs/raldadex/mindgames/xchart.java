/* Stand-in for the xChart library custom view (compiled into the app package), area chart as the
 * tree uses it: lines (a colour each; names are not shown) get one value each per x label, and
 * DrawChart draws title, subtitle, axis names, a scaled grid with its scale, the x labels that ask for a tick, and each
 * line with its area filled below it. While the chart is touched, the values at the nearest x
 * are shown in a box. */
package raldadex.mindgames;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.MotionEvent;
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

public class xchart extends B4AClass.ImplB4AClass implements BA.SubDelegator {
public B4XViewWrapper _mbase = null;
private String _title = "", _subtitle = "", _xaxisname = "", _yaxisname = "";
private int _backcolor = 0xFFFFFFFF, _gridcolor = 0xFFD0D0D0, _framecolor = 0xFF808080, _axistextcolor = 0xFF202020, _scaletextcolor = 0xFF202020,
_titletextcolor = 0xFF202020, _subtitletextcolor = 0xFF202020, _valuestextcolor = 0xFF202020, _valuesbackcolor = 0xE0FFFFFF, _fillalpha = 128;
private boolean _automaticscale = true;
private double _min = 0, _max = 1;
private final java.util.ArrayList<Integer> _linecolors = new java.util.ArrayList<>();
private final java.util.ArrayList<String> _xlabels = new java.util.ArrayList<>();
private final java.util.ArrayList<double[]> _values = new java.util.ArrayList<>();
private final java.util.ArrayList<Boolean> _ticks = new java.util.ArrayList<>();
private ChartView _view;
private int _touched = -1;

public String _initialize(BA _ba, Object _callback, String _eventname) throws Exception {
if (ba == null) ba = new BA(_ba, this, null, "raldadex.mindgames.xchart");
return "";
}
public String _designercreateview(Object _base, LabelWrapper _lbl, Map _props) throws Exception {
_mbase = (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _base);
ViewGroup _b = (ViewGroup) _mbase.getObject();
_b.setTag(this);
_view = new ChartView(_b.getContext());
_b.addView(_view, new BALayout.LayoutParams(0, 0, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
return "";
}
/** Removes the lines and their points. */
public String _cleardata() { _linecolors.clear(); _xlabels.clear(); _values.clear(); _ticks.clear(); return ""; }
public String _addline(String _name, int _color) { _linecolors.add(_color); return ""; }
/** One x position: its label, one value per line, and whether the label is drawn. */
public String _addlinemultiplepoints(String _xlabel, double[] _yvalues, boolean _showtick) { _xlabels.add(_xlabel); _values.add(_yvalues); _ticks.add(_showtick); return ""; }
public String _settitle(String _s) { _title = _s; return ""; }
public String _setsubtitle(String _s) { _subtitle = _s; return ""; }
public String _setxaxisname(String _s) { _xaxisname = _s; return ""; }
public String _setyaxisname(String _s) { _yaxisname = _s; return ""; }
public String _setautomaticscale(boolean _b) { _automaticscale = _b; return ""; }
public String _setchartbackgroundcolor(int _c) { _backcolor = _c; return ""; }
public String _setgridcolor(int _c) { _gridcolor = _c; return ""; }
public String _setgridframecolor(int _c) { _framecolor = _c; return ""; }
public String _setaxistextcolor(int _c) { _axistextcolor = _c; return ""; }
public String _setscaletextcolor(int _c) { _scaletextcolor = _c; return ""; }
public String _settitletextcolor(int _c) { _titletextcolor = _c; return ""; }
public String _setsubtitletextcolor(int _c) { _subtitletextcolor = _c; return ""; }
public String _setvaluestextcolor(int _c) { _valuestextcolor = _c; return ""; }
public String _setvaluesbackgroundcolor(int _c) { _valuesbackcolor = _c; return ""; }
/** Alpha (0-255) of the area under each line. */
public String _setareafillalphavalue(int _a) { _fillalpha = _a; return ""; }
/** Computes the scale (when automatic: a 0/1/2/2.5/5 x 10^n step over 5 intervals covering the
 * values) and redraws. */
public String _drawchart() {
if (_automaticscale) {
double _lo = Double.MAX_VALUE, _hi = -Double.MAX_VALUE;
for (double[] _v : _values) for (double _d : _v) { _lo = Math.min(_lo, _d); _hi = Math.max(_hi, _d); }
if (_lo > _hi) { _lo = 0; _hi = 1; }
if (_lo > 0 && _lo < _hi / 2) _lo = 0;
if (_hi == _lo) _hi = _lo + 1;
double _raw = (_hi - _lo) / 5, _mag = Math.pow(10, Math.floor(Math.log10(_raw))), _step = _mag;
for (double _m : new double[] {1, 2, 2.5, 5, 10}) if (_m * _mag >= _raw) { _step = _m * _mag; break; }
_min = Math.floor(_lo / _step) * _step;
_max = _min + Math.ceil((_hi - _min) / _step - 1e-9) * _step;
if (_max <= _min) _max = _min + _step;
}
if (_view != null) _view.invalidate();
return "";
}
static String fmt(double _d) {
return Math.abs(_d - Math.rint(_d)) < 1e-9 ? String.valueOf((long) Math.rint(_d)) : String.valueOf(Math.round(_d * 100) / 100.0);
}
class ChartView extends View {
final Paint _p = new Paint(Paint.ANTI_ALIAS_FLAG);
float _plotleft, _plotright;
ChartView(Context _c) {
super(_c);
}
private float text(Canvas _cv, String _s, float _size, int _color, float _x, float _y, Paint.Align _align) {
if (_s == null || _s.length() == 0) return 0;
_p.setStyle(Paint.Style.FILL);
_p.setTextSize(_size);
_p.setColor(_color);
_p.setTextAlign(_align);
_cv.drawText(_s, _x, _y, _p);
return _p.descent() - _p.ascent();
}
@Override
protected void onDraw(Canvas _cv) {
float _w = getWidth(), _h = getHeight(), _d = Common.Density, _small = 11 * _d, _pad = 6 * _d;
_cv.drawColor(_backcolor);
float _y = _pad;
_p.setTextSize(16 * _d);
if (_title.length() > 0) _y += text(_cv, _title, 16 * _d, _titletextcolor, _w / 2, _y - _p.ascent(), Paint.Align.CENTER);
_p.setTextSize(12 * _d);
if (_subtitle.length() > 0) _y += text(_cv, _subtitle, 12 * _d, _subtitletextcolor, _w / 2, _y - _p.ascent(), Paint.Align.CENTER);
_p.setTextSize(_small);
float _lineh = _p.descent() - _p.ascent();
float _scalew = Math.max(_p.measureText(fmt(_max)), _p.measureText(fmt(_min))) + _pad;
float _left = _pad + (_yaxisname.length() > 0 ? _lineh : 0) + _scalew, _right = _w - _pad;
float _top = _y + _lineh / 2, _bottom = _h - _pad - _lineh - (_xaxisname.length() > 0 ? _lineh : 0);
if (_right <= _left || _bottom <= _top) return;
_plotleft = _left;
_plotright = _right;
_p.setStrokeWidth(Math.max(1, _d));
for (int _i = 0; _i <= 5; _i++) {
float _gy = _bottom - (_bottom - _top) * _i / 5;
_p.setColor(_gridcolor);
_cv.drawLine(_left, _gy, _right, _gy, _p);
text(_cv, fmt(_min + (_max - _min) * _i / 5), _small, _scaletextcolor, _left - _pad / 2, _gy + _lineh / 3, Paint.Align.RIGHT);
}
_p.setColor(_framecolor);
_p.setStyle(Paint.Style.STROKE);
_cv.drawRect(_left, _top, _right, _bottom, _p);
text(_cv, _xaxisname, _small, _axistextcolor, (_left + _right) / 2, _h - _pad, Paint.Align.CENTER);
if (_yaxisname.length() > 0) {
_cv.save();
_cv.rotate(-90, _pad + _lineh, (_top + _bottom) / 2);
text(_cv, _yaxisname, _small, _axistextcolor, _pad + _lineh, (_top + _bottom) / 2, Paint.Align.CENTER);
_cv.restore();
}
int _n = _values.size();
if (_n == 0) return;
float _dx = _n > 1 ? (_right - _left) / (_n - 1) : 0;
for (int _i = 0; _i < _n; _i++)
if (_ticks.get(_i)) text(_cv, _xlabels.get(_i), _small, _scaletextcolor, _n > 1 ? _left + _dx * _i : (_left + _right) / 2, _bottom + _lineh, Paint.Align.CENTER);
for (int _l = 0; _l < _linecolors.size(); _l++) {
Path _line = new Path(), _area = new Path();
for (int _i = 0; _i < _n; _i++) {
double[] _v = _values.get(_i);
if (_l >= _v.length) continue;
float _x = _n > 1 ? _left + _dx * _i : (_left + _right) / 2;
float _py = (float) (_bottom - (_bottom - _top) * (Math.max(_min, Math.min(_max, _v[_l])) - _min) / (_max - _min));
if (_line.isEmpty()) { _line.moveTo(_x, _py); _area.moveTo(_x, _bottom); }
else _line.lineTo(_x, _py);
_area.lineTo(_x, _py);
if (_i == _n - 1 || _n == 1) _area.lineTo(_x, _bottom);
}
_area.close();
int _c = _linecolors.get(_l);
_p.setStyle(Paint.Style.FILL);
_p.setColor((_c & 0x00FFFFFF) | (Math.max(0, Math.min(255, _fillalpha)) << 24));
_cv.drawPath(_area, _p);
_p.setStyle(Paint.Style.STROKE);
_p.setStrokeWidth(2 * _d);
_p.setColor(_c);
_cv.drawPath(_line, _p);
}
if (_touched >= 0 && _touched < _n) {
StringBuilder _sb = new StringBuilder(_xlabels.get(_touched));
double[] _v = _values.get(_touched);
for (int _l = 0; _l < _v.length; _l++) _sb.append(_l == 0 ? ": " : ", ").append(fmt(_v[_l]));
_p.setTextSize(_small);
float _bw = _p.measureText(_sb.toString()) + 2 * _pad, _bx = Math.min(_right - _bw, Math.max(_left, _left + _dx * _touched - _bw / 2));
_p.setStyle(Paint.Style.FILL);
_p.setColor(_valuesbackcolor);
_cv.drawRoundRect(new RectF(_bx, _top, _bx + _bw, _top + _lineh + _pad), _pad, _pad, _p);
text(_cv, _sb.toString(), _small, _valuestextcolor, _bx + _pad, _top + _pad / 2 - _p.ascent(), Paint.Align.LEFT);
}
}
@Override
public boolean onTouchEvent(MotionEvent _e) {
int _n = _values.size();
_touched = _e.getActionMasked() == MotionEvent.ACTION_UP || _e.getActionMasked() == MotionEvent.ACTION_CANCEL || _n == 0 ? -1
: Math.max(0, Math.min(_n - 1, Math.round((_e.getX() - _plotleft) / Math.max(1, _plotright - _plotleft) * (_n - 1))));
invalidate();
return true;
}
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
