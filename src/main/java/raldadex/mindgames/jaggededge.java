package raldadex.mindgames;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

/**
 * The torn-paper edge drawn where scrolling content meets the bottom button bar (gameresults and
 * howto2). A strip panel holds a zigzag: the area above the zigzag is filled with the content's
 * colour, so the content seems to hang over the bar, and the zigzag itself is drawn as a line.
 */
public class jaggededge extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "raldadex.mindgames.jaggededge");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
        if (BA.isShellModeRuntimeCheck(ba))
			   this.getClass().getMethod("_class_globals", raldadex.mindgames.jaggededge.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * The strip that shows the edge. Callers read its visibility.
 */
public anywheresoftware.b4a.objects.PanelWrapper _p = null;
public String  _class_globals() throws Exception{
_p = new anywheresoftware.b4a.objects.PanelWrapper();
return "";
}
public String  _hide() throws Exception{
_p.setVisible(false);
return "";
}
/**
 * Adds the strip to _parent at the given bounds. Each tooth is _toothwidth wide and reaches the
 * strip's bottom; the line along the teeth is _linecolor, _linewidth thick.
 */
public String  _initialize(BA _ba,int _linecolor,int _linewidth,int _fillcolor,anywheresoftware.b4a.objects.PanelWrapper _parent,int _toothwidth,int _left,int _top,int _width,int _height) throws Exception{
innerInitialize(_ba);
_p.Initialize(ba,"");
_parent.AddView((android.view.View)(_p.getObject()),_left,_top,_width,_height);
android.graphics.Bitmap _bmp = android.graphics.Bitmap.createBitmap(Math.max(1,_width),Math.max(1,_height),android.graphics.Bitmap.Config.ARGB_8888);
android.graphics.Canvas _cv = new android.graphics.Canvas(_bmp);
android.graphics.Path _edge = new android.graphics.Path();
_edge.moveTo(0,0);
// Points alternate between the top and the bottom every half tooth.
for (int _x = 0, _i = 0; _x <= _width+_toothwidth; _x += Math.max(1,_toothwidth/2), _i++) {
_edge.lineTo(_x,(_i % 2 == 0) ? _linewidth : _height-_linewidth);
}
android.graphics.Path _fill = new android.graphics.Path(_edge);
_fill.lineTo(_width+_toothwidth,0);
_fill.close();
android.graphics.Paint _paint = new android.graphics.Paint(android.graphics.Paint.ANTI_ALIAS_FLAG);
_paint.setColor(_fillcolor);
_cv.drawPath(_fill,_paint);
_paint.setColor(_linecolor);
_paint.setStyle(android.graphics.Paint.Style.STROKE);
_paint.setStrokeWidth(_linewidth);
_cv.drawPath(_edge,_paint);
((android.view.View) _p.getObject()).setBackground(new android.graphics.drawable.BitmapDrawable(BA.applicationContext.getResources(),_bmp));
return "";
}
public String  _show() throws Exception{
_p.setVisible(true);
_p.BringToFront();
return "";
}
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
