/*
 * Lays out a portrait menu screen at runtime. It pins two header labels to the left of a settings
 * image and scales every view. It then splits the height below the train label into equal rows,
 * stacked as menu top, middle ad, menu bottom and bottom ad. The top row gets two side-by-side
 * tiles, each with a square corner image, an icon and labels; the bottom row gets a two-by-two
 * grid of button panels. Many steps read positions or sizes set by earlier steps, so the order of
 * the statements matters.
 */
package raldadex.mindgames.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

/**
 * Holds the single layout routine for this screen variant.
 */
public class LS_a_menu_free_noneng_portrait_2 {
/**
 * Every view is looked up by name in views, so a name missing from the map makes get return null
 * and the next vw access throws; h is the available height in pixels and scale the density factor
 * used for every fixed distance.
 */
public static void LS_general(BA ba, View v, LayoutValues lv, Map props, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int w, int h, float scale) throws Exception {
	// Sets the rate before scaleAll and the scaleView calls below, so all of them scale with 0.3.
	LayoutBuilder.setScaleRate(0.3);
views.get("label_welcome").vw.setLeft((int)(80*(double)scale));
// The label spans from its left edge to 5*scale short of the settings image, e.g. scale 2, image
// left 600: 600-10-160 = 430 pixels wide.
views.get("label_welcome").vw.setWidth((int)((views.get("imageview_settings").vw.getLeft()-5*(double)scale-80*(double)scale)));
views.get("label_train").vw.setLeft((int)(80*(double)scale));
views.get("label_train").vw.setWidth((int)((views.get("imageview_settings").vw.getLeft()-5*(double)scale-80*(double)scale)));
// Runs after the header labels are pinned, and before any size is read below, so later reads see
// scaled sizes.
LayoutBuilder.scaleAll(views);
// half width, padding and row height are kept as number strings
String _halfwidth = BA.NumberToString(views.get("panel_menu_top").vw.getWidth()*0.5-views.get("panel_gameslist_back").vw.getLeft()*1.5);
String _padding = BA.NumberToString(10*(double)scale);
String _rowheight;
// short screens get three rows and no bottom ad, taller ones four rows
if (h*1.0 < (double)scale*480.0) {
// With label_train bottom at 120 and padding 20: (900-120-20)/3 = 253.33, which the later int
// casts truncate to 253.
_rowheight = BA.NumberToString((h*1.0-(views.get("label_train").vw.getTop()+views.get("label_train").vw.getHeight())-Double.parseDouble(_padding))/3.0);
// The hidden bottom ad is still sized and positioned below.
views.get("panel_bottom_ad").vw.setVisible(BA.parseBoolean("false"));
} else {
_rowheight = BA.NumberToString((h*1.0-(views.get("label_train").vw.getTop()+views.get("label_train").vw.getHeight())-Double.parseDouble(_padding))/4.0);
}
// Each row's top is set from the bottom of the row above, so the rows stack without gaps starting
// from menu top's current top.
views.get("panel_menu_top").vw.setHeight((int)Double.parseDouble(_rowheight));
views.get("panel_middle_ad").vw.setHeight((int)Double.parseDouble(_rowheight));
views.get("panel_middle_ad").vw.setTop((int)(views.get("panel_menu_top").vw.getTop()+views.get("panel_menu_top").vw.getHeight()));
views.get("panel_menu_bottom").vw.setHeight((int)Double.parseDouble(_rowheight));
views.get("panel_menu_bottom").vw.setTop((int)(views.get("panel_middle_ad").vw.getTop()+views.get("panel_middle_ad").vw.getHeight()));
views.get("panel_bottom_ad").vw.setHeight((int)Double.parseDouble(_rowheight));
// The games tile has halfwidth, e.g. top width 720 and tile left 20 give 360-30 = 330.
views.get("panel_gameslist_back").vw.setWidth((int)Double.parseDouble(_halfwidth));
views.get("panel_gameslist_back").vw.setTop((int)Double.parseDouble(_padding));
// Leaves one padding above and below the tile inside the row, e.g. 253-20-20 = 213.
views.get("panel_gameslist_back").vw.setHeight((int)((views.get("panel_menu_top").vw.getHeight()-Double.parseDouble(_padding)-Double.parseDouble(_padding))));
views.get("panel_trainingcenter_back").vw.setTop((int)Double.parseDouble(_padding));
views.get("panel_trainingcenter_back").vw.setHeight((int)((views.get("panel_menu_top").vw.getHeight()-Double.parseDouble(_padding)-Double.parseDouble(_padding))));
// The second tile starts one padding right of the first, e.g. 20+330+20 = 370.
views.get("panel_trainingcenter_back").vw.setLeft((int)(((views.get("panel_gameslist_back").vw.getLeft()+views.get("panel_gameslist_back").vw.getWidth())+Double.parseDouble(_padding))));
// Fills up to one padding short of the row's right edge, e.g. 720-20-370 = 330.
views.get("panel_trainingcenter_back").vw.setWidth((int)((views.get("panel_menu_top").vw.getWidth()-Double.parseDouble(_padding)-((views.get("panel_gameslist_back").vw.getLeft()+views.get("panel_gameslist_back").vw.getWidth())+Double.parseDouble(_padding)))));
// Top and height give a square that is 60% of the tile height; the top is then reset so its bottom
// meets the tile bottom, e.g. height 213: size 127 (from 127.8), final top 86.
views.get("imageview_llcc_gameslist").vw.setTop((int)((views.get("panel_gameslist_back").vw.getHeight()*0.4)));
views.get("imageview_llcc_gameslist").vw.setHeight((int)((views.get("panel_gameslist_back").vw.getHeight()-views.get("panel_gameslist_back").vw.getHeight()*0.4)));
views.get("imageview_llcc_gameslist").vw.setWidth(views.get("imageview_llcc_gameslist").vw.getHeight());
views.get("imageview_llcc_gameslist").vw.setTop(views.get("panel_gameslist_back").vw.getHeight()-views.get("imageview_llcc_gameslist").vw.getHeight());
// Labels are scaled first, then their left, top and sizes are overwritten below.
LayoutBuilder.scaleView(views.get("label_new_gameslist"));
LayoutBuilder.scaleView(views.get("label_gameslist"));
views.get("label_gameslist").vw.setLeft((int)Double.parseDouble(_padding));
views.get("label_gameslist").vw.setWidth((int)((views.get("panel_gameslist_back").vw.getWidth()*0.8-Double.parseDouble(_padding))));
views.get("label_gameslist").vw.setTop((int)Double.parseDouble(_padding));
// Top plus height equals the corner image's top plus one padding, so the label reaches just below
// the image's top edge.
views.get("label_gameslist").vw.setHeight((int)((views.get("imageview_llcc_gameslist").vw.getTop()+Double.parseDouble(_padding)*2.0-Double.parseDouble(_padding))));
views.get("label_new_gameslist").vw.setTop((int)Double.parseDouble(_padding));
views.get("label_new_gameslist").vw.setLeft((int)Double.parseDouble(_padding));
// The top set next reads this width; all four bounds are set again further down from the corner
// image's size.
views.get("imageview_gameslist_icon").vw.setLeft((int)(Double.parseDouble(_padding)*1.5));
views.get("imageview_gameslist_icon").vw.setWidth((int)((views.get("panel_gameslist_back").vw.getWidth()*0.4-Double.parseDouble(_padding)*1.5)));
views.get("imageview_gameslist_icon").vw.setTop((int)(((views.get("panel_gameslist_back").vw.getHeight()-views.get("imageview_gameslist_icon").vw.getWidth())-Double.parseDouble(_padding)*2.0)));
views.get("imageview_gameslist_icon").vw.setHeight((int)((views.get("panel_gameslist_back").vw.getHeight()-Double.parseDouble(_padding)*1.5-((views.get("panel_gameslist_back").vw.getHeight()-views.get("imageview_gameslist_icon").vw.getWidth())-Double.parseDouble(_padding)*2.0))));
views.get("imageview_gameslist_icon").vw.setLeft((int)(Double.parseDouble(_padding)*0.5));
// Final icon width is 65% of the corner image width less half a padding, e.g. 127 and padding 20:
// 82.55-10 → 72.
views.get("imageview_gameslist_icon").vw.setWidth((int)((views.get("imageview_llcc_gameslist").vw.getWidth()*0.65-Double.parseDouble(_padding)*0.5)));
// The icon starts at 70% of the corner image height above the tile bottom and ends half a padding
// above it, e.g. top 213-88.9 → 124, height 78.
views.get("imageview_gameslist_icon").vw.setTop((int)((views.get("panel_gameslist_back").vw.getHeight()-views.get("imageview_llcc_gameslist").vw.getHeight()*0.7)));
views.get("imageview_gameslist_icon").vw.setHeight((int)((views.get("panel_gameslist_back").vw.getHeight()-Double.parseDouble(_padding)*0.5-(views.get("panel_gameslist_back").vw.getHeight()-views.get("imageview_llcc_gameslist").vw.getHeight()*0.7))));
// Uses the games tile height for the first two steps; both tiles were given the same height, so
// the square matches the training tile.
views.get("imageview_lloc_trainingcenter").vw.setTop((int)((views.get("panel_gameslist_back").vw.getHeight()*0.4)));
views.get("imageview_lloc_trainingcenter").vw.setHeight((int)((views.get("panel_gameslist_back").vw.getHeight()-views.get("panel_gameslist_back").vw.getHeight()*0.4)));
views.get("imageview_lloc_trainingcenter").vw.setWidth(views.get("imageview_lloc_trainingcenter").vw.getHeight());
views.get("imageview_lloc_trainingcenter").vw.setTop(views.get("panel_trainingcenter_back").vw.getHeight()-views.get("imageview_lloc_trainingcenter").vw.getHeight());
LayoutBuilder.scaleView(views.get("label_trainingcenter"));
LayoutBuilder.scaleView(views.get("label_new_trainingcenter"));
views.get("label_new_trainingcenter").vw.setTop((int)Double.parseDouble(_padding));
views.get("label_new_trainingcenter").vw.setLeft((int)Double.parseDouble(_padding));
views.get("label_trainingcenter").vw.setLeft((int)Double.parseDouble(_padding));
views.get("label_trainingcenter").vw.setWidth((int)((views.get("panel_trainingcenter_back").vw.getWidth()*0.8-Double.parseDouble(_padding))));
views.get("label_trainingcenter").vw.setTop((int)Double.parseDouble(_padding));
// With top equal to padding, this makes the label's bottom equal the games label's bottom, so the
// two labels line up across the tiles.
views.get("label_trainingcenter").vw.setHeight((int)(((views.get("label_gameslist").vw.getTop()+views.get("label_gameslist").vw.getHeight())-Double.parseDouble(_padding))));
views.get("imageview_trainingcenter_icon").vw.setLeft((int)(Double.parseDouble(_padding)*1.5));
views.get("imageview_trainingcenter_icon").vw.setWidth((int)((views.get("panel_trainingcenter_back").vw.getWidth()*0.4-Double.parseDouble(_padding)*1.5)));
// These overwrite the left and width just set; the icon then follows the same 65%/70% rule as the
// games icon.
views.get("imageview_trainingcenter_icon").vw.setLeft((int)(Double.parseDouble(_padding)*0.5));
views.get("imageview_trainingcenter_icon").vw.setWidth((int)((views.get("imageview_lloc_trainingcenter").vw.getWidth()*0.65-Double.parseDouble(_padding)*0.5)));
views.get("imageview_trainingcenter_icon").vw.setTop((int)((views.get("panel_trainingcenter_back").vw.getHeight()-views.get("imageview_lloc_trainingcenter").vw.getHeight()*0.7)));
views.get("imageview_trainingcenter_icon").vw.setHeight((int)((views.get("panel_trainingcenter_back").vw.getHeight()-Double.parseDouble(_padding)*0.5-(views.get("panel_trainingcenter_back").vw.getHeight()-views.get("imageview_lloc_trainingcenter").vw.getHeight()*0.7))));
views.get("panel_upgrade_back").vw.setWidth((int)Double.parseDouble(_halfwidth));
views.get("panel_upgrade_back").vw.setTop((int)Double.parseDouble(_padding));
views.get("panel_moreapps_back").vw.setLeft((int)(((views.get("panel_upgrade_back").vw.getLeft()+views.get("panel_upgrade_back").vw.getWidth())+Double.parseDouble(_padding))));
// Simplifies to halfwidth.
views.get("panel_moreapps_back").vw.setWidth((int)((((views.get("panel_upgrade_back").vw.getLeft()+views.get("panel_upgrade_back").vw.getWidth())+Double.parseDouble(_padding)+Double.parseDouble(_halfwidth))-((views.get("panel_upgrade_back").vw.getLeft()+views.get("panel_upgrade_back").vw.getWidth())+Double.parseDouble(_padding)))));
// Fits two stacked buttons with padding above, between and below, e.g. row 253 and padding 20:
// (253-60)/2 = 96.5, truncated to 96.
String _buttonheight = BA.NumberToString((views.get("panel_menu_bottom").vw.getHeight()-Double.parseDouble(_padding)*3.0)/2.0);
views.get("panel_upgrade_back").vw.setHeight((int)Double.parseDouble(_buttonheight));
views.get("panel_moreapps_back").vw.setHeight((int)Double.parseDouble(_buttonheight));
// One padding below the upgrade panel; the height expression reduces to buttonheight.
views.get("panel_schedule").vw.setTop((int)(((views.get("panel_upgrade_back").vw.getTop()+views.get("panel_upgrade_back").vw.getHeight())+Double.parseDouble(_padding))));
views.get("panel_schedule").vw.setHeight((int)((((views.get("panel_upgrade_back").vw.getTop()+views.get("panel_upgrade_back").vw.getHeight())+Double.parseDouble(_padding)+Double.parseDouble(_buttonheight))-((views.get("panel_upgrade_back").vw.getTop()+views.get("panel_upgrade_back").vw.getHeight())+Double.parseDouble(_padding)))));
views.get("panel_schedule").vw.setLeft((int)Double.parseDouble(_padding));
// Simplifies to halfwidth.
views.get("panel_schedule").vw.setWidth((int)((Double.parseDouble(_halfwidth)+Double.parseDouble(_padding)-Double.parseDouble(_padding))));
// Moves the upgrade panel to the left column, overriding its earlier horizontal placement.
views.get("panel_upgrade_back").vw.setLeft((int)Double.parseDouble(_padding));
views.get("panel_upgrade_back").vw.setWidth((int)((Double.parseDouble(_halfwidth)+Double.parseDouble(_padding)-Double.parseDouble(_padding))));
// The right column starts at halfwidth plus two paddings, and its width works out to halfwidth,
// e.g. left 330+40 = 370, width 700-370 = 330.
views.get("panel_moreapps_back").vw.setLeft((int)((Double.parseDouble(_halfwidth)+Double.parseDouble(_padding)*2.0)));
views.get("panel_moreapps_back").vw.setWidth((int)(((Double.parseDouble(_halfwidth)+Double.parseDouble(_padding))*2.0-(Double.parseDouble(_halfwidth)+Double.parseDouble(_padding)*2.0))));
views.get("panel_moreapps_back").vw.setTop((int)Double.parseDouble(_padding));
// Reduces to buttonheight, aligning this panel with the upgrade panel in the first button row.
views.get("panel_moreapps_back").vw.setHeight((int)((Double.parseDouble(_buttonheight)+Double.parseDouble(_padding)-Double.parseDouble(_padding))));
views.get("panel_scores").vw.setLeft((int)((Double.parseDouble(_halfwidth)+Double.parseDouble(_padding)*2.0)));
views.get("panel_scores").vw.setWidth((int)(((Double.parseDouble(_halfwidth)+Double.parseDouble(_padding))*2.0-(Double.parseDouble(_halfwidth)+Double.parseDouble(_padding)*2.0))));
// Copies the schedule panel's top and height so the second button row lines up.
views.get("panel_scores").vw.setTop(views.get("panel_schedule").vw.getTop());
views.get("panel_scores").vw.setHeight(views.get("panel_schedule").vw.getTop()+views.get("panel_schedule").vw.getHeight()-views.get("panel_schedule").vw.getTop());
// Labels are scaled only after their panels have been placed.
LayoutBuilder.scaleView(views.get("label_upgrade"));
LayoutBuilder.scaleView(views.get("label_moreapps"));
LayoutBuilder.scaleView(views.get("label_scores"));
LayoutBuilder.scaleView(views.get("label_schedule"));
// Done last because the bottom menu's top depends on the middle ad's final position; runs even
// when the ad was hidden.
views.get("panel_bottom_ad").vw.setTop(views.get("panel_menu_bottom").vw.getTop()+views.get("panel_menu_bottom").vw.getHeight());
}
}
