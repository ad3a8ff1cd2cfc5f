/*
 * Places the more and ratebtn buttons side by side, each half the width minus 20 scaled units.
 * Both keep a 10-unit margin at the outer edges and a 20-unit gap between them.
 */
package raldadex.mindgames.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_mindwarebuttons {
public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View vw, anywheresoftware.b4a.keywords.LayoutValues lv, java.util.Map _userdata,
	java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int _width, int _height, float _scale) throws Exception{
LayoutBuilder.setScaleRate(0.3);
views.get("more").vw.setLeft((int)(10.0*_scale));
views.get("more").vw.setWidth((int)((1*_width)*0.5-(20.0*_scale)));
views.get("ratebtn").vw.setWidth((int)((1*_width)*0.5-(20.0*_scale)));
// Example: at width 400 and scale 1, more spans 10 to 190 and ratebtn spans 210 to 390.
views.get("ratebtn").vw.setLeft((int)((views.get("more").vw.getLeft()+views.get("more").vw.getWidth())+(20.0*_scale)));
}
}
