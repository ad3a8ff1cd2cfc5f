/*
 * Sizes and positions a screen of square tile panels laid out in a grid below a header label. Each
 * panel has a caption strip along its bottom edge and a centered icon, and four more images are
 * sized to match four of the panels. Views are looked up by name in _views and moved with
 * setLeft/setTop/setWidth/setHeight, using sizes derived from the screen width _w, height _h and
 * scale _s. LS_320x480_1 builds a two-column, three-row grid, LS_480x320_1 a three-column, two-row
 * grid, and LS_general only centers the two header labels. Intermediate numbers are kept as
 * strings via BA.NumberToString and parsed back with Double.parseDouble at every use.
 */
package raldadex.mindgames.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

/**
 * Has only static methods and no fields, so all layout state lives in the views reached through
 * the _views map. A name missing from that map makes get return null, and the following .vw access
 * throws a NullPointerException.
 */
public class LS_a_menu_pro_noneng_0 {

/**
 * Portrait-shaped grid: six panels in two columns and three rows (pnlback1/pnlback2,
 * pnlback3/pnlback4, pnlback7/pnlback8). The holder is first stretched over all space under label2
 * to measure the block size, then shrunk around the blocks. Steps must keep their order, because
 * each later step reads positions that earlier setters produced.
 */
public static void LS_320x480_1 (BA _ba, View _rootview ,LayoutValues _lv, Map _pl ,Map<String, LayoutBuilder.ViewWrapperAndAnchor> _views ,int _w,int _h,float _s) throws Exception{
LayoutBuilder.setScaleRate(0.3);
// The grid side starts as the full screen width. It bounds both the holder width and the fit test
// that chooses the block size.
String _gridsidesize = BA.NumberToString(1.0*_w);
if ((1.0*_w)<Double.parseDouble(_gridsidesize)) {
_gridsidesize = BA.NumberToString(1.0*_w);
 };
// The holder starts at label2's bottom edge and, on the next line, takes all remaining height down
// to _h. Its height is then used to derive the block side.
_views.get((Object)("pnlgridholder")).vw.setTop((int) ((_views.get((Object)("label2")).vw.getTop()+_views.get((Object)("label2")).vw.getHeight())));
_views.get((Object)("pnlgridholder")).vw.setHeight((int) (((double)(1.0*_h)-(_views.get((Object)("label2")).vw.getTop()+_views.get((Object)("label2")).vw.getHeight()))));
_views.get((Object)("pnlgridholder")).vw.setWidth((int) (Double.parseDouble(_gridsidesize)));
// The gap is 5 units scaled by _s, so s=2 gives 10. It is used as the outer margin and as the
// spacing between blocks.
String _gaptosides = BA.NumberToString(5d*_s);
// Three rows of blocks fill the holder height; fall back to two columns across the width if they would not fit
String _blockside = BA.NumberToString(((_views.get((Object)("pnlgridholder")).vw.getHeight())-(6d*Double.parseDouble(_gaptosides)))/(double)3);
// Worked case: w=240, label2 bottom 60, h=480, s=1 gives holder height 420 and blockside
// (420-30)/3=130. Since 2*130+10=270 exceeds 240-10=230, the width-based size (240-15)/2=112.5 is
// used instead. With w=320 and label2 bottom 100, blockside (380-30)/3≈116.7 passes the test and
// is kept.
if ((((2d*Double.parseDouble(_blockside))+(2d*Double.parseDouble(_gaptosides)))>((Double.parseDouble(_gridsidesize))-(2d*Double.parseDouble(_gaptosides))))) { 
_blockside = BA.NumberToString(((_views.get((Object)("pnlgridholder")).vw.getWidth())-(3d*Double.parseDouble(_gaptosides)))/(double)2);
 };
// Blocks are placed from a one-gap margin at (gap, gap). The holder is later sized from their
// right and bottom edges, so these coordinates are measured from the holder's top-left corner.
// Casting to int truncates, so blockside 116.7 yields 116-pixel squares.
_views.get((Object)("pnlback1")).vw.setTop((int) (Double.parseDouble(_gaptosides)));
_views.get((Object)("pnlback1")).vw.setLeft((int) (Double.parseDouble(_gaptosides)));
_views.get((Object)("pnlback1")).vw.setWidth((int) (Double.parseDouble(_blockside)));
_views.get((Object)("pnlback1")).vw.setHeight((int) (Double.parseDouble(_blockside)));
// pnlback3 sits in the first column, second row, one gap below pnlback1's bottom edge (5+116+5=126
// in the 116-pixel case).
_views.get((Object)("pnlback3")).vw.setTop((int) ((_views.get((Object)("pnlback1")).vw.getTop()+_views.get((Object)("pnlback1")).vw.getHeight())+Double.parseDouble(_gaptosides)));
_views.get((Object)("pnlback3")).vw.setLeft((int) (Double.parseDouble(_gaptosides)));
_views.get((Object)("pnlback3")).vw.setHeight((int) (Double.parseDouble(_blockside)));
_views.get((Object)("pnlback3")).vw.setWidth((int) (Double.parseDouble(_blockside)));
// pnlback2 opens the second column on the top row, one gap right of pnlback1. Its right edge later
// fixes the holder width.
_views.get((Object)("pnlback2")).vw.setLeft((int) ((_views.get((Object)("pnlback1")).vw.getLeft()+_views.get((Object)("pnlback1")).vw.getWidth())+Double.parseDouble(_gaptosides)));
_views.get((Object)("pnlback2")).vw.setTop((int) (Double.parseDouble(_gaptosides)));
_views.get((Object)("pnlback2")).vw.setWidth((int) (Double.parseDouble(_blockside)));
_views.get((Object)("pnlback2")).vw.setHeight((int) (Double.parseDouble(_blockside)));
_views.get((Object)("pnlback4")).vw.setTop((int) ((_views.get((Object)("pnlback2")).vw.getTop()+_views.get((Object)("pnlback2")).vw.getHeight())+Double.parseDouble(_gaptosides)));
_views.get((Object)("pnlback4")).vw.setLeft((int) ((_views.get((Object)("pnlback1")).vw.getLeft()+_views.get((Object)("pnlback1")).vw.getWidth())+Double.parseDouble(_gaptosides)));
_views.get((Object)("pnlback4")).vw.setHeight((int) (Double.parseDouble(_blockside)));
_views.get((Object)("pnlback4")).vw.setWidth((int) (Double.parseDouble(_blockside)));
// pnlback7 and pnlback8 form the third row, one gap below pnlback3. pnlback7 reuses pnlback1's
// left, and pnlback8 the second-column left.
_views.get((Object)("pnlback7")).vw.setTop((int) ((_views.get((Object)("pnlback3")).vw.getTop()+_views.get((Object)("pnlback3")).vw.getHeight())+Double.parseDouble(_gaptosides)));
_views.get((Object)("pnlback7")).vw.setLeft(_views.get((Object)("pnlback1")).vw.getLeft());
_views.get((Object)("pnlback7")).vw.setHeight((int) (Double.parseDouble(_blockside)));
_views.get((Object)("pnlback7")).vw.setWidth((int) (Double.parseDouble(_blockside)));
_views.get((Object)("pnlback8")).vw.setTop((int) ((_views.get((Object)("pnlback3")).vw.getTop()+_views.get((Object)("pnlback3")).vw.getHeight())+Double.parseDouble(_gaptosides)));
_views.get((Object)("pnlback8")).vw.setLeft((int) ((_views.get((Object)("pnlback1")).vw.getLeft()+_views.get((Object)("pnlback1")).vw.getWidth())+Double.parseDouble(_gaptosides)));
_views.get((Object)("pnlback8")).vw.setWidth((int) (Double.parseDouble(_blockside)));
_views.get((Object)("pnlback8")).vw.setHeight((int) (Double.parseDouble(_blockside)));
// Every caption is sized from pnlback1's height, which works because all blocks share one side.
// For 116 that gives (int)34.8 = 34.
_views.get((Object)("l1")).vw.setHeight((int) (_views.get((Object)("pnlback1")).vw.getHeight()*0.3));
_views.get((Object)("l2")).vw.setHeight((int) (_views.get((Object)("pnlback1")).vw.getHeight()*0.3));
_views.get((Object)("l3")).vw.setHeight((int) (_views.get((Object)("pnlback1")).vw.getHeight()*0.3));
_views.get((Object)("l4")).vw.setHeight((int) (_views.get((Object)("pnlback1")).vw.getHeight()*0.3));
_views.get((Object)("l7")).vw.setHeight((int) (_views.get((Object)("pnlback1")).vw.getHeight()*0.3));
_views.get((Object)("l8")).vw.setHeight((int) (_views.get((Object)("pnlback1")).vw.getHeight()*0.3));
_views.get((Object)("l1")).vw.setLeft(_views.get((Object)("pnlback1")).vw.getLeft());
// Caption is bottom-aligned inside its panel: top = panel bottom minus caption height, e.g.
// 5+116-34 = 87. Captions l5 and l6 are not touched by this method.
_views.get((Object)("l1")).vw.setTop((int) ((_views.get((Object)("pnlback1")).vw.getTop()+_views.get((Object)("pnlback1")).vw.getHeight())-_views.get((Object)("l1")).vw.getHeight()));
_views.get((Object)("l1")).vw.setWidth(_views.get((Object)("pnlback1")).vw.getWidth());
_views.get((Object)("l1")).vw.setTop((int) ((_views.get((Object)("pnlback1")).vw.getTop()+_views.get((Object)("pnlback1")).vw.getHeight())-_views.get((Object)("l1")).vw.getHeight()));
_views.get((Object)("l2")).vw.setLeft(_views.get((Object)("pnlback2")).vw.getLeft());
_views.get((Object)("l2")).vw.setTop((int) ((_views.get((Object)("pnlback2")).vw.getTop()+_views.get((Object)("pnlback2")).vw.getHeight())-_views.get((Object)("l2")).vw.getHeight()));
_views.get((Object)("l2")).vw.setWidth(_views.get((Object)("pnlback2")).vw.getWidth());
_views.get((Object)("l2")).vw.setTop((int) ((_views.get((Object)("pnlback2")).vw.getTop()+_views.get((Object)("pnlback2")).vw.getHeight())-_views.get((Object)("l2")).vw.getHeight()));
_views.get((Object)("l3")).vw.setLeft(_views.get((Object)("pnlback3")).vw.getLeft());
_views.get((Object)("l3")).vw.setTop((int) ((_views.get((Object)("pnlback3")).vw.getTop()+_views.get((Object)("pnlback3")).vw.getHeight())-_views.get((Object)("l3")).vw.getHeight()));
_views.get((Object)("l3")).vw.setWidth(_views.get((Object)("pnlback3")).vw.getWidth());
_views.get((Object)("l3")).vw.setTop((int) ((_views.get((Object)("pnlback3")).vw.getTop()+_views.get((Object)("pnlback3")).vw.getHeight())-_views.get((Object)("l3")).vw.getHeight()));
_views.get((Object)("l4")).vw.setLeft(_views.get((Object)("pnlback4")).vw.getLeft());
_views.get((Object)("l4")).vw.setTop((int) ((_views.get((Object)("pnlback4")).vw.getTop()+_views.get((Object)("pnlback4")).vw.getHeight())-_views.get((Object)("l4")).vw.getHeight()));
_views.get((Object)("l4")).vw.setWidth(_views.get((Object)("pnlback4")).vw.getWidth());
_views.get((Object)("l4")).vw.setTop((int) ((_views.get((Object)("pnlback4")).vw.getTop()+_views.get((Object)("pnlback4")).vw.getHeight())-_views.get((Object)("l4")).vw.getHeight()));
_views.get((Object)("l7")).vw.setLeft(_views.get((Object)("pnlback7")).vw.getLeft());
_views.get((Object)("l7")).vw.setTop((int) ((_views.get((Object)("pnlback7")).vw.getTop()+_views.get((Object)("pnlback7")).vw.getHeight())-_views.get((Object)("l7")).vw.getHeight()));
_views.get((Object)("l7")).vw.setWidth(_views.get((Object)("pnlback7")).vw.getWidth());
_views.get((Object)("l7")).vw.setTop((int) ((_views.get((Object)("pnlback7")).vw.getTop()+_views.get((Object)("pnlback7")).vw.getHeight())-_views.get((Object)("l7")).vw.getHeight()));
_views.get((Object)("l8")).vw.setLeft(_views.get((Object)("pnlback8")).vw.getLeft());
_views.get((Object)("l8")).vw.setTop((int) ((_views.get((Object)("pnlback8")).vw.getTop()+_views.get((Object)("pnlback8")).vw.getHeight())-_views.get((Object)("l8")).vw.getHeight()));
_views.get((Object)("l8")).vw.setWidth(_views.get((Object)("pnlback8")).vw.getWidth());
_views.get((Object)("l8")).vw.setTop((int) ((_views.get((Object)("pnlback8")).vw.getTop()+_views.get((Object)("pnlback8")).vw.getHeight())-_views.get((Object)("l8")).vw.getHeight()));
// Shrink the holder around the blocks and center it in the space below label2
_views.get((Object)("pnlgridholder")).vw.setWidth((int) ((_views.get((Object)("pnlback2")).vw.getLeft()+_views.get((Object)("pnlback2")).vw.getWidth())+Double.parseDouble(_gaptosides)));
_views.get((Object)("pnlgridholder")).vw.setLeft((int) ((0.5d*_w)-(_views.get((Object)("pnlgridholder")).vw.getWidth()/2)));
// l7 is bottom-aligned in pnlback7, so its bottom equals the last row's bottom: 247+116 = 363,
// giving a holder height of 368.
_views.get((Object)("pnlgridholder")).vw.setHeight((int) ((_views.get((Object)("l7")).vw.getTop()+_views.get((Object)("l7")).vw.getHeight())+Double.parseDouble(_gaptosides)));
// Centers the holder in the band from label2's bottom to _h. With h=480 and label2 bottom 100 the
// top is (480+100)/2 - 184 = 106.
_views.get((Object)("pnlgridholder")).vw.setTop((int) (((1.0*_h)+(_views.get((Object)("label2")).vw.getTop()+_views.get((Object)("label2")).vw.getHeight()))/(double)2-((double)_views.get((Object)("pnlgridholder")).vw.getHeight()/(double)2)));
// The icon is half the panel height on each side and horizontally centered. Its integer halves
// truncate, so odd sizes shift it left by at most one pixel.
_views.get((Object)("imgitem1")).vw.setHeight((int) (_views.get((Object)("pnlback1")).vw.getHeight()*0.5));
_views.get((Object)("imgitem1")).vw.setWidth((int) (_views.get((Object)("pnlback1")).vw.getHeight()*0.5));
_views.get((Object)("imgitem1")).vw.setLeft(_views.get((Object)("pnlback1")).vw.getLeft()+_views.get((Object)("pnlback1")).vw.getWidth()/2-_views.get((Object)("imgitem1")).vw.getWidth()/2);
// Vertically centers the icon in the part of the panel above the caption. For a panel top 5,
// height 116 and caption 34, the free area is 82, so top = 5+41-29 = 17 for a 58-pixel icon.
_views.get((Object)("imgitem1")).vw.setTop((int) (_views.get((Object)("pnlback1")).vw.getTop()+(_views.get((Object)("pnlback1")).vw.getHeight()-_views.get((Object)("l1")).vw.getHeight())/(double)2-_views.get((Object)("imgitem1")).vw.getHeight()/2));
// Parses ".4" to 0.4, so this icon is 40% of the panel height. It is centered the same way as
// imgitem1.
_views.get((Object)("imgitem3")).vw.setHeight((int) (_views.get((Object)("pnlback3")).vw.getHeight()*Double.parseDouble(".4")));
_views.get((Object)("imgitem3")).vw.setWidth((int) (_views.get((Object)("pnlback3")).vw.getHeight()*Double.parseDouble(".4")));
_views.get((Object)("imgitem3")).vw.setLeft(_views.get((Object)("pnlback3")).vw.getLeft()+_views.get((Object)("pnlback3")).vw.getWidth()/2-_views.get((Object)("imgitem3")).vw.getWidth()/2);
_views.get((Object)("imgitem3")).vw.setTop((int) (_views.get((Object)("pnlback3")).vw.getTop()+(_views.get((Object)("pnlback3")).vw.getHeight()-_views.get((Object)("l3")).vw.getHeight())/(double)2-_views.get((Object)("imgitem3")).vw.getHeight()/2));
_views.get((Object)("imgitem2")).vw.setHeight((int) (_views.get((Object)("pnlback2")).vw.getHeight()*0.5));
// This icon is wider than tall: 0.5 of the panel height high and 0.6 wide, e.g. 58×69 for a 116
// panel.
_views.get((Object)("imgitem2")).vw.setWidth((int) (_views.get((Object)("pnlback2")).vw.getHeight()*0.6));
_views.get((Object)("imgitem2")).vw.setLeft(_views.get((Object)("pnlback2")).vw.getLeft()+_views.get((Object)("pnlback2")).vw.getWidth()/2-_views.get((Object)("imgitem2")).vw.getWidth()/2);
_views.get((Object)("imgitem2")).vw.setTop((int) (_views.get((Object)("pnlback2")).vw.getTop()+(_views.get((Object)("pnlback2")).vw.getHeight()-_views.get((Object)("l2")).vw.getHeight())/(double)2-_views.get((Object)("imgitem2")).vw.getHeight()/2));
_views.get((Object)("imgitem4")).vw.setHeight((int) (_views.get((Object)("pnlback4")).vw.getHeight()*Double.parseDouble(".4")));
_views.get((Object)("imgitem4")).vw.setWidth((int) (_views.get((Object)("pnlback4")).vw.getHeight()*Double.parseDouble(".4")));
_views.get((Object)("imgitem4")).vw.setLeft(_views.get((Object)("pnlback4")).vw.getLeft()+_views.get((Object)("pnlback4")).vw.getWidth()/2-_views.get((Object)("imgitem4")).vw.getWidth()/2);
_views.get((Object)("imgitem4")).vw.setTop((int) (_views.get((Object)("pnlback4")).vw.getTop()+(_views.get((Object)("pnlback4")).vw.getHeight()-_views.get((Object)("l4")).vw.getHeight())/(double)2-_views.get((Object)("imgitem4")).vw.getHeight()/2));
_views.get((Object)("imgitem7")).vw.setHeight((int) (_views.get((Object)("pnlback7")).vw.getHeight()*Double.parseDouble(".4")));
// Width copies the height just set, keeping imgitem7 square at 40% of the panel.
_views.get((Object)("imgitem7")).vw.setWidth(_views.get((Object)("imgitem7")).vw.getHeight());
_views.get((Object)("imgitem7")).vw.setLeft(_views.get((Object)("pnlback7")).vw.getLeft()+_views.get((Object)("pnlback7")).vw.getWidth()/2-_views.get((Object)("imgitem7")).vw.getWidth()/2);
_views.get((Object)("imgitem7")).vw.setTop((int) (_views.get((Object)("pnlback7")).vw.getTop()+(_views.get((Object)("pnlback7")).vw.getHeight()-_views.get((Object)("l7")).vw.getHeight())/(double)2-_views.get((Object)("imgitem7")).vw.getHeight()/2));
_views.get((Object)("imgitem8")).vw.setHeight((int) (_views.get((Object)("pnlback8")).vw.getHeight()*Double.parseDouble(".4")));
// 0.4+0.1 makes imgitem8 half the panel height wide while only 40% high.
_views.get((Object)("imgitem8")).vw.setWidth((int) (_views.get((Object)("pnlback8")).vw.getHeight()*(Double.parseDouble(".4")+0.1)));
_views.get((Object)("imgitem8")).vw.setLeft(_views.get((Object)("pnlback8")).vw.getLeft()+_views.get((Object)("pnlback8")).vw.getWidth()/2-_views.get((Object)("imgitem8")).vw.getWidth()/2);
_views.get((Object)("imgitem8")).vw.setTop((int) (_views.get((Object)("pnlback8")).vw.getTop()+(_views.get((Object)("pnlback8")).vw.getHeight()-_views.get((Object)("l8")).vw.getHeight())/(double)2-_views.get((Object)("imgitem8")).vw.getHeight()/2));
// Each color image takes the full size of one panel: red of pnlback1, green of pnlback2, blue of
// pnlback4, gold of pnlback3. Their positions are left as they are.
_views.get((Object)("redpartimg")).vw.setWidth(_views.get((Object)("pnlback1")).vw.getWidth());
_views.get((Object)("redpartimg")).vw.setHeight(_views.get((Object)("pnlback1")).vw.getHeight());
_views.get((Object)("greenpartimg")).vw.setWidth(_views.get((Object)("pnlback2")).vw.getWidth());
_views.get((Object)("greenpartimg")).vw.setHeight(_views.get((Object)("pnlback2")).vw.getHeight());
_views.get((Object)("bluepartimg")).vw.setWidth(_views.get((Object)("pnlback4")).vw.getWidth());
_views.get((Object)("bluepartimg")).vw.setHeight(_views.get((Object)("pnlback4")).vw.getHeight());
_views.get((Object)("goldpartimg")).vw.setWidth(_views.get((Object)("pnlback3")).vw.getWidth());
_views.get((Object)("goldpartimg")).vw.setHeight(_views.get((Object)("pnlback3")).vw.getHeight());
}
/**
 * Landscape-shaped grid: six panels in three columns and two rows. The top row is pnlback1,
 * pnlback3, pnlback7 and the bottom row is pnlback2, pnlback4, pnlback8. The block side comes from
 * the height left under label2, with the holder sized from it and then recentered once the last
 * column is known.
 */
public static void LS_480x320_1 (BA _ba, View _rootview ,LayoutValues _lv, Map _pl ,Map<String, LayoutBuilder.ViewWrapperAndAnchor> _views ,int _w,int _h,float _s) throws Exception{
LayoutBuilder.setScaleRate(0.3);
// The gap is 5 units scaled by _s. Four gaps are taken from the height below: two margins and the
// space between rows, plus one more that the holder centering absorbs.
String _gaptosides = BA.NumberToString(5d*_s);
// Two rows of blocks fill the height left below label2
String _blockside = BA.NumberToString(((1.0*_h)-(_views.get((Object)("label2")).vw.getTop()+_views.get((Object)("label2")).vw.getHeight())-(4d*Double.parseDouble(_gaptosides)))/(double)2);
// Worked case: h=320, s=1, label2 bottom 70 gives blockside (320-70-20)/2 = 115. pnlback1 then
// occupies 5..120 on both axes.
_views.get((Object)("pnlback1")).vw.setTop((int) (Double.parseDouble(_gaptosides)));
_views.get((Object)("pnlback1")).vw.setLeft((int) (Double.parseDouble(_gaptosides)));
_views.get((Object)("pnlback1")).vw.setWidth((int) (Double.parseDouble(_blockside)));
_views.get((Object)("pnlback1")).vw.setHeight((int) (Double.parseDouble(_blockside)));
// pnlback3 is the top row's second column, one gap right of pnlback1.
_views.get((Object)("pnlback3")).vw.setTop((int) (Double.parseDouble(_gaptosides)));
_views.get((Object)("pnlback3")).vw.setLeft((int) ((_views.get((Object)("pnlback1")).vw.getLeft()+_views.get((Object)("pnlback1")).vw.getWidth())+Double.parseDouble(_gaptosides)));
_views.get((Object)("pnlback3")).vw.setHeight((int) (Double.parseDouble(_blockside)));
_views.get((Object)("pnlback3")).vw.setWidth((int) (Double.parseDouble(_blockside)));
// pnlback2 starts the second row in the first column. pnlback4 then follows to its right in the
// second column.
_views.get((Object)("pnlback2")).vw.setLeft((int) (Double.parseDouble(_gaptosides)));
_views.get((Object)("pnlback2")).vw.setTop((int) ((_views.get((Object)("pnlback1")).vw.getTop()+_views.get((Object)("pnlback1")).vw.getHeight())+Double.parseDouble(_gaptosides)));
_views.get((Object)("pnlback2")).vw.setWidth((int) (Double.parseDouble(_blockside)));
_views.get((Object)("pnlback2")).vw.setHeight((int) (Double.parseDouble(_blockside)));
_views.get((Object)("pnlback4")).vw.setTop((int) ((_views.get((Object)("pnlback1")).vw.getTop()+_views.get((Object)("pnlback1")).vw.getHeight())+Double.parseDouble(_gaptosides)));
_views.get((Object)("pnlback4")).vw.setLeft((int) ((_views.get((Object)("pnlback2")).vw.getLeft()+_views.get((Object)("pnlback2")).vw.getWidth())+Double.parseDouble(_gaptosides)));
_views.get((Object)("pnlback4")).vw.setHeight((int) (Double.parseDouble(_blockside)));
_views.get((Object)("pnlback4")).vw.setWidth((int) (Double.parseDouble(_blockside)));
// pnlback7 and pnlback8 both take their left from pnlback4's right edge, forming the third column.
// With 115-pixel blocks that column spans 245..360.
_views.get((Object)("pnlback7")).vw.setTop((int) (Double.parseDouble(_gaptosides)));
_views.get((Object)("pnlback7")).vw.setLeft((int) ((_views.get((Object)("pnlback4")).vw.getLeft()+_views.get((Object)("pnlback4")).vw.getWidth())+Double.parseDouble(_gaptosides)));
_views.get((Object)("pnlback7")).vw.setHeight((int) (Double.parseDouble(_blockside)));
_views.get((Object)("pnlback7")).vw.setWidth((int) (Double.parseDouble(_blockside)));
_views.get((Object)("pnlback8")).vw.setTop((int) ((_views.get((Object)("pnlback1")).vw.getTop()+_views.get((Object)("pnlback1")).vw.getHeight())+Double.parseDouble(_gaptosides)));
_views.get((Object)("pnlback8")).vw.setWidth((int) (Double.parseDouble(_blockside)));
_views.get((Object)("pnlback8")).vw.setHeight((int) (Double.parseDouble(_blockside)));
_views.get((Object)("pnlback8")).vw.setLeft((int) ((_views.get((Object)("pnlback4")).vw.getLeft()+_views.get((Object)("pnlback4")).vw.getWidth())+Double.parseDouble(_gaptosides)));
// Provisional size, reserving room for four columns (485 wide for blockside 115). Near the end of
// the method the width is replaced by one measured from pnlback8's right edge, and the holder is
// recentered.
_views.get((Object)("pnlgridholder")).vw.setWidth((int) (4d*Double.parseDouble(_blockside)+5d*Double.parseDouble(_gaptosides)));
_views.get((Object)("pnlgridholder")).vw.setHeight((int) (2d*Double.parseDouble(_blockside)+3d*Double.parseDouble(_gaptosides)));
_views.get((Object)("pnlgridholder")).vw.setLeft((int) (((_w)*0.5)-(_views.get((Object)("pnlgridholder")).vw.getWidth()/2)));
// Centers the holder in the band below label2, then lifts it by half a gap. With h=320, label2
// bottom 70 and holder height 245, the top is 160+35-2.5-122 = 70.5, which truncates to 70. The
// holder's top meets label2's bottom and the one spare gap is left underneath.
_views.get((Object)("pnlgridholder")).vw.setTop((int) ((_h)*0.5+(_views.get((Object)("label2")).vw.getTop()+_views.get((Object)("label2")).vw.getHeight())/(double)2-Double.parseDouble(_gaptosides)/(double)2-(_views.get((Object)("pnlgridholder")).vw.getHeight()/2)));
// Captions take 35% of the common block height here, e.g. (int)(115*0.35) = 40. Each is then
// bottom-aligned in its panel as in the portrait method.
_views.get((Object)("l1")).vw.setHeight((int) (_views.get((Object)("pnlback1")).vw.getHeight()*0.35));
_views.get((Object)("l2")).vw.setHeight((int) (_views.get((Object)("pnlback1")).vw.getHeight()*0.35));
_views.get((Object)("l3")).vw.setHeight((int) (_views.get((Object)("pnlback1")).vw.getHeight()*0.35));
_views.get((Object)("l4")).vw.setHeight((int) (_views.get((Object)("pnlback1")).vw.getHeight()*0.35));
_views.get((Object)("l7")).vw.setHeight((int) (_views.get((Object)("pnlback1")).vw.getHeight()*0.35));
_views.get((Object)("l8")).vw.setHeight((int) (_views.get((Object)("pnlback1")).vw.getHeight()*0.35));
_views.get((Object)("l1")).vw.setLeft(_views.get((Object)("pnlback1")).vw.getLeft());
_views.get((Object)("l1")).vw.setTop((int) ((_views.get((Object)("pnlback1")).vw.getTop()+_views.get((Object)("pnlback1")).vw.getHeight())-_views.get((Object)("l1")).vw.getHeight()));
_views.get((Object)("l1")).vw.setWidth(_views.get((Object)("pnlback1")).vw.getWidth());
_views.get((Object)("l1")).vw.setTop((int) ((_views.get((Object)("pnlback1")).vw.getTop()+_views.get((Object)("pnlback1")).vw.getHeight())-_views.get((Object)("l1")).vw.getHeight()));
_views.get((Object)("l2")).vw.setLeft(_views.get((Object)("pnlback2")).vw.getLeft());
_views.get((Object)("l2")).vw.setTop((int) ((_views.get((Object)("pnlback2")).vw.getTop()+_views.get((Object)("pnlback2")).vw.getHeight())-_views.get((Object)("l2")).vw.getHeight()));
_views.get((Object)("l2")).vw.setWidth(_views.get((Object)("pnlback2")).vw.getWidth());
_views.get((Object)("l2")).vw.setTop((int) ((_views.get((Object)("pnlback2")).vw.getTop()+_views.get((Object)("pnlback2")).vw.getHeight())-_views.get((Object)("l2")).vw.getHeight()));
_views.get((Object)("l3")).vw.setLeft(_views.get((Object)("pnlback3")).vw.getLeft());
_views.get((Object)("l3")).vw.setTop((int) ((_views.get((Object)("pnlback3")).vw.getTop()+_views.get((Object)("pnlback3")).vw.getHeight())-_views.get((Object)("l3")).vw.getHeight()));
_views.get((Object)("l3")).vw.setWidth(_views.get((Object)("pnlback3")).vw.getWidth());
_views.get((Object)("l3")).vw.setTop((int) ((_views.get((Object)("pnlback3")).vw.getTop()+_views.get((Object)("pnlback3")).vw.getHeight())-_views.get((Object)("l3")).vw.getHeight()));
_views.get((Object)("l4")).vw.setLeft(_views.get((Object)("pnlback4")).vw.getLeft());
_views.get((Object)("l4")).vw.setTop((int) ((_views.get((Object)("pnlback4")).vw.getTop()+_views.get((Object)("pnlback4")).vw.getHeight())-_views.get((Object)("l4")).vw.getHeight()));
_views.get((Object)("l4")).vw.setWidth(_views.get((Object)("pnlback4")).vw.getWidth());
_views.get((Object)("l4")).vw.setTop((int) ((_views.get((Object)("pnlback4")).vw.getTop()+_views.get((Object)("pnlback4")).vw.getHeight())-_views.get((Object)("l4")).vw.getHeight()));
_views.get((Object)("l7")).vw.setLeft(_views.get((Object)("pnlback7")).vw.getLeft());
_views.get((Object)("l7")).vw.setTop((int) ((_views.get((Object)("pnlback7")).vw.getTop()+_views.get((Object)("pnlback7")).vw.getHeight())-_views.get((Object)("l7")).vw.getHeight()));
_views.get((Object)("l7")).vw.setWidth(_views.get((Object)("pnlback7")).vw.getWidth());
_views.get((Object)("l7")).vw.setTop((int) ((_views.get((Object)("pnlback7")).vw.getTop()+_views.get((Object)("pnlback7")).vw.getHeight())-_views.get((Object)("l7")).vw.getHeight()));
_views.get((Object)("l8")).vw.setLeft(_views.get((Object)("pnlback8")).vw.getLeft());
_views.get((Object)("l8")).vw.setTop((int) ((_views.get((Object)("pnlback8")).vw.getTop()+_views.get((Object)("pnlback8")).vw.getHeight())-_views.get((Object)("l8")).vw.getHeight()));
_views.get((Object)("l8")).vw.setWidth(_views.get((Object)("pnlback8")).vw.getWidth());
_views.get((Object)("l8")).vw.setTop((int) ((_views.get((Object)("pnlback8")).vw.getTop()+_views.get((Object)("pnlback8")).vw.getHeight())-_views.get((Object)("l8")).vw.getHeight()));
// Icons are centered above the caption as in the portrait method, but sizes differ: 0.5 of the
// panel height for most, and 0.5 high by 0.6 wide for imgitem3 and imgitem8.
_views.get((Object)("imgitem1")).vw.setHeight((int) (_views.get((Object)("pnlback1")).vw.getHeight()*0.5));
_views.get((Object)("imgitem1")).vw.setWidth((int) (_views.get((Object)("pnlback1")).vw.getHeight()*0.5));
_views.get((Object)("imgitem1")).vw.setLeft(_views.get((Object)("pnlback1")).vw.getLeft()+_views.get((Object)("pnlback1")).vw.getWidth()/2-_views.get((Object)("imgitem1")).vw.getWidth()/2);
_views.get((Object)("imgitem1")).vw.setTop((int) (_views.get((Object)("pnlback1")).vw.getTop()+(_views.get((Object)("pnlback1")).vw.getHeight()-_views.get((Object)("l1")).vw.getHeight())/(double)2-_views.get((Object)("imgitem1")).vw.getHeight()/2));
_views.get((Object)("imgitem3")).vw.setHeight((int) (_views.get((Object)("pnlback3")).vw.getHeight()*0.5));
_views.get((Object)("imgitem3")).vw.setWidth((int) (_views.get((Object)("pnlback3")).vw.getHeight()*0.6));
_views.get((Object)("imgitem3")).vw.setLeft(_views.get((Object)("pnlback3")).vw.getLeft()+_views.get((Object)("pnlback3")).vw.getWidth()/2-_views.get((Object)("imgitem3")).vw.getWidth()/2);
_views.get((Object)("imgitem3")).vw.setTop((int) (_views.get((Object)("pnlback3")).vw.getTop()+(_views.get((Object)("pnlback3")).vw.getHeight()-_views.get((Object)("l3")).vw.getHeight())/(double)2-_views.get((Object)("imgitem3")).vw.getHeight()/2));
_views.get((Object)("imgitem2")).vw.setHeight((int) (_views.get((Object)("pnlback2")).vw.getHeight()*0.5));
// imgitem2 and imgitem7 copy their width from the height just set, so they stay square.
_views.get((Object)("imgitem2")).vw.setWidth(_views.get((Object)("imgitem2")).vw.getHeight());
_views.get((Object)("imgitem2")).vw.setLeft(_views.get((Object)("pnlback2")).vw.getLeft()+_views.get((Object)("pnlback2")).vw.getWidth()/2-_views.get((Object)("imgitem2")).vw.getWidth()/2);
_views.get((Object)("imgitem2")).vw.setTop((int) (_views.get((Object)("pnlback2")).vw.getTop()+(_views.get((Object)("pnlback2")).vw.getHeight()-_views.get((Object)("l2")).vw.getHeight())/(double)2-_views.get((Object)("imgitem2")).vw.getHeight()/2));
_views.get((Object)("imgitem4")).vw.setHeight((int) (_views.get((Object)("pnlback4")).vw.getHeight()*0.5));
_views.get((Object)("imgitem4")).vw.setWidth((int) (_views.get((Object)("pnlback4")).vw.getHeight()*0.5));
_views.get((Object)("imgitem4")).vw.setLeft(_views.get((Object)("pnlback4")).vw.getLeft()+_views.get((Object)("pnlback4")).vw.getWidth()/2-_views.get((Object)("imgitem4")).vw.getWidth()/2);
_views.get((Object)("imgitem4")).vw.setTop((int) (_views.get((Object)("pnlback4")).vw.getTop()+(_views.get((Object)("pnlback4")).vw.getHeight()-_views.get((Object)("l4")).vw.getHeight())/(double)2-_views.get((Object)("imgitem4")).vw.getHeight()/2));
_views.get((Object)("imgitem7")).vw.setHeight((int) (_views.get((Object)("pnlback7")).vw.getHeight()*0.5));
_views.get((Object)("imgitem7")).vw.setWidth(_views.get((Object)("imgitem7")).vw.getHeight());
_views.get((Object)("imgitem7")).vw.setLeft(_views.get((Object)("pnlback7")).vw.getLeft()+_views.get((Object)("pnlback7")).vw.getWidth()/2-_views.get((Object)("imgitem7")).vw.getWidth()/2);
_views.get((Object)("imgitem7")).vw.setTop((int) (_views.get((Object)("pnlback7")).vw.getTop()+(_views.get((Object)("pnlback7")).vw.getHeight()-_views.get((Object)("l7")).vw.getHeight())/(double)2-_views.get((Object)("imgitem7")).vw.getHeight()/2));
_views.get((Object)("imgitem8")).vw.setHeight((int) (_views.get((Object)("pnlback8")).vw.getHeight()*0.5));
_views.get((Object)("imgitem8")).vw.setWidth((int) (_views.get((Object)("pnlback8")).vw.getHeight()*0.6));
_views.get((Object)("imgitem8")).vw.setLeft(_views.get((Object)("pnlback8")).vw.getLeft()+_views.get((Object)("pnlback8")).vw.getWidth()/2-_views.get((Object)("imgitem8")).vw.getWidth()/2);
_views.get((Object)("imgitem8")).vw.setTop((int) (_views.get((Object)("pnlback8")).vw.getTop()+(_views.get((Object)("pnlback8")).vw.getHeight()-_views.get((Object)("l8")).vw.getHeight())/(double)2-_views.get((Object)("imgitem8")).vw.getHeight()/2));
// Color images again take the size of pnlback1, pnlback2, pnlback4 and pnlback3 respectively,
// without being moved.
_views.get((Object)("redpartimg")).vw.setWidth(_views.get((Object)("pnlback1")).vw.getWidth());
_views.get((Object)("redpartimg")).vw.setHeight(_views.get((Object)("pnlback1")).vw.getHeight());
_views.get((Object)("greenpartimg")).vw.setWidth(_views.get((Object)("pnlback2")).vw.getWidth());
_views.get((Object)("greenpartimg")).vw.setHeight(_views.get((Object)("pnlback2")).vw.getHeight());
_views.get((Object)("bluepartimg")).vw.setWidth(_views.get((Object)("pnlback4")).vw.getWidth());
_views.get((Object)("bluepartimg")).vw.setHeight(_views.get((Object)("pnlback4")).vw.getHeight());
_views.get((Object)("goldpartimg")).vw.setWidth(_views.get((Object)("pnlback3")).vw.getWidth());
_views.get((Object)("goldpartimg")).vw.setHeight(_views.get((Object)("pnlback3")).vw.getHeight());
// Final width encloses the three columns: pnlback8's right edge 360 plus gap 5 = 365. This
// replaces the provisional four-column width.
_views.get((Object)("pnlgridholder")).vw.setWidth((int) ((_views.get((Object)("pnlback8")).vw.getLeft()+_views.get((Object)("pnlback8")).vw.getWidth())+Double.parseDouble(_gaptosides)));
// Recenters with the final width, e.g. 240 - 182 = 58 on a 480-wide screen. This is needed because
// the earlier left was derived from the provisional width.
_views.get((Object)("pnlgridholder")).vw.setLeft((int) (((_w)*0.5)-(_views.get((Object)("pnlgridholder")).vw.getWidth()/2)));
// imgitem5 becomes a square whose side equals imgbrain's current width. Neither view is positioned
// here.
_views.get((Object)("imgitem5")).vw.setWidth(_views.get((Object)("imgbrain")).vw.getWidth());
_views.get((Object)("imgitem5")).vw.setHeight(_views.get((Object)("imgitem5")).vw.getWidth());
}
/**
 * Centers label1 and label2 horizontally on the screen width. It changes only their left edges.
 * Both variant methods read only label2's top and height, so their results do not depend on
 * whether this ran before them.
 */
public static void LS_general (BA _ba, View _rootview ,LayoutValues _lv, Map _pl ,Map<String, LayoutBuilder.ViewWrapperAndAnchor> _views ,int _w,int _h,float _s) throws Exception{
LayoutBuilder.setScaleRate(0.3);
// Left = half the screen width minus half the label width, e.g. w=320 with a 200-wide label gives
// 160-100 = 60.
_views.get((Object)("label1")).vw.setLeft((int) (0.5d*_w-_views.get((Object)("label1")).vw.getWidth()/2));
_views.get((Object)("label2")).vw.setLeft((int) (0.5d*_w-_views.get((Object)("label2")).vw.getWidth()/2));
}
}
