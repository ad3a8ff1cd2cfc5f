/*
 * Sets a designer scale rate of 0.3, then hands the whole view map to LayoutBuilder.scaleAll, with
 * no placement of single views.
 */
package raldadex.mindgames.designerscripts;

public class LS_store{
public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View owner, anywheresoftware.b4a.keywords.LayoutValues dynamicLV, java.util.Map phoneLayout, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> view, int phoneWidth, int phoneHeight, float scale) throws Exception{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
// setScaleRate comes first so that scaleAll runs with the 0.3 rate.
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(view);
}
}
