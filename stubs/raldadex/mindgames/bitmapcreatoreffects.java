/* Stand-in for the BitmapCreatorEffects library class (compiled into the app package): pixel
 * effects that return a new bitmap and leave the source untouched. */
package raldadex.mindgames;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.B4XViewWrapper;

public class bitmapcreatoreffects extends B4AClass.ImplB4AClass implements BA.SubDelegator {
public String _initialize(BA _ba) throws Exception {
if (ba == null) ba = new BA(_ba, this, null, "raldadex.mindgames.bitmapcreatoreffects");
return "";
}
private static B4XViewWrapper.B4XBitmapWrapper wrap(Bitmap _b) {
return (B4XViewWrapper.B4XBitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper.B4XBitmapWrapper(), _b);
}
/** Every pixel whose colour is _oldcolor (compared without alpha when _keepalpha) becomes _newcolor;
 * with _keepalpha the pixel keeps its own alpha, so anti-aliased edges stay smooth. */
public B4XViewWrapper.B4XBitmapWrapper _replacecolor(B4XViewWrapper.B4XBitmapWrapper _bmp, int _oldcolor, int _newcolor, boolean _keepalpha) throws Exception {
Bitmap _src = _bmp.getObject();
int _w = _src.getWidth(), _h = _src.getHeight();
int[] _px = new int[_w * _h];
_src.getPixels(_px, 0, _w, 0, 0, _w, _h);
int _mask = _keepalpha ? 0x00FFFFFF : 0xFFFFFFFF;
for (int _i = 0; _i < _px.length; _i++) {
if ((_px[_i] & _mask) == (_oldcolor & _mask))
_px[_i] = _keepalpha ? (_px[_i] & 0xFF000000) | (_newcolor & 0x00FFFFFF) : _newcolor;
}
Bitmap _res = Bitmap.createBitmap(_w, _h, Bitmap.Config.ARGB_8888);
_res.setPixels(_px, 0, _w, 0, 0, _w, _h);
return wrap(_res);
}
/** The bitmap mirrored left to right. */
public B4XViewWrapper.B4XBitmapWrapper _fliphorizontal(B4XViewWrapper.B4XBitmapWrapper _bmp) throws Exception {
Bitmap _src = _bmp.getObject();
Bitmap _res = Bitmap.createBitmap(_src.getWidth(), _src.getHeight(), Bitmap.Config.ARGB_8888);
Matrix _m = new Matrix();
_m.setScale(-1, 1, _src.getWidth() / 2f, 0);
new Canvas(_res).drawBitmap(_src, _m, null);
return wrap(_res);
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
