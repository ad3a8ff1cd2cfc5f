/*
 * Positions a menu of six tiles for two screen shapes with the B4A layout classes: every method
 * looks views up by name in the views map and sets their left, top, width and height in pixels.
 * LS_general centres the two title labels, while LS_320x480_1 lays the tiles out as three rows of
 * two and LS_480x320_1 as two rows of three, both below label2. In the two grid methods a gap h of
 * five scaled units and a square cell side nasw come first; panels pnlback1 to pnlback6 follow,
 * then captions l1 to l6 along each panel's bottom, then pictures imgitem1 to imgitem6 above the
 * captions, and pnlgridholder is sized and centred around them. Later steps read bounds written by
 * earlier ones, so the order of the statements matters.
 */
package raldadex.mindgames.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

/**
 * Holds static methods only and no fields, so nothing is kept between calls; every value comes
 * from the arguments and from bounds already set on the views.
 */
public class LS_01_menupro_unused {

/**
 * Portrait variant. Each name used below must be present in views, since a missing entry yields
 * null and the .vw access then throws. Intermediate sizes are kept as strings made by
 * BA.NumberToString and read back with Double.parseDouble at each use.
 */
public static void LS_320x480_1 (BA ba,View parent,LayoutValues lv,
		Map props,Map<String,LayoutBuilder.ViewWrapperAndAnchor> views,int width, int height, float scale) throws Exception{
// Each of the three methods makes this same scale rate call before touching any view.
LayoutBuilder.setScaleRate(0.3);
// grid width is 480 scaled, capped at the screen width
String pcwidth=BA.NumberToString((double)480 * scale);
// With width 720 below 960 the cap applies and pcwidth becomes 720.
if ((double)width < Double.parseDouble(pcwidth)){
pcwidth=BA.NumberToString((double)width);
}
// The holder first starts right under label2, at its top plus its height, 200 in the example.
views.get("pnlgridholder").vw.setTop((int)((views.get("label2").vw.getTop() + (views.get("label2").vw.getHeight()))));
// height*(100d/100) is just height, so the holder fills the rest of the screen: 1200 - 200 = 1000.
// This is only a first size used to work out the cells; steps further down resize and recentre the
// holder.
views.get("pnlgridholder").vw.setHeight((int)(((height*(100d/100)) - (views.get("label2").vw.getTop() + (views.get("label2").vw.getHeight())))));

// Holder width is the capped pcwidth, 720 in the example; the width-based fallback for the cell
// side reads it back from the view, so it must be set before that test.
views.get("pnlgridholder").vw.setWidth((int)(Double.parseDouble(pcwidth)));

// h is the gap between cells and around the grid's edge: 5 scaled units, 10 in the example.
String h=BA.NumberToString((double)scale*5);
// First try at the cell side: three rows with four gaps stacked in the holder height, (1000 -
// 4*10)/3 = 320.
String nasw=BA.NumberToString((views.get("pnlgridholder").vw.getHeight()-(((double)Double.parseDouble(h)*4))) / (double)3);
// cells sized by height don't fit two across, so size them by width
if (2*((double)Double.parseDouble(nasw)) + 3*(Double.parseDouble(h))>(double)Double.parseDouble(pcwidth)) { 

// Width-based side: two cells and three gaps across the holder, (720 - 30)/2 = 345 in the taller
// case. The rows then no longer fill the holder height, which the later resize of the holder
// absorbs.
nasw=BA.NumberToString((views.get("pnlgridholder").vw.getWidth()-(Double.parseDouble(h)*3)) /(double)2);
}

// Left column: pnlback1, pnlback3 and pnlback5 sit at x = h, each top being the previous panel's
// bottom plus h, so with side 320 the tops are 10, 340 and 670. Every panel is a square of side
// nasw.
views.get("pnlback1").vw.setTop((int)(Double.parseDouble(h)));
views.get("pnlback1").vw.setLeft((int)(Double.parseDouble(h)));
views.get("pnlback1").vw.setWidth((int)(Double.parseDouble(nasw)));
views.get("pnlback1").vw.setHeight((int)(Double.parseDouble(nasw)));
views.get("pnlback3").vw.setTop((int)((views.get("pnlback1").vw.getTop() + views.get("pnlback1").vw.getHeight())+(Double.parseDouble(h))));
views.get("pnlback3").vw.setLeft((int)(Double.parseDouble(h)));
views.get("pnlback3").vw.setHeight((int)(Double.parseDouble(nasw)));
views.get("pnlback3").vw.setWidth((int)(Double.parseDouble(nasw)));
views.get("pnlback5").vw.setTop((int)((views.get("pnlback3").vw.getTop() + views.get("pnlback3").vw.getHeight())+(Double.parseDouble(h))));
views.get("pnlback5").vw.setLeft((int)(Double.parseDouble(h)));
views.get("pnlback5").vw.setHeight((int)(Double.parseDouble(nasw)));
views.get("pnlback5").vw.setWidth((int)(Double.parseDouble(nasw)));
// Right column: pnlback2, pnlback4 and pnlback6 start one cell and one gap to the right of
// pnlback1, x = 10 + 320 + 10 = 340, and stack with the same tops as the left column.
views.get("pnlback2").vw.setLeft((int)((views.get("pnlback1").vw.getLeft() + views.get("pnlback1").vw.getWidth())+(Double.parseDouble(h))));
views.get("pnlback2").vw.setTop((int)(Double.parseDouble(h)));
views.get("pnlback2").vw.setWidth((int)(Double.parseDouble(nasw)));
views.get("pnlback2").vw.setHeight((int)(Double.parseDouble(nasw)));
views.get("pnlback4").vw.setTop((int)((views.get("pnlback2").vw.getTop() + views.get("pnlback2").vw.getHeight())+(Double.parseDouble(h))));
views.get("pnlback4").vw.setLeft((int)((views.get("pnlback1").vw.getLeft() + views.get("pnlback1").vw.getWidth())+(Double.parseDouble(h))));
views.get("pnlback4").vw.setHeight((int)(Double.parseDouble(nasw)));
views.get("pnlback4").vw.setWidth((int)(Double.parseDouble(nasw)));
views.get("pnlback6").vw.setTop((int)((views.get("pnlback4").vw.getTop() + views.get("pnlback4").vw.getHeight())+(Double.parseDouble(h))));
views.get("pnlback6").vw.setLeft((int)((views.get("pnlback1").vw.getLeft() + views.get("pnlback1").vw.getWidth())+(Double.parseDouble(h))));
views.get("pnlback6").vw.setWidth((int)(Double.parseDouble(nasw)));
views.get("pnlback6").vw.setHeight((int)(Double.parseDouble(nasw)));
// All six caption heights are 30% of pnlback1's height, cast to int, so 96 for a 320 side; all
// panels share the side nasw, so one panel's height serves for all. These heights must be set
// before the tops below, which subtract them.
views.get("l1").vw.setHeight((int)((views.get("pnlback1").vw.getHeight())*(30d/100)));
views.get("l2").vw.setHeight((int)((views.get("pnlback1").vw.getHeight())*(30d/100)));
views.get("l3").vw.setHeight((int)((views.get("pnlback1").vw.getHeight())*(30d/100)));
views.get("l4").vw.setHeight((int)((views.get("pnlback1").vw.getHeight())*(30d/100)));
views.get("l5").vw.setHeight((int)((views.get("pnlback1").vw.getHeight())*(30d/100)));
views.get("l6").vw.setHeight((int)((views.get("pnlback1").vw.getHeight())*(30d/100)));
// Each caption takes its panel's left and width and sits flush with the panel's bottom edge: top =
// panel top + panel height - caption height, 10 + 320 - 96 = 234 for l1. The top is assigned both
// before and after the width, with the same value each time.
views.get("l1").vw.setLeft((int)(views.get("pnlback1").vw.getLeft()));
views.get("l1").vw.setTop((int)((views.get("pnlback1").vw.getTop() + (views.get("pnlback1").vw.getHeight())) - ((views.get("l1").vw.getHeight()))));
views.get("l1").vw.setWidth((int)(views.get("pnlback1").vw.getWidth()));
views.get("l1").vw.setTop((int)((views.get("pnlback1").vw.getTop() + (views.get("pnlback1").vw.getHeight())) - ((views.get("l1").vw.getHeight()))));
views.get("l2").vw.setLeft((int)(views.get("pnlback2").vw.getLeft()));
views.get("l2").vw.setTop((int)((views.get("pnlback2").vw.getTop() + (views.get("pnlback2").vw.getHeight())) - ((views.get("l2").vw.getHeight()))));
views.get("l2").vw.setWidth((int)(views.get("pnlback2").vw.getWidth()));
views.get("l2").vw.setTop((int)((views.get("pnlback2").vw.getTop() + (views.get("pnlback2").vw.getHeight())) - ((views.get("l2").vw.getHeight()))));
views.get("l3").vw.setLeft((int)(views.get("pnlback3").vw.getLeft()));
views.get("l3").vw.setTop((int)((views.get("pnlback3").vw.getTop() + (views.get("pnlback3").vw.getHeight())) - ((views.get("l3").vw.getHeight()))));
views.get("l3").vw.setWidth((int)(views.get("pnlback3").vw.getWidth()));
views.get("l3").vw.setTop((int)((views.get("pnlback3").vw.getTop() + (views.get("pnlback3").vw.getHeight())) - ((views.get("l3").vw.getHeight()))));
views.get("l4").vw.setLeft((int)(views.get("pnlback4").vw.getLeft()));
views.get("l4").vw.setTop((int)((views.get("pnlback4").vw.getTop() + (views.get("pnlback4").vw.getHeight())) - ((views.get("l4").vw.getHeight()))));
views.get("l4").vw.setWidth((int)(views.get("pnlback4").vw.getWidth()));
views.get("l4").vw.setTop((int)((views.get("pnlback4").vw.getTop() + (views.get("pnlback4").vw.getHeight())) - ((views.get("l4").vw.getHeight()))));
views.get("l5").vw.setLeft((int)(views.get("pnlback5").vw.getLeft()));
views.get("l5").vw.setTop((int)((views.get("pnlback5").vw.getTop() + (views.get("pnlback5").vw.getHeight())) - ((views.get("l5").vw.getHeight()))));
views.get("l5").vw.setWidth((int)(views.get("pnlback5").vw.getWidth()));
views.get("l5").vw.setTop((int)((views.get("pnlback5").vw.getTop() + (views.get("pnlback5").vw.getHeight())) - ((views.get("l5").vw.getHeight()))));
views.get("l6").vw.setLeft((int)(views.get("pnlback6").vw.getLeft()));
views.get("l6").vw.setTop((int)((views.get("pnlback6").vw.getTop() + (views.get("pnlback6").vw.getHeight())) - ((views.get("l6").vw.getHeight()))));
views.get("l6").vw.setWidth((int)(views.get("pnlback6").vw.getWidth()));
views.get("l6").vw.setTop((int)((views.get("pnlback6").vw.getTop() + (views.get("pnlback6").vw.getHeight())) - ((views.get("l6").vw.getHeight()))));
// Now the holder is shrunk to wrap the grid: pnlback2's right edge plus a gap, 2*nasw + 3*h, 670
// for a 320 side. This replaces the earlier width taken from pcwidth.
views.get("pnlgridholder").vw.setWidth((int)((views.get("pnlback2").vw.getLeft() + views.get("pnlback2").vw.getWidth())+(Double.parseDouble(h))));
// Centres the holder across the screen; getWidth()/2 is integer division, so 720*0.5 - 335 = 25.
views.get("pnlgridholder").vw.setLeft((int)(width*(50d/100) - (views.get("pnlgridholder").vw.getWidth()/2)));
// Height wraps the last row: l6 ends at pnlback6's bottom, so this is 3*nasw + 4*h, 1000 in the
// example.
views.get("pnlgridholder").vw.setHeight((int)((views.get("l6").vw.getTop() + views.get("l6").vw.getHeight())+(Double.parseDouble(h))));
// Centres the holder vertically between label2's bottom and the screen bottom: (1200 + 200)/2 -
// 1000/2 = 200. It reads the height set just above, so it must come after it.
views.get("pnlgridholder").vw.setTop((int)(((height*(100d/100)) + (views.get("label2").vw.getTop() + (views.get("label2").vw.getHeight())))/2d-(views.get("pnlgridholder").vw.getHeight()/2d)));
// Pictures: each is half its panel's height tall, with width 50% of the panel height for imgitem1
// and imgitem4, 60% for imgitem3 and imgitem6, and equal to its own height for imgitem2 and
// imgitem5.
views.get("imgitem1").vw.setHeight((int)((views.get("pnlback1").vw.getHeight())*(50d/100)));
views.get("imgitem1").vw.setWidth((int)((views.get("pnlback1").vw.getHeight())*(50d/100)));
// Horizontal centre of the panel minus half the picture width, both halves by integer division: 10
// + 160 - 80 = 90 for a 320 panel at x 10.
views.get("imgitem1").vw.setLeft((int)((views.get("pnlback1").vw.getLeft() + (views.get("pnlback1").vw.getWidth())/2) - (views.get("imgitem1").vw.getWidth()/2)));
// Vertically centred in the part of the panel above the caption, so the caption must already have
// its height: 10 + (320 - 96)/2 - 80 = 42 for pnlback1.
views.get("imgitem1").vw.setTop((int)((views.get("pnlback1").vw.getTop() + (views.get("pnlback1").vw.getHeight()-views.get("l1").vw.getHeight())/2d)-(views.get("imgitem1").vw.getHeight()/2)));
views.get("imgitem3").vw.setHeight((int)((views.get("pnlback3").vw.getHeight())*(50d/100)));
// A 60% width makes this picture wider than tall, 192 by 160 for a 320 panel, still centred by the
// same formulas.
views.get("imgitem3").vw.setWidth((int)((views.get("pnlback3").vw.getHeight())*(60d/100)));
views.get("imgitem3").vw.setLeft((int)((views.get("pnlback3").vw.getLeft() + (views.get("pnlback3").vw.getWidth())/2) - (views.get("imgitem3").vw.getWidth()/2)));
views.get("imgitem3").vw.setTop((int)((views.get("pnlback3").vw.getTop() + (views.get("pnlback3").vw.getHeight()-views.get("l3").vw.getHeight())/2d)-(views.get("imgitem3").vw.getHeight()/2)));
views.get("imgitem5").vw.setHeight((int)((views.get("pnlback5").vw.getHeight())*(50d/100)));
// Width copies the height just set, giving a square picture, so these two calls must stay in this
// order.
views.get("imgitem5").vw.setWidth((views.get("imgitem5").vw.getHeight()));
views.get("imgitem5").vw.setLeft((int)((views.get("pnlback5").vw.getLeft() + (views.get("pnlback5").vw.getWidth())/2) - (views.get("imgitem5").vw.getWidth()/2)));
views.get("imgitem5").vw.setTop((int)((views.get("pnlback5").vw.getTop() + (views.get("pnlback5").vw.getHeight()-views.get("l5").vw.getHeight())/2d)-(views.get("imgitem5").vw.getHeight()/2)));
views.get("imgitem2").vw.setHeight((int)((views.get("pnlback2").vw.getHeight())*(50d/100)));
views.get("imgitem2").vw.setWidth((views.get("imgitem2").vw.getHeight()));
views.get("imgitem2").vw.setLeft((int)((views.get("pnlback2").vw.getLeft() + (views.get("pnlback2").vw.getWidth())/2) - (views.get("imgitem2").vw.getWidth()/2)));
views.get("imgitem2").vw.setTop((int)((views.get("pnlback2").vw.getTop() + (views.get("pnlback2").vw.getHeight()-views.get("l2").vw.getHeight())/2d)-(views.get("imgitem2").vw.getHeight()/2)));
views.get("imgitem4").vw.setHeight((int)((views.get("pnlback4").vw.getHeight())*(50d/100)));
views.get("imgitem4").vw.setWidth((int)((views.get("pnlback4").vw.getHeight())*(50d/100)));
views.get("imgitem4").vw.setLeft((int)((views.get("pnlback4").vw.getLeft() + (views.get("pnlback4").vw.getWidth())/2) - (views.get("imgitem4").vw.getWidth()/2)));
views.get("imgitem4").vw.setTop((int)((views.get("pnlback4").vw.getTop() + (views.get("pnlback4").vw.getHeight()-views.get("l4").vw.getHeight())/2d)-(views.get("imgitem4").vw.getHeight()/2)));
views.get("imgitem6").vw.setHeight((int)((views.get("pnlback6").vw.getHeight())*(50d/100)));
views.get("imgitem6").vw.setWidth((int)((views.get("pnlback6").vw.getHeight())*(60d/100)));
views.get("imgitem6").vw.setLeft((int)((views.get("pnlback6").vw.getLeft() + (views.get("pnlback6").vw.getWidth())/2) - (views.get("imgitem6").vw.getWidth()/2)));
views.get("imgitem6").vw.setTop((int)((views.get("pnlback6").vw.getTop() + (views.get("pnlback6").vw.getHeight()-views.get("l6").vw.getHeight())/2d)-(views.get("imgitem6").vw.getHeight()/2)));
}
/**
 * Landscape variant, two rows of three, with the same view names and the same gap h. Here the cell
 * side comes only from the height left under label2; width is used only to centre the holder.
 * Worked example: scale 2, width 1280, height 720, label2 ending at y 120.
 */
public static void LS_480x320_1 (BA ba,View parent,LayoutValues lv,
		Map props,Map<String,LayoutBuilder.ViewWrapperAndAnchor> views,int width, int height, float scale) throws Exception{
LayoutBuilder.setScaleRate(0.3);
// h = 5*scale, 10 in the example.
String h=BA.NumberToString((double)scale*5);
// Cell side from the height under label2 with four gaps taken off, halved for two rows: (720 - 120
// - 40)/2 = 280. nas is a double and nasw its string form.
double nas=(( (double)height - (views.get("label2").vw.getTop() + (views.get("label2").vw.getHeight())) )-((double)Double.parseDouble(h)*4))/2;
String nasw = BA.NumberToString(nas);
// Top row: pnlback1, pnlback3 and pnlback5 at y = h, each left being the previous panel's right
// edge plus h, so 10, 300 and 590.
views.get("pnlback1").vw.setTop((int)(Double.parseDouble(h)));
views.get("pnlback1").vw.setLeft((int)(Double.parseDouble(h)));
views.get("pnlback1").vw.setWidth((int)(Double.parseDouble(nasw)));
views.get("pnlback1").vw.setHeight((int)(Double.parseDouble(nasw)));
views.get("pnlback3").vw.setTop((int)(Double.parseDouble(h)));
views.get("pnlback3").vw.setLeft((int)((views.get("pnlback1").vw.getLeft() + views.get("pnlback1").vw.getWidth())+(Double.parseDouble(h))));
views.get("pnlback3").vw.setHeight((int)(Double.parseDouble(nasw)));
views.get("pnlback3").vw.setWidth((int)(Double.parseDouble(nasw)));
views.get("pnlback5").vw.setTop((int)(Double.parseDouble(h)));
views.get("pnlback5").vw.setLeft((int)((views.get("pnlback3").vw.getLeft() + views.get("pnlback3").vw.getWidth())+(Double.parseDouble(h))));
views.get("pnlback5").vw.setHeight((int)(Double.parseDouble(nasw)));
views.get("pnlback5").vw.setWidth((int)(Double.parseDouble(nasw)));
// Bottom row: pnlback2, pnlback4 and pnlback6 at y = 10 + 280 + 10 = 300, with lefts following the
// same 10, 300, 590 pattern.
views.get("pnlback2").vw.setLeft((int)(Double.parseDouble(h)));
views.get("pnlback2").vw.setTop((int)((views.get("pnlback1").vw.getTop() + views.get("pnlback1").vw.getHeight())+(Double.parseDouble(h))));
views.get("pnlback2").vw.setWidth((int)(Double.parseDouble(nasw)));
views.get("pnlback2").vw.setHeight((int)(Double.parseDouble(nasw)));
views.get("pnlback4").vw.setTop((int)((views.get("pnlback1").vw.getTop() + views.get("pnlback1").vw.getHeight())+(Double.parseDouble(h))));
views.get("pnlback4").vw.setLeft((int)((views.get("pnlback2").vw.getLeft() + views.get("pnlback2").vw.getWidth())+(Double.parseDouble(h))));
views.get("pnlback4").vw.setHeight((int)(Double.parseDouble(nasw)));
views.get("pnlback4").vw.setWidth((int)(Double.parseDouble(nasw)));
views.get("pnlback6").vw.setTop((int)((views.get("pnlback1").vw.getTop() + views.get("pnlback1").vw.getHeight())+(Double.parseDouble(h))));
views.get("pnlback6").vw.setLeft((int)((views.get("pnlback4").vw.getLeft() + views.get("pnlback4").vw.getWidth())+(Double.parseDouble(h))));
views.get("pnlback6").vw.setWidth((int)(Double.parseDouble(nasw)));
views.get("pnlback6").vw.setHeight((int)(Double.parseDouble(nasw)));
// The holder is sized from the formulas directly, not from panel edges: 3*280 + 4*10 = 880 wide
// and 2*280 + 3*10 = 590 tall.
views.get("pnlgridholder").vw.setWidth((int)((Double.parseDouble(nasw) * 3) + (Double.parseDouble(h) * 4)));
views.get("pnlgridholder").vw.setHeight((int)((Double.parseDouble(nasw) * 2) + (Double.parseDouble(h) * 3)));
// Horizontal centring with integer half width: 1280*0.5 - 880/2 = 200.
views.get("pnlgridholder").vw.setLeft((int)(width*(50d/100) - (views.get("pnlgridholder").vw.getWidth()/2)));
// Vertical placement: half the screen height plus half of label2's bottom, less half a gap and
// half the holder height, 360 + 60 - 5 - 295 = 120 in the example. In this method the holder is
// placed before captions and pictures, since nothing it reads depends on them.
views.get("pnlgridholder").vw.setTop((int)((height*(50d/100) + (views.get("label2").vw.getTop() + (views.get("label2").vw.getHeight()))/2d - Double.parseDouble(h)/2)-(views.get("pnlgridholder").vw.getHeight()/2)));
// Captions are 35% of the panel height here, (int)(280*0.35) = 98, against 30% in portrait.
views.get("l1").vw.setHeight((int)((views.get("pnlback1").vw.getHeight())*(35d/100)));
views.get("l2").vw.setHeight((int)((views.get("pnlback1").vw.getHeight())*(35d/100)));
views.get("l3").vw.setHeight((int)((views.get("pnlback1").vw.getHeight())*(35d/100)));
views.get("l4").vw.setHeight((int)((views.get("pnlback1").vw.getHeight())*(35d/100)));
views.get("l5").vw.setHeight((int)((views.get("pnlback1").vw.getHeight())*(35d/100)));
views.get("l6").vw.setHeight((int)((views.get("pnlback1").vw.getHeight())*(35d/100)));
// Captions follow the same rule as in portrait, flush with their panel's bottom: top = 10 + 280 -
// 98 = 192 for l1.
views.get("l1").vw.setLeft((int)(views.get("pnlback1").vw.getLeft()));
views.get("l1").vw.setTop((int)((views.get("pnlback1").vw.getTop() + (views.get("pnlback1").vw.getHeight())) - ((views.get("l1").vw.getHeight()))));
views.get("l1").vw.setWidth((int)(views.get("pnlback1").vw.getWidth()));
views.get("l1").vw.setTop((int)((views.get("pnlback1").vw.getTop() + (views.get("pnlback1").vw.getHeight())) - ((views.get("l1").vw.getHeight()))));
views.get("l2").vw.setLeft((int)(views.get("pnlback2").vw.getLeft()));
views.get("l2").vw.setTop((int)((views.get("pnlback2").vw.getTop() + (views.get("pnlback2").vw.getHeight())) - ((views.get("l2").vw.getHeight()))));
views.get("l2").vw.setWidth((int)(views.get("pnlback2").vw.getWidth()));
views.get("l2").vw.setTop((int)((views.get("pnlback2").vw.getTop() + (views.get("pnlback2").vw.getHeight())) - ((views.get("l2").vw.getHeight()))));
views.get("l3").vw.setLeft((int)(views.get("pnlback3").vw.getLeft()));
views.get("l3").vw.setTop((int)((views.get("pnlback3").vw.getTop() + (views.get("pnlback3").vw.getHeight())) - ((views.get("l3").vw.getHeight()))));
views.get("l3").vw.setWidth((int)(views.get("pnlback3").vw.getWidth()));
views.get("l3").vw.setTop((int)((views.get("pnlback3").vw.getTop() + (views.get("pnlback3").vw.getHeight())) - ((views.get("l3").vw.getHeight()))));
views.get("l4").vw.setLeft((int)(views.get("pnlback4").vw.getLeft()));
views.get("l4").vw.setTop((int)((views.get("pnlback4").vw.getTop() + (views.get("pnlback4").vw.getHeight())) - ((views.get("l4").vw.getHeight()))));
views.get("l4").vw.setWidth((int)(views.get("pnlback4").vw.getWidth()));
views.get("l4").vw.setTop((int)((views.get("pnlback4").vw.getTop() + (views.get("pnlback4").vw.getHeight())) - ((views.get("l4").vw.getHeight()))));
views.get("l5").vw.setLeft((int)(views.get("pnlback5").vw.getLeft()));
views.get("l5").vw.setTop((int)((views.get("pnlback5").vw.getTop() + (views.get("pnlback5").vw.getHeight())) - ((views.get("l5").vw.getHeight()))));
views.get("l5").vw.setWidth((int)(views.get("pnlback5").vw.getWidth()));
views.get("l5").vw.setTop((int)((views.get("pnlback5").vw.getTop() + (views.get("pnlback5").vw.getHeight())) - ((views.get("l5").vw.getHeight()))));
views.get("l6").vw.setLeft((int)(views.get("pnlback6").vw.getLeft()));
views.get("l6").vw.setTop((int)((views.get("pnlback6").vw.getTop() + (views.get("pnlback6").vw.getHeight())) - ((views.get("l6").vw.getHeight()))));
views.get("l6").vw.setWidth((int)(views.get("pnlback6").vw.getWidth()));
views.get("l6").vw.setTop((int)((views.get("pnlback6").vw.getTop() + (views.get("pnlback6").vw.getHeight())) - ((views.get("l6").vw.getHeight()))));
views.get("imgitem1").vw.setHeight((int)((views.get("pnlback1").vw.getHeight())*(50d/100)));
views.get("imgitem1").vw.setWidth((int)((views.get("pnlback1").vw.getHeight())*(50d/100)));
views.get("imgitem1").vw.setLeft((int)((views.get("pnlback1").vw.getLeft() + (views.get("pnlback1").vw.getWidth())/2) - (views.get("imgitem1").vw.getWidth()/2)));
// Picture centred above its caption: 10 + (280 - 98)/2 - 140/2 = 10 + 91 - 70 = 31 for imgitem1.
views.get("imgitem1").vw.setTop((int)((views.get("pnlback1").vw.getTop() + (views.get("pnlback1").vw.getHeight()-views.get("l1").vw.getHeight())/2d)-(views.get("imgitem1").vw.getHeight()/2)));
views.get("imgitem3").vw.setHeight((int)((views.get("pnlback3").vw.getHeight())*(50d/100)));
views.get("imgitem3").vw.setWidth((int)((views.get("pnlback3").vw.getHeight())*(60d/100)));
views.get("imgitem3").vw.setLeft((int)((views.get("pnlback3").vw.getLeft() + (views.get("pnlback3").vw.getWidth())/2) - (views.get("imgitem3").vw.getWidth()/2)));
views.get("imgitem3").vw.setTop((int)((views.get("pnlback3").vw.getTop() + (views.get("pnlback3").vw.getHeight()-views.get("l3").vw.getHeight())/2d)-(views.get("imgitem3").vw.getHeight()/2)));
views.get("imgitem5").vw.setHeight((int)((views.get("pnlback5").vw.getHeight())*(50d/100)));
views.get("imgitem5").vw.setWidth((views.get("imgitem5").vw.getHeight()));
views.get("imgitem5").vw.setLeft((int)((views.get("pnlback5").vw.getLeft() + (views.get("pnlback5").vw.getWidth())/2) - (views.get("imgitem5").vw.getWidth()/2)));
views.get("imgitem5").vw.setTop((int)((views.get("pnlback5").vw.getTop() + (views.get("pnlback5").vw.getHeight()-views.get("l5").vw.getHeight())/2d)-(views.get("imgitem5").vw.getHeight()/2)));
views.get("imgitem2").vw.setHeight((int)((views.get("pnlback2").vw.getHeight())*(50d/100)));
views.get("imgitem2").vw.setWidth((views.get("imgitem2").vw.getHeight()));
views.get("imgitem2").vw.setLeft((int)((views.get("pnlback2").vw.getLeft() + (views.get("pnlback2").vw.getWidth())/2) - (views.get("imgitem2").vw.getWidth()/2)));
views.get("imgitem2").vw.setTop((int)((views.get("pnlback2").vw.getTop() + (views.get("pnlback2").vw.getHeight()-views.get("l2").vw.getHeight())/2d)-(views.get("imgitem2").vw.getHeight()/2)));
views.get("imgitem4").vw.setHeight((int)((views.get("pnlback4").vw.getHeight())*(50d/100)));
views.get("imgitem4").vw.setWidth((int)((views.get("pnlback4").vw.getHeight())*(50d/100)));
views.get("imgitem4").vw.setLeft((int)((views.get("pnlback4").vw.getLeft() + (views.get("pnlback4").vw.getWidth())/2) - (views.get("imgitem4").vw.getWidth()/2)));
views.get("imgitem4").vw.setTop((int)((views.get("pnlback4").vw.getTop() + (views.get("pnlback4").vw.getHeight()-views.get("l4").vw.getHeight())/2d)-(views.get("imgitem4").vw.getHeight()/2)));
views.get("imgitem6").vw.setHeight((int)((views.get("pnlback6").vw.getHeight())*(50d/100)));
views.get("imgitem6").vw.setWidth((int)((views.get("pnlback6").vw.getHeight())*(60d/100)));
views.get("imgitem6").vw.setLeft((int)((views.get("pnlback6").vw.getLeft() + (views.get("pnlback6").vw.getWidth())/2) - (views.get("imgitem6").vw.getWidth()/2)));
views.get("imgitem6").vw.setTop((int)((views.get("pnlback6").vw.getTop() + (views.get("pnlback6").vw.getHeight()-views.get("l6").vw.getHeight())/2d)-(views.get("imgitem6").vw.getHeight()/2)));
}
/**
 * Shared step: centres label1 and label2 across the screen, leaving their tops and sizes as they
 * are. The grid methods read label2's top and height, which this method does not change.
 */
public static void LS_general (BA ba,View parent,LayoutValues lv,
		Map props,Map<String,LayoutBuilder.ViewWrapperAndAnchor> views,int width, int height, float scale) throws Exception{
LayoutBuilder.setScaleRate(0.3);
// Left = half the screen width minus half the label width, the half width by integer division;
// with width 720 and a 301 wide label, 360 - 150 = 210.
views.get("label1").vw.setLeft((int)(width*(50d/100) - (views.get("label1").vw.getWidth()/2)));
views.get("label2").vw.setLeft((int)(width*(50d/100) - (views.get("label2").vw.getWidth()/2)));
}
}
