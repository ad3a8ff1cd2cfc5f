/*
 * Vertically centres the back and info buttons by setting each top to half the panel height minus
 * half the button height, the latter by integer division, so PanelHeight 50 and height 31 give 25
 * - 15 = 10.
 */
package raldadex.mindgames.designerscripts;

public class LS_titlenav {
public static void LS_general (anywheresoftware.b4a.BA ba, android.view.View _view, anywheresoftware.b4a.keywords.LayoutValues _lv, java.util.Map _props, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> B4AViews, int PanelWidth, int PanelHeight, float Scale) throws Exception{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3d);
B4AViews.get("btnback").vw.setTop((int) (((double)PanelHeight)*1d*0.5d-B4AViews.get("btnback").vw.getHeight()/2));
B4AViews.get("btninfo").vw.setTop((int) (((double)PanelHeight)*1d*0.5d-B4AViews.get("btninfo").vw.getHeight()/2));
}
}
