/*
 * Sets the scale rate, then lets LayoutBuilder.scaleAll scale every view in B4AViews; no view is
 * positioned by name.
 */
package raldadex.mindgames.designerscripts;

public class LS_topscoresbuttons {
public static void LS_general (anywheresoftware.b4a.BA ba, android.view.View _view, anywheresoftware.b4a.keywords.LayoutValues _lv, java.util.Map _props, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> B4AViews, int PanelWidth, int PanelHeight, float Scale) throws Exception{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3d);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(B4AViews);
}
}
