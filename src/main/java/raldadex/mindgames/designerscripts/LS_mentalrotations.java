/*
 * Places two equal squares, sb1 and sb2, side by side and vertically centred, with equal gaps
 * left, between and right. The side is 60% of the height on wide screens, capped at 30% of the
 * width. The inner views s1 and s2 are then scaled by LayoutBuilder.
 */
package raldadex.mindgames.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_mentalrotations {
public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View vw, anywheresoftware.b4a.keywords.LayoutValues lv, java.util.Map _userdata,
	java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int _width, int _height, float _scale) throws Exception{
LayoutBuilder.setScaleRate(0.3);
String _sz = "";
// two squares side by side, sized from the height on wide screens
if (1*_width*0.5>1*_height*1) { 
_sz = BA.NumberToString(0.6*_height);
if (Double.parseDouble(_sz)*2>1*_width) { 
_sz = BA.NumberToString(0.3*_width);
 };
 }else {
_sz = BA.NumberToString(0.3*_width);
 };
views.get("sb1").vw.setWidth((int)(Double.parseDouble(_sz)));
views.get("sb1").vw.setHeight((int)(Double.parseDouble(_sz)));
views.get("sb2").vw.setWidth((int)(Double.parseDouble(_sz)));
views.get("sb2").vw.setHeight((int)(Double.parseDouble(_sz)));
views.get("sb1").vw.setTop((int)(0.5*_height-views.get("sb1").vw.getHeight()/2));
views.get("sb2").vw.setTop((int)(0.5*_height-views.get("sb2").vw.getHeight()/2));
// These tops replace the two set just above with the same centred value computed from the
// unrounded size.
views.get("sb1").vw.setTop((int)((1*_height-Double.parseDouble(_sz))/2));
views.get("sb2").vw.setTop((int)((1*_height-Double.parseDouble(_sz))/2));
// equal horizontal gaps around both squares
String _both = BA.NumberToString(Double.parseDouble(_sz)*2);
// _sz now holds the gap, not the side: (800 - 360) / 3 is about 146.7, giving sb1 left 146 and sb2
// left 146 + 180 + 146.7, truncated to 472.
_sz = BA.NumberToString(((1*_width-(Double.parseDouble(_both)))/3));
views.get("sb1").vw.setLeft((int)((Double.parseDouble(_sz))));
views.get("sb2").vw.setLeft((int)((views.get("sb1").vw.getLeft()+views.get("sb1").vw.getWidth())+Double.parseDouble(_sz)));
LayoutBuilder.scaleView(views.get("s1"));
LayoutBuilder.scaleView(views.get("s2"));
}
}
