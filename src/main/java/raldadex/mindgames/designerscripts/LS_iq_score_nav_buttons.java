/*
 * Provides two layout scripts for the IQ score navigation buttons. The 320x480 variant centers the
 * button holder panel horizontally, and the general variant only sets the scale rate and scales
 * all views.
 */
package raldadex.mindgames.designerscripts;

public class LS_iq_score_nav_buttons {
	public static void LS_320x480_1(anywheresoftware.b4a.BA ba, android.view.View activity, anywheresoftware.b4a.keywords.LayoutValues LV, java.util.Map parameters, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception
{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
// The left edge is half the width minus half the panel's width; a 200-wide panel in a 320-wide
// layout gets left 60.
views.get("buttonholderpanel").vw.setLeft((int)(width*0.5-views.get("buttonholderpanel").vw.getWidth()/2));
}
public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View activity, anywheresoftware.b4a.keywords.LayoutValues LV, java.util.Map parameters, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception
{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
}
}
