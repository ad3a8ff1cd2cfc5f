/*
 * Places two response views side by side, each 40% of the panel width and 90% of its height,
 * starting 5% down so equal 5% margins remain above and below.
 */
package raldadex.mindgames.designerscripts;

import anywheresoftware.b4a.BA;

public class LS_twobutton {
public static void LS_general (anywheresoftware.b4a.BA ba, android.view.View _view, anywheresoftware.b4a.keywords.LayoutValues _lv, java.util.Map _props, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> B4AViews, int PanelWidth, int PanelHeight, float Scale) throws Exception{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3d);
String _rwidth;
String _rheight;
_rwidth = BA.NumberToString(((double)PanelWidth)*0.4d);
_rheight = BA.NumberToString(((double)PanelHeight)*0.9d);
// The sizes were turned into strings and are parsed back here before truncation to int.
B4AViews.get("response1").vw.setHeight((int) (Double.parseDouble(_rheight)));
B4AViews.get("response1").vw.setWidth((int) (Double.parseDouble(_rwidth)));
B4AViews.get("response1").vw.setTop((int) (((double)PanelHeight)*0.05d));
B4AViews.get("response2").vw.setTop((int) (((double)PanelHeight)*0.05d));
B4AViews.get("response2").vw.setWidth((int) (Double.parseDouble(_rwidth)));
// Example: PanelWidth 400, PanelHeight 200 and Scale 1 give width 160, height 180 and top 10, and
// response2's left is 400 - 20 - 160 = 220, which needs its width to be set first.
B4AViews.get("response2").vw.setLeft((int) (((double)PanelWidth)*1d-Scale*20d-B4AViews.get("response2").vw.getWidth()));
B4AViews.get("response1").vw.setLeft((int) (Scale*20d));
B4AViews.get("response2").vw.setHeight((int) (Double.parseDouble(_rheight)));
}
}
