/*
 * Lays out a menu of six tiles on one screen. Each tile is a panel pnlbackN with a caption lN
 * along its bottom and an image imgitemN. The methods also place a grid holder panel, two title
 * labels and a middle image. Each method gets the named views plus the screen width, height and
 * scale, and works only through that map, so the class keeps no state. LS_general centres label1
 * and label2. The other two methods build a grid below label2: two columns by three rows, or three
 * columns by two rows. Most statements read back positions written just before them, so reordering
 * them changes the result.
 */
package raldadex.mindgames.designerscripts;

import anywheresoftware.b4a.BA;

public class LS_a_menu_free_noneng_landscape_0 {

/**
 * Builds a two-column, three-row grid. The left column holds pnlback1, pnlback6 and pnlback5, and
 * the right column holds pnlback3, pnlback4 and pnlback2. The method then turns pnlback5 and
 * pnlback2 into short strips with a small icon and a caption. It fits pnlgridholder around the
 * result and fills the space under the pnlback5 strip with middleimg.
 */
public static void LS_320x480_1 (anywheresoftware.b4a.BA ba, android.view.View view, anywheresoftware.b4a.keywords.LayoutValues LV, java.util.Map CSBuilder,
        java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
double supposed_width =  1 * width;
// The value goes through BA.NumberToString and back to a double, so later arithmetic uses what
// that conversion yields. The same round trip follows each derived double below.
supposed_width = Double.parseDouble(BA.NumberToString(supposed_width));
// The holder first starts right under label2 and takes all the remaining height. The cell size on
// the next lines is derived from this height, so these two lines must come first.
views.get("pnlgridholder").vw.setTop((int)((views.get("label2").vw.getTop() + views.get("label2").vw.getHeight())));
views.get("pnlgridholder").vw.setHeight((int)( 1 * height - (views.get("label2").vw.getTop() + views.get("label2").vw.getHeight())));
views.get("pnlgridholder").vw.setWidth((int)(supposed_width));
// The gap between tiles and around the grid edge is 5 scaled units. For example, a scale of 2
// gives a gap of 10.
double wr = scale * 5.0;
wr = Double.parseDouble(BA.NumberToString(wr));
// Cell size: three rows fill the grid height, unless two columns would then be wider than the screen
double widthV = views.get("pnlgridholder").vw.getHeight() - (4 * wr);
widthV = widthV / 3;
widthV = Double.parseDouble(BA.NumberToString(widthV));
// Three rows need four vertical gaps and two columns need three horizontal gaps. Example at scale
// 1 (gap 5): a holder height of 600 gives (600-20)/3 = 193.33. On a 480-wide screen, 2*193.33+15 =
// 401.67 fits and the size is kept. On a 360-wide screen it does not fit, so the size becomes
// (360-15)/2 = 172.5.
if (2 * widthV + 3 * wr > supposed_width) {
widthV = views.get("pnlgridholder").vw.getWidth() - (3 * wr);
widthV = widthV / 2;
widthV = Double.parseDouble(BA.NumberToString(widthV));
}
// Every tile is square and gets the cell size, cut down to an int. Each tile in a column sits one
// gap below the one above it, so the tiles must be placed from top to bottom.
views.get("pnlback1").vw.setTop((int)(wr));
views.get("pnlback1").vw.setLeft((int)(wr));
views.get("pnlback1").vw.setWidth((int)(widthV));
views.get("pnlback1").vw.setHeight((int)(widthV));
views.get("pnlback6").vw.setTop((int)((views.get("pnlback1").vw.getTop() + views.get("pnlback1").vw.getHeight()) + wr));
views.get("pnlback6").vw.setLeft((int)(wr));
views.get("pnlback6").vw.setHeight((int)(widthV));
views.get("pnlback6").vw.setWidth((int)(widthV));
views.get("pnlback5").vw.setTop((int)((views.get("pnlback6").vw.getTop() + views.get("pnlback6").vw.getHeight()) + wr));
views.get("pnlback5").vw.setLeft((int)(wr));
views.get("pnlback5").vw.setHeight((int)(widthV));
views.get("pnlback5").vw.setWidth((int)(widthV));
// The right column starts one gap to the right of pnlback1's right edge. It reuses the same
// top-to-bottom chain as the left column.
views.get("pnlback3").vw.setLeft((int)((views.get("pnlback1").vw.getLeft() + views.get("pnlback1").vw.getWidth()) + wr));
views.get("pnlback3").vw.setTop((int)(wr));
views.get("pnlback3").vw.setWidth((int)(widthV));
views.get("pnlback3").vw.setHeight((int)(widthV));
views.get("pnlback4").vw.setTop((int)((views.get("pnlback3").vw.getTop() + views.get("pnlback3").vw.getHeight()) + wr));
views.get("pnlback4").vw.setLeft((int)((views.get("pnlback1").vw.getLeft() + views.get("pnlback1").vw.getWidth()) + wr));
views.get("pnlback4").vw.setHeight((int)(widthV));
views.get("pnlback4").vw.setWidth((int)(widthV));
views.get("pnlback2").vw.setTop((int)((views.get("pnlback4").vw.getTop() + views.get("pnlback4").vw.getHeight()) + wr));
views.get("pnlback2").vw.setLeft((int)((views.get("pnlback1").vw.getLeft() + views.get("pnlback1").vw.getWidth()) + wr));
views.get("pnlback2").vw.setWidth((int)(widthV));
views.get("pnlback2").vw.setHeight((int)(widthV));
// Every caption is 30% of pnlback1's height, and all tiles share that height at this point.
// Example: a cell of 172 gives captions of (int)51.6 = 51.
views.get("l1").vw.setHeight((int)(views.get("pnlback1").vw.getHeight() * 0.3));
views.get("l3").vw.setHeight((int)(views.get("pnlback1").vw.getHeight() * 0.3));
views.get("l6").vw.setHeight((int)(views.get("pnlback1").vw.getHeight() * 0.3));
views.get("l4").vw.setHeight((int)(views.get("pnlback1").vw.getHeight() * 0.3));
views.get("l5").vw.setHeight((int)(views.get("pnlback1").vw.getHeight() * 0.3));
views.get("l2").vw.setHeight((int)(views.get("pnlback1").vw.getHeight() * 0.3));
// Each caption spans the full width of its panel and rests on the panel's bottom edge. Its height
// must already be set, because the top is the panel's bottom minus the caption height.
views.get("l1").vw.setLeft(views.get("pnlback1").vw.getLeft());
views.get("l1").vw.setTop(views.get("pnlback1").vw.getTop() + views.get("pnlback1").vw.getHeight() - views.get("l1").vw.getHeight());
views.get("l1").vw.setWidth(views.get("pnlback1").vw.getWidth());
views.get("l1").vw.setTop(views.get("pnlback1").vw.getTop() + views.get("pnlback1").vw.getHeight() - views.get("l1").vw.getHeight());
views.get("l3").vw.setLeft(views.get("pnlback3").vw.getLeft());
views.get("l3").vw.setTop(views.get("pnlback3").vw.getTop() + views.get("pnlback3").vw.getHeight() - views.get("l3").vw.getHeight());
views.get("l3").vw.setWidth(views.get("pnlback3").vw.getWidth());
views.get("l3").vw.setTop(views.get("pnlback3").vw.getTop() + views.get("pnlback3").vw.getHeight() - views.get("l3").vw.getHeight());
views.get("l6").vw.setLeft(views.get("pnlback6").vw.getLeft());
views.get("l6").vw.setTop(views.get("pnlback6").vw.getTop() + views.get("pnlback6").vw.getHeight() - views.get("l6").vw.getHeight());
views.get("l6").vw.setWidth(views.get("pnlback6").vw.getWidth());
views.get("l6").vw.setTop(views.get("pnlback6").vw.getTop() + views.get("pnlback6").vw.getHeight() - views.get("l6").vw.getHeight());
views.get("l4").vw.setLeft(views.get("pnlback4").vw.getLeft());
views.get("l4").vw.setTop(views.get("pnlback4").vw.getTop() + views.get("pnlback4").vw.getHeight() - views.get("l4").vw.getHeight());
views.get("l4").vw.setWidth(views.get("pnlback4").vw.getWidth());
views.get("l4").vw.setTop(views.get("pnlback4").vw.getTop() + views.get("pnlback4").vw.getHeight() - views.get("l4").vw.getHeight());
views.get("l5").vw.setLeft(views.get("pnlback5").vw.getLeft());
views.get("l5").vw.setTop(views.get("pnlback5").vw.getTop() + views.get("pnlback5").vw.getHeight() - views.get("l5").vw.getHeight());
views.get("l5").vw.setWidth(views.get("pnlback5").vw.getWidth());
views.get("l5").vw.setTop(views.get("pnlback5").vw.getTop() + views.get("pnlback5").vw.getHeight() - views.get("l5").vw.getHeight());
views.get("l2").vw.setLeft(views.get("pnlback2").vw.getLeft());
views.get("l2").vw.setTop(views.get("pnlback2").vw.getTop() + views.get("pnlback2").vw.getHeight() - views.get("l2").vw.getHeight());
views.get("l2").vw.setWidth(views.get("pnlback2").vw.getWidth());
views.get("l2").vw.setTop(views.get("pnlback2").vw.getTop() + views.get("pnlback2").vw.getHeight() - views.get("l2").vw.getHeight());
// The holder narrows to the right column's right edge plus one gap, then centres on the screen.
// Example: a cell of 172 and a gap of 5 put pnlback3 at x 182. The holder width is then 182+172+5
// = 359. On a 360-wide screen its left is 180 - 359/2 = 180 - 179 = 1.
views.get("pnlgridholder").vw.setWidth((int)( 1 * (views.get("pnlback3").vw.getLeft() + views.get("pnlback3").vw.getWidth()) + 1 * wr));
views.get("pnlgridholder").vw.setLeft((int)( 1 * 0.5 * width - views.get("pnlgridholder").vw.getWidth() / 2));
// The image is a square half as tall as its tile. It is centred horizontally and centred
// vertically in the space above the caption. Example: a tile at top 5, height 172, caption 51 and
// image 86 gives a top of 5 + (172-51)/2 - 43 = 22.5, cut to 22.
views.get("imgitem1").vw.setHeight((int)(views.get("pnlback1").vw.getHeight() * 0.5));
views.get("imgitem1").vw.setWidth((int)(views.get("pnlback1").vw.getHeight() * 0.5));
views.get("imgitem1").vw.setLeft(views.get("pnlback1").vw.getLeft() + views.get("pnlback1").vw.getWidth() / 2 - views.get("imgitem1").vw.getWidth() / 2);
views.get("imgitem1").vw.setTop((int)(views.get("pnlback1").vw.getTop() + 1 * (views.get("pnlback1").vw.getHeight() - views.get("l1").vw.getHeight()) / 2.0 - 1 * views.get("imgitem1").vw.getHeight() / 2));
views.get("imgitem6").vw.setHeight((int)(views.get("pnlback6").vw.getHeight() * 0.5));
// imgitem6 is 0.6 of the tile height wide, wider than it is tall. imgitem3 on the lines below
// takes 0.7 of its tile's width.
views.get("imgitem6").vw.setWidth((int)(views.get("pnlback6").vw.getHeight() * 0.6));
views.get("imgitem6").vw.setLeft(views.get("pnlback6").vw.getLeft() + views.get("pnlback6").vw.getWidth() / 2 - views.get("imgitem6").vw.getWidth() / 2);
views.get("imgitem6").vw.setTop((int)(views.get("pnlback6").vw.getTop() + 1 * (views.get("pnlback6").vw.getHeight() - views.get("l6").vw.getHeight()) / 2.0 - 1 * views.get("imgitem6").vw.getHeight() / 2));
// The icons for pnlback5 and pnlback2 are half the height of imgitem1, so a quarter of a tile.
// They are pinned 5 scaled units in from their tile's top-left corner, because those tiles become
// strips a few lines below. Example: imgitem1 at 86 gives a 43 by 43 icon.
views.get("imgitem5").vw.setHeight((int)(views.get("imgitem1").vw.getHeight() * 0.5));
views.get("imgitem5").vw.setWidth(views.get("imgitem5").vw.getHeight());
views.get("imgitem5").vw.setLeft((int)(views.get("pnlback5").vw.getLeft() + 5.0 * scale));
views.get("imgitem5").vw.setTop((int)(views.get("pnlback5").vw.getTop() + 5.0 * scale));
views.get("imgitem3").vw.setHeight((int)(views.get("pnlback3").vw.getHeight() * 0.5));
views.get("imgitem3").vw.setWidth((int)(views.get("pnlback3").vw.getWidth() * 0.7));
views.get("imgitem3").vw.setLeft(views.get("pnlback3").vw.getLeft() + views.get("pnlback3").vw.getWidth() / 2 - views.get("imgitem3").vw.getWidth() / 2);
views.get("imgitem3").vw.setTop((int)(views.get("pnlback3").vw.getTop() + 1 * (views.get("pnlback3").vw.getHeight() - views.get("l3").vw.getHeight()) / 2.0 - 1 * views.get("imgitem3").vw.getHeight() / 2));
views.get("imgitem4").vw.setHeight((int)(views.get("pnlback4").vw.getHeight() * 0.5));
views.get("imgitem4").vw.setWidth((int)(views.get("pnlback4").vw.getHeight() * 0.5));
views.get("imgitem4").vw.setLeft(views.get("pnlback4").vw.getLeft() + views.get("pnlback4").vw.getWidth() / 2 - views.get("imgitem4").vw.getWidth() / 2);
views.get("imgitem4").vw.setTop((int)(views.get("pnlback4").vw.getTop() + 1 * (views.get("pnlback4").vw.getHeight() - views.get("l4").vw.getHeight()) / 2.0 - 1 * views.get("imgitem4").vw.getHeight() / 2));
views.get("imgitem2").vw.setHeight((int)(views.get("imgitem1").vw.getHeight() * 0.5));
views.get("imgitem2").vw.setWidth(views.get("imgitem2").vw.getHeight());
views.get("imgitem2").vw.setLeft((int)(views.get("pnlback2").vw.getLeft() + 5.0 * scale));
views.get("imgitem2").vw.setTop((int)(views.get("pnlback2").vw.getTop() + 5.0 * scale));
views.get("l5").vw.setTop(views.get("pnlback5").vw.getTop());
// The caption moves to the strip's top, just right of the icon. Its width is the panel width minus
// the icon's right edge, and that edge already includes the panel's own left offset. Example:
// panel left 5, width 172, and icon left 10, width 43 give 172 - 53 = 119.
views.get("l5").vw.setLeft(views.get("imgitem5").vw.getLeft() + views.get("imgitem5").vw.getWidth());
views.get("l5").vw.setWidth(views.get("pnlback5").vw.getWidth() - (views.get("imgitem5").vw.getLeft() + views.get("imgitem5").vw.getWidth()));
// pnlback5 shrinks from a square to the caption height plus 5 scaled units. Example: 51 + 5 = 56.
// middleimg later hangs below this bottom edge.
views.get("pnlback5").vw.setHeight((int)(views.get("l5").vw.getHeight() + 5.0 * scale));
views.get("l2").vw.setTop(views.get("pnlback2").vw.getTop());
views.get("l2").vw.setLeft(views.get("imgitem2").vw.getLeft() + views.get("imgitem2").vw.getWidth());
// This caption copies l5's width instead of computing its own from pnlback2, so l5 must be
// finished before this line.
views.get("l2").vw.setWidth(views.get("l5").vw.getWidth());
views.get("pnlback2").vw.setHeight((int)(views.get("l2").vw.getHeight() + 5.0 * scale));
// supposed_width equals the screen width here. When the screen is wider than it is tall, middleimg
// is hidden, but it is still positioned below.
if (supposed_width > 1 * height) {
views.get("middleimg").vw.setVisible(BA.parseBoolean("false"));
}
// The holder height is recomputed from the bottom of the last caption, plus one gap and 137 scaled
// units. Its top moves 5 scaled units below label2. If the holder would pass the screen bottom, it
// is clipped to leave one gap. Example at scale 1 with label2 ending at 60: the top is 65 and l2
// ends at 410, so the height is 410+5+137 = 552. On a 600-high screen that overflows, and the
// height becomes 600-65-5 = 530.
views.get("pnlgridholder").vw.setHeight((int)((views.get("l2").vw.getTop() + views.get("l2").vw.getHeight()) + wr + 137.0 * scale));
views.get("pnlgridholder").vw.setTop((int)((views.get("label2").vw.getTop() + views.get("label2").vw.getHeight()) + 5.0 * scale));
if (views.get("pnlgridholder").vw.getTop() + views.get("pnlgridholder").vw.getHeight() > 1 * height) {
views.get("pnlgridholder").vw.setHeight((int)(1 * height - views.get("pnlgridholder").vw.getTop()- wr));
}
// middleimg starts 5 scaled units under the pnlback5 strip and is inset 5 scaled units on both
// sides of the holder. It runs down to 5 scaled units above the holder's bottom. Example: a strip
// at top 359, height 56, gives a top of 420. A holder height of 552 then leaves 552-420-5 = 127.
views.get("middleimg").vw.setTop((int)(views.get("pnlback5").vw.getTop() + views.get("pnlback5").vw.getHeight() + 5.0 * scale));
views.get("middleimg").vw.setLeft((int)(5.0 * scale));
views.get("middleimg").vw.setWidth((int)(views.get("pnlgridholder").vw.getWidth() - 10.0 * scale));
views.get("middleimg").vw.setHeight((int)(views.get("pnlgridholder").vw.getHeight() - views.get("middleimg").vw.getTop() - 5.0 * scale));
}

/**
 * Builds a three-column, two-row grid. The top row holds pnlback1, pnlback3 and pnlback5, and the
 * bottom row holds pnlback2, pnlback4 and pnlback6. Every tile keeps its square with a bottom
 * caption and a centred image, and middleimg is always hidden.
 */
public static void LS_480x320_1 (anywheresoftware.b4a.BA ba, android.view.View view, anywheresoftware.b4a.keywords.LayoutValues LV, java.util.Map CSBuilder,
        java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
double wr = scale * 5.0;
wr = Double.parseDouble(BA.NumberToString(wr));
// Cell size: two rows fill the height below label2
double widthV = (1 * height - (views.get("label2").vw.getTop() + views.get("label2").vw.getHeight()) - (4 * wr)) / 2;
widthV = Double.parseDouble(BA.NumberToString(widthV));
// Each row is placed left to right, and each tile is one gap right of the tile before it. The
// second row starts one gap below pnlback1's bottom.
views.get("pnlback1").vw.setTop((int)(wr));
views.get("pnlback1").vw.setLeft((int)(wr));
views.get("pnlback1").vw.setWidth((int)(widthV));
views.get("pnlback1").vw.setHeight((int)(widthV));
views.get("pnlback3").vw.setTop((int)(wr));
views.get("pnlback3").vw.setLeft((int)((views.get("pnlback1").vw.getLeft() + views.get("pnlback1").vw.getWidth()) + wr));
views.get("pnlback3").vw.setHeight((int)(widthV));
views.get("pnlback3").vw.setWidth((int)(widthV));
views.get("pnlback5").vw.setTop((int)(wr));
views.get("pnlback5").vw.setLeft((int)((views.get("pnlback3").vw.getLeft() + views.get("pnlback3").vw.getWidth()) + wr));
views.get("pnlback5").vw.setHeight((int)(widthV));
views.get("pnlback5").vw.setWidth((int)(widthV));
views.get("pnlback2").vw.setLeft((int)(wr));
views.get("pnlback2").vw.setTop((int)((views.get("pnlback1").vw.getTop() + views.get("pnlback1").vw.getHeight()) + wr));
views.get("pnlback2").vw.setWidth((int)(widthV));
views.get("pnlback2").vw.setHeight((int)(widthV));
views.get("pnlback4").vw.setTop((int)((views.get("pnlback1").vw.getTop() + views.get("pnlback1").vw.getHeight()) + wr));
views.get("pnlback4").vw.setLeft((int)((views.get("pnlback2").vw.getLeft() + views.get("pnlback2").vw.getWidth()) + wr));
views.get("pnlback4").vw.setHeight((int)(widthV));
views.get("pnlback4").vw.setWidth((int)(widthV));
views.get("pnlback6").vw.setTop((int)((views.get("pnlback1").vw.getTop() + views.get("pnlback1").vw.getHeight()) + wr));
views.get("pnlback6").vw.setLeft((int)((views.get("pnlback4").vw.getLeft() + views.get("pnlback4").vw.getWidth()) + wr));
views.get("pnlback6").vw.setWidth((int)(widthV));
views.get("pnlback6").vw.setHeight((int)(widthV));
// The holder wraps the grid exactly: three cells and four gaps wide, two cells and three gaps
// tall. Example: a cell of 130 gives a holder of 410 by 275.
views.get("pnlgridholder").vw.setWidth((int)(widthV * 3 + wr * 4));
views.get("pnlgridholder").vw.setHeight((int)(widthV * 2 + wr * 3));
views.get("pnlgridholder").vw.setLeft((int)( 1 * 0.5 * width - views.get("pnlgridholder").vw.getWidth() / 2));
// The holder is centred vertically in the band from label2's bottom to the screen bottom, raised
// by half a gap. Example: (320+40-5)/2 - 275/2 = 177.5 - 137 = 40.5, cut to 40, so the holder sits
// right on label2.
views.get("pnlgridholder").vw.setTop((int)( 1 * 0.5 * height + 1 * 0.5 * (views.get("label2").vw.getTop() + views.get("label2").vw.getHeight()) - 1 * 0.5 * wr - views.get("pnlgridholder").vw.getHeight() / 2));
// Captions here are 35% of the tile height, not 30%. Example: a cell of 130 gives (int)45.5 = 45.
views.get("l1").vw.setHeight((int)(views.get("pnlback1").vw.getHeight() * 0.35));
views.get("l2").vw.setHeight((int)(views.get("pnlback1").vw.getHeight() * 0.35));
views.get("l3").vw.setHeight((int)(views.get("pnlback1").vw.getHeight() * 0.35));
views.get("l4").vw.setHeight((int)(views.get("pnlback1").vw.getHeight() * 0.35));
views.get("l5").vw.setHeight((int)(views.get("pnlback1").vw.getHeight() * 0.35));
views.get("l6").vw.setHeight((int)(views.get("pnlback1").vw.getHeight() * 0.35));
// Each caption is laid along its panel's bottom with the panel's full width. The caption heights
// set above must come first, because each top is computed from them.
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
// All six images are centred in the space above their caption, including imgitem5 and imgitem2,
// which the other grid pins to a corner. The images for tiles 3 and 6 are 0.6 of the tile height
// wide, and the rest are square.
views.get("imgitem1").vw.setHeight((int)(views.get("pnlback1").vw.getHeight() * 0.5));
views.get("imgitem1").vw.setWidth((int)(views.get("pnlback1").vw.getHeight() * 0.5));
views.get("imgitem1").vw.setLeft(views.get("pnlback1").vw.getLeft() + views.get("pnlback1").vw.getWidth() / 2 - views.get("imgitem1").vw.getWidth() / 2);
views.get("imgitem1").vw.setTop((int)(views.get("pnlback1").vw.getTop() + 1 * (views.get("pnlback1").vw.getHeight() - views.get("l1").vw.getHeight()) / 2.0 - 1 * views.get("imgitem1").vw.getHeight() / 2));
views.get("imgitem3").vw.setHeight((int)(views.get("pnlback3").vw.getHeight() * 0.5));
views.get("imgitem3").vw.setWidth((int)(views.get("pnlback3").vw.getHeight() * 0.6));
views.get("imgitem3").vw.setLeft(views.get("pnlback3").vw.getLeft() + views.get("pnlback3").vw.getWidth() / 2 - views.get("imgitem3").vw.getWidth() / 2);
views.get("imgitem3").vw.setTop((int)(views.get("pnlback3").vw.getTop() + 1 * (views.get("pnlback3").vw.getHeight() - views.get("l3").vw.getHeight()) / 2.0 - 1 * views.get("imgitem3").vw.getHeight() / 2));
views.get("imgitem5").vw.setHeight((int)(views.get("pnlback5").vw.getHeight() * 0.5));
views.get("imgitem5").vw.setWidth(views.get("imgitem5").vw.getHeight());
views.get("imgitem5").vw.setLeft(views.get("pnlback5").vw.getLeft() + views.get("pnlback5").vw.getWidth() / 2 - views.get("imgitem5").vw.getWidth() / 2);
views.get("imgitem5").vw.setTop((int)(views.get("pnlback5").vw.getTop() + 1 * (views.get("pnlback5").vw.getHeight() - views.get("l5").vw.getHeight()) / 2.0 - 1 * views.get("imgitem5").vw.getHeight() / 2));
views.get("imgitem2").vw.setHeight((int)(views.get("pnlback2").vw.getHeight() * 0.5));
views.get("imgitem2").vw.setWidth(views.get("imgitem2").vw.getHeight());
views.get("imgitem2").vw.setLeft(views.get("pnlback2").vw.getLeft() + views.get("pnlback2").vw.getWidth() / 2 - views.get("imgitem2").vw.getWidth() / 2);
views.get("imgitem2").vw.setTop((int)(views.get("pnlback2").vw.getTop() + 1 * (views.get("pnlback2").vw.getHeight() - views.get("l2").vw.getHeight()) / 2.0 - 1 * views.get("imgitem2").vw.getHeight() / 2));
views.get("imgitem4").vw.setHeight((int)(views.get("pnlback4").vw.getHeight() * 0.5));
views.get("imgitem4").vw.setWidth((int)(views.get("pnlback4").vw.getHeight() * 0.5));
views.get("imgitem4").vw.setLeft(views.get("pnlback4").vw.getLeft() + views.get("pnlback4").vw.getWidth() / 2 - views.get("imgitem4").vw.getWidth() / 2);
views.get("imgitem4").vw.setTop((int)(views.get("pnlback4").vw.getTop() + 1 * (views.get("pnlback4").vw.getHeight() - views.get("l4").vw.getHeight()) / 2.0 - 1 * views.get("imgitem4").vw.getHeight() / 2));
views.get("imgitem6").vw.setHeight((int)(views.get("pnlback6").vw.getHeight() * 0.5));
views.get("imgitem6").vw.setWidth((int)(views.get("pnlback6").vw.getHeight() * 0.6));
views.get("imgitem6").vw.setLeft(views.get("pnlback6").vw.getLeft() + views.get("pnlback6").vw.getWidth() / 2 - views.get("imgitem6").vw.getWidth() / 2);
views.get("imgitem6").vw.setTop((int)(views.get("pnlback6").vw.getTop() + 1 * (views.get("pnlback6").vw.getHeight() - views.get("l6").vw.getHeight()) / 2.0 - 1 * views.get("imgitem6").vw.getHeight() / 2));
// middleimg is hidden whatever the screen size in this grid.
views.get("middleimg").vw.setVisible(BA.parseBoolean("false"));
}

/**
 * Centres label1 and label2 horizontally on the screen using each label's current width. Example:
 * a 480-wide screen and a 200-wide label give a left of 240 - 100 = 140. label2's bottom edge is
 * the reference for both grid methods.
 */
public static void LS_general (anywheresoftware.b4a.BA ba, android.view.View view, anywheresoftware.b4a.keywords.LayoutValues LV, java.util.Map CSBuilder,
        java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
views.get("label1").vw.setLeft((int)( 1 * 0.5 * width - views.get("label1").vw.getWidth() / 2));
views.get("label2").vw.setLeft((int)( 1 * 0.5 * width - views.get("label2").vw.getWidth() / 2));
}
}
