/*
 * Positions the views of a portrait menu layout after the designer values have been scaled, first
 * by scaleAll at a 0.3 rate and then by explicit left, top, width and height settings. The space
 * below label_train is split into three or four equal rows: top menu, middle ad, bottom menu and,
 * on taller screens, a bottom ad. In the top row two cards sit side by side, and the bottom row
 * holds a two-column grid of five panels. Statements must stay in this order, since many read
 * positions set by earlier ones. Every key used must be in views, or get returns null and the call
 * throws.
 */
package raldadex.mindgames.designerscripts;

import anywheresoftware.b4a.BA;

//This Class stores general layout data created with the layout builder method.
//The different layout files can provided different dynamic layouts.
public class LS_menu_free_eng_portrait
{
/**
 * Only height and scale feed the arithmetic here. All other sizes come from the views' current
 * bounds.
 */
public static void LS_general(java.util.LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views,
        int width, int height, float scale) {
    // The rate is set before scaleAll, and the static setting stays in place for the scaleView
    // calls further down.
    anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
    anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
		// label_welcome runs from 80*scale to 5*scale left of imageview_settings. For example,
		// with scale 2 and settings left at 600, it gets left 160 and width 600-10-160 = 430.
		views.get("label_welcome").vw.setLeft((int)(80d*scale));
		views.get("label_welcome").vw.setWidth((int)((views.get("imageview_settings").vw.getLeft()-5d*scale)-80d*scale));
		views.get("label_train").vw.setLeft((int)(80d*scale));
		views.get("label_train").vw.setWidth((int)((views.get("imageview_settings").vw.getLeft()-5d*scale)-80d*scale));
		double margin;
		// ls_margin is half of panel_menu_top's width minus 1.5 times panel_gameslist_back's
		// scaled left, and it is used as the width of each card or column. For example, with width
		// 720 and left 20 it is 360-30 = 330.
		String ls_margin = BA.NumberToString(views.get("panel_menu_top").vw.getWidth() * 0.5d - views.get("panel_gameslist_back").vw.getLeft()*1.5);
		String ls_panelheight;
		// Below 480*scale the remaining height is split three ways and the bottom ad is hidden;
		// otherwise it is split four ways. For example, with height 1280, scale 2 and label_train
		// bottom at 200: 1280 is not below 960, so (1280-200-20)/4 = 265.
		if (height*1d < 480.0d*scale) {
			ls_panelheight = BA.NumberToString((1d*height - (views.get("label_train").vw.getTop() + views.get("label_train").vw.getHeight()) - Double.parseDouble(BA.NumberToString(10d*scale))) / 3d);
			// The hidden ad panel still gets a height and a top further down.
			views.get("panel_bottom_ad").vw.setVisible(BA.parseBoolean("false"));
		} else {
			ls_panelheight = BA.NumberToString((1d*height -(views.get("label_train").vw.getTop() + views.get("label_train").vw.getHeight())-Double.parseDouble(BA.NumberToString(10d*scale))) / 4d);
		}
		// margin is 10*scale, the gap used throughout; it is 20 at scale 2.
		margin=Double.parseDouble(BA.NumberToString(10d*scale));
		
		// Each row's top is the previous row's top plus its height, so the rows stack with no gaps
		// below panel_menu_top's own top.
		views.get("panel_menu_top").vw.setHeight((int)Double.parseDouble(ls_panelheight));
		
		views.get("panel_middle_ad").vw.setHeight((int)Double.parseDouble(ls_panelheight));
		views.get("panel_middle_ad").vw.setTop(views.get("panel_menu_top").vw.getTop() + views.get("panel_menu_top").vw.getHeight());
		
		views.get("panel_menu_bottom").vw.setHeight((int)Double.parseDouble(ls_panelheight));
		views.get("panel_menu_bottom").vw.setTop(views.get("panel_middle_ad").vw.getTop() + views.get("panel_middle_ad").vw.getHeight());
		
		views.get("panel_bottom_ad").vw.setHeight((int)Double.parseDouble(ls_panelheight));
		
		// The games card is inset by margin at top and bottom of the top row. With row height 265
		// and margin 20 its height is 225.
		views.get("panel_gameslist_back").vw.setWidth((int)Double.parseDouble(ls_margin));
		views.get("panel_gameslist_back").vw.setTop((int)Double.parseDouble(BA.NumberToString(margin)));
		views.get("panel_gameslist_back").vw.setHeight((int)(views.get("panel_menu_top").vw.getHeight() - Double.parseDouble(BA.NumberToString(margin)) - Double.parseDouble(BA.NumberToString(margin))));
		
		views.get("panel_trainingcenter_back").vw.setTop((int)Double.parseDouble(BA.NumberToString(margin)));
		views.get("panel_trainingcenter_back").vw.setHeight((int)(views.get("panel_menu_top").vw.getHeight() - Double.parseDouble(BA.NumberToString(margin)) - Double.parseDouble(BA.NumberToString(margin))));
		// The training card starts margin to the right of the games card and ends margin before
		// panel_menu_top's width. For example, with 720 wide, games left 20 and width 330: left
		// 370, width 700-370 = 330.
		views.get("panel_trainingcenter_back").vw.setLeft((int)(views.get("panel_gameslist_back").vw.getLeft() + views.get("panel_gameslist_back").vw.getWidth() + Double.parseDouble(BA.NumberToString(margin))));
		views.get("panel_trainingcenter_back").vw.setWidth((int)((views.get("panel_menu_top").vw.getWidth() - Double.parseDouble(BA.NumberToString(margin))) - (views.get("panel_gameslist_back").vw.getLeft() + views.get("panel_gameslist_back").vw.getWidth() + Double.parseDouble(BA.NumberToString(margin)))));
		//bi-color-icons game list
		views.get("imageview_llcc_gameslist").vw.setTop((int)(views.get("panel_gameslist_back").vw.getHeight()*0.4d));
		views.get("imageview_llcc_gameslist").vw.setHeight((int)(views.get("panel_gameslist_back").vw.getHeight() - (views.get("panel_gameslist_back").vw.getHeight() * 0.4d)));
		views.get("imageview_llcc_gameslist").vw.setWidth(views.get("imageview_llcc_gameslist").vw.getHeight());
		// These four icons are only scaled and keep their designer positions.
		anywheresoftware.b4a.keywords.LayoutBuilder.scaleView(views.get("imageview_oc_gameslist"));
		anywheresoftware.b4a.keywords.LayoutBuilder.scaleView(views.get("imageview_wd_gameslist"));
		anywheresoftware.b4a.keywords.LayoutBuilder.scaleView(views.get("imageview_soc_gameslist"));
		anywheresoftware.b4a.keywords.LayoutBuilder.scaleView(views.get("imageview_cd_gameslist"));
		// The top is recomputed from the final height so that the square's bottom edge meets the
		// card's bottom.
		views.get("imageview_llcc_gameslist").vw.setTop(views.get("panel_gameslist_back").vw.getHeight() - views.get("imageview_llcc_gameslist").vw.getHeight());
		//text game list
		anywheresoftware.b4a.keywords.LayoutBuilder.scaleView(views.get("label_new_gameslist"));
		anywheresoftware.b4a.keywords.LayoutBuilder.scaleView(views.get("label_gameslist"));
		// label_gameslist is placed below label_new_gameslist's position as left by scaleView,
		// because that label is moved to (margin, margin) only afterwards.
		views.get("label_gameslist").vw.setLeft((int)Double.parseDouble(BA.NumberToString(margin)));
		views.get("label_gameslist").vw.setWidth((int)((views.get("panel_gameslist_back").vw.getWidth()*0.8d)-Double.parseDouble(BA.NumberToString(margin))));
		views.get("label_gameslist").vw.setTop(views.get("label_new_gameslist").vw.getTop() + views.get("label_new_gameslist").vw.getHeight());
		// The height reaches down to 2*margin below the top of the square image.
		views.get("label_gameslist").vw.setHeight((int)((views.get("imageview_llcc_gameslist").vw.getTop() + Double.parseDouble(BA.NumberToString(margin)) * 2d) - (views.get("label_new_gameslist").vw.getTop() + views.get("label_new_gameslist").vw.getHeight())));
		views.get("label_new_gameslist").vw.setTop((int)Double.parseDouble(BA.NumberToString(margin)));
		views.get("label_new_gameslist").vw.setLeft((int)Double.parseDouble(BA.NumberToString(margin)));
		//level meter icon game list
		views.get("imageview_gameslist_icon").vw.setLeft((int)(Double.parseDouble(BA.NumberToString(margin))*1.5d));
		views.get("imageview_gameslist_icon").vw.setWidth((int)((views.get("panel_gameslist_back").vw.getWidth()*0.4d)-(Double.parseDouble(BA.NumberToString(margin))*1.5d)));
		views.get("imageview_gameslist_icon").vw.setTop((int)((views.get("panel_gameslist_back").vw.getHeight() - views.get("imageview_gameslist_icon").vw.getWidth()) - (Double.parseDouble(BA.NumberToString(margin)) * 2d)));
		views.get("imageview_gameslist_icon").vw.setHeight((int)(views.get("panel_gameslist_back").vw.getHeight() - (Double.parseDouble(BA.NumberToString(margin))*1.5d) - (views.get("panel_gameslist_back").vw.getHeight() - views.get("imageview_gameslist_icon").vw.getWidth() - (Double.parseDouble(BA.NumberToString(margin))*2d))));
		// Final bounds: left 0.5*margin, width 0.65 of the square's width minus 0.5*margin, and a
		// top 0.7 of the square's height above the card bottom, extending to 0.5*margin above it.
		// With margin 20 and square 135 this gives left 10, width 77, top 130 and height 84.
		views.get("imageview_gameslist_icon").vw.setLeft((int)(Double.parseDouble(BA.NumberToString(margin))*0.5d));
		views.get("imageview_gameslist_icon").vw.setWidth((int)((views.get("imageview_llcc_gameslist").vw.getWidth()*0.65d)-Double.parseDouble(BA.NumberToString(margin))*0.5d));
		views.get("imageview_gameslist_icon").vw.setTop((int)(views.get("panel_gameslist_back").vw.getHeight() - (views.get("imageview_llcc_gameslist").vw.getHeight()*0.7d)));
		views.get("imageview_gameslist_icon").vw.setHeight((int)(views.get("panel_gameslist_back").vw.getHeight() - Double.parseDouble(BA.NumberToString(margin))*0.5d - (views.get("panel_gameslist_back").vw.getHeight() - (views.get("imageview_llcc_gameslist").vw.getHeight()*0.7d))));
		
		//bi-color-icons training center
		views.get("imageview_lloc_trainingcenter").vw.setTop((int)(views.get("panel_gameslist_back").vw.getHeight()*0.4d));
		views.get("imageview_lloc_trainingcenter").vw.setHeight((int)(views.get("panel_gameslist_back").vw.getHeight() - (views.get("panel_gameslist_back").vw.getHeight() * 0.4d)));
		views.get("imageview_lloc_trainingcenter").vw.setWidth(views.get("imageview_lloc_trainingcenter").vw.getHeight());
		anywheresoftware.b4a.keywords.LayoutBuilder.scaleView(views.get("imageview_cc_trainingcenter"));
		anywheresoftware.b4a.keywords.LayoutBuilder.scaleView(views.get("imageview_wc_trainingcenter"));
		// The square is bottom-aligned in the training card.
		views.get("imageview_lloc_trainingcenter").vw.setTop(views.get("panel_trainingcenter_back").vw.getHeight() - views.get("imageview_lloc_trainingcenter").vw.getHeight());
		//text training center
		anywheresoftware.b4a.keywords.LayoutBuilder.scaleView(views.get("label_trainingcenter"));
		anywheresoftware.b4a.keywords.LayoutBuilder.scaleView(views.get("label_new_trainingcenter"));
		views.get("label_new_trainingcenter").vw.setTop((int)Double.parseDouble(BA.NumberToString(margin)));
		views.get("label_new_trainingcenter").vw.setLeft((int)Double.parseDouble(BA.NumberToString(margin)));
		views.get("label_trainingcenter").vw.setLeft((int)Double.parseDouble(BA.NumberToString(margin)));
		views.get("label_trainingcenter").vw.setWidth((int)((views.get("panel_trainingcenter_back").vw.getWidth()*0.8d)-Double.parseDouble(BA.NumberToString(margin))));
		views.get("label_trainingcenter").vw.setTop(views.get("label_new_trainingcenter").vw.getTop() + views.get("label_new_trainingcenter").vw.getHeight());
		// The height is chosen so that this label's bottom lines up with label_gameslist's bottom.
		views.get("label_trainingcenter").vw.setHeight((int)((views.get("label_gameslist").vw.getTop() + views.get("label_gameslist").vw.getHeight()) - (views.get("label_new_trainingcenter").vw.getTop() + views.get("label_new_trainingcenter").vw.getHeight())));
		//level meter icon training center
		views.get("imageview_trainingcenter_icon").vw.setLeft((int)(Double.parseDouble(BA.NumberToString(margin))*1.5d));
		views.get("imageview_trainingcenter_icon").vw.setWidth((int)((views.get("panel_trainingcenter_back").vw.getWidth()*0.4d)-(Double.parseDouble(BA.NumberToString(margin))*1.5d)));
		views.get("imageview_trainingcenter_icon").vw.setLeft((int)(Double.parseDouble(BA.NumberToString(margin))*0.5d));
		views.get("imageview_trainingcenter_icon").vw.setWidth((int)((views.get("imageview_lloc_trainingcenter").vw.getWidth()*0.65d)-Double.parseDouble(BA.NumberToString(margin))*0.5d));
		views.get("imageview_trainingcenter_icon").vw.setTop((int)(views.get("panel_trainingcenter_back").vw.getHeight() - (views.get("imageview_lloc_trainingcenter").vw.getHeight()*0.7d)));
		views.get("imageview_trainingcenter_icon").vw.setHeight((int)(views.get("panel_trainingcenter_back").vw.getHeight() - Double.parseDouble(BA.NumberToString(margin))*0.5d - (views.get("panel_trainingcenter_back").vw.getHeight() - (views.get("imageview_lloc_trainingcenter").vw.getHeight()*0.7d))));
		//resize bottom panel left
		views.get("panel_schedule").vw.setLeft((int)Double.parseDouble(BA.NumberToString(margin)));
		views.get("panel_schedule").vw.setWidth((int)(views.get("panel_scores").vw.getWidth() + views.get("panel_scores").vw.getLeft() - Double.parseDouble(BA.NumberToString(margin))));
		
		// The first column of the bottom grid is ls_margin wide, with its first row starting
		// margin from the top.
		views.get("panel_upgrade_back").vw.setWidth((int)Double.parseDouble(ls_margin));
		views.get("panel_upgrade_back").vw.setTop((int)Double.parseDouble(BA.NumberToString(margin)));
		views.get("panel_moreapps_back").vw.setLeft((int)(views.get("panel_upgrade_back").vw.getLeft() + views.get("panel_upgrade_back").vw.getWidth() + Double.parseDouble(BA.NumberToString(margin))));
		// The width expression reduces to ls_margin.
		views.get("panel_moreapps_back").vw.setWidth((int)((views.get("panel_upgrade_back").vw.getLeft() + views.get("panel_upgrade_back").vw.getWidth() + Double.parseDouble(BA.NumberToString(margin)) + Double.parseDouble(ls_margin)) - (views.get("panel_upgrade_back").vw.getLeft() + views.get("panel_upgrade_back").vw.getWidth() + Double.parseDouble(BA.NumberToString(margin)))));
		// The bottom row holds three panel rows with four gaps. For example, (265-4*20)/3 = 61.67,
		// stored as text and cut to 61 when used.
		String ls_menu_panelheight=BA.NumberToString((views.get("panel_menu_bottom").vw.getHeight() - (Double.parseDouble(BA.NumberToString(margin))*4d)) / 3d);
		views.get("panel_upgrade_back").vw.setHeight((int)Double.parseDouble(ls_menu_panelheight));
		views.get("panel_moreapps_back").vw.setHeight((int)Double.parseDouble(ls_menu_panelheight));
		// panel_learning sits margin below the upgrade panel, and its height reduces to
		// ls_menu_panelheight.
		views.get("panel_learning").vw.setTop((int)(views.get("panel_upgrade_back").vw.getTop() + views.get("panel_upgrade_back").vw.getHeight() + Double.parseDouble(BA.NumberToString(margin))));
		views.get("panel_learning").vw.setHeight((int)((views.get("panel_upgrade_back").vw.getTop() + views.get("panel_upgrade_back").vw.getHeight() + Double.parseDouble(BA.NumberToString(margin)) + Double.parseDouble(ls_menu_panelheight)) - (views.get("panel_upgrade_back").vw.getTop() + views.get("panel_upgrade_back").vw.getHeight() + Double.parseDouble(BA.NumberToString(margin)))));
		views.get("panel_learning").vw.setLeft((int)Double.parseDouble(BA.NumberToString(margin)));
		// The width reduces to ls_margin.
		views.get("panel_learning").vw.setWidth((int)((Double.parseDouble((ls_margin))+Double.parseDouble(BA.NumberToString(margin))) - Double.parseDouble(BA.NumberToString(margin))));
		views.get("panel_upgrade_back").vw.setLeft((int)Double.parseDouble(BA.NumberToString(margin)));
		views.get("panel_upgrade_back").vw.setWidth((int)((Double.parseDouble((ls_margin))+Double.parseDouble(BA.NumberToString(margin))) - Double.parseDouble(BA.NumberToString(margin))));
		// The second column starts at ls_margin+2*margin, that is 370 in the running example, and
		// is again ls_margin wide.
		views.get("panel_moreapps_back").vw.setLeft((int)(Double.parseDouble((ls_margin))+Double.parseDouble(BA.NumberToString(margin))*2d));
		views.get("panel_moreapps_back").vw.setWidth((int)(((Double.parseDouble((ls_margin))+Double.parseDouble(BA.NumberToString(margin)))*2d) -(Double.parseDouble((ls_margin))+Double.parseDouble(BA.NumberToString(margin))*2d)));
		views.get("panel_moreapps_back").vw.setTop((int)Double.parseDouble(BA.NumberToString(margin)));
		views.get("panel_moreapps_back").vw.setHeight((int)((Double.parseDouble(ls_menu_panelheight)+Double.parseDouble(BA.NumberToString(margin))) - Double.parseDouble(BA.NumberToString(margin))));
		// panel_scores takes the second column in the same row and height as panel_learning.
		views.get("panel_scores").vw.setLeft((int)(Double.parseDouble((ls_margin))+Double.parseDouble(BA.NumberToString(margin))*2d));
		views.get("panel_scores").vw.setWidth((int)(((Double.parseDouble((ls_margin))+Double.parseDouble(BA.NumberToString(margin)))*2d) -(Double.parseDouble((ls_margin))+Double.parseDouble(BA.NumberToString(margin))*2d)));
		views.get("panel_scores").vw.setTop(views.get("panel_learning").vw.getTop());
		views.get("panel_scores").vw.setHeight((int)((views.get("panel_learning").vw.getTop() + views.get("panel_learning").vw.getHeight()) - (views.get("panel_learning").vw.getTop())));
		
	// panel_schedule fills the third row. It spans from margin to the right edge of panel_scores,
	// covering both columns and the gap between them, for example 370+330-20 = 680 wide.
	views.get("panel_schedule").vw.setTop((int)(views.get("panel_learning").vw.getTop() + views.get("panel_learning").vw.getHeight() + Double.parseDouble(BA.NumberToString(margin))));
		views.get("panel_schedule").vw.setHeight((int)((views.get("panel_learning").vw.getTop() + views.get("panel_learning").vw.getHeight() + Double.parseDouble(BA.NumberToString(margin)) + Double.parseDouble(ls_menu_panelheight)) - (views.get("panel_learning").vw.getTop() + views.get("panel_learning").vw.getHeight() + Double.parseDouble(BA.NumberToString(margin)))));
		views.get("panel_schedule").vw.setLeft((int)Double.parseDouble(BA.NumberToString(margin)));
		views.get("panel_schedule").vw.setWidth((int)(views.get("panel_scores").vw.getWidth() + views.get("panel_scores").vw.getLeft() - Double.parseDouble(BA.NumberToString(margin))));
		// The bottom-grid labels are only scaled and keep their designer positions inside their
		// panels.
		anywheresoftware.b4a.keywords.LayoutBuilder.scaleView(views.get("label_upgrade"));
		anywheresoftware.b4a.keywords.LayoutBuilder.scaleView(views.get("label_moreapps"));
		anywheresoftware.b4a.keywords.LayoutBuilder.scaleView(views.get("label_learning"));
		anywheresoftware.b4a.keywords.LayoutBuilder.scaleView(views.get("label_scores"));
		anywheresoftware.b4a.keywords.LayoutBuilder.scaleView(views.get("label_schedule"));
		// The bottom ad is stacked under the bottom menu row even on short screens where it was
		// hidden.
		views.get("panel_bottom_ad").vw.setTop(views.get("panel_menu_bottom").vw.getTop() + views.get("panel_menu_bottom").vw.getHeight());
}
}
