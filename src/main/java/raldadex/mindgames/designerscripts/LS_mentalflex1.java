/*
 * Sizes and positions a square stimulus background centred on the screen, with four equal squares
 * fitted into the margins at its four corners. The background's side is 65% of the shorter screen
 * side. The corner squares' side is the smaller of the background's left and top margins, minus 10
 * scaled units, so they fit on both axes. The ss1–ss4 views then copy the corner squares' sizes,
 * and stim is laid over the background. Sizes pass through a string and are truncated to int when
 * applied, so each step reads back the already-rounded values of earlier views.
 */
package raldadex.mindgames.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_mentalflex1 {
public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View vw, anywheresoftware.b4a.keywords.LayoutValues lv, java.util.Map _userdata,
	java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int _width, int _height, float _scale) throws Exception{
LayoutBuilder.setScaleRate(0.3);
String _size = "";
// the stimulus background fills 65% of the shorter side
if (_height*1.0 > 1.0*_width) { 
_size = BA.NumberToString(0.65*_width);
 }else {
_size = BA.NumberToString(0.65*_height);
 };
views.get("stimback").vw.setWidth((int)(Double.parseDouble(_size)));
views.get("stimback").vw.setHeight((int)(Double.parseDouble(_size)));
views.get("stimback").vw.setLeft((int)(0.5*_width-views.get("stimback").vw.getWidth()/2));
views.get("stimback").vw.setTop((int)(0.5*_height-views.get("stimback").vw.getHeight()/2));
// corner squares use the smaller margin around the stimulus background
if (views.get("stimback").vw.getLeft()>views.get("stimback").vw.getTop()) { 
_size = BA.NumberToString(views.get("stimback").vw.getTop()-10.0*_scale);
 }else {
_size = BA.NumberToString(views.get("stimback").vw.getLeft()-10.0*_scale);
 };
views.get("ssb1").vw.setWidth((int)(Double.parseDouble(_size)));
views.get("ssb1").vw.setHeight((int)(Double.parseDouble(_size)));
// Each corner square sits just outside a corner of stimback, so with the numbers above ssb1 lands
// at left 10, top 170, leaving a 10-unit edge margin.
views.get("ssb1").vw.setLeft((int)(views.get("stimback").vw.getLeft()-Double.parseDouble(_size)));
views.get("ssb1").vw.setTop((int)(views.get("stimback").vw.getTop()-Double.parseDouble(_size)));
views.get("ssb2").vw.setWidth((int)(Double.parseDouble(_size)));
views.get("ssb2").vw.setHeight((int)(Double.parseDouble(_size)));
views.get("ssb2").vw.setLeft((int)(views.get("stimback").vw.getLeft()+views.get("stimback").vw.getWidth()));
views.get("ssb2").vw.setTop((int)(views.get("stimback").vw.getTop()-Double.parseDouble(_size)));
views.get("ssb3").vw.setWidth((int)(Double.parseDouble(_size)));
views.get("ssb3").vw.setHeight((int)(Double.parseDouble(_size)));
views.get("ssb3").vw.setTop((int)(views.get("stimback").vw.getTop()+views.get("stimback").vw.getHeight()));
views.get("ssb3").vw.setLeft((int)(views.get("stimback").vw.getLeft()-Double.parseDouble(_size)));
views.get("ssb4").vw.setWidth((int)(Double.parseDouble(_size)));
views.get("ssb4").vw.setHeight((int)(Double.parseDouble(_size)));
views.get("ssb4").vw.setTop((int)(views.get("stimback").vw.getTop()+views.get("stimback").vw.getHeight()));
views.get("ssb4").vw.setLeft((int)(views.get("stimback").vw.getLeft()+views.get("stimback").vw.getWidth()));
// The ss views take ssb widths for both sides; their positions keep their designer values.
views.get("ss1").vw.setWidth(views.get("ssb1").vw.getWidth());
views.get("ss1").vw.setHeight((int)(views.get("ssb1").vw.getWidth()));
views.get("ss2").vw.setWidth(views.get("ssb2").vw.getWidth());
views.get("ss2").vw.setHeight((int)(views.get("ssb2").vw.getWidth()));
views.get("ss3").vw.setWidth(views.get("ssb3").vw.getWidth());
views.get("ss3").vw.setHeight((int)(views.get("ssb3").vw.getWidth()));
views.get("ss4").vw.setWidth(views.get("ssb4").vw.getWidth());
views.get("ss4").vw.setHeight((int)(views.get("ssb4").vw.getWidth()));
views.get("stim").vw.setTop((int)(0));
views.get("stim").vw.setWidth(views.get("stimback").vw.getWidth());
views.get("stim").vw.setHeight((int)(50.0*_scale));
// The top uses stimback's height rather than its top, e.g. 312/2 - 50/2 = 131 at scale 1, so the
// top set to 0 above is replaced here.
views.get("stim").vw.setTop((int)(views.get("stimback").vw.getHeight()/2.0-views.get("stim").vw.getHeight()/2));
}
}
