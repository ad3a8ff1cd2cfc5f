/*
 * Lays out a menu screen by moving and resizing named views from the views map, reading each
 * view's left, top, width and height back from the view itself. LS_480x320_1 sets the horizontal
 * span of two header labels relative to a settings image. LS_general scales every view and then
 * builds two stacked panels, each split into a left and a right card holding an image, an icon, a
 * title and a body label. Statements run strictly in order, and many of them read geometry written
 * by earlier ones, so reordering them changes the result. Every looked-up name must be in the map,
 * because a missing key makes get return null and the following .vw access throws
 * NullPointerException.
 */
package raldadex.mindgames.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_a_menu_pro_noneng_1 {

	/**
	 * Places label_welcome and label_train 80*scale from the left and ends them 5*scale before
	 * imageview_settings' left edge. For example, with scale 1.5 and the settings image at left
	 * 600, each label gets left 120 and width (int)(600 - 7.5 - 120) = 472. The width depends on
	 * imageview_settings' current left, so that view must already be in place when this runs.
	 */
	public static void LS_480x320_1 (anywheresoftware.b4a.BA ba, android.view.View rootview, anywheresoftware.b4a.keywords.LayoutValues LV, java.util.Map Props, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
LayoutBuilder.setScaleRate(0.3);

views.get("label_welcome").vw.setLeft((int)(80d*scale));
views.get("label_welcome").vw.setWidth((int)(views.get("imageview_settings").vw.getLeft() - 5d*scale - 80d*scale));
views.get("label_train").vw.setLeft((int)(80d*scale));
views.get("label_train").vw.setWidth((int)(views.get("imageview_settings").vw.getLeft() - 5d*scale - 80d*scale));
}
/**
 * Scales all views, then fills the space below label_train with a top panel and a bottom panel of
 * equal height. Each panel is split into two cards with one margin between them, and each card's
 * children are positioned from the card's size; the bottom panel's cards copy the top panel's card
 * geometry.
 */
public static void LS_general (anywheresoftware.b4a.BA ba, android.view.View rootview, anywheresoftware.b4a.keywords.LayoutValues LV, java.util.Map Props, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
LayoutBuilder.setScaleRate(0.3);
// Runs before any explicit placement, so later reads of a view's size see its scaled size unless a
// statement below has changed it.
LayoutBuilder.scaleAll(views);
// Width of the left card, stored as a string and parsed back wherever it is used. It is half of
// panel_menu_top's width minus 1.5 times the left card's left offset; a width of 800 and a left of
// 20 give 400 - 30 = 370. It is also the horizontal reference for right-aligning images inside
// cards.
String GAMELIST_MID_START = BA.NumberToString(views.get("panel_menu_top").vw.getWidth()*0.5-views.get("panel_gameslist_back").vw.getLeft()*1.5);
// Margin of 10 scaled units used for the gaps throughout; with scale 2 it is 20.
String LL_LO_HT = BA.NumberToString(10d*scale);
// Halves the space below label_train's bottom edge after subtracting two margins. With height
// 1000, label_train bottom 200 and margin 20, this gives (1000 - 200 - 40) / 2 = 380 for the top
// panel.
views.get("panel_menu_top").vw.setHeight((int)((100d/100d*height-(views.get("label_train").vw.getTop()+views.get("label_train").vw.getHeight())-Double.parseDouble(LL_LO_HT)*2)/2));
// Stacks panel_menu_bottom directly under panel_menu_top with no gap; its height is matched to the
// top panel further down.
views.get("panel_menu_bottom").vw.setTop(views.get("panel_menu_top").vw.getTop()+views.get("panel_menu_top").vw.getHeight());
views.get("panel_gameslist_back").vw.setWidth((int)(Double.parseDouble(GAMELIST_MID_START)));
// Insets the card by one margin at top and bottom, so a 380 panel with margin 20 gives a 340 card;
// the right card gets the same.
views.get("panel_gameslist_back").vw.setTop((int)(Double.parseDouble(LL_LO_HT)));
views.get("panel_gameslist_back").vw.setHeight((int)(views.get("panel_menu_top").vw.getHeight()-Double.parseDouble(LL_LO_HT)-Double.parseDouble(LL_LO_HT)));
views.get("panel_trainingcenter_back").vw.setTop((int)(Double.parseDouble(LL_LO_HT)));
views.get("panel_trainingcenter_back").vw.setHeight((int)(views.get("panel_menu_top").vw.getHeight()-Double.parseDouble(LL_LO_HT)-Double.parseDouble(LL_LO_HT)));
// The right card starts one margin after the left card's right edge and stops one margin before
// the panel's right edge. With left 20, width 370, margin 20 and panel width 800, it gets left 410
// and width 800 - 20 - 410 = 370.
views.get("panel_trainingcenter_back").vw.setLeft((int)(views.get("panel_gameslist_back").vw.getLeft()+views.get("panel_gameslist_back").vw.getWidth()+Double.parseDouble(LL_LO_HT)));
views.get("panel_trainingcenter_back").vw.setWidth((int)(views.get("panel_menu_top").vw.getWidth()-Double.parseDouble(LL_LO_HT)-(views.get("panel_gameslist_back").vw.getLeft()+views.get("panel_gameslist_back").vw.getWidth()+Double.parseDouble(LL_LO_HT))));
// Makes imageview_llcc_gameslist a square covering the lower 60% of the card; with card height 340
// the top is 136 and both height and width are 204.
views.get("imageview_llcc_gameslist").vw.setTop((int)(views.get("panel_gameslist_back").vw.getHeight()*0.4));
views.get("imageview_llcc_gameslist").vw.setHeight((int)(views.get("panel_gameslist_back").vw.getHeight()-views.get("panel_gameslist_back").vw.getHeight()*0.4));
views.get("imageview_llcc_gameslist").vw.setWidth((int)(views.get("imageview_llcc_gameslist").vw.getHeight()));
LayoutBuilder.scaleView(views.get("imageview_oc_gameslist"));
LayoutBuilder.scaleView(views.get("imageview_wd_gameslist"));
LayoutBuilder.scaleView(views.get("imageview_soc_gameslist"));
LayoutBuilder.scaleView(views.get("imageview_cd_gameslist"));
// Re-anchors the image so its bottom sits exactly on the card bottom, which the separate
// truncations of 0.4*h and h - 0.4*h do not guarantee.
views.get("imageview_llcc_gameslist").vw.setTop((int)(views.get("panel_gameslist_back").vw.getHeight()-views.get("imageview_llcc_gameslist").vw.getHeight()));
LayoutBuilder.scaleView(views.get("label_new_gameslist"));
LayoutBuilder.scaleView(views.get("label_gameslist"));
// The body label starts one margin in and spans 80% of the card width minus that margin, e.g.
// 370*0.8 - 20 = 276.
views.get("label_gameslist").vw.setLeft((int)(Double.parseDouble(LL_LO_HT)));
views.get("label_gameslist").vw.setWidth((int)(views.get("panel_gameslist_back").vw.getWidth()*.8-Double.parseDouble(LL_LO_HT)));
// The top and height here use label_new_gameslist's bounds as they stand now, before that label is
// moved to the margin corner below. The height reaches two margins past the square image's top:
// with an image top of 136, margin 20 and a new-label bottom of 60, it is 136 + 40 - 60 = 116.
views.get("label_gameslist").vw.setTop((int)(views.get("label_new_gameslist").vw.getTop()+views.get("label_new_gameslist").vw.getHeight()));
views.get("label_gameslist").vw.setHeight((int)((views.get("imageview_llcc_gameslist").vw.getTop()+Double.parseDouble(LL_LO_HT)*2-(views.get("label_new_gameslist").vw.getTop()+views.get("label_new_gameslist").vw.getHeight()))));
views.get("label_new_gameslist").vw.setTop((int)(Double.parseDouble(LL_LO_HT)));
views.get("label_new_gameslist").vw.setLeft((int)(Double.parseDouble(LL_LO_HT)));
views.get("imageview_gameslist_icon").vw.setLeft((int)(Double.parseDouble(LL_LO_HT)*1.5));
views.get("imageview_gameslist_icon").vw.setWidth((int)(views.get("panel_gameslist_back").vw.getWidth()*0.4-Double.parseDouble(LL_LO_HT)*1.5));
views.get("imageview_gameslist_icon").vw.setTop((int)((views.get("panel_gameslist_back").vw.getHeight()-views.get("imageview_gameslist_icon").vw.getWidth())-Double.parseDouble(LL_LO_HT)*2));
views.get("imageview_gameslist_icon").vw.setHeight((int)(views.get("panel_gameslist_back").vw.getHeight()-Double.parseDouble(LL_LO_HT)*1.5-(views.get("panel_gameslist_back").vw.getHeight()-views.get("imageview_gameslist_icon").vw.getWidth()-Double.parseDouble(LL_LO_HT)*2)));
// Final icon bounds: it starts half a margin in and is 65% of the square image's width minus half
// a margin wide. It begins 70% of that image's height above the card bottom and ends half a margin
// above it. With card 340, image 204 and margin 20, this gives width 122, top 197 and height 132.
views.get("imageview_gameslist_icon").vw.setLeft((int)(Double.parseDouble(LL_LO_HT)*.5));
views.get("imageview_gameslist_icon").vw.setWidth((int)(views.get("imageview_llcc_gameslist").vw.getWidth()*0.65-Double.parseDouble(LL_LO_HT)*.5));
views.get("imageview_gameslist_icon").vw.setTop((int)(views.get("panel_gameslist_back").vw.getHeight()-views.get("imageview_llcc_gameslist").vw.getHeight()*0.7));
views.get("imageview_gameslist_icon").vw.setHeight((int)(views.get("panel_gameslist_back").vw.getHeight()-Double.parseDouble(LL_LO_HT)*.5-(views.get("panel_gameslist_back").vw.getHeight()-views.get("imageview_llcc_gameslist").vw.getHeight()*0.7)));
// Puts imageview_soc_gameslist 60% down and 80% across the card (204 and 296 for a 340 by 370
// card); the last statements replace its top.
views.get("imageview_soc_gameslist").vw.setTop((int)(views.get("panel_gameslist_back").vw.getHeight()*0.6));
views.get("imageview_soc_gameslist").vw.setLeft((int)(views.get("panel_gameslist_back").vw.getWidth()*.8));
// Sized from the left card's height, which equals the right card's because both are the top panel
// height minus two margins; its bottom is then aligned with the right card's bottom.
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
// Unlike in the left card, the new-label is moved to the margin corner before the body label reads
// its bounds.
views.get("label_new_trainingcenter").vw.setTop((int)(Double.parseDouble(LL_LO_HT)));
views.get("label_new_trainingcenter").vw.setLeft((int)(Double.parseDouble(LL_LO_HT)));
views.get("label_trainingcenter").vw.setLeft((int)(Double.parseDouble(LL_LO_HT)));
views.get("label_trainingcenter").vw.setWidth((int)(views.get("panel_trainingcenter_back").vw.getWidth()*.8-Double.parseDouble(LL_LO_HT)));
views.get("label_trainingcenter").vw.setTop((int)(views.get("label_new_trainingcenter").vw.getTop()+views.get("label_new_trainingcenter").vw.getHeight()));
// The body label runs from the new-label's bottom to label_gameslist's bottom, so both body labels
// end at the same y even if their new-labels differ.
views.get("label_trainingcenter").vw.setHeight((int)((views.get("label_gameslist").vw.getTop()+views.get("label_gameslist").vw.getHeight())-(views.get("label_new_trainingcenter").vw.getTop()+views.get("label_new_trainingcenter").vw.getHeight())));
views.get("imageview_trainingcenter_icon").vw.setLeft((int)(Double.parseDouble(LL_LO_HT)*1.5));
views.get("imageview_trainingcenter_icon").vw.setWidth((int)(views.get("panel_trainingcenter_back").vw.getWidth()*0.4-Double.parseDouble(LL_LO_HT)*1.5));
// Final icon bounds, using the same rule as the left card's icon but measured from
// imageview_lloc_trainingcenter.
views.get("imageview_trainingcenter_icon").vw.setLeft((int)(Double.parseDouble(LL_LO_HT)*.5));
views.get("imageview_trainingcenter_icon").vw.setWidth((int)(views.get("imageview_lloc_trainingcenter").vw.getWidth()*0.65-Double.parseDouble(LL_LO_HT)*.5));
views.get("imageview_trainingcenter_icon").vw.setTop((int)(views.get("panel_trainingcenter_back").vw.getHeight()-views.get("imageview_lloc_trainingcenter").vw.getHeight()*0.7));
views.get("imageview_trainingcenter_icon").vw.setHeight((int)(views.get("panel_trainingcenter_back").vw.getHeight()-Double.parseDouble(LL_LO_HT)*.5-(views.get("panel_trainingcenter_back").vw.getHeight()-views.get("imageview_lloc_trainingcenter").vw.getHeight()*0.7)));
// Centres the image vertically in the right card; getHeight()/2 is integer division, so a 101-tall
// image in a 340 card gets 170 - 50 = 120.
views.get("imageview_cc_trainingcenter").vw.setTop((int)(views.get("panel_trainingcenter_back").vw.getHeight()/2d-views.get("imageview_cc_trainingcenter").vw.getHeight()/2));
// Puts the image's right edge at GAMELIST_MID_START minus one margin from its parent's left; with
// 370, margin 20 and width 60, the left is 290.
views.get("imageview_cc_trainingcenter").vw.setLeft((int)((Double.parseDouble(GAMELIST_MID_START)-Double.parseDouble(LL_LO_HT))-views.get("imageview_cc_trainingcenter").vw.getWidth()));
// Gives the bottom panel the same height as the top one, completing the two equal halves.
views.get("panel_menu_bottom").vw.setHeight(views.get("panel_menu_top").vw.getHeight());
// Copies the left card's bounds onto panel_schedule_back; width and height are written as right
// minus left and bottom minus top, which equal the source values. This card's square image, icon
// and body label copy their left-card counterparts the same way.
views.get("panel_schedule_back").vw.setLeft(views.get("panel_gameslist_back").vw.getLeft());
views.get("panel_schedule_back").vw.setWidth((int)((views.get("panel_gameslist_back").vw.getLeft()+views.get("panel_gameslist_back").vw.getWidth())-views.get("panel_gameslist_back").vw.getLeft()));
views.get("panel_schedule_back").vw.setTop(views.get("panel_gameslist_back").vw.getTop());
views.get("panel_schedule_back").vw.setHeight((int)((views.get("panel_gameslist_back").vw.getTop()+views.get("panel_gameslist_back").vw.getHeight())-views.get("panel_gameslist_back").vw.getTop()));
views.get("imageview_llcc_schedule").vw.setTop(views.get("imageview_llcc_gameslist").vw.getTop());
views.get("imageview_llcc_schedule").vw.setHeight((int)((views.get("imageview_llcc_gameslist").vw.getTop()+views.get("imageview_llcc_gameslist").vw.getHeight())-views.get("imageview_llcc_gameslist").vw.getTop()));
views.get("imageview_llcc_schedule").vw.setLeft(views.get("imageview_llcc_gameslist").vw.getLeft());
views.get("imageview_llcc_schedule").vw.setWidth((int)((views.get("imageview_llcc_gameslist").vw.getLeft()+views.get("imageview_llcc_gameslist").vw.getWidth())-views.get("imageview_llcc_gameslist").vw.getLeft()));
views.get("imageview_schedule_icon").vw.setTop(views.get("imageview_gameslist_icon").vw.getTop());
views.get("imageview_schedule_icon").vw.setHeight((int)((views.get("imageview_gameslist_icon").vw.getTop()+views.get("imageview_gameslist_icon").vw.getHeight())-views.get("imageview_gameslist_icon").vw.getTop()));
views.get("imageview_schedule_icon").vw.setLeft(views.get("imageview_gameslist_icon").vw.getLeft());
views.get("imageview_schedule_icon").vw.setWidth((int)((views.get("imageview_gameslist_icon").vw.getLeft()+views.get("imageview_gameslist_icon").vw.getWidth())-views.get("imageview_gameslist_icon").vw.getLeft()));
views.get("label_schedule").vw.setTop(views.get("label_gameslist").vw.getTop());
views.get("label_schedule").vw.setHeight((int)((views.get("label_gameslist").vw.getTop()+views.get("label_gameslist").vw.getHeight())-views.get("label_gameslist").vw.getTop()));
views.get("label_schedule").vw.setLeft(views.get("label_gameslist").vw.getLeft());
views.get("label_schedule").vw.setWidth((int)((views.get("label_gameslist").vw.getLeft()+views.get("label_gameslist").vw.getWidth())-views.get("label_gameslist").vw.getLeft()));
// One margin from the top, with its right edge at GAMELIST_MID_START minus a margin, as for
// imageview_cc_trainingcenter.
views.get("imageview_loc_schedule").vw.setTop((int)(Double.parseDouble(LL_LO_HT)));
views.get("imageview_loc_schedule").vw.setLeft((int)((Double.parseDouble(GAMELIST_MID_START)-Double.parseDouble(LL_LO_HT))-views.get("imageview_loc_schedule").vw.getWidth()));
// Puts the image in the top-left margin corner.
views.get("imageview_wd_schedule").vw.setTop((int)(Double.parseDouble(LL_LO_HT)));
views.get("imageview_wd_schedule").vw.setLeft((int)(Double.parseDouble(LL_LO_HT)));
// Places the image one margin above the card bottom, with its left edge on the body label's right
// edge; its top is replaced at the end.
views.get("imageview_soc_schedule").vw.setTop((int)((views.get("panel_schedule_back").vw.getHeight()-Double.parseDouble(LL_LO_HT))-views.get("imageview_soc_schedule").vw.getHeight()));
views.get("imageview_soc_schedule").vw.setLeft((int)(views.get("label_schedule").vw.getLeft()+views.get("label_schedule").vw.getWidth()));
// Puts imageview_cd_schedule's bottom at the square image's vertical middle (integer half of its
// height) and its right edge against the image's left edge. With image top 136, height 204 and own
// height 40, the top is 136 + 102 - 40 = 198.
views.get("imageview_cd_schedule").vw.setTop((int)((views.get("imageview_llcc_schedule").vw.getTop()+views.get("imageview_llcc_schedule").vw.getHeight()/2-views.get("imageview_cd_schedule").vw.getHeight())));
views.get("imageview_cd_schedule").vw.setLeft((int)(views.get("imageview_llcc_schedule").vw.getLeft()-views.get("imageview_cd_schedule").vw.getWidth()));
// The bottom panel's right card copies panel_trainingcenter_back's bounds. Its square image and
// icon copy the top-left card's image and icon bounds rather than the top-right card's.
views.get("panel_scores_back").vw.setLeft(views.get("panel_trainingcenter_back").vw.getLeft());
views.get("panel_scores_back").vw.setWidth((int)((views.get("panel_trainingcenter_back").vw.getLeft()+views.get("panel_trainingcenter_back").vw.getWidth())-views.get("panel_trainingcenter_back").vw.getLeft()));
views.get("panel_scores_back").vw.setTop(views.get("panel_trainingcenter_back").vw.getTop());
views.get("panel_scores_back").vw.setHeight((int)((views.get("panel_trainingcenter_back").vw.getTop()+views.get("panel_trainingcenter_back").vw.getHeight())-views.get("panel_trainingcenter_back").vw.getTop()));
views.get("imageview_llpc_scores").vw.setTop(views.get("imageview_llcc_gameslist").vw.getTop());
views.get("imageview_llpc_scores").vw.setHeight((int)((views.get("imageview_llcc_gameslist").vw.getTop()+views.get("imageview_llcc_gameslist").vw.getHeight())-views.get("imageview_llcc_gameslist").vw.getTop()));
views.get("imageview_llpc_scores").vw.setLeft(views.get("imageview_llcc_gameslist").vw.getLeft());
views.get("imageview_llpc_scores").vw.setWidth((int)((views.get("imageview_llcc_gameslist").vw.getLeft()+views.get("imageview_llcc_gameslist").vw.getWidth())-views.get("imageview_llcc_gameslist").vw.getLeft()));
views.get("imageview_scores_icon").vw.setTop(views.get("imageview_gameslist_icon").vw.getTop());
views.get("imageview_scores_icon").vw.setHeight((int)((views.get("imageview_gameslist_icon").vw.getTop()+views.get("imageview_gameslist_icon").vw.getHeight())-views.get("imageview_gameslist_icon").vw.getTop()));
views.get("imageview_scores_icon").vw.setLeft(views.get("imageview_gameslist_icon").vw.getLeft());
views.get("imageview_scores_icon").vw.setWidth((int)((views.get("imageview_gameslist_icon").vw.getLeft()+views.get("imageview_gameslist_icon").vw.getWidth())-views.get("imageview_gameslist_icon").vw.getLeft()));
views.get("label_scores").vw.setTop(views.get("label_gameslist").vw.getTop());
views.get("label_scores").vw.setHeight((int)((views.get("label_gameslist").vw.getTop()+views.get("label_gameslist").vw.getHeight())-views.get("label_gameslist").vw.getTop()));
views.get("label_scores").vw.setLeft(views.get("label_gameslist").vw.getLeft());
// label_scores takes its top, height and left from label_gameslist, but its width from
// label_trainingcenter.
views.get("label_scores").vw.setWidth((int)((views.get("label_trainingcenter").vw.getLeft()+views.get("label_trainingcenter").vw.getWidth())-views.get("label_trainingcenter").vw.getLeft()));
// Starts the image one margin below the label's vertical middle, just right of the label; a label
// at top 60 with height 116 and margin 20 gives 60 + 58 + 20 = 138.
views.get("imageview_bc_scores").vw.setTop((int)((views.get("label_scores").vw.getTop()+views.get("label_scores").vw.getHeight()/2)+Double.parseDouble(LL_LO_HT)));
views.get("imageview_bc_scores").vw.setLeft((int)(views.get("label_scores").vw.getLeft()+views.get("label_scores").vw.getWidth()));
// Places the image two margins above the bc image, i.e. one margin above the label's middle,
// right-aligned one margin inside the card; with card width 370, margin 20 and width 50, its left
// is 300.
views.get("imageview_wc_scores").vw.setTop((int)(views.get("imageview_bc_scores").vw.getTop()-Double.parseDouble(LL_LO_HT)*2));
views.get("imageview_wc_scores").vw.setLeft((int)((views.get("panel_scores_back").vw.getWidth()-Double.parseDouble(LL_LO_HT))-views.get("imageview_wc_scores").vw.getWidth()));
// These statements run after all other placement, so they override earlier tops: soc aligns with
// the square image's top and cd sits 5*scale below soc's bottom.
views.get("imageview_soc_gameslist").vw.setTop(views.get("imageview_llcc_gameslist").vw.getTop());
views.get("imageview_cd_gameslist").vw.setTop((int)(views.get("imageview_soc_gameslist").vw.getTop()+views.get("imageview_soc_gameslist").vw.getHeight()+5d*scale));
// Replaces the earlier bottom-margin top, aligning soc_schedule with its square image's top.
views.get("imageview_soc_schedule").vw.setTop(views.get("imageview_llcc_schedule").vw.getTop());
}
}
