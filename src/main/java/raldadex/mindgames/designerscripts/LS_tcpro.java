/*
 * Positions the views of a screen made of a top background image (imgtopbg), a brain image, title
 * and intro labels, and a bottom panel pnlnextgame with a shadow panel behind it. LS_320x480_1 and
 * LS_480x320_1 size the top area from the bottom panel's height. LS_480x320_1 first rebuilds that
 * panel around the lblcl label, with the buttons stacked beside it. LS_general pins the panel near
 * the bottom and offsets the shadow. Every step reads sizes written by earlier steps through the
 * shared B4AViews map, so reordering lines changes the result. Each named view must be in the map,
 * since get returns null for a missing key.
 */
package raldadex.mindgames.designerscripts;

public class LS_tcpro {
public static void LS_320x480_1 (anywheresoftware.b4a.BA ba, android.view.View _view, anywheresoftware.b4a.keywords.LayoutValues _lv, java.util.Map _props, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> B4AViews, int PanelWidth, int PanelHeight, float Scale) throws Exception{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3d);
// The top background fills the panel height minus the bottom panel and a 25*Scale gap; for example
// PanelHeight 480, pnlnextgame height 100 and Scale 1 give 355.
B4AViews.get("imgtopbg").vw.setHeight((int) (((double)PanelHeight)*1d-(B4AViews.get("pnlnextgame").vw.getHeight()+Scale*25d)));
// Centres the brain slightly right of middle, at 53% of the width: PanelWidth 320 and width 100
// give 169.6 - 50, truncated to 119.
B4AViews.get("imgtcbrain").vw.setLeft((int) (((double)PanelWidth)*0.53d-(B4AViews.get("imgtcbrain").vw.getWidth()/2)));
// The top is 40% of the background's height, measured from 0 rather than from imgtopbg's top; the
// half height uses integer division, so an odd height drops half a pixel.
B4AViews.get("imgtcbrain").vw.setTop((int) ((double)B4AViews.get("imgtopbg").vw.getHeight()*0.4d-B4AViews.get("imgtcbrain").vw.getHeight()/2));
// Puts the intro's bottom edge 5*Scale above the background's bottom edge.
B4AViews.get("lbltcintro").vw.setTop((int) ((double)B4AViews.get("imgtopbg").vw.getTop()+(double)B4AViews.get("imgtopbg").vw.getHeight()-Scale*5d-(double)B4AViews.get("lbltcintro").vw.getHeight()));
// Because the top was just set to bottom - 5*Scale - height, this works out to the old height
// minus 5*Scale, so 60 becomes 55 at Scale 1 and 10*Scale stays clear below the label.
B4AViews.get("lbltcintro").vw.setHeight((int) ((double)B4AViews.get("imgtopbg").vw.getTop()+(double)B4AViews.get("imgtopbg").vw.getHeight()-(double)B4AViews.get("lbltcintro").vw.getTop()-Scale*10d));
// When the background is shorter than 150*Scale, the title moves to the very top and the brain
// collapses to zero size after it was positioned.
if (B4AViews.get("imgtopbg").vw.getHeight()<Scale*150d) {
B4AViews.get("lbltctitle").vw.setTop(1);
B4AViews.get("imgtcbrain").vw.setWidth(0);
B4AViews.get("imgtcbrain").vw.setHeight(0);
};
// The width is computed from lblclval's current left edge, before the next two lines realign it,
// and ends 5*Scale short of the bottom panel's width.
B4AViews.get("lblclval").vw.setWidth((int) (B4AViews.get("pnlnextgame").vw.getWidth()-B4AViews.get("lblclval").vw.getLeft()-Scale*5d));
// The score value starts 5*Scale to the right of the lblscore label.
B4AViews.get("lblscoreval").vw.setLeft((int) (B4AViews.get("lblscore").vw.getLeft()+B4AViews.get("lblscore").vw.getWidth()+Scale*5d));
// lblclval shares that left edge, so both values line up in one column.
B4AViews.get("lblclval").vw.setLeft(B4AViews.get("lblscoreval").vw.getLeft());
}
public static void LS_480x320_1 (anywheresoftware.b4a.BA ba, android.view.View _view, anywheresoftware.b4a.keywords.LayoutValues _lv, java.util.Map _props, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> B4AViews, int PanelWidth, int PanelHeight, float Scale) throws Exception{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3d);
// Bottom-aligns btnplay with lblcl, so the button ends level with the label.
B4AViews.get("btnplay").vw.setTop(B4AViews.get("lblcl").vw.getTop()+B4AViews.get("lblcl").vw.getHeight()-B4AViews.get("btnplay").vw.getHeight());
// btnskip sits directly above btnplay with a 5*Scale gap and the same left edge.
B4AViews.get("btnskip").vw.setTop((int) ((double)B4AViews.get("btnplay").vw.getTop()-Scale*5d-(double)B4AViews.get("btnskip").vw.getHeight()));
B4AViews.get("btnskip").vw.setLeft(B4AViews.get("btnplay").vw.getLeft());
// The bottom panel shrinks to end 5*Scale below lblcl's bottom, and the shadow panel takes the
// same height.
B4AViews.get("pnlnextgame").vw.setHeight((int) ((double)B4AViews.get("lblcl").vw.getTop()+(double)B4AViews.get("lblcl").vw.getHeight()+Scale*5d));
B4AViews.get("pnlshadow").vw.setHeight(B4AViews.get("pnlnextgame").vw.getHeight());
// The bottom panel rests 5*Scale above the screen bottom and the shadow 4*Scale above it, so the
// shadow shows 1*Scale lower.
B4AViews.get("pnlnextgame").vw.setTop((int) (((double)PanelHeight)*1d-Scale*5d-(double)B4AViews.get("pnlnextgame").vw.getHeight()));
B4AViews.get("pnlshadow").vw.setTop((int) (((double)PanelHeight)*1d-Scale*4d-(double)B4AViews.get("pnlshadow").vw.getHeight()));
// From here the steps match LS_320x480_1. They must follow the lines above because they read the
// resized pnlnextgame height.
B4AViews.get("imgtopbg").vw.setHeight((int) (((double)PanelHeight)*1d-(B4AViews.get("pnlnextgame").vw.getHeight()+Scale*25d)));
B4AViews.get("imgtcbrain").vw.setLeft((int) (((double)PanelWidth)*0.53d-(B4AViews.get("imgtcbrain").vw.getWidth()/2)));
B4AViews.get("imgtcbrain").vw.setTop((int) ((double)B4AViews.get("imgtopbg").vw.getHeight()*0.4d-B4AViews.get("imgtcbrain").vw.getHeight()/2));
B4AViews.get("lbltcintro").vw.setTop((int) ((double)B4AViews.get("imgtopbg").vw.getTop()+(double)B4AViews.get("imgtopbg").vw.getHeight()-Scale*5d-(double)B4AViews.get("lbltcintro").vw.getHeight()));
B4AViews.get("lbltcintro").vw.setHeight((int) ((double)B4AViews.get("imgtopbg").vw.getTop()+(double)B4AViews.get("imgtopbg").vw.getHeight()-(double)B4AViews.get("lbltcintro").vw.getTop()-Scale*10d));
if (B4AViews.get("imgtopbg").vw.getHeight()<Scale*150d) {
B4AViews.get("lbltctitle").vw.setTop(1);
B4AViews.get("imgtcbrain").vw.setWidth(0);
B4AViews.get("imgtcbrain").vw.setHeight(0);
};
B4AViews.get("lblscoreval").vw.setLeft((int) (B4AViews.get("lblscore").vw.getLeft()+B4AViews.get("lblscore").vw.getWidth()+Scale*5d));
B4AViews.get("lblclval").vw.setLeft(B4AViews.get("lblscoreval").vw.getLeft());
// Here the width is taken after the left edge moves, so lblclval ends 5*Scale before btnplay.
B4AViews.get("lblclval").vw.setWidth((int) (B4AViews.get("btnplay").vw.getLeft()-B4AViews.get("lblclval").vw.getLeft()-Scale*5d));
}
public static void LS_general (anywheresoftware.b4a.BA ba, android.view.View _view, anywheresoftware.b4a.keywords.LayoutValues _lv, java.util.Map _props, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> B4AViews, int PanelWidth, int PanelHeight, float Scale) throws Exception{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3d);
// Anchors the bottom panel 10*Scale above the screen bottom, using its current height.
B4AViews.get("pnlnextgame").vw.setTop((int) (((double)PanelHeight)*1d-Scale*10d-(double)B4AViews.get("pnlnextgame").vw.getHeight()));
// The shadow is offset 2*Scale down and right from pnlnextgame, so it must follow the panel's
// placement.
B4AViews.get("pnlshadow").vw.setTop((int) ((double)B4AViews.get("pnlnextgame").vw.getTop()+Scale*2d));
B4AViews.get("pnlshadow").vw.setLeft((int) ((double)B4AViews.get("pnlnextgame").vw.getLeft()+Scale*2d));
}
}
