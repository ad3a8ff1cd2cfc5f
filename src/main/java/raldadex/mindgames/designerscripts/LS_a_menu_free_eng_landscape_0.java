/*
 * Lays out a screen of eight tiles by setting view bounds, where each tile is a background panel
 * (pnlback1 to pnlback8) with an icon (imgitem1 to imgitem8) and a label (l1 to l8), and
 * pnlgridholder is sized to wrap them. Each method gets the views by name in a map, plus the
 * screen width, height and scale, and works only by reading and writing view bounds, so a later
 * step often depends on a value an earlier step wrote. LS_320x480_1 puts two square tiles above a
 * wide middle image, with three rows of short tiles below it. LS_480x320_1 builds a four-column
 * grid of two rows, and LS_general centers the two title labels horizontally. Sizes are kept as
 * strings from BA.NumberToString and parsed back with Double.parseDouble wherever they are used.
 */
package raldadex.mindgames.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

/**
 * Holds only static layout methods and keeps no state between calls; everything they work on lives
 * in the passed views map.
 */
public class LS_a_menu_free_eng_landscape_0 {

    /**
     * Tall layout: pnlback3 and pnlback1 are square tiles side by side, middleimg spans them, and
     * three rows of short tiles follow in two columns. Every key read here must be present in
     * views, because Map.get returns null for an absent key and the following .vw access then
     * throws. The grid is placed below label2 and imgbrain, so their top and height are read as
     * they stand when this runs.
     */
    public static void LS_320x480_1 (BA ba, View CSBuilderContent, LayoutValues layoutValues, Map createdResults, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception {
// Each of the three methods sets the same scale rate of 0.3 before moving any view.
LayoutBuilder.setScaleRate(0.3);
// r_label keeps the screen width as text; it is the first width of pnlgridholder and the limit for
// the width check below.
double number = 1.0 * width;
String r_label = BA.NumberToString(number);
if (number < Double.parseDouble(r_label))
{
r_label = BA.NumberToString(number);
}
// The grid holder starts right under label2 and fills the rest of the height and the whole width.
// These first bounds only feed the row-height estimate, and all of them are replaced near the end.
views.get("pnlgridholder").vw.setTop(views.get("label2").vw.getTop() + views.get("label2").vw.getHeight());
views.get("pnlgridholder").vw.setHeight((int)(1.0 * height - (views.get("label2").vw.getTop() + views.get("label2").vw.getHeight())));
views.get("pnlgridholder").vw.setWidth((int)(Double.parseDouble(r_label)));
// One gap in pixels, 5 scaled units. It spaces the tiles and, through out_sp, also serves as the
// outer margin.
double m_xdistance = 5.0 * scale;
String m_distance = BA.NumberToString(m_xdistance);
// The first guess is three equal rows with four gaps, taken from the holder height; a 400-pixel
// holder at scale 1 gives (400 - 20) / 3 = 126.67.
String row_height = BA.NumberToString((views.get("pnlgridholder").vw.getHeight() - Double.parseDouble(m_distance) * 4) / 3);
// If two square tiles and three gaps are wider than the screen, the tiles are sized from the width
// instead. For example, a 240-wide holder at scale 1 with rows of 126.67 needs 15 + 253.33 =
// 268.33, so the row becomes (240 - 15) / 2 = 112.5.
if (Double.parseDouble(m_distance) * 3 + Double.parseDouble(row_height) * 2 > Double.parseDouble(r_label)) {
row_height = BA.NumberToString((views.get("pnlgridholder").vw.getWidth() - Double.parseDouble(m_distance) * 3) / 2);
}
// Fixed height of middleimg, 132 scaled units; the check below never shrinks it, only the tiles.
double middle_height = 132.0 * scale;
// shrink the tiles when they do not fit next to the middle image
if (1.0 * height - middle_height - (views.get("label2").vw.getTop() + views.get("label2").vw.getHeight()) - Double.parseDouble(row_height) - Double.parseDouble(row_height) * 1.2 - Double.parseDouble(m_distance) * 7 < 0) {
// The 2.2 divisor is one square row plus three short rows of 0.4 each, and seven gaps are
// reserved. With height 480, label2 ending at 60 and scale 1, this gives (480 - 132 - 60 - 35) /
// 2.2 = 115.
row_height = BA.NumberToString((1.0 * height - middle_height - (views.get("label2").vw.getTop() + views.get("label2").vw.getHeight()) - Double.parseDouble(m_distance) * 7) / 2.2);
}
// The outer margin equals the gap, so the first tile sits one gap in from the holder's top-left
// corner.
String out_sp = m_distance;
// pnlback3 is the top-left square, row_height on each side.
views.get("pnlback3").vw.setTop((int)(Double.parseDouble(out_sp)));
views.get("pnlback3").vw.setLeft((int)(Double.parseDouble(out_sp)));
views.get("pnlback3").vw.setWidth((int)(Double.parseDouble(row_height)));
views.get("pnlback3").vw.setHeight((int)(Double.parseDouble(row_height)));
// pnlback1 goes one gap to the right of pnlback3, which gives two equal squares side by side.
views.get("pnlback1").vw.setLeft((int)(views.get("pnlback3").vw.getLeft() + views.get("pnlback3").vw.getWidth() + Double.parseDouble(m_distance)));
views.get("pnlback1").vw.setTop((int)(Double.parseDouble(out_sp)));
views.get("pnlback1").vw.setWidth((int)(Double.parseDouble(row_height)));
views.get("pnlback1").vw.setHeight((int)(Double.parseDouble(row_height)));
// The middle image sits one gap below the top row and spans both squares and the gap between them,
// so it is 2 * row_height + gap wide.
views.get("middleimg").vw.setTop((int)(views.get("pnlback3").vw.getTop() + views.get("pnlback3").vw.getHeight() + m_xdistance));
views.get("middleimg").vw.setLeft((int)(m_xdistance));
views.get("middleimg").vw.setWidth((int)(Double.parseDouble(row_height) * 2 + m_xdistance));
views.get("middleimg").vw.setHeight((int)(middle_height));
// This is the left column of short tiles under the middle image: pnlback6, then pnlback7, then
// pnlback5, each 0.4 of row_height high and row_height wide. Each tile's top is read from the tile
// above it, so these blocks must stay in this order.
views.get("pnlback6").vw.setTop((int)(views.get("middleimg").vw.getTop() + views.get("middleimg").vw.getHeight() + Double.parseDouble(out_sp)));
views.get("pnlback6").vw.setLeft((int)(Double.parseDouble(out_sp)));
views.get("pnlback6").vw.setHeight((int)(Double.parseDouble(row_height) * 0.4));
views.get("pnlback6").vw.setWidth((int)(Double.parseDouble(row_height)));
// The right column has the same shape at pnlback1's x: pnlback4, then pnlback8, then pnlback2,
// each again reading the tile above it.
views.get("pnlback4").vw.setTop((int)(views.get("middleimg").vw.getTop() + views.get("middleimg").vw.getHeight() + Double.parseDouble(out_sp)));
views.get("pnlback4").vw.setLeft((int)(views.get("pnlback3").vw.getLeft() + views.get("pnlback3").vw.getWidth() + Double.parseDouble(m_distance)));
views.get("pnlback4").vw.setHeight((int)(Double.parseDouble(row_height) * 0.4));
views.get("pnlback4").vw.setWidth((int)(Double.parseDouble(row_height)));
views.get("pnlback7").vw.setTop((int)(views.get("pnlback6").vw.getTop() + views.get("pnlback6").vw.getHeight() + Double.parseDouble(out_sp)));
views.get("pnlback7").vw.setLeft((int)(Double.parseDouble(out_sp)));
views.get("pnlback7").vw.setHeight((int)(Double.parseDouble(row_height) * 0.4));
views.get("pnlback7").vw.setWidth((int)(Double.parseDouble(row_height)));
views.get("pnlback8").vw.setTop((int)(views.get("pnlback4").vw.getTop() + views.get("pnlback4").vw.getHeight() + Double.parseDouble(out_sp)));
views.get("pnlback8").vw.setLeft((int)(views.get("pnlback3").vw.getLeft() + views.get("pnlback3").vw.getWidth() + Double.parseDouble(m_distance)));
views.get("pnlback8").vw.setHeight((int)(Double.parseDouble(row_height) * 0.4));
views.get("pnlback8").vw.setWidth((int)(Double.parseDouble(row_height)));
views.get("pnlback5").vw.setTop((int)(views.get("pnlback7").vw.getTop() + views.get("pnlback7").vw.getHeight() + Double.parseDouble(out_sp)));
views.get("pnlback5").vw.setLeft((int)(Double.parseDouble(out_sp)));
views.get("pnlback5").vw.setHeight((int)(Double.parseDouble(row_height) * 0.4));
views.get("pnlback5").vw.setWidth((int)(Double.parseDouble(row_height)));
views.get("pnlback2").vw.setTop((int)(views.get("pnlback8").vw.getTop() + views.get("pnlback8").vw.getHeight() + Double.parseDouble(out_sp)));
views.get("pnlback2").vw.setLeft((int)(views.get("pnlback3").vw.getLeft() + views.get("pnlback3").vw.getWidth() + Double.parseDouble(m_distance)));
views.get("pnlback2").vw.setWidth((int)(Double.parseDouble(row_height)));
views.get("pnlback2").vw.setHeight((int)(Double.parseDouble(row_height) * 0.4));
// Label heights come from pnlback3's height: 30% for the two squares and 40% for the short tiles,
// which matches the short tile height, so those labels fill their tile. With a 115 tile, l3 and l1
// get 34 and the others get 46.
views.get("l3").vw.setHeight((int)(views.get("pnlback3").vw.getHeight() * 0.30));
views.get("l1").vw.setHeight((int)(views.get("pnlback3").vw.getHeight() * 0.30));
views.get("l6").vw.setHeight((int)(views.get("pnlback3").vw.getHeight() * 0.40));
views.get("l4").vw.setHeight((int)(views.get("pnlback3").vw.getHeight() * 0.40));
views.get("l5").vw.setHeight((int)(views.get("pnlback3").vw.getHeight() * 0.40));
views.get("l2").vw.setHeight((int)(views.get("pnlback3").vw.getHeight() * 0.40));
// l7 and l8 copy l6's height instead of computing their own, so changing l6's formula changes all
// three.
views.get("l7").vw.setHeight(views.get("l6").vw.getHeight());
views.get("l8").vw.setHeight(views.get("l6").vw.getHeight());
// Each label takes its tile's left and width, and its top is set so its bottom edge meets the
// tile's bottom edge. The top subtracts the label height, so the heights above must be set first.
// The six short-tile labels get a new left, top and width further down.
views.get("l3").vw.setLeft(views.get("pnlback3").vw.getLeft());
views.get("l3").vw.setTop(views.get("pnlback3").vw.getTop() + views.get("pnlback3").vw.getHeight() - views.get("l3").vw.getHeight());
views.get("l3").vw.setWidth(views.get("pnlback3").vw.getWidth());
views.get("l3").vw.setTop(views.get("pnlback3").vw.getTop() + views.get("pnlback3").vw.getHeight() - views.get("l3").vw.getHeight());
views.get("l1").vw.setLeft(views.get("pnlback1").vw.getLeft());
views.get("l1").vw.setTop(views.get("pnlback1").vw.getTop() + views.get("pnlback1").vw.getHeight() - views.get("l1").vw.getHeight());
views.get("l1").vw.setWidth(views.get("pnlback1").vw.getWidth());
views.get("l1").vw.setTop(views.get("pnlback1").vw.getTop() + views.get("pnlback1").vw.getHeight() - views.get("l1").vw.getHeight());
views.get("l6").vw.setLeft(views.get("pnlback6").vw.getLeft());
views.get("l6").vw.setTop(views.get("pnlback6").vw.getTop() + views.get("pnlback6").vw.getHeight() - views.get("l6").vw.getHeight());
views.get("l6").vw.setWidth(views.get("pnlback6").vw.getWidth());
views.get("l6").vw.setTop(views.get("pnlback6").vw.getTop() + views.get("pnlback6").vw.getHeight() - views.get("l6").vw.getHeight());
views.get("l4").vw.setLeft(views.get("pnlback4").vw.getLeft());
views.get("l4").vw.setTop(views.get("pnlback4").vw.getTop() + views.get("pnlback4").vw.getHeight() - views.get("l4").vw.getHeight());
views.get("l4").vw.setWidth(views.get("pnlback4").vw.getWidth());
views.get("l4").vw.setTop(views.get("pnlback4").vw.getTop() + views.get("pnlback4").vw.getHeight() - views.get("l4").vw.getHeight());
views.get("l7").vw.setLeft(views.get("pnlback7").vw.getLeft());
views.get("l7").vw.setTop(views.get("pnlback7").vw.getTop() + views.get("pnlback7").vw.getHeight() - views.get("l7").vw.getHeight());
views.get("l7").vw.setWidth(views.get("pnlback7").vw.getWidth());
views.get("l7").vw.setTop(views.get("pnlback7").vw.getTop() + views.get("pnlback7").vw.getHeight() - views.get("l7").vw.getHeight());
views.get("l8").vw.setLeft(views.get("pnlback8").vw.getLeft());
views.get("l8").vw.setTop(views.get("pnlback8").vw.getTop() + views.get("pnlback8").vw.getHeight() - views.get("l8").vw.getHeight());
views.get("l8").vw.setWidth(views.get("pnlback8").vw.getWidth());
views.get("l8").vw.setTop(views.get("pnlback8").vw.getTop() + views.get("pnlback8").vw.getHeight() - views.get("l8").vw.getHeight());
views.get("l5").vw.setLeft(views.get("pnlback5").vw.getLeft());
views.get("l5").vw.setTop(views.get("pnlback5").vw.getTop() + views.get("pnlback5").vw.getHeight() - views.get("l5").vw.getHeight());
views.get("l5").vw.setWidth(views.get("pnlback5").vw.getWidth());
views.get("l5").vw.setTop(views.get("pnlback5").vw.getTop() + views.get("pnlback5").vw.getHeight() - views.get("l5").vw.getHeight());
views.get("l2").vw.setLeft(views.get("pnlback2").vw.getLeft());
views.get("l2").vw.setTop(views.get("pnlback2").vw.getTop() + views.get("pnlback2").vw.getHeight() - views.get("l2").vw.getHeight());
views.get("l2").vw.setWidth(views.get("pnlback2").vw.getWidth());
views.get("l2").vw.setTop(views.get("pnlback2").vw.getTop() + views.get("pnlback2").vw.getHeight() - views.get("l2").vw.getHeight());
// The holder shrinks to the grid's real width: the right edge of pnlback1 plus one margin.
views.get("pnlgridholder").vw.setWidth((int)(views.get("pnlback1").vw.getLeft() + views.get("pnlback1").vw.getWidth() + Double.parseDouble(out_sp)));
// This centers the holder horizontally; getWidth() / 2 is integer division, so a 245-wide holder
// on a 480 screen gets a left of 240 - 122 = 118.
views.get("pnlgridholder").vw.setLeft((int)(width * 0.50 - views.get("pnlgridholder").vw.getWidth() / 2));
// The big icon is half of pnlback3's height tall and 70% of pnlback1's width wide, centered
// horizontally in pnlback3 and vertically in the part above l3. With a 115 tile and a 34 label, it
// is 57 high and its top is tile top + 40.5 - 28, which truncates to tile top + 12.
views.get("imgitem3").vw.setHeight((int)(views.get("pnlback3").vw.getHeight() * 0.50));
views.get("imgitem3").vw.setWidth((int)(views.get("pnlback1").vw.getWidth() * 0.70));
views.get("imgitem3").vw.setLeft(views.get("pnlback3").vw.getLeft() + (int)(views.get("pnlback3").vw.getWidth() / 2 - views.get("imgitem3").vw.getWidth() / 2));
views.get("imgitem3").vw.setTop((int)(views.get("pnlback3").vw.getTop() + (views.get("pnlback3").vw.getHeight() - views.get("l3").vw.getHeight())/2.0 - views.get("imgitem3").vw.getHeight() / 2));
// Small icons are square, half of imgitem3's height, inset one gap from the tile's left edge and
// centered vertically in the short tile; imgitem3 must be sized before them.
views.get("imgitem6").vw.setHeight((int)(views.get("imgitem3").vw.getHeight() * 0.50));
views.get("imgitem6").vw.setWidth(views.get("imgitem6").vw.getHeight());
views.get("imgitem6").vw.setLeft((int)(views.get("pnlback6").vw.getLeft() + m_xdistance));
views.get("imgitem6").vw.setTop(views.get("pnlback6").vw.getTop() + (int)(views.get("pnlback6").vw.getHeight() / 2 - views.get("imgitem6").vw.getHeight() / 2));
views.get("imgitem5").vw.setHeight((int)(views.get("imgitem3").vw.getHeight() * 0.50));
views.get("imgitem5").vw.setWidth(views.get("imgitem5").vw.getHeight());
views.get("imgitem5").vw.setLeft((int)(views.get("pnlback5").vw.getLeft() + m_xdistance));
views.get("imgitem5").vw.setTop(views.get("pnlback5").vw.getTop() + (int)(views.get("pnlback5").vw.getHeight() / 2 - views.get("imgitem5").vw.getHeight() / 2));
// imgitem1 is 60% of the tile in both directions; its width uses pnlback3's height, which equals
// pnlback1's side.
views.get("imgitem1").vw.setHeight((int)(views.get("pnlback1").vw.getHeight() * 0.60));
views.get("imgitem1").vw.setWidth((int)(views.get("pnlback3").vw.getHeight() * 0.60));
views.get("imgitem1").vw.setLeft(views.get("pnlback1").vw.getLeft() + (int)(views.get("pnlback1").vw.getWidth() / 2 - views.get("imgitem1").vw.getWidth() / 2));
views.get("imgitem1").vw.setTop((int)(views.get("pnlback1").vw.getTop() + (views.get("pnlback1").vw.getHeight() - views.get("l1").vw.getHeight())/2.0 - views.get("imgitem1").vw.getHeight() / 2));
views.get("imgitem4").vw.setHeight((int)(views.get("imgitem3").vw.getHeight() * 0.50));
views.get("imgitem4").vw.setWidth(views.get("imgitem4").vw.getHeight());
views.get("imgitem4").vw.setLeft((int)(views.get("pnlback4").vw.getLeft() + m_xdistance));
views.get("imgitem4").vw.setTop(views.get("pnlback4").vw.getTop() + (int)(views.get("pnlback4").vw.getHeight() / 2 - views.get("imgitem4").vw.getHeight() / 2));
views.get("imgitem2").vw.setHeight((int)(views.get("imgitem3").vw.getHeight() * 0.50));
views.get("imgitem2").vw.setWidth(views.get("imgitem2").vw.getHeight());
views.get("imgitem2").vw.setLeft((int)(views.get("pnlback2").vw.getLeft() + m_xdistance));
views.get("imgitem2").vw.setTop(views.get("pnlback2").vw.getTop() + (int)(views.get("pnlback2").vw.getHeight() / 2 - views.get("imgitem2").vw.getHeight() / 2));
views.get("imgitem7").vw.setHeight((int)(views.get("imgitem3").vw.getHeight() * 0.50));
views.get("imgitem7").vw.setWidth(views.get("imgitem7").vw.getHeight());
views.get("imgitem7").vw.setLeft((int)(views.get("pnlback7").vw.getLeft() + m_xdistance));
views.get("imgitem7").vw.setTop(views.get("pnlback7").vw.getTop() + (int)(views.get("pnlback7").vw.getHeight() / 2 - views.get("imgitem7").vw.getHeight() / 2));
views.get("imgitem8").vw.setHeight((int)(views.get("imgitem3").vw.getHeight() * 0.50));
views.get("imgitem8").vw.setWidth(views.get("imgitem8").vw.getHeight());
views.get("imgitem8").vw.setLeft((int)(views.get("pnlback8").vw.getLeft() + m_xdistance));
views.get("imgitem8").vw.setTop(views.get("pnlback8").vw.getTop() + (int)(views.get("pnlback8").vw.getHeight() / 2 - views.get("imgitem8").vw.getHeight() / 2));
// The short-tile labels move beside their icon, with the top at the tile top and the left at the
// icon's right edge. The icon's left already includes the tile's left, so for pnlback5 at margin m
// the width is row_height - (2m + icon), and the label ends at x = row_height, one margin short of
// the tile's right edge.
views.get("l5").vw.setTop(views.get("pnlback5").vw.getTop());
views.get("l5").vw.setLeft(views.get("imgitem5").vw.getLeft() + views.get("imgitem5").vw.getWidth());
views.get("l5").vw.setWidth((int)(views.get("pnlback5").vw.getWidth() - (views.get("imgitem5").vw.getLeft() + views.get("imgitem5").vw.getWidth())));
// label_width is measured once in the left column and reused for the other labels. In the right
// column the icon sits at the same offset inside its tile, so the same width ends at the same
// place relative to the tile.
String label_width = BA.NumberToString(views.get("l5").vw.getWidth());
views.get("l6").vw.setTop(views.get("pnlback6").vw.getTop());
views.get("l6").vw.setLeft(views.get("imgitem6").vw.getLeft() + views.get("imgitem6").vw.getWidth());
views.get("l6").vw.setWidth((int)(Double.parseDouble(label_width)));
views.get("l4").vw.setTop(views.get("pnlback4").vw.getTop());
views.get("l4").vw.setLeft(views.get("imgitem4").vw.getLeft() + views.get("imgitem4").vw.getWidth());
// l4 copies l6's width, which already equals label_width.
views.get("l4").vw.setWidth(views.get("l6").vw.getWidth());
views.get("l7").vw.setTop(views.get("pnlback7").vw.getTop());
views.get("l7").vw.setLeft(views.get("imgitem7").vw.getLeft() + views.get("imgitem7").vw.getWidth());
views.get("l7").vw.setWidth((int)(Double.parseDouble(label_width)));
views.get("l8").vw.setTop(views.get("pnlback8").vw.getTop());
views.get("l8").vw.setLeft(views.get("imgitem8").vw.getLeft() + views.get("imgitem8").vw.getWidth());
views.get("l8").vw.setWidth((int)(Double.parseDouble(label_width)));
views.get("l2").vw.setTop(views.get("pnlback2").vw.getTop());
views.get("l2").vw.setLeft(views.get("imgitem2").vw.getLeft() + views.get("imgitem2").vw.getWidth());
views.get("l2").vw.setWidth((int)(Double.parseDouble(label_width)));
// If the screen is wider than it is tall, the middle image is hidden. Its 132-unit band stays in
// the layout, so the short tiles keep their place.
if (number > 1.0 * height) {
views.get("middleimg").vw.setVisible(BA.parseBoolean("false"));
}

// The final holder height runs to the bottom of l2, which shares the bottom of pnlback2, the last
// tile in the right column, plus one gap.
views.get("pnlgridholder").vw.setHeight((int)(views.get("l2").vw.getTop() + views.get("l2").vw.getHeight() + Double.parseDouble(m_distance)));
// This first centers the holder in the space below imgbrain; the next line sets the top again to
// one gap below imgbrain, and that second value is the one kept.
views.get("pnlgridholder").vw.setTop((int)(views.get("imgbrain").vw.getTop() + views.get("imgbrain").vw.getHeight() + (1.0 * height - (views.get("imgbrain").vw.getTop() + views.get("imgbrain").vw.getHeight())) * 0.5 - views.get("pnlgridholder").vw.getHeight() / 2));
views.get("pnlgridholder").vw.setTop((int)(views.get("imgbrain").vw.getTop() + views.get("imgbrain").vw.getHeight() + m_xdistance));
// The back images take the size of the two squares, redbackimg from pnlback1 and greenbackimg from
// pnlback3; their positions are not set here.
views.get("redbackimg").vw.setWidth(views.get("pnlback1").vw.getWidth());
views.get("redbackimg").vw.setHeight(views.get("pnlback1").vw.getHeight());
views.get("greenbackimg").vw.setWidth(views.get("pnlback3").vw.getWidth());
views.get("greenbackimg").vw.setHeight(views.get("pnlback3").vw.getHeight());
}
/**
 * Wide layout: pnlback1, 3 and 5 run across the top and pnlback2, 4 and 6 below them, with
 * pnlback7 over pnlback8 in a fourth column. Labels sit at the bottom of each tile and icons are
 * centered above them. As in the tall layout, every key read must be in views, and label2's top
 * and height are read as they stand.
 */
public static void LS_480x320_1 (BA ba, View CSBuilderContent, LayoutValues layoutValues, Map createdResults, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception {
LayoutBuilder.setScaleRate(0.3);
String m_distance = BA.NumberToString(5.0 * scale);
// Two rows with four gaps fill the height below label2. With height 320, label2 ending at 50 and
// scale 1, this is (320 - 50 - 20) / 2 = 125.
String row_height = BA.NumberToString((1.0 * height - (views.get("label2").vw.getTop() + views.get("label2").vw.getHeight()) - Double.parseDouble(m_distance) * 4) / 2);
// In a wide view, if four tiles and five gaps overflow the width, the size comes from the width:
// 25 + 500 = 525 > 480, so row_height = (480 - 25) / 4 = 113.75. A view that is not wider than it
// is tall keeps the height-based size even if it overflows.
if (1 * width > 1 * height && Double.parseDouble(m_distance) * 5 + Double.parseDouble(row_height) * 4 > 1 * width) {
row_height = BA.NumberToString((double)(1 * width - Double.parseDouble(m_distance) * 5) / 4);
}
String outer_space = m_distance;
// Tiles are placed left to right, each one gap after the previous one, and the second row starts
// one gap below pnlback1. Each placement reads the tile before it, so these blocks must keep their
// order.
views.get("pnlback1").vw.setTop((int)(Double.parseDouble(outer_space)));
views.get("pnlback1").vw.setLeft((int)(Double.parseDouble(outer_space)));
views.get("pnlback1").vw.setWidth((int)(Double.parseDouble(row_height)));
views.get("pnlback1").vw.setHeight((int)(Double.parseDouble(row_height)));
views.get("pnlback3").vw.setTop((int)(Double.parseDouble(outer_space)));
views.get("pnlback3").vw.setLeft((int)(views.get("pnlback1").vw.getLeft() + views.get("pnlback1").vw.getWidth() + Double.parseDouble(m_distance)));
views.get("pnlback3").vw.setHeight((int)(Double.parseDouble(row_height)));
views.get("pnlback3").vw.setWidth((int)(Double.parseDouble(row_height)));
views.get("pnlback5").vw.setTop((int)(Double.parseDouble(outer_space)));
views.get("pnlback5").vw.setLeft((int)(views.get("pnlback3").vw.getLeft() + views.get("pnlback3").vw.getWidth() + Double.parseDouble(m_distance)));
views.get("pnlback5").vw.setHeight((int)(Double.parseDouble(row_height)));
views.get("pnlback5").vw.setWidth((int)(Double.parseDouble(row_height)));
views.get("pnlback2").vw.setLeft((int)(Double.parseDouble(outer_space)));
views.get("pnlback2").vw.setTop((int)(views.get("pnlback1").vw.getTop() + views.get("pnlback1").vw.getHeight() + Double.parseDouble(outer_space)));
views.get("pnlback2").vw.setWidth((int)(Double.parseDouble(row_height)));
views.get("pnlback2").vw.setHeight((int)(Double.parseDouble(row_height)));
views.get("pnlback4").vw.setLeft((int)(views.get("pnlback2").vw.getLeft() + views.get("pnlback2").vw.getWidth() + Double.parseDouble(m_distance)));
views.get("pnlback4").vw.setTop((int)(views.get("pnlback1").vw.getTop() + views.get("pnlback1").vw.getHeight() + Double.parseDouble(outer_space)));
views.get("pnlback4").vw.setHeight((int)(Double.parseDouble(row_height)));
views.get("pnlback4").vw.setWidth((int)(Double.parseDouble(row_height)));
views.get("pnlback6").vw.setLeft((int)(views.get("pnlback4").vw.getLeft() + views.get("pnlback4").vw.getWidth() + Double.parseDouble(m_distance)));
views.get("pnlback6").vw.setTop((int)(views.get("pnlback1").vw.getTop() + views.get("pnlback1").vw.getHeight() + Double.parseDouble(outer_space)));
views.get("pnlback6").vw.setWidth((int)(Double.parseDouble(row_height)));
views.get("pnlback6").vw.setHeight((int)(Double.parseDouble(row_height)));
// In the fourth column, the width expression cancels down to pnlback5's width. The height,
// pnlback5's bottom minus the margin, equals row_height because pnlback5 starts at the margin.
views.get("pnlback7").vw.setLeft((int)(views.get("pnlback5").vw.getLeft() + views.get("pnlback5").vw.getWidth() + Double.parseDouble(m_distance)));
views.get("pnlback7").vw.setWidth((int)(views.get("pnlback5").vw.getLeft() + views.get("pnlback5").vw.getWidth() + Double.parseDouble(m_distance) + views.get("pnlback5").vw.getWidth() - (views.get("pnlback5").vw.getLeft() + views.get("pnlback5").vw.getWidth() + Double.parseDouble(m_distance))));
views.get("pnlback7").vw.setTop((int)(Double.parseDouble(outer_space)));
views.get("pnlback7").vw.setHeight((int)(views.get("pnlback5").vw.getTop() + views.get("pnlback5").vw.getHeight() - Double.parseDouble(outer_space)));
views.get("pnlback8").vw.setLeft((int)(views.get("pnlback5").vw.getLeft() + views.get("pnlback5").vw.getWidth() + Double.parseDouble(m_distance)));
views.get("pnlback8").vw.setWidth((int)(views.get("pnlback5").vw.getLeft() + views.get("pnlback5").vw.getWidth() + Double.parseDouble(m_distance) + views.get("pnlback5").vw.getWidth() - (views.get("pnlback5").vw.getLeft() + views.get("pnlback5").vw.getWidth() + Double.parseDouble(m_distance))));
// pnlback8 starts one gap below pnlback7 and stretches down to pnlback6's bottom, so it lines up
// with the second row.
views.get("pnlback8").vw.setTop((int)(views.get("pnlback7").vw.getTop() + views.get("pnlback7").vw.getHeight() + Double.parseDouble(m_distance)));
views.get("pnlback8").vw.setHeight((int)(views.get("pnlback6").vw.getTop() + views.get("pnlback6").vw.getHeight() - (views.get("pnlback7").vw.getTop() + views.get("pnlback7").vw.getHeight() + Double.parseDouble(m_distance))));
// The holder wraps the grid exactly: four tile widths plus five gaps, by two tile heights plus
// three gaps. With 113.75 and a gap of 5, this is 480 by 242.
views.get("pnlgridholder").vw.setWidth((int)(Double.parseDouble(row_height) * 4 + Double.parseDouble(m_distance) * 5));
views.get("pnlgridholder").vw.setHeight((int)(Double.parseDouble(row_height) * 2 + Double.parseDouble(m_distance) * 3));
// Integer division, so an odd width loses its half pixel in the centering below.
int half_width = views.get("pnlgridholder").vw.getWidth() / 2;
views.get("pnlgridholder").vw.setLeft((int)(width * 0.50 - half_width));
// This centers the holder vertically in the band between label2's bottom and the screen bottom,
// lifted by half a gap. With the numbers above: 160 + 25 - 2.5 - 121 = 61.5, which truncates to
// 61.
views.get("pnlgridholder").vw.setTop((int)(height * 0.50 + (views.get("label2").vw.getTop() + views.get("label2").vw.getHeight())/2.0 - Double.parseDouble(m_distance) / 2 - views.get("pnlgridholder").vw.getHeight() / 2));
// Every label is 35% of pnlback1's height and is bottom-aligned across the full width of its tile.
// pnlback7 and pnlback8 are handled after the six row tiles, but in the same way.
views.get("l1").vw.setHeight((int)(views.get("pnlback1").vw.getHeight() * 0.35));
views.get("l2").vw.setHeight((int)(views.get("pnlback1").vw.getHeight() * 0.35));
views.get("l3").vw.setHeight((int)(views.get("pnlback1").vw.getHeight() * 0.35));
views.get("l4").vw.setHeight((int)(views.get("pnlback1").vw.getHeight() * 0.35));
views.get("l5").vw.setHeight((int)(views.get("pnlback1").vw.getHeight() * 0.35));
views.get("l6").vw.setHeight((int)(views.get("pnlback1").vw.getHeight() * 0.35));
views.get("l1").vw.setLeft(views.get("pnlback1").vw.getLeft());
views.get("l1").vw.setTop(views.get("pnlback1").vw.getTop() + views.get("pnlback1").vw.getHeight() - views.get("l1").vw.getHeight());
views.get("l1").vw.setWidth(views.get("pnlback1").vw.getWidth());
views.get("l1").vw.setTop(views.get("pnlback1").vw.getTop() + views.get("pnlback1").vw.getHeight() - views.get("l1").vw.getHeight());
views.get("l2").vw.setLeft(views.get("pnlback2").vw.getLeft());
views.get("l2").vw.setTop(views.get("pnlback2").vw.getTop() + views.get("pnlback2").vw.getHeight() - views.get("l2").vw.getHeight());
views.get("l2").vw.setWidth(views.get("pnlback2").vw.getWidth());
views.get("l2").vw.setTop(views.get("pnlback2").vw.getTop() + views.get("pnlback2").vw.getHeight() - views.get("l2").vw.getHeight());
views.get("l3").vw.setLeft(views.get("pnlback3").vw.getLeft());
views.get("l3").vw.setTop(views.get("pnlback3").vw.getTop() + views.get("pnlback3").vw.getHeight() - views.get("l3").vw.getHeight());
views.get("l3").vw.setWidth(views.get("pnlback3").vw.getWidth());
views.get("l3").vw.setTop(views.get("pnlback3").vw.getTop() + views.get("pnlback3").vw.getHeight() - views.get("l3").vw.getHeight());
views.get("l4").vw.setLeft(views.get("pnlback4").vw.getLeft());
views.get("l4").vw.setTop(views.get("pnlback4").vw.getTop() + views.get("pnlback4").vw.getHeight() - views.get("l4").vw.getHeight());
views.get("l4").vw.setWidth(views.get("pnlback4").vw.getWidth());
views.get("l4").vw.setTop(views.get("pnlback4").vw.getTop() + views.get("pnlback4").vw.getHeight() - views.get("l4").vw.getHeight());
views.get("l5").vw.setLeft(views.get("pnlback5").vw.getLeft());
views.get("l5").vw.setTop(views.get("pnlback5").vw.getTop() + views.get("pnlback5").vw.getHeight() - views.get("l5").vw.getHeight());
views.get("l5").vw.setWidth(views.get("pnlback5").vw.getWidth());
views.get("l5").vw.setTop(views.get("pnlback5").vw.getTop() + views.get("pnlback5").vw.getHeight() - views.get("l5").vw.getHeight());
views.get("l6").vw.setLeft(views.get("pnlback6").vw.getLeft());
views.get("l6").vw.setTop(views.get("pnlback6").vw.getTop() + views.get("pnlback6").vw.getHeight() - views.get("l6").vw.getHeight());
views.get("l6").vw.setWidth(views.get("pnlback6").vw.getWidth());
views.get("l6").vw.setTop(views.get("pnlback6").vw.getTop() + views.get("pnlback6").vw.getHeight() - views.get("l6").vw.getHeight());
views.get("l7").vw.setHeight((int)(views.get("pnlback1").vw.getHeight() * 0.35));
views.get("l8").vw.setHeight((int)(views.get("pnlback1").vw.getHeight() * 0.35));
views.get("l7").vw.setLeft(views.get("pnlback7").vw.getLeft());
views.get("l7").vw.setTop(views.get("pnlback7").vw.getTop() + views.get("pnlback7").vw.getHeight() - views.get("l7").vw.getHeight());
views.get("l7").vw.setWidth(views.get("pnlback7").vw.getWidth());
views.get("l7").vw.setTop(views.get("pnlback7").vw.getTop() + views.get("pnlback7").vw.getHeight() - views.get("l7").vw.getHeight());
views.get("l8").vw.setLeft(views.get("pnlback8").vw.getLeft());
views.get("l8").vw.setTop(views.get("pnlback8").vw.getTop() + views.get("pnlback8").vw.getHeight() - views.get("l8").vw.getHeight());
views.get("l8").vw.setWidth(views.get("pnlback8").vw.getWidth());
views.get("l8").vw.setTop(views.get("pnlback8").vw.getTop() + views.get("pnlback8").vw.getHeight() - views.get("l8").vw.getHeight());
// Icons are half the tile height tall. They are square for 1, 2, 4, 5 and 7 and 60% of the height
// wide for 3, 6 and 8, centered horizontally and vertically in the space above the label. Each
// label's height must be set before its icon's top is computed.
views.get("imgitem1").vw.setHeight((int)(views.get("pnlback1").vw.getHeight() * 0.50));
views.get("imgitem1").vw.setWidth((int)(views.get("pnlback1").vw.getHeight() * 0.50));
views.get("imgitem1").vw.setLeft(views.get("pnlback1").vw.getLeft() + (int)(views.get("pnlback1").vw.getWidth() / 2 - views.get("imgitem1").vw.getWidth() / 2));
views.get("imgitem1").vw.setTop((int)(views.get("pnlback1").vw.getTop() + (views.get("pnlback1").vw.getHeight() - views.get("l1").vw.getHeight())/2.0 - views.get("imgitem1").vw.getHeight() / 2));
views.get("imgitem3").vw.setHeight((int)(views.get("pnlback3").vw.getHeight() * 0.50));
views.get("imgitem3").vw.setWidth((int)(views.get("pnlback3").vw.getHeight() * 0.60));
views.get("imgitem3").vw.setLeft(views.get("pnlback3").vw.getLeft() + (int)(views.get("pnlback3").vw.getWidth() / 2 - views.get("imgitem3").vw.getWidth() / 2));
views.get("imgitem3").vw.setTop((int)(views.get("pnlback3").vw.getTop() + (views.get("pnlback3").vw.getHeight() - views.get("l3").vw.getHeight())/2.0 - views.get("imgitem3").vw.getHeight() / 2));
views.get("imgitem5").vw.setHeight((int)(views.get("pnlback5").vw.getHeight() * 0.50));
views.get("imgitem5").vw.setWidth(views.get("imgitem5").vw.getHeight());
views.get("imgitem5").vw.setLeft(views.get("pnlback5").vw.getLeft() + (int)(views.get("pnlback5").vw.getWidth() / 2 - views.get("imgitem5").vw.getWidth() / 2));
views.get("imgitem5").vw.setTop((int)(views.get("pnlback5").vw.getTop() + (views.get("pnlback5").vw.getHeight() - views.get("l5").vw.getHeight())/2.0 - views.get("imgitem5").vw.getHeight() / 2));
views.get("imgitem2").vw.setHeight((int)(views.get("pnlback2").vw.getHeight() * 0.50));
views.get("imgitem2").vw.setWidth(views.get("imgitem2").vw.getHeight());
views.get("imgitem2").vw.setLeft(views.get("pnlback2").vw.getLeft() + (int)(views.get("pnlback2").vw.getWidth() / 2 - views.get("imgitem2").vw.getWidth() / 2));
views.get("imgitem2").vw.setTop((int)(views.get("pnlback2").vw.getTop() + (views.get("pnlback2").vw.getHeight() - views.get("l2").vw.getHeight())/2.0 - views.get("imgitem2").vw.getHeight() / 2));
views.get("imgitem4").vw.setHeight((int)(views.get("pnlback4").vw.getHeight() * 0.50));
views.get("imgitem4").vw.setWidth((int)(views.get("pnlback4").vw.getHeight() * 0.50));
views.get("imgitem4").vw.setLeft(views.get("pnlback4").vw.getLeft() + (int)(views.get("pnlback4").vw.getWidth() / 2 - views.get("imgitem4").vw.getWidth() / 2));
views.get("imgitem4").vw.setTop((int)(views.get("pnlback4").vw.getTop() + (views.get("pnlback4").vw.getHeight() - views.get("l4").vw.getHeight())/2.0 - views.get("imgitem4").vw.getHeight() / 2));
views.get("imgitem6").vw.setHeight((int)(views.get("pnlback6").vw.getHeight() * 0.50));
views.get("imgitem6").vw.setWidth((int)(views.get("pnlback6").vw.getHeight() * 0.60));
views.get("imgitem6").vw.setLeft(views.get("pnlback6").vw.getLeft() + (int)(views.get("pnlback6").vw.getWidth() / 2 - views.get("imgitem6").vw.getWidth() / 2));
views.get("imgitem6").vw.setTop((int)(views.get("pnlback6").vw.getTop() + (views.get("pnlback6").vw.getHeight() - views.get("l6").vw.getHeight())/2.0 - views.get("imgitem6").vw.getHeight() / 2));
views.get("imgitem7").vw.setHeight((int)(views.get("pnlback7").vw.getHeight() * 0.50));
views.get("imgitem7").vw.setWidth(views.get("imgitem7").vw.getHeight());
views.get("imgitem7").vw.setLeft(views.get("pnlback7").vw.getLeft() + (int)(views.get("pnlback7").vw.getWidth() / 2 - views.get("imgitem7").vw.getWidth() / 2));
views.get("imgitem7").vw.setTop((int)(views.get("pnlback7").vw.getTop() + (views.get("pnlback7").vw.getHeight() - views.get("l7").vw.getHeight())/2.0 - views.get("imgitem7").vw.getHeight() / 2));
views.get("imgitem8").vw.setHeight((int)(views.get("pnlback8").vw.getHeight() * 0.50));
views.get("imgitem8").vw.setWidth((int)(views.get("pnlback8").vw.getHeight() * 0.60));
views.get("imgitem8").vw.setLeft(views.get("pnlback8").vw.getLeft() + (int)(views.get("pnlback8").vw.getWidth() / 2 - views.get("imgitem8").vw.getWidth() / 2));
views.get("imgitem8").vw.setTop((int)(views.get("pnlback8").vw.getTop() + (views.get("pnlback8").vw.getHeight() - views.get("l8").vw.getHeight())/2.0 - views.get("imgitem8").vw.getHeight() / 2));
// This layout always hides the middle image, whatever the screen shape.
views.get("middleimg").vw.setVisible(BA.parseBoolean("false"));
views.get("redbackimg").vw.setWidth(views.get("pnlback1").vw.getWidth());
views.get("redbackimg").vw.setHeight(views.get("pnlback1").vw.getHeight());
// Here greenbackimg follows pnlback2 rather than pnlback3 as in the tall layout; in this grid both
// are row_height squares.
views.get("greenbackimg").vw.setWidth(views.get("pnlback2").vw.getWidth());
views.get("greenbackimg").vw.setHeight(views.get("pnlback2").vw.getHeight());
}
/**
 * Centers label1 and label2 horizontally on the screen and leaves their other bounds as they were.
 * The label width is halved with integer division, so a 201-wide label on a 480 screen gets a left
 * of 240 - 100 = 140.
 */
public static void LS_general (BA ba, View CSBuilderContent, LayoutValues layoutValues, Map createdResults, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception {
LayoutBuilder.setScaleRate(0.3);

views.get("label1").vw.setLeft((int)(width * 0.50 - views.get("label1").vw.getWidth() / 2));
views.get("label2").vw.setLeft((int)(width * 0.50 - views.get("label2").vw.getWidth() / 2));
}
}
