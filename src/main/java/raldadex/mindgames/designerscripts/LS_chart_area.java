/*
 * Auto-scales every view in the layout with the framework's scaleAll, after first setting the
 * scale rate to 0.3 so that rate governs the scaling.
 */
package raldadex.mindgames.designerscripts;

public class LS_chart_area {

public static void LS_general (anywheresoftware.b4a.BA ba, android.view.View parent, anywheresoftware.b4a.keywords.LayoutValues lv,
        java.util.Map options, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale)
        throws Exception{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
return;
}
}
