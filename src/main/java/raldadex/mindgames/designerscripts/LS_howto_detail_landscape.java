/*
 * Lays out a two-column landscape screen: a how-to title and text on the left, a goal title and
 * text on the right, and a thin divider between them. The 480x320 variant positions everything
 * from the activity width, height and scale. The general variant only sets the scale rate and
 * scales every view. The text columns take their left edge and width from the titles above them,
 * so the titles must be placed first.
 */
package raldadex.mindgames.designerscripts;

public class LS_howto_detail_landscape {
	/**
	 * Each name looked up must be a key in views; a missing one makes get return null, and the .vw
	 * access then throws a NullPointerException. With width 480 and scale 1, the how-to title sits
	 * at left 20 with width 220, and the goal title sits at left 288 with width 172, leaving 20 on
	 * the right.
	 */
	public static void LS_480x320_1(anywheresoftware.b4a.BA ba, android.view.View activity, anywheresoftware.b4a.keywords.LayoutValues LV, java.util.Map parameters, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception
{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);

views.get("lblhowtotitle").vw.setLeft((int)(20.0*scale));
views.get("lblhowtotitle").vw.setWidth((int)(0.5*width-20.0*scale));
views.get("lblgoaltitle").vw.setLeft((int)(0.6*width));
views.get("lblgoaltitle").vw.setWidth((int)(1.0*width-20.0*scale-0.6*width));
views.get("lblhowtotext").vw.setLeft(views.get("lblhowtotitle").vw.getLeft());
// The title's right edge minus its left edge is just its width, so the text column matches the
// title column exactly.
views.get("lblhowtotext").vw.setWidth((int)((views.get("lblhowtotitle").vw.getLeft()+views.get("lblhowtotitle").vw.getWidth())-views.get("lblhowtotitle").vw.getLeft()));
views.get("lblgoaltext").vw.setLeft(views.get("lblgoaltitle").vw.getLeft());
views.get("lblgoaltext").vw.setWidth((int)((views.get("lblgoaltitle").vw.getLeft()+views.get("lblgoaltitle").vw.getWidth())-views.get("lblgoaltitle").vw.getLeft()));
views.get("lblhowtotext").vw.setHeight((int)(1.0*height-(views.get("lblhowtotitle").vw.getTop()+views.get("lblhowtotitle").vw.getHeight())));
views.get("lblgoaltext").vw.setHeight((int)(1.0*height-(views.get("lblgoaltitle").vw.getTop()+views.get("lblgoaltitle").vw.getHeight())));
views.get("lblgoaltext").vw.setHeight((int)(1.0*height-(views.get("lblgoaltitle").vw.getTop()+views.get("lblgoaltitle").vw.getHeight())));
// The height that stands runs from the how-to text's own top to the bottom of the screen. The goal
// text copies it, so both columns end together.
views.get("lblhowtotext").vw.setHeight((int)(1.0*height-(views.get("lblhowtotext").vw.getTop())));
views.get("lblgoaltext").vw.setHeight(views.get("lblhowtotext").vw.getHeight());
// Center the divider in the gap between the two text columns
views.get("dividerpanel").vw.setLeft((int)((views.get("lblhowtotext").vw.getLeft()+views.get("lblhowtotext").vw.getWidth())+(views.get("lblgoaltext").vw.getLeft()-(views.get("lblhowtotext").vw.getLeft()+views.get("lblhowtotext").vw.getWidth()))/(double)2-views.get("dividerpanel").vw.getWidth()/2));
views.get("dividerpanel").vw.setWidth((int)(1*scale));
}
/**
 * Sets the 0.3 scale rate and then scales all views by it; no positions are computed here.
 */
public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View activity, anywheresoftware.b4a.keywords.LayoutValues LV, java.util.Map parameters, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception
{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
}
}
