/*
 * Sizes and places the views of a menu screen in three methods: a portrait variant, a landscape
 * variant and a general step. Each one reads and writes the bounds of views it looks up by name in
 * the views map. Both variant methods take a gap of scale*5 and a square tile size from the space
 * below label2. They lay six tiles (pnlback1, 2, 3, 4, 7, 8) in a grid that starts one gap in, pin
 * a caption view to the bottom of each tile and center an image above each caption. They then fit
 * pnlgridholder to the grid's extent and center it. Many statements read bounds set by earlier
 * ones, so reordering them changes the result, and with a standard Map a name missing from views
 * gives a NullPointerException at .vw.
 */
package raldadex.mindgames.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

/**
 * All members are static, so no state is kept between calls; every input arrives through the views
 * map and the width, height and scale arguments.
 */
public class LS_a_menu_pro_eng_0 {

/**
 * Portrait variant: three rows by two columns of equal square tiles, with the side fitted first to
 * the height under label2 and refitted to the width when two tiles plus gaps would not fit.
 */
public static void LS_320x480_1(BA ba, View view, LayoutValues values, Map map, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
// Every method here sets the scale rate to 0.3 before it touches any view.
LayoutBuilder.setScaleRate(0.3);
// grid width starts as the full root width
double widthFactor = 1 ;
double innerW = width*widthFactor;
String calcBEGIN = BA.NumberToString(innerW);
if (innerW < Double.parseDouble(calcBEGIN)){
calcBEGIN = BA.NumberToString(innerW);
}
// The holder starts right under label2, at label2's top plus its height; with label2 at top 40 and
// height 40 it starts at 80.
views.get("pnlgridholder").vw.setTop(views.get("label2").vw.getTop()+views.get("label2").vw.getHeight());
double heightFactor = 1 ;
// Its height is what is left of the root height below that edge, e.g. 480 - 80 = 400; this first
// size only feeds the tile calculation and is replaced once the tiles are placed.
views.get("pnlgridholder").vw.setHeight((int)((height)*heightFactor-(views.get("label2").vw.getTop()+views.get("label2").vw.getHeight())));
// This truncated width is what the width-based refit below divides.
views.get("pnlgridholder").vw.setWidth((int)(Double.parseDouble(calcBEGIN)));
double scaleValue = scale ;
// Gap used between tiles and around the grid: scale 1 gives 5, scale 2 gives 10.
String seperatorBEGIN = BA.NumberToString(scaleValue*5.0);
// three tiles per column, separated by gaps
double separatorCount = 6d ;
// Height-based side is (holder height - 6 gaps) / 3, e.g. (400 - 30) / 3 = 113.33 with gap 5; the
// holder ends up three tiles plus four gaps tall, so the other two gaps stay as room in the band
// below label2.
String pnlwBEGIN = BA.NumberToString((double)((views.get("pnlgridholder").vw.getHeight()-(Double.parseDouble(seperatorBEGIN)*separatorCount))/3d));
// shrink the tiles when two of them do not fit in the available width
if (Double.parseDouble(pnlwBEGIN)*2+Double.parseDouble(seperatorBEGIN)*2>Double.parseDouble(calcBEGIN)-Double.parseDouble(seperatorBEGIN)*2) {
// Width-based side is (holder width - 3 gaps) / 2. At width 200 and gap 5 the test 2*113.33 + 10 =
// 236.67 > 200 - 10 = 190 holds, so the side becomes (200 - 15) / 2 = 92.5; at width 320 the test
// 236.67 > 310 fails and 113.33 stays.
double columnSeparators = 3d ;
pnlwBEGIN = BA.NumberToString((double)((views.get("pnlgridholder").vw.getWidth()-(Double.parseDouble(seperatorBEGIN)*columnSeparators))/2d));
};
// All tiles share the side pnlw and each later tile reads its position from one already placed, so
// pnlback1 must come first. Row 0 holds pnlback1 and pnlback2, row 1 pnlback3 and pnlback4, row 2
// pnlback7 and pnlback8. The (int) casts truncate, so 113.33 becomes 113.
views.get("pnlback1").vw.setTop((int)(Double.parseDouble(seperatorBEGIN)));
views.get("pnlback1").vw.setLeft((int)(Double.parseDouble(seperatorBEGIN)));
views.get("pnlback1").vw.setWidth((int)(Double.parseDouble(pnlwBEGIN)));
views.get("pnlback1").vw.setHeight((int)(Double.parseDouble(pnlwBEGIN)));
// pnlback3 sits one tile plus one gap below pnlback1: 5 + 113 + 5 = 123.
views.get("pnlback3").vw.setTop((int)(views.get("pnlback1").vw.getTop()+views.get("pnlback1").vw.getHeight()+Double.parseDouble(seperatorBEGIN)));
views.get("pnlback3").vw.setLeft((int)(Double.parseDouble(seperatorBEGIN)));
views.get("pnlback3").vw.setHeight((int)(Double.parseDouble(pnlwBEGIN)));
views.get("pnlback3").vw.setWidth((int)(Double.parseDouble(pnlwBEGIN)));
// The right column starts at pnlback1's right edge plus a gap, 5 + 113 + 5 = 123, and pnlback4 and
// pnlback8 reuse the same expression.
views.get("pnlback2").vw.setLeft((int)(views.get("pnlback1").vw.getLeft()+views.get("pnlback1").vw.getWidth()+Double.parseDouble(seperatorBEGIN)));
views.get("pnlback2").vw.setTop((int)(Double.parseDouble(seperatorBEGIN)));
views.get("pnlback2").vw.setWidth((int)(Double.parseDouble(pnlwBEGIN)));
views.get("pnlback2").vw.setHeight((int)(Double.parseDouble(pnlwBEGIN)));
views.get("pnlback4").vw.setTop((int)(views.get("pnlback2").vw.getTop()+views.get("pnlback2").vw.getHeight()+Double.parseDouble(seperatorBEGIN)));
views.get("pnlback4").vw.setLeft((int)(views.get("pnlback1").vw.getLeft()+views.get("pnlback1").vw.getWidth()+Double.parseDouble(seperatorBEGIN)));
views.get("pnlback4").vw.setHeight((int)(Double.parseDouble(pnlwBEGIN)));
views.get("pnlback4").vw.setWidth((int)(Double.parseDouble(pnlwBEGIN)));
// The third row starts below pnlback3 at 123 + 113 + 5 = 241; pnlback8 also takes its top from
// pnlback3, which works because both second-row tiles share a top.
views.get("pnlback7").vw.setTop((int)(views.get("pnlback3").vw.getTop()+views.get("pnlback3").vw.getHeight()+Double.parseDouble(seperatorBEGIN)));
views.get("pnlback7").vw.setLeft((int)(views.get("pnlback1").vw.getLeft()));
views.get("pnlback7").vw.setHeight((int)(Double.parseDouble(pnlwBEGIN)));
views.get("pnlback7").vw.setWidth((int)(Double.parseDouble(pnlwBEGIN)));
views.get("pnlback8").vw.setTop((int)(views.get("pnlback3").vw.getTop()+views.get("pnlback3").vw.getHeight()+Double.parseDouble(seperatorBEGIN)));
views.get("pnlback8").vw.setLeft((int)(views.get("pnlback1").vw.getLeft()+views.get("pnlback1").vw.getWidth()+Double.parseDouble(seperatorBEGIN)));
views.get("pnlback8").vw.setWidth((int)(Double.parseDouble(pnlwBEGIN)));
views.get("pnlback8").vw.setHeight((int)(Double.parseDouble(pnlwBEGIN)));
// Every caption gets 30% of pnlback1's height, not its own tile's; this gives the same value
// because all six tiles share one side. With side 113 each caption is 33 tall.
views.get("l1").vw.setHeight((int)(0.3*views.get("pnlback1").vw.getHeight()));
views.get("l2").vw.setHeight((int)(0.3*views.get("pnlback1").vw.getHeight()));
views.get("l3").vw.setHeight((int)(0.3*views.get("pnlback1").vw.getHeight()));
views.get("l4").vw.setHeight((int)(0.3*views.get("pnlback1").vw.getHeight()));
views.get("l7").vw.setHeight((int)(0.3*views.get("pnlback1").vw.getHeight()));
views.get("l8").vw.setHeight((int)(0.3*views.get("pnlback1").vw.getHeight()));
// Each caption copies its tile's left and width, and its top is set so that its bottom meets the
// tile's bottom (tile top + side - caption height, e.g. 5 + 113 - 33 = 85). That top uses the
// caption height, so the heights must be assigned before this block.
views.get("l1").vw.setLeft((int)(views.get("pnlback1").vw.getLeft()));
views.get("l1").vw.setTop((int)(views.get("pnlback1").vw.getTop()+views.get("pnlback1").vw.getHeight()-views.get("l1").vw.getHeight()));
views.get("l1").vw.setWidth((int)(views.get("pnlback1").vw.getWidth()));
views.get("l1").vw.setTop((int)(views.get("pnlback1").vw.getTop()+views.get("pnlback1").vw.getHeight()-views.get("l1").vw.getHeight()));
views.get("l2").vw.setLeft((int)(views.get("pnlback2").vw.getLeft()));
views.get("l2").vw.setTop((int)(views.get("pnlback2").vw.getTop()+views.get("pnlback2").vw.getHeight()-views.get("l2").vw.getHeight()));
views.get("l2").vw.setWidth((int)(views.get("pnlback2").vw.getWidth()));
views.get("l2").vw.setTop((int)(views.get("pnlback2").vw.getTop()+views.get("pnlback2").vw.getHeight()-views.get("l2").vw.getHeight()));
views.get("l3").vw.setLeft((int)(views.get("pnlback3").vw.getLeft()));
views.get("l3").vw.setTop((int)(views.get("pnlback3").vw.getTop()+views.get("pnlback3").vw.getHeight()-views.get("l3").vw.getHeight()));
views.get("l3").vw.setWidth((int)(views.get("pnlback3").vw.getWidth()));
views.get("l3").vw.setTop((int)(views.get("pnlback3").vw.getTop()+views.get("pnlback3").vw.getHeight()-views.get("l3").vw.getHeight()));
views.get("l4").vw.setLeft((int)(views.get("pnlback4").vw.getLeft()));
views.get("l4").vw.setTop((int)(views.get("pnlback4").vw.getTop()+views.get("pnlback4").vw.getHeight()-views.get("l4").vw.getHeight()));
views.get("l4").vw.setWidth((int)(views.get("pnlback4").vw.getWidth()));
views.get("l4").vw.setTop((int)(views.get("pnlback4").vw.getTop()+views.get("pnlback4").vw.getHeight()-views.get("l4").vw.getHeight()));
views.get("l7").vw.setLeft((int)(views.get("pnlback7").vw.getLeft()));
views.get("l7").vw.setTop((int)(views.get("pnlback7").vw.getTop()+views.get("pnlback7").vw.getHeight()-views.get("l7").vw.getHeight()));
views.get("l7").vw.setWidth((int)(views.get("pnlback7").vw.getWidth()));
views.get("l7").vw.setTop((int)(views.get("pnlback7").vw.getTop()+views.get("pnlback7").vw.getHeight()-views.get("l7").vw.getHeight()));
views.get("l8").vw.setLeft((int)(views.get("pnlback8").vw.getLeft()));
views.get("l8").vw.setTop((int)(views.get("pnlback8").vw.getTop()+views.get("pnlback8").vw.getHeight()-views.get("l8").vw.getHeight()));
views.get("l8").vw.setWidth((int)(views.get("pnlback8").vw.getWidth()));
views.get("l8").vw.setTop((int)(views.get("pnlback8").vw.getTop()+views.get("pnlback8").vw.getHeight()-views.get("l8").vw.getHeight()));
// With the tiles placed, the holder is cut to their extent: right-column edge plus a gap, e.g. 123
// + 113 + 5 = 241 wide.
views.get("pnlgridholder").vw.setWidth((int)((views.get("pnlback2").vw.getLeft()+views.get("pnlback2").vw.getWidth()+Double.parseDouble(seperatorBEGIN))));
// Centered in the root: 320 * 0.5 - 241 / 2 = 160 - 120 = 40, where 241 / 2 is integer division.
views.get("pnlgridholder").vw.setLeft((int)(width*0.5-views.get("pnlgridholder").vw.getWidth()/2));
// Height is the bottom of caption l7 plus a gap; l7's bottom equals pnlback7's bottom, so 241 +
// 113 + 5 = 359.
views.get("pnlgridholder").vw.setHeight((int)((views.get("l7").vw.getTop()+views.get("l7").vw.getHeight()+Double.parseDouble(seperatorBEGIN))));
// Top centers the holder in the band from label2's bottom to the root bottom: (480 + 80) / 2 - 359
// / 2 = 280 - 179.5 = 100.5, truncated to 100.
views.get("pnlgridholder").vw.setTop((int)((height+views.get("label2").vw.getTop()+views.get("label2").vw.getHeight())/2d-views.get("pnlgridholder").vw.getHeight()/2d));
// Each item image is sized from its tile's side, centered across the tile, and centered down in
// the part above the caption: tile top + (side - caption height) / 2 - image height / 2. With side
// 113, caption 33 and image 56 this gives 5 + 40 - 28 = 17.
views.get("imgitem1").vw.setHeight((int)(views.get("pnlback1").vw.getHeight()*0.5));
views.get("imgitem1").vw.setWidth((int)(views.get("pnlback1").vw.getHeight()*0.5));
views.get("imgitem1").vw.setLeft((int)(views.get("pnlback1").vw.getLeft()+views.get("pnlback1").vw.getWidth()/2-views.get("imgitem1").vw.getWidth()/2));
views.get("imgitem1").vw.setTop((int)(views.get("pnlback1").vw.getTop()+(views.get("pnlback1").vw.getHeight()-views.get("l1").vw.getHeight())/2d-views.get("imgitem1").vw.getHeight()/2));
// Images 3, 4, 7 and 8 are 40% of the side tall and images 1 and 2 are 50%; imgitem2 (0.6) and
// imgitem8 (0.4 + 0.1) are wider than they are tall.
views.get("imgitem3").vw.setHeight((int)(views.get("pnlback3").vw.getHeight()*.4));
views.get("imgitem3").vw.setWidth((int)(views.get("pnlback3").vw.getHeight()*.4));
views.get("imgitem3").vw.setLeft((int)(views.get("pnlback3").vw.getLeft()+views.get("pnlback3").vw.getWidth()/2-views.get("imgitem3").vw.getWidth()/2));
views.get("imgitem3").vw.setTop((int)(views.get("pnlback3").vw.getTop()+(views.get("pnlback3").vw.getHeight()-views.get("l3").vw.getHeight())/2d-views.get("imgitem3").vw.getHeight()/2));
views.get("imgitem2").vw.setHeight((int)(views.get("pnlback2").vw.getHeight()*0.5));
views.get("imgitem2").vw.setWidth((int)(views.get("pnlback2").vw.getHeight()*0.6));
views.get("imgitem2").vw.setLeft((int)(views.get("pnlback2").vw.getLeft()+views.get("pnlback2").vw.getWidth()/2-views.get("imgitem2").vw.getWidth()/2));
views.get("imgitem2").vw.setTop((int)(views.get("pnlback2").vw.getTop()+(views.get("pnlback2").vw.getHeight()-views.get("l2").vw.getHeight())/2d-views.get("imgitem2").vw.getHeight()/2));
views.get("imgitem4").vw.setHeight((int)(views.get("pnlback4").vw.getHeight()*.4));
views.get("imgitem4").vw.setWidth((int)(views.get("pnlback4").vw.getHeight()*.4));
views.get("imgitem4").vw.setLeft((int)(views.get("pnlback4").vw.getLeft()+views.get("pnlback4").vw.getWidth()/2-views.get("imgitem4").vw.getWidth()/2));
views.get("imgitem4").vw.setTop((int)(views.get("pnlback4").vw.getTop()+(views.get("pnlback4").vw.getHeight()-views.get("l4").vw.getHeight())/2d-views.get("imgitem4").vw.getHeight()/2));
views.get("imgitem7").vw.setHeight((int)(views.get("pnlback7").vw.getHeight()*.4));
// imgitem7 copies its own height, just set, as its width, which makes it square.
views.get("imgitem7").vw.setWidth((int)(views.get("imgitem7").vw.getHeight()));
views.get("imgitem7").vw.setLeft((int)(views.get("pnlback7").vw.getLeft()+views.get("pnlback7").vw.getWidth()/2-views.get("imgitem7").vw.getWidth()/2));
views.get("imgitem7").vw.setTop((int)(views.get("pnlback7").vw.getTop()+(views.get("pnlback7").vw.getHeight()-views.get("l7").vw.getHeight())/2d-views.get("imgitem7").vw.getHeight()/2));
views.get("imgitem8").vw.setHeight((int)(views.get("pnlback8").vw.getHeight()*.4));
views.get("imgitem8").vw.setWidth((int)(views.get("pnlback8").vw.getHeight()*(.4+.1)));
views.get("imgitem8").vw.setLeft((int)(views.get("pnlback8").vw.getLeft()+views.get("pnlback8").vw.getWidth()/2-views.get("imgitem8").vw.getWidth()/2));
views.get("imgitem8").vw.setTop((int)(views.get("pnlback8").vw.getTop()+(views.get("pnlback8").vw.getHeight()-views.get("l8").vw.getHeight())/2d-views.get("imgitem8").vw.getHeight()/2));
// The four colored images get only a size, each equal to one tile (red to pnlback1, green to
// pnlback2, blue to pnlback4, gold to pnlback3); their positions are not set here.
views.get("redpartimg").vw.setWidth((int)(views.get("pnlback1").vw.getWidth()));
views.get("redpartimg").vw.setHeight((int)(views.get("pnlback1").vw.getHeight()));
views.get("greenpartimg").vw.setWidth((int)(views.get("pnlback2").vw.getWidth()));
views.get("greenpartimg").vw.setHeight((int)(views.get("pnlback2").vw.getHeight()));
views.get("bluepartimg").vw.setWidth((int)(views.get("pnlback4").vw.getWidth()));
views.get("bluepartimg").vw.setHeight((int)(views.get("pnlback4").vw.getHeight()));
views.get("goldpartimg").vw.setWidth((int)(views.get("pnlback3").vw.getWidth()));
views.get("goldpartimg").vw.setHeight((int)(views.get("pnlback3").vw.getHeight()));

}
/**
 * Landscape variant: two rows by three columns of equal square tiles, with the side taken from the
 * height below label2 only; the width is not checked against it.
 */
public static void LS_480x320_1(BA ba, View view, LayoutValues values, Map map, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
LayoutBuilder.setScaleRate(0.3);
double scaleValue = scale ;
String seperatorBEGIN = BA.NumberToString(scaleValue*5.0);
// two rows of tiles fill the height below label2
double heightFactor = 1 ;
double separatorCount = 4d ;
// Side is (height - label2 bottom - 4 gaps) / 2; height 320, label2 bottom 60 and gap 5 give (320
// - 60 - 20) / 2 = 120.
String pnlwBEGIN = BA.NumberToString((double)((height*heightFactor-(views.get("label2").vw.getTop()+views.get("label2").vw.getHeight())-Double.parseDouble(seperatorBEGIN)*separatorCount)/2d));
// Row 0 runs pnlback1, pnlback3, pnlback7 and row 1 runs pnlback2, pnlback4, pnlback8, each
// chained from a tile already placed. With side 120 and gap 5 the columns start at 5, 130 and 255
// and the rows at 5 and 130.
views.get("pnlback1").vw.setTop((int)(Double.parseDouble(seperatorBEGIN)));
views.get("pnlback1").vw.setLeft((int)(Double.parseDouble(seperatorBEGIN)));
views.get("pnlback1").vw.setWidth((int)(Double.parseDouble(pnlwBEGIN)));
views.get("pnlback1").vw.setHeight((int)(Double.parseDouble(pnlwBEGIN)));
views.get("pnlback3").vw.setTop((int)(Double.parseDouble(seperatorBEGIN)));
views.get("pnlback3").vw.setLeft((int)(views.get("pnlback1").vw.getLeft()+views.get("pnlback1").vw.getWidth()+Double.parseDouble(seperatorBEGIN)));
views.get("pnlback3").vw.setHeight((int)(Double.parseDouble(pnlwBEGIN)));
views.get("pnlback3").vw.setWidth((int)(Double.parseDouble(pnlwBEGIN)));
views.get("pnlback2").vw.setLeft((int)(Double.parseDouble(seperatorBEGIN)));
views.get("pnlback2").vw.setTop((int)(views.get("pnlback1").vw.getTop()+views.get("pnlback1").vw.getHeight()+Double.parseDouble(seperatorBEGIN)));
views.get("pnlback2").vw.setWidth((int)(Double.parseDouble(pnlwBEGIN)));
views.get("pnlback2").vw.setHeight((int)(Double.parseDouble(pnlwBEGIN)));
views.get("pnlback4").vw.setTop((int)(views.get("pnlback1").vw.getTop()+views.get("pnlback1").vw.getHeight()+Double.parseDouble(seperatorBEGIN)));
views.get("pnlback4").vw.setLeft((int)(views.get("pnlback2").vw.getLeft()+views.get("pnlback2").vw.getWidth()+Double.parseDouble(seperatorBEGIN)));
views.get("pnlback4").vw.setHeight((int)(Double.parseDouble(pnlwBEGIN)));
views.get("pnlback4").vw.setWidth((int)(Double.parseDouble(pnlwBEGIN)));
// pnlback7's x is taken from pnlback4 in the lower row, which works because both rows share column
// edges.
views.get("pnlback7").vw.setTop((int)(Double.parseDouble(seperatorBEGIN)));
views.get("pnlback7").vw.setLeft((int)(views.get("pnlback4").vw.getLeft()+views.get("pnlback4").vw.getWidth()+Double.parseDouble(seperatorBEGIN)));
views.get("pnlback7").vw.setHeight((int)(Double.parseDouble(pnlwBEGIN)));
views.get("pnlback7").vw.setWidth((int)(Double.parseDouble(pnlwBEGIN)));
views.get("pnlback8").vw.setTop((int)(views.get("pnlback1").vw.getTop()+views.get("pnlback1").vw.getHeight()+Double.parseDouble(seperatorBEGIN)));
views.get("pnlback8").vw.setWidth((int)(Double.parseDouble(pnlwBEGIN)));
views.get("pnlback8").vw.setHeight((int)(Double.parseDouble(pnlwBEGIN)));
views.get("pnlback8").vw.setLeft((int)(views.get("pnlback4").vw.getLeft()+views.get("pnlback4").vw.getWidth()+Double.parseDouble(seperatorBEGIN)));
// This first holder size assumes four columns: 4 * 120 + 5 * 5 = 505 wide and 2 * 120 + 3 * 5 =
// 255 tall; width and left are computed again after the images, from the right-most tile.
views.get("pnlgridholder").vw.setWidth((int)(Double.parseDouble(pnlwBEGIN)*4.0+Double.parseDouble(seperatorBEGIN)*5.0));
views.get("pnlgridholder").vw.setHeight((int)(Double.parseDouble(pnlwBEGIN)*2.0+Double.parseDouble(seperatorBEGIN)*3.0));
double halfWidthFactor = 0.5 ;
// Centered with that first width: 480 * 0.5 - 505 / 2 = 240 - 252 = -12.
views.get("pnlgridholder").vw.setLeft((int)(width*halfWidthFactor-views.get("pnlgridholder").vw.getWidth()/2));
double halfHeightFactor = 0.5 ;
double divisor = 2d ;
// Top centers the holder in the band below label2 and lifts it by half a gap: 160 + 30 - 2.5 - 255
// / 2 (integer 127) = 60.5, truncated to 60.
views.get("pnlgridholder").vw.setTop((int)(height*halfHeightFactor+(views.get("label2").vw.getTop()+views.get("label2").vw.getHeight())/divisor-Double.parseDouble(seperatorBEGIN)/2d-views.get("pnlgridholder").vw.getHeight()/2));
// Captions take 35% of the side here (42 for side 120) and are pinned to the tile bottoms the same
// way as in the portrait variant.
views.get("l1").vw.setHeight((int)(0.35*views.get("pnlback1").vw.getHeight()));
views.get("l2").vw.setHeight((int)(0.35*views.get("pnlback1").vw.getHeight()));
views.get("l3").vw.setHeight((int)(0.35*views.get("pnlback1").vw.getHeight()));
views.get("l4").vw.setHeight((int)(0.35*views.get("pnlback1").vw.getHeight()));
views.get("l7").vw.setHeight((int)(0.35*views.get("pnlback1").vw.getHeight()));
views.get("l8").vw.setHeight((int)(0.35*views.get("pnlback1").vw.getHeight()));
views.get("l1").vw.setLeft((int)(views.get("pnlback1").vw.getLeft()));
views.get("l1").vw.setTop((int)(views.get("pnlback1").vw.getTop()+views.get("pnlback1").vw.getHeight()-views.get("l1").vw.getHeight()));
views.get("l1").vw.setWidth((int)(views.get("pnlback1").vw.getWidth()));
views.get("l1").vw.setTop((int)(views.get("pnlback1").vw.getTop()+views.get("pnlback1").vw.getHeight()-views.get("l1").vw.getHeight()));
views.get("l2").vw.setLeft((int)(views.get("pnlback2").vw.getLeft()));
views.get("l2").vw.setTop((int)(views.get("pnlback2").vw.getTop()+views.get("pnlback2").vw.getHeight()-views.get("l2").vw.getHeight()));
views.get("l2").vw.setWidth((int)(views.get("pnlback2").vw.getWidth()));
views.get("l2").vw.setTop((int)(views.get("pnlback2").vw.getTop()+views.get("pnlback2").vw.getHeight()-views.get("l2").vw.getHeight()));
views.get("l3").vw.setLeft((int)(views.get("pnlback3").vw.getLeft()));
views.get("l3").vw.setTop((int)(views.get("pnlback3").vw.getTop()+views.get("pnlback3").vw.getHeight()-views.get("l3").vw.getHeight()));
views.get("l3").vw.setWidth((int)(views.get("pnlback3").vw.getWidth()));
views.get("l3").vw.setTop((int)(views.get("pnlback3").vw.getTop()+views.get("pnlback3").vw.getHeight()-views.get("l3").vw.getHeight()));
views.get("l4").vw.setLeft((int)(views.get("pnlback4").vw.getLeft()));
views.get("l4").vw.setTop((int)(views.get("pnlback4").vw.getTop()+views.get("pnlback4").vw.getHeight()-views.get("l4").vw.getHeight()));
views.get("l4").vw.setWidth((int)(views.get("pnlback4").vw.getWidth()));
views.get("l4").vw.setTop((int)(views.get("pnlback4").vw.getTop()+views.get("pnlback4").vw.getHeight()-views.get("l4").vw.getHeight()));
views.get("l7").vw.setLeft((int)(views.get("pnlback7").vw.getLeft()));
views.get("l7").vw.setTop((int)(views.get("pnlback7").vw.getTop()+views.get("pnlback7").vw.getHeight()-views.get("l7").vw.getHeight()));
views.get("l7").vw.setWidth((int)(views.get("pnlback7").vw.getWidth()));
views.get("l7").vw.setTop((int)(views.get("pnlback7").vw.getTop()+views.get("pnlback7").vw.getHeight()-views.get("l7").vw.getHeight()));
views.get("l8").vw.setLeft((int)(views.get("pnlback8").vw.getLeft()));
views.get("l8").vw.setTop((int)(views.get("pnlback8").vw.getTop()+views.get("pnlback8").vw.getHeight()-views.get("l8").vw.getHeight()));
views.get("l8").vw.setWidth((int)(views.get("pnlback8").vw.getWidth()));
views.get("l8").vw.setTop((int)(views.get("pnlback8").vw.getTop()+views.get("pnlback8").vw.getHeight()-views.get("l8").vw.getHeight()));
// Images use the portrait centering formula; all are 50% of the side tall, imgitem3 and imgitem8
// are 0.6 of the side wide, and imgitem2 and imgitem7 are made square by copying their own height.
views.get("imgitem1").vw.setHeight((int)(views.get("pnlback1").vw.getHeight()*0.5));
views.get("imgitem1").vw.setWidth((int)(views.get("pnlback1").vw.getHeight()*0.5));
views.get("imgitem1").vw.setLeft((int)(views.get("pnlback1").vw.getLeft()+views.get("pnlback1").vw.getWidth()/2-views.get("imgitem1").vw.getWidth()/2));
views.get("imgitem1").vw.setTop((int)(views.get("pnlback1").vw.getTop()+(views.get("pnlback1").vw.getHeight()-views.get("l1").vw.getHeight())/2d-views.get("imgitem1").vw.getHeight()/2));
views.get("imgitem3").vw.setHeight((int)(views.get("pnlback3").vw.getHeight()*0.5));
views.get("imgitem3").vw.setWidth((int)(views.get("pnlback3").vw.getHeight()*0.6));
views.get("imgitem3").vw.setLeft((int)(views.get("pnlback3").vw.getLeft()+views.get("pnlback3").vw.getWidth()/2-views.get("imgitem3").vw.getWidth()/2));
views.get("imgitem3").vw.setTop((int)(views.get("pnlback3").vw.getTop()+(views.get("pnlback3").vw.getHeight()-views.get("l3").vw.getHeight())/2d-views.get("imgitem3").vw.getHeight()/2));
views.get("imgitem2").vw.setHeight((int)(views.get("pnlback2").vw.getHeight()*0.5));
views.get("imgitem2").vw.setWidth((int)(views.get("imgitem2").vw.getHeight()));
views.get("imgitem2").vw.setLeft((int)(views.get("pnlback2").vw.getLeft()+views.get("pnlback2").vw.getWidth()/2-views.get("imgitem2").vw.getWidth()/2));
views.get("imgitem2").vw.setTop((int)(views.get("pnlback2").vw.getTop()+(views.get("pnlback2").vw.getHeight()-views.get("l2").vw.getHeight())/2d-views.get("imgitem2").vw.getHeight()/2));
views.get("imgitem4").vw.setHeight((int)(views.get("pnlback4").vw.getHeight()*0.5));
views.get("imgitem4").vw.setWidth((int)(views.get("pnlback4").vw.getHeight()*0.5));
views.get("imgitem4").vw.setLeft((int)(views.get("pnlback4").vw.getLeft()+views.get("pnlback4").vw.getWidth()/2-views.get("imgitem4").vw.getWidth()/2));
views.get("imgitem4").vw.setTop((int)(views.get("pnlback4").vw.getTop()+(views.get("pnlback4").vw.getHeight()-views.get("l4").vw.getHeight())/2d-views.get("imgitem4").vw.getHeight()/2));
views.get("imgitem7").vw.setHeight((int)(views.get("pnlback7").vw.getHeight()*0.5));
views.get("imgitem7").vw.setWidth((int)(views.get("imgitem7").vw.getHeight()));
views.get("imgitem7").vw.setLeft((int)(views.get("pnlback7").vw.getLeft()+views.get("pnlback7").vw.getWidth()/2-views.get("imgitem7").vw.getWidth()/2));
views.get("imgitem7").vw.setTop((int)(views.get("pnlback7").vw.getTop()+(views.get("pnlback7").vw.getHeight()-views.get("l7").vw.getHeight())/2d-views.get("imgitem7").vw.getHeight()/2));
views.get("imgitem8").vw.setHeight((int)(views.get("pnlback8").vw.getHeight()*0.5));
views.get("imgitem8").vw.setWidth((int)(views.get("pnlback8").vw.getHeight()*0.6));
views.get("imgitem8").vw.setLeft((int)(views.get("pnlback8").vw.getLeft()+views.get("pnlback8").vw.getWidth()/2-views.get("imgitem8").vw.getWidth()/2));
views.get("imgitem8").vw.setTop((int)(views.get("pnlback8").vw.getTop()+(views.get("pnlback8").vw.getHeight()-views.get("l8").vw.getHeight())/2d-views.get("imgitem8").vw.getHeight()/2));
// Same tile-to-image size mapping as in portrait: red, green, blue and gold follow pnlback1, 2, 4
// and 3.
views.get("redpartimg").vw.setWidth((int)(views.get("pnlback1").vw.getWidth()));
views.get("redpartimg").vw.setHeight((int)(views.get("pnlback1").vw.getHeight()));
views.get("greenpartimg").vw.setWidth((int)(views.get("pnlback2").vw.getWidth()));
views.get("greenpartimg").vw.setHeight((int)(views.get("pnlback2").vw.getHeight()));
views.get("bluepartimg").vw.setWidth((int)(views.get("pnlback4").vw.getWidth()));
views.get("bluepartimg").vw.setHeight((int)(views.get("pnlback4").vw.getHeight()));
views.get("goldpartimg").vw.setWidth((int)(views.get("pnlback3").vw.getWidth()));
views.get("goldpartimg").vw.setHeight((int)(views.get("pnlback3").vw.getHeight()));
// Final holder width is pnlback8's right edge plus a gap: 255 + 120 + 5 = 380, which covers three
// columns and not the four assumed earlier.
views.get("pnlgridholder").vw.setWidth((int)(views.get("pnlback8").vw.getLeft()+views.get("pnlback8").vw.getWidth()+Double.parseDouble(seperatorBEGIN)));
// Centered again with the final width: 240 - 190 = 50, which replaces the earlier -12.
views.get("pnlgridholder").vw.setLeft((int)(width*0.5-views.get("pnlgridholder").vw.getWidth()/2));
// imgitem5 becomes a square with imgbrain's current width as its side; this method never resizes
// imgbrain, so the result depends on imgbrain's width when the method runs.
views.get("imgitem5").vw.setWidth((int)(views.get("imgbrain").vw.getWidth()));
views.get("imgitem5").vw.setHeight((int)(views.get("imgitem5").vw.getWidth()));

}
/**
 * General step: sets only left on label1 and label2, and the variant methods read only label2's
 * top and height, so its order relative to them does not change their results.
 */
public static void LS_general(BA ba, View view, LayoutValues values, Map map, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
LayoutBuilder.setScaleRate(0.3);
// center both labels horizontally
double label1Center = 0.5 ;
// Left is half the root width minus half the label width: width 320 and a 200-wide label give 160
// - 100 = 60, and a label wider than the root gets a negative left.
views.get("label1").vw.setLeft((int)(width*label1Center-(views.get("label1").vw.getWidth()/2)));
double label2Center = 0.5 ;
// label2 is centered the same way; its left does not affect the band below label2 that both
// variants compute.
views.get("label2").vw.setLeft((int)(width*label2Center-(views.get("label2").vw.getWidth()/2)));

}
}
