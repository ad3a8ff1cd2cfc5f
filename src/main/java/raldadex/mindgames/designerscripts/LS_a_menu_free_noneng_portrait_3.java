/*
 * Lays out a portrait menu screen by sizing and placing named views from the map, using the screen
 * height and a scale factor. The method first fits the welcome and train labels against the
 * settings image and scales everything. It then derives three values, a column width, a margin and
 * a row height, and keeps them as strings that are parsed back at each use. The space below
 * label_train is stacked into rows: top menu, middle ad, bottom menu and bottom ad. Each row's
 * inner panels, images and labels are then placed relative to views set earlier, so reordering the
 * steps changes results.
 */
package raldadex.mindgames.designerscripts;

import static anywheresoftware.b4a.BA.NumberToString;
import static java.lang.Double.parseDouble;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_a_menu_free_noneng_portrait_3 {

/**
 * Every key read below must be in views; a missing key makes get return null, and the following
 * .vw access throws a NullPointerException.
 */
public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View view, anywheresoftware.b4a.keywords.LayoutValues LV, java.util.Map parent, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
// The rate is set before the scaleAll and scaleView calls below, which run after it.
LayoutBuilder.setScaleRate(0.3);
double userheight = height*(1d);
String tmargin="", cwidth="";
// Welcome label
views.get("label_welcome").vw.setLeft((int)(80d*scale));
// The label spans from 80*scale to 5*scale short of the settings image. With scale 2 and the image
// at left 600, the width is 600-10-160 = 430.
views.get("label_welcome").vw.setWidth((int)(views.get("imageview_settings").vw.getLeft()-5d * scale-80d*scale));

views.get("label_train").vw.setLeft((int)(80d*scale));
views.get("label_train").vw.setWidth((int)(views.get("imageview_settings").vw.getLeft()-5d * scale-80d*scale));
// Everything below reads sizes after this scaling, so moving this call would change every derived
// value.
LayoutBuilder.scaleAll(views);
// Half the top panel's width, minus 1.5 times the games list panel's left inset. With width 700
// and inset 20, this gives 350-30 = 320 per column.
cwidth=NumberToString((views.get("panel_menu_top").vw.getWidth())*0.5-(views.get("panel_gameslist_back").vw.getLeft())*1.5);
tmargin = NumberToString(10d*scale);
String pheight="";
// Short screens split the space below the header into three rows and hide the bottom ad
if((userheight*1.0)<(480d*scale)){
// The usable height is the space under label_train less one margin. With height 900, label_train
// bottom 180 and margin 20, that is 700. Divided by 4 it is 175; a short screen divides by 3,
// giving about 233.33.
pheight=NumberToString((userheight*1.0-(views.get("label_train").vw.getTop()+views.get("label_train").vw.getHeight())-parseDouble(tmargin))/3);
views.get("panel_bottom_ad").vw.setVisible(BA.parseBoolean("false"));
}
else{pheight=NumberToString((userheight*1.0-(views.get("label_train").vw.getTop()+views.get("label_train").vw.getHeight())-parseDouble(tmargin))/4);}
// Heights are truncated to int. Each row's top is the previous row's bottom, but panel_menu_top
// keeps the top it already had.
views.get("panel_menu_top").vw.setHeight((int) parseDouble(pheight));
views.get("panel_middle_ad").vw.setHeight((int) parseDouble(pheight));
views.get("panel_middle_ad").vw.setTop((views.get("panel_menu_top").vw.getTop()+views.get("panel_menu_top").vw.getHeight()));
views.get("panel_menu_bottom").vw.setHeight((int) parseDouble(pheight));
views.get("panel_menu_bottom").vw.setTop((views.get("panel_middle_ad").vw.getTop()+views.get("panel_middle_ad").vw.getHeight()));
views.get("panel_bottom_ad").vw.setHeight((int) parseDouble(pheight));

// The panel is inset by one margin at top and bottom. A 175 row with a 20 margin gives height 135.
views.get("panel_gameslist_back").vw.setWidth((int) parseDouble(cwidth));
views.get("panel_gameslist_back").vw.setTop((int) parseDouble(tmargin));
views.get("panel_gameslist_back").vw.setHeight((int) (views.get("panel_menu_top").vw.getHeight()-parseDouble(tmargin)-parseDouble(tmargin)));

views.get("panel_trainingcenter_back").vw.setTop((int) parseDouble(tmargin));
views.get("panel_trainingcenter_back").vw.setHeight((int) (views.get("panel_menu_top").vw.getHeight()-parseDouble(tmargin)-parseDouble(tmargin)));
// The training panel fills from one margin past the games list to one margin before the top
// panel's right edge. With width 700, games list at 20 and width 320, it gets left 360 and width
// 320.
views.get("panel_trainingcenter_back").vw.setLeft((int) (views.get("panel_gameslist_back").vw.getLeft()+views.get("panel_gameslist_back").vw.getWidth()+parseDouble(tmargin)));
views.get("panel_trainingcenter_back").vw.setWidth((int) (views.get("panel_menu_top").vw.getWidth()-parseDouble(tmargin)-(views.get("panel_gameslist_back").vw.getLeft()+views.get("panel_gameslist_back").vw.getWidth()+parseDouble(tmargin))));

// The image becomes a square 60% of the panel height, bottom-aligned. For a 135 panel, the height
// is 81, the width 81 and the final top 54.
views.get("imageview_llcc_gameslist").vw.setTop((int) (views.get("panel_gameslist_back").vw.getHeight()*0.4));
views.get("imageview_llcc_gameslist").vw.setHeight((int) (views.get("panel_gameslist_back").vw.getHeight()-views.get("panel_gameslist_back").vw.getHeight()*0.4));
views.get("imageview_llcc_gameslist").vw.setWidth(views.get("imageview_llcc_gameslist").vw.getHeight());
views.get("imageview_llcc_gameslist").vw.setTop(views.get("panel_gameslist_back").vw.getHeight()-views.get("imageview_llcc_gameslist").vw.getHeight());

LayoutBuilder.scaleView(views.get("label_gameslist"));
views.get("label_gameslist").vw.setLeft((int) parseDouble(tmargin));
views.get("label_gameslist").vw.setWidth((int) (views.get("panel_gameslist_back").vw.getWidth()*0.8-parseDouble(tmargin)));
views.get("label_gameslist").vw.setTop((int) parseDouble(tmargin));
// The label reaches one margin below the image's top: (54+40)-20 = 74 for the numbers above.
views.get("label_gameslist").vw.setHeight((int) ((views.get("imageview_llcc_gameslist").vw.getTop()+parseDouble(tmargin)*2)-parseDouble(tmargin)));
views.get("imageview_gameslist_icon").vw.setLeft((int) (parseDouble(tmargin)*1.5));
views.get("imageview_gameslist_icon").vw.setWidth((int) (views.get("panel_gameslist_back").vw.getWidth()*0.4-parseDouble(tmargin)*1.5));
views.get("imageview_gameslist_icon").vw.setTop((int) (views.get("panel_gameslist_back").vw.getHeight()-views.get("imageview_gameslist_icon").vw.getWidth()-parseDouble(tmargin)*2));
views.get("imageview_gameslist_icon").vw.setHeight((int) (views.get("panel_gameslist_back").vw.getHeight()*(1)-parseDouble(tmargin)*1.5-(views.get("panel_gameslist_back").vw.getHeight()-views.get("imageview_gameslist_icon").vw.getWidth()-parseDouble(tmargin)*2)));
// These four calls set the icon's final bounds, inside the square image's area. With image 81,
// margin 20 and panel 135, the result is left 10, width 42, top 78 and height 46.
views.get("imageview_gameslist_icon").vw.setLeft((int) (parseDouble(tmargin)*0.5));
views.get("imageview_gameslist_icon").vw.setWidth((int) (views.get("imageview_llcc_gameslist").vw.getWidth()*0.65-parseDouble(tmargin)*0.5));
views.get("imageview_gameslist_icon").vw.setTop((int) (views.get("panel_gameslist_back").vw.getHeight()*(1)-views.get("imageview_llcc_gameslist").vw.getHeight()*0.7));
views.get("imageview_gameslist_icon").vw.setHeight((int) (views.get("panel_gameslist_back").vw.getHeight()*(1)-parseDouble(tmargin)*0.5-(views.get("panel_gameslist_back").vw.getHeight()*(1)-views.get("imageview_llcc_gameslist").vw.getHeight()*0.7)));

// The 40% split reads the games list panel's height. That matches the training panel, since both
// are the row height minus two margins.
views.get("imageview_lloc_trainingcenter").vw.setTop((int) (views.get("panel_gameslist_back").vw.getHeight()*0.4));
views.get("imageview_lloc_trainingcenter").vw.setHeight((int) (views.get("panel_gameslist_back").vw.getHeight()-views.get("panel_gameslist_back").vw.getHeight()*0.4));
views.get("imageview_lloc_trainingcenter").vw.setWidth(views.get("imageview_lloc_trainingcenter").vw.getHeight());
views.get("imageview_lloc_trainingcenter").vw.setTop(views.get("panel_trainingcenter_back").vw.getHeight()-views.get("imageview_lloc_trainingcenter").vw.getHeight());

LayoutBuilder.scaleView(views.get("label_trainingcenter"));
views.get("label_trainingcenter").vw.setLeft((int) parseDouble(tmargin));
views.get("label_trainingcenter").vw.setWidth((int) (views.get("panel_trainingcenter_back").vw.getWidth()*0.8-parseDouble(tmargin)));
views.get("label_trainingcenter").vw.setTop((int) parseDouble(tmargin));
// The height copies the games list label's bottom, so both titles end at the same line.
views.get("label_trainingcenter").vw.setHeight((int) ((views.get("label_gameslist").vw.getTop()+views.get("label_gameslist").vw.getHeight())-parseDouble(tmargin)));
views.get("imageview_trainingcenter_icon").vw.setLeft((int) (parseDouble(tmargin)*1.5));
views.get("imageview_trainingcenter_icon").vw.setWidth((int) (views.get("panel_trainingcenter_back").vw.getWidth()*0.4-parseDouble(tmargin)*1.5));
// These calls set the final bounds, by the same formulas as the games list icon.
views.get("imageview_trainingcenter_icon").vw.setLeft((int) (parseDouble(tmargin)*0.5));
views.get("imageview_trainingcenter_icon").vw.setWidth((int) (views.get("imageview_lloc_trainingcenter").vw.getWidth()*0.65-parseDouble(tmargin)*0.5));
views.get("imageview_trainingcenter_icon").vw.setTop((int) (views.get("panel_trainingcenter_back").vw.getHeight()*(1)-views.get("imageview_lloc_trainingcenter").vw.getHeight()*0.7));
views.get("imageview_trainingcenter_icon").vw.setHeight((int) (views.get("panel_trainingcenter_back").vw.getHeight()*(1)-parseDouble(tmargin)*0.5-(views.get("panel_trainingcenter_back").vw.getHeight()*(1)-views.get("imageview_lloc_trainingcenter").vw.getHeight()*0.7)));

views.get("panel_upgrade_back").vw.setWidth((int) parseDouble(cwidth));
views.get("panel_upgrade_back").vw.setTop((int) parseDouble(tmargin));
views.get("panel_moreapps_back").vw.setLeft((int) ((views.get("panel_upgrade_back").vw.getLeft()+views.get("panel_upgrade_back").vw.getWidth()+parseDouble(tmargin))));
views.get("panel_moreapps_back").vw.setWidth((int) ((views.get("panel_upgrade_back").vw.getLeft()+views.get("panel_upgrade_back").vw.getWidth()+parseDouble(tmargin)+parseDouble(cwidth))-(views.get("panel_upgrade_back").vw.getLeft()+views.get("panel_upgrade_back").vw.getWidth()+parseDouble(tmargin))));
// The bottom row holds two stacked rows, with margins above, between and below. A 175 row with a
// 20 margin gives (175-60)/2 = 57.5, truncated to 57 when applied.
String lowerpheight=NumberToString((views.get("panel_menu_bottom").vw.getHeight()-parseDouble(tmargin)*3)/2);
views.get("panel_upgrade_back").vw.setHeight((int) parseDouble(lowerpheight));
views.get("panel_moreapps_back").vw.setHeight((int) parseDouble(lowerpheight));
views.get("panel_schedule").vw.setTop((int) (views.get("panel_upgrade_back").vw.getTop()+views.get("panel_upgrade_back").vw.getHeight()+parseDouble(tmargin)));
// The subtraction cancels out to lowerpheight.
views.get("panel_schedule").vw.setHeight((int) ((views.get("panel_upgrade_back").vw.getTop()+views.get("panel_upgrade_back").vw.getHeight()+parseDouble(tmargin)+parseDouble(lowerpheight))
		-(views.get("panel_upgrade_back").vw.getTop()+views.get("panel_upgrade_back").vw.getHeight()+parseDouble(tmargin))));
views.get("panel_schedule").vw.setLeft((int) parseDouble(tmargin));
views.get("panel_schedule").vw.setWidth((int) ((parseDouble(cwidth)+parseDouble(tmargin))-parseDouble(tmargin)));
// The upgrade and schedule panels share the left column, one margin in and cwidth wide.
views.get("panel_upgrade_back").vw.setLeft((int) parseDouble(tmargin));
views.get("panel_upgrade_back").vw.setWidth((int) ((parseDouble(cwidth)+parseDouble(tmargin))-parseDouble(tmargin)));
views.get("panel_moreapps_back").vw.setLeft((int) (parseDouble(cwidth)+parseDouble(tmargin)*2));
// (cwidth+m)*2-(cwidth+2m) reduces to cwidth, so the right column matches the left. It starts one
// margin past the left column.
views.get("panel_moreapps_back").vw.setWidth((int) ((parseDouble(cwidth)+parseDouble(tmargin))*2-(parseDouble(cwidth)+parseDouble(tmargin)*2)));
views.get("panel_moreapps_back").vw.setTop((int) (parseDouble(tmargin)));
views.get("panel_moreapps_back").vw.setHeight((int) (parseDouble(lowerpheight)+parseDouble(tmargin)-parseDouble(tmargin)));
views.get("panel_scores").vw.setLeft((int) (parseDouble(cwidth)+parseDouble(tmargin)*2));
views.get("panel_scores").vw.setWidth((int) ((parseDouble(cwidth)+parseDouble(tmargin))*2-(parseDouble(cwidth)+parseDouble(tmargin)*2)));
// Scores mirrors schedule's top and height, so the two lower panels line up.
views.get("panel_scores").vw.setTop((int) views.get("panel_schedule").vw.getTop());
views.get("panel_scores").vw.setHeight((int) (views.get("panel_schedule").vw.getTop()+views.get("panel_schedule").vw.getHeight()-views.get("panel_schedule").vw.getTop()));
// Labels are scaled only after their panels are sized.
LayoutBuilder.scaleView(views.get("label_upgrade"));
LayoutBuilder.scaleView(views.get("label_moreapps"));
LayoutBuilder.scaleView(views.get("label_scores"));
LayoutBuilder.scaleView(views.get("label_schedule"));
// The ad is placed last because panel_menu_bottom's top depends on the rows stacked above. It is
// positioned even when hidden on short screens.
views.get("panel_bottom_ad").vw.setTop((views.get("panel_menu_bottom").vw.getTop()+views.get("panel_menu_bottom").vw.getHeight()));
}
}
