/* Stand-in for the BitmapCreator library class (b4a.example.bitmapcreator): an ARGB bitmap of a
 * given size that the tree fills with a linear gradient. */
package b4a.example;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.B4XCanvas;
import anywheresoftware.b4a.objects.B4XViewWrapper;

public class bitmapcreator extends B4AClass.ImplB4AClass implements BA.SubDelegator {
private Bitmap _bmp;

public String _initialize(BA _ba, int _width, int _height) throws Exception {
if (ba == null) ba = new BA(_ba, this, null, "b4a.example.bitmapcreator");
_bmp = Bitmap.createBitmap(Math.max(1, _width), Math.max(1, _height), Bitmap.Config.ARGB_8888);
return "";
}
/** Fills the rectangle with a gradient through the colours, along the orientation: "TOP_BOTTOM",
 * "TR_BL", "RIGHT_LEFT", "BR_TL", "BOTTOM_TOP", "BL_TR", "LEFT_RIGHT" or "TL_BR" (from, to). */
public String _fillgradient(int[] _colors, B4XCanvas.B4XRect _rect, String _orientation) throws Exception {
float _l = _rect.getLeft(), _t = _rect.getTop(), _r = _rect.getRight(), _b = _rect.getBottom();
float[] _line;
switch (_orientation) {
case "TR_BL": _line = new float[] {_r, _t, _l, _b}; break;
case "RIGHT_LEFT": _line = new float[] {_r, _t, _l, _t}; break;
case "BR_TL": _line = new float[] {_r, _b, _l, _t}; break;
case "BOTTOM_TOP": _line = new float[] {_l, _b, _l, _t}; break;
case "BL_TR": _line = new float[] {_l, _b, _r, _t}; break;
case "LEFT_RIGHT": _line = new float[] {_l, _t, _r, _t}; break;
case "TL_BR": _line = new float[] {_l, _t, _r, _b}; break;
default: _line = new float[] {_l, _t, _l, _b};
}
Paint _p = new Paint();
_p.setShader(new LinearGradient(_line[0], _line[1], _line[2], _line[3], _colors, null, Shader.TileMode.CLAMP));
new Canvas(_bmp).drawRect(_l, _t, _r, _b, _p);
return "";
}
public B4XViewWrapper.B4XBitmapWrapper _getbitmap() throws Exception {
return (B4XViewWrapper.B4XBitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper.B4XBitmapWrapper(), _bmp);
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
