/*
 * Positions the views of a landscape main-menu layout in pixels, after first scaling every view by
 * a fixed rate. Two header labels are fitted between a trophy image and a settings image. The
 * space below the header is split into a top container and a bottom container, each holding a row
 * of four equal button panels. Each panel gets a corner image, an icon and a label, placed by the
 * same fractions of one shared column width. Most positions are computed from views placed earlier
 * in the method, so the statements must keep their order.
 */
package raldadex.mindgames.designerscripts;

import anywheresoftware.b4a.BA;

import java.util.Map;

/**
 * Holds only the static layout routine and keeps no state between calls.
 */
public class LS_a_menu_free_eng_landscape_2 {

/**
 * Works from the views keyed by name, the screen width and height in pixels, and the scale factor.
 * Each lookup goes through views.get(...).vw, so a name missing from the map makes that access
 * throw a NullPointerException, which passes up to the caller. Every (int) cast truncates toward
 * zero, dropping fractional pixels.
 */
public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View view, anywheresoftware.b4a.keywords.LayoutValues lv, Map tag,Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{

    // The rate is set first so the scaleAll call below uses it.
    anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
    
    // Every later read of a left, top, width or height sees the scaled values. This includes
    // panel_menu_top's width, which this method never sets itself.
    anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
    

    //Places the header labels between the trophy image and the settings image
    views.get("label_welcome").vw.setLeft((int) (views.get("imageview_trophy").vw.getLeft() + views.get("imageview_trophy").vw.getWidth() + views.get("imageview_trophy").vw.getLeft()));
    // label_welcome starts after the trophy image, with a gap equal to the trophy's own left
    // margin, and ends 5*scale short of the screen's horizontal middle. Example: trophy left 10,
    // trophy width 60, screen width 1280, scale 2 gives left = 10 + 60 + 10 = 80 and width = 640 -
    // 10 - 80 = 550, so the label ends at 630.
    views.get("label_welcome").vw.setWidth((int) (0.5*width - 5.0*scale - (views.get("imageview_trophy").vw.getLeft() + views.get("imageview_trophy").vw.getWidth() + views.get("imageview_trophy").vw.getLeft())));
    // label_train begins 10*scale after label_welcome's right edge, so it must follow the two
    // lines above. Continuing the example, left = 80 + 550 + 20 = 650.
    views.get("label_train").vw.setLeft((int) (views.get("label_welcome").vw.getLeft() + views.get("label_welcome").vw.getWidth() + 10.0*scale));
    // Its width stops 10*scale before the settings image: with the settings image at left 1200,
    // width = 1200 - 20 - 650 = 530.
    views.get("label_train").vw.setWidth((int)(views.get("imageview_settings").vw.getLeft() - 10.0*scale - (views.get("label_welcome").vw.getLeft() + views.get("label_welcome").vw.getWidth() + 10.0*scale)));


    //Splits the height below the header evenly between the two menu panels
    String common_padding = BA.NumberToString(10.0*scale);
    // Both values are kept as text through BA.NumberToString, and every later use parses them back
    // with Double.parseDouble. The panel height is half of what remains below label_welcome after
    // two paddings. With screen height 720, label_welcome top 20 and height 60, and scale 2, it is
    // (720 - 80 - 40) / 2 = 300.
    String menu_panel_top_height = BA.NumberToString((1.0*height - (views.get("label_welcome").vw.getTop() + views.get("label_welcome").vw.getHeight()) - (Double.parseDouble(common_padding))*2)/2.0);

    // The top container starts one padding below label_welcome: 80 + 20 = 100.
    views.get("panel_menu_top").vw.setTop( (int) (views.get("label_welcome").vw.getTop() + views.get("label_welcome").vw.getHeight() + Double.parseDouble(common_padding)));
    // The added and subtracted label_welcome bottom and padding cancel out, leaving
    // menu_panel_top_height, which is 300 in the example.
    views.get("panel_menu_top").vw.setHeight( (int) (Double.parseDouble(menu_panel_top_height) + (views.get("label_welcome").vw.getTop() + views.get("label_welcome").vw.getHeight()) + Double.parseDouble(common_padding) - (views.get("label_welcome").vw.getTop() + views.get("label_welcome").vw.getHeight() + Double.parseDouble(common_padding))));

    // The bottom container starts one padding below the top one: 100 + 300 + 20 = 420. This reads
    // the top container set just above, so the order matters.
    views.get("panel_menu_bottom").vw.setTop( (int) (views.get("panel_menu_top").vw.getTop() + views.get("panel_menu_top").vw.getHeight() + Double.parseDouble(common_padding)));
    // This reduces to menu_panel_top_height minus one padding: (100 + 300 + 300) - (100 + 300 +
    // 20) = 280. The bottom container therefore ends at 700, one padding above the screen bottom
    // of 720.
    views.get("panel_menu_bottom").vw.setHeight((int) (views.get("panel_menu_top").vw.getTop() + views.get("panel_menu_top").vw.getHeight() + Double.parseDouble(menu_panel_top_height) - (views.get("panel_menu_top").vw.getTop() + views.get("panel_menu_top").vw.getHeight() + Double.parseDouble(common_padding))));
    

    //Top buttons

    String top_panels_mobile_width =BA.NumberToString((views.get("panel_menu_top").vw.getWidth() - Double.parseDouble(common_padding)*5)/4.0);
   
    // top_panels_mobile_width, called w below, fits four columns and five paddings into
    // panel_menu_top's scaled width. With a container width of 1240 and padding 20, w = (1240 -
    // 100) / 4 = 285, giving lefts of 20, 325, 630 and 935 and a right margin of 20. The first
    // panel sits one padding in from the container's left edge.
    views.get("panel_trainingcenter_back").vw.setLeft( (int) ((Double.parseDouble(common_padding) + 0)));
    // The padding terms cancel, so the width is exactly one column, w.
    views.get("panel_trainingcenter_back").vw.setWidth((int)(Double.parseDouble(common_padding) + Double.parseDouble(top_panels_mobile_width) - (Double.parseDouble(common_padding) + 0)));
    views.get("panel_trainingcenter_back").vw.setTop((int)(0));
    // Top-row panels start at 0 and span menu_panel_top_height, which is 300 in the example.
    views.get("panel_trainingcenter_back").vw.setHeight((int)(Double.parseDouble(menu_panel_top_height) - 0));
    // The corner image covers the right half of the column, with left 0.5w and width 0.5w. For w =
    // 285, both truncate to 142.
    views.get("imageview_uroc_trainingcenter").vw.setLeft((int)(Double.parseDouble(top_panels_mobile_width)*0.5));
    views.get("imageview_uroc_trainingcenter").vw.setWidth((int)(Double.parseDouble(top_panels_mobile_width) - Double.parseDouble(top_panels_mobile_width)*0.5));
    // The icon starts at 0.7w, and its right edge stops one padding short of the column's right
    // edge. For w = 285, left = (int)199.5 = 199 and width = (int)(285 - 20 - 199.5) = 65.
    views.get("imageview_trainingcenter_icon").vw.setLeft((int)(Double.parseDouble(top_panels_mobile_width)*0.7));
    views.get("imageview_trainingcenter_icon").vw.setWidth((int)(Double.parseDouble(top_panels_mobile_width) - Double.parseDouble(common_padding) - Double.parseDouble(top_panels_mobile_width)*0.7));
    // The corner image is square: it runs 0.5w down from the top, matching its width.
    views.get("imageview_uroc_trainingcenter").vw.setTop((int)(0));
    views.get("imageview_uroc_trainingcenter").vw.setHeight((int)(Double.parseDouble(top_panels_mobile_width)*0.5 - 0));
    // The icon runs from one padding down to 0.3w, a height of 0.3w - padding. That is (int)(85.5
    // - 20) = 65, square with its width when w = 285.
    views.get("imageview_trainingcenter_icon").vw.setTop((int)(Double.parseDouble(common_padding)));
    views.get("imageview_trainingcenter_icon").vw.setHeight((int)(Double.parseDouble(top_panels_mobile_width)*0.3 - Double.parseDouble(common_padding)));
    // label_new_trainingcenter is used as already placed, and this label starts at its bottom
    // edge.
    views.get("label_trainingcenter").vw.setTop((int)(views.get("label_new_trainingcenter").vw.getTop() + views.get("label_new_trainingcenter").vw.getHeight()));
    // The height subtracts label_new_trainingcenter's bottom edge twice, leaving the same gap
    // below the label as above it. With that bottom edge at 40 and a panel height of 300, the
    // height is 220 and the label ends at 260. It reads the panel height set a few lines above, so
    // it must come after that line.
    views.get("label_trainingcenter").vw.setHeight((int)(views.get("panel_trainingcenter_back").vw.getHeight() - (views.get("label_new_trainingcenter").vw.getTop() + views.get("label_new_trainingcenter").vw.getHeight()) - (views.get("label_new_trainingcenter").vw.getTop() + views.get("label_new_trainingcenter").vw.getHeight())));
    views.get("label_trainingcenter").vw.setLeft((int)(Double.parseDouble(common_padding)));
    // The label spans from one padding to the icon's right edge. With icon left 199 and icon width
    // 65, width = 264 - 20 = 244. It reads the icon's size and position, so it has to stay after
    // the icon lines.
    views.get("label_trainingcenter").vw.setWidth((int)(views.get("imageview_trainingcenter_icon").vw.getLeft() + views.get("imageview_trainingcenter_icon").vw.getWidth() - Double.parseDouble(common_padding)));
    // Each following panel starts one padding after the previous panel's right edge: 20 + 285 + 20
    // = 325 for the second column.
    views.get("panel_gameslist_back").vw.setLeft((int)(views.get("panel_trainingcenter_back").vw.getLeft() + views.get("panel_trainingcenter_back").vw.getWidth() + Double.parseDouble(common_padding)));
    // Adding and then subtracting the new left edge cancels out, leaving one column width.
    views.get("panel_gameslist_back").vw.setWidth((int)(views.get("panel_trainingcenter_back").vw.getLeft() + views.get("panel_trainingcenter_back").vw.getWidth() + Double.parseDouble(common_padding) + Double.parseDouble(top_panels_mobile_width) - (views.get("panel_trainingcenter_back").vw.getLeft() + views.get("panel_trainingcenter_back").vw.getWidth() + Double.parseDouble(common_padding))));
    // Every top-row panel copies the first panel's top and height; in the height, top minus top
    // cancels.
    views.get("panel_gameslist_back").vw.setTop((int)(views.get("panel_trainingcenter_back").vw.getTop()));
    views.get("panel_gameslist_back").vw.setHeight((int)(views.get("panel_trainingcenter_back").vw.getTop() + views.get("panel_trainingcenter_back").vw.getHeight() - views.get("panel_trainingcenter_back").vw.getTop()));
    // The contents take the same left, top and size values as in the first panel, since they
    // depend only on w and the padding.
    views.get("imageview_urcc_gameslist").vw.setLeft((int)(Double.parseDouble(top_panels_mobile_width)*0.5));
    views.get("imageview_urcc_gameslist").vw.setWidth((int)(Double.parseDouble(top_panels_mobile_width) - Double.parseDouble(top_panels_mobile_width)*0.5));
    views.get("imageview_gameslist_icon").vw.setLeft((int)(Double.parseDouble(top_panels_mobile_width)*0.7));
    views.get("imageview_gameslist_icon").vw.setWidth((int)(Double.parseDouble(top_panels_mobile_width) - Double.parseDouble(common_padding) - Double.parseDouble(top_panels_mobile_width)*0.7));
    views.get("imageview_urcc_gameslist").vw.setTop((int)(0));
    views.get("imageview_urcc_gameslist").vw.setHeight((int)(Double.parseDouble(top_panels_mobile_width)*0.5 - 0));
    views.get("imageview_gameslist_icon").vw.setTop((int)(Double.parseDouble(common_padding)));
    views.get("imageview_gameslist_icon").vw.setHeight((int)(Double.parseDouble(top_panels_mobile_width)*0.3 - Double.parseDouble(common_padding)));
    views.get("label_gameslist").vw.setTop((int)(views.get("label_new_gameslist").vw.getTop() + views.get("label_new_gameslist").vw.getHeight()));
    // As in the first column, the label's height is the panel height minus twice
    // label_new_gameslist's bottom edge.
    views.get("label_gameslist").vw.setHeight((int)(views.get("panel_gameslist_back").vw.getHeight() - (views.get("label_new_gameslist").vw.getTop() + views.get("label_new_gameslist").vw.getHeight()) - (views.get("label_new_gameslist").vw.getTop() + views.get("label_new_gameslist").vw.getHeight())));
    views.get("label_gameslist").vw.setLeft((int)(Double.parseDouble(common_padding)));
    views.get("label_gameslist").vw.setWidth((int)(views.get("imageview_gameslist_icon").vw.getLeft() + views.get("imageview_gameslist_icon").vw.getWidth() - Double.parseDouble(common_padding)));

    // Third column: left = 325 + 285 + 20 = 630 in the example.
    views.get("panel_learning_back").vw.setLeft((int)(views.get("panel_gameslist_back").vw.getLeft() + views.get("panel_gameslist_back").vw.getWidth() + Double.parseDouble(common_padding)));
    views.get("panel_learning_back").vw.setWidth((int)(views.get("panel_gameslist_back").vw.getLeft() + views.get("panel_gameslist_back").vw.getWidth() + Double.parseDouble(common_padding) + Double.parseDouble(top_panels_mobile_width) - (views.get("panel_gameslist_back").vw.getLeft() + views.get("panel_gameslist_back").vw.getWidth() + Double.parseDouble(common_padding))));
    views.get("panel_learning_back").vw.setTop((int)(views.get("panel_trainingcenter_back").vw.getTop()));
    views.get("panel_learning_back").vw.setHeight((int)(views.get("panel_trainingcenter_back").vw.getTop() + views.get("panel_trainingcenter_back").vw.getHeight() - views.get("panel_trainingcenter_back").vw.getTop()));
    views.get("imageview_uroc_learning").vw.setLeft((int)(Double.parseDouble(top_panels_mobile_width)*0.5));
    views.get("imageview_uroc_learning").vw.setWidth((int)(Double.parseDouble(top_panels_mobile_width) - Double.parseDouble(top_panels_mobile_width)*0.5));
    views.get("imageview_learning_icon").vw.setLeft((int)(Double.parseDouble(top_panels_mobile_width)*0.7));
    views.get("imageview_learning_icon").vw.setWidth((int)(Double.parseDouble(top_panels_mobile_width) - Double.parseDouble(common_padding) - Double.parseDouble(top_panels_mobile_width)*0.7));
    views.get("imageview_uroc_learning").vw.setTop((int)(0));
    views.get("imageview_uroc_learning").vw.setHeight((int)(Double.parseDouble(top_panels_mobile_width)*0.5 - 0));
    views.get("imageview_learning_icon").vw.setTop((int)(Double.parseDouble(common_padding)));
    views.get("imageview_learning_icon").vw.setHeight((int)(Double.parseDouble(top_panels_mobile_width)*0.3 - Double.parseDouble(common_padding)));
    views.get("label_learning").vw.setTop((int)(views.get("label_new_learning").vw.getTop() + views.get("label_new_learning").vw.getHeight()));
    // The same rule applies: the panel height minus twice label_new_learning's bottom edge.
    views.get("label_learning").vw.setHeight((int)(views.get("panel_learning_back").vw.getHeight() - (views.get("label_new_learning").vw.getTop() + views.get("label_new_learning").vw.getHeight()) - (views.get("label_new_learning").vw.getTop() + views.get("label_new_learning").vw.getHeight())));
    views.get("label_learning").vw.setLeft((int)(Double.parseDouble(common_padding)));
    views.get("label_learning").vw.setWidth((int)(views.get("imageview_learning_icon").vw.getLeft() + views.get("imageview_learning_icon").vw.getWidth() - Double.parseDouble(common_padding)));
    // Fourth column: left = 630 + 285 + 20 = 935. Its right edge falls at 1220, leaving one
    // padding of 20 inside the 1240-wide container.
    views.get("panel_scores_back").vw.setLeft((int)(views.get("panel_learning_back").vw.getLeft() + views.get("panel_learning_back").vw.getWidth() + Double.parseDouble(common_padding)));
    views.get("panel_scores_back").vw.setWidth((int)(views.get("panel_learning_back").vw.getLeft() + views.get("panel_learning_back").vw.getWidth() + Double.parseDouble(common_padding) + Double.parseDouble(top_panels_mobile_width) - (views.get("panel_learning_back").vw.getLeft() + views.get("panel_learning_back").vw.getWidth() + Double.parseDouble(common_padding))));
    views.get("panel_scores_back").vw.setTop((int)(views.get("panel_trainingcenter_back").vw.getTop()));
    views.get("panel_scores_back").vw.setHeight((int)(views.get("panel_trainingcenter_back").vw.getTop() + views.get("panel_trainingcenter_back").vw.getHeight() - views.get("panel_trainingcenter_back").vw.getTop()));
    views.get("imageview_urpc_scores").vw.setLeft((int)(Double.parseDouble(top_panels_mobile_width)*0.5));
    views.get("imageview_urpc_scores").vw.setWidth((int)(Double.parseDouble(top_panels_mobile_width) - Double.parseDouble(top_panels_mobile_width)*0.5));
    views.get("imageview_scores_icon").vw.setLeft((int)(Double.parseDouble(top_panels_mobile_width)*0.7));
    views.get("imageview_scores_icon").vw.setWidth((int)(Double.parseDouble(top_panels_mobile_width) - Double.parseDouble(common_padding) - Double.parseDouble(top_panels_mobile_width)*0.7));
    views.get("imageview_urpc_scores").vw.setTop((int)(0));
    views.get("imageview_urpc_scores").vw.setHeight((int)(Double.parseDouble(top_panels_mobile_width)*0.5 - 0));
    views.get("imageview_scores_icon").vw.setTop((int)(Double.parseDouble(common_padding)));
    views.get("imageview_scores_icon").vw.setHeight((int)(Double.parseDouble(top_panels_mobile_width)*0.3 - Double.parseDouble(common_padding)));
    views.get("label_scores").vw.setTop((int)(views.get("label_new_scores").vw.getTop() + views.get("label_new_scores").vw.getHeight()));
    // The label uses the same double subtraction of label_new_scores's bottom edge against the
    // panel height.
    views.get("label_scores").vw.setHeight((int)(views.get("panel_scores_back").vw.getHeight() - (views.get("label_new_scores").vw.getTop() + views.get("label_new_scores").vw.getHeight()) - (views.get("label_new_scores").vw.getTop() + views.get("label_new_scores").vw.getHeight())));
    views.get("label_scores").vw.setLeft((int)(Double.parseDouble(common_padding)));
    views.get("label_scores").vw.setWidth((int)(views.get("imageview_scores_icon").vw.getLeft() + views.get("imageview_scores_icon").vw.getWidth() - Double.parseDouble(common_padding)));

    //Bottom buttons
    views.get("panel_schedule_back").vw.setLeft( (int) ((Double.parseDouble(common_padding) + 0)));
    // The bottom row reuses w, derived from panel_menu_top's width, so its columns line up with
    // the top row's. The first bottom panel starts one padding from the left.
    views.get("panel_schedule_back").vw.setWidth((int)(Double.parseDouble(common_padding) + Double.parseDouble(top_panels_mobile_width) - (Double.parseDouble(common_padding) + 0)));
    views.get("panel_schedule_back").vw.setTop((int)(0));
    // Bottom-row panels take panel_menu_bottom's height, which is 280 in the example, instead of
    // menu_panel_top_height. Their labels are therefore sized against that height.
    views.get("panel_schedule_back").vw.setHeight((int)(views.get("panel_menu_bottom").vw.getHeight() - 0));
    views.get("imageview_urcc_schedule").vw.setLeft((int)(Double.parseDouble(top_panels_mobile_width)*0.5));
    views.get("imageview_urcc_schedule").vw.setWidth((int)(Double.parseDouble(top_panels_mobile_width) - Double.parseDouble(top_panels_mobile_width)*0.5));
    views.get("imageview_schedule_icon").vw.setLeft((int)(Double.parseDouble(top_panels_mobile_width)*0.7));
    views.get("imageview_schedule_icon").vw.setWidth((int)(Double.parseDouble(top_panels_mobile_width) - Double.parseDouble(common_padding) - Double.parseDouble(top_panels_mobile_width)*0.7));
    views.get("imageview_urcc_schedule").vw.setTop((int)(0));
    views.get("imageview_urcc_schedule").vw.setHeight((int)(Double.parseDouble(top_panels_mobile_width)*0.5 - 0));
    views.get("imageview_schedule_icon").vw.setTop((int)(Double.parseDouble(common_padding)));
    views.get("imageview_schedule_icon").vw.setHeight((int)(Double.parseDouble(top_panels_mobile_width)*0.3 - Double.parseDouble(common_padding)));
    views.get("label_schedule").vw.setTop((int)(views.get("label_new_schedule").vw.getTop() + views.get("label_new_schedule").vw.getHeight()));
    // With label_new_schedule's bottom edge at 40, the height is 280 - 2*40 = 200.
    views.get("label_schedule").vw.setHeight((int)(views.get("panel_schedule_back").vw.getHeight() - (views.get("label_new_schedule").vw.getTop() + views.get("label_new_schedule").vw.getHeight()) - (views.get("label_new_schedule").vw.getTop() + views.get("label_new_schedule").vw.getHeight())));
    views.get("label_schedule").vw.setLeft((int)(Double.parseDouble(common_padding)));
    views.get("label_schedule").vw.setWidth((int)(views.get("imageview_schedule_icon").vw.getLeft() + views.get("imageview_schedule_icon").vw.getWidth() - Double.parseDouble(common_padding)));
    // Second bottom column, following the same left rule as the top row: 20 + 285 + 20 = 325.
    views.get("panel_upgrade_back").vw.setLeft((int)(views.get("panel_schedule_back").vw.getLeft() + views.get("panel_schedule_back").vw.getWidth() + Double.parseDouble(common_padding)));
    views.get("panel_upgrade_back").vw.setWidth((int)(views.get("panel_schedule_back").vw.getLeft() + views.get("panel_schedule_back").vw.getWidth() + Double.parseDouble(common_padding) + Double.parseDouble(top_panels_mobile_width) - (views.get("panel_schedule_back").vw.getLeft() + views.get("panel_schedule_back").vw.getWidth() + Double.parseDouble(common_padding))));
    // Every bottom panel copies panel_schedule_back's top and height, as the top row copies its
    // first panel.
    views.get("panel_upgrade_back").vw.setTop((int)(views.get("panel_schedule_back").vw.getTop()));
    views.get("panel_upgrade_back").vw.setHeight((int)(views.get("panel_schedule_back").vw.getTop() + views.get("panel_schedule_back").vw.getHeight() - views.get("panel_schedule_back").vw.getTop()));
    views.get("imageview_urpgc_upgrade").vw.setLeft((int)(Double.parseDouble(top_panels_mobile_width)*0.5));
    views.get("imageview_urpgc_upgrade").vw.setWidth((int)(Double.parseDouble(top_panels_mobile_width) - Double.parseDouble(top_panels_mobile_width)*0.5));
    views.get("imageview_upgrade_icon").vw.setLeft((int)(Double.parseDouble(top_panels_mobile_width)*0.7));
    views.get("imageview_upgrade_icon").vw.setWidth((int)(Double.parseDouble(top_panels_mobile_width) - Double.parseDouble(common_padding) - Double.parseDouble(top_panels_mobile_width)*0.7));
    views.get("imageview_urpgc_upgrade").vw.setTop((int)(0));
    views.get("imageview_urpgc_upgrade").vw.setHeight((int)(Double.parseDouble(top_panels_mobile_width)*0.5 - 0));
    views.get("imageview_upgrade_icon").vw.setTop((int)(Double.parseDouble(common_padding)));
    views.get("imageview_upgrade_icon").vw.setHeight((int)(Double.parseDouble(top_panels_mobile_width)*0.3 - Double.parseDouble(common_padding)));
    views.get("label_upgrade").vw.setTop((int)(views.get("label_new_upgrade").vw.getTop() + views.get("label_new_upgrade").vw.getHeight()));
    views.get("label_upgrade").vw.setHeight((int)(views.get("panel_upgrade_back").vw.getHeight() - (views.get("label_new_upgrade").vw.getTop() + views.get("label_new_upgrade").vw.getHeight()) - (views.get("label_new_upgrade").vw.getTop() + views.get("label_new_upgrade").vw.getHeight())));
    views.get("label_upgrade").vw.setLeft((int)(Double.parseDouble(common_padding)));
    views.get("label_upgrade").vw.setWidth((int)(views.get("imageview_upgrade_icon").vw.getLeft() + views.get("imageview_upgrade_icon").vw.getWidth() - Double.parseDouble(common_padding)));
    // Third bottom column at 630 in the example.
    views.get("panel_settings_back").vw.setLeft((int)(views.get("panel_upgrade_back").vw.getLeft() + views.get("panel_upgrade_back").vw.getWidth() + Double.parseDouble(common_padding)));
    views.get("panel_settings_back").vw.setWidth((int)(views.get("panel_upgrade_back").vw.getLeft() + views.get("panel_upgrade_back").vw.getWidth() + Double.parseDouble(common_padding) + Double.parseDouble(top_panels_mobile_width) - (views.get("panel_upgrade_back").vw.getLeft() + views.get("panel_upgrade_back").vw.getWidth() + Double.parseDouble(common_padding))));
    views.get("panel_settings_back").vw.setTop((int)(views.get("panel_schedule_back").vw.getTop()));
    views.get("panel_settings_back").vw.setHeight((int)(views.get("panel_schedule_back").vw.getTop() + views.get("panel_schedule_back").vw.getHeight() - views.get("panel_schedule_back").vw.getTop()));
    views.get("imageview_urg_settings").vw.setLeft((int)(Double.parseDouble(top_panels_mobile_width)*0.5));
    views.get("imageview_urg_settings").vw.setWidth((int)(Double.parseDouble(top_panels_mobile_width) - Double.parseDouble(top_panels_mobile_width)*0.5));
    views.get("imageview_settings_icon").vw.setLeft((int)(Double.parseDouble(top_panels_mobile_width)*0.7));
    views.get("imageview_settings_icon").vw.setWidth((int)(Double.parseDouble(top_panels_mobile_width) - Double.parseDouble(common_padding) - Double.parseDouble(top_panels_mobile_width)*0.7));
    views.get("imageview_urg_settings").vw.setTop((int)(0));
    views.get("imageview_urg_settings").vw.setHeight((int)(Double.parseDouble(top_panels_mobile_width)*0.5 - 0));
    views.get("imageview_settings_icon").vw.setTop((int)(Double.parseDouble(common_padding)));
    views.get("imageview_settings_icon").vw.setHeight((int)(Double.parseDouble(top_panels_mobile_width)*0.3 - Double.parseDouble(common_padding)));
    views.get("label_settings").vw.setTop((int)(views.get("label_new_settings").vw.getTop() + views.get("label_new_settings").vw.getHeight()));
    views.get("label_settings").vw.setHeight((int)(views.get("panel_settings_back").vw.getHeight() - (views.get("label_new_settings").vw.getTop() + views.get("label_new_settings").vw.getHeight()) - (views.get("label_new_settings").vw.getTop() + views.get("label_new_settings").vw.getHeight())));
    views.get("label_settings").vw.setLeft((int)(Double.parseDouble(common_padding)));
    views.get("label_settings").vw.setWidth((int)(views.get("imageview_settings_icon").vw.getLeft() + views.get("imageview_settings_icon").vw.getWidth() - Double.parseDouble(common_padding)));
    // Fourth bottom column at 935, ending one padding inside the container's right edge.
    views.get("panel_more_apps").vw.setLeft((int)(views.get("panel_settings_back").vw.getLeft() + views.get("panel_settings_back").vw.getWidth() + Double.parseDouble(common_padding)));
    views.get("panel_more_apps").vw.setWidth((int)(views.get("panel_settings_back").vw.getLeft() + views.get("panel_settings_back").vw.getWidth() + Double.parseDouble(common_padding) + Double.parseDouble(top_panels_mobile_width) - (views.get("panel_settings_back").vw.getLeft() + views.get("panel_settings_back").vw.getWidth() + Double.parseDouble(common_padding))));
    views.get("panel_more_apps").vw.setTop((int)(views.get("panel_schedule_back").vw.getTop()));
    views.get("panel_more_apps").vw.setHeight((int)(views.get("panel_schedule_back").vw.getTop() + views.get("panel_schedule_back").vw.getHeight() - views.get("panel_schedule_back").vw.getTop()));
    views.get("imageview_urcc_moreapps").vw.setLeft((int)(Double.parseDouble(top_panels_mobile_width)*0.5));
    views.get("imageview_urcc_moreapps").vw.setWidth((int)(Double.parseDouble(top_panels_mobile_width) - Double.parseDouble(top_panels_mobile_width)*0.5));
    views.get("imageview_moreapps_icon").vw.setLeft((int)(Double.parseDouble(top_panels_mobile_width)*0.7));
    views.get("imageview_moreapps_icon").vw.setWidth((int)(Double.parseDouble(top_panels_mobile_width) - Double.parseDouble(common_padding) - Double.parseDouble(top_panels_mobile_width)*0.7));
    views.get("imageview_urcc_moreapps").vw.setTop((int)(0));
    views.get("imageview_urcc_moreapps").vw.setHeight((int)(Double.parseDouble(top_panels_mobile_width)*0.5 - 0));
    views.get("imageview_moreapps_icon").vw.setTop((int)(Double.parseDouble(common_padding)));
    views.get("imageview_moreapps_icon").vw.setHeight((int)(Double.parseDouble(top_panels_mobile_width)*0.3 - Double.parseDouble(common_padding)));
    views.get("label_moreapps").vw.setTop((int)(views.get("label_new_moreapps").vw.getTop() + views.get("label_new_moreapps").vw.getHeight()));
    // Against the 280-high bottom panel, this gives 200 when label_new_moreapps ends at 40.
    views.get("label_moreapps").vw.setHeight((int)(views.get("panel_more_apps").vw.getHeight() - (views.get("label_new_moreapps").vw.getTop() + views.get("label_new_moreapps").vw.getHeight()) - (views.get("label_new_moreapps").vw.getTop() + views.get("label_new_moreapps").vw.getHeight())));
    views.get("label_moreapps").vw.setLeft((int)(Double.parseDouble(common_padding)));
    // As in every column, the label ends at the icon's right edge: 264 for w = 285.
    views.get("label_moreapps").vw.setWidth((int)(views.get("imageview_moreapps_icon").vw.getLeft() + views.get("imageview_moreapps_icon").vw.getWidth() - Double.parseDouble(common_padding)));
}
}
