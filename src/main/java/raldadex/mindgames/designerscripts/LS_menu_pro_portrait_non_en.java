/*
 * Sizes and places the views of a portrait menu screen, each looked up by name in the views map,
 * as pixel rectangles. LS_general scales every view first. It then splits the height below
 * label_train into two equal stacked panels and fits two side-by-side cards into the top panel,
 * with a margin of 10 scaled pixels. The schedule and scores cards and their children copy the
 * rectangles of the top cards. LS_480x320_1 only stretches the two header labels up to
 * imageview_settings. Many statements read values that earlier statements wrote, so their order
 * matters.
 */
package raldadex.mindgames.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

/**
 * Both methods take the same map and call views.get(...).vw for each name, so a name absent from
 * the map ends in a NullPointerException.
 */
public class LS_menu_pro_portrait_non_en {
/**
 * Starts both header labels 80 scaled pixels from the left and ends them 5 scaled pixels before
 * imageview_settings, which must already be placed.
 */
public static void LS_480x320_1(java.util.LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
views.get("label_welcome").vw.setLeft((int)((80.0)*scale));
// With scale 1.5 and imageview_settings at left 400: left 120, width (400 - 7.5) - 120 = 272.5,
// truncated to 272.
views.get("label_welcome").vw.setWidth((int)((views.get("imageview_settings").vw.getLeft() - 5.0 *scale) -80.0*scale));
views.get("label_train").vw.setLeft((int)((80.0)*scale));
views.get("label_train").vw.setWidth((int)((views.get("imageview_settings").vw.getLeft() - 5.0 *scale) -80.0*scale));
}
/**
 * Reads sizes only after scaleAll, so every derived size depends on the scaled values rather than
 * the designed ones.
 */
public static void LS_general(java.util.LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
// distance becomes the width of the games-list card: half the top panel's width minus 1.5 times
// that card's left offset. With width 720 and left 20 this gives 360 - 30 = 330. The value is kept
// as a string and parsed again each time it is used.
String distance = BA.NumberToString(1.0*views.get("panel_menu_top").vw.getWidth() * 0.5- 1.5*views.get("panel_gameslist_back").vw.getLeft()); 
// margin between and around the panels, in scaled pixels
String screendistance = BA.NumberToString(10.0 *scale);
// The two menu panels share what is left below label_train, less two margins. With height 1280,
// label_train bottom 200 and margin 20: (1280 - 200 - 40) / 2 = 520.
views.get("panel_menu_top").vw.setHeight((int)((( 1.0*height)  - (views.get("label_train").vw.getTop()+views.get("label_train").vw.getHeight()) - 2*Double.parseDouble(screendistance))/2));
// Stacks the bottom panel directly under the top one with no gap. Its height is matched to the top
// panel further down.
views.get("panel_menu_bottom").vw.setTop((int)(views.get("panel_menu_top").vw.getTop()+views.get("panel_menu_top").vw.getHeight()));
views.get("panel_gameslist_back").vw.setWidth((int)(Double.parseDouble(distance)));
views.get("panel_gameslist_back").vw.setTop((int)(Double.parseDouble(screendistance)));
// Leaves one margin above and one below inside the top panel: 520 - 20 - 20 = 480.
views.get("panel_gameslist_back").vw.setHeight((int)((views.get("panel_menu_top").vw.getHeight()-Double.parseDouble(screendistance))-Double.parseDouble(screendistance)));
views.get("panel_trainingcenter_back").vw.setTop((int)(Double.parseDouble(screendistance)));
views.get("panel_trainingcenter_back").vw.setHeight((int)((views.get("panel_menu_top").vw.getHeight()-Double.parseDouble(screendistance))-Double.parseDouble(screendistance)));
// The training-center card starts one margin right of the games-list card and ends one margin
// before the top panel's right edge. With W 720, left 20, distance 330 and margin 20: left 370,
// width 720 - 20 - 370 = 330. In general the two cards are equally wide only when the games-list
// left offset equals the margin.
views.get("panel_trainingcenter_back").vw.setLeft((int)((views.get("panel_gameslist_back").vw.getLeft()+views.get("panel_gameslist_back").vw.getWidth())+Double.parseDouble(screendistance)));
views.get("panel_trainingcenter_back").vw.setWidth((int)((views.get("panel_menu_top").vw.getWidth()-Double.parseDouble(screendistance))-((views.get("panel_gameslist_back").vw.getLeft()+views.get("panel_gameslist_back").vw.getWidth())+Double.parseDouble(screendistance))));
// Makes a square image covering the lower 60% of the card. With height 480: 288 by 288, top 192.
views.get("imageview_llcc_gameslist").vw.setTop((int)(views.get("panel_gameslist_back").vw.getHeight()*0.4));
views.get("imageview_llcc_gameslist").vw.setHeight((int)(views.get("panel_gameslist_back").vw.getHeight()-views.get("panel_gameslist_back").vw.getHeight()*0.4));
views.get("imageview_llcc_gameslist").vw.setWidth((int)(views.get("imageview_llcc_gameslist").vw.getHeight()));
LayoutBuilder.scaleView(views.get("imageview_oc_gameslist"));
LayoutBuilder.scaleView(views.get("imageview_wd_gameslist"));
LayoutBuilder.scaleView(views.get("imageview_soc_gameslist"));
LayoutBuilder.scaleView(views.get("imageview_cd_gameslist"));
// Pins the square to the card's bottom edge using its own height. This gives the same top as
// before except for truncation.
views.get("imageview_llcc_gameslist").vw.setTop((int)(views.get("panel_gameslist_back").vw.getHeight()-views.get("imageview_llcc_gameslist").vw.getHeight()));
LayoutBuilder.scaleView(views.get("label_new_gameslist"));
LayoutBuilder.scaleView(views.get("label_gameslist"));
// The label's top comes from label_new_gameslist's scaled position, which is moved to the margin
// only two statements later. Its height runs down to 2 margins below the square image's top, so
// the two overlap.
views.get("label_gameslist").vw.setLeft((int)(Double.parseDouble(screendistance)));
views.get("label_gameslist").vw.setWidth((int)(views.get("panel_gameslist_back").vw.getWidth()*0.8-Double.parseDouble(screendistance)));
views.get("label_gameslist").vw.setTop((int)(views.get("label_new_gameslist").vw.getTop()+views.get("label_new_gameslist").vw.getHeight()));
views.get("label_gameslist").vw.setHeight((int)((views.get("imageview_llcc_gameslist").vw.getTop()+2*Double.parseDouble(screendistance))-(views.get("label_new_gameslist").vw.getTop()+views.get("label_new_gameslist").vw.getHeight())));
views.get("label_new_gameslist").vw.setTop((int)(Double.parseDouble(screendistance)));
views.get("label_new_gameslist").vw.setLeft((int)(Double.parseDouble(screendistance)));
// This icon's left, width, top and height are set again right after. Only the second set of values
// stays in effect.
views.get("imageview_gameslist_icon").vw.setLeft((int)(1.5*Double.parseDouble(screendistance)));
views.get("imageview_gameslist_icon").vw.setWidth((int)(views.get("panel_gameslist_back").vw.getWidth()*0.4-1.5*Double.parseDouble(screendistance)));
views.get("imageview_gameslist_icon").vw.setTop((int)(views.get("panel_gameslist_back").vw.getHeight()-views.get("imageview_gameslist_icon").vw.getWidth()-2.0*Double.parseDouble(screendistance)));
views.get("imageview_gameslist_icon").vw.setHeight((int)((views.get("panel_gameslist_back").vw.getHeight()-1.5*Double.parseDouble(screendistance))-(views.get("panel_gameslist_back").vw.getHeight()-views.get("imageview_gameslist_icon").vw.getWidth()-2.0*Double.parseDouble(screendistance))));
// Final icon rectangle, taken from the square: left half a margin, width 0.65 × 288 - 10 = 177,
// top (int)(480 - 201.6) = 278, bottom half a margin above the card's bottom edge.
views.get("imageview_gameslist_icon").vw.setLeft((int)(0.5*Double.parseDouble(screendistance)));
views.get("imageview_gameslist_icon").vw.setWidth((int)(views.get("imageview_llcc_gameslist").vw.getWidth()*0.65-0.5*Double.parseDouble(screendistance)));
views.get("imageview_gameslist_icon").vw.setTop((int)(views.get("panel_gameslist_back").vw.getHeight()-views.get("imageview_llcc_gameslist").vw.getHeight()*0.7));
views.get("imageview_gameslist_icon").vw.setHeight((int)((views.get("panel_gameslist_back").vw.getHeight()-0.5*Double.parseDouble(screendistance))-(views.get("panel_gameslist_back").vw.getHeight()-views.get("imageview_llcc_gameslist").vw.getHeight()*0.7)));
// Places the image at 60% of the card's height and 80% of its width, keeping its scaled size.
views.get("imageview_soc_gameslist").vw.setTop((int)(views.get("panel_gameslist_back").vw.getHeight()*0.6));
views.get("imageview_soc_gameslist").vw.setLeft((int)(views.get("panel_gameslist_back").vw.getWidth()*0.8));
// Sized from the games-list card's height, which equals the training-center card's height because
// both are the top panel's height minus two margins.
views.get("imageview_lloc_trainingcenter").vw.setTop((int)(views.get("panel_gameslist_back").vw.getHeight()*0.4));
views.get("imageview_lloc_trainingcenter").vw.setHeight((int)(views.get("panel_gameslist_back").vw.getHeight()-views.get("panel_gameslist_back").vw.getHeight()*0.4));
views.get("imageview_lloc_trainingcenter").vw.setWidth((int)(views.get("imageview_lloc_trainingcenter").vw.getHeight()));
LayoutBuilder.scaleView(views.get("imageview_cc_trainingcenter"));
LayoutBuilder.scaleView(views.get("imageview_wc_trainingcenter"));
views.get("imageview_lloc_trainingcenter").vw.setTop((int)(views.get("panel_trainingcenter_back").vw.getHeight()-views.get("imageview_lloc_trainingcenter").vw.getHeight()));
LayoutBuilder.scaleView(views.get("label_schedule"));
LayoutBuilder.scaleView(views.get("label_scores"));
LayoutBuilder.scaleView(views.get("label_trainingcenter"));
LayoutBuilder.scaleView(views.get("label_new_trainingcenter"));
// The label's top and left are set here, before label_trainingcenter reads them below.
views.get("label_new_trainingcenter").vw.setTop((int)(Double.parseDouble(screendistance)));
views.get("label_new_trainingcenter").vw.setLeft((int)(Double.parseDouble(screendistance)));
views.get("label_trainingcenter").vw.setLeft((int)(Double.parseDouble(screendistance)));
views.get("label_trainingcenter").vw.setWidth((int)(views.get("panel_trainingcenter_back").vw.getWidth()*0.8-Double.parseDouble(screendistance)));
views.get("label_trainingcenter").vw.setTop((int)(views.get("label_new_trainingcenter").vw.getTop()+views.get("label_new_trainingcenter").vw.getHeight()));
// Stretches the label so its bottom lines up with label_gameslist's bottom, keeping the text
// blocks of the two cards level.
views.get("label_trainingcenter").vw.setHeight((int)((views.get("label_gameslist").vw.getTop()+views.get("label_gameslist").vw.getHeight())-(views.get("label_new_trainingcenter").vw.getTop()+views.get("label_new_trainingcenter").vw.getHeight())));
// As with the games-list icon, the final left and width come from the next two statements. Top and
// height are set only once.
views.get("imageview_trainingcenter_icon").vw.setLeft((int)(1.5*Double.parseDouble(screendistance)));
views.get("imageview_trainingcenter_icon").vw.setWidth((int)(views.get("panel_trainingcenter_back").vw.getWidth()*0.4-1.5*Double.parseDouble(screendistance)));
views.get("imageview_trainingcenter_icon").vw.setLeft((int)(0.5*Double.parseDouble(screendistance)));
views.get("imageview_trainingcenter_icon").vw.setWidth((int)(views.get("imageview_lloc_trainingcenter").vw.getWidth()*0.65-0.5*Double.parseDouble(screendistance)));
views.get("imageview_trainingcenter_icon").vw.setTop((int)(views.get("panel_trainingcenter_back").vw.getHeight()-views.get("imageview_lloc_trainingcenter").vw.getHeight()*0.7));
views.get("imageview_trainingcenter_icon").vw.setHeight((int)((views.get("panel_trainingcenter_back").vw.getHeight()-0.5*Double.parseDouble(screendistance))-(views.get("panel_trainingcenter_back").vw.getHeight()-views.get("imageview_lloc_trainingcenter").vw.getHeight()*0.7)));
// Centers the image vertically in the card: with card height 480 and image height 100, top = 240 -
// 50 = 190.
views.get("imageview_cc_trainingcenter").vw.setTop((int)(views.get("panel_trainingcenter_back").vw.getHeight()/2.0-views.get("imageview_cc_trainingcenter").vw.getHeight()/2));
// Right-aligns the image one margin inside the card, using distance as the card width. That holds
// exactly when both cards are equally wide.
views.get("imageview_cc_trainingcenter").vw.setLeft((int)(Double.parseDouble(distance)-Double.parseDouble(screendistance)-views.get("imageview_cc_trainingcenter").vw.getWidth()));
// Gives the bottom panel the same height as the top panel, so together they fill the space
// computed earlier.
views.get("panel_menu_bottom").vw.setHeight((int)(views.get("panel_menu_top").vw.getHeight()));
// Copies the games-list card's rectangle to the schedule card. Each width or height is written as
// far edge minus near edge, which equals the source's size.
views.get("panel_schedule_back").vw.setLeft((int)(views.get("panel_gameslist_back").vw.getLeft()));
views.get("panel_schedule_back").vw.setWidth((int)(views.get("panel_gameslist_back").vw.getLeft()+views.get("panel_gameslist_back").vw.getWidth()-views.get("panel_gameslist_back").vw.getLeft()));
views.get("panel_schedule_back").vw.setTop((int)(views.get("panel_gameslist_back").vw.getTop()));
views.get("panel_schedule_back").vw.setHeight((int)(views.get("panel_gameslist_back").vw.getTop()+views.get("panel_gameslist_back").vw.getHeight()-views.get("panel_gameslist_back").vw.getTop()));
views.get("imageview_llcc_schedule").vw.setTop((int)(views.get("imageview_llcc_gameslist").vw.getTop()));
views.get("imageview_llcc_schedule").vw.setHeight((int)(views.get("imageview_llcc_gameslist").vw.getTop()+views.get("imageview_llcc_gameslist").vw.getHeight()-views.get("imageview_llcc_gameslist").vw.getTop()));
views.get("imageview_llcc_schedule").vw.setLeft((int)(views.get("imageview_llcc_gameslist").vw.getLeft()));
views.get("imageview_llcc_schedule").vw.setWidth((int)(views.get("imageview_llcc_gameslist").vw.getLeft()+views.get("imageview_llcc_gameslist").vw.getWidth()-views.get("imageview_llcc_gameslist").vw.getLeft()));
views.get("imageview_schedule_icon").vw.setTop((int)(views.get("imageview_gameslist_icon").vw.getTop()));
views.get("imageview_schedule_icon").vw.setHeight((int)(views.get("imageview_gameslist_icon").vw.getTop()+views.get("imageview_gameslist_icon").vw.getHeight()-views.get("imageview_gameslist_icon").vw.getTop()));
views.get("imageview_schedule_icon").vw.setLeft((int)(views.get("imageview_gameslist_icon").vw.getLeft()));
views.get("imageview_schedule_icon").vw.setWidth((int)(views.get("imageview_gameslist_icon").vw.getLeft()+views.get("imageview_gameslist_icon").vw.getWidth()-views.get("imageview_gameslist_icon").vw.getLeft()));
views.get("label_schedule").vw.setTop((int)(views.get("label_gameslist").vw.getTop()));
views.get("label_schedule").vw.setHeight((int)(views.get("label_gameslist").vw.getTop()+views.get("label_gameslist").vw.getHeight()-views.get("label_gameslist").vw.getTop()));
views.get("label_schedule").vw.setLeft((int)(views.get("label_gameslist").vw.getLeft()));
views.get("label_schedule").vw.setWidth((int)(views.get("label_gameslist").vw.getLeft()+views.get("label_gameslist").vw.getWidth()-views.get("label_gameslist").vw.getLeft()));
// Top-right corner of the schedule card, one margin in from the top and from the right edge
// (distance).
views.get("imageview_loc_schedule").vw.setTop((int)(Double.parseDouble(screendistance)));
views.get("imageview_loc_schedule").vw.setLeft((int)(Double.parseDouble(distance)-Double.parseDouble(screendistance)-views.get("imageview_loc_schedule").vw.getWidth()));
// Top-left corner, one margin in from both edges.
views.get("imageview_wd_schedule").vw.setTop((int)( Double.parseDouble(screendistance)));
views.get("imageview_wd_schedule").vw.setLeft((int)(Double.parseDouble(screendistance)));
// Bottom edge one margin above the card's bottom, starting at label_schedule's right edge.
views.get("imageview_soc_schedule").vw.setTop((int)(views.get("panel_schedule_back").vw.getHeight()-Double.parseDouble(screendistance)-views.get("imageview_soc_schedule").vw.getHeight()));
views.get("imageview_soc_schedule").vw.setLeft((int)(views.get("label_schedule").vw.getLeft()+views.get("label_schedule").vw.getWidth()));
// Puts this image's bottom at the vertical middle of imageview_llcc_schedule and its right edge on
// that image's left edge.
views.get("imageview_cd_schedule").vw.setTop((int)(views.get("imageview_llcc_schedule").vw.getTop()+views.get("imageview_llcc_schedule").vw.getHeight()/2-views.get("imageview_cd_schedule").vw.getHeight()));
views.get("imageview_cd_schedule").vw.setLeft((int)(views.get("imageview_llcc_schedule").vw.getLeft()-views.get("imageview_cd_schedule").vw.getWidth()));
// The scores card copies the training-center card's rectangle edge for edge.
views.get("panel_scores_back").vw.setLeft((int)(views.get("panel_trainingcenter_back").vw.getLeft()));
views.get("panel_scores_back").vw.setWidth((int)(views.get("panel_trainingcenter_back").vw.getLeft()+views.get("panel_trainingcenter_back").vw.getWidth()-views.get("panel_trainingcenter_back").vw.getLeft()));
views.get("panel_scores_back").vw.setTop((int)(views.get("panel_trainingcenter_back").vw.getTop()));
views.get("panel_scores_back").vw.setHeight((int)(views.get("panel_trainingcenter_back").vw.getTop()+views.get("panel_trainingcenter_back").vw.getHeight()-views.get("panel_trainingcenter_back").vw.getTop()));
// Its square image copies the games-list square, not the training-center one. These match only
// while both cards have the same height and the squares sit at the same left offset.
views.get("imageview_llpc_scores").vw.setTop((int)(views.get("imageview_llcc_gameslist").vw.getTop()));
views.get("imageview_llpc_scores").vw.setHeight((int)(views.get("imageview_llcc_gameslist").vw.getTop()+views.get("imageview_llcc_gameslist").vw.getHeight()-views.get("imageview_llcc_gameslist").vw.getTop()));
views.get("imageview_llpc_scores").vw.setLeft((int)(views.get("imageview_llcc_gameslist").vw.getLeft()));
views.get("imageview_llpc_scores").vw.setWidth((int)(views.get("imageview_llcc_gameslist").vw.getLeft()+views.get("imageview_llcc_gameslist").vw.getWidth()-views.get("imageview_llcc_gameslist").vw.getLeft()));
views.get("imageview_scores_icon").vw.setTop((int)(views.get("imageview_gameslist_icon").vw.getTop()));
views.get("imageview_scores_icon").vw.setHeight((int)(views.get("imageview_gameslist_icon").vw.getTop()+views.get("imageview_gameslist_icon").vw.getHeight()-views.get("imageview_gameslist_icon").vw.getTop()));
views.get("imageview_scores_icon").vw.setLeft((int)(views.get("imageview_gameslist_icon").vw.getLeft()));
views.get("imageview_scores_icon").vw.setWidth((int)(views.get("imageview_gameslist_icon").vw.getLeft()+views.get("imageview_gameslist_icon").vw.getWidth()-views.get("imageview_gameslist_icon").vw.getLeft()));
views.get("label_scores").vw.setTop((int)(views.get("label_gameslist").vw.getTop()));
views.get("label_scores").vw.setHeight((int)(views.get("label_gameslist").vw.getTop()+views.get("label_gameslist").vw.getHeight()-views.get("label_gameslist").vw.getTop()));
views.get("label_scores").vw.setLeft((int)(views.get("label_gameslist").vw.getLeft()));
views.get("label_scores").vw.setWidth((int)(views.get("label_gameslist").vw.getLeft()+views.get("label_gameslist").vw.getWidth()-views.get("label_gameslist").vw.getLeft()));
// Starts one margin below label_scores' vertical middle, right of the label. With label top 60,
// height 200 and margin 20: 60 + 100 + 20 = 180.
views.get("imageview_bc_scores").vw.setTop((int)(views.get("label_scores").vw.getTop()+views.get("label_scores").vw.getHeight()/2+Double.parseDouble(screendistance)));
views.get("imageview_bc_scores").vw.setLeft((int)(views.get("label_scores").vw.getLeft()+views.get("label_scores").vw.getWidth()));
// Sits two margins above imageview_bc_scores, so that image must be placed first. It is
// right-aligned one margin inside the scores card.
views.get("imageview_wc_scores").vw.setTop((int)(views.get("imageview_bc_scores").vw.getTop()-Double.parseDouble(screendistance)*2));
views.get("imageview_wc_scores").vw.setLeft((int)(views.get("panel_scores_back").vw.getWidth()-Double.parseDouble(screendistance)-views.get("imageview_wc_scores").vw.getWidth()));
}
}
