/*
 * Positions the views of a portrait home-menu layout at run time, working in pixels from the
 * screen height and the scale factor. The single static method scales every view, then derives a
 * panel width (rp1), a gap (rp2) and a row height (mh). It holds these values as strings and
 * parses them back at each use. Rows are stacked top to bottom, and each view is placed from views
 * already placed, so the order of statements matters: moving a block can make it read sizes that
 * are not yet set. Every name looked up must be in the map, or the first get on it throws a
 * NullPointerException.
 */
package raldadex.mindgames.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.util.Map;

public class LS_a_menu_free_eng_portrait_3 {

/**
 * Mutates the views in the map in place; _width and _height are the screen size in pixels and
 * _scale the density factor used for every fixed distance.
 */
public static void LS_general(BA ba, View _view, LayoutValues _la, Map _role,Map<String,LayoutBuilder.ViewWrapperAndAnchor> views, 
        int _width,int _height, final float _scale) throws Exception{

// Set before scaleAll, which scales every view in the map.
LayoutBuilder.setScaleRate(0.3);

LayoutBuilder.scaleAll(views);
// Widened to double so that the arithmetic below runs in floating point and is truncated to int
// only at each setter.
double scale=_scale;

//label_welcome
views.get("label_welcome").vw.setLeft((int)(80.0*scale));
// Both labels start 80 scaled units from the left and stop 5 units short of the settings icon, so
// their right edge follows wherever that icon ended up after scaling.
views.get("label_welcome").vw.setWidth((int)(views.get("imageview_settings").vw.getLeft()-5.0*scale-80.0*scale));
//label_train
views.get("label_train").vw.setLeft((int)(80.0*scale));
views.get("label_train").vw.setWidth((int)(views.get("imageview_settings").vw.getLeft()-5.0*scale-80.0*scale));

// Half the top panel less 1.5 side margins, so two panels with margins left, between and right
// fill it: width 400 and margin 10 give 200 - 15 = 185, and 10+185+10+185+10 = 400. The margin is
// the games list panel's scaled left, which this code never sets.
String rp1=BA.NumberToString(views.get("panel_menu_top").vw.getWidth()*0.5-(views.get("panel_gameslist_back").vw.getLeft())*1.5);	//width of a menu panel
String rp2=BA.NumberToString(10.0*scale);	//spacing between panels

//Height of the menu rows; on short screens the bottom ad is hidden and the space is shared by 3 rows instead of 4
double hh=_height*1.0;
String mh;
// Example: height 900 at scale 2 is below the threshold of 960, so this branch runs; with
// label_train ending at 150 and rp2 = 20, mh = (900 - 150 - 20) / 3 ≈ 243.3, truncated to 243 when
// applied.
if (hh<scale*480.0) {
mh=BA.NumberToString((hh-(views.get("label_train").vw.getTop()+views.get("label_train").vw.getHeight())-Double.parseDouble(rp2))/3.0);
views.get("panel_bottom_ad").vw.setVisible(BA.parseBoolean("false"));
} else {
mh=BA.NumberToString((hh-(views.get("label_train").vw.getTop()+views.get("label_train").vw.getHeight())-Double.parseDouble(rp2))/4.0);
}
// Each row's top is taken from the bottom of the row above, so heights must be set in this order;
// panel_menu_top keeps its scaled designer top.
views.get("panel_menu_top").vw.setHeight((int)Double.parseDouble(mh));
views.get("panel_middle_ad").vw.setHeight((int)Double.parseDouble(mh));
views.get("panel_middle_ad").vw.setTop(views.get("panel_menu_top").vw.getTop()+views.get("panel_menu_top").vw.getHeight());
views.get("panel_menu_bottom").vw.setHeight((int)Double.parseDouble(mh));
views.get("panel_menu_bottom").vw.setTop(views.get("panel_middle_ad").vw.getTop()+views.get("panel_middle_ad").vw.getHeight());
// Only the height is set here, even when the ad was hidden; its top is set at the end, once
// panel_menu_bottom is final.
views.get("panel_bottom_ad").vw.setHeight((int)Double.parseDouble(mh));

//==============================================================================================================================================================
//	Đặt các thành phần trong vùng menu trên của Trang chủ 				(  panel_gameslist_back	/	panel_trainingcenter_back	)
//==============================================================================================================================================================
views.get("panel_gameslist_back").vw.setWidth((int)Double.parseDouble(rp1));
views.get("panel_gameslist_back").vw.setTop((int)Double.parseDouble(rp2));	//cách đỉnh panel_menu_top
// Leaves one gap above and below inside panel_menu_top.
views.get("panel_gameslist_back").vw.setHeight((int)(views.get("panel_menu_top").vw.getHeight()-Double.parseDouble(rp2)-Double.parseDouble(rp2)));	//chiều cao panel_gameslist_back

views.get("panel_trainingcenter_back").vw.setTop((int)Double.parseDouble(rp2));
views.get("panel_trainingcenter_back").vw.setHeight((int)(views.get("panel_menu_top").vw.getHeight()-Double.parseDouble(rp2)-Double.parseDouble(rp2)));
// Starts one gap right of the games list panel, so that panel's width must already be set.
views.get("panel_trainingcenter_back").vw.setLeft((int)(views.get("panel_gameslist_back").vw.getLeft()+views.get("panel_gameslist_back").vw.getWidth()+Double.parseDouble(rp2)));
views.get("panel_trainingcenter_back").vw.setWidth((int)(views.get("panel_menu_top").vw.getWidth()-Double.parseDouble(rp2)-(views.get("panel_gameslist_back").vw.getLeft()+views.get("panel_gameslist_back").vw.getWidth()+Double.parseDouble(rp2))));		//Bằng panel_menu_top trừ đi chiều rộng của panel_gameslist_back trừ khoảng cách giữa 2 panel này trừ đi khoảng cách bên phải của panel_menu_top của panel_trainingcenter_back (cách khoảng bằng khoảng cách trên dưới)

//=====ICON VUONG vvvvvvvvvvvvvvvvvvvv
views.get("imageview_llcc_gameslist").vw.setTop((int)(views.get("panel_gameslist_back").vw.getHeight()*0.4));
views.get("imageview_llcc_gameslist").vw.setHeight((int)(views.get("panel_gameslist_back").vw.getHeight()-views.get("panel_gameslist_back").vw.getHeight()*0.4));
views.get("imageview_llcc_gameslist").vw.setWidth((int)(views.get("imageview_llcc_gameslist").vw.getHeight()));
// The final top puts the square flush with the panel bottom; its height is 60% of the panel height
// and its width equals that height. Its left is not changed here.
views.get("imageview_llcc_gameslist").vw.setTop((int)(views.get("panel_gameslist_back").vw.getHeight()-views.get("imageview_llcc_gameslist").vw.getHeight()));
//.............
LayoutBuilder.scaleView(views.get("label_gameslist"));
views.get("label_gameslist").vw.setLeft((int)Double.parseDouble(rp2));
views.get("label_gameslist").vw.setWidth((int)(views.get("panel_gameslist_back").vw.getWidth()-Double.parseDouble(rp2)-Double.parseDouble(rp2)));
views.get("label_gameslist").vw.setTop((int)0);
// Spans the panel less one gap on each side, from the top down to the square icon, so it must
// follow the icon's placement.
views.get("label_gameslist").vw.setHeight((int)(views.get("imageview_llcc_gameslist").vw.getTop()-0));

//================LABEL==========================

//=====ICON NHO vvvvvvvvvvvvvvvvvvvv
views.get("imageview_gameslist_icon").vw.setLeft((int)(Double.parseDouble(rp2)*1.5));
views.get("imageview_gameslist_icon").vw.setWidth((int)(views.get("panel_gameslist_back").vw.getWidth()*0.4-Double.parseDouble(rp2)*1.5));
views.get("imageview_gameslist_icon").vw.setTop((int)(views.get("panel_gameslist_back").vw.getHeight()-views.get("imageview_gameslist_icon").vw.getWidth()-Double.parseDouble(rp2)*2.0));
views.get("imageview_gameslist_icon").vw.setHeight((int)(views.get("panel_gameslist_back").vw.getHeight()-Double.parseDouble(rp2)*1.5-(views.get("panel_gameslist_back").vw.getHeight()-views.get("imageview_gameslist_icon").vw.getWidth()-Double.parseDouble(rp2)*2.0)));


// These values replace the ones just set. Final box: left half a gap, width 65% of the square less
// half a gap, height 70% of the square less half a gap, ending half a gap above the panel bottom.
// Panel 200, square 120, rp2 20 give top 116, height 74, width 68, bottom 190.
views.get("imageview_gameslist_icon").vw.setLeft((int)(Double.parseDouble(rp2)*0.5));
views.get("imageview_gameslist_icon").vw.setWidth((int)(views.get("imageview_llcc_gameslist").vw.getWidth()*0.65-Double.parseDouble(rp2)*0.5));
views.get("imageview_gameslist_icon").vw.setTop((int)(views.get("panel_gameslist_back").vw.getHeight()-views.get("imageview_llcc_gameslist").vw.getHeight()*0.7));
views.get("imageview_gameslist_icon").vw.setHeight((int)(views.get("panel_gameslist_back").vw.getHeight()-Double.parseDouble(rp2)*0.5-(views.get("panel_gameslist_back").vw.getHeight()-views.get("imageview_llcc_gameslist").vw.getHeight()*0.7)));

//================================

//==ICON VUONG TRONG PANEL_TRAINING vvvvvvvvvvvvvvvvvvvv		
views.get("imageview_lloc_trainingcenter").vw.setTop((int)(views.get("panel_gameslist_back").vw.getHeight()*0.4));
views.get("imageview_lloc_trainingcenter").vw.setHeight((int)(views.get("panel_gameslist_back").vw.getHeight()-views.get("panel_gameslist_back").vw.getHeight()*0.4));
views.get("imageview_lloc_trainingcenter").vw.setWidth(views.get("imageview_lloc_trainingcenter").vw.getHeight());
views.get("imageview_lloc_trainingcenter").vw.setTop(views.get("panel_trainingcenter_back").vw.getHeight()-views.get("imageview_lloc_trainingcenter").vw.getHeight());
//.............
LayoutBuilder.scaleView(views.get("label_trainingcenter"));
views.get("label_trainingcenter").vw.setLeft((int)Double.parseDouble(rp2));
// Width and height are taken from the games list panel and label, so both labels match in size
// even when the training panel is wider.
views.get("label_trainingcenter").vw.setWidth((int)(views.get("panel_gameslist_back").vw.getWidth()-Double.parseDouble(rp2)-Double.parseDouble(rp2)));
views.get("label_trainingcenter").vw.setTop((int)0);
views.get("label_trainingcenter").vw.setHeight((int)(views.get("label_gameslist").vw.getTop()+views.get("label_gameslist").vw.getHeight()-0));

//================LABEL==========================

//==ICON NHO TRONG PANEL_TRAINING vvvvvvvvvvvvvvvvvvvv
views.get("imageview_trainingcenter_icon").vw.setLeft((int)(Double.parseDouble(rp2)*1.5));
views.get("imageview_trainingcenter_icon").vw.setWidth((int)(views.get("panel_trainingcenter_back").vw.getWidth()*0.4-Double.parseDouble(rp2)*1.5));

// As with the games list icon, this final box is measured from this panel's square icon and bottom
// edge.
views.get("imageview_trainingcenter_icon").vw.setLeft((int)(Double.parseDouble(rp2)*0.5));
views.get("imageview_trainingcenter_icon").vw.setWidth((int)(views.get("imageview_lloc_trainingcenter").vw.getWidth()*0.65-Double.parseDouble(rp2)*0.5));
views.get("imageview_trainingcenter_icon").vw.setTop((int)(views.get("panel_trainingcenter_back").vw.getHeight()-views.get("imageview_lloc_trainingcenter").vw.getHeight()*0.7));
views.get("imageview_trainingcenter_icon").vw.setHeight((int)(views.get("panel_trainingcenter_back").vw.getHeight()-Double.parseDouble(rp2)*0.5-(views.get("panel_trainingcenter_back").vw.getHeight()-views.get("imageview_lloc_trainingcenter").vw.getHeight()*0.7)));


//===panel_schedule, panel_upgrade_back, panel_moreapps_back, panel_learning, panel_scores
views.get("panel_schedule").vw.setLeft((int)Double.parseDouble(rp2));
// Computed from panel_scores before it moves; the same two settings are applied again once
// panel_scores is placed.
views.get("panel_schedule").vw.setWidth((int)(views.get("panel_scores").vw.getLeft()+views.get("panel_scores").vw.getWidth()-Double.parseDouble(rp2)));
LayoutBuilder.scaleView(views.get("label_schedule"));

views.get("panel_upgrade_back").vw.setWidth((int)Double.parseDouble(rp1));
views.get("panel_upgrade_back").vw.setTop((int)Double.parseDouble(rp2));
views.get("panel_moreapps_back").vw.setLeft((int)(views.get("panel_upgrade_back").vw.getLeft()+views.get("panel_upgrade_back").vw.getWidth()+Double.parseDouble(rp2)));
// The expression reduces to rp1: this panel's start plus rp1, minus that same start.
views.get("panel_moreapps_back").vw.setWidth((int)(views.get("panel_upgrade_back").vw.getLeft()+views.get("panel_upgrade_back").vw.getWidth()+Double.parseDouble(rp2)+Double.parseDouble(rp1)-(views.get("panel_upgrade_back").vw.getLeft()+views.get("panel_upgrade_back").vw.getWidth()+Double.parseDouble(rp2))));

//Height of each of the 3 rows in panel_menu_bottom
String w=BA.NumberToString((views.get("panel_menu_bottom").vw.getHeight()-Double.parseDouble(rp2)*4.0)/3.0);
views.get("panel_upgrade_back").vw.setHeight((int)Double.parseDouble(w));
views.get("panel_moreapps_back").vw.setHeight((int)Double.parseDouble(w));

views.get("panel_learning").vw.setTop((int)(views.get("panel_upgrade_back").vw.getTop()+views.get("panel_upgrade_back").vw.getHeight()+Double.parseDouble(rp2)));
// Reduces to w; the top is one gap below the upgrade panel, so that panel's top and height must be
// set first.
views.get("panel_learning").vw.setHeight((int)(views.get("panel_upgrade_back").vw.getTop()+views.get("panel_upgrade_back").vw.getHeight()+Double.parseDouble(rp2)+Double.parseDouble(w)-(views.get("panel_upgrade_back").vw.getTop()+views.get("panel_upgrade_back").vw.getHeight()+Double.parseDouble(rp2))));

views.get("panel_learning").vw.setLeft((int)Double.parseDouble(rp2));
// rp1 + rp2 - rp2 is rp1, so learning and upgrade form the left column, one gap in from the edge.
views.get("panel_learning").vw.setWidth((int)(Double.parseDouble(rp1)+Double.parseDouble(rp2)-Double.parseDouble(rp2)));
views.get("panel_upgrade_back").vw.setLeft((int)Double.parseDouble(rp2));
views.get("panel_upgrade_back").vw.setWidth((int)(Double.parseDouble(rp1)+Double.parseDouble(rp2)-Double.parseDouble(rp2)));

// The right column starts at rp1 + 2·rp2, one gap after the left column, and its width reduces to
// rp1; with rp1 185 and rp2 20 it runs from 225 to 410.
views.get("panel_moreapps_back").vw.setLeft((int)(Double.parseDouble(rp1)+Double.parseDouble(rp2)*2.0));
views.get("panel_moreapps_back").vw.setWidth((int)((Double.parseDouble(rp1)+Double.parseDouble(rp2))*2.0-(Double.parseDouble(rp1)+Double.parseDouble(rp2)*2.0)));
views.get("panel_moreapps_back").vw.setTop((int)Double.parseDouble(rp2));
views.get("panel_moreapps_back").vw.setHeight((int)(Double.parseDouble(w)+Double.parseDouble(rp2)-Double.parseDouble(rp2)));

views.get("panel_scores").vw.setLeft((int)(Double.parseDouble(rp1)+Double.parseDouble(rp2)*2.0));
views.get("panel_scores").vw.setWidth((int)((Double.parseDouble(rp1)+Double.parseDouble(rp2))*2.0-(Double.parseDouble(rp1)+Double.parseDouble(rp2)*2.0)));
// Shares the learning panel's row: same top, and the height expression reduces to learning's
// height.
views.get("panel_scores").vw.setTop((int)(views.get("panel_learning").vw.getTop()));
views.get("panel_scores").vw.setHeight((int)(views.get("panel_learning").vw.getTop()+views.get("panel_learning").vw.getHeight()-views.get("panel_learning").vw.getTop()));

views.get("panel_schedule").vw.setTop((int)(views.get("panel_learning").vw.getTop()+views.get("panel_learning").vw.getHeight()+Double.parseDouble(rp2)));
// One gap below the learning row and w tall; the width runs from one gap in to panel_scores' right
// edge, so it spans both columns (20 to 410 in the example above).
views.get("panel_schedule").vw.setHeight((int)(views.get("panel_learning").vw.getTop()+views.get("panel_learning").vw.getHeight()+Double.parseDouble(rp2)+Double.parseDouble(w)-(views.get("panel_learning").vw.getTop()+views.get("panel_learning").vw.getHeight()+Double.parseDouble(rp2))));
views.get("panel_schedule").vw.setLeft((int)Double.parseDouble(rp2));
views.get("panel_schedule").vw.setWidth((int)(views.get("panel_scores").vw.getLeft()+views.get("panel_scores").vw.getWidth()-Double.parseDouble(rp2)));

LayoutBuilder.scaleView(views.get("label_upgrade"));

LayoutBuilder.scaleView(views.get("label_moreapps"));

LayoutBuilder.scaleView(views.get("label_learning"));

LayoutBuilder.scaleView(views.get("label_scores"));

LayoutBuilder.scaleView(views.get("label_schedule"));

// Comes last because it reads panel_menu_bottom's final top and height, closing the stack of rows
// that began with panel_menu_top.
views.get("panel_bottom_ad").vw.setTop((int)(views.get("panel_menu_bottom").vw.getTop()+views.get("panel_menu_bottom").vw.getHeight()));

}
}
