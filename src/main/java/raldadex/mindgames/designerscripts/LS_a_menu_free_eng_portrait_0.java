/*
 * Positions and sizes the views of one screen layout in code, using a tall two-column arrangement,
 * a wide four-by-two grid, or a step that only centers two title views. Each method gets a map
 * from view name to wrapper, plus the screen width, height and scale, and writes left, top, width,
 * height and visibility directly onto the wrapped views. The map is the only shared state: later
 * statements read back sizes and positions that earlier ones wrote, so reordering steps changes
 * the result. Working values such as the gap and the cell size are kept as strings made by
 * BA.NumberToString and parsed back with Double.parseDouble at each use.
 */
package raldadex.mindgames.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

/**
 * Holds one static method per layout variant plus a general step; it has no fields, and all state
 * lives in the views passed in.
 */
public class LS_a_menu_free_eng_portrait_0 {
/**
 * Builds the tall variant: a top row of two square cells, then middleimg spanning both columns,
 * then three rows of short cells in two columns, each short cell with a small icon and a view
 * beside it. Every name looked up must be in the map, or get returns null and reading vw throws a
 * NullPointerException.
 */
public static void LS_320x480_1 (BA ba, View parent, LayoutValues lv, Map props, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
LayoutBuilder.setScaleRate(0.30);
// maxwidth starts as the full screen width and caps both the grid holder width and the two-across
// width test below.
String maxwidth = BA.NumberToString(width * 1d);
if ((width * 1d) < Double.parseDouble(maxwidth)) {maxwidth = BA.NumberToString(width * 1d);}
// The grid holder starts right under label2's bottom edge and, on the next line, takes all
// remaining height, e.g. height 480 with label2 ending at 60 gives top 60 and height 420.
views.get("pnlgridholder").vw.setTop((int)((views.get("label2").vw.getTop() + views.get("label2").vw.getHeight())));
views.get("pnlgridholder").vw.setHeight((int)(((height * 1d) - ((views.get("label2").vw.getTop() + views.get("label2").vw.getHeight())))));
views.get("pnlgridholder").vw.setWidth((int)(Double.parseDouble(maxwidth)));
// With gap at zero every gap term below adds nothing, so cells in this variant touch each other
// and the holder edges.
String gap = "0";
// three rows of items plus four gaps fill the grid holder height
String imgitemheight = BA.NumberToString((views.get("pnlgridholder").vw.getHeight() - (Double.parseDouble(gap) * 4)) / (double)3);
// If two cells side by side would be wider than the screen, the cell size is taken from the holder
// width instead, e.g. width 320, holder height 840: 840/3 = 280, 2*280 = 560 > 320, so the size
// becomes 320/2 = 160.
if ((Double.parseDouble(imgitemheight) * 2)+(Double.parseDouble(gap) * 2) > Double.parseDouble(maxwidth))
{
imgitemheight = BA.NumberToString((views.get("pnlgridholder").vw.getWidth() - (Double.parseDouble(gap) * 3)) / (double)2);
}
// btnheight grows with scale (132 at scale 1, 264 at scale 2) and becomes middleimg's height, so
// it is reserved before the cell size is finalised.
double btnheight = scale * 132.0;
// h1 is the height left for cells once btnheight is taken off the screen height.
double h1 = (height * 1d) - btnheight;
// Checks that one square row (one cell size) plus three short rows (3 * 0.4 = 1.2 cell sizes) fit
// between label2's bottom and h1; if not, the size is solved from 2.2 cell sizes. Example: h1 =
// 480 - 132 = 348, label2 bottom 60, size 140: 348 - 60 - 140 - 168 = -20, so size becomes 288 /
// 2.2 = 130.909.
if(h1 - ((views.get("label2").vw.getTop() + views.get("label2").vw.getHeight())) - Double.parseDouble(imgitemheight) - Double.parseDouble(imgitemheight) * 1.2 - (Double.parseDouble(gap) * 7) < 0)
{
imgitemheight = BA.NumberToString((h1 - ((views.get("label2").vw.getTop() + views.get("label2").vw.getHeight())) - (Double.parseDouble(gap) * 7))/(double)2.2);
}
// Top row: pnlback3 sits at the left edge and pnlback1 directly to its right, both square at the
// cell size; the (int) casts truncate, so 130.909 becomes 130.
views.get("pnlback3").vw.setTop((int)(Double.parseDouble(gap)));
views.get("pnlback3").vw.setLeft((int)(Double.parseDouble(gap)));
views.get("pnlback3").vw.setWidth((int)(Double.parseDouble(imgitemheight)));
views.get("pnlback3").vw.setHeight((int)(Double.parseDouble(imgitemheight)));
views.get("pnlback1").vw.setLeft((int)(((views.get("pnlback3").vw.getLeft() + views.get("pnlback3").vw.getWidth())+Double.parseDouble(gap))));
views.get("pnlback1").vw.setTop((int)(Double.parseDouble(gap)));
views.get("pnlback1").vw.setWidth((int)(Double.parseDouble(imgitemheight)));
views.get("pnlback1").vw.setHeight((int)(Double.parseDouble(imgitemheight)));
// middleimg sits under the top row and spans both columns (two cells plus one gap wide) at
// btnheight tall.
views.get("middleimg").vw.setTop((int)((views.get("pnlback3").vw.getTop() + views.get("pnlback3").vw.getHeight())+Double.parseDouble(gap)));
views.get("middleimg").vw.setLeft((int)(Double.parseDouble(gap)));
views.get("middleimg").vw.setWidth((int)((Double.parseDouble(imgitemheight) * 2)+Double.parseDouble(gap)));
views.get("middleimg").vw.setHeight((int)(btnheight));
// Below middleimg come three rows of short cells, 0.4 of the cell size tall (130.909 * 0.4 =
// 52.36, truncated to 52). The left column is pnlback6, pnlback7, pnlback5 and the right column is
// pnlback4, pnlback8, pnlback2. Each one is placed from the bottom of the one above it, so this
// order must be kept.
views.get("pnlback6").vw.setTop((int)((views.get("middleimg").vw.getTop() + views.get("middleimg").vw.getHeight())+Double.parseDouble(gap)));
views.get("pnlback6").vw.setLeft((int)(Double.parseDouble(gap)));
views.get("pnlback6").vw.setHeight((int)(Double.parseDouble(imgitemheight) * 0.4));
views.get("pnlback6").vw.setWidth((int)(Double.parseDouble(imgitemheight)));
views.get("pnlback4").vw.setTop((int)((views.get("middleimg").vw.getTop() + views.get("middleimg").vw.getHeight())+Double.parseDouble(gap)));
views.get("pnlback4").vw.setLeft((int)(((views.get("pnlback3").vw.getLeft() + views.get("pnlback3").vw.getWidth())+Double.parseDouble(gap))));
views.get("pnlback4").vw.setHeight((int)(Double.parseDouble(imgitemheight) * 0.4));
views.get("pnlback4").vw.setWidth((int)(Double.parseDouble(imgitemheight)));
views.get("pnlback7").vw.setTop((int)((views.get("pnlback6").vw.getTop() + views.get("pnlback6").vw.getHeight())+Double.parseDouble(gap)));
views.get("pnlback7").vw.setLeft((int)(Double.parseDouble(gap)));
views.get("pnlback7").vw.setHeight((int)(Double.parseDouble(imgitemheight) * 0.4));
views.get("pnlback7").vw.setWidth((int)(Double.parseDouble(imgitemheight)));
views.get("pnlback8").vw.setTop((int)((views.get("pnlback4").vw.getTop() + views.get("pnlback4").vw.getHeight())+Double.parseDouble(gap)));
views.get("pnlback8").vw.setLeft((int)(((views.get("pnlback3").vw.getLeft() + views.get("pnlback3").vw.getWidth())+Double.parseDouble(gap))));
views.get("pnlback8").vw.setHeight((int)(Double.parseDouble(imgitemheight) * 0.4));
views.get("pnlback8").vw.setWidth((int)(Double.parseDouble(imgitemheight)));
views.get("pnlback5").vw.setTop((int)((views.get("pnlback7").vw.getTop() + views.get("pnlback7").vw.getHeight())+Double.parseDouble(gap)));
views.get("pnlback5").vw.setLeft((int)(Double.parseDouble(gap)));
views.get("pnlback5").vw.setHeight((int)(Double.parseDouble(imgitemheight) * 0.4));
views.get("pnlback5").vw.setWidth((int)(Double.parseDouble(imgitemheight)));
views.get("pnlback2").vw.setTop((int)((views.get("pnlback8").vw.getTop() + views.get("pnlback8").vw.getHeight())+Double.parseDouble(gap)));
views.get("pnlback2").vw.setLeft((int)(((views.get("pnlback3").vw.getLeft() + views.get("pnlback3").vw.getWidth())+Double.parseDouble(gap))));
views.get("pnlback2").vw.setWidth((int)(Double.parseDouble(imgitemheight)));
views.get("pnlback2").vw.setHeight((int)(Double.parseDouble(imgitemheight) * 0.4));
// The two square cells' views take 30% of pnlback3's height; the short cells' views take 40%,
// which matches the short cells' own height apart from rounding.
int imgitem3h = (int) (views.get("pnlback3").vw.getHeight() * 0.3);
views.get("l3").vw.setHeight((int)(imgitem3h));
views.get("l1").vw.setHeight((int)(imgitem3h));
int imgitem3678 = (int) (views.get("pnlback3").vw.getHeight() * 0.4);
views.get("l6").vw.setHeight((int)(imgitem3678));
views.get("l4").vw.setHeight((int)(imgitem3678));
views.get("l5").vw.setHeight((int)(imgitem3678));
views.get("l2").vw.setHeight((int)(imgitem3678));
// l7 and l8 copy l6's height, which was set just above, so this must run after the l6 assignment.
views.get("l7").vw.setHeight(views.get("l6").vw.getHeight());
views.get("l8").vw.setHeight(views.get("l6").vw.getHeight());
// Each view is first laid across the bottom of its panel at full panel width. For the short cells,
// lines further down move it again to the panel's top, right of its icon.
views.get("l3").vw.setLeft(views.get("pnlback3").vw.getLeft());
views.get("l3").vw.setTop((views.get("pnlback3").vw.getTop() + views.get("pnlback3").vw.getHeight()) - (views.get("l3").vw.getHeight()));
views.get("l3").vw.setWidth(views.get("pnlback3").vw.getWidth());
views.get("l3").vw.setTop((views.get("pnlback3").vw.getTop() + views.get("pnlback3").vw.getHeight()) - (views.get("l3").vw.getHeight()));
views.get("l1").vw.setLeft(views.get("pnlback1").vw.getLeft());
views.get("l1").vw.setTop((views.get("pnlback1").vw.getTop() + views.get("pnlback1").vw.getHeight()) - (views.get("l1").vw.getHeight()));
views.get("l1").vw.setWidth(views.get("pnlback1").vw.getWidth());
views.get("l1").vw.setTop((views.get("pnlback1").vw.getTop() + views.get("pnlback1").vw.getHeight()) - (views.get("l1").vw.getHeight()));
views.get("l6").vw.setLeft(views.get("pnlback6").vw.getLeft());
views.get("l6").vw.setTop((views.get("pnlback6").vw.getTop() + views.get("pnlback6").vw.getHeight()) - (views.get("l6").vw.getHeight()));
views.get("l6").vw.setWidth(views.get("pnlback6").vw.getWidth());
views.get("l6").vw.setTop((views.get("pnlback6").vw.getTop() + views.get("pnlback6").vw.getHeight()) - (views.get("l6").vw.getHeight()));
views.get("l4").vw.setLeft(views.get("pnlback4").vw.getLeft());
views.get("l4").vw.setTop((views.get("pnlback4").vw.getTop() + views.get("pnlback4").vw.getHeight()) - (views.get("l4").vw.getHeight()));
views.get("l4").vw.setWidth(views.get("pnlback4").vw.getWidth());
views.get("l4").vw.setTop((views.get("pnlback4").vw.getTop() + views.get("pnlback4").vw.getHeight()) - (views.get("l4").vw.getHeight()));
views.get("l7").vw.setLeft(views.get("pnlback7").vw.getLeft());
views.get("l7").vw.setTop((views.get("pnlback7").vw.getTop() + views.get("pnlback7").vw.getHeight()) - (views.get("l7").vw.getHeight()));
views.get("l7").vw.setWidth(views.get("pnlback7").vw.getWidth());
views.get("l7").vw.setTop((views.get("pnlback7").vw.getTop() + views.get("pnlback7").vw.getHeight()) - (views.get("l7").vw.getHeight()));
views.get("l8").vw.setLeft(views.get("pnlback8").vw.getLeft());
views.get("l8").vw.setTop((views.get("pnlback8").vw.getTop() + views.get("pnlback8").vw.getHeight()) - (views.get("l8").vw.getHeight()));
views.get("l8").vw.setWidth(views.get("pnlback8").vw.getWidth());
views.get("l8").vw.setTop((views.get("pnlback8").vw.getTop() + views.get("pnlback8").vw.getHeight()) - (views.get("l8").vw.getHeight()));
views.get("l5").vw.setLeft(views.get("pnlback5").vw.getLeft());
views.get("l5").vw.setTop((views.get("pnlback5").vw.getTop() + views.get("pnlback5").vw.getHeight()) - (views.get("l5").vw.getHeight()));
views.get("l5").vw.setWidth(views.get("pnlback5").vw.getWidth());
views.get("l5").vw.setTop((views.get("pnlback5").vw.getTop() + views.get("pnlback5").vw.getHeight()) - (views.get("l5").vw.getHeight()));
views.get("l2").vw.setLeft(views.get("pnlback2").vw.getLeft());
views.get("l2").vw.setTop((views.get("pnlback2").vw.getTop() + views.get("pnlback2").vw.getHeight()) - (views.get("l2").vw.getHeight()));
views.get("l2").vw.setWidth(views.get("pnlback2").vw.getWidth());
views.get("l2").vw.setTop((views.get("pnlback2").vw.getTop() + views.get("pnlback2").vw.getHeight()) - (views.get("l2").vw.getHeight()));
// Shrinks the grid holder to exactly two columns (pnlback1's right edge plus a gap), then centers
// it horizontally: width 320 with holder 260 gives left 160 - 130 = 30.
views.get("pnlgridholder").vw.setWidth((int)((views.get("pnlback1").vw.getLeft() + views.get("pnlback1").vw.getWidth())+Double.parseDouble(gap)));
views.get("pnlgridholder").vw.setLeft((int)((width * 1d) * 0.5 - (views.get("pnlgridholder").vw.getWidth() / 2)));
// imgitem3 is half as tall as pnlback3 and 70% as wide as pnlback1. It is centered horizontally in
// pnlback3 and vertically in the part of pnlback3 above l3, so it never sits under that strip.
views.get("imgitem3").vw.setHeight((int)((views.get("pnlback3").vw.getHeight()) * 0.5));
views.get("imgitem3").vw.setWidth((int)((views.get("pnlback1").vw.getWidth()) * 0.7));
views.get("imgitem3").vw.setLeft(views.get("pnlback3").vw.getLeft() + views.get("pnlback3").vw.getWidth() / 2 - views.get("imgitem3").vw.getWidth() / 2);
views.get("imgitem3").vw.setTop((int)(views.get("pnlback3").vw.getTop() + (views.get("pnlback3").vw.getHeight() - views.get("l3").vw.getHeight()) / (double)2 - views.get("imgitem3").vw.getHeight() / 2));
// Each short-cell icon is a square half as tall as imgitem3, inset 5*scale from its panel's left
// edge and centered vertically in the panel. This reads imgitem3's height, so imgitem3 must be
// sized first.
views.get("imgitem6").vw.setHeight((int)((views.get("imgitem3").vw.getHeight()) * 0.5));
views.get("imgitem6").vw.setWidth(views.get("imgitem6").vw.getHeight());
views.get("imgitem6").vw.setLeft((int)(views.get("pnlback6").vw.getLeft() + 5.0 * scale));
views.get("imgitem6").vw.setTop(views.get("pnlback6").vw.getTop() + views.get("pnlback6").vw.getHeight() / 2 - views.get("imgitem6").vw.getHeight() / 2);
views.get("imgitem5").vw.setHeight((int)((views.get("imgitem3").vw.getHeight()) * 0.5));
views.get("imgitem5").vw.setWidth(views.get("imgitem5").vw.getHeight());
views.get("imgitem5").vw.setLeft((int)(views.get("pnlback5").vw.getLeft() + 5.0 * scale));
views.get("imgitem5").vw.setTop(views.get("pnlback5").vw.getTop() + views.get("pnlback5").vw.getHeight() / 2 - views.get("imgitem5").vw.getHeight() / 2);
// imgitem1 is 60% of pnlback1's height tall but takes its width from pnlback3's height; the two
// are equal because both cells are square at the same size.
views.get("imgitem1").vw.setHeight((int)((views.get("pnlback1").vw.getHeight()) * 0.6));
views.get("imgitem1").vw.setWidth((int)((views.get("pnlback3").vw.getHeight()) * 0.6));
views.get("imgitem1").vw.setLeft(views.get("pnlback1").vw.getLeft() + views.get("pnlback1").vw.getWidth() / 2 - views.get("imgitem1").vw.getWidth() / 2);
views.get("imgitem1").vw.setTop((int)(views.get("pnlback1").vw.getTop() + (views.get("pnlback1").vw.getHeight() - views.get("l1").vw.getHeight()) / (double)2 - views.get("imgitem1").vw.getHeight() / 2));
views.get("imgitem4").vw.setHeight((int)((views.get("imgitem3").vw.getHeight()) * 0.5));
views.get("imgitem4").vw.setWidth(views.get("imgitem4").vw.getHeight());
views.get("imgitem4").vw.setLeft((int)(views.get("pnlback4").vw.getLeft() + 5.0 * scale));
views.get("imgitem4").vw.setTop(views.get("pnlback4").vw.getTop() + views.get("pnlback4").vw.getHeight() / 2 - views.get("imgitem4").vw.getHeight() / 2);
views.get("imgitem2").vw.setHeight((int)((views.get("imgitem3").vw.getHeight()) * 0.5));
views.get("imgitem2").vw.setWidth(views.get("imgitem2").vw.getHeight());
views.get("imgitem2").vw.setLeft((int)(views.get("pnlback2").vw.getLeft() + 5.0 * scale));
views.get("imgitem2").vw.setTop(views.get("pnlback2").vw.getTop() + views.get("pnlback2").vw.getHeight() / 2 - views.get("imgitem2").vw.getHeight() / 2);
views.get("imgitem7").vw.setHeight((int)((views.get("imgitem3").vw.getHeight()) * 0.5));
views.get("imgitem7").vw.setWidth(views.get("imgitem7").vw.getHeight());
views.get("imgitem7").vw.setLeft((int)(views.get("pnlback7").vw.getLeft() + 5.0 * scale));
views.get("imgitem7").vw.setTop(views.get("pnlback7").vw.getTop() + views.get("pnlback7").vw.getHeight() / 2 - views.get("imgitem7").vw.getHeight() / 2);
views.get("imgitem8").vw.setHeight((int)((views.get("imgitem3").vw.getHeight()) * 0.5));
views.get("imgitem8").vw.setWidth(views.get("imgitem8").vw.getHeight());
views.get("imgitem8").vw.setLeft((int)(views.get("pnlback8").vw.getLeft() + 5.0 * scale));
views.get("imgitem8").vw.setTop(views.get("pnlback8").vw.getTop() + views.get("pnlback8").vw.getHeight() / 2 - views.get("imgitem8").vw.getHeight() / 2);
// l5 is moved to the top of pnlback5 and starts at imgitem5's right edge. Its width is the panel
// width minus that edge, which leaves it ending at the panel's right edge because pnlback5's left
// is zero.
views.get("l5").vw.setTop(views.get("pnlback5").vw.getTop());
views.get("l5").vw.setLeft(views.get("imgitem5").vw.getLeft() + views.get("imgitem5").vw.getWidth());
views.get("l5").vw.setWidth(views.get("pnlback5").vw.getWidth() - (views.get("imgitem5").vw.getLeft() + views.get("imgitem5").vw.getWidth()));
// labelwidth, taken from l5, is reused for every other short-cell view so that all of them are the
// same width. Right-column views start one cell further right and so also end at their panel's
// right edge.
String labelwidth = BA.NumberToString(views.get("l5").vw.getWidth());
views.get("l6").vw.setTop(views.get("pnlback6").vw.getTop());
views.get("l6").vw.setLeft(views.get("imgitem6").vw.getLeft() + views.get("imgitem6").vw.getWidth());
views.get("l6").vw.setWidth((int)(Double.parseDouble(labelwidth)));
views.get("l4").vw.setTop(views.get("pnlback4").vw.getTop());
views.get("l4").vw.setLeft(views.get("imgitem4").vw.getLeft() + views.get("imgitem4").vw.getWidth());
views.get("l4").vw.setWidth(views.get("l6").vw.getWidth());
views.get("l7").vw.setTop(views.get("pnlback7").vw.getTop());
views.get("l7").vw.setLeft(views.get("imgitem7").vw.getLeft() + views.get("imgitem7").vw.getWidth());
views.get("l7").vw.setWidth((int)(Double.parseDouble(labelwidth)));
views.get("l8").vw.setTop(views.get("pnlback8").vw.getTop());
views.get("l8").vw.setLeft(views.get("imgitem8").vw.getLeft() + views.get("imgitem8").vw.getWidth());
views.get("l8").vw.setWidth((int)(Double.parseDouble(labelwidth)));
views.get("l2").vw.setTop(views.get("pnlback2").vw.getTop());
views.get("l2").vw.setLeft(views.get("imgitem2").vw.getLeft() + views.get("imgitem2").vw.getWidth());
views.get("l2").vw.setWidth((int)(Double.parseDouble(labelwidth)));
// the middle image is hidden when the screen is wider than tall
if ((width * 1d) > (height * 1d))
{
views.get("middleimg").vw.setVisible(BA.parseBoolean("false"));
}
// The holder height is reset to reach the bottom of l2, which by now lies in the lowest right-hand
// short cell, plus one gap.
views.get("pnlgridholder").vw.setHeight((int)((views.get("l2").vw.getTop() + views.get("l2").vw.getHeight())+Double.parseDouble(gap)));
views.get("pnlgridholder").vw.setTop((int)((views.get("imgbrain").vw.getTop() + views.get("imgbrain").vw.getHeight())
+ ((height * 1d) - (views.get("imgbrain").vw.getTop() + views.get("imgbrain").vw.getHeight())) * 0.5
- (views.get("pnlgridholder").vw.getHeight() / 2)));
// Places the grid holder 5*scale pixels below the bottom edge of imgbrain, e.g. imgbrain ending at
// 120 with scale 2 gives top 130.
views.get("pnlgridholder").vw.setTop((int)((views.get("imgbrain").vw.getTop() + views.get("imgbrain").vw.getHeight())+5.0 * scale));
// redbackimg matches pnlback1's size and greenbackimg matches pnlback3's; only sizes are set here,
// not positions.
views.get("redbackimg").vw.setWidth(views.get("pnlback1").vw.getWidth());
views.get("redbackimg").vw.setHeight(views.get("pnlback1").vw.getHeight());
views.get("greenbackimg").vw.setWidth(views.get("pnlback3").vw.getWidth());
views.get("greenbackimg").vw.setHeight(views.get("pnlback3").vw.getHeight());
}
/**
 * Builds the wide variant: a four-column, two-row grid of equal square cells. The top row holds
 * pnlback1, 3, 5, 7 and the bottom row holds pnlback2, 4, 6, 8. Each cell has a view across its
 * bottom and an image centered above it.
 */
public static void LS_480x320_1 (BA ba, View parent, LayoutValues lv, Map props, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
LayoutBuilder.setScaleRate(0.30);
// Here the gap scales with the screen: 5 pixels at scale 1, 10 at scale 2.
String gap = BA.NumberToString(scale * 5.0);
// hg is the height below label2 minus four gaps, and the cell size is half of it. Example: height
// 320, label2 bottom 40, gap 5 gives 320 - 40 - 20 = 260, so the size is 130.
double hg = (height * 1d) - ((views.get("label2").vw.getTop() + views.get("label2").vw.getHeight()) ) - (Double.parseDouble(gap) * 4);
String imgitemheight = BA.NumberToString(hg / (double)2);
// When the screen is wider than tall, four cells plus five gaps must fit the width; otherwise the
// size is solved from the width. Example: 4*130 + 25 = 545 > 480, so the size becomes (480 - 25) /
// 4 = 113.75. Note that 113.75 still leaves the height check satisfied.
if(((width * 1d) > (height * 1d)))
{
hg = Double.parseDouble(imgitemheight) * 4 + Double.parseDouble(gap) * 5 ;
if(hg > (width * 1d))
{
imgitemheight = BA.NumberToString(((width * 1d) - Double.parseDouble(gap) * 5 ) / (double)4);
}
}

// The first three columns are laid out left to right, each cell one gap past the previous cell's
// right edge. The second row starts one gap below pnlback1's bottom.
views.get("pnlback1").vw.setTop((int)(Double.parseDouble(gap)));
views.get("pnlback1").vw.setLeft((int)(Double.parseDouble(gap)));
views.get("pnlback1").vw.setWidth((int)((Double.parseDouble(imgitemheight))));
views.get("pnlback1").vw.setHeight((int)((Double.parseDouble(imgitemheight))));
views.get("pnlback3").vw.setTop((int)((Double.parseDouble(gap) )));
views.get("pnlback3").vw.setLeft((int)(((views.get("pnlback1").vw.getLeft() + views.get("pnlback1").vw.getWidth()) + Double.parseDouble(gap) )));
views.get("pnlback3").vw.setHeight((int)(Double.parseDouble(imgitemheight)));
views.get("pnlback3").vw.setWidth((int)((Double.parseDouble(imgitemheight))));
views.get("pnlback5").vw.setTop((int)((Double.parseDouble(gap))));
views.get("pnlback5").vw.setLeft((int)((views.get("pnlback3").vw.getLeft() + views.get("pnlback3").vw.getWidth()) + Double.parseDouble(gap)));
views.get("pnlback5").vw.setHeight((int)((Double.parseDouble(imgitemheight))));
views.get("pnlback5").vw.setWidth((int)(Double.parseDouble(imgitemheight)));
views.get("pnlback2").vw.setLeft((int)(Double.parseDouble(gap)));
views.get("pnlback2").vw.setTop((int)(((views.get("pnlback1").vw.getTop() + views.get("pnlback1").vw.getHeight()) + Double.parseDouble(gap))));
views.get("pnlback2").vw.setWidth((int)((Double.parseDouble(imgitemheight))));
views.get("pnlback2").vw.setHeight((int)((Double.parseDouble(imgitemheight))));
views.get("pnlback4").vw.setTop((int)(((views.get("pnlback1").vw.getTop() + views.get("pnlback1").vw.getHeight()) + Double.parseDouble(gap))));
views.get("pnlback4").vw.setLeft((int)(((views.get("pnlback2").vw.getLeft() + views.get("pnlback2").vw.getWidth()) + Double.parseDouble(gap))));
views.get("pnlback4").vw.setHeight((int)((Double.parseDouble(imgitemheight))));
views.get("pnlback4").vw.setWidth((int)((Double.parseDouble(imgitemheight))));
views.get("pnlback6").vw.setTop((int)(((views.get("pnlback1").vw.getTop() + views.get("pnlback1").vw.getHeight()) + Double.parseDouble(gap))));
views.get("pnlback6").vw.setLeft((int)(((views.get("pnlback4").vw.getLeft() + views.get("pnlback4").vw.getWidth()) + Double.parseDouble(gap))));
views.get("pnlback6").vw.setWidth((int)((Double.parseDouble(imgitemheight))));
views.get("pnlback6").vw.setHeight((int)((Double.parseDouble(imgitemheight))));
views.get("pnlback7").vw.setLeft((int)(((views.get("pnlback5").vw.getLeft() + views.get("pnlback5").vw.getWidth()) + Double.parseDouble(gap))));
// The left-edge terms cancel, so pnlback7's width equals pnlback5's width and it forms the fourth
// column.
views.get("pnlback7").vw.setWidth((int)(((views.get("pnlback5").vw.getLeft() + views.get("pnlback5").vw.getWidth()) + Double.parseDouble(gap) + views.get("pnlback5").vw.getWidth() - ( (views.get("pnlback5").vw.getLeft() + views.get("pnlback5").vw.getWidth()) + Double.parseDouble(gap))  )));
views.get("pnlback7").vw.setTop((int)(Double.parseDouble(gap)));
// With gap 5 at scale 1, pnlback5's top is 5, so this equals pnlback5's height and pnlback7 lines
// up with the first row.
views.get("pnlback7").vw.setHeight((int)((views.get("pnlback5").vw.getTop() + views.get("pnlback5").vw.getHeight()) - Double.parseDouble(gap)));
views.get("pnlback8").vw.setLeft((int)(((views.get("pnlback5").vw.getLeft() + views.get("pnlback5").vw.getWidth()) + Double.parseDouble(gap))));
views.get("pnlback8").vw.setWidth((int)(((views.get("pnlback5").vw.getLeft() + views.get("pnlback5").vw.getWidth()) + Double.parseDouble(gap) + views.get("pnlback5").vw.getWidth() - ( (views.get("pnlback5").vw.getLeft() + views.get("pnlback5").vw.getWidth()) + Double.parseDouble(gap)  )   )));
// pnlback8 starts one gap below pnlback7 and ends level with pnlback6's bottom, which makes it the
// fourth cell of the second row.
views.get("pnlback8").vw.setTop((int)(((views.get("pnlback7").vw.getTop() + views.get("pnlback7").vw.getHeight()) + Double.parseDouble(gap))));
views.get("pnlback8").vw.setHeight((int)((views.get("pnlback6").vw.getTop() + views.get("pnlback6").vw.getHeight()) - ( (views.get("pnlback7").vw.getTop() + views.get("pnlback7").vw.getHeight()) + Double.parseDouble(gap)  )));
// The holder is sized to four cells by five gaps and two cells by three gaps, then centered
// horizontally on the screen.
views.get("pnlgridholder").vw.setWidth((int)((Double.parseDouble(imgitemheight) * 4)+(Double.parseDouble(gap) * 5)));
views.get("pnlgridholder").vw.setHeight((int)((Double.parseDouble(imgitemheight) * 2)+(Double.parseDouble(gap) * 3)));
views.get("pnlgridholder").vw.setLeft((int)((width * 1d) * 0.5 - (views.get("pnlgridholder").vw.getWidth() / 2)));
// Vertically, the holder is centered in the space between label2's bottom and the screen bottom,
// then lifted by half a gap. Example: height 320, label2 bottom 40, holder 242 tall, gap 5: 160 +
// 20 - 2.5 - 121 = 56.5, truncated to 56.
views.get("pnlgridholder").vw.setTop((int)((height * 1d) * 0.5
+ ((views.get("label2").vw.getTop() + views.get("label2").vw.getHeight()) / (double)2) - (Double.parseDouble(gap) / (double)2)
- (views.get("pnlgridholder").vw.getHeight() / 2)
));
// Every cell's view is 35% of pnlback1's height, which suits all cells because they share one
// size, e.g. (int)(113 * 0.35) = 39.
views.get("l1").vw.setHeight((int)((views.get("pnlback1").vw.getHeight() * 0.35)));
views.get("l2").vw.setHeight((int)((views.get("pnlback1").vw.getHeight() * 0.35)));
views.get("l3").vw.setHeight((int)((views.get("pnlback1").vw.getHeight() * 0.35)));
views.get("l4").vw.setHeight((int)((views.get("pnlback1").vw.getHeight() * 0.35)));
views.get("l5").vw.setHeight((int)((views.get("pnlback1").vw.getHeight() * 0.35)));
views.get("l6").vw.setHeight((int)((views.get("pnlback1").vw.getHeight() * 0.35)));
// Each view is pinned to the bottom of its own cell at full cell width. Its top is computed after
// its height is set, so the height lines must come first.
views.get("l1").vw.setLeft(views.get("pnlback1").vw.getLeft());
views.get("l1").vw.setTop((views.get("pnlback1").vw.getTop() + views.get("pnlback1").vw.getHeight()) - (views.get("l1").vw.getHeight()));
views.get("l1").vw.setWidth(views.get("pnlback1").vw.getWidth());
views.get("l1").vw.setTop((views.get("pnlback1").vw.getTop() + views.get("pnlback1").vw.getHeight()) - (views.get("l1").vw.getHeight()));
views.get("l2").vw.setLeft(views.get("pnlback2").vw.getLeft());
views.get("l2").vw.setTop((views.get("pnlback2").vw.getTop() + views.get("pnlback2").vw.getHeight()) - (views.get("l2").vw.getHeight()));
views.get("l2").vw.setWidth(views.get("pnlback2").vw.getWidth());
views.get("l2").vw.setTop((views.get("pnlback2").vw.getTop() + views.get("pnlback2").vw.getHeight()) - (views.get("l2").vw.getHeight()));
views.get("l3").vw.setLeft(views.get("pnlback3").vw.getLeft());
views.get("l3").vw.setTop((views.get("pnlback3").vw.getTop() + views.get("pnlback3").vw.getHeight()) - (views.get("l3").vw.getHeight()));
views.get("l3").vw.setWidth(views.get("pnlback3").vw.getWidth());
views.get("l3").vw.setTop((views.get("pnlback3").vw.getTop() + views.get("pnlback3").vw.getHeight()) - (views.get("l3").vw.getHeight()));
views.get("l4").vw.setLeft(views.get("pnlback4").vw.getLeft());
views.get("l4").vw.setTop((views.get("pnlback4").vw.getTop() + views.get("pnlback4").vw.getHeight()) - (views.get("l4").vw.getHeight()));
views.get("l4").vw.setWidth(views.get("pnlback4").vw.getWidth());
views.get("l4").vw.setTop((views.get("pnlback4").vw.getTop() + views.get("pnlback4").vw.getHeight()) - (views.get("l4").vw.getHeight()));
views.get("l5").vw.setLeft(views.get("pnlback5").vw.getLeft());
views.get("l5").vw.setTop((views.get("pnlback5").vw.getTop() + views.get("pnlback5").vw.getHeight()) - (views.get("l5").vw.getHeight()));
views.get("l5").vw.setWidth(views.get("pnlback5").vw.getWidth());
views.get("l5").vw.setTop((views.get("pnlback5").vw.getTop() + views.get("pnlback5").vw.getHeight()) - (views.get("l5").vw.getHeight()));
views.get("l6").vw.setLeft(views.get("pnlback6").vw.getLeft());
views.get("l6").vw.setTop((views.get("pnlback6").vw.getTop() + views.get("pnlback6").vw.getHeight()) - (views.get("l6").vw.getHeight()));
views.get("l6").vw.setWidth(views.get("pnlback6").vw.getWidth());
views.get("l6").vw.setTop((views.get("pnlback6").vw.getTop() + views.get("pnlback6").vw.getHeight()) - (views.get("l6").vw.getHeight()));
views.get("l7").vw.setHeight((int)((views.get("pnlback1").vw.getHeight() * 0.35)));
views.get("l8").vw.setHeight((int)((views.get("pnlback1").vw.getHeight() * 0.35)));
views.get("l7").vw.setLeft(views.get("pnlback7").vw.getLeft());
views.get("l7").vw.setTop((views.get("pnlback7").vw.getTop() + views.get("pnlback7").vw.getHeight()) - (views.get("l7").vw.getHeight()));
views.get("l7").vw.setWidth(views.get("pnlback7").vw.getWidth());
views.get("l7").vw.setTop((views.get("pnlback7").vw.getTop() + views.get("pnlback7").vw.getHeight()) - (views.get("l7").vw.getHeight()));
views.get("l8").vw.setLeft(views.get("pnlback8").vw.getLeft());
views.get("l8").vw.setTop((views.get("pnlback8").vw.getTop() + views.get("pnlback8").vw.getHeight()) - (views.get("l8").vw.getHeight()));
views.get("l8").vw.setWidth(views.get("pnlback8").vw.getWidth());
views.get("l8").vw.setTop((views.get("pnlback8").vw.getTop() + views.get("pnlback8").vw.getHeight()) - (views.get("l8").vw.getHeight()));
// Each image is half its cell's height tall, either square or 60% of the cell height wide. It is
// centered horizontally and vertically within the cell area above the view strip. Example: cell
// 113, strip 39, image 56: top offset (113 - 39) / 2 - 28 = 9.
views.get("imgitem1").vw.setHeight((int)(((views.get("pnlback1").vw.getHeight()) * 0.50)));
views.get("imgitem1").vw.setWidth((int)(((views.get("pnlback1").vw.getHeight()) * 0.50)));
views.get("imgitem1").vw.setLeft(views.get("pnlback1").vw.getLeft() + views.get("pnlback1").vw.getWidth() / 2 - views.get("imgitem1").vw.getWidth() / 2);
views.get("imgitem1").vw.setTop((int)(views.get("pnlback1").vw.getTop() + (views.get("pnlback1").vw.getHeight() - (views.get("l1").vw.getHeight())) / (double)2 - views.get("imgitem1").vw.getHeight() / 2));
views.get("imgitem3").vw.setHeight((int)(((views.get("pnlback3").vw.getHeight()) * 0.50)));
views.get("imgitem3").vw.setWidth((int)(((views.get("pnlback3").vw.getHeight()) * 0.60)));
views.get("imgitem3").vw.setLeft(views.get("pnlback3").vw.getLeft() + views.get("pnlback3").vw.getWidth() / 2 - views.get("imgitem3").vw.getWidth() / 2);
views.get("imgitem3").vw.setTop((int)(views.get("pnlback3").vw.getTop() + (views.get("pnlback3").vw.getHeight() - (views.get("l3").vw.getHeight())) / (double)2 - views.get("imgitem3").vw.getHeight() / 2));
views.get("imgitem5").vw.setHeight((int)(((views.get("pnlback5").vw.getHeight()) * 0.50)));
views.get("imgitem5").vw.setWidth(views.get("imgitem5").vw.getHeight());
views.get("imgitem5").vw.setLeft(views.get("pnlback5").vw.getLeft() + views.get("pnlback5").vw.getWidth() / 2 - views.get("imgitem5").vw.getWidth() / 2);
views.get("imgitem5").vw.setTop((int)(views.get("pnlback5").vw.getTop() + (views.get("pnlback5").vw.getHeight() - (views.get("l5").vw.getHeight())) / (double)2 - views.get("imgitem5").vw.getHeight() / 2));
views.get("imgitem2").vw.setHeight((int)(((views.get("pnlback2").vw.getHeight()) * 0.50)));
views.get("imgitem2").vw.setWidth(views.get("imgitem2").vw.getHeight());
views.get("imgitem2").vw.setLeft(views.get("pnlback2").vw.getLeft() + views.get("pnlback2").vw.getWidth() / 2 - views.get("imgitem2").vw.getWidth() / 2);
views.get("imgitem2").vw.setTop((int)(views.get("pnlback2").vw.getTop() + (views.get("pnlback2").vw.getHeight() - (views.get("l2").vw.getHeight())) / (double)2 - views.get("imgitem2").vw.getHeight() / 2));
views.get("imgitem4").vw.setHeight((int)(((views.get("pnlback4").vw.getHeight()) * 0.50)));
views.get("imgitem4").vw.setWidth((int)(((views.get("pnlback4").vw.getHeight()) * 0.50)));
views.get("imgitem4").vw.setLeft(views.get("pnlback4").vw.getLeft() + views.get("pnlback4").vw.getWidth() / 2 - views.get("imgitem4").vw.getWidth() / 2);
views.get("imgitem4").vw.setTop((int)(views.get("pnlback4").vw.getTop() + (views.get("pnlback4").vw.getHeight() - (views.get("l4").vw.getHeight())) / (double)2 - views.get("imgitem4").vw.getHeight() / 2));
views.get("imgitem6").vw.setHeight((int)(((views.get("pnlback6").vw.getHeight()) * 0.50)));
views.get("imgitem6").vw.setWidth((int)(((views.get("pnlback6").vw.getHeight()) * 0.60)));
views.get("imgitem6").vw.setLeft(views.get("pnlback6").vw.getLeft() + views.get("pnlback6").vw.getWidth() / 2 - views.get("imgitem6").vw.getWidth() / 2);
views.get("imgitem6").vw.setTop((int)(views.get("pnlback6").vw.getTop() + (views.get("pnlback6").vw.getHeight() - (views.get("l6").vw.getHeight())) / (double)2 - views.get("imgitem6").vw.getHeight() / 2));
views.get("imgitem7").vw.setHeight((int)(((views.get("pnlback7").vw.getHeight()) * 0.50)));
views.get("imgitem7").vw.setWidth(views.get("imgitem7").vw.getHeight());
views.get("imgitem7").vw.setLeft(views.get("pnlback7").vw.getLeft() + views.get("pnlback7").vw.getWidth() / 2 - views.get("imgitem7").vw.getWidth() / 2);
views.get("imgitem7").vw.setTop((int)(views.get("pnlback7").vw.getTop() + (views.get("pnlback7").vw.getHeight() - (views.get("l7").vw.getHeight())) / (double)2 - views.get("imgitem7").vw.getHeight() / 2));
views.get("imgitem8").vw.setHeight((int)(((views.get("pnlback8").vw.getHeight()) * 0.50)));
views.get("imgitem8").vw.setWidth((int)(((views.get("pnlback8").vw.getHeight()) * 0.60)));
views.get("imgitem8").vw.setLeft(views.get("pnlback8").vw.getLeft() + views.get("pnlback8").vw.getWidth() / 2 - views.get("imgitem8").vw.getWidth() / 2);
views.get("imgitem8").vw.setTop((int)(views.get("pnlback8").vw.getTop() + (views.get("pnlback8").vw.getHeight() - (views.get("l8").vw.getHeight())) / (double)2 - views.get("imgitem8").vw.getHeight() / 2));
// middleimg has no place in this grid and is hidden in every case of this variant.
views.get("middleimg").vw.setVisible(BA.parseBoolean("false"));
views.get("redbackimg").vw.setWidth(views.get("pnlback1").vw.getWidth());
views.get("redbackimg").vw.setHeight(views.get("pnlback1").vw.getHeight());
// Unlike the tall variant, greenbackimg here matches pnlback2, the cell below pnlback1, rather
// than pnlback3.
views.get("greenbackimg").vw.setWidth(views.get("pnlback2").vw.getWidth());
views.get("greenbackimg").vw.setHeight(views.get("pnlback2").vw.getHeight());
}
/**
 * Centers label1 and label2 horizontally on the screen using each view's current width, e.g. width
 * 480 and a 200-wide view give left 240 - 100 = 140; nothing else is moved.
 */
public static void LS_general (BA ba, View parent, LayoutValues lv, Map props, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
LayoutBuilder.setScaleRate(0.30);
views.get("label1").vw.setLeft((int)(((width * 1d) * 0.5) - (views.get("label1").vw.getWidth() / 2)));
views.get("label2").vw.setLeft((int)(((width * 1d) * 0.5) - (views.get("label2").vw.getWidth() / 2)));
}
}
