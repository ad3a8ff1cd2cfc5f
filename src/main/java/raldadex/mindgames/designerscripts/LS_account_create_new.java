/*
 * Scales every view, then centres buttoncreateaccount horizontally at width/2 minus half its own
 * width; e.g. width 480 and a 200-pixel button give left 140.
 */
package raldadex.mindgames.designerscripts;

public class LS_account_create_new {

	

public static void LS_general (anywheresoftware.b4a.BA ba, android.view.View parent, anywheresoftware.b4a.keywords.LayoutValues values, java.util.Map extras, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{ 
    anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.300);
    anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
    views.get("buttoncreateaccount").vw.setLeft((int)((0.5 * width - views.get("buttoncreateaccount").vw.getWidth() / 2)));

}
}
