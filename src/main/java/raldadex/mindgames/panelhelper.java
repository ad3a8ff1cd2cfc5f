package raldadex.mindgames;

import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.collections.List;

/**
 * Code module of view and colour helpers: mirroring a layout for right-to-left languages, the
 * default dark and light themes, colour tests and shades, text shadows, the banner ad height and
 * lookups among a panel's views. Views are read through their Android objects; positions are
 * changed through ConcreteViewWrapper, which keeps the runtime's layout parameters.
 */
public class panelhelper {
	private static panelhelper mostCurrent = new panelhelper();
	public static Object getObject() {
		throw new RuntimeException("Code module does not support this method.");
	}
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Dark theme for the views in _parent: neutral light backgrounds become the dark background and
 * neutral dark texts become white. Coloured views keep their colours. With _recursive the views
 * inside child panels are changed too, otherwise only the direct children.
 */
public static String  _applydefaultdarktheme(BA _ba,B4XViewWrapper _parent,boolean _recursive) throws Exception{
_applytheme((ViewGroup) _parent.getObject(),true,_recursive);
return "";
}
/**
 * The light counterpart: neutral dark backgrounds become white and neutral light texts become the
 * dark text colour.
 */
public static String  _applydefaultlighttheme(BA _ba,B4XViewWrapper _parent,boolean _recursive) throws Exception{
_applytheme((ViewGroup) _parent.getObject(),false,_recursive);
return "";
}
private static void _applytheme(ViewGroup _parent,boolean _dark,boolean _recursive) throws Exception{
for (int _i = 0; _i < _parent.getChildCount(); _i++) {
View _v = _parent.getChildAt(_i);
if (_v.getBackground() instanceof ColorDrawable) {
int _c = ((ColorDrawable) _v.getBackground()).getColor();
if (android.graphics.Color.alpha(_c) > 0 && _isneutral(_c) && _iscolordark(null,_c) != _dark) {
_v.setBackgroundColor(_dark ? Common.Colors.RGB(55,55,55) : Common.Colors.White);}
}
if (_v instanceof TextView) {
int _c = ((TextView) _v).getCurrentTextColor();
if (_isneutral(_c) && _iscolordark(null,_c) == _dark) {
((TextView) _v).setTextColor(_getcolortext2(null,_dark));}
}
if (_recursive && _v instanceof ViewGroup) {
_applytheme((ViewGroup) _v,_dark,true);}
}
}
/**
 * A grey: red, green and blue within 16 of each other.
 */
private static boolean _isneutral(int _c) {
int _r = android.graphics.Color.red(_c), _g = android.graphics.Color.green(_c), _b = android.graphics.Color.blue(_c);
return Math.abs(_r-_g) < 16 && Math.abs(_g-_b) < 16 && Math.abs(_r-_b) < 16;
}
/**
 * A soft shadow of _color under the label's text: radius 2 dip, offset 1 dip right and down.
 */
public static String  _applylabelshadow(BA _ba,anywheresoftware.b4a.objects.LabelWrapper _label,int _color) throws Exception{
((TextView) _label.getObject()).setShadowLayer(Common.DipToCurrent(2),Common.DipToCurrent(1),Common.DipToCurrent(1),_color);
return "";
}
/**
 * White text on dark backgrounds, black text on light ones.
 */
public static int  _autotextcolorfrombackground(BA _ba,int _backgroundcolor) throws Exception{
return _getautotextcolor(_ba,_backgroundcolor,Common.Colors.Black,Common.Colors.White);
}
/**
 * Height of a banner ad for the screen width, in pixels: 90 dip from 728 dip wide (leaderboard),
 * 60 dip from 468 dip (full banner), else 50 dip. The height argument is not needed.
 */
public static int  _calc_ad_height(BA _ba,int _scrnwidth,int _scrnheight) throws Exception{
if (_scrnwidth >= Common.DipToCurrent(728)) {
return Common.DipToCurrent(90);}
if (_scrnwidth >= Common.DipToCurrent(468)) {
return Common.DipToCurrent(60);}
return Common.DipToCurrent(50);
}
/**
 * Moves the view to the middle of its parent.
 */
public static String  _centerviewinparent(BA _ba,B4XViewWrapper _view) throws Exception{
View _v = (View) _view.getObject();
ConcreteViewWrapper _w = _wrap(_v);
View _p = (View) _v.getParent();
_w.setLeft((_p.getWidth()-_w.getWidth())/2);
_w.setTop((_p.getHeight()-_w.getHeight())/2);
return "";
}
/**
 * Moves _view so that its centre is the centre of _other. Both must share a parent.
 */
public static String  _centerwithotherview(BA _ba,B4XViewWrapper _view,B4XViewWrapper _other) throws Exception{
ConcreteViewWrapper _w = _wrap((View) _view.getObject());
ConcreteViewWrapper _o = _wrap((View) _other.getObject());
_w.setLeft(_o.getLeft()+(_o.getWidth()-_w.getWidth())/2);
_w.setTop(_o.getTop()+(_o.getHeight()-_w.getHeight())/2);
return "";
}
public static int  _color_darken(BA _ba,int _c,int _percent) throws Exception{
return misc._color_darken(_ba,_c,_percent);
}
public static int  _color_lighten(BA _ba,int _c,int _percent) throws Exception{
return misc._color_lighten(_ba,_c,_percent);
}
/**
 * Mirrors the image itself, left to right and/or top to bottom.
 */
public static String  _flipimageview(BA _ba,anywheresoftware.b4a.objects.ImageViewWrapper _image,boolean _horizontal,boolean _vertical) throws Exception{
View _v = (View) _image.getObject();
_v.setScaleX(_horizontal ? -1f : 1f);
_v.setScaleY(_vertical ? -1f : 1f);
return "";
}
/**
 * Mirrors the children of _parent for a right-to-left language: each child moves to the mirrored
 * position (a child 10 px from the left ends 10 px from the right) and left-aligned text becomes
 * right-aligned and the other way round. With _recursive the children of child panels are
 * mirrored inside their panels too.
 */
public static String  _fliplayout(BA _ba,B4XViewWrapper _parent,boolean _recursive) throws Exception{
ViewGroup _g = (ViewGroup) _parent.getObject();
int _width = _wrap(_g).getWidth();
for (int _i = 0; _i < _g.getChildCount(); _i++) {
View _v = _g.getChildAt(_i);
ConcreteViewWrapper _w = _wrap(_v);
_w.setLeft(_width-_w.getLeft()-_w.getWidth());
if (_v instanceof TextView) {
TextView _t = (TextView) _v;
int _h = _t.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK;
int _rest = _t.getGravity() & ~Gravity.HORIZONTAL_GRAVITY_MASK;
if (_h == Gravity.LEFT || _h == Gravity.START) {
_t.setGravity(_rest | Gravity.RIGHT);}
else if (_h == Gravity.RIGHT || _h == Gravity.END) {
_t.setGravity(_rest | Gravity.LEFT);}
}
if (_recursive && _v instanceof ViewGroup) {
_fliplayout(_ba,(B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _v),true);}
}
return "";
}
/**
 * The first view among all descendants of _parent whose tag equals _tag. An uninitialized
 * wrapper when there is none.
 */
public static B4XViewWrapper  _get_view_by_tag(BA _ba,String _tag,B4XViewWrapper _parent) throws Exception{
for (View _v : _descendants((ViewGroup) _parent.getObject())) {
if (_tag.equals(_v.getTag())) {
return (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _v);}
}
return new B4XViewWrapper();
}
/**
 * _darktext on light backgrounds and _lighttext on dark ones.
 */
public static int  _getautotextcolor(BA _ba,int _backgroundcolor,int _darktext,int _lighttext) throws Exception{
return _iscolordark(_ba,_backgroundcolor) ? _lighttext : _darktext;
}
/**
 * Top plus height of the view, in its parent.
 */
public static int  _getbottom(BA _ba,B4XViewWrapper _view) throws Exception{
ConcreteViewWrapper _w = _wrap((View) _view.getObject());
return _w.getTop()+_w.getHeight();
}
/**
 * "#RRGGBB" or "RRGGBB" to an opaque colour, as misc._getcolor reads it.
 */
public static double  _getcolor(BA _ba,String _c) throws Exception{
return misc._getcolor(_ba,_c);
}
public static int  _getcolorbackground(BA _ba) throws Exception{
return misc._getcolorbackground(_ba);
}
/**
 * Black for dark mode, white otherwise, for the mode given rather than the app's setting.
 */
public static int  _getcolorbackgroundwithblack2(BA _ba,boolean _darkmode) throws Exception{
return _darkmode ? Common.Colors.Black : Common.Colors.White;
}
/**
 * White text for dark mode, dark grey (69, 69, 69) otherwise, for the mode given.
 */
public static int  _getcolortext2(BA _ba,boolean _darkmode) throws Exception{
return _darkmode ? Common.Colors.White : Common.Colors.RGB(69,69,69);
}
/**
 * The text views among all descendants of _parent whose tag equals _tag, in layout order.
 */
public static List  _getlabelsfrompanel(BA _ba,B4XViewWrapper _parent,String _tag) throws Exception{
List _result = new List();
_result.Initialize();
for (View _v : _descendants((ViewGroup) _parent.getObject())) {
if (_v instanceof TextView && _tag.equals(_v.getTag())) {
_result.Add((Object)(_v));}
}
return _result;
}
/**
 * The lowest bottom edge (top plus height) among the direct children, or 0 without children.
 */
public static int  _getmaxcontentbottom(BA _ba,B4XViewWrapper _parent) throws Exception{
ViewGroup _g = (ViewGroup) _parent.getObject();
int _max = 0;
for (int _i = 0; _i < _g.getChildCount(); _i++) {
ConcreteViewWrapper _w = _wrap(_g.getChildAt(_i));
_max = Math.max(_max,_w.getTop()+_w.getHeight());
}
return _max;
}
/**
 * True when the perceived brightness (0.299 R + 0.587 G + 0.114 B) is below half of 255.
 */
public static boolean  _iscolordark(BA _ba,int _c) throws Exception{
return 0.299*android.graphics.Color.red(_c)+0.587*android.graphics.Color.green(_c)+0.114*android.graphics.Color.blue(_c) < 128;
}
/**
 * True when the system is in night mode.
 */
public static boolean  _isnightmode(BA _ba) throws Exception{
return (BA.applicationContext.getResources().getConfiguration().uiMode & android.content.res.Configuration.UI_MODE_NIGHT_MASK) == android.content.res.Configuration.UI_MODE_NIGHT_YES;
}
/**
 * True when the view exists and has been added to a parent.
 */
public static boolean  _isviewloadedtoscreen(BA _ba,B4XViewWrapper _view) throws Exception{
return _view.IsInitialized() && ((View) _view.getObject()).getParent() != null;
}
public static String  _process_globals() throws Exception{
return "";
}
/**
 * Removes every text view (labels, buttons) among the direct children of _parent.
 */
public static String  _removelabelsfrompanel(BA _ba,B4XViewWrapper _parent) throws Exception{
ViewGroup _g = (ViewGroup) _parent.getObject();
for (int _i = _g.getChildCount()-1; _i >= 0; _i--) {
if (_g.getChildAt(_i) instanceof TextView) {
_g.removeViewAt(_i);}
}
return "";
}
/**
 * Empties the panel and removes it from its parent. The result is an empty wrapper, to be stored
 * in place of the panel so that IsInitialized tells that it is gone.
 */
public static B4XViewWrapper  _removepanelcompatible(BA _ba,B4XViewWrapper _panel) throws Exception{
ViewGroup _g = (ViewGroup) _panel.getObject();
_g.removeAllViews();
if (_g.getParent() != null) {
((ViewGroup) _g.getParent()).removeView(_g);}
return new B4XViewWrapper();
}
/**
 * A copy of the bitmap with every pixel of colour _oldcolor changed to _newcolor. With
 * _keepalpha the pixel's own transparency is kept and only the colour is compared.
 */
public static B4XViewWrapper.B4XBitmapWrapper  _replacecolor(BA _ba,B4XViewWrapper.B4XBitmapWrapper _bitmap,int _oldcolor,int _newcolor,boolean _keepalpha) throws Exception{
Bitmap _b = ((Bitmap) _bitmap.getObject()).copy(Bitmap.Config.ARGB_8888,true);
int[] _pixels = new int[_b.getWidth()*_b.getHeight()];
_b.getPixels(_pixels,0,_b.getWidth(),0,0,_b.getWidth(),_b.getHeight());
for (int _i = 0; _i < _pixels.length; _i++) {
if (_keepalpha && (_pixels[_i] & 0xFFFFFF) == (_oldcolor & 0xFFFFFF) && (_pixels[_i] >>> 24) > 0) {
_pixels[_i] = (_pixels[_i] & 0xFF000000) | (_newcolor & 0xFFFFFF);}
else if (_pixels[_i] == _oldcolor) {
_pixels[_i] = _newcolor;}
}
_b.setPixels(_pixels,0,_b.getWidth(),0,0,_b.getWidth(),_b.getHeight());
return (B4XViewWrapper.B4XBitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper.B4XBitmapWrapper(), _b);
}
/**
 * Fills the view with _color inside a border of _bordercolor, _borderwidth wide, with corners
 * rounded by _radius.
 */
public static String  _setborderdrawable(BA _ba,B4XViewWrapper _view,int _color,int _bordercolor,int _radius,int _borderwidth) throws Exception{
GradientDrawable _d = new GradientDrawable();
_d.setColor(_color);
_d.setCornerRadius(_radius);
_d.setStroke(_borderwidth,_bordercolor);
((View) _view.getObject()).setBackground(_d);
return "";
}
/**
 * misc._settextshadow for a B4XView. The view must be a text view.
 */
public static String  _settextshadow(BA _ba,B4XViewWrapper _view,float _radius,float _dx,float _dy,int _color) throws Exception{
return misc._settextshadow(_ba,_wrap((View) _view.getObject()),_radius,_dx,_dy,_color);
}
/**
 * The label shadow of _applylabelshadow on every text view among the descendants of _parent.
 */
public static String  _views_applytextshadow(BA _ba,B4XViewWrapper _parent,int _color) throws Exception{
for (View _v : _descendants((ViewGroup) _parent.getObject())) {
if (_v instanceof TextView) {
((TextView) _v).setShadowLayer(Common.DipToCurrent(2),Common.DipToCurrent(1),Common.DipToCurrent(1),_color);}
}
return "";
}
/**
 * Like _views_applytextshadow, but only for text views whose text colour is _textcolor.
 */
public static String  _views_applytextshadowhaving(BA _ba,B4XViewWrapper _parent,int _textcolor,int _shadowcolor) throws Exception{
for (View _v : _descendants((ViewGroup) _parent.getObject())) {
if (_v instanceof TextView && ((TextView) _v).getCurrentTextColor() == _textcolor) {
((TextView) _v).setShadowLayer(Common.DipToCurrent(2),Common.DipToCurrent(1),Common.DipToCurrent(1),_shadowcolor);}
}
return "";
}
/**
 * Every view inside _g at any depth, parents before their children.
 */
private static java.util.List<View> _descendants(ViewGroup _g) {
java.util.List<View> _all = new java.util.ArrayList<View>();
for (int _i = 0; _i < _g.getChildCount(); _i++) {
View _v = _g.getChildAt(_i);
_all.add(_v);
if (_v instanceof ViewGroup) {
_all.addAll(_descendants((ViewGroup) _v));}
}
return _all;
}
private static ConcreteViewWrapper _wrap(View _v) {
return (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), _v);
}
}
