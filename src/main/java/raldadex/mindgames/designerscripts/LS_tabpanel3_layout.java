/*
 * Scales all views in this tab panel's map through LayoutBuilder.scaleAll at rate 0.3 and nothing
 * more.
 */
package raldadex.mindgames.designerscripts;

public class LS_tabpanel3_layout{
public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View owner, anywheresoftware.b4a.keywords.LayoutValues dynamicLV, java.util.Map phoneLayout, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> view, int phoneWidth, int phoneHeight, float scale) throws Exception{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
// Runs after setScaleRate so the scaling uses the 0.3 rate rather than an earlier one.
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(view);
}
}
