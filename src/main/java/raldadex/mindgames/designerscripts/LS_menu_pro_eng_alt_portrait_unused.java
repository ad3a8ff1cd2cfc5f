/*
 * Lays out a portrait menu screen by mutating the views in the supplied map in place. It first
 * auto-scales all views, then sizes an upper panel holding two side-by-side cards and a lower
 * panel holding two half-width tiles above a full-width one, all spaced by a single padding value.
 * Many steps read positions written by earlier steps, so the order of statements matters. Every
 * looked-up name must be present in the map, because each lookup dereferences `vw` directly.
 */
package raldadex.mindgames.designerscripts;

import anywheresoftware.b4a.BA;

@SuppressWarnings("all")
public class LS_menu_pro_eng_alt_portrait_unused {
    public static void LS_general(java.util.LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
// Auto-scaling runs first, at rate 0.3, so the explicit positions set below override the scaled
// values, while views only passed to scaleView keep their scaled layout.
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3d);
		anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
		// The padding is kept as text and parsed back at each use; for example, scale 2 gives
		// "20", which becomes 20 pixels.
		var padding = BA.NumberToString(10d*scale);
		views.get("panel_gameslist_back").vw.setLeft((int)(Double.parseDouble(padding)));
		// This reads the left edge set just above, so the two lines cannot swap. For example, a
		// top width of 700 and padding of 20 give 350 - 30 = 320 per card, which leaves room for
		// three paddings across.
		var new_width_half = BA.NumberToString(0.5*(views.get("panel_menu_top").vw.getWidth())-(1.5*views.get("panel_gameslist_back").vw.getLeft()));
		// The space under label_train, minus one padding, is split evenly between the top and
		// bottom panels. For example, with height 1200, padding 20 and a label bottom of 180:
		// (1200 - 20 - 180) / 2 = 500.
		views.get("panel_menu_top").vw.setHeight((int)(((1d*height-Double.parseDouble(padding)-(views.get("label_train").vw.getTop()+views.get("label_train").vw.getHeight()))/2)));
		views.get("panel_menu_bottom").vw.setTop((int)(views.get("panel_menu_top").vw.getTop()+views.get("panel_menu_top").vw.getHeight()));
		views.get("panel_gameslist_back").vw.setWidth((int)(Double.parseDouble(new_width_half)));
		views.get("panel_gameslist_back").vw.setTop((int)(Double.parseDouble(padding)));
		// The card is inset one padding from the top and bottom of the panel, for example 500 - 40
		// = 460.
		views.get("panel_gameslist_back").vw.setHeight((int)(views.get("panel_menu_top").vw.getHeight()-Double.parseDouble(padding)-Double.parseDouble(padding)));
		views.get("panel_trainingcenter_back").vw.setTop((int)(Double.parseDouble(padding)));
		views.get("panel_trainingcenter_back").vw.setHeight((int)(views.get("panel_menu_top").vw.getHeight()-Double.parseDouble(padding)-Double.parseDouble(padding)));
		// The training center card starts one padding right of the games card; for example, 20 +
		// 320 + 20 = 360.
		views.get("panel_trainingcenter_back").vw.setLeft((int)(views.get("panel_gameslist_back").vw.getLeft()+views.get("panel_gameslist_back").vw.getWidth()+Double.parseDouble(padding)));
		// The width is chosen so the right edge sits one padding inside the top panel. For
		// example, 700 - 20 - 360 = 320, which matches the games card.
		views.get("panel_trainingcenter_back").vw.setWidth((int)(views.get("panel_menu_top").vw.getWidth()-Double.parseDouble(padding)-(views.get("panel_gameslist_back").vw.getLeft()+views.get("panel_gameslist_back").vw.getWidth()+Double.parseDouble(padding))));
		// The image is a square whose side is 60% of the card height, for example 276 for a
		// 460-high card.
		views.get("imageview_llcc_gameslist").vw.setTop((int)(views.get("panel_gameslist_back").vw.getHeight()*0.4));
		views.get("imageview_llcc_gameslist").vw.setHeight((int)(views.get("panel_gameslist_back").vw.getHeight()-views.get("panel_gameslist_back").vw.getHeight()*0.4));
		views.get("imageview_llcc_gameslist").vw.setWidth(views.get("imageview_llcc_gameslist").vw.getHeight());
		anywheresoftware.b4a.keywords.LayoutBuilder.scaleView(views.get("imageview_oc_gameslist"));
		anywheresoftware.b4a.keywords.LayoutBuilder.scaleView(views.get("imageview_wd_gameslist"));
		anywheresoftware.b4a.keywords.LayoutBuilder.scaleView(views.get("imageview_soc_gameslist"));
		anywheresoftware.b4a.keywords.LayoutBuilder.scaleView(views.get("imageview_cd_gameslist"));
		// The top is recomputed from the truncated height so the bottom sits exactly on the card's
		// bottom edge. For a height of 461, the top 184.4 becomes 184 and the height 276.6 becomes
		// 276, so the top is reset to 185.
		views.get("imageview_llcc_gameslist").vw.setTop((int)(views.get("panel_gameslist_back").vw.getHeight()-views.get("imageview_llcc_gameslist").vw.getHeight()));
		anywheresoftware.b4a.keywords.LayoutBuilder.scaleView(views.get("label_new_gameslist"));
		anywheresoftware.b4a.keywords.LayoutBuilder.scaleView(views.get("label_gameslist"));
		views.get("label_gameslist").vw.setLeft((int)(Double.parseDouble(padding)));
		views.get("label_gameslist").vw.setWidth((int)(views.get("panel_gameslist_back").vw.getWidth()*0.8-Double.parseDouble(padding)));
		// This reads label_new_gameslist as it stands after scaling; the next two lines move it
		// afterwards, so reordering them would shift this label.
		views.get("label_gameslist").vw.setTop((int)(views.get("label_new_gameslist").vw.getTop()+views.get("label_new_gameslist").vw.getHeight()));
		// The label extends two paddings past the top of the square image. For example, 184 + 40 -
		// 60 = 164 when label_new_gameslist ends at 60.
		views.get("label_gameslist").vw.setHeight((int)((views.get("imageview_llcc_gameslist").vw.getTop()+2*Double.parseDouble(padding))-(views.get("label_new_gameslist").vw.getTop()+views.get("label_new_gameslist").vw.getHeight())));
		views.get("label_new_gameslist").vw.setTop((int)(Double.parseDouble(padding)));
		views.get("label_new_gameslist").vw.setLeft((int)(Double.parseDouble(padding)));
		views.get("imageview_gameslist_icon").vw.setLeft((int)(1.5*Double.parseDouble(padding)));
		views.get("imageview_gameslist_icon").vw.setWidth((int)((views.get("panel_gameslist_back").vw.getWidth()*0.4)-1.5*Double.parseDouble(padding)));
		views.get("imageview_gameslist_icon").vw.setTop((int)(views.get("panel_gameslist_back").vw.getHeight()-views.get("imageview_gameslist_icon").vw.getWidth()-2*Double.parseDouble(padding)));
		views.get("imageview_gameslist_icon").vw.setHeight((int)(views.get("panel_gameslist_back").vw.getHeight()-1.5*Double.parseDouble(padding)-(views.get("panel_gameslist_back").vw.getHeight()-views.get("imageview_gameslist_icon").vw.getWidth()-2*Double.parseDouble(padding))));
		// These four assignments replace the icon geometry set just above. The icon is 65% of the
		// square's width, and its bottom sits about half a padding above the card's bottom; for
		// example, a 276 square with padding 20 gives a width of 179.
		views.get("imageview_gameslist_icon").vw.setLeft((int)(0.5*Double.parseDouble(padding)));
		views.get("imageview_gameslist_icon").vw.setWidth((int)((views.get("imageview_llcc_gameslist").vw.getWidth()*0.65)-0.5*Double.parseDouble(padding)));
		views.get("imageview_gameslist_icon").vw.setTop((int)(views.get("panel_gameslist_back").vw.getHeight()-(views.get("imageview_llcc_gameslist").vw.getHeight()*0.7)));
		views.get("imageview_gameslist_icon").vw.setHeight((int)(views.get("panel_gameslist_back").vw.getHeight()-0.5*Double.parseDouble(padding)-(views.get("panel_gameslist_back").vw.getHeight()-(views.get("imageview_llcc_gameslist").vw.getHeight()*0.7))));
		// This uses the games card height, which equals the training card height set above, so
		// both squares come out the same size.
		views.get("imageview_lloc_trainingcenter").vw.setTop((int)(views.get("panel_gameslist_back").vw.getHeight()*0.4));
		views.get("imageview_lloc_trainingcenter").vw.setHeight((int)(views.get("panel_gameslist_back").vw.getHeight()-views.get("panel_gameslist_back").vw.getHeight()*0.4));
		views.get("imageview_lloc_trainingcenter").vw.setWidth(views.get("imageview_lloc_trainingcenter").vw.getHeight());
		anywheresoftware.b4a.keywords.LayoutBuilder.scaleView(views.get("imageview_cc_trainingcenter"));
		anywheresoftware.b4a.keywords.LayoutBuilder.scaleView(views.get("imageview_wc_trainingcenter"));
		// As with the games card, this bottom-aligns the square after truncation.
		views.get("imageview_lloc_trainingcenter").vw.setTop((int)(views.get("panel_trainingcenter_back").vw.getHeight()-views.get("imageview_lloc_trainingcenter").vw.getHeight()));
		anywheresoftware.b4a.keywords.LayoutBuilder.scaleView(views.get("label_trainingcenter"));
		anywheresoftware.b4a.keywords.LayoutBuilder.scaleView(views.get("label_new_trainingcenter"));
		views.get("label_new_trainingcenter").vw.setTop((int)(Double.parseDouble(padding)));
		views.get("label_new_trainingcenter").vw.setLeft((int)(Double.parseDouble(padding)));
		views.get("label_trainingcenter").vw.setLeft((int)(Double.parseDouble(padding)));
		views.get("label_trainingcenter").vw.setWidth((int)(views.get("panel_trainingcenter_back").vw.getWidth()*0.8-Double.parseDouble(padding)));
		views.get("label_trainingcenter").vw.setTop((int)(views.get("label_new_trainingcenter").vw.getTop()+views.get("label_new_trainingcenter").vw.getHeight()));
		// The height makes this label end on the same line as label_gameslist, so the text areas
		// of both cards line up.
		views.get("label_trainingcenter").vw.setHeight((views.get("label_gameslist").vw.getTop()+views.get("label_gameslist").vw.getHeight())-((views.get("label_new_trainingcenter").vw.getTop()+views.get("label_new_trainingcenter").vw.getHeight())));
		views.get("imageview_trainingcenter_icon").vw.setLeft((int)(1.5*Double.parseDouble(padding)));
		views.get("imageview_trainingcenter_icon").vw.setWidth((int)((views.get("panel_trainingcenter_back").vw.getWidth()*0.4)-1.5*Double.parseDouble(padding)));
		// As with the games card icon, these override the two lines above and size the icon from
		// the square beside it.
		views.get("imageview_trainingcenter_icon").vw.setLeft((int)(0.5*Double.parseDouble(padding)));
		views.get("imageview_trainingcenter_icon").vw.setWidth((int)((views.get("imageview_lloc_trainingcenter").vw.getWidth()*0.65)-0.5*Double.parseDouble(padding)));
		views.get("imageview_trainingcenter_icon").vw.setTop((int)(views.get("panel_trainingcenter_back").vw.getHeight()-(views.get("imageview_lloc_trainingcenter").vw.getHeight()*0.7)));
		views.get("imageview_trainingcenter_icon").vw.setHeight((int)(views.get("panel_trainingcenter_back").vw.getHeight()-0.5*Double.parseDouble(padding)-(views.get("panel_trainingcenter_back").vw.getHeight()-(views.get("imageview_lloc_trainingcenter").vw.getHeight()*0.7))));
		// The bottom panel mirrors the top one's height, so it fills the rest of the space under
		// label_train.
		views.get("panel_menu_bottom").vw.setHeight(views.get("panel_menu_top").vw.getHeight());
		// Two tile rows fit with padding above, between and below them. For example, (500 - 60) /
		// 2 = 220.
		var new_height = BA.NumberToString((views.get("panel_menu_bottom").vw.getHeight()-3*Double.parseDouble(padding))/2);
		views.get("panel_learning").vw.setHeight((int)(Double.parseDouble(new_height)));
		views.get("panel_scores").vw.setHeight((int)(Double.parseDouble(new_height)));
		views.get("panel_learning").vw.setLeft((int)(Double.parseDouble(padding)));
		// The padding terms cancel, so learning is exactly as wide as the games card column.
		views.get("panel_learning").vw.setWidth((int)(Double.parseDouble(new_width_half)+Double.parseDouble(padding)-Double.parseDouble(padding)));
		views.get("panel_scores").vw.setLeft((int)(Double.parseDouble(new_width_half)+2*Double.parseDouble(padding)));
		// (half + pad) * 2 - (half + pad * 2) reduces to half, so scores matches the training
		// card's column; for example, left 360 and width 320.
		views.get("panel_scores").vw.setWidth((int)(((Double.parseDouble(new_width_half)+Double.parseDouble(padding))*2)-(Double.parseDouble(new_width_half)+2*Double.parseDouble(padding))));
		views.get("panel_scores").vw.setTop((int)(Double.parseDouble(padding)));
		views.get("panel_learning").vw.setTop((int)(Double.parseDouble(padding)));
		// These three lines repeat the values already set for scores.
		views.get("panel_scores").vw.setHeight((int)(Double.parseDouble(new_height)+Double.parseDouble(padding)-Double.parseDouble(padding)));
		views.get("panel_scores").vw.setLeft((int)(Double.parseDouble(new_width_half)+2*Double.parseDouble(padding)));
		views.get("panel_scores").vw.setWidth((int)(((Double.parseDouble(new_width_half)+Double.parseDouble(padding))*2)-(Double.parseDouble(new_width_half)+2*Double.parseDouble(padding))));
		views.get("panel_schedule").vw.setLeft((int)(Double.parseDouble(padding)));
		// The schedule tile spans the full bottom panel, inset one padding on each side.
		views.get("panel_schedule").vw.setWidth((int)(views.get("panel_menu_bottom").vw.getWidth()-Double.parseDouble(padding)-Double.parseDouble(padding)));
		views.get("panel_schedule").vw.setLeft((int)(Double.parseDouble(padding)));
		// Placed one padding below panel_learning.
		views.get("panel_schedule").vw.setTop((int)(Double.parseDouble(padding)+(views.get("panel_learning").vw.getTop()+views.get("panel_learning").vw.getHeight())));
		// With the example numbers, this tile covers 260 to 480, leaving one padding before the
		// panel's bottom at 500.
		views.get("panel_schedule").vw.setHeight((int)(Double.parseDouble(new_height)));
		// The three tile labels keep their auto-scaled positions inside their tiles.
		anywheresoftware.b4a.keywords.LayoutBuilder.scaleView(views.get("label_learning"));
		anywheresoftware.b4a.keywords.LayoutBuilder.scaleView(views.get("label_scores"));
		anywheresoftware.b4a.keywords.LayoutBuilder.scaleView(views.get("label_schedule"));
}
}
