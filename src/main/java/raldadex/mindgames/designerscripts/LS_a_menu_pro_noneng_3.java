/*
 * Sizes and places the views of a menu screen with two rows of tiles. Each view is looked up by
 * name in the views map, and its left, top, width and height are set in pixels, using margins
 * multiplied by scale. LS_480x320_1 only trims two header labels so they stop short of
 * imageview_settings. LS_general scales every view first. It then builds the top row (the
 * gameslist and trainingcenter tiles) from the screen height and the bottom of label_train, and
 * copies that geometry into the bottom row (schedule and scores). Many statements read values that
 * earlier statements wrote, so moving a step changes what later ones compute.
 */
package raldadex.mindgames.designerscripts;

import anywheresoftware.b4a.BA;

public class LS_a_menu_pro_noneng_3 {

	
/**
 * Starts label_welcome and label_train at 80*scale and ends them 5*scale before
 * imageview_settings; e.g. scale 1 and settings left 400 give left 80 and width 400-5-80 = 315.
 */
public static void LS_480x320_1 (anywheresoftware.b4a.BA ba, android.view.View parent, anywheresoftware.b4a.keywords.LayoutValues values, java.util.Map extras, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{ 
    anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.300);
    views.get("label_welcome").vw.setLeft((int)((80d * scale)));
    views.get("label_welcome").vw.setWidth((int)((views.get("imageview_settings").vw.getLeft() - (5d * scale) - (80d * scale))));
    views.get("label_train").vw.setLeft((int)((80d * scale)));
    views.get("label_train").vw.setWidth((int)((views.get("imageview_settings").vw.getLeft() - (5d * scale) - (80d * scale))));

}
/**
 * Reading sizes back from views that were just set is how one tile's geometry feeds the next, so
 * the panels must be sized before the images and labels inside them.
 */
public static void LS_general (anywheresoftware.b4a.BA ba, android.view.View parent, anywheresoftware.b4a.keywords.LayoutValues values, java.util.Map extras, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{ 
    anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.300);
    // Everything below reads getLeft/getWidth after this call, so it works on the scaled sizes,
    // not the designer values.
    anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
    // Half the top panel's width minus 1.5 times gameslist's left, e.g. panel width 600 and left
    // 10 give 300-15 = 285; it is kept as a string and parsed back with Double.parseDouble where
    // used.
    String _gameswrap = BA.NumberToString((views.get("panel_menu_top").vw.getWidth() * 0.5 - 1.5 * views.get("panel_gameslist_back").vw.getLeft()));
    // A 10-unit margin in pixels, e.g. 15 at scale 1.5, reused for tile insets and gaps.
    String _minimargin = BA.NumberToString((10d * scale));
    // Splits the height left under label_train, less two margins, between the two rows; e.g.
    // height 800, label_train bottom 100 and margin 10 give (800-100-20)/2 = 340.
    views.get("panel_menu_top").vw.setHeight((int)((1.0 * height - (views.get("label_train").vw.getTop() + views.get("label_train").vw.getHeight()) - 2.0 * Double.parseDouble(_minimargin)) / 2.0));
    views.get("panel_menu_bottom").vw.setTop((int)((views.get("panel_menu_top").vw.getTop() + views.get("panel_menu_top").vw.getHeight())));
    views.get("panel_gameslist_back").vw.setWidth((int)(Double.parseDouble(_gameswrap)));
    views.get("panel_gameslist_back").vw.setTop((int)(Double.parseDouble(_minimargin)));
    // The tile fills the row with a margin above and below, e.g. 340-10-10 = 320. Its left is not
    // set here, so it keeps its scaled left.
    views.get("panel_gameslist_back").vw.setHeight((int)((views.get("panel_menu_top").vw.getHeight() - Double.parseDouble(_minimargin) - Double.parseDouble(_minimargin))));
    views.get("panel_trainingcenter_back").vw.setTop((int)(Double.parseDouble(_minimargin)));
    views.get("panel_trainingcenter_back").vw.setHeight((int)((views.get("panel_menu_top").vw.getHeight() - Double.parseDouble(_minimargin) - Double.parseDouble(_minimargin))));
    // Places trainingcenter one margin right of gameslist and makes it reach one margin short of
    // the panel's right edge; e.g. gameslist left 10 and width 285 in a 600 panel give left 305
    // and width 600-10-305 = 285. The two tiles match when gameslist's left equals the margin.
    views.get("panel_trainingcenter_back").vw.setLeft((int)((views.get("panel_gameslist_back").vw.getLeft() + views.get("panel_gameslist_back").vw.getWidth() + Double.parseDouble(_minimargin))));
    views.get("panel_trainingcenter_back").vw.setWidth((int)((views.get("panel_menu_top").vw.getWidth() - Double.parseDouble(_minimargin) - (views.get("panel_gameslist_back").vw.getLeft() + views.get("panel_gameslist_back").vw.getWidth() + Double.parseDouble(_minimargin)))));
    // Makes a square image filling the bottom 60% of the tile's height, then bottom-aligns it.
    // E.g. tile height 320 gives top 128, height 192 and width 192, then top 320-192 = 128 again;
    // the second top only differs by int truncation.
    views.get("imageview_llcc_gameslist").vw.setTop((int)((views.get("panel_gameslist_back").vw.getHeight() * 0.40)));
    views.get("imageview_llcc_gameslist").vw.setHeight((int)((views.get("panel_gameslist_back").vw.getHeight() - views.get("panel_gameslist_back").vw.getHeight() * 0.40)));
    views.get("imageview_llcc_gameslist").vw.setWidth((int)(views.get("imageview_llcc_gameslist").vw.getHeight()));
    views.get("imageview_llcc_gameslist").vw.setTop((int)((views.get("panel_gameslist_back").vw.getHeight() - views.get("imageview_llcc_gameslist").vw.getHeight())));
    anywheresoftware.b4a.keywords.LayoutBuilder.scaleView(views.get("label_gameslist"));
    views.get("label_gameslist").vw.setLeft((int)(Double.parseDouble(_minimargin)));
    // The label spans the tile minus a margin on each side.
    views.get("label_gameslist").vw.setWidth((int)((views.get("panel_gameslist_back").vw.getWidth() - Double.parseDouble(_minimargin) - Double.parseDouble(_minimargin))));
    views.get("label_gameslist").vw.setTop((int)(Double.parseDouble(_minimargin)));
    // Simplifies to the image's top plus one margin, e.g. 128+10 = 138, so the label's bottom at
    // 148 overlaps the image by 20.
    views.get("label_gameslist").vw.setHeight((int)((views.get("imageview_llcc_gameslist").vw.getTop() + 2 * Double.parseDouble(_minimargin) - Double.parseDouble(_minimargin))));
    views.get("imageview_gameslist_icon").vw.setLeft((int)((1.5 * Double.parseDouble(_minimargin))));
    views.get("imageview_gameslist_icon").vw.setWidth((int)((0.4 * views.get("panel_gameslist_back").vw.getWidth() - 1.5 * Double.parseDouble(_minimargin))));
    views.get("imageview_gameslist_icon").vw.setTop((int)((views.get("panel_gameslist_back").vw.getHeight() - views.get("imageview_gameslist_icon").vw.getWidth() - 2.0 * Double.parseDouble(_minimargin))));
    views.get("imageview_gameslist_icon").vw.setHeight((int)((views.get("panel_gameslist_back").vw.getHeight() - 1.5 * Double.parseDouble(_minimargin) - (views.get("panel_gameslist_back").vw.getHeight() - views.get("imageview_gameslist_icon").vw.getWidth() - 2.0 * Double.parseDouble(_minimargin)))));
    // The icon sits 0.5 margin from the left, is 65% of the square image's width, and its top is
    // 70% of the image height up from the tile's bottom.
    views.get("imageview_gameslist_icon").vw.setLeft((int)((0.5 * Double.parseDouble(_minimargin))));
    views.get("imageview_gameslist_icon").vw.setWidth((int)((0.65 * views.get("imageview_llcc_gameslist").vw.getWidth() - 0.5 * Double.parseDouble(_minimargin))));
    views.get("imageview_gameslist_icon").vw.setTop((int)((views.get("panel_gameslist_back").vw.getHeight() - 0.7 * views.get("imageview_llcc_gameslist").vw.getHeight())));
    // Height reduces to 0.7*image height - 0.5*margin, so the icon ends half a margin above the
    // tile's bottom; e.g. image 192 and margin 10 give top 185 and height 129 after truncation.
    views.get("imageview_gameslist_icon").vw.setHeight((int)((views.get("panel_gameslist_back").vw.getHeight() - 0.5 * Double.parseDouble(_minimargin) - (views.get("panel_gameslist_back").vw.getHeight() - 0.7 * views.get("imageview_llcc_gameslist").vw.getHeight()))));
    // Uses gameslist's tile height, which equals trainingcenter's because both are the row height
    // minus two margins, so this square matches the gameslist one.
    views.get("imageview_lloc_trainingcenter").vw.setTop((int)((views.get("panel_gameslist_back").vw.getHeight() * 0.40)));
    views.get("imageview_lloc_trainingcenter").vw.setHeight((int)((views.get("panel_gameslist_back").vw.getHeight() - views.get("panel_gameslist_back").vw.getHeight() * 0.40)));
    views.get("imageview_lloc_trainingcenter").vw.setWidth((int)(views.get("imageview_lloc_trainingcenter").vw.getHeight()));
    // Bottom-aligns the square inside the trainingcenter tile.
    views.get("imageview_lloc_trainingcenter").vw.setTop((int)((views.get("panel_trainingcenter_back").vw.getHeight() - views.get("imageview_lloc_trainingcenter").vw.getHeight())));
    anywheresoftware.b4a.keywords.LayoutBuilder.scaleView(views.get("label_schedule"));
    anywheresoftware.b4a.keywords.LayoutBuilder.scaleView(views.get("label_scores"));
    anywheresoftware.b4a.keywords.LayoutBuilder.scaleView(views.get("label_trainingcenter"));
    views.get("label_trainingcenter").vw.setLeft((int)(Double.parseDouble(_minimargin)));
    views.get("label_trainingcenter").vw.setWidth((int)((views.get("panel_trainingcenter_back").vw.getWidth() - Double.parseDouble(_minimargin) - Double.parseDouble(_minimargin))));
    views.get("label_trainingcenter").vw.setTop((int)(Double.parseDouble(_minimargin)));
    // Top plus height of label_gameslist minus the margin equals its height, since its top is the
    // margin, so both titles get the same height, e.g. 10+138-10 = 138.
    views.get("label_trainingcenter").vw.setHeight((int)((views.get("label_gameslist").vw.getTop() + views.get("label_gameslist").vw.getHeight() - Double.parseDouble(_minimargin))));
    views.get("imageview_trainingcenter_icon").vw.setLeft((int)((1.5 * Double.parseDouble(_minimargin))));
    views.get("imageview_trainingcenter_icon").vw.setWidth((int)((0.4 * views.get("panel_trainingcenter_back").vw.getWidth() - 1.5 * Double.parseDouble(_minimargin))));
    // The final left and width are 0.5 margin and 65% of the trainingcenter square's width less
    // half a margin, mirroring the gameslist icon.
    views.get("imageview_trainingcenter_icon").vw.setLeft((int)((0.5 * Double.parseDouble(_minimargin))));
    views.get("imageview_trainingcenter_icon").vw.setWidth((int)((0.65 * views.get("imageview_lloc_trainingcenter").vw.getWidth() - 0.5 * Double.parseDouble(_minimargin))));
    // Top and height follow the same 0.7 rule as the gameslist icon, using the trainingcenter tile
    // and square.
    views.get("imageview_trainingcenter_icon").vw.setTop((int)((views.get("panel_trainingcenter_back").vw.getHeight() - 0.7 * views.get("imageview_lloc_trainingcenter").vw.getHeight())));
    views.get("imageview_trainingcenter_icon").vw.setHeight((int)((views.get("panel_trainingcenter_back").vw.getHeight() - 0.5 * Double.parseDouble(_minimargin) - (views.get("panel_trainingcenter_back").vw.getHeight() - 0.7 * views.get("imageview_lloc_trainingcenter").vw.getHeight()))));
    // Both rows now have equal height, so the bottom row's tiles can copy the top row's offsets.
    views.get("panel_menu_bottom").vw.setHeight((int)(views.get("panel_menu_top").vw.getHeight()));
    // Each left+width-left expression in these copies reduces to the width, so every bottom-row
    // view gets the same rectangle as its counterpart above.
    views.get("panel_schedule_back").vw.setLeft((int)(views.get("panel_gameslist_back").vw.getLeft()));
    views.get("panel_schedule_back").vw.setWidth((int)((views.get("panel_gameslist_back").vw.getLeft() + views.get("panel_gameslist_back").vw.getWidth() - views.get("panel_gameslist_back").vw.getLeft())));
    views.get("panel_schedule_back").vw.setTop((int)(views.get("panel_gameslist_back").vw.getTop()));
    views.get("panel_schedule_back").vw.setHeight((int)((views.get("panel_gameslist_back").vw.getTop() + views.get("panel_gameslist_back").vw.getHeight() - views.get("panel_gameslist_back").vw.getTop())));
    // Copies the gameslist square so the schedule image sits in the same place in its tile.
    views.get("imageview_llcc_schedule").vw.setTop((int)(views.get("imageview_llcc_gameslist").vw.getTop()));
    views.get("imageview_llcc_schedule").vw.setHeight((int)((views.get("imageview_llcc_gameslist").vw.getTop() + views.get("imageview_llcc_gameslist").vw.getHeight() - views.get("imageview_llcc_gameslist").vw.getTop())));
    views.get("imageview_llcc_schedule").vw.setLeft((int)(views.get("imageview_llcc_gameslist").vw.getLeft()));
    views.get("imageview_llcc_schedule").vw.setWidth((int)((views.get("imageview_llcc_gameslist").vw.getLeft() + views.get("imageview_llcc_gameslist").vw.getWidth() - views.get("imageview_llcc_gameslist").vw.getLeft())));
    views.get("imageview_schedule_icon").vw.setTop((int)(views.get("imageview_gameslist_icon").vw.getTop()));
    views.get("imageview_schedule_icon").vw.setHeight((int)((views.get("imageview_gameslist_icon").vw.getTop() + views.get("imageview_gameslist_icon").vw.getHeight() - views.get("imageview_gameslist_icon").vw.getTop())));
    views.get("imageview_schedule_icon").vw.setLeft((int)(views.get("imageview_gameslist_icon").vw.getLeft()));
    views.get("imageview_schedule_icon").vw.setWidth((int)((views.get("imageview_gameslist_icon").vw.getLeft() + views.get("imageview_gameslist_icon").vw.getWidth() - views.get("imageview_gameslist_icon").vw.getLeft())));
    // label_schedule takes label_gameslist's rectangle.
    views.get("label_schedule").vw.setTop((int)(views.get("label_gameslist").vw.getTop()));
    views.get("label_schedule").vw.setHeight((int)((views.get("label_gameslist").vw.getTop() + views.get("label_gameslist").vw.getHeight() - views.get("label_gameslist").vw.getTop())));
    views.get("label_schedule").vw.setLeft((int)(views.get("label_gameslist").vw.getLeft()));
    views.get("label_schedule").vw.setWidth((int)((views.get("label_gameslist").vw.getLeft() + views.get("label_gameslist").vw.getWidth() - views.get("label_gameslist").vw.getLeft())));
    // The scores tile copies trainingcenter's rectangle, which puts it in the right column.
    views.get("panel_scores_back").vw.setLeft((int)(views.get("panel_trainingcenter_back").vw.getLeft()));
    views.get("panel_scores_back").vw.setWidth((int)((views.get("panel_trainingcenter_back").vw.getLeft() + views.get("panel_trainingcenter_back").vw.getWidth() - views.get("panel_trainingcenter_back").vw.getLeft())));
    views.get("panel_scores_back").vw.setTop((int)(views.get("panel_trainingcenter_back").vw.getTop()));
    views.get("panel_scores_back").vw.setHeight((int)((views.get("panel_trainingcenter_back").vw.getTop() + views.get("panel_trainingcenter_back").vw.getHeight() - views.get("panel_trainingcenter_back").vw.getTop())));
    // The scores image copies the gameslist square rather than the trainingcenter one; both have
    // the same size because they derive from the same tile height.
    views.get("imageview_llpc_scores").vw.setTop((int)(views.get("imageview_llcc_gameslist").vw.getTop()));
    views.get("imageview_llpc_scores").vw.setHeight((int)((views.get("imageview_llcc_gameslist").vw.getTop() + views.get("imageview_llcc_gameslist").vw.getHeight() - views.get("imageview_llcc_gameslist").vw.getTop())));
    views.get("imageview_llpc_scores").vw.setLeft((int)(views.get("imageview_llcc_gameslist").vw.getLeft()));
    views.get("imageview_llpc_scores").vw.setWidth((int)((views.get("imageview_llcc_gameslist").vw.getLeft() + views.get("imageview_llcc_gameslist").vw.getWidth() - views.get("imageview_llcc_gameslist").vw.getLeft())));
    // The scores icon likewise copies the gameslist icon's rectangle.
    views.get("imageview_scores_icon").vw.setTop((int)(views.get("imageview_gameslist_icon").vw.getTop()));
    views.get("imageview_scores_icon").vw.setHeight((int)((views.get("imageview_gameslist_icon").vw.getTop() + views.get("imageview_gameslist_icon").vw.getHeight() - views.get("imageview_gameslist_icon").vw.getTop())));
    views.get("imageview_scores_icon").vw.setLeft((int)(views.get("imageview_gameslist_icon").vw.getLeft()));
    views.get("imageview_scores_icon").vw.setWidth((int)((views.get("imageview_gameslist_icon").vw.getLeft() + views.get("imageview_gameslist_icon").vw.getWidth() - views.get("imageview_gameslist_icon").vw.getLeft())));
    // Copies label_gameslist's top, height and left, and takes its width from label_trainingcenter,
    // whose width comes from the trainingcenter tile.
    views.get("label_scores").vw.setTop((int)(views.get("label_gameslist").vw.getTop()));
    views.get("label_scores").vw.setHeight((int)((views.get("label_gameslist").vw.getTop() + views.get("label_gameslist").vw.getHeight() - views.get("label_gameslist").vw.getTop())));
    views.get("label_scores").vw.setLeft((int)(views.get("label_gameslist").vw.getLeft()));
    views.get("label_scores").vw.setWidth((int)((views.get("label_trainingcenter").vw.getLeft() + views.get("label_trainingcenter").vw.getWidth() - views.get("label_trainingcenter").vw.getLeft())));

}
}
