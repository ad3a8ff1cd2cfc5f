/*
 * Lays out a menu screen of eight tiles, each made of a panel (pnlback), an icon (imgitem) and a
 * label (l), together with header labels, a middle image and two backdrop images. It works by
 * reading and resizing views looked up by name in the given map. One method builds two big tiles,
 * a middle image and six short tiles in two columns. Another builds a four-by-two grid of equal
 * tiles, and the third centers the two header labels horizontally. Each step reads bounds written
 * by earlier steps, so statement order carries the layout. Every name used must be a key in the
 * map: a missing key makes get return null, and the following field access throws a
 * NullPointerException.
 */
package raldadex.mindgames.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

/**
 * Holds only static methods and keeps no state between calls, so each result depends only on the
 * views' current bounds and the width, height and scale passed in.
 */
public class LS_menu_eng_free
{

//##Region   ## Designer Script 
public static void LS_320x480_1(LinkedHashMap <String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale)
{
// The tiles sit inside pnlgridholder and use its coordinates. Every fixed offset is multiplied by
// density, which is the scale argument, so 5*density is 5 at scale 1 and 10 at scale 2.
double density = scale; 

// The working numbers are kept as strings and parsed back with Double.parseDouble at every use.
String _ntext = "";
String _gap = "";
String _bigwidth = "";

LayoutBuilder.setScaleRate(0.3d);
double _tempheight = 0;

// _ntext starts as the screen width and bounds the grid holder's first width; further down it is
// reused for a label width.
_ntext = BA.NumberToString(1d*width);
if (1d*width <Double.parseDouble(_ntext))
 {
 _ntext = BA.NumberToString(1d*width);
 }
// The holder first spans from label2's bottom edge to the screen bottom at full width. The tile
// size below is derived from this provisional box, which is resized once the tiles are placed.
views.get("pnlgridholder").vw.setTop((int)(views.get("label2").vw.getTop()+views.get("label2").vw.getHeight()));
views.get("pnlgridholder").vw.setHeight((int)((height*1)-(views.get("label2").vw.getTop()+views.get("label2").vw.getHeight())));
views.get("pnlgridholder").vw.setWidth((int)(Double.parseDouble(_ntext)));
 // spacing between the tiles
_gap = BA.NumberToString(5*density);
 // tile size from the available height, limited by the available width
_bigwidth = BA.NumberToString((views.get("pnlgridholder").vw.getHeight()-4d*Double.parseDouble(_gap))/3d);
// If two tiles plus two gaps are wider than _ntext, the height-based size is too big, so it
// becomes the holder width minus three gaps, halved. Example: a holder 420 high with gap 5 gives
// (420-20)/3 = 133.3, and 2*133.3+10 = 276.7 fits a 320 wide screen, so the size is kept.
if (Double.parseDouble(_bigwidth)*2d+Double.parseDouble(_gap)*2d>Double.parseDouble(_ntext))
 {
_bigwidth = BA.NumberToString((views.get("pnlgridholder").vw.getWidth()-3d*Double.parseDouble(_gap))/2d);
 };
 // shrink the tiles when they don't fit below the header and the middle image
_tempheight = 1d*height-(34+88+10)*density;
// Below label2 the column needs one big tile, three short tiles (3*0.4 = 1.2 tiles), seven gap
// widths and 132*density (34+88+10 is 132, the same as middleimg's height). If that sum overflows,
// the size is solved from it: (height - 132*density - label2 bottom - 7*gap)/2.2. Example at
// density 1, height 480, label2 bottom 60, gap 5: 348-60-133.3-160-35 is negative, so the size
// becomes (480-132-60-35)/2.2 = 115.
if (_tempheight-(views.get("label2").vw.getTop()+views.get("label2").vw.getHeight())-Double.parseDouble(_bigwidth)-1.2d*Double.parseDouble(_bigwidth)-7d*Double.parseDouble(_gap)<0)
 {
_bigwidth = BA.NumberToString((1d*height-(34+88+10)*density-(views.get("label2").vw.getTop()+views.get("label2").vw.getHeight())-7d*Double.parseDouble(_gap))/2.2d);
 };
// The big squares sit one gap from the holder's top-left corner. pnlback3 is on the left and
// pnlback1 is one gap to its right.
views.get("pnlback3").vw.setTop((int)(Double.parseDouble(_gap)));
views.get("pnlback3").vw.setLeft((int)(Double.parseDouble(_gap)));
views.get("pnlback3").vw.setWidth((int)(Double.parseDouble(_bigwidth)));
views.get("pnlback3").vw.setHeight((int)(Double.parseDouble(_bigwidth)));
views.get("pnlback1").vw.setLeft((int)(views.get("pnlback3").vw.getLeft()+views.get("pnlback3").vw.getWidth()+Double.parseDouble(_gap)));
views.get("pnlback1").vw.setTop((int)(Double.parseDouble(_gap)));
views.get("pnlback1").vw.setWidth((int)(Double.parseDouble(_bigwidth)));
views.get("pnlback1").vw.setHeight((int)(Double.parseDouble(_bigwidth)));
// middleimg starts 5*density below the big tiles and spans both of them plus the gap between them.
// Because 5*density equals the gap, it ends at pnlback1's right edge.
views.get("middleimg").vw.setTop((int)(views.get("pnlback3").vw.getTop()+views.get("pnlback3").vw.getHeight()+5d*density));
views.get("middleimg").vw.setLeft((int)(5d*density));
views.get("middleimg").vw.setWidth((int)(Double.parseDouble(_bigwidth)*2d+5d*density));
views.get("middleimg").vw.setHeight((int)(132d*density));
// The short tiles fill two columns under middleimg. pnlback6, pnlback7 and pnlback5 go down the
// left, and pnlback4, pnlback8 and pnlback2 go down the right. Each is one gap below the previous
// one and 0.4 of the big size high, so a big size of 115 gives 46.
views.get("pnlback6").vw.setTop((int)(views.get("middleimg").vw.getTop()+views.get("middleimg").vw.getHeight()+Double.parseDouble(_gap)));
views.get("pnlback6").vw.setLeft((int)(Double.parseDouble(_gap)));
views.get("pnlback6").vw.setHeight((int)(Double.parseDouble(_bigwidth)*0.4d));
views.get("pnlback6").vw.setWidth((int)(Double.parseDouble(_bigwidth)));
views.get("pnlback4").vw.setTop((int)(views.get("middleimg").vw.getTop()+views.get("middleimg").vw.getHeight()+Double.parseDouble(_gap)));
views.get("pnlback4").vw.setLeft((int)(views.get("pnlback3").vw.getLeft()+views.get("pnlback3").vw.getWidth()+Double.parseDouble(_gap)));
views.get("pnlback4").vw.setHeight((int)(Double.parseDouble(_bigwidth)*0.4d));
views.get("pnlback4").vw.setWidth((int)(Double.parseDouble(_bigwidth)));
views.get("pnlback7").vw.setTop((int)(views.get("pnlback6").vw.getTop()+views.get("pnlback6").vw.getHeight()+Double.parseDouble(_gap)));
views.get("pnlback7").vw.setLeft((int)(Double.parseDouble(_gap)));
views.get("pnlback7").vw.setHeight((int)(Double.parseDouble(_bigwidth)*0.4d));
views.get("pnlback7").vw.setWidth((int)(Double.parseDouble(_bigwidth)));
views.get("pnlback8").vw.setTop((int)(views.get("pnlback4").vw.getTop()+views.get("pnlback4").vw.getHeight()+Double.parseDouble(_gap)));
views.get("pnlback8").vw.setLeft((int)(views.get("pnlback3").vw.getLeft()+views.get("pnlback3").vw.getWidth()+Double.parseDouble(_gap)));
views.get("pnlback8").vw.setHeight((int)(Double.parseDouble(_bigwidth)*0.4d));
views.get("pnlback8").vw.setWidth((int)(Double.parseDouble(_bigwidth)));
views.get("pnlback5").vw.setTop((int)(views.get("pnlback7").vw.getTop()+views.get("pnlback7").vw.getHeight()+Double.parseDouble(_gap)));
views.get("pnlback5").vw.setLeft((int)(Double.parseDouble(_gap)));
views.get("pnlback5").vw.setHeight((int)(Double.parseDouble(_bigwidth)*0.4d));
views.get("pnlback5").vw.setWidth((int)(Double.parseDouble(_bigwidth)));
views.get("pnlback2").vw.setTop((int)(views.get("pnlback8").vw.getTop()+views.get("pnlback8").vw.getHeight()+Double.parseDouble(_gap)));
views.get("pnlback2").vw.setLeft((int)(views.get("pnlback3").vw.getLeft()+views.get("pnlback3").vw.getWidth()+Double.parseDouble(_gap)));
views.get("pnlback2").vw.setWidth((int)(Double.parseDouble(_bigwidth)));
views.get("pnlback2").vw.setHeight((int)(Double.parseDouble(_bigwidth)*0.4d));
// Labels of the big tiles take 0.3 of the big tile's height. The others take 2/5 of it, the same
// 0.4 factor as the short tiles, so those labels fill their tile's height.
views.get("l3").vw.setHeight((int)(views.get("pnlback3").vw.getHeight()*0.3d));
views.get("l1").vw.setHeight((int)(views.get("pnlback3").vw.getHeight()*0.3d));
views.get("l6").vw.setHeight((int)(views.get("pnlback3").vw.getHeight()*(2d/(2+3d))));
views.get("l4").vw.setHeight((int)(views.get("pnlback3").vw.getHeight()*(2d/(2+3d))));
views.get("l5").vw.setHeight((int)(views.get("pnlback3").vw.getHeight()*(2d/(2+3d))));
views.get("l2").vw.setHeight((int)(views.get("pnlback3").vw.getHeight()*(2d/(2+3d))));
// l7 and l8 copy l6's already truncated height instead of recomputing it, so all three match.
views.get("l7").vw.setHeight(views.get("l6").vw.getHeight());
views.get("l8").vw.setHeight(views.get("l6").vw.getHeight());
// Each label is placed flush with the bottom edge of its tile at the tile's full width. The
// short-tile labels are moved beside their icons further down, but the heights set above stay.
views.get("l3").vw.setLeft((int)(views.get("pnlback3").vw.getLeft()));
views.get("l3").vw.setTop((int)(views.get("pnlback3").vw.getTop()+views.get("pnlback3").vw.getHeight()-views.get("l3").vw.getHeight()));
views.get("l3").vw.setWidth((int)(views.get("pnlback3").vw.getWidth()));
views.get("l3").vw.setTop((int)(views.get("pnlback3").vw.getTop()+views.get("pnlback3").vw.getHeight()-views.get("l3").vw.getHeight()));
views.get("l1").vw.setLeft((int)(views.get("pnlback1").vw.getLeft()));
views.get("l1").vw.setTop((int)(views.get("pnlback1").vw.getTop()+views.get("pnlback1").vw.getHeight()-views.get("l1").vw.getHeight()));
views.get("l1").vw.setWidth((int)(views.get("pnlback1").vw.getWidth()));
views.get("l1").vw.setTop((int)(views.get("pnlback1").vw.getTop()+views.get("pnlback1").vw.getHeight()-views.get("l1").vw.getHeight()));
views.get("l6").vw.setLeft((int)(views.get("pnlback6").vw.getLeft()));
views.get("l6").vw.setTop((int)(views.get("pnlback6").vw.getTop()+views.get("pnlback6").vw.getHeight()-views.get("l6").vw.getHeight()));
views.get("l6").vw.setWidth((int)(views.get("pnlback6").vw.getWidth()));
views.get("l6").vw.setTop((int)(views.get("pnlback6").vw.getTop()+views.get("pnlback6").vw.getHeight()-views.get("l6").vw.getHeight()));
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
views.get("l5").vw.setLeft((int)(views.get("pnlback5").vw.getLeft()));
views.get("l5").vw.setTop((int)(views.get("pnlback5").vw.getTop()+views.get("pnlback5").vw.getHeight()-views.get("l5").vw.getHeight()));
views.get("l5").vw.setWidth((int)(views.get("pnlback5").vw.getWidth()));
views.get("l5").vw.setTop((int)(views.get("pnlback5").vw.getTop()+views.get("pnlback5").vw.getHeight()-views.get("l5").vw.getHeight()));
views.get("l2").vw.setLeft((int)(views.get("pnlback2").vw.getLeft()));
views.get("l2").vw.setTop((int)(views.get("pnlback2").vw.getTop()+views.get("pnlback2").vw.getHeight()-views.get("l2").vw.getHeight()));
views.get("l2").vw.setWidth((int)(views.get("pnlback2").vw.getWidth()));
views.get("l2").vw.setTop((int)(views.get("pnlback2").vw.getTop()+views.get("pnlback2").vw.getHeight()-views.get("l2").vw.getHeight()));
// With the tiles placed, the holder's width becomes pnlback1's right edge plus one gap (two tiles
// and three gaps), and the next line centers it. With size 115 and gap 5 that is 245 wide; 245/2
// truncates to 122, giving left 160-122 = 38 on a 320 wide screen.
views.get("pnlgridholder").vw.setWidth((int)(views.get("pnlback1").vw.getLeft()+views.get("pnlback1").vw.getWidth()+Double.parseDouble(_gap)));
views.get("pnlgridholder").vw.setLeft((int)(0.5d*width-views.get("pnlgridholder").vw.getWidth()/2));
// imgitem3 is half the big tile's height and 0.7 of its width. It is centered horizontally and
// centered vertically in the part of the tile above l3. Example with a 115 tile at top 5: l3 is 34
// high and the icon 57, so its top is 5+40.5-28 = 17.5, stored as 17.
views.get("imgitem3").vw.setHeight((int)(views.get("pnlback3").vw.getHeight()*(2.5d/5d)));
views.get("imgitem3").vw.setWidth((int)(views.get("pnlback1").vw.getWidth()*(1.4d/2d)));
views.get("imgitem3").vw.setLeft((int)(views.get("pnlback3").vw.getLeft()+(views.get("pnlback3").vw.getWidth()/2)-views.get("imgitem3").vw.getWidth()/2));
views.get("imgitem3").vw.setTop((int)(views.get("pnlback3").vw.getTop()+((views.get("pnlback3").vw.getHeight()-views.get("l3").vw.getHeight())/(double)2)-views.get("imgitem3").vw.getHeight()/2));
// The short tiles' icons are squares half as high as imgitem3, inset 5*density from the tile's
// left edge and centered vertically in the tile. imgitem3 must therefore be sized before any of
// them.
views.get("imgitem6").vw.setHeight((int)(views.get("imgitem3").vw.getHeight()*(2.5d/5d)));
views.get("imgitem6").vw.setWidth((int)(views.get("imgitem6").vw.getHeight()));
views.get("imgitem6").vw.setLeft((int)(views.get("pnlback6").vw.getLeft()+5d*density));
views.get("imgitem6").vw.setTop((int)(views.get("pnlback6").vw.getTop()+(views.get("pnlback6").vw.getHeight()/2)-views.get("imgitem6").vw.getHeight()/2));
views.get("imgitem5").vw.setHeight((int)(views.get("imgitem3").vw.getHeight()*(2.5d/5d)));
views.get("imgitem5").vw.setWidth((int)(views.get("imgitem5").vw.getHeight()));
views.get("imgitem5").vw.setLeft((int)(views.get("pnlback5").vw.getLeft()+5d*density));
views.get("imgitem5").vw.setTop((int)(views.get("pnlback5").vw.getTop()+(views.get("pnlback5").vw.getHeight()/2)-views.get("imgitem5").vw.getHeight()/2));
// imgitem1 is 3/5 of the big size in both directions, read from pnlback1's height and pnlback3's
// height, which are equal because both tiles are bigwidth squares.
views.get("imgitem1").vw.setHeight((int)(views.get("pnlback1").vw.getHeight()*(3d/5d)));
views.get("imgitem1").vw.setWidth((int)(views.get("pnlback3").vw.getHeight()*(3d/5d)));
views.get("imgitem1").vw.setLeft((int)(views.get("pnlback1").vw.getLeft()+(views.get("pnlback1").vw.getWidth()/2)-views.get("imgitem1").vw.getWidth()/2));
views.get("imgitem1").vw.setTop((int)(views.get("pnlback1").vw.getTop()+((views.get("pnlback1").vw.getHeight()-views.get("l1").vw.getHeight())/(double)2)-views.get("imgitem1").vw.getHeight()/2));
views.get("imgitem4").vw.setHeight((int)(views.get("imgitem3").vw.getHeight()*(2.5d/5d)));
views.get("imgitem4").vw.setWidth((int)(views.get("imgitem4").vw.getHeight()));
views.get("imgitem4").vw.setLeft((int)(views.get("pnlback4").vw.getLeft()+5d*density));
views.get("imgitem4").vw.setTop((int)(views.get("pnlback4").vw.getTop()+(views.get("pnlback4").vw.getHeight()/2)-views.get("imgitem4").vw.getHeight()/2));
views.get("imgitem2").vw.setHeight((int)(views.get("imgitem3").vw.getHeight()*(2.5d/5d)));
views.get("imgitem2").vw.setWidth((int)(views.get("imgitem2").vw.getHeight()));
views.get("imgitem2").vw.setLeft((int)(views.get("pnlback2").vw.getLeft()+5d*density));
views.get("imgitem2").vw.setTop((int)(views.get("pnlback2").vw.getTop()+(views.get("pnlback2").vw.getHeight()/2)-views.get("imgitem2").vw.getHeight()/2));
views.get("imgitem7").vw.setHeight((int)(views.get("imgitem3").vw.getHeight()*(2.5d/5d)));
views.get("imgitem7").vw.setWidth((int)(views.get("imgitem7").vw.getHeight()));
views.get("imgitem7").vw.setLeft((int)(views.get("pnlback7").vw.getLeft()+5d*density));
views.get("imgitem7").vw.setTop((int)(views.get("pnlback7").vw.getTop()+(views.get("pnlback7").vw.getHeight()/2)-views.get("imgitem7").vw.getHeight()/2));
views.get("imgitem8").vw.setHeight((int)(views.get("imgitem3").vw.getHeight()*(2.5d/5d)));
views.get("imgitem8").vw.setWidth((int)(views.get("imgitem8").vw.getHeight()));
views.get("imgitem8").vw.setLeft((int)(views.get("pnlback8").vw.getLeft()+5d*density));
views.get("imgitem8").vw.setTop((int)(views.get("pnlback8").vw.getTop()+(views.get("pnlback8").vw.getHeight()/2)-views.get("imgitem8").vw.getHeight()/2));
 // labels of the small tiles sit to the right of their icons
views.get("l5").vw.setTop((int)(views.get("pnlback5").vw.getTop()));
// l5 starts at its icon's right edge, and its width is pnlback5's width minus that edge's x
// position in holder coordinates. The number is saved in _ntext and shared by l6, l7, l8 and l2,
// while l4 copies l6.
views.get("l5").vw.setLeft((int)(views.get("imgitem5").vw.getLeft()+views.get("imgitem5").vw.getWidth()));
views.get("l5").vw.setWidth((int)(views.get("pnlback5").vw.getWidth()-(views.get("imgitem5").vw.getLeft()+views.get("imgitem5").vw.getWidth())));
// From here _ntext holds this label width instead of the screen width.
_ntext = BA.NumberToString(views.get("l5").vw.getWidth());
views.get("l6").vw.setTop((int)(views.get("pnlback6").vw.getTop()));
views.get("l6").vw.setLeft((int)(views.get("imgitem6").vw.getLeft()+views.get("imgitem6").vw.getWidth()));
views.get("l6").vw.setWidth((int)(Double.parseDouble(_ntext)));
views.get("l4").vw.setTop((int)(views.get("pnlback4").vw.getTop()));
views.get("l4").vw.setLeft((int)(views.get("imgitem4").vw.getLeft()+views.get("imgitem4").vw.getWidth()));
views.get("l4").vw.setWidth((int)(views.get("l6").vw.getWidth()));
views.get("l7").vw.setTop((int)(views.get("pnlback7").vw.getTop()));
views.get("l7").vw.setLeft((int)(views.get("imgitem7").vw.getLeft()+views.get("imgitem7").vw.getWidth()));
views.get("l7").vw.setWidth((int)(Double.parseDouble(_ntext)));
views.get("l8").vw.setTop((int)(views.get("pnlback8").vw.getTop()));
views.get("l8").vw.setLeft((int)(views.get("imgitem8").vw.getLeft()+views.get("imgitem8").vw.getWidth()));
views.get("l8").vw.setWidth((int)(Double.parseDouble(_ntext)));
views.get("l2").vw.setTop((int)(views.get("pnlback2").vw.getTop()));
views.get("l2").vw.setLeft((int)(views.get("imgitem2").vw.getLeft()+views.get("imgitem2").vw.getWidth()));
views.get("l2").vw.setWidth((int)(Double.parseDouble(_ntext)));
// When the screen is wider than tall, middleimg is hidden, but its space stays because the short
// tiles were already placed below it. A square screen keeps it visible.
if (1d*width>1d*height)
{
views.get("middleimg").vw.setVisible(BA.parseBoolean("false"));
};
// The holder's final height ends one gap below l2, which sits in the last row on the right, so the
// holder wraps the whole grid.
views.get("pnlgridholder").vw.setHeight((int)(Double.parseDouble(_gap)+(views.get("l2").vw.getTop()+views.get("l2").vw.getHeight())));
views.get("pnlgridholder").vw.setTop((int)((views.get("imgbrain").vw.getTop()+views.get("imgbrain").vw.getHeight())+0.5d*(height*1d-(views.get("imgbrain").vw.getTop()+views.get("imgbrain").vw.getHeight()))-views.get("pnlgridholder").vw.getHeight()/2));
// The final top is 5*density below imgbrain's bottom edge, replacing the centered top computed on
// the line above.
views.get("pnlgridholder").vw.setTop((int)((views.get("imgbrain").vw.getTop()+views.get("imgbrain").vw.getHeight())+5d*density));
// Only the sizes of redbackimg and greenbackimg are set, matching pnlback1 and pnlback3; their
// positions stay as they were.
views.get("redbackimg").vw.setWidth((int)(views.get("pnlback1").vw.getWidth()));
views.get("redbackimg").vw.setHeight((int)(views.get("pnlback1").vw.getHeight()));
views.get("greenbackimg").vw.setWidth((int)(views.get("pnlback3").vw.getWidth()));
views.get("greenbackimg").vw.setHeight((int)(views.get("pnlback3").vw.getHeight()));
}
/**
 * Builds four columns of equal squares. The top row is pnlback1, pnlback3, pnlback5, pnlback7 and
 * the bottom row is pnlback2, pnlback4, pnlback6, pnlback8. Each tile has its label along the
 * bottom and its icon centered above the label.
 */
public static void LS_480x320_1(LinkedHashMap <String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale)
{
double density = scale; 

String _bigw = "";
String _gap = "";

LayoutBuilder.setScaleRate(0.3d);

 // spacing between the tiles
_gap = BA.NumberToString(5d*density);
 // two rows of tiles below the header, limited to four tiles across the width
_bigw = BA.NumberToString(((height*1d)-(views.get("label2").vw.getTop()+views.get("label2").vw.getHeight())-4d*Double.parseDouble(_gap))/2d);
// The size first fits two rows and four gaps between label2's bottom and the screen bottom. Only
// on a screen wider than tall is it also checked against four tiles and five gaps across. Example
// at density 1, label2 bottom 80, height 480: (480-80-20)/2 = 190 and 4*190+25 = 785, which fits
// 800 wide; at 700 wide the size becomes (700-25)/4 = 168.75.
if ((1d*width>1d*height)&&(Double.parseDouble(_bigw)*4d+Double.parseDouble(_gap)*5d>(1d*width)))
 {
_bigw = BA.NumberToString((1d*width-5d*Double.parseDouble(_gap))/4d);
 };
// Each column's left is taken from the right edge of the tile before it plus one gap, so each
// placement depends on the one above it.
views.get("pnlback1").vw.setTop((int)(Double.parseDouble(_gap)));
views.get("pnlback1").vw.setLeft((int)(Double.parseDouble(_gap)));
views.get("pnlback1").vw.setWidth((int)(Double.parseDouble(_bigw)));
views.get("pnlback1").vw.setHeight((int)(Double.parseDouble(_bigw)));
views.get("pnlback3").vw.setTop((int)(Double.parseDouble(_gap)));
views.get("pnlback3").vw.setLeft((int)(views.get("pnlback1").vw.getLeft()+views.get("pnlback1").vw.getWidth()+Double.parseDouble(_gap)));
views.get("pnlback3").vw.setHeight((int)(Double.parseDouble(_bigw)));
views.get("pnlback3").vw.setWidth((int)(Double.parseDouble(_bigw)));
views.get("pnlback5").vw.setTop((int)(Double.parseDouble(_gap)));
views.get("pnlback5").vw.setLeft((int)(views.get("pnlback3").vw.getLeft()+views.get("pnlback3").vw.getWidth()+Double.parseDouble(_gap)));
views.get("pnlback5").vw.setHeight((int)(Double.parseDouble(_bigw)));
views.get("pnlback5").vw.setWidth((int)(Double.parseDouble(_bigw)));
views.get("pnlback2").vw.setLeft((int)(Double.parseDouble(_gap)));
views.get("pnlback2").vw.setTop((int)(views.get("pnlback1").vw.getTop()+views.get("pnlback1").vw.getHeight()+Double.parseDouble(_gap)));
views.get("pnlback2").vw.setWidth((int)(Double.parseDouble(_bigw)));
views.get("pnlback2").vw.setHeight((int)(Double.parseDouble(_bigw)));
views.get("pnlback4").vw.setTop((int)(views.get("pnlback1").vw.getTop()+views.get("pnlback1").vw.getHeight()+Double.parseDouble(_gap)));
views.get("pnlback4").vw.setLeft((int)(views.get("pnlback2").vw.getLeft()+views.get("pnlback2").vw.getWidth()+Double.parseDouble(_gap)));
views.get("pnlback4").vw.setHeight((int)(Double.parseDouble(_bigw)));
views.get("pnlback4").vw.setWidth((int)(Double.parseDouble(_bigw)));
views.get("pnlback6").vw.setTop((int)(views.get("pnlback1").vw.getTop()+views.get("pnlback1").vw.getHeight()+Double.parseDouble(_gap)));
views.get("pnlback6").vw.setLeft((int)(views.get("pnlback4").vw.getLeft()+views.get("pnlback4").vw.getWidth()+Double.parseDouble(_gap)));
views.get("pnlback6").vw.setWidth((int)(Double.parseDouble(_bigw)));
views.get("pnlback6").vw.setHeight((int)(Double.parseDouble(_bigw)));
// The fourth column starts one gap past pnlback5. The width expression reduces to pnlback5's width
// because its added and subtracted right-edge terms cancel.
views.get("pnlback7").vw.setLeft((int)(views.get("pnlback5").vw.getLeft()+views.get("pnlback5").vw.getWidth()+Double.parseDouble(_gap)));
views.get("pnlback7").vw.setWidth((int)(views.get("pnlback5").vw.getLeft()+views.get("pnlback5").vw.getWidth()+Double.parseDouble(_gap)+views.get("pnlback5").vw.getWidth()-(views.get("pnlback5").vw.getLeft()+views.get("pnlback5").vw.getWidth()+Double.parseDouble(_gap))));
views.get("pnlback7").vw.setTop((int)(Double.parseDouble(_gap)));
// pnlback7's height is pnlback5's bottom edge minus one gap, which is one tile since pnlback5's
// top is one gap.
views.get("pnlback7").vw.setHeight((int)(views.get("pnlback5").vw.getTop()+views.get("pnlback5").vw.getHeight()-Double.parseDouble(_gap)));
views.get("pnlback8").vw.setLeft((int)(views.get("pnlback5").vw.getLeft()+views.get("pnlback5").vw.getWidth()+Double.parseDouble(_gap)));
views.get("pnlback8").vw.setWidth((int)(views.get("pnlback5").vw.getLeft()+views.get("pnlback5").vw.getWidth()+Double.parseDouble(_gap)+views.get("pnlback5").vw.getWidth()-(views.get("pnlback5").vw.getLeft()+views.get("pnlback5").vw.getWidth()+Double.parseDouble(_gap))));
// pnlback8 starts one gap below pnlback7 and ends at pnlback6's bottom, so with square tiles it is
// also one tile high.
views.get("pnlback8").vw.setTop((int)(views.get("pnlback7").vw.getTop()+views.get("pnlback7").vw.getHeight()+Double.parseDouble(_gap)));
views.get("pnlback8").vw.setHeight((int)(views.get("pnlback6").vw.getTop()+views.get("pnlback6").vw.getHeight()-(views.get("pnlback7").vw.getTop()+views.get("pnlback7").vw.getHeight()+Double.parseDouble(_gap))));
// The holder is sized to the grid: four tiles and five gaps wide, two tiles and three gaps high.
// With 190 tiles and gap 5 that is 785 by 395; it is then centered horizontally.
views.get("pnlgridholder").vw.setWidth((int)((Double.parseDouble(_bigw)*4d)+((5)*Double.parseDouble(_gap))));
views.get("pnlgridholder").vw.setHeight((int)((Double.parseDouble(_bigw)*2)+((3)*Double.parseDouble(_gap))));
views.get("pnlgridholder").vw.setLeft((int)(0.5d*width-views.get("pnlgridholder").vw.getWidth()/2));
// The top centers the holder in the band from label2's bottom to the screen bottom, lifted by half
// a gap. Example: height 480, label2 bottom 80, holder 395 high: 240+40-2.5-197 = 80.5, stored as
// 80.
views.get("pnlgridholder").vw.setTop((int)(0.5d*height+(views.get("label2").vw.getTop()+views.get("label2").vw.getHeight())/(double)2-Double.parseDouble(_gap)/(double)2-views.get("pnlgridholder").vw.getHeight()/2));
// Every label is 0.35 of pnlback1's height, which all tiles share. Each is placed flush with its
// tile's bottom edge at the tile's full width.
views.get("l1").vw.setHeight((int)(views.get("pnlback1").vw.getHeight()*0.35d));
views.get("l2").vw.setHeight((int)(views.get("pnlback1").vw.getHeight()*0.35d));
views.get("l3").vw.setHeight((int)(views.get("pnlback1").vw.getHeight()*0.35d));
views.get("l4").vw.setHeight((int)(views.get("pnlback1").vw.getHeight()*0.35d));
views.get("l5").vw.setHeight((int)(views.get("pnlback1").vw.getHeight()*0.35d));
views.get("l6").vw.setHeight((int)(views.get("pnlback1").vw.getHeight()*0.35d));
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
views.get("l5").vw.setLeft((int)(views.get("pnlback5").vw.getLeft()));
views.get("l5").vw.setTop((int)(views.get("pnlback5").vw.getTop()+views.get("pnlback5").vw.getHeight()-views.get("l5").vw.getHeight()));
views.get("l5").vw.setWidth((int)(views.get("pnlback5").vw.getWidth()));
views.get("l5").vw.setTop((int)(views.get("pnlback5").vw.getTop()+views.get("pnlback5").vw.getHeight()-views.get("l5").vw.getHeight()));
views.get("l6").vw.setLeft((int)(views.get("pnlback6").vw.getLeft()));
views.get("l6").vw.setTop((int)(views.get("pnlback6").vw.getTop()+views.get("pnlback6").vw.getHeight()-views.get("l6").vw.getHeight()));
views.get("l6").vw.setWidth((int)(views.get("pnlback6").vw.getWidth()));
views.get("l6").vw.setTop((int)(views.get("pnlback6").vw.getTop()+views.get("pnlback6").vw.getHeight()-views.get("l6").vw.getHeight()));
views.get("l7").vw.setHeight((int)(views.get("pnlback1").vw.getHeight()*0.35d));
views.get("l8").vw.setHeight((int)(views.get("pnlback1").vw.getHeight()*0.35d));
views.get("l7").vw.setLeft((int)(views.get("pnlback7").vw.getLeft()));
views.get("l7").vw.setTop((int)(views.get("pnlback7").vw.getTop()+views.get("pnlback7").vw.getHeight()-views.get("l7").vw.getHeight()));
views.get("l7").vw.setWidth((int)(views.get("pnlback7").vw.getWidth()));
views.get("l7").vw.setTop((int)(views.get("pnlback7").vw.getTop()+views.get("pnlback7").vw.getHeight()-views.get("l7").vw.getHeight()));
views.get("l8").vw.setLeft((int)(views.get("pnlback8").vw.getLeft()));
views.get("l8").vw.setTop((int)(views.get("pnlback8").vw.getTop()+views.get("pnlback8").vw.getHeight()-views.get("l8").vw.getHeight()));
views.get("l8").vw.setWidth((int)(views.get("pnlback8").vw.getWidth()));
views.get("l8").vw.setTop((int)(views.get("pnlback8").vw.getTop()+views.get("pnlback8").vw.getHeight()-views.get("l8").vw.getHeight()));
// Icons are half the tile height high, and either square or 0.6 of the tile height wide. They are
// centered horizontally and vertically in the area above the label, so each label is sized and
// placed before its icon.
views.get("imgitem1").vw.setHeight((int)(views.get("pnlback1").vw.getHeight()*(0.5d)));
views.get("imgitem1").vw.setWidth((int)(views.get("pnlback1").vw.getHeight()*(0.5d)));
views.get("imgitem1").vw.setLeft((int)(views.get("pnlback1").vw.getLeft()+(views.get("pnlback1").vw.getWidth()/2)-views.get("imgitem1").vw.getWidth()/2));
views.get("imgitem1").vw.setTop((int)(views.get("pnlback1").vw.getTop()+((views.get("pnlback1").vw.getHeight()-views.get("l1").vw.getHeight())/(double)2)-views.get("imgitem1").vw.getHeight()/2));
views.get("imgitem3").vw.setHeight((int)(views.get("pnlback3").vw.getHeight()*(0.5d)));
views.get("imgitem3").vw.setWidth((int)(views.get("pnlback3").vw.getHeight()*(0.6d)));
views.get("imgitem3").vw.setLeft((int)(views.get("pnlback3").vw.getLeft()+(views.get("pnlback3").vw.getWidth()/2)-views.get("imgitem3").vw.getWidth()/2));
views.get("imgitem3").vw.setTop((int)(views.get("pnlback3").vw.getTop()+((views.get("pnlback3").vw.getHeight()-views.get("l3").vw.getHeight())/(double)2)-views.get("imgitem3").vw.getHeight()/2));
views.get("imgitem5").vw.setHeight((int)(views.get("pnlback5").vw.getHeight()*(0.5d)));
views.get("imgitem5").vw.setWidth((int)(views.get("imgitem5").vw.getHeight()));
views.get("imgitem5").vw.setLeft((int)(views.get("pnlback5").vw.getLeft()+(views.get("pnlback5").vw.getWidth()/2)-views.get("imgitem5").vw.getWidth()/2));
views.get("imgitem5").vw.setTop((int)(views.get("pnlback5").vw.getTop()+((views.get("pnlback5").vw.getHeight()-views.get("l5").vw.getHeight())/(double)2)-views.get("imgitem5").vw.getHeight()/2));
views.get("imgitem2").vw.setHeight((int)(views.get("pnlback2").vw.getHeight()*(0.5d)));
views.get("imgitem2").vw.setWidth((int)(views.get("imgitem2").vw.getHeight()));
views.get("imgitem2").vw.setLeft((int)(views.get("pnlback2").vw.getLeft()+(views.get("pnlback2").vw.getWidth()/2)-views.get("imgitem2").vw.getWidth()/2));
views.get("imgitem2").vw.setTop((int)(views.get("pnlback2").vw.getTop()+((views.get("pnlback2").vw.getHeight()-views.get("l2").vw.getHeight())/(double)2)-views.get("imgitem2").vw.getHeight()/2));
views.get("imgitem4").vw.setHeight((int)(views.get("pnlback4").vw.getHeight()*(0.5d)));
views.get("imgitem4").vw.setWidth((int)(views.get("pnlback4").vw.getHeight()*(0.5d)));
views.get("imgitem4").vw.setLeft((int)(views.get("pnlback4").vw.getLeft()+(views.get("pnlback4").vw.getWidth()/2)-views.get("imgitem4").vw.getWidth()/2));
views.get("imgitem4").vw.setTop((int)(views.get("pnlback4").vw.getTop()+((views.get("pnlback4").vw.getHeight()-views.get("l4").vw.getHeight())/(double)2)-views.get("imgitem4").vw.getHeight()/2));
views.get("imgitem6").vw.setHeight((int)(views.get("pnlback6").vw.getHeight()*(0.5d)));
views.get("imgitem6").vw.setWidth((int)(views.get("pnlback6").vw.getHeight()*(0.6d)));
views.get("imgitem6").vw.setLeft((int)(views.get("pnlback6").vw.getLeft()+(views.get("pnlback6").vw.getWidth()/2)-views.get("imgitem6").vw.getWidth()/2));
views.get("imgitem6").vw.setTop((int)(views.get("pnlback6").vw.getTop()+((views.get("pnlback6").vw.getHeight()-views.get("l6").vw.getHeight())/(double)2)-views.get("imgitem6").vw.getHeight()/2));
views.get("imgitem7").vw.setHeight((int)(views.get("pnlback7").vw.getHeight()*(0.5d)));
views.get("imgitem7").vw.setWidth((int)(views.get("imgitem7").vw.getHeight()));
views.get("imgitem7").vw.setLeft((int)(views.get("pnlback7").vw.getLeft()+(views.get("pnlback7").vw.getWidth()/2)-views.get("imgitem7").vw.getWidth()/2));
views.get("imgitem7").vw.setTop((int)(views.get("pnlback7").vw.getTop()+((views.get("pnlback7").vw.getHeight()-views.get("l7").vw.getHeight())/(double)2)-views.get("imgitem7").vw.getHeight()/2));
views.get("imgitem8").vw.setHeight((int)(views.get("pnlback8").vw.getHeight()*(0.5d)));
views.get("imgitem8").vw.setWidth((int)(views.get("pnlback8").vw.getHeight()*(0.6d)));
views.get("imgitem8").vw.setLeft((int)(views.get("pnlback8").vw.getLeft()+(views.get("pnlback8").vw.getWidth()/2)-views.get("imgitem8").vw.getWidth()/2));
views.get("imgitem8").vw.setTop((int)(views.get("pnlback8").vw.getTop()+((views.get("pnlback8").vw.getHeight()-views.get("l8").vw.getHeight())/(double)2)-views.get("imgitem8").vw.getHeight()/2));
// middleimg has no place in this grid and is hidden whatever the screen shape.
views.get("middleimg").vw.setVisible(BA.parseBoolean("false"));
views.get("redbackimg").vw.setWidth((int)(views.get("pnlback1").vw.getWidth()));
views.get("redbackimg").vw.setHeight((int)(views.get("pnlback1").vw.getHeight()));
// greenbackimg takes pnlback2's size here, and since all tiles are equal squares this is the same
// as pnlback3's.
views.get("greenbackimg").vw.setWidth((int)(views.get("pnlback2").vw.getWidth()));
views.get("greenbackimg").vw.setHeight((int)(views.get("pnlback2").vw.getHeight()));
}
/**
 * Centers label1 and label2 horizontally from their current widths. The half width uses integer
 * division, so a width of 201 on a 480 wide screen gives left 240-100 = 140.
 */
public static void LS_general(LinkedHashMap <String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale)
{

LayoutBuilder.setScaleRate(0.3d);
views.get("label1").vw.setLeft((int)(width*0.5d-views.get("label1").vw.getWidth()/2));
views.get("label2").vw.setLeft((int)(width*0.5d-views.get("label2").vw.getWidth()/2));
}
//##EndRegion   

}
