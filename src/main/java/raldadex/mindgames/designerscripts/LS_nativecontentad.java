/*
 * Lays out an ad row with a square image on the left and three stacked text views to its right.
 * The image side is the smaller of 40% of the width and the height minus 17.5 scaled units. The
 * headline and body fill the space from 5 units past the image to 5 units before the right edge.
 * The call-to-action label is 70% of the body's width and centred under it. Heights are a third of
 * the height each, stacked from the headline's designer top.
 */
package raldadex.mindgames.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_nativecontentad {
public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View vw, anywheresoftware.b4a.keywords.LayoutValues lv, java.util.Map _userdata,
	java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int _width, int _height, float _scale) throws Exception{
LayoutBuilder.setScaleRate(0.3);
String _top1 = "";
String _top2 = "";
// image size: 40% of the width, limited by the available height
_top1 = BA.NumberToString(_width*0.4);
_top2 = BA.NumberToString(_height*1-35.0*_scale*0.5);
// Example: at 400x120, scale 1, 160 against 102.5 picks 102.5, applied as 102 and centred at top
// 9.
if (Double.parseDouble(_top2)<Double.parseDouble(_top1)) { 
_top1 = _top2;
 };
views.get("imagemain").vw.setWidth((int)(Double.parseDouble(_top1)));
views.get("imagemain").vw.setHeight((int)(Double.parseDouble(_top1)));
views.get("imagemain").vw.setTop((int)(0.5*_height-views.get("imagemain").vw.getHeight()/2));
views.get("headline").vw.setLeft((int)((views.get("imagemain").vw.getLeft()+views.get("imagemain").vw.getWidth())+5.0*_scale));
views.get("headline").vw.setWidth((int)(1*_width-5.0*_scale-((views.get("imagemain").vw.getLeft()+views.get("imagemain").vw.getWidth())+5.0*_scale)));
views.get("body").vw.setLeft((int)((views.get("imagemain").vw.getLeft()+views.get("imagemain").vw.getWidth())+5.0*_scale));
views.get("body").vw.setWidth((int)(1*_width-5.0*_scale-((views.get("imagemain").vw.getLeft()+views.get("imagemain").vw.getWidth())+5.0*_scale)));
views.get("calltoactionlabel").vw.setWidth((int)(views.get("body").vw.getWidth()*0.7));
views.get("calltoactionlabel").vw.setLeft((int)((views.get("body").vw.getLeft()+views.get("body").vw.getWidth()/2.0)-views.get("calltoactionlabel").vw.getWidth()/2));
views.get("headline").vw.setHeight((int)(1*_height*0.33));
views.get("body").vw.setTop(views.get("headline").vw.getTop()+views.get("headline").vw.getHeight());
// This expression reduces to 0.33 of the height, e.g. 39.6, which is truncated to 39 at height
// 120.
views.get("body").vw.setHeight((int)((views.get("headline").vw.getTop()+views.get("headline").vw.getHeight())+(1*_height*0.33)-(views.get("headline").vw.getTop()+views.get("headline").vw.getHeight())));
views.get("calltoactionlabel").vw.setTop(views.get("body").vw.getTop()+views.get("body").vw.getHeight());
// This reduces to 0.33 of the height minus 5 scaled units, e.g. 34 at height 120, leaving a bottom
// margin.
views.get("calltoactionlabel").vw.setHeight((int)((views.get("body").vw.getTop()+views.get("body").vw.getHeight())+(1*_height*0.33)-5.0*_scale-(views.get("body").vw.getTop()+views.get("body").vw.getHeight())));
}
}
