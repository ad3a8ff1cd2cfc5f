/*
 * Scales every view in the layout with LayoutBuilder at a scale rate of 0.3.
 */
package raldadex.mindgames.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_menuscrollviewholder {
public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View vw, anywheresoftware.b4a.keywords.LayoutValues lv, java.util.Map _userdata,
	java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int _width, int _height, float _scale) throws Exception{
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
}
}
