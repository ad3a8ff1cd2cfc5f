/*
 * Centers a square image view in the layout, sizing it from the available width and height.
 */
package raldadex.mindgames.designerscripts;

import anywheresoftware.b4a.BA;

public class LS_imagestimulus {
	public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View activity, anywheresoftware.b4a.keywords.LayoutValues LV, java.util.Map parameters, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception
{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
// Square side: the smaller of 80% width and 80% height, capped at 400*scale
String Size = BA.NumberToString(width*0.8);
// With width 480, height 320 and scale 1, 384 exceeds 256, so Size becomes 256, which stays under
// the 400 cap. Size is held as a string and parsed back for each comparison.
if ((double)(Double.parseDouble(Size))>Double.parseDouble(BA.NumberToString(0.8*height))) { 
Size = BA.NumberToString(0.8*height);
 };
if ((double)(Double.parseDouble(Size))>scale*400.0) { 
Size = BA.NumberToString(scale*400.0);};
views.get("imagestimulus").vw.setWidth((int)(Double.parseDouble(Size)));
views.get("imagestimulus").vw.setHeight((int)(Double.parseDouble(Size)));
// Centering comes after sizing because left and top are computed from the new width and height.
views.get("imagestimulus").vw.setLeft((int)(width*0.5-views.get("imagestimulus").vw.getWidth()/2));
views.get("imagestimulus").vw.setTop((int)(height*0.5-views.get("imagestimulus").vw.getHeight()/2));
}
}
