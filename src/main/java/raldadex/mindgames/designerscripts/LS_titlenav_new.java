/*
 * Centres the back button vertically and fits an icon image into the space to the right of
 * btninfo.
 */
package raldadex.mindgames.designerscripts;

public class LS_titlenav_new {
public static void LS_general (anywheresoftware.b4a.BA ba, android.view.View _view, anywheresoftware.b4a.keywords.LayoutValues _lv, java.util.Map _props, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> B4AViews, int PanelWidth, int PanelHeight, float Scale) throws Exception{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3d);
B4AViews.get("btnback").vw.setTop((int) (((double)PanelHeight)*1d*0.5d-B4AViews.get("btnback").vw.getHeight()/2));
B4AViews.get("imageview_gameslist_icon").vw.setLeft((int) ((double)B4AViews.get("btninfo").vw.getLeft()+Scale*20d));
// The icon spans from 20*Scale past btninfo's left edge to 3*Scale short of the right edge:
// PanelWidth 360, btninfo left 300 and Scale 1 give width 37.
B4AViews.get("imageview_gameslist_icon").vw.setWidth((int) (((double)PanelWidth)*1d-Scale*3d-(B4AViews.get("btninfo").vw.getLeft()+Scale*20d)));
B4AViews.get("imageview_gameslist_icon").vw.setTop((int) (Scale*3d));
// The top is 3*Scale and the height subtracts both offsets, so the icon's bottom ends 20*Scale
// above btninfo's bottom.
B4AViews.get("imageview_gameslist_icon").vw.setHeight((int) (B4AViews.get("btninfo").vw.getTop()+B4AViews.get("btninfo").vw.getHeight()-Scale*20d-Scale*3d));
}
}
