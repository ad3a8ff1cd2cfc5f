/*
 * Lays out the same screen of top background, brain image and bottom panel as LS_tcpro in one
 * general method. It branches on orientation instead of using per-size variants, and moves the
 * play buttons and lblclval to the left edge. It places the intro label under the brain when there
 * is room, and on short screens shrinks the brain to 1 by 1 rather than 0.
 */
package raldadex.mindgames.designerscripts;

public class LS_tcpro_ar {
public static void LS_general (anywheresoftware.b4a.BA ba, android.view.View _view, anywheresoftware.b4a.keywords.LayoutValues _lv, java.util.Map _props, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> B4AViews, int PanelWidth, int PanelHeight, float Scale) throws Exception{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3d);
// Landscape: buttons go to the left and the bottom panel shrinks to fit its labels
if (((double)PanelWidth)*1d>((double)PanelHeight)*1d) {
B4AViews.get("btnplay").vw.setTop(B4AViews.get("lblcl").vw.getTop()+B4AViews.get("lblcl").vw.getHeight()-B4AViews.get("btnplay").vw.getHeight());
// btnplay is pinned 5*Scale from the left edge, and btnskip then copies this left edge.
B4AViews.get("btnplay").vw.setLeft((int) (Scale*5d));
B4AViews.get("btnskip").vw.setTop((int) ((double)B4AViews.get("btnplay").vw.getTop()-Scale*5d-(double)B4AViews.get("btnskip").vw.getHeight()));
B4AViews.get("btnskip").vw.setLeft(B4AViews.get("btnplay").vw.getLeft());
B4AViews.get("pnlnextgame").vw.setHeight((int) ((double)B4AViews.get("lblcl").vw.getTop()+(double)B4AViews.get("lblcl").vw.getHeight()+Scale*5d));
B4AViews.get("pnlshadow").vw.setHeight(B4AViews.get("pnlnextgame").vw.getHeight());
B4AViews.get("pnlnextgame").vw.setTop((int) (((double)PanelHeight)*1d-Scale*5d-(double)B4AViews.get("pnlnextgame").vw.getHeight()));
B4AViews.get("pnlshadow").vw.setTop((int) (((double)PanelHeight)*1d-Scale*4d-(double)B4AViews.get("pnlshadow").vw.getHeight()));
};
// Runs in both orientations; in portrait it uses pnlnextgame's height unchanged.
B4AViews.get("imgtopbg").vw.setHeight((int) (((double)PanelHeight)*1d-(B4AViews.get("pnlnextgame").vw.getHeight()+Scale*25d)));
B4AViews.get("imgtcbrain").vw.setLeft((int) (((double)PanelWidth)*0.53d-(B4AViews.get("imgtcbrain").vw.getWidth()/2)));
B4AViews.get("imgtcbrain").vw.setTop((int) ((double)B4AViews.get("imgtopbg").vw.getHeight()*0.4d-B4AViews.get("imgtcbrain").vw.getHeight()/2));
// Little room below the brain image: pin the intro to the bottom of the background instead
if (B4AViews.get("imgtopbg").vw.getTop()+B4AViews.get("imgtopbg").vw.getHeight()-(B4AViews.get("imgtcbrain").vw.getTop()+B4AViews.get("imgtcbrain").vw.getHeight())<60d) { 
// This branch keeps the label's height, and the 60 threshold above is compared without Scale.
B4AViews.get("lbltcintro").vw.setTop((int) ((double)B4AViews.get("imgtopbg").vw.getTop()+(double)B4AViews.get("imgtopbg").vw.getHeight()-Scale*5d-(double)B4AViews.get("lbltcintro").vw.getHeight()));
}else {
// Example: background top 0 and height 355 with brain top 92 and height 100 leave 163, which is
// not below 60, so the intro starts at 197 and at Scale 1 gets height 355 - 197 - 10 = 148.
B4AViews.get("lbltcintro").vw.setTop((int) ((double)B4AViews.get("imgtcbrain").vw.getTop()+(double)B4AViews.get("imgtcbrain").vw.getHeight()+Scale*5d));
B4AViews.get("lbltcintro").vw.setHeight((int) ((double)B4AViews.get("imgtopbg").vw.getTop()+(double)B4AViews.get("imgtopbg").vw.getHeight()-(double)B4AViews.get("lbltcintro").vw.getTop()-Scale*10d));
};
if (B4AViews.get("imgtopbg").vw.getHeight()<Scale*150d) {
B4AViews.get("lbltctitle").vw.setTop(1);
// Shrinks the brain to 1 by 1 rather than zero, after the intro was already placed from its old
// size.
B4AViews.get("imgtcbrain").vw.setWidth(1);
B4AViews.get("imgtcbrain").vw.setHeight(1);
};
B4AViews.get("lblclval").vw.setLeft((int) (Scale*5d));
// lblclval starts at 5*Scale and stops 5*Scale short of lblcl's left edge.
B4AViews.get("lblclval").vw.setWidth((int) (B4AViews.get("lblcl").vw.getLeft()-B4AViews.get("lblclval").vw.getLeft()-Scale*5d));
}
}
