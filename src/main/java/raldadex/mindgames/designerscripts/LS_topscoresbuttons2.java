/*
 * Sizes the back and play-again buttons in the bottom panel as squares whose side is the panel
 * height minus 20*Scale, capped at 80*Scale, and puts play-again 10*Scale from the panel's right
 * edge.
 */
package raldadex.mindgames.designerscripts;

import anywheresoftware.b4a.BA;

public class LS_topscoresbuttons2 {
public static void LS_general (anywheresoftware.b4a.BA ba, android.view.View _view, anywheresoftware.b4a.keywords.LayoutValues _lv, java.util.Map _props, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> B4AViews, int PanelWidth, int PanelHeight, float Scale) throws Exception{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3d);
double _maxbuttonsize;
_maxbuttonsize = Scale*80d;
BA.NumberToString(_maxbuttonsize);
// Square buttons, at most 80dip high, centred vertically in the bottom panel
if (B4AViews.get("bottombuttonspanel").vw.getHeight()-Scale*20d<_maxbuttonsize) {
// Example at Scale 2: a 150-high panel gives 150 - 40 = 110, below the 160 cap, so each button is
// 110 high and starts 75 - 55 = 20 below the panel's top, leaving 20 above and below.
B4AViews.get("swiftbutton_back").vw.setHeight((int) (B4AViews.get("bottombuttonspanel").vw.getHeight()-Scale*20d));
B4AViews.get("swiftbutton_back").vw.setTop(B4AViews.get("bottombuttonspanel").vw.getTop()+B4AViews.get("bottombuttonspanel").vw.getHeight()/2-B4AViews.get("swiftbutton_back").vw.getHeight()/2);
B4AViews.get("swiftbutton_playagain").vw.setHeight((int) (B4AViews.get("bottombuttonspanel").vw.getHeight()-Scale*20d));
B4AViews.get("swiftbutton_playagain").vw.setTop(B4AViews.get("bottombuttonspanel").vw.getTop()+B4AViews.get("bottombuttonspanel").vw.getHeight()/2-B4AViews.get("swiftbutton_playagain").vw.getHeight()/2);
 }else {
B4AViews.get("swiftbutton_back").vw.setHeight((int) (_maxbuttonsize));
B4AViews.get("swiftbutton_back").vw.setTop(B4AViews.get("bottombuttonspanel").vw.getTop()+B4AViews.get("bottombuttonspanel").vw.getHeight()/2-B4AViews.get("swiftbutton_back").vw.getHeight()/2);
B4AViews.get("swiftbutton_playagain").vw.setHeight((int) (_maxbuttonsize));
B4AViews.get("swiftbutton_playagain").vw.setTop(B4AViews.get("bottombuttonspanel").vw.getTop()+B4AViews.get("bottombuttonspanel").vw.getHeight()/2-B4AViews.get("swiftbutton_playagain").vw.getHeight()/2);
 };
// Widths are copied from the heights only after both branches, which keeps the buttons square.
B4AViews.get("swiftbutton_back").vw.setWidth(B4AViews.get("swiftbutton_back").vw.getHeight());
B4AViews.get("swiftbutton_playagain").vw.setWidth(B4AViews.get("swiftbutton_playagain").vw.getHeight());
// Only play-again moves horizontally; the back button keeps its existing left edge.
B4AViews.get("swiftbutton_playagain").vw.setLeft((int) (B4AViews.get("bottombuttonspanel").vw.getWidth()-Scale*10d-B4AViews.get("swiftbutton_playagain").vw.getWidth()));
}
}
