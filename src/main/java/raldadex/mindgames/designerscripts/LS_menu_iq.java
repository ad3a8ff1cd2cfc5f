/*
 * Lays out a menu screen by writing absolute positions and sizes onto views that are looked up by
 * name in the `views` map, using the screen width, height and a scale factor. LS_general centers
 * label1 and label2 horizontally. LS_320x480_1 stacks panels, a middle image, icons and labels
 * below label2. LS_480x320_1 places six square panels in a three-by-two grid below label2. Both
 * sizing methods depend on label2's top and height, and each places views from the getters of
 * views it positioned earlier, so the order of statements inside a method matters. Many lengths
 * are kept as strings through BA.NumberToString and read back with Double.parseDouble at each use.
 */
package raldadex.mindgames.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

/**
 * Holds only static layout routines and no fields; the only shared setting they touch is the scale
 * rate on LayoutBuilder, which each method sets to the same 0.3.
 */
public class LS_menu_iq{


/**
 * Portrait layout: it sizes the grid holder to fill the space below label2, derives one item size
 * from the height, width and a fixed middle-image height, then places panels, labels and icons
 * top-down from those values, and finally shrinks the holder to the lowest panel.
 */
public static void LS_320x480_1 (BA parent,View _activity,LayoutValues _lv,Map _props,Map<String, LayoutBuilder.ViewWrapperAndAnchor> views,int width,int height,float scale) throws Exception{
// Every method sets this static rate first, so the value is the same whichever of them runs.
LayoutBuilder.setScaleRate(0.3);
// The full screen height is used as the vertical budget; label2's bottom edge is subtracted from
// it wherever the space below the title is needed.
double fullHeight = 1 * ((double)height);
// Usable width is the screen width less 50 scaled units, e.g. width 320 and scale 1 give 270.
String fullWidth = BA.NumberToString(1 * ((double)width) - (double)(50d * scale));
// Replaces the usable width with the raw screen width when the raw width is the smaller of the
// two.
if (1 * ((double)width) < Double.parseDouble(fullWidth))
	fullWidth = BA.NumberToString(1 * ((double)width));

//LAYOUT
//SETUP THE GRID
//height
	views.get("pnlgridholder").vw.setTop((int)(0d+views.get("label2").vw.getTop()+views.get("label2").vw.getHeight()));
	// Makes the holder reach from label2's bottom to the screen bottom, e.g. height 480 with
	// label2 ending at 80 gives 400.
	views.get("pnlgridholder").vw.setHeight((int)((fullHeight - (views.get("label2").vw.getTop()+views.get("label2").vw.getHeight()))));
//width
	views.get("pnlgridholder").vw.setWidth((int)(Double.parseDouble(fullWidth)));

// One gap is 5 scaled units (5 at scale 1, 10 at scale 2); the same gap separates the panels and
// serves as the outer margin.
double spaceScaled = 5d* scale;
String space8ptScaled = BA.NumberToString(spaceScaled);//also used as margins left and right
// First guess at an item size: holder height minus four gaps, split over 3.5 items, e.g. (400 -
// 20) / 3.5 ≈ 108.57.
String  gridItemSize =BA.NumberToString((double)((views.get("pnlgridholder").vw.getHeight()-((4d) *Double.parseDouble(space8ptScaled)))/3.5d));
// Checks whether two items plus two gaps fit the usable width, e.g. 2 * 108.57 + 10 ≈ 227 against
// 270 keeps the height-based size.
if ( ((double)(((double)Double.parseDouble(gridItemSize)*2) + ((double)Double.parseDouble(space8ptScaled)*2)) > Double.parseDouble(fullWidth) ) ) ///if the space is not enough.. resize using width
{
// Width-based fallback: two items plus three gaps across the holder width, which was set from
// fullWidth just above, e.g. (270 - 15) / 2 = 127.5.
gridItemSize = BA.NumberToString((double)((views.get("pnlgridholder").vw.getWidth()-((3d) *Double.parseDouble(space8ptScaled)))/2d));
}


//height of middleimg
double tempSize = 132d *scale;

// Tests whether the portrait stack fits vertically: the middle image (132 * scale), label2's
// bottom, one item, 1.2 items and seven gaps. With height 480, label2 bottom 80 and scale 1 this
// is 480 - 132 - 80 - 108.57 - 130.29 - 35 ≈ -5.9, so the size is recomputed.
if ( ((double)(fullHeight -tempSize - (views.get("label2").vw.getTop()+views.get("label2").vw.getHeight()) - Double.parseDouble(gridItemSize) - Double.parseDouble(gridItemSize)*1.2d - Double.parseDouble(space8ptScaled)*7d) < 0 ) ) ///if the space is not enough.. resize using height
{
// Solves the same sum for the item size, using 2.2 = 1 + 1.2, so the leftover space becomes
// exactly zero, e.g. (480 - 132 - 80 - 35) / 2.2 ≈ 105.9. This overrides the width-based fallback
// chosen above.
gridItemSize = BA.NumberToString((double)((fullHeight -tempSize - (views.get("label2").vw.getTop()+views.get("label2").vw.getHeight()) - Double.parseDouble(space8ptScaled)*7d)/2.2d));

}



// pnlback3 is the first row: it sits one gap from the top and left, is two items plus one gap
// wide, and is one item tall.
views.get("pnlback3").vw.setTop((int)((Double.parseDouble(space8ptScaled))));
views.get("pnlback3").vw.setLeft((int)((Double.parseDouble(space8ptScaled))));
views.get("pnlback3").vw.setWidth((int)((Double.parseDouble(gridItemSize)*2d + spaceScaled)));
views.get("pnlback3").vw.setHeight((int)((Double.parseDouble(gridItemSize))));

// The middle image sits one gap below pnlback3, matches its width, and keeps the fixed 132 * scale
// height that the vertical fit check reserved.
views.get("middleimg").vw.setTop((int)(0d+views.get("pnlback3").vw.getTop()+views.get("pnlback3").vw.getHeight()+spaceScaled));
views.get("middleimg").vw.setLeft((int)((spaceScaled)));
views.get("middleimg").vw.setWidth((int)((Double.parseDouble(gridItemSize)*2d + spaceScaled)));
views.get("middleimg").vw.setHeight((int)((tempSize)));


views.get("pnlback1").vw.setLeft((int)((Double.parseDouble(space8ptScaled))));
// pnlback1 sits one gap below the middle image and copies the image's width, so it spans the same
// two columns as pnlback3.
views.get("pnlback1").vw.setTop((int)(0d+views.get("middleimg").vw.getTop()+views.get("middleimg").vw.getHeight()+Double.parseDouble(space8ptScaled)));
views.get("pnlback1").vw.setWidth((int)((views.get("middleimg").vw.getWidth())));
views.get("pnlback1").vw.setHeight((int)((Double.parseDouble(gridItemSize))));

// pnlback6 starts the row of half-height tiles under pnlback1; its height is half an item minus
// two gaps, e.g. 105.9 * 0.5 - 10 ≈ 42.9, truncated to 42.
views.get("pnlback6").vw.setTop((int)(0d+views.get("pnlback1").vw.getTop()+views.get("pnlback1").vw.getHeight()+Double.parseDouble(space8ptScaled)));
views.get("pnlback6").vw.setLeft((int)((Double.parseDouble(space8ptScaled))));
views.get("pnlback6").vw.setHeight((int)((Double.parseDouble(gridItemSize)*0.5d-2*Double.parseDouble(space8ptScaled) )));
views.get("pnlback6").vw.setWidth((int)((Double.parseDouble(gridItemSize))));

// pnlback8 shares pnlback6's top and sits one gap to its right, forming the second column of that
// row.
views.get("pnlback8").vw.setTop((int)(0d+views.get("pnlback1").vw.getTop()+views.get("pnlback1").vw.getHeight()+Double.parseDouble(space8ptScaled)));
views.get("pnlback8").vw.setLeft((int)(0d+views.get("pnlback6").vw.getLeft()+views.get("pnlback6").vw.getWidth()+Double.parseDouble(space8ptScaled)));
views.get("pnlback8").vw.setHeight((int)((Double.parseDouble(gridItemSize)*0.5d-2*Double.parseDouble(space8ptScaled) )));
views.get("pnlback8").vw.setWidth((int)((Double.parseDouble(gridItemSize))));

// pnlback4 is placed level with pnlback1, one gap past the right edge of pnlback3, e.g. 5 + (2 *
// 105 + 5) + 5 = 225 for a 105-pixel item.
views.get("pnlback4").vw.setTop((int)(0d+views.get("middleimg").vw.getTop()+views.get("middleimg").vw.getHeight()+Double.parseDouble(space8ptScaled)));
views.get("pnlback4").vw.setLeft((int)(0d+views.get("pnlback3").vw.getLeft()+views.get("pnlback3").vw.getWidth()+Double.parseDouble(space8ptScaled)));
views.get("pnlback4").vw.setHeight((int)((Double.parseDouble(gridItemSize)*0.4d)));
views.get("pnlback4").vw.setWidth((int)((Double.parseDouble(gridItemSize))));


// pnlback7 stacks one gap below pnlback6 at 0.4 of an item tall; the tiles further down are
// positioned from its bottom edge.
views.get("pnlback7").vw.setTop((int)(0d+views.get("pnlback6").vw.getTop()+views.get("pnlback6").vw.getHeight()+Double.parseDouble(space8ptScaled)));
views.get("pnlback7").vw.setLeft((int)((Double.parseDouble(space8ptScaled))));
views.get("pnlback7").vw.setHeight((int)((Double.parseDouble(gridItemSize)*0.4d)));
views.get("pnlback7").vw.setWidth((int)((Double.parseDouble(gridItemSize))));

// pnlback5 goes below pnlback7, making it the lowest panel in the left column; the holder's final
// height is measured from it.
views.get("pnlback5").vw.setTop((int)(0d+views.get("pnlback7").vw.getTop()+views.get("pnlback7").vw.getHeight()+Double.parseDouble(space8ptScaled)));
views.get("pnlback5").vw.setLeft((int)((Double.parseDouble(space8ptScaled))));
views.get("pnlback5").vw.setHeight((int)((Double.parseDouble(gridItemSize)*0.4d)));
views.get("pnlback5").vw.setWidth((int)((Double.parseDouble(gridItemSize))));

// pnlback2 goes below pnlback8 and takes its left edge from pnlback3, the same calculation used
// for pnlback4.
views.get("pnlback2").vw.setTop((int)(0d+views.get("pnlback8").vw.getTop()+views.get("pnlback8").vw.getHeight()+Double.parseDouble(space8ptScaled)));
views.get("pnlback2").vw.setLeft((int)(0d+views.get("pnlback3").vw.getLeft()+views.get("pnlback3").vw.getWidth()+Double.parseDouble(space8ptScaled)));
views.get("pnlback2").vw.setWidth((int)((Double.parseDouble(gridItemSize))));
views.get("pnlback2").vw.setHeight((int)((Double.parseDouble(gridItemSize)*0.4d)));

//set label heights

views.get("l3").vw.setHeight((int)(views.get("pnlback3").vw.getHeight()*0.3d));
// All label heights are fractions of pnlback3's height, which equals the item size, not of each
// label's own panel.
views.get("l1").vw.setHeight((int)(views.get("pnlback3").vw.getHeight()*0.3d));
views.get("l6").vw.setHeight((int)(views.get("pnlback3").vw.getHeight()*0.4d));
views.get("l4").vw.setHeight((int)(views.get("pnlback3").vw.getHeight()*0.4d));
views.get("l5").vw.setHeight((int)(views.get("pnlback3").vw.getHeight()*0.4d));
views.get("l2").vw.setHeight((int)(views.get("pnlback3").vw.getHeight()*0.4d));
// l7 and l8 copy l6's height after it is set, so all three end up at 0.4 of an item.
views.get("l7").vw.setHeight(views.get("l6").vw.getHeight());
views.get("l8").vw.setHeight(views.get("l6").vw.getHeight());

// Bottom-aligns l3 inside pnlback3: top = panel top + panel height - label height, which needs the
// label height set above. l3 and l1 keep this placement for the rest of the method.
views.get("l3").vw.setLeft(views.get("pnlback3").vw.getLeft());
views.get("l3").vw.setTop(views.get("pnlback3").vw.getTop()+views.get("pnlback3").vw.getHeight()-views.get("l3").vw.getHeight());
views.get("l3").vw.setWidth(views.get("pnlback3").vw.getWidth());
views.get("l3").vw.setTop(views.get("pnlback3").vw.getTop()+views.get("pnlback3").vw.getHeight()-views.get("l3").vw.getHeight());

// Uses the same bottom-aligned placement for l1 under pnlback1.
views.get("l1").vw.setLeft(views.get("pnlback1").vw.getLeft());
views.get("l1").vw.setTop(views.get("pnlback1").vw.getTop()+views.get("pnlback1").vw.getHeight()-views.get("l1").vw.getHeight());
views.get("l1").vw.setWidth(views.get("pnlback1").vw.getWidth());
views.get("l1").vw.setTop(views.get("pnlback1").vw.getTop()+views.get("pnlback1").vw.getHeight()-views.get("l1").vw.getHeight());

// For l6, l4, l7, l8, l5 and l2 the left, top and width set in this block are replaced once the
// icons are placed; only the heights set above carry through.
views.get("l6").vw.setLeft(views.get("pnlback6").vw.getLeft());
views.get("l6").vw.setTop(views.get("pnlback6").vw.getTop()+views.get("pnlback6").vw.getHeight()-views.get("l6").vw.getHeight());
views.get("l6").vw.setWidth(views.get("pnlback6").vw.getWidth());
views.get("l6").vw.setTop(views.get("pnlback6").vw.getTop()+views.get("pnlback6").vw.getHeight()-views.get("l6").vw.getHeight());

views.get("l4").vw.setLeft(views.get("pnlback4").vw.getLeft());
views.get("l4").vw.setTop(views.get("pnlback4").vw.getTop()+views.get("pnlback4").vw.getHeight()-views.get("l4").vw.getHeight());
views.get("l4").vw.setWidth(views.get("pnlback4").vw.getWidth());
views.get("l4").vw.setTop(views.get("pnlback4").vw.getTop()+views.get("pnlback4").vw.getHeight()-views.get("l4").vw.getHeight());

views.get("l7").vw.setLeft(views.get("pnlback7").vw.getLeft());
views.get("l7").vw.setTop(views.get("pnlback7").vw.getTop()+views.get("pnlback7").vw.getHeight()-views.get("l7").vw.getHeight());
views.get("l7").vw.setWidth(views.get("pnlback7").vw.getWidth());
views.get("l7").vw.setTop(views.get("pnlback7").vw.getTop()+views.get("pnlback7").vw.getHeight()-views.get("l7").vw.getHeight());

views.get("l8").vw.setLeft(views.get("pnlback8").vw.getLeft());
views.get("l8").vw.setTop(views.get("pnlback8").vw.getTop()+views.get("pnlback8").vw.getHeight()-views.get("l8").vw.getHeight());
views.get("l8").vw.setWidth(views.get("pnlback8").vw.getWidth());
views.get("l8").vw.setTop(views.get("pnlback8").vw.getTop()+views.get("pnlback8").vw.getHeight()-views.get("l8").vw.getHeight());

views.get("l5").vw.setLeft(views.get("pnlback5").vw.getLeft());
views.get("l5").vw.setTop(views.get("pnlback5").vw.getTop()+views.get("pnlback5").vw.getHeight()-views.get("l5").vw.getHeight());
views.get("l5").vw.setWidth(views.get("pnlback5").vw.getWidth());
views.get("l5").vw.setTop(views.get("pnlback5").vw.getTop()+views.get("pnlback5").vw.getHeight()-views.get("l5").vw.getHeight());

views.get("l2").vw.setLeft(views.get("pnlback2").vw.getLeft());
views.get("l2").vw.setTop(views.get("pnlback2").vw.getTop()+views.get("pnlback2").vw.getHeight()-views.get("l2").vw.getHeight());
views.get("l2").vw.setWidth(views.get("pnlback2").vw.getWidth());
views.get("l2").vw.setTop(views.get("pnlback2").vw.getTop()+views.get("pnlback2").vw.getHeight()-views.get("l2").vw.getHeight());



//set the width of pnlgridholder
views.get("pnlgridholder").vw.setWidth((int)  ((double)(0d+views.get("pnlback1").vw.getLeft()+views.get("pnlback1").vw.getWidth()+ Double.parseDouble(space8ptScaled))) );
//indeed put in center
views.get("pnlgridholder").vw.setLeft((int)  (1 * ((double)width)*0.5d - ( (views.get("pnlgridholder").vw.getWidth() / 2)))  );



// Large icons are 60 percent of their panel's height.
double multiplier = 0.6d;
// imgitem3 is square, and its height drives every small icon below.
views.get("imgitem3").vw.setHeight((int)((views.get("pnlback3").vw.getHeight()*multiplier)));
views.get("imgitem3").vw.setWidth(views.get("imgitem3").vw.getHeight());
// Centers the icon horizontally in pnlback3; getWidth() / 2 is integer division, so odd sizes
// round down.
views.get("imgitem3").vw.setLeft((int)((views.get("pnlback3").vw.getLeft()+views.get("pnlback3").vw.getWidth()/ 2 - views.get("imgitem3").vw.getWidth() / 2)));
// Centers the icon vertically in the part of pnlback3 above l3: top + (H - labelH) / 2 - h / 2,
// e.g. H 105, labelH 31 and h 63 give top + 37 - 31 = top + 6.
views.get("imgitem3").vw.setTop((int)((views.get("pnlback3").vw.getTop()) + (views.get("pnlback3").vw.getHeight()-views.get("l3").vw.getHeight())/ 2d - views.get("imgitem3").vw.getHeight() / 2));


// Small icons are half of imgitem3's height and square. Each is inset one gap from its panel's
// left edge and centered vertically on the whole panel, since the labels there move beside the
// icon rather than below it.
views.get("imgitem6").vw.setHeight((int)((views.get("imgitem3").vw.getHeight()*0.5d)));
views.get("imgitem6").vw.setWidth(views.get("imgitem6").vw.getHeight());
views.get("imgitem6").vw.setLeft((int)((double)(0d+views.get("pnlback6").vw.getLeft()+spaceScaled)));
views.get("imgitem6").vw.setTop((int)(0d+views.get("pnlback6").vw.getTop()+views.get("pnlback6").vw.getHeight() / 2 - views.get("imgitem6").vw.getHeight() / 2));

views.get("imgitem5").vw.setHeight((int)((views.get("imgitem3").vw.getHeight()*0.5d)));
views.get("imgitem5").vw.setWidth(views.get("imgitem5").vw.getHeight());
views.get("imgitem5").vw.setLeft((int)((double)(0d+views.get("pnlback5").vw.getLeft()+spaceScaled)));
views.get("imgitem5").vw.setTop((int)(0d+views.get("pnlback5").vw.getTop()+views.get("pnlback5").vw.getHeight() / 2 - views.get("imgitem5").vw.getHeight() / 2));



// imgitem1 takes its height from pnlback1 and its width from pnlback3. Both panels are one item
// tall, so the icon comes out square.
views.get("imgitem1").vw.setHeight((int)((views.get("pnlback1").vw.getHeight()*(multiplier))));
views.get("imgitem1").vw.setWidth((int)((views.get("pnlback3").vw.getHeight()*(multiplier))));
views.get("imgitem1").vw.setLeft((int)((views.get("pnlback1").vw.getLeft()+views.get("pnlback1").vw.getWidth() / 2 - views.get("imgitem1").vw.getWidth() / 2)));
// Uses the same vertical centering above the label as imgitem3, here against pnlback1 and l1.
views.get("imgitem1").vw.setTop((int)((views.get("pnlback1").vw.getTop()) + (views.get("pnlback1").vw.getHeight()-views.get("l1").vw.getHeight())/ 2d - views.get("imgitem1").vw.getHeight() / 2));


// imgitem4, imgitem2, imgitem7 and imgitem8 repeat the small-icon pattern from imgitem6 on their
// own panels.
views.get("imgitem4").vw.setHeight((int)((views.get("imgitem3").vw.getHeight()*0.5d)));
views.get("imgitem4").vw.setWidth(views.get("imgitem4").vw.getHeight());
views.get("imgitem4").vw.setLeft((int)((double)(0d+views.get("pnlback4").vw.getLeft()+spaceScaled)));
views.get("imgitem4").vw.setTop((int)(0d+views.get("pnlback4").vw.getTop()+views.get("pnlback4").vw.getHeight() / 2 - views.get("imgitem4").vw.getHeight() / 2));

views.get("imgitem2").vw.setHeight((int)((views.get("imgitem3").vw.getHeight()*0.5d)));
views.get("imgitem2").vw.setWidth(views.get("imgitem2").vw.getHeight());
views.get("imgitem2").vw.setLeft((int)((double)(0d+views.get("pnlback2").vw.getLeft()+spaceScaled)));
views.get("imgitem2").vw.setTop((int)(0d+views.get("pnlback2").vw.getTop()+views.get("pnlback2").vw.getHeight() / 2 - views.get("imgitem2").vw.getHeight() / 2));

views.get("imgitem7").vw.setHeight((int)((views.get("imgitem3").vw.getHeight()*0.5d)));
views.get("imgitem7").vw.setWidth(views.get("imgitem7").vw.getHeight());
views.get("imgitem7").vw.setLeft((int)((double)(0d+views.get("pnlback7").vw.getLeft()+spaceScaled)));
views.get("imgitem7").vw.setTop((int)(0d+views.get("pnlback7").vw.getTop()+views.get("pnlback7").vw.getHeight() / 2 - views.get("imgitem7").vw.getHeight() / 2));

views.get("imgitem8").vw.setHeight((int)((views.get("imgitem3").vw.getHeight()*0.5d)));
views.get("imgitem8").vw.setWidth(views.get("imgitem8").vw.getHeight());
views.get("imgitem8").vw.setLeft((int)((double)(0d+views.get("pnlback8").vw.getLeft()+spaceScaled)));
views.get("imgitem8").vw.setTop((int)(0d+views.get("pnlback8").vw.getTop()+views.get("pnlback8").vw.getHeight() / 2 - views.get("imgitem8").vw.getHeight() / 2));


// Moves l5 beside its icon: top aligned with the panel, left starting at the icon's right edge,
// width reduced by the icon's width. Its height, 0.4 of an item, matches pnlback5's height up to
// rounding.
views.get("l5").vw.setTop(views.get("pnlback5").vw.getTop());
views.get("l5").vw.setLeft(views.get("imgitem5").vw.getLeft()+views.get("imgitem5").vw.getWidth());
views.get("l5").vw.setWidth(views.get("pnlback5").vw.getWidth()-views.get("imgitem5").vw.getWidth());


// Repeats for l6 the beside-the-icon placement used for l5.
views.get("l6").vw.setTop(views.get("pnlback6").vw.getTop());
views.get("l6").vw.setLeft(views.get("imgitem6").vw.getLeft()+views.get("imgitem6").vw.getWidth());
views.get("l6").vw.setWidth(views.get("pnlback6").vw.getWidth()-views.get("imgitem6").vw.getWidth());


views.get("l4").vw.setTop(views.get("pnlback4").vw.getTop());
views.get("l4").vw.setLeft(views.get("imgitem4").vw.getLeft()+views.get("imgitem4").vw.getWidth());
views.get("l4").vw.setWidth(views.get("pnlback4").vw.getWidth()-views.get("imgitem4").vw.getWidth());

views.get("l7").vw.setTop(views.get("pnlback7").vw.getTop());
views.get("l7").vw.setLeft(views.get("imgitem7").vw.getLeft()+views.get("imgitem7").vw.getWidth());
views.get("l7").vw.setWidth(views.get("pnlback7").vw.getWidth()-views.get("imgitem7").vw.getWidth());

views.get("l8").vw.setTop(views.get("pnlback8").vw.getTop());
views.get("l8").vw.setLeft(views.get("imgitem8").vw.getLeft()+views.get("imgitem8").vw.getWidth());
// The width is reduced by imgitem4's width. That equals imgitem8's width, because both are sized
// as half of imgitem3's height.
views.get("l8").vw.setWidth(views.get("pnlback8").vw.getWidth()-views.get("imgitem4").vw.getWidth());

views.get("l2").vw.setTop(views.get("pnlback2").vw.getTop());
views.get("l2").vw.setLeft(views.get("imgitem2").vw.getLeft()+views.get("imgitem2").vw.getWidth());
views.get("l2").vw.setWidth(views.get("pnlback2").vw.getWidth()-views.get("imgitem2").vw.getWidth());


//landscape: hide the middle image
if ( (1 * ((double)width) > fullHeight) )
{
// When the screen is wider than tall, the middle image is only hidden; the panels below keep the
// space computed for it.
views.get("middleimg").vw.setVisible(BA.parseBoolean("false"));
}

// The holder height is taken from pnlback5, the lowest panel in the stack, plus two gaps. This
// must run after all the panel moves.
views.get("pnlgridholder").vw.setHeight((int)(0d+views.get("pnlback5").vw.getTop()+views.get("pnlback5").vw.getHeight()+Double.parseDouble(space8ptScaled)*2d));
// Centers the holder in the band between label2's bottom and the screen bottom. The next line then
// overwrites this top.
views.get("pnlgridholder").vw.setTop((int)((views.get("label2").vw.getTop()+views.get("label2").vw.getHeight()) + (fullHeight - (views.get("label2").vw.getTop()+views.get("label2").vw.getHeight()))*0.5d - (views.get("pnlgridholder").vw.getHeight() / 2)));
// The holder's final top is label2's bottom edge, so the grid sits directly under the title.
views.get("pnlgridholder").vw.setTop(views.get("label2").vw.getTop()+views.get("label2").vw.getHeight());

//END OF LAYOUT
}

/**
 * Landscape layout: six square items in two rows of three (pnlback1, 3, 5 on top; 2, 4, 6 below),
 * with the holder shrunk to fit and centered under label2, then labels bottom-aligned and icons
 * centered above them.
 */
public static void LS_480x320_1 (BA parent,View _activity,LayoutValues _lv,Map _props,Map<String, LayoutBuilder.ViewWrapperAndAnchor> views,int width,int height,float scale) throws Exception{
LayoutBuilder.setScaleRate(0.3);
// One gap is 5 scaled units, as in the portrait layout.
String space8ptScaled = BA.NumberToString((double)scale * 5d);
// The item size fits two rows and four gaps into the height below label2, e.g. (320 - 60 - 20) / 2
// = 120 at scale 1.
String gridItemSize = BA.NumberToString((1 * ((double)height) - (views.get("label2").vw.getTop()+views.get("label2").vw.getHeight()) - Double.parseDouble(space8ptScaled)*4d)/2d);

// pnlback1 is the top-left cell; pnlback3 and pnlback5 chain to its right, each one gap past the
// previous panel's right edge.
views.get("pnlback1").vw.setTop((int)((Double.parseDouble(space8ptScaled))));
views.get("pnlback1").vw.setLeft((int)((Double.parseDouble(space8ptScaled))));
views.get("pnlback1").vw.setWidth((int)((Double.parseDouble(gridItemSize))));
views.get("pnlback1").vw.setHeight((int)((Double.parseDouble(gridItemSize))));

views.get("pnlback3").vw.setTop((int)((Double.parseDouble(space8ptScaled))));
views.get("pnlback3").vw.setLeft((int)(0d+views.get("pnlback1").vw.getLeft()+views.get("pnlback1").vw.getWidth()+Double.parseDouble(space8ptScaled)));
views.get("pnlback3").vw.setHeight((int)((Double.parseDouble(gridItemSize))));
views.get("pnlback3").vw.setWidth((int)((Double.parseDouble(gridItemSize))));

views.get("pnlback5").vw.setTop((int)((Double.parseDouble(space8ptScaled))));
views.get("pnlback5").vw.setLeft((int)(0d+views.get("pnlback3").vw.getLeft()+views.get("pnlback3").vw.getWidth()+Double.parseDouble(space8ptScaled)));
views.get("pnlback5").vw.setHeight((int)((Double.parseDouble(gridItemSize))));
views.get("pnlback5").vw.setWidth((int)((Double.parseDouble(gridItemSize))));

// The second row starts one gap under pnlback1, with pnlback4 and pnlback6 chained to the right
// the same way.
views.get("pnlback2").vw.setLeft((int)((Double.parseDouble(space8ptScaled))));
views.get("pnlback2").vw.setTop((int)(0d+views.get("pnlback1").vw.getTop()+views.get("pnlback1").vw.getHeight()+Double.parseDouble(space8ptScaled)));
views.get("pnlback2").vw.setWidth((int)((Double.parseDouble(gridItemSize))));
views.get("pnlback2").vw.setHeight((int)((Double.parseDouble(gridItemSize))));

views.get("pnlback4").vw.setTop((int)(0d+views.get("pnlback1").vw.getTop()+views.get("pnlback1").vw.getHeight()+Double.parseDouble(space8ptScaled)));
views.get("pnlback4").vw.setLeft((int)(0d+views.get("pnlback2").vw.getLeft()+views.get("pnlback2").vw.getWidth()+Double.parseDouble(space8ptScaled)));
views.get("pnlback4").vw.setHeight((int)((Double.parseDouble(gridItemSize))));
views.get("pnlback4").vw.setWidth((int)((Double.parseDouble(gridItemSize))));

views.get("pnlback6").vw.setTop((int)(0d+views.get("pnlback1").vw.getTop()+views.get("pnlback1").vw.getHeight()+Double.parseDouble(space8ptScaled)));
views.get("pnlback6").vw.setLeft((int)(0d+views.get("pnlback4").vw.getLeft()+views.get("pnlback4").vw.getWidth()+Double.parseDouble(space8ptScaled)));
views.get("pnlback6").vw.setWidth((int)((Double.parseDouble(gridItemSize))));
views.get("pnlback6").vw.setHeight((int)((Double.parseDouble(gridItemSize))));

//size the grid holder to fit 3 columns and 2 rows, then center it below label2
views.get("pnlgridholder").vw.setWidth((int)((Double.parseDouble(gridItemSize)*3d + Double.parseDouble(space8ptScaled)*4d)));
// The holder is 3 items plus 4 gaps wide and 2 items plus 3 gaps tall, e.g. 380 by 255 for
// 120-pixel items.
views.get("pnlgridholder").vw.setHeight((int)((Double.parseDouble(gridItemSize)*2d + Double.parseDouble(space8ptScaled)*3d)));
// Centers horizontally, e.g. 480 / 2 - 380 / 2 = 50.
views.get("pnlgridholder").vw.setLeft((int)  (1 * ((double)width)*0.5d - ( (views.get("pnlgridholder").vw.getWidth() / 2)))  );
// Places the holder's middle at the midpoint between label2's bottom and the screen bottom, raised
// by half a gap, e.g. 160 + 30 - 2.5 - 127 ≈ 60 (255 / 2 is integer division).
views.get("pnlgridholder").vw.setTop((int)(1 * ((double)height)*0.5d + (views.get("label2").vw.getTop()+views.get("label2").vw.getHeight())/2d - Double.parseDouble(space8ptScaled)/2d - (views.get("pnlgridholder").vw.getHeight() / 2)));

//set label heights

views.get("l1").vw.setHeight((int)(views.get("pnlback1").vw.getHeight()*0.35d));
// Every label is 35 percent of the item height, e.g. 42 for a 120-pixel item; pnlback1 stands in
// for all panels because all are the same size.
views.get("l2").vw.setHeight((int)(views.get("pnlback1").vw.getHeight()*0.35d));
views.get("l3").vw.setHeight((int)(views.get("pnlback1").vw.getHeight()*0.35d));
views.get("l4").vw.setHeight((int)(views.get("pnlback1").vw.getHeight()*0.35d));
views.get("l5").vw.setHeight((int)(views.get("pnlback1").vw.getHeight()*0.35d));
views.get("l6").vw.setHeight((int)(views.get("pnlback1").vw.getHeight()*0.35d));

// Bottom-aligns each label in its panel. Unlike the portrait layout, nothing moves these labels
// afterwards.
views.get("l1").vw.setLeft(views.get("pnlback1").vw.getLeft());
views.get("l1").vw.setTop(views.get("pnlback1").vw.getTop()+views.get("pnlback1").vw.getHeight()-views.get("l1").vw.getHeight());
views.get("l1").vw.setWidth(views.get("pnlback1").vw.getWidth());
views.get("l1").vw.setTop(views.get("pnlback1").vw.getTop()+views.get("pnlback1").vw.getHeight()-views.get("l1").vw.getHeight());

views.get("l2").vw.setLeft(views.get("pnlback2").vw.getLeft());
views.get("l2").vw.setTop(views.get("pnlback2").vw.getTop()+views.get("pnlback2").vw.getHeight()-views.get("l2").vw.getHeight());
views.get("l2").vw.setWidth(views.get("pnlback2").vw.getWidth());
views.get("l2").vw.setTop(views.get("pnlback2").vw.getTop()+views.get("pnlback2").vw.getHeight()-views.get("l2").vw.getHeight());

views.get("l3").vw.setLeft(views.get("pnlback3").vw.getLeft());
views.get("l3").vw.setTop(views.get("pnlback3").vw.getTop()+views.get("pnlback3").vw.getHeight()-views.get("l3").vw.getHeight());
views.get("l3").vw.setWidth(views.get("pnlback3").vw.getWidth());
views.get("l3").vw.setTop(views.get("pnlback3").vw.getTop()+views.get("pnlback3").vw.getHeight()-views.get("l3").vw.getHeight());

views.get("l4").vw.setLeft(views.get("pnlback4").vw.getLeft());
views.get("l4").vw.setTop(views.get("pnlback4").vw.getTop()+views.get("pnlback4").vw.getHeight()-views.get("l4").vw.getHeight());
views.get("l4").vw.setWidth(views.get("pnlback4").vw.getWidth());
views.get("l4").vw.setTop(views.get("pnlback4").vw.getTop()+views.get("pnlback4").vw.getHeight()-views.get("l4").vw.getHeight());

views.get("l5").vw.setLeft(views.get("pnlback5").vw.getLeft());
views.get("l5").vw.setTop(views.get("pnlback5").vw.getTop()+views.get("pnlback5").vw.getHeight()-views.get("l5").vw.getHeight());
views.get("l5").vw.setWidth(views.get("pnlback5").vw.getWidth());
views.get("l5").vw.setTop(views.get("pnlback5").vw.getTop()+views.get("pnlback5").vw.getHeight()-views.get("l5").vw.getHeight());

views.get("l6").vw.setLeft(views.get("pnlback6").vw.getLeft());
views.get("l6").vw.setTop(views.get("pnlback6").vw.getTop()+views.get("pnlback6").vw.getHeight()-views.get("l6").vw.getHeight());
views.get("l6").vw.setWidth(views.get("pnlback6").vw.getWidth());
views.get("l6").vw.setTop(views.get("pnlback6").vw.getTop()+views.get("pnlback6").vw.getHeight()-views.get("l6").vw.getHeight());

// imgitem1 is a square half the panel height and is centered in the area above l1, e.g. top + (120
// - 42) / 2 - 30 = top + 9.
views.get("imgitem1").vw.setHeight((int)((views.get("pnlback1").vw.getHeight()*0.5d)));
views.get("imgitem1").vw.setWidth((int)((views.get("pnlback1").vw.getHeight()*0.5d)));
views.get("imgitem1").vw.setLeft((int)((views.get("pnlback1").vw.getLeft()+views.get("pnlback1").vw.getWidth() / 2 - views.get("imgitem1").vw.getWidth() / 2)));
views.get("imgitem1").vw.setTop((int)((views.get("pnlback1").vw.getTop()) + (views.get("pnlback1").vw.getHeight()-views.get("l1").vw.getHeight())/ 2d - views.get("imgitem1").vw.getHeight() / 2));

views.get("imgitem3").vw.setHeight((int)((views.get("pnlback3").vw.getHeight()*0.5d)));
// imgitem3 is 0.6 of the panel height wide but 0.5 tall, so it is not square, e.g. 72 by 60;
// imgitem6 follows the same proportions.
views.get("imgitem3").vw.setWidth((int)((views.get("pnlback3").vw.getHeight()*0.6d)));
views.get("imgitem3").vw.setLeft((int)((views.get("pnlback3").vw.getLeft()+views.get("pnlback3").vw.getWidth() / 2 - views.get("imgitem3").vw.getWidth() / 2)));
views.get("imgitem3").vw.setTop((int)((views.get("pnlback3").vw.getTop()) + (views.get("pnlback3").vw.getHeight()-views.get("l3").vw.getHeight())/ 2d - views.get("imgitem3").vw.getHeight() / 2));

views.get("imgitem5").vw.setHeight((int)((views.get("pnlback5").vw.getHeight()*0.5d)));
// imgitem5 and imgitem2 are square, with the width copied from the height just set.
views.get("imgitem5").vw.setWidth(views.get("imgitem5").vw.getHeight());
views.get("imgitem5").vw.setLeft((int)((views.get("pnlback5").vw.getLeft()+views.get("pnlback5").vw.getWidth() / 2 - views.get("imgitem5").vw.getWidth() / 2)));
views.get("imgitem5").vw.setTop((int)((views.get("pnlback5").vw.getTop()) + (views.get("pnlback5").vw.getHeight()-views.get("l5").vw.getHeight())/ 2d - views.get("imgitem5").vw.getHeight() / 2));

views.get("imgitem2").vw.setHeight((int)((views.get("pnlback2").vw.getHeight()*0.5d)));
views.get("imgitem2").vw.setWidth(views.get("imgitem2").vw.getHeight());
views.get("imgitem2").vw.setLeft((int)((views.get("pnlback2").vw.getLeft()+views.get("pnlback2").vw.getWidth() / 2 - views.get("imgitem2").vw.getWidth() / 2)));
views.get("imgitem2").vw.setTop((int)((views.get("pnlback2").vw.getTop()) + (views.get("pnlback2").vw.getHeight()-views.get("l2").vw.getHeight())/ 2d - views.get("imgitem2").vw.getHeight() / 2));

views.get("imgitem4").vw.setHeight((int)((views.get("pnlback4").vw.getHeight()*0.5d)));
views.get("imgitem4").vw.setWidth((int)((views.get("pnlback4").vw.getHeight()*0.5d)));
views.get("imgitem4").vw.setLeft((int)((views.get("pnlback4").vw.getLeft()+views.get("pnlback4").vw.getWidth() / 2 - views.get("imgitem4").vw.getWidth() / 2)));
views.get("imgitem4").vw.setTop((int)((views.get("pnlback4").vw.getTop()) + (views.get("pnlback4").vw.getHeight()-views.get("l4").vw.getHeight())/ 2d - views.get("imgitem4").vw.getHeight() / 2));

views.get("imgitem6").vw.setHeight((int)((views.get("pnlback6").vw.getHeight()*0.5d)));
views.get("imgitem6").vw.setWidth((int)((views.get("pnlback6").vw.getHeight()*0.6d)));
views.get("imgitem6").vw.setLeft((int)((views.get("pnlback6").vw.getLeft()+views.get("pnlback6").vw.getWidth() / 2 - views.get("imgitem6").vw.getWidth() / 2)));
views.get("imgitem6").vw.setTop((int)((views.get("pnlback6").vw.getTop()) + (views.get("pnlback6").vw.getHeight()-views.get("l6").vw.getHeight())/ 2d - views.get("imgitem6").vw.getHeight() / 2));
}

/**
 * Centers label1 and label2 horizontally from their current widths, e.g. screen width 320 and
 * label width 200 give a left of 60; top and height are left unchanged.
 */
public static void LS_general (BA parent,View _activity,LayoutValues _lv,Map _props,Map<String, LayoutBuilder.ViewWrapperAndAnchor> views,int width,int height,float scale) throws Exception{
LayoutBuilder.setScaleRate(0.3);
//center the labels horizontally
views.get("label1").vw.setLeft((int)(1 * ((double)width)*0.5d - (views.get("label1").vw.getWidth() / 2)));
views.get("label2").vw.setLeft((int)(1 * ((double)width)*0.5d - (views.get("label2").vw.getWidth() / 2)));
}
}
