/*
 * Lays out a portrait menu screen from code. It takes the named views of a loaded layout, the
 * screen Height and a density scale, and sets each view's position and size. The single static
 * method runs top to bottom with no other state, and each step reads sizes that earlier steps
 * wrote, so the order of the setters matters. It first fixes the two header labels and scales
 * everything once. It then divides the height left below label_train into equal rows and fills the
 * top and bottom rows with panels and their child views, holding derived sizes as strings that are
 * parsed back on each use.
 */
package raldadex.mindgames.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.util.LinkedHashMap;

public class LS_menu_free_portrait_non_en {
    /**
     * Every key read below must be present in views; LinkedHashMap.get returns null for a missing
     * key, and the following .vw access then throws NullPointerException.
     */
    public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int Width, int Height, float scale) {
        // Sets the rate that the later scaleAll and scaleView calls use, so it has to come before
        // them.
        LayoutBuilder.setScaleRate(0.3);
        // Both header labels start 80*scale from the left and end 5*scale before
        // imageview_settings. For example, with scale 2 and the settings icon at 600, the width is
        // 600-10-160 = 430. They are set before scaleAll, which then runs over every view in the
        // map.
        views.get("label_welcome").vw.setLeft((int)(80.0*scale));
        views.get("label_welcome").vw.setWidth((int)(views.get("imageview_settings").vw.getLeft()-5.0*scale-80.0*scale));
        views.get("label_train").vw.setLeft((int)(80.0*scale));
        views.get("label_train").vw.setWidth((int)(views.get("imageview_settings").vw.getLeft()-5.0*scale-80.0*scale));
        LayoutBuilder.scaleAll(views);
        // Width of each left-column panel: half of panel_menu_top's width minus 1.5 times the left
        // inset of panel_gameslist_back, e.g. 0.5*720 - 20*1.5 = 330. It is read after scaleAll,
        // so it uses scaled sizes, and every later use parses the string back with
        // Double.parseDouble.
        String Panel_Go_Width= BA.NumberToString(0.5* views.get("panel_menu_top").vw.getWidth()-views.get("panel_gameslist_back").vw.getLeft()*1.5);
        // Margin of 10*scale, used both as the gap between panels and as the inset of child views
        // inside them.
        String Panel_top_bottom_Height = BA.NumberToString(10.0 * scale);
        String Panel_MiniIcon_Width;

        //heights of panels top middle and bottom
        if ((double) Height * 1.0 < 480.0 * scale) {
            Panel_MiniIcon_Width= BA.NumberToString((((double) ((double) Height * 1.0) - (double)(views.get("label_train").vw.getTop()) - (double)(views.get("label_train").vw.getHeight()) - (double) Double.parseDouble(Panel_top_bottom_Height)) / 3.0));
            views.get("panel_bottom_ad").vw.setVisible((boolean) BA.parseBoolean("false"));
        } else {
            Panel_MiniIcon_Width= BA.NumberToString((((double) ((double) Height * 1.0) - (double)(views.get("label_train").vw.getTop()) - (double)(views.get("label_train").vw.getHeight()) - (double) Double.parseDouble(Panel_top_bottom_Height)) / 4.0));
        }

        // Stacks the rows so that each top is the previous row's top plus its height, which is why
        // middle_ad must be placed before menu_bottom. panel_menu_top keeps its existing top.
        // panel_bottom_ad gets its height here but its top only at the end, once menu_bottom is
        // final.
        views.get("panel_menu_top").vw.setHeight((int)Double.parseDouble(Panel_MiniIcon_Width));
        views.get("panel_middle_ad").vw.setHeight((int)Double.parseDouble(Panel_MiniIcon_Width));
        views.get("panel_middle_ad").vw.setTop(views.get("panel_menu_top").vw.getTop()+views.get("panel_menu_top").vw.getHeight());
        views.get("panel_menu_bottom").vw.setHeight((int)Double.parseDouble(Panel_MiniIcon_Width));
        views.get("panel_menu_bottom").vw.setTop(views.get("panel_middle_ad").vw.getTop()+views.get("panel_middle_ad").vw.getHeight());
        views.get("panel_bottom_ad").vw.setHeight((int)Double.parseDouble(Panel_MiniIcon_Width));


        //top panels
        views.get("panel_gameslist_back").vw.setWidth((int) Double.parseDouble(Panel_Go_Width));
        // Each top-row panel is inset one margin from the top and from the bottom of the row, so
        // its height is the row height minus two margins (162-20 = 142).
        views.get("panel_gameslist_back").vw.setTop((int) Double.parseDouble(Panel_top_bottom_Height));
        views.get("panel_gameslist_back").vw.setHeight((int)(views.get("panel_menu_top").vw.getHeight()-Double.parseDouble(Panel_top_bottom_Height)-Double.parseDouble(Panel_top_bottom_Height)));
        views.get("panel_trainingcenter_back").vw.setTop((int) Double.parseDouble(Panel_top_bottom_Height));
        views.get("panel_trainingcenter_back").vw.setHeight((int)(views.get("panel_menu_top").vw.getHeight()-Double.parseDouble(Panel_top_bottom_Height)-Double.parseDouble(Panel_top_bottom_Height)));
        // The training center panel starts one margin right of the games list panel and stretches
        // to one margin short of panel_menu_top's width. With a left of 20 and a width of 330, its
        // left is 360 and its width is 720-10-360 = 350. The games list panel therefore has to be
        // placed first.
        views.get("panel_trainingcenter_back").vw.setLeft((int)(views.get("panel_gameslist_back").vw.getLeft()+views.get("panel_gameslist_back").vw.getWidth()+Double.parseDouble(Panel_top_bottom_Height)));
        views.get("panel_trainingcenter_back").vw.setWidth((int)(views.get("panel_menu_top").vw.getWidth()-Double.parseDouble(Panel_top_bottom_Height)-(views.get("panel_gameslist_back").vw.getLeft()+views.get("panel_gameslist_back").vw.getWidth()+Double.parseDouble(Panel_top_bottom_Height))));

        //dots and trophys near arrows
        views.get("imageview_llcc_gameslist").vw.setTop((int)(views.get("panel_gameslist_back").vw.getHeight()*0.4));
        // The corner image starts at 40% of the panel height and takes the remaining 60% as its
        // height; its width is then set equal to that height, so it is square.
        views.get("imageview_llcc_gameslist").vw.setHeight((int) (views.get("panel_gameslist_back").vw.getHeight() - (views.get("panel_gameslist_back").vw.getHeight() * 0.4)));
        views.get("imageview_llcc_gameslist").vw.setWidth(views.get("imageview_llcc_gameslist").vw.getHeight());
        LayoutBuilder.scaleView(views.get("imageview_oc_gameslist"));
        LayoutBuilder.scaleView(views.get("imageview_wd_gameslist"));
        LayoutBuilder.scaleView(views.get("imageview_soc_gameslist"));
        LayoutBuilder.scaleView(views.get("imageview_cd_gameslist"));
        // Re-anchors the image to the panel's bottom edge after int truncation. For a panel height
        // of 142, the top was (int)56.8 = 56 and the height (int)85.2 = 85, which would leave a
        // one-pixel gap; the top is now 142-85 = 57.
        views.get("imageview_llcc_gameslist").vw.setTop(views.get("panel_gameslist_back").vw.getHeight() - views.get("imageview_llcc_gameslist").vw.getHeight());

        LayoutBuilder.scaleView(views.get("label_new_gameslist"));
        LayoutBuilder.scaleView(views.get("label_gameslist"));
        // The title label sits one margin in and spans 80% of the panel width less that margin.
        // Its height makes its bottom land two margins below the corner image's top, since top is
        // one margin and height is the image top plus one margin.
        views.get("label_gameslist").vw.setLeft((int) Double.parseDouble(Panel_top_bottom_Height));
        views.get("label_gameslist").vw.setWidth((int) (views.get("panel_gameslist_back").vw.getWidth() * 0.8 - Double.parseDouble(Panel_top_bottom_Height)));
        views.get("label_gameslist").vw.setTop((int) Double.parseDouble(Panel_top_bottom_Height));
        views.get("label_gameslist").vw.setHeight((int) (views.get("imageview_llcc_gameslist").vw.getTop() + Double.parseDouble(Panel_top_bottom_Height) * 2 - Double.parseDouble(Panel_top_bottom_Height)));
        views.get("label_new_gameslist").vw.setTop((int) Double.parseDouble(Panel_top_bottom_Height));
        views.get("label_new_gameslist").vw.setLeft((int) Double.parseDouble(Panel_top_bottom_Height));

        //arrows
        views.get("imageview_gameslist_icon").vw.setLeft((int) (Double.parseDouble(Panel_top_bottom_Height)*1.5));
        views.get("imageview_gameslist_icon").vw.setWidth((int) (views.get("panel_gameslist_back").vw.getWidth() * 0.4 - Double.parseDouble(Panel_top_bottom_Height) * 1.5));
        views.get("imageview_gameslist_icon").vw.setTop((int) (views.get("panel_gameslist_back").vw.getHeight() - views.get("imageview_gameslist_icon").vw.getWidth() - Double.parseDouble(Panel_top_bottom_Height) * 2));
        views.get("imageview_gameslist_icon").vw.setHeight((int) (views.get("panel_gameslist_back").vw.getHeight() - Double.parseDouble(Panel_top_bottom_Height) * 1.5 -
                (views.get("panel_gameslist_back").vw.getHeight() - views.get("imageview_gameslist_icon").vw.getWidth() - Double.parseDouble(Panel_top_bottom_Height) * 2)));

        // The arrow icon sits half a margin from the left, is 65% of the corner image's width less
        // half a margin, and runs from 70% of the image height above the panel bottom to half a
        // margin above it. With image 85, margin 10 and panel 142, that gives left 5, width
        // (int)50.25 = 50, top (int)82.5 = 82 and height (int)54.5 = 54.
        views.get("imageview_gameslist_icon").vw.setLeft((int) (Double.parseDouble(Panel_top_bottom_Height) * 0.5));
        views.get("imageview_gameslist_icon").vw.setWidth((int) (views.get("imageview_llcc_gameslist").vw.getWidth() * 0.65 - Double.parseDouble(Panel_top_bottom_Height) * 0.5));
        views.get("imageview_gameslist_icon").vw.setTop((int) (views.get("panel_gameslist_back").vw.getHeight() - views.get("imageview_llcc_gameslist").vw.getHeight() * 0.7));
        views.get("imageview_gameslist_icon").vw.setHeight((int) (views.get("panel_gameslist_back").vw.getHeight() - Double.parseDouble(Panel_top_bottom_Height) * 0.5 -
                (views.get("panel_gameslist_back").vw.getHeight() - views.get("imageview_llcc_gameslist").vw.getHeight() * 0.7)));

        // Sized from panel_gameslist_back, which was given the same height as
        // panel_trainingcenter_back, and then bottom-aligned on its own panel just below.
        views.get("imageview_lloc_trainingcenter").vw.setTop((int)(views.get("panel_gameslist_back").vw.getHeight()*0.4));
        views.get("imageview_lloc_trainingcenter").vw.setHeight((int) (views.get("panel_gameslist_back").vw.getHeight() - (views.get("panel_gameslist_back").vw.getHeight() * 0.4)));
        views.get("imageview_lloc_trainingcenter").vw.setWidth(views.get("imageview_lloc_trainingcenter").vw.getHeight());
        LayoutBuilder.scaleView(views.get("imageview_cc_trainingcenter"));
        LayoutBuilder.scaleView(views.get("imageview_wc_trainingcenter"));
        views.get("imageview_lloc_trainingcenter").vw.setTop(views.get("panel_trainingcenter_back").vw.getHeight() - views.get("imageview_lloc_trainingcenter").vw.getHeight());
        LayoutBuilder.scaleView(views.get("label_trainingcenter"));
        LayoutBuilder.scaleView(views.get("label_new_trainingcenter"));
        views.get("label_new_trainingcenter").vw.setTop((int) Double.parseDouble(Panel_top_bottom_Height));
        views.get("label_new_trainingcenter").vw.setLeft((int) Double.parseDouble(Panel_top_bottom_Height));
        views.get("label_trainingcenter").vw.setLeft((int) Double.parseDouble(Panel_top_bottom_Height));
        views.get("label_trainingcenter").vw.setWidth((int) (views.get("panel_trainingcenter_back").vw.getWidth() * 0.8 - Double.parseDouble(Panel_top_bottom_Height)));
        views.get("label_trainingcenter").vw.setTop((int) Double.parseDouble(Panel_top_bottom_Height));
        // Because label_gameslist's top is one margin, this expression gives the training center
        // label the same height as the games list label.
        views.get("label_trainingcenter").vw.setHeight((int) (views.get("label_gameslist").vw.getHeight() + views.get("label_gameslist").vw.getTop() - Double.parseDouble(Panel_top_bottom_Height)));
        views.get("imageview_trainingcenter_icon").vw.setLeft((int) (Double.parseDouble(Panel_top_bottom_Height) * 1.5));
        views.get("imageview_trainingcenter_icon").vw.setWidth((int) (views.get("panel_trainingcenter_back").vw.getWidth() * 0.4 - Double.parseDouble(Panel_top_bottom_Height) * 1.5));


        // Uses the same formulas as the games list arrow, but with the training center corner
        // image and panel.
        views.get("imageview_trainingcenter_icon").vw.setLeft((int) (Double.parseDouble(Panel_top_bottom_Height) * 0.5));
        views.get("imageview_trainingcenter_icon").vw.setWidth((int) (views.get("imageview_lloc_trainingcenter").vw.getWidth() * 0.65 - Double.parseDouble(Panel_top_bottom_Height) * 0.5));
        views.get("imageview_trainingcenter_icon").vw.setTop((int) (views.get("panel_trainingcenter_back").vw.getHeight() - views.get("imageview_lloc_trainingcenter").vw.getHeight() * 0.7));
        views.get("imageview_trainingcenter_icon").vw.setHeight((int) (views.get("panel_trainingcenter_back").vw.getHeight() - Double.parseDouble(Panel_top_bottom_Height) * 0.5 -
                (views.get("panel_trainingcenter_back").vw.getHeight() - views.get("imageview_lloc_trainingcenter").vw.getHeight() * 0.7)));


        //bottom panels
        views.get("panel_upgrade_back").vw.setWidth((int) Double.parseDouble(Panel_Go_Width));
        // The bottom row holds a two-by-two grid of panels, each Panel_Go_Width wide, with a
        // margin around and between them.
        views.get("panel_upgrade_back").vw.setTop((int) Double.parseDouble(Panel_top_bottom_Height));
        views.get("panel_moreapps_back").vw.setLeft((int)(views.get("panel_upgrade_back").vw.getLeft()+views.get("panel_upgrade_back").vw.getWidth()+Double.parseDouble(Panel_top_bottom_Height)));
        views.get("panel_moreapps_back").vw.setWidth((int)(views.get("panel_upgrade_back").vw.getLeft()+views.get("panel_upgrade_back").vw.getWidth()+Double.parseDouble(Panel_top_bottom_Height)+Double.parseDouble(Panel_Go_Width)-(views.get("panel_upgrade_back").vw.getLeft()+views.get("panel_upgrade_back").vw.getWidth()+Double.parseDouble(Panel_top_bottom_Height))));

        // Two rows of panels with one margin above, between and below them: (162 - 3*10)/2 = 66
        // each.
        String Panel_Go_Height=BA.NumberToString(((double)(views.get("panel_menu_bottom").vw.getHeight()-Double.parseDouble(Panel_top_bottom_Height)*3)/2.0));

        views.get("panel_upgrade_back").vw.setHeight((int)Double.parseDouble(Panel_Go_Height));
        views.get("panel_moreapps_back").vw.setHeight((int)Double.parseDouble(Panel_Go_Height));

        // Schedule sits one margin under the upgrade panel, at top 10 + 66 + 10 = 86, and its
        // height expression reduces to Panel_Go_Height.
        views.get("panel_schedule").vw.setTop((int)(views.get("panel_upgrade_back").vw.getTop()+views.get("panel_upgrade_back").vw.getHeight()+Double.parseDouble(Panel_top_bottom_Height)));
        views.get("panel_schedule").vw.setHeight((int)(views.get("panel_upgrade_back").vw.getTop()+views.get("panel_upgrade_back").vw.getHeight()+Double.parseDouble(Panel_top_bottom_Height)+Double.parseDouble(Panel_Go_Height)-(views.get("panel_upgrade_back").vw.getTop()+views.get("panel_upgrade_back").vw.getHeight()+Double.parseDouble(Panel_top_bottom_Height))));

        views.get("panel_schedule").vw.setLeft((int)Double.parseDouble(Panel_top_bottom_Height));
        views.get("panel_schedule").vw.setWidth((int)(Double.parseDouble(Panel_Go_Width)+Double.parseDouble(Panel_top_bottom_Height)-Double.parseDouble(Panel_top_bottom_Height)));


        // The left column (upgrade, schedule) starts one margin in. The right column (more apps,
        // scores) starts at Panel_Go_Width plus two margins, e.g. 330 + 20 = 350, and each width
        // expression reduces to Panel_Go_Width.
        views.get("panel_upgrade_back").vw.setLeft((int)Double.parseDouble(Panel_top_bottom_Height));
        views.get("panel_upgrade_back").vw.setWidth((int)(Double.parseDouble(Panel_Go_Width)+Double.parseDouble(Panel_top_bottom_Height)-Double.parseDouble(Panel_top_bottom_Height)));
        views.get("panel_moreapps_back").vw.setLeft((int)(Double.parseDouble(Panel_Go_Width)+Double.parseDouble(Panel_top_bottom_Height)*2));
        views.get("panel_moreapps_back").vw.setWidth((int)((Double.parseDouble(Panel_Go_Width)+Double.parseDouble(Panel_top_bottom_Height))*2-(Double.parseDouble(Panel_Go_Width)+Double.parseDouble(Panel_top_bottom_Height)*2)));
        views.get("panel_moreapps_back").vw.setTop((int)Double.parseDouble(Panel_top_bottom_Height));
        views.get("panel_moreapps_back").vw.setHeight((int)(Double.parseDouble(Panel_Go_Height)+Double.parseDouble(Panel_top_bottom_Height)-Double.parseDouble(Panel_top_bottom_Height)));

        // Scores copies the schedule panel's top and height, which completes the grid. With the
        // numbers above, the column ends at 10+66+10+66+10 = 162, the full row height.
        views.get("panel_scores").vw.setLeft((int)(Double.parseDouble(Panel_Go_Width)+Double.parseDouble(Panel_top_bottom_Height)*2));
        views.get("panel_scores").vw.setWidth((int)((Double.parseDouble(Panel_Go_Width)+Double.parseDouble(Panel_top_bottom_Height))*2-(Double.parseDouble(Panel_top_bottom_Height)*2.0+Double.parseDouble(Panel_Go_Width))));
        views.get("panel_scores").vw.setTop(views.get("panel_schedule").vw.getTop());
        views.get("panel_scores").vw.setHeight(views.get("panel_schedule").vw.getTop()+views.get("panel_schedule").vw.getHeight()-views.get("panel_schedule").vw.getTop());
        // The labels inside the bottom panels only receive the plain scaling and are not
        // repositioned.
        LayoutBuilder.scaleView(views.get("label_upgrade"));
        LayoutBuilder.scaleView(views.get("label_moreapps"));
        LayoutBuilder.scaleView(views.get("label_scores"));
        LayoutBuilder.scaleView(views.get("label_schedule"));
        // Placed last because it depends on panel_menu_bottom's final top and height; it also runs
        // when the ad panel was hidden on short screens.
        views.get("panel_bottom_ad").vw.setTop(views.get("panel_menu_bottom").vw.getTop() + views.get("panel_menu_bottom").vw.getHeight());

    }
}
