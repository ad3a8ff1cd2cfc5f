/*
 * Lays out a menu screen from the parent's width, height and scale, placing a grid holder below
 * label2 with panels, labels and images inside it. LS_320x480_1 derives one padding and one item
 * size from the space below label2, then places most panels relative to panels already placed, so
 * each view is read only after the statements that set it. Labels are given heights and aligned to
 * their panels, images are sized from those panels and centered in them, and the labels beside
 * small images are then moved next to their images. The holder is finally fitted to its content
 * and centered, while LS_general only centers label1 and label2 horizontally.
 */
package raldadex.mindgames.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

/**
 * Declares no fields; both methods work only through the views map and their arguments.
 */
public class LS_menu_iqpro {

/**
 * Every view is looked up by name in views, so label2, pnlgridholder, pnlback1 to pnlback8, l1 to
 * l8 and imgitem1 to imgitem8 must all be present, since a missing key gives null and the .vw
 * access then throws. The fixed amounts 50, 5, 132 and 1 are multiplied by scale before use.
 */
public static void LS_320x480_1 (BA ba, View parent, LayoutValues lv,
        Map myClass, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views
        ,int width, int height,float scale) throws Exception {
	  
// Set before any size is worked out; LS_general sets the same rate.
LayoutBuilder.setScaleRate(0.3);
//Panel Grid Holder
double  holdw = Double.parseDouble(BA.NumberToString(1d * width - 50d * scale)),
	   holdh = 1d * height - views.get("label2").vw.getTop() -views.get("label2").vw.getHeight();
// Clamps the holder width to the full width, which only takes effect when 50*scale is negative.
if (1d * width < holdw) holdw = Double.parseDouble(BA.NumberToString(1d * width));

// The holder starts at label2's bottom edge and takes all height left below it: with label2 at top
// 10 and height 50, height 480, width 320 and scale 1, that is top 60, height 420 and width 270.
views.get("pnlgridholder").vw.setTop(views.get("label2").vw.getTop () + views.get("label2").vw.getHeight());
views.get("pnlgridholder").vw.setHeight((int) holdh);
views.get("pnlgridholder").vw.setWidth((int) holdw);

//Inner Grids (padding and item size are rounded through NumberToString, the exact padding is kept too)
double 	exactPadding = 5d * scale,
	padding = Double.parseDouble(BA.NumberToString(exactPadding)),
       itemw = Double.parseDouble(BA.NumberToString((views.get("pnlgridholder").vw.getHeight()-4*padding)/3.5));

// itemw starts as (holder height - 4*padding)/3.5, here 400/3.5 ≈ 114.29; two items and two
// paddings, 238.57, fit in 270, so it is kept, otherwise two items and three paddings are made to
// fill the holder width.
if (2*itemw+2*padding > holdw) {
	itemw = Double.parseDouble(BA.NumberToString((views.get("pnlgridholder").vw.getWidth()-3*padding)/2));
}	
	
//If the items do not fit the height then resize
holdh=1d * height - 132d*scale;
// Second check against height - 132*scale: the space below label2 must hold 2.2 items and 7
// paddings. Here 348 - 60 - 251.43 - 35 = 1.57, so itemw stays; with label2's bottom at 70, the
// holder is 410 high, itemw is 111.43, and 243 - 245.14 is negative.
if (holdh - (views.get("label2").vw.getTop () + views.get("label2").vw.getHeight())-itemw-1.2*itemw-7*padding < 0 ) {
	// Solves that inequality for itemw so the 2.2 items exactly fill what the paddings leave,
	// 243/2.2 ≈ 110.45 in the second example.
	itemw = Double.parseDouble(BA.NumberToString((holdh - (views.get("label2").vw.getTop () + views.get("label2").vw.getHeight())-7*padding)/2.2));
}	
	
//Back 3 Up
views.get("pnlback3").vw.setTop((int) (padding) );
// Child coordinates are relative to the holder, so pnlback3 sits one padding in from its top-left
// corner.
views.get("pnlback3").vw.setLeft((int) (padding) );
// Spans two item widths plus the unrounded padding: (int)233.57 = 233 wide and 114 high for itemw
// 114.29 at scale 1.
views.get("pnlback3").vw.setWidth((int) (2*itemw+exactPadding));
views.get("pnlback3").vw.setHeight((int) itemw);

//Back1
views.get("pnlback1").vw.setLeft((int) (padding));
// Tops are read back from the previous panel's int top and height, so truncation carries down the
// column: 5 + 114 + 5 = 124.
views.get("pnlback1").vw.setTop((int) (views.get("pnlback3").vw.getTop()+views.get("pnlback3").vw.getHeight()+padding));
// Copies pnlback3's width so the two wide panels line up.
views.get("pnlback1").vw.setWidth(views.get("pnlback3").vw.getWidth());
views.get("pnlback1").vw.setHeight((int) itemw);

//Back6 (first row 1)
views.get("pnlback6").vw.setTop((int) (views.get("pnlback1").vw.getTop()+views.get("pnlback1").vw.getHeight()+padding));
views.get("pnlback6").vw.setLeft((int) (padding));
// Half an item less two paddings, (int)(57.14 - 10) = 47, placed at 124 + 114 + 5 = 243.
views.get("pnlback6").vw.setHeight((int) (itemw*1/2-2*padding));
views.get("pnlback6").vw.setWidth((int) (itemw));

//Back8 (first row 2)
views.get("pnlback8").vw.setTop((int) (views.get("pnlback1").vw.getTop()+views.get("pnlback1").vw.getHeight()+padding));
// pnlback8 shares pnlback6's top and starts one padding right of it.
views.get("pnlback8").vw.setLeft((int) (views.get("pnlback6").vw.getLeft()+views.get("pnlback6").vw.getWidth()+padding));
views.get("pnlback8").vw.setHeight((int) ((itemw)*1/2-2*padding));
views.get("pnlback8").vw.setWidth((int) (itemw));

//Back4 (second row 1)
views.get("pnlback4").vw.setTop((int) (views.get("pnlback3").vw.getTop()+views.get("pnlback3").vw.getHeight()+padding));
// Takes pnlback1's top and starts one padding right of pnlback3's right edge, so it lies beside
// the wide column, not under it.
views.get("pnlback4").vw.setLeft((int) (views.get("pnlback3").vw.getLeft()+views.get("pnlback3").vw.getWidth()+padding));
views.get("pnlback4").vw.setHeight((int) (itemw*0.4));
views.get("pnlback4").vw.setWidth((int) (itemw));

//Back7 (second row 2)
views.get("pnlback7").vw.setTop((int) (views.get("pnlback6").vw.getTop()+views.get("pnlback6").vw.getHeight()+padding));
// pnlback7 and pnlback5 stack under pnlback6 in the left column at 0.4*itemw each, giving tops 295
// and 345 in the example.
views.get("pnlback7").vw.setLeft((int) (padding));
views.get("pnlback7").vw.setHeight((int) (itemw*0.4));
views.get("pnlback7").vw.setWidth((int) (itemw));

//Back5 (third)
views.get("pnlback5").vw.setTop((int) (views.get("pnlback7").vw.getTop()+views.get("pnlback7").vw.getHeight()+padding));
views.get("pnlback5").vw.setLeft((int) (padding));
views.get("pnlback5").vw.setHeight((int) (itemw*0.4));
views.get("pnlback5").vw.setWidth((int) (itemw));

//Back2 (last row)
views.get("pnlback2").vw.setTop((int) (views.get("pnlback8").vw.getTop()+views.get("pnlback8").vw.getHeight()+padding));
// Goes under pnlback8 but takes its left edge from pnlback3, as pnlback4 does.
views.get("pnlback2").vw.setLeft((int) (views.get("pnlback3").vw.getLeft()+views.get("pnlback3").vw.getWidth()+padding));
views.get("pnlback2").vw.setWidth((int) (itemw));
views.get("pnlback2").vw.setHeight((int) (itemw*0.4));

//Label heights
views.get("l3").vw.setHeight((int) (views.get("pnlback3").vw.getHeight()*0.3));
// All label heights derive from pnlback3's height, so they follow itemw: 0.3 of it for l3 and l1
// (34 when it is 114), 0.4 for the others (45).
views.get("l1").vw.setHeight((int) (views.get("pnlback3").vw.getHeight()*0.3));
views.get("l6").vw.setHeight((int) (views.get("pnlback3").vw.getHeight()*0.4));
views.get("l4").vw.setHeight((int) (views.get("pnlback3").vw.getHeight()*0.4));
views.get("l5").vw.setHeight((int) (views.get("pnlback3").vw.getHeight()*0.4));
views.get("l2").vw.setHeight((int) (views.get("pnlback3").vw.getHeight()*0.4));
// l7 and l8 copy l6's already truncated height, so the three match exactly.
views.get("l7").vw.setHeight((int) (views.get("l6").vw.getHeight()));
views.get("l8").vw.setHeight((int) (views.get("l6").vw.getHeight()));


//l3 at the bottom of pnlback3
views.get("l3").vw.setLeft(views.get("pnlback3").vw.getLeft());
// Bottom-aligns l3 inside pnlback3 using the height set above, so heights must be set before this
// block; the second setTop gives the same value.
views.get("l3").vw.setTop(views.get("pnlback3").vw.getTop()+views.get("pnlback3").vw.getHeight()-views.get("l3").vw.getHeight());
views.get("l3").vw.setWidth(views.get("pnlback3").vw.getWidth());
views.get("l3").vw.setTop(views.get("pnlback3").vw.getTop()+views.get("pnlback3").vw.getHeight()-views.get("l3").vw.getHeight());

//l1 at the bottom of pnlback1
views.get("l1").vw.setLeft(views.get("pnlback1").vw.getLeft());
// The same bottom alignment is repeated for each remaining label; the six labels beside small
// images are moved again further down.
views.get("l1").vw.setTop(views.get("pnlback1").vw.getTop()+views.get("pnlback1").vw.getHeight()-views.get("l1").vw.getHeight());
views.get("l1").vw.setWidth(views.get("pnlback1").vw.getWidth());
views.get("l1").vw.setTop(views.get("pnlback1").vw.getTop()+views.get("pnlback1").vw.getHeight()-views.get("l1").vw.getHeight());

//l6 at the bottom of pnlback6
views.get("l6").vw.setLeft(views.get("pnlback6").vw.getLeft());
views.get("l6").vw.setTop(views.get("pnlback6").vw.getTop()+views.get("pnlback6").vw.getHeight()-views.get("l6").vw.getHeight());
views.get("l6").vw.setWidth(views.get("pnlback6").vw.getWidth());
views.get("l6").vw.setTop(views.get("pnlback6").vw.getTop()+views.get("pnlback6").vw.getHeight()-views.get("l6").vw.getHeight());

//l4 at the bottom of pnlback4
views.get("l4").vw.setLeft(views.get("pnlback4").vw.getLeft());
views.get("l4").vw.setTop(views.get("pnlback4").vw.getTop()+views.get("pnlback4").vw.getHeight()-views.get("l4").vw.getHeight());
views.get("l4").vw.setWidth(views.get("pnlback4").vw.getWidth());
views.get("l4").vw.setTop(views.get("pnlback4").vw.getTop()+views.get("pnlback4").vw.getHeight()-views.get("l4").vw.getHeight());

//l7 at the bottom of pnlback7
views.get("l7").vw.setLeft(views.get("pnlback7").vw.getLeft());
views.get("l7").vw.setTop(views.get("pnlback7").vw.getTop()+views.get("pnlback7").vw.getHeight()-views.get("l7").vw.getHeight());
views.get("l7").vw.setWidth(views.get("pnlback7").vw.getWidth());
views.get("l7").vw.setTop(views.get("pnlback7").vw.getTop()+views.get("pnlback7").vw.getHeight()-views.get("l7").vw.getHeight());

//l8 at the bottom of pnlback8
views.get("l8").vw.setLeft(views.get("pnlback8").vw.getLeft());
views.get("l8").vw.setTop(views.get("pnlback8").vw.getTop()+views.get("pnlback8").vw.getHeight()-views.get("l8").vw.getHeight());
views.get("l8").vw.setWidth(views.get("pnlback8").vw.getWidth());
views.get("l8").vw.setTop(views.get("pnlback8").vw.getTop()+views.get("pnlback8").vw.getHeight()-views.get("l8").vw.getHeight());

//l5 at the bottom of pnlback5
views.get("l5").vw.setLeft(views.get("pnlback5").vw.getLeft());
views.get("l5").vw.setTop(views.get("pnlback5").vw.getTop()+views.get("pnlback5").vw.getHeight()-views.get("l5").vw.getHeight());
views.get("l5").vw.setWidth(views.get("pnlback5").vw.getWidth());
views.get("l5").vw.setTop(views.get("pnlback5").vw.getTop()+views.get("pnlback5").vw.getHeight()-views.get("l5").vw.getHeight());

//l2 at the bottom of pnlback2
views.get("l2").vw.setLeft(views.get("pnlback2").vw.getLeft());
views.get("l2").vw.setTop(views.get("pnlback2").vw.getTop()+views.get("pnlback2").vw.getHeight()-views.get("l2").vw.getHeight());
views.get("l2").vw.setWidth(views.get("pnlback2").vw.getWidth());
views.get("l2").vw.setTop(views.get("pnlback2").vw.getTop()+views.get("pnlback2").vw.getHeight()-views.get("l2").vw.getHeight());


//Fit to Panel
views.get("pnlgridholder").vw.setWidth((int) (views.get("pnlback1").vw.getLeft()+views.get("pnlback1").vw.getWidth()+padding));
views.get("pnlgridholder").vw.setLeft((int) (0.5d*width-views.get("pnlgridholder").vw.getWidth()/2));



//Image item 3
views.get("imgitem3").vw.setHeight((int) (views.get("pnlback3").vw.getHeight()*0.6));
// A square 0.6 of pnlback3's height, 68 when that is 114.
views.get("imgitem3").vw.setWidth((int) (views.get("imgitem3").vw.getHeight()));
views.get("imgitem3").vw.setLeft((int) (views.get("pnlback3").vw.getLeft()+views.get("pnlback3").vw.getWidth()/2-views.get("imgitem3").vw.getWidth()/2));
// Centered vertically in the part of pnlback3 above l3: 5 + (114 - 34)/2.0 - 34 = 11.
views.get("imgitem3").vw.setTop((int) (views.get("pnlback3").vw.getTop()+(views.get("pnlback3").vw.getHeight()-views.get("l3").vw.getHeight())/2.0-views.get("imgitem3").vw.getHeight()/2));

//Image item 6
views.get("imgitem6").vw.setHeight((int) (views.get("imgitem3").vw.getHeight()*0.5));
// Small images are squares half of imgitem3's height, 34 here, inset exactPadding from their
// panel's left edge and centered vertically in it.
views.get("imgitem6").vw.setWidth((int) (views.get("imgitem6").vw.getHeight()));
views.get("imgitem6").vw.setLeft((int) (views.get("pnlback6").vw.getLeft()+exactPadding));
views.get("imgitem6").vw.setTop((int) (views.get("pnlback6").vw.getTop()+views.get("pnlback6").vw.getHeight()/2-views.get("imgitem6").vw.getHeight()/2));

//Image item 5
views.get("imgitem5").vw.setHeight((int) (views.get("imgitem3").vw.getHeight()*0.5));
views.get("imgitem5").vw.setWidth((int) (views.get("imgitem5").vw.getHeight()));
views.get("imgitem5").vw.setLeft((int) (views.get("pnlback5").vw.getLeft()+exactPadding));
views.get("imgitem5").vw.setTop((int) (views.get("pnlback5").vw.getTop()+views.get("pnlback5").vw.getHeight()/2-views.get("imgitem5").vw.getHeight()/2));

//Image item 1
views.get("imgitem1").vw.setHeight((int) (views.get("pnlback1").vw.getHeight()*0.6));
// Width uses pnlback3's height, which equals pnlback1's as both are (int)itemw, so imgitem1 comes
// out square like imgitem3.
views.get("imgitem1").vw.setWidth((int) (views.get("pnlback3").vw.getHeight()*0.6));
views.get("imgitem1").vw.setLeft((int) (views.get("pnlback1").vw.getLeft()+views.get("pnlback1").vw.getWidth()/2-views.get("imgitem1").vw.getWidth()/2));
// Centered in the part of pnlback1 above l1, as imgitem3 is above l3.
views.get("imgitem1").vw.setTop((int) (views.get("pnlback1").vw.getTop()+(views.get("pnlback1").vw.getHeight()-views.get("l1").vw.getHeight())/2.0-views.get("imgitem1").vw.getHeight()/2));

//Image item 4
views.get("imgitem4").vw.setHeight((int) (views.get("imgitem3").vw.getHeight()*0.5));
views.get("imgitem4").vw.setWidth((int) (views.get("imgitem4").vw.getHeight()));
views.get("imgitem4").vw.setLeft((int) (views.get("pnlback4").vw.getLeft()+exactPadding));
views.get("imgitem4").vw.setTop((int) (views.get("pnlback4").vw.getTop()+views.get("pnlback4").vw.getHeight()/2-views.get("imgitem4").vw.getHeight()/2));

//Image item 2
views.get("imgitem2").vw.setHeight((int) (views.get("imgitem3").vw.getHeight()*0.5));
views.get("imgitem2").vw.setWidth((int) (views.get("imgitem2").vw.getHeight()));
views.get("imgitem2").vw.setLeft((int) (views.get("pnlback2").vw.getLeft()+exactPadding));
views.get("imgitem2").vw.setTop((int) (views.get("pnlback2").vw.getTop()+views.get("pnlback2").vw.getHeight()/2-views.get("imgitem2").vw.getHeight()/2));

//Image item 7
views.get("imgitem7").vw.setHeight((int) (views.get("imgitem3").vw.getHeight()*0.5));
views.get("imgitem7").vw.setWidth((int) (views.get("imgitem7").vw.getHeight()));
views.get("imgitem7").vw.setLeft((int) (views.get("pnlback7").vw.getLeft()+exactPadding));
views.get("imgitem7").vw.setTop((int) (views.get("pnlback7").vw.getTop()+views.get("pnlback7").vw.getHeight()/2-views.get("imgitem7").vw.getHeight()/2));

//Image item 8
views.get("imgitem8").vw.setHeight((int) (views.get("imgitem3").vw.getHeight()*0.5));
views.get("imgitem8").vw.setWidth((int) (views.get("imgitem8").vw.getHeight()));
views.get("imgitem8").vw.setLeft((int) (views.get("pnlback8").vw.getLeft()+exactPadding));
views.get("imgitem8").vw.setTop((int) (views.get("pnlback8").vw.getTop()+views.get("pnlback8").vw.getHeight()/2-views.get("imgitem8").vw.getHeight()/2));


//Labels beside the small images
views.get("l5").vw.setTop(views.get("pnlback5").vw.getTop());
// Each such label goes back to its panel's top, keeps its earlier height, starts at its image's
// right edge and is as wide as the panel less the image.
views.get("l5").vw.setLeft((int) (views.get("imgitem5").vw.getLeft()+views.get("imgitem5").vw.getWidth()));
views.get("l5").vw.setWidth((int) (views.get("pnlback5").vw.getWidth()-views.get("imgitem5").vw.getWidth())); 

views.get("l6").vw.setTop(views.get("pnlback6").vw.getTop());
views.get("l6").vw.setLeft((int) (views.get("imgitem6").vw.getLeft()+views.get("imgitem6").vw.getWidth()));
views.get("l6").vw.setWidth((int) (views.get("pnlback6").vw.getWidth()-views.get("imgitem6").vw.getWidth())); 

views.get("l4").vw.setTop(views.get("pnlback4").vw.getTop());
views.get("l4").vw.setLeft((int) (views.get("imgitem4").vw.getLeft()+views.get("imgitem4").vw.getWidth()));
views.get("l4").vw.setWidth((int) (views.get("pnlback4").vw.getWidth()-views.get("imgitem4").vw.getWidth())); 

views.get("l7").vw.setTop(views.get("pnlback7").vw.getTop());
views.get("l7").vw.setLeft((int) (views.get("imgitem7").vw.getLeft()+views.get("imgitem7").vw.getWidth()));
views.get("l7").vw.setWidth((int) (views.get("pnlback7").vw.getWidth()-views.get("imgitem7").vw.getWidth())); 

views.get("l8").vw.setTop(views.get("pnlback8").vw.getTop());
views.get("l8").vw.setLeft((int) (views.get("imgitem8").vw.getLeft()+views.get("imgitem8").vw.getWidth()));
// Subtracts imgitem4's width, which is computed from imgitem3 exactly as imgitem8's is, so the two
// widths are equal.
views.get("l8").vw.setWidth((int) (views.get("pnlback8").vw.getWidth()-views.get("imgitem4").vw.getWidth())); 

views.get("l2").vw.setTop(views.get("pnlback2").vw.getTop());
views.get("l2").vw.setLeft((int) (views.get("imgitem2").vw.getLeft()+views.get("imgitem2").vw.getWidth()));
views.get("l2").vw.setWidth((int) (views.get("pnlback2").vw.getWidth()-views.get("imgitem2").vw.getWidth())); 

			// Ends the holder 2*padding - 1*scale below l5's bottom, the lowest stacked row. Child
			// coordinates start at padding inside the holder.
			views.get("pnlgridholder").vw.setHeight((int) (views.get("l5").vw.getTop() + views.get("l5").vw.getHeight() + 2*padding - 1d*scale));
// Centers the holder between label2's bottom and the screen bottom: the height 399 comes from l5's
// bottom 390 plus 10 minus 1, and the top is (480 + 60)/2 - 399/2 = 70.5, truncated to 70.
views.get("pnlgridholder").vw.setTop((int) ((1d * height + (views.get("label2").vw.getTop() + views.get("label2").vw.getHeight())) / 2d - views.get("pnlgridholder").vw.getHeight()/2d ));

	
}
/**
 * Changes only the left edges of label1 and label2, so label2's top and height, which LS_320x480_1
 * reads, stay as they were.
 */
public static void LS_general (BA ba, View parent, LayoutValues lv,
    Map myClass, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views,
    int width, int height,float scale) throws Exception {
LayoutBuilder.setScaleRate(0.3);

// With width 320 and a 200-wide label, left is 160 - 100 = 60; for an odd label width the half is
// rounded down before subtracting.
views.get("label1").vw.setLeft((int) (1d * width * 0.5d - views.get("label1").vw.getWidth() / 2));
views.get("label2").vw.setLeft((int) (1d * width * 0.5d - views.get("label2").vw.getWidth() / 2));	
}
}
