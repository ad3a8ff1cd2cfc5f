/*
 * Lays out the portrait menu. It applies the general scaling pass, then rebuilds a top menu of two
 * side-by-side cards, an ad panel, a three-row grid of five bottom panels and a bottom ad panel.
 * Each view's geometry is derived from views placed before it, so the statements depend on their
 * order. The shared measures sgrmw (column width), bwls (gap) and sgrmh (row height) are stored as
 * strings and parsed back to double at each use.
 */
package raldadex.mindgames.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_menu_free_portrait {

	/**
	 * Expects every view name used below to be a key of views; for a missing key get returns null
	 * and the .vw access throws NullPointerException. Only width and scale feed the arithmetic;
	 * height is not read.
	 */
	public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views,
			int width, int height, float scale) {
		//Defining scales
		LayoutBuilder.setScaleRate(0.3d);
		// This must run before sgrmw is taken. sgrmw is half of panel_menu_top's scaled width
		// minus 1.5 times panel_gameslist_back's scaled left, e.g. 340 - 30 = 310 for width 680
		// and left 20. bwls is 10 times scale, so 20 at scale 2.
		LayoutBuilder.scaleAll(views);
		
		//Taking width value from panel_menu_top.
		String sgrmw = BA.NumberToString(0.5d*views.get("panel_menu_top").vw.getWidth()-1.5d*views.get("panel_gameslist_back").vw.getLeft());
		//Gap between panels
		String bwls = BA.NumberToString(10.0d*scale);
		
		//Scale top menu
		views.get("panel_menu_top").vw.setHeight((int)((1.0d*width-Double.parseDouble(bwls)*5.0d)/2.0d*1.2d));
		// The top menu height above is 1.2 times half the screen width less five gaps, e.g. (720 -
		// 100) / 2 * 1.2 = 372. The ad panel and then the bottom menu stack one gap below it.
		views.get("panel_middle_ad").vw.setTop((int)(views.get("panel_menu_top").vw.getTop()+views.get("panel_menu_top").vw.getHeight()+Double.parseDouble(bwls)));
		views.get("panel_menu_bottom").vw.setTop((int)(views.get("panel_middle_ad").vw.getTop()+views.get("panel_middle_ad").vw.getHeight()+Double.parseDouble(bwls)));
		
		//Scale buttons in top menu		
		//panel_gameslist_back
		views.get("panel_gameslist_back").vw.setWidth((int)Double.parseDouble(sgrmw));
		views.get("panel_gameslist_back").vw.setTop((int)Double.parseDouble(bwls));		
		// Card height is the top menu height less one gap above and one below, e.g. 372 - 40 =
		// 332.
		views.get("panel_gameslist_back").vw.setHeight((int)(views.get("panel_menu_top").vw.getHeight()-Double.parseDouble(bwls)-Double.parseDouble(bwls)));
		
		views.get("panel_trainingcenter_back").vw.setTop((int)Double.parseDouble(bwls));
		views.get("panel_trainingcenter_back").vw.setHeight((int)(views.get("panel_menu_top").vw.getHeight()-Double.parseDouble(bwls)-Double.parseDouble(bwls)));
		views.get("panel_trainingcenter_back").vw.setLeft((int)(views.get("panel_gameslist_back").vw.getLeft()+views.get("panel_gameslist_back").vw.getWidth()+Double.parseDouble(bwls)));
		// Width runs from one gap right of the games card to one gap short of the top menu's right
		// edge: with the numbers above, left 350 and width 680 - 20 - 350 = 310.
		views.get("panel_trainingcenter_back").vw.setWidth((int)(views.get("panel_menu_top").vw.getWidth()-Double.parseDouble(bwls)
				-(views.get("panel_gameslist_back").vw.getLeft()+views.get("panel_gameslist_back").vw.getWidth()+Double.parseDouble(bwls))));
		
		// The image takes the lower 60 percent of the card height, and its width is then set equal
		// to that height.
		views.get("imageview_llcc_gameslist").vw.setTop((int)(views.get("panel_gameslist_back").vw.getHeight()*0.4d));
		views.get("imageview_llcc_gameslist").vw.setHeight((int)(views.get("panel_gameslist_back").vw.getHeight()-views.get("panel_gameslist_back").vw.getHeight()*0.4d));
		views.get("imageview_llcc_gameslist").vw.setWidth(views.get("imageview_llcc_gameslist").vw.getHeight());
		LayoutBuilder.scaleView(views.get("imageview_oc_gameslist"));
		LayoutBuilder.scaleView(views.get("imageview_wd_gameslist"));
		LayoutBuilder.scaleView(views.get("imageview_soc_gameslist"));
		LayoutBuilder.scaleView(views.get("imageview_cd_gameslist"));
		// Re-anchors the image so its bottom meets the card bottom, using the height as truncated
		// to int.
		views.get("imageview_llcc_gameslist").vw.setTop((int)(views.get("panel_gameslist_back").vw.getHeight()-views.get("imageview_llcc_gameslist").vw.getHeight()));
		
		LayoutBuilder.scaleView(views.get("label_new_gameslist"));
		LayoutBuilder.scaleView(views.get("label_gameslist"));
		views.get("label_gameslist").vw.setLeft((int)Double.parseDouble(bwls));
		views.get("label_gameslist").vw.setWidth((int)(views.get("panel_gameslist_back").vw.getWidth()*0.8d-Double.parseDouble(bwls)));
		// label_gameslist goes under label_new_gameslist at the position scaleView gave it, since
		// that label moves to the gap corner only afterwards. Its height reaches two gaps below
		// the top of the llcc image.
		views.get("label_gameslist").vw.setTop((int)(views.get("label_new_gameslist").vw.getTop()+views.get("label_new_gameslist").vw.getHeight()));
		views.get("label_gameslist").vw.setHeight((int)((views.get("imageview_llcc_gameslist").vw.getTop()+Double.parseDouble(bwls)*2.0d)-(views.get("label_new_gameslist").vw.getTop()+views.get("label_new_gameslist").vw.getHeight())));
		views.get("label_new_gameslist").vw.setTop((int)(Double.parseDouble(bwls)));
		views.get("label_new_gameslist").vw.setLeft((int)Double.parseDouble(bwls));
	
		// The icon is 40 percent of the card width less 1.5 gaps, and its top sits its width plus
		// two gaps above the card bottom. Its height works out to the width plus half a gap: a 310
		// by 332 card with gap 20 gives width 94, top 198 and height 104.
		views.get("imageview_gameslist_icon").vw.setLeft((int)(Double.parseDouble(bwls)*1.5f));
		views.get("imageview_gameslist_icon").vw.setWidth((int)(views.get("panel_gameslist_back").vw.getWidth()*0.4d-Double.parseDouble(bwls)*1.5d));		
		views.get("imageview_gameslist_icon").vw.setTop((int)(views.get("panel_gameslist_back").vw.getHeight()-views.get("imageview_gameslist_icon").vw.getWidth()-(Double.parseDouble(bwls)*2f)));
		views.get("imageview_gameslist_icon").vw.setHeight((int)(views.get("panel_gameslist_back").vw.getHeight()-(Double.parseDouble(bwls)*1.5f)-(views.get("panel_gameslist_back").vw.getHeight()-views.get("imageview_gameslist_icon").vw.getWidth()-(Double.parseDouble(bwls)*2f))));

		// This is sized from the games card's height, which the training center card shares. Its
		// top is then re-anchored against its own card.
		views.get("imageview_lloc_trainingcenter").vw.setTop((int)(views.get("panel_gameslist_back").vw.getHeight()*0.4d));
		views.get("imageview_lloc_trainingcenter").vw.setHeight((int)(views.get("panel_gameslist_back").vw.getHeight()-views.get("panel_gameslist_back").vw.getHeight()*0.4d));
		views.get("imageview_lloc_trainingcenter").vw.setWidth(views.get("imageview_lloc_trainingcenter").vw.getHeight());
		LayoutBuilder.scaleView(views.get("imageview_cc_trainingcenter"));
		LayoutBuilder.scaleView(views.get("imageview_wc_trainingcenter"));
		views.get("imageview_lloc_trainingcenter").vw.setTop((int)(views.get("panel_trainingcenter_back").vw.getHeight()-views.get("imageview_lloc_trainingcenter").vw.getHeight()));
		LayoutBuilder.scaleView(views.get("label_trainingcenter"));
		LayoutBuilder.scaleView(views.get("label_new_trainingcenter"));

		views.get("label_new_trainingcenter").vw.setTop((int)(Double.parseDouble(bwls)));
		views.get("label_new_trainingcenter").vw.setLeft((int)Double.parseDouble(bwls));
		
		views.get("label_trainingcenter").vw.setLeft((int)Double.parseDouble(bwls));
		views.get("label_trainingcenter").vw.setWidth((int)(views.get("panel_trainingcenter_back").vw.getWidth()*0.8d-Double.parseDouble(bwls)));
		views.get("label_trainingcenter").vw.setTop((int)(views.get("label_new_trainingcenter").vw.getTop()+views.get("label_new_trainingcenter").vw.getHeight()));
		// Height is chosen so this label's bottom lines up with the bottom of label_gameslist.
		views.get("label_trainingcenter").vw.setHeight((int)((views.get("label_gameslist").vw.getTop()+views.get("label_gameslist").vw.getHeight())-(views.get("label_new_trainingcenter").vw.getTop()+views.get("label_new_trainingcenter").vw.getHeight())));
	
		// Same icon geometry as the games card, measured against the training center card.
		views.get("imageview_trainingcenter_icon").vw.setLeft((int)(Double.parseDouble(bwls)*1.5f));
		views.get("imageview_trainingcenter_icon").vw.setWidth((int)(views.get("panel_trainingcenter_back").vw.getWidth()*0.4d-Double.parseDouble(bwls)*1.5d));
		views.get("imageview_trainingcenter_icon").vw.setTop((int)(views.get("panel_trainingcenter_back").vw.getHeight()-views.get("imageview_trainingcenter_icon").vw.getWidth()-(Double.parseDouble(bwls)*2f)));
		views.get("imageview_trainingcenter_icon").vw.setHeight((int)(views.get("panel_trainingcenter_back").vw.getHeight()-(Double.parseDouble(bwls)*1.5f)-(views.get("panel_trainingcenter_back").vw.getHeight()-views.get("imageview_trainingcenter_icon").vw.getWidth()-(Double.parseDouble(bwls)*2f))));

		views.get("panel_schedule").vw.setLeft((int)Double.parseDouble(bwls));
		views.get("panel_schedule").vw.setWidth((int)(views.get("panel_scores").vw.getLeft()+views.get("panel_scores").vw.getWidth()-Double.parseDouble(bwls)));
		
		//Scale buttons in bottom menu
		views.get("panel_upgrade_back").vw.setWidth((int)Double.parseDouble(sgrmw));
		views.get("panel_upgrade_back").vw.setTop((int)Double.parseDouble(bwls));
		// The bottom grid has two columns of width sgrmw separated by gap bwls. moreapps starts
		// one gap right of upgrade, and its width expression reduces to sgrmw.
		views.get("panel_moreapps_back").vw.setLeft((int)(views.get("panel_upgrade_back").vw.getLeft()+views.get("panel_upgrade_back").vw.getWidth()+Double.parseDouble(bwls)));
		views.get("panel_moreapps_back").vw.setWidth((int)(views.get("panel_upgrade_back").vw.getLeft()+views.get("panel_upgrade_back").vw.getWidth()+Double.parseDouble(bwls)+Double.parseDouble(sgrmw)-(views.get("panel_upgrade_back").vw.getLeft()+views.get("panel_upgrade_back").vw.getWidth()+Double.parseDouble(bwls))));
				
		// Bottom menu height follows its width at a 1.7 ratio, e.g. 400 for 680.
		views.get("panel_menu_bottom").vw.setHeight((int)(views.get("panel_menu_bottom").vw.getWidth()/1.7d));
		// Splits that height into three rows and four gaps: (400 - 80) / 3 = 106.67 with a 20 gap,
		// truncated to 106 where applied.
		String sgrmh = BA.NumberToString((views.get("panel_menu_bottom").vw.getHeight()-Double.parseDouble(bwls)*4.0d)/3.0d);
		views.get("panel_upgrade_back").vw.setHeight((int)Double.parseDouble(sgrmh));
		views.get("panel_moreapps_back").vw.setHeight((int)Double.parseDouble(sgrmh));
		
		// Learning takes the second row, one gap under upgrade, and its height expression reduces
		// to sgrmh.
		views.get("panel_learning").vw.setTop((int)(views.get("panel_upgrade_back").vw.getTop()+views.get("panel_upgrade_back").vw.getHeight()+Double.parseDouble(bwls)));
		views.get("panel_learning").vw.setHeight((int)((views.get("panel_upgrade_back").vw.getTop()+views.get("panel_upgrade_back").vw.getHeight()+Double.parseDouble(bwls)+Double.parseDouble(sgrmh))-(views.get("panel_upgrade_back").vw.getTop()+views.get("panel_upgrade_back").vw.getHeight()+Double.parseDouble(bwls))));
		views.get("panel_learning").vw.setLeft((int)Double.parseDouble(bwls));
		views.get("panel_learning").vw.setWidth((int)(Double.parseDouble(sgrmw)+Double.parseDouble(bwls)-Double.parseDouble(bwls)));
		
		views.get("panel_upgrade_back").vw.setLeft((int)Double.parseDouble(bwls));
		views.get("panel_upgrade_back").vw.setWidth((int)(Double.parseDouble(sgrmw)+Double.parseDouble(bwls)-Double.parseDouble(bwls)));

		// The right column starts at sgrmw plus two gaps. The width 2(sgrmw + gap) - (sgrmw + 2
		// gaps) reduces to sgrmw.
		views.get("panel_moreapps_back").vw.setLeft((int)(Double.parseDouble(sgrmw)+Double.parseDouble(bwls)*2f));
		views.get("panel_moreapps_back").vw.setWidth((int)((Double.parseDouble(sgrmw)+Double.parseDouble(bwls))*2f-(Double.parseDouble(sgrmw)+Double.parseDouble(bwls)*2f)));
		views.get("panel_moreapps_back").vw.setTop((int)Double.parseDouble(bwls));
		views.get("panel_moreapps_back").vw.setHeight((int)(Double.parseDouble(sgrmh)+Double.parseDouble(bwls)-Double.parseDouble(bwls)));

		// Scores shares the right column with moreapps and takes the learning row's top and
		// height.
		views.get("panel_scores").vw.setLeft((int)(Double.parseDouble(sgrmw)+Double.parseDouble(bwls)*2f));
		views.get("panel_scores").vw.setWidth((int)((Double.parseDouble(sgrmw)+Double.parseDouble(bwls))*2f-(Double.parseDouble(sgrmw)+Double.parseDouble(bwls)*2f)));
		views.get("panel_scores").vw.setTop(views.get("panel_learning").vw.getTop());
		views.get("panel_scores").vw.setHeight((int)((views.get("panel_learning").vw.getTop()+views.get("panel_learning").vw.getHeight())-views.get("panel_learning").vw.getTop()));
		
		// Schedule fills the third row and spans from the left gap to the right edge of scores.
		// With column 310 and gap 20, scores ends at 660, so the schedule width is 640.
		views.get("panel_schedule").vw.setTop((int)(views.get("panel_learning").vw.getTop()+views.get("panel_learning").vw.getHeight()+Double.parseDouble(bwls)));
		views.get("panel_schedule").vw.setHeight((int)((views.get("panel_learning").vw.getTop()+views.get("panel_learning").vw.getHeight()+Double.parseDouble(bwls)+Double.parseDouble(sgrmh))-(views.get("panel_learning").vw.getTop()+views.get("panel_learning").vw.getHeight()+Double.parseDouble(bwls))));
		views.get("panel_schedule").vw.setLeft((int)Double.parseDouble(bwls));
		views.get("panel_schedule").vw.setWidth((int)(views.get("panel_scores").vw.getLeft()+views.get("panel_scores").vw.getWidth()-Double.parseDouble(bwls)));
		
		LayoutBuilder.scaleView(views.get("label_upgrade"));
		LayoutBuilder.scaleView(views.get("label_moreapps"));
		LayoutBuilder.scaleView(views.get("label_learning"));
		LayoutBuilder.scaleView(views.get("label_scores"));
		LayoutBuilder.scaleView(views.get("label_schedule"));
		// The bottom ad sits one gap below the bottom menu, whose height comes from the 1.7 ratio.
		views.get("panel_bottom_ad").vw.setTop((int)(views.get("panel_menu_bottom").vw.getTop()+views.get("panel_menu_bottom").vw.getHeight()+Double.parseDouble(bwls)));
	}

}
