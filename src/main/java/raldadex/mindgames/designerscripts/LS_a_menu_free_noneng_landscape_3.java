/*
 * Lays out a screen of a header row above two rows of three equal tiles, each tile holding a
 * corner image, a small icon and a label. It first applies proportional auto-scaling to every
 * view. It then overwrites the left, width, top and height of named views with values computed
 * from the screen size, the scale and views placed earlier. Every size comes from one spacing unit
 * of 10 times the scale and from two derived values, menuHeight and itemWidth. The statements must
 * run in their written order, because later ones read positions that earlier ones have just
 * written.
 */
package raldadex.mindgames.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

/**
 * Has no fields; all state lives in the views passed to the single static routine.
 */
public class LS_a_menu_free_noneng_landscape_3 {

    /**
     * Writes results straight into the views in the map, using width and height in the same units
     * as the view positions. Each name used below must be present: for a missing name, views.get
     * returns null and the following .vw access throws a NullPointerException.
     */
    public static void LS_general(BA ba, View parent, LayoutValues values, Map props,
            Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception {
        // The rate is set first so that scaleAll, which runs next, uses it.
        LayoutBuilder.setScaleRate(0.3);
        // Scaling runs before any manual placement. The statements below read scaled values, such
        // as the trophy and settings icon positions and the welcome label's top and height, and
        // then overwrite the properties they set.
        LayoutBuilder.scaleAll(views);

        // Header row: welcome label after the trophy, train label up to the settings icon
        views.get("label_welcome").vw.setLeft(views.get("imageview_trophy").vw.getLeft()
                + views.get("imageview_trophy").vw.getWidth() + views.get("imageview_trophy").vw.getLeft());
        // The subtracted term is the left edge just computed, so the right edge lands at half the
        // screen width minus 5 times scale, and the gap after the trophy equals the trophy's own
        // left margin. Example: width 1280, scale 2, trophy left 20 and width 60 give left 100 and
        // width 640 - 10 - 100 = 530, ending at 630.
        views.get("label_welcome").vw.setWidth((int) ((double) width * 0.5 - 5.0 * (double) scale
                - (double) (views.get("imageview_trophy").vw.getLeft() + views.get("imageview_trophy").vw.getWidth()
                + views.get("imageview_trophy").vw.getLeft())));
        // One spacing unit, for example 20 at scale 2.
        double tenDip = (double) scale * 10.0;
        // The train label starts one spacing unit after the welcome label's right edge, 630 + 20 =
        // 650 in the example.
        views.get("label_train").vw.setLeft((int) ((double) (views.get("label_welcome").vw.getLeft()
                + views.get("label_welcome").vw.getWidth()) + tenDip));
        // The width makes the right edge stop one spacing unit before the settings icon. With
        // settings left 1180, the width is 1180 - 20 - 650 = 510.
        views.get("label_train").vw.setWidth((int) ((double) views.get("imageview_settings").vw.getLeft() - tenDip
                - ((double) (views.get("label_welcome").vw.getLeft() + views.get("label_welcome").vw.getWidth())
                + tenDip)));

        // Designer script variables are kept as strings
        String space = BA.NumberToString(tenDip);
        // Splits the height left below the welcome label, after two spacing units, into two equal
        // rows. Example: height 720, welcome bottom 100 and space 20 give (720 - 100 - 40) / 2 =
        // 290. Each later use parses the string back with Double.parseDouble.
        String menuHeight = BA.NumberToString(((double) height * 1.0
                - (double) (views.get("label_welcome").vw.getTop() + views.get("label_welcome").vw.getHeight())
                - Double.parseDouble(space) * 2.0) / 2.0);

        // The upper menu panel starts one spacing unit below the welcome label, at 120 in the
        // example.
        views.get("panel_menu_top").vw.setTop((int) ((double) (views.get("label_welcome").vw.getTop()
                + views.get("label_welcome").vw.getHeight()) + Double.parseDouble(space)));
        // The start offset is added and then subtracted again, so the height is menuHeight
        // truncated to an int, 290 in the example.
        views.get("panel_menu_top").vw.setHeight((int) (Double.parseDouble(menuHeight)
                + (double) (views.get("label_welcome").vw.getTop() + views.get("label_welcome").vw.getHeight())
                + Double.parseDouble(space)
                - ((double) (views.get("label_welcome").vw.getTop() + views.get("label_welcome").vw.getHeight())
                + Double.parseDouble(space))));

        // The lower panel starts one spacing unit below the upper one: 120 + 290 + 20 = 430.
        views.get("panel_menu_bottom").vw.setTop((int) ((double) (views.get("panel_menu_top").vw.getTop()
                + views.get("panel_menu_top").vw.getHeight()) + Double.parseDouble(space)));
        // The upper panel's bottom plus a spacing unit is subtracted, so the height reduces to
        // menuHeight minus one spacing unit. That is 270 in the example, which puts the bottom at
        // 700, one spacing unit above the screen height of 720.
        views.get("panel_menu_bottom").vw.setHeight((int) ((double) (views.get("panel_menu_top").vw.getTop()
                + views.get("panel_menu_top").vw.getHeight()) + Double.parseDouble(menuHeight)
                - ((double) (views.get("panel_menu_top").vw.getTop() + views.get("panel_menu_top").vw.getHeight())
                + Double.parseDouble(space))));

        // Fits three tiles into the upper panel's width after removing five spacing units.
        // Example: panel width 1240 and space 20 give (1240 - 100) / 3 = 380. Tiles then start at
        // 20, 420 and 820 and end at 1200, leaving 40 at the right. The lower row reuses this
        // value, so both rows share the same columns.
        String itemWidth = BA.NumberToString(((double) views.get("panel_menu_top").vw.getWidth()
                - Double.parseDouble(space) * 5.0) / 3.0);

        // The first tile sits one spacing unit in from the left. Its width expression adds and
        // removes the spacing unit, so it is itemWidth, truncated to 380.
        views.get("panel_trainingcenter_back").vw.setLeft((int) Double.parseDouble(space));
        views.get("panel_trainingcenter_back").vw.setWidth((int) (Double.parseDouble(itemWidth)
                + Double.parseDouble(space) - Double.parseDouble(space)));

        // Corner image is half of the smaller item dimension
        String imageSize;
        // When the two values are equal, the else branch runs and gives the same result. With
        // menuHeight 290 and itemWidth 380, imageSize is 145.
        if (Double.parseDouble(menuHeight) > Double.parseDouble(itemWidth)) {
            imageSize = BA.NumberToString(Double.parseDouble(itemWidth) * 0.5);
        } else {
            imageSize = BA.NumberToString(Double.parseDouble(menuHeight) * 0.5);
        }
        // Half of imageSize, 72.5 in the example, used as the side of each small icon.
        String imageMargin = BA.NumberToString(Double.parseDouble(imageSize) * 0.5);

        // Training center
        views.get("panel_trainingcenter_back").vw.setTop(0);
        // The first tile fills the upper row's full height of menuHeight from top 0.
        views.get("panel_trainingcenter_back").vw.setHeight((int) (Double.parseDouble(menuHeight) - 0.0));
        // The corner image starts imageSize in from the tile's right edge: 380 - 145 = 235 in the
        // example. The tile width is read back from the view, so it is already truncated.
        views.get("imageview_uroc_trainingcenter").vw.setLeft((int) ((double) views.get("panel_trainingcenter_back").vw
                .getWidth() - Double.parseDouble(imageSize)));
        // Itemwidth minus that offset equals imageSize, up to truncation, so the image is a square
        // of side imageSize against the tile's top-right corner.
        views.get("imageview_uroc_trainingcenter").vw.setWidth((int) (Double.parseDouble(itemWidth)
                - ((double) views.get("panel_trainingcenter_back").vw.getWidth() - Double.parseDouble(imageSize))));
        views.get("imageview_uroc_trainingcenter").vw.setTop(0);
        views.get("imageview_uroc_trainingcenter").vw.setHeight((int) (Double.parseDouble(imageSize) - 0.0));
        // The icon's right edge sits half a spacing unit in from the tile's right edge: left is
        // 380 - 72.5 - 10 = 297.5, truncated to 297.
        views.get("imageview_trainingcenter_icon").vw.setLeft((int) (Double.parseDouble(itemWidth)
                - Double.parseDouble(imageMargin) - Double.parseDouble(space) / 2.0));
        // The subtracted left cancels out, so the width reduces to imageMargin, 72 after
        // truncation.
        views.get("imageview_trainingcenter_icon").vw.setWidth((int) (Double.parseDouble(itemWidth)
                - Double.parseDouble(space) / 2.0
                - (Double.parseDouble(itemWidth) - Double.parseDouble(imageMargin) - Double.parseDouble(space) / 2.0)));
        // The top inset of half a spacing unit matches the right inset. In the example the icon's
        // square from 10 to 82 lies inside the 145-pixel corner image.
        views.get("imageview_trainingcenter_icon").vw.setTop((int) (Double.parseDouble(space) / 2.0));
        views.get("imageview_trainingcenter_icon").vw.setHeight((int) (Double.parseDouble(imageMargin)
                + Double.parseDouble(space) / 2.0 - Double.parseDouble(space) / 2.0));
        // The label starts right below the corner image and runs to the tile's bottom. Its height
        // is therefore menuHeight minus imageSize: 290 - 145 = 145 in the example.
        views.get("label_trainingcenter").vw.setTop(views.get("imageview_uroc_trainingcenter").vw.getTop()
                + views.get("imageview_uroc_trainingcenter").vw.getHeight());
        views.get("label_trainingcenter").vw.setHeight(views.get("panel_trainingcenter_back").vw.getTop()
                + views.get("panel_trainingcenter_back").vw.getHeight()
                - (views.get("imageview_uroc_trainingcenter").vw.getTop()
                + views.get("imageview_uroc_trainingcenter").vw.getHeight()));
        views.get("label_trainingcenter").vw.setLeft((int) Double.parseDouble(space));
        // The label runs from one spacing unit in to the icon's right edge. With the icon ending
        // at 297 + 72 = 369, the width is 369 - 20 = 349.
        views.get("label_trainingcenter").vw.setWidth((int) ((double) (views.get("imageview_trainingcenter_icon").vw
                .getLeft() + views.get("imageview_trainingcenter_icon").vw.getWidth()) - Double.parseDouble(space)));

        // Games list
        views.get("panel_gameslist_back").vw.setLeft((int) ((double) (views.get("panel_trainingcenter_back").vw
                .getLeft() + views.get("panel_trainingcenter_back").vw.getWidth()) + Double.parseDouble(space)));
        // The second tile starts one spacing unit after the first tile's right edge, at 20 + 380 +
        // 20 = 420. The width expression adds and removes that start, which leaves itemWidth.
        views.get("panel_gameslist_back").vw.setWidth((int) ((double) (views.get("panel_trainingcenter_back").vw
                .getLeft() + views.get("panel_trainingcenter_back").vw.getWidth()) + Double.parseDouble(space)
                + Double.parseDouble(itemWidth)
                - ((double) (views.get("panel_trainingcenter_back").vw.getLeft()
                + views.get("panel_trainingcenter_back").vw.getWidth()) + Double.parseDouble(space))));
        // Top and height are copied from the first tile, so every upper tile has the same vertical
        // extent.
        views.get("panel_gameslist_back").vw.setTop(views.get("panel_trainingcenter_back").vw.getTop());
        views.get("panel_gameslist_back").vw.setHeight(views.get("panel_trainingcenter_back").vw.getTop()
                + views.get("panel_trainingcenter_back").vw.getHeight()
                - views.get("panel_trainingcenter_back").vw.getTop());
        // The offset reads the first tile's width rather than this tile's own, which gives the
        // same value only while every tile is itemWidth wide.
        views.get("imageview_urcc_gameslist").vw.setLeft((int) ((double) views.get("panel_trainingcenter_back").vw
                .getWidth() - Double.parseDouble(imageSize)));
        views.get("imageview_urcc_gameslist").vw.setWidth((int) (Double.parseDouble(itemWidth)
                - ((double) views.get("panel_trainingcenter_back").vw.getWidth() - Double.parseDouble(imageSize))));
        views.get("imageview_urcc_gameslist").vw.setTop(0);
        views.get("imageview_urcc_gameslist").vw.setHeight((int) (Double.parseDouble(imageSize) - 0.0));
        views.get("imageview_gameslist_icon").vw.setLeft((int) (Double.parseDouble(itemWidth)
                - Double.parseDouble(imageMargin) - Double.parseDouble(space) / 2.0));
        views.get("imageview_gameslist_icon").vw.setWidth((int) (Double.parseDouble(itemWidth)
                - Double.parseDouble(space) / 2.0
                - (Double.parseDouble(itemWidth) - Double.parseDouble(imageMargin) - Double.parseDouble(space) / 2.0)));
        views.get("imageview_gameslist_icon").vw.setTop((int) (Double.parseDouble(space) / 2.0));
        views.get("imageview_gameslist_icon").vw.setHeight((int) (Double.parseDouble(imageMargin)
                + Double.parseDouble(space) / 2.0 - Double.parseDouble(space) / 2.0));
        // Vertical placement reads the training center tile's corner image and panel, so that
        // block must be laid out before this one.
        views.get("label_gameslist").vw.setTop(views.get("imageview_uroc_trainingcenter").vw.getTop()
                + views.get("imageview_uroc_trainingcenter").vw.getHeight());
        views.get("label_gameslist").vw.setHeight(views.get("panel_trainingcenter_back").vw.getTop()
                + views.get("panel_trainingcenter_back").vw.getHeight()
                - (views.get("imageview_uroc_trainingcenter").vw.getTop()
                + views.get("imageview_uroc_trainingcenter").vw.getHeight()));
        views.get("label_gameslist").vw.setLeft((int) Double.parseDouble(space));
        // The label ends at this tile's icon right edge, computed just above, giving 349 in the
        // example.
        views.get("label_gameslist").vw.setWidth((int) ((double) (views.get("imageview_gameslist_icon").vw.getLeft()
                + views.get("imageview_gameslist_icon").vw.getWidth()) - Double.parseDouble(space)));

        // Scores
        views.get("panel_scores_back").vw.setLeft((int) ((double) (views.get("panel_gameslist_back").vw.getLeft()
                + views.get("panel_gameslist_back").vw.getWidth()) + Double.parseDouble(space)));
        // The third tile starts one spacing unit after the second, at 420 + 380 + 20 = 820, and is
        // itemWidth wide.
        views.get("panel_scores_back").vw.setWidth((int) ((double) (views.get("panel_gameslist_back").vw.getLeft()
                + views.get("panel_gameslist_back").vw.getWidth()) + Double.parseDouble(space)
                + Double.parseDouble(itemWidth)
                - ((double) (views.get("panel_gameslist_back").vw.getLeft()
                + views.get("panel_gameslist_back").vw.getWidth()) + Double.parseDouble(space))));
        // Top and height are copied from the first tile, like the second tile's.
        views.get("panel_scores_back").vw.setTop(views.get("panel_trainingcenter_back").vw.getTop());
        views.get("panel_scores_back").vw.setHeight(views.get("panel_trainingcenter_back").vw.getTop()
                + views.get("panel_trainingcenter_back").vw.getHeight()
                - views.get("panel_trainingcenter_back").vw.getTop());
        // The corner image offset again depends on the first tile's width matching this tile's.
        views.get("imageview_urpc_scores").vw.setLeft((int) ((double) views.get("panel_trainingcenter_back").vw
                .getWidth() - Double.parseDouble(imageSize)));
        views.get("imageview_urpc_scores").vw.setWidth((int) (Double.parseDouble(itemWidth)
                - ((double) views.get("panel_trainingcenter_back").vw.getWidth() - Double.parseDouble(imageSize))));
        views.get("imageview_urpc_scores").vw.setTop(0);
        views.get("imageview_urpc_scores").vw.setHeight((int) (Double.parseDouble(imageSize) - 0.0));
        views.get("imageview_scores_icon").vw.setLeft((int) (Double.parseDouble(itemWidth)
                - Double.parseDouble(imageMargin) - Double.parseDouble(space) / 2.0));
        views.get("imageview_scores_icon").vw.setWidth((int) (Double.parseDouble(itemWidth)
                - Double.parseDouble(space) / 2.0
                - (Double.parseDouble(itemWidth) - Double.parseDouble(imageMargin) - Double.parseDouble(space) / 2.0)));
        views.get("imageview_scores_icon").vw.setTop((int) (Double.parseDouble(space) / 2.0));
        views.get("imageview_scores_icon").vw.setHeight((int) (Double.parseDouble(imageMargin)
                + Double.parseDouble(space) / 2.0 - Double.parseDouble(space) / 2.0));
        // This label also reads the training center tile for its top and height.
        views.get("label_scores").vw.setTop(views.get("imageview_uroc_trainingcenter").vw.getTop()
                + views.get("imageview_uroc_trainingcenter").vw.getHeight());
        views.get("label_scores").vw.setHeight(views.get("panel_trainingcenter_back").vw.getTop()
                + views.get("panel_trainingcenter_back").vw.getHeight()
                - (views.get("imageview_uroc_trainingcenter").vw.getTop()
                + views.get("imageview_uroc_trainingcenter").vw.getHeight()));
        views.get("label_scores").vw.setLeft((int) Double.parseDouble(space));
        views.get("label_scores").vw.setWidth((int) ((double) (views.get("imageview_scores_icon").vw.getLeft()
                + views.get("imageview_scores_icon").vw.getWidth()) - Double.parseDouble(space)));

        // Schedule
        views.get("panel_schedule_back").vw.setLeft((int) Double.parseDouble(space));
        // The lower row restarts one spacing unit from the left with width itemWidth, so its tiles
        // line up with the upper row's columns.
        views.get("panel_schedule_back").vw.setWidth((int) (Double.parseDouble(space)
                + Double.parseDouble(itemWidth) - Double.parseDouble(space)));
        views.get("panel_schedule_back").vw.setTop(0);
        // The height is read back from the lower menu panel, which is one spacing unit shorter
        // than menuHeight, so lower tiles are 270 high against 290 in the example.
        views.get("panel_schedule_back").vw.setHeight((int) ((double) views.get("panel_menu_bottom").vw.getHeight()
                - 0.0));
        // The corner image still reads the training center tile's width, so that tile must already
        // be placed.
        views.get("imageview_urcc_schedule").vw.setLeft((int) ((double) views.get("panel_trainingcenter_back").vw
                .getWidth() - Double.parseDouble(imageSize)));
        views.get("imageview_urcc_schedule").vw.setWidth((int) (Double.parseDouble(itemWidth)
                - ((double) views.get("panel_trainingcenter_back").vw.getWidth() - Double.parseDouble(imageSize))));
        views.get("imageview_urcc_schedule").vw.setTop(0);
        views.get("imageview_urcc_schedule").vw.setHeight((int) (Double.parseDouble(imageSize) - 0.0));
        views.get("imageview_schedule_icon").vw.setLeft((int) (Double.parseDouble(itemWidth)
                - Double.parseDouble(imageMargin) - Double.parseDouble(space) / 2.0));
        views.get("imageview_schedule_icon").vw.setWidth((int) (Double.parseDouble(itemWidth)
                - Double.parseDouble(space) / 2.0
                - (Double.parseDouble(itemWidth) - Double.parseDouble(imageMargin) - Double.parseDouble(space) / 2.0)));
        views.get("imageview_schedule_icon").vw.setTop((int) (Double.parseDouble(space) / 2.0));
        views.get("imageview_schedule_icon").vw.setHeight((int) (Double.parseDouble(imageMargin)
                + Double.parseDouble(space) / 2.0 - Double.parseDouble(space) / 2.0));
        // The label top follows this tile's own corner image. Its height comes to 270 - 145 = 125
        // in the example.
        views.get("label_schedule").vw.setTop(views.get("imageview_urcc_schedule").vw.getTop()
                + views.get("imageview_urcc_schedule").vw.getHeight());
        views.get("label_schedule").vw.setHeight(views.get("panel_schedule_back").vw.getTop()
                + views.get("panel_schedule_back").vw.getHeight()
                - (views.get("imageview_urcc_schedule").vw.getTop()
                + views.get("imageview_urcc_schedule").vw.getHeight()));
        views.get("label_schedule").vw.setLeft((int) Double.parseDouble(space));
        // Unlike the upper row, a lower label's width is the tile width minus two spacing units,
        // 380 - 40 = 340. Its right edge therefore stops one spacing unit before the tile's edge
        // instead of at the icon.
        views.get("label_schedule").vw.setWidth((int) ((double) views.get("panel_schedule_back").vw.getWidth()
                - Double.parseDouble(space) - Double.parseDouble(space)));

        // Upgrade
        views.get("panel_upgrade_back").vw.setLeft((int) ((double) (views.get("panel_schedule_back").vw.getLeft()
                + views.get("panel_schedule_back").vw.getWidth()) + Double.parseDouble(space)));
        // The upgrade tile starts one spacing unit after the schedule tile, at 420 in the example,
        // and the width expression leaves itemWidth.
        views.get("panel_upgrade_back").vw.setWidth((int) ((double) (views.get("panel_schedule_back").vw.getLeft()
                + views.get("panel_schedule_back").vw.getWidth()) + Double.parseDouble(space)
                + Double.parseDouble(itemWidth)
                - ((double) (views.get("panel_schedule_back").vw.getLeft()
                + views.get("panel_schedule_back").vw.getWidth()) + Double.parseDouble(space))));
        // Top and height are copied from the schedule tile so the lower row shares one vertical
        // extent.
        views.get("panel_upgrade_back").vw.setTop(views.get("panel_schedule_back").vw.getTop());
        views.get("panel_upgrade_back").vw.setHeight(views.get("panel_schedule_back").vw.getTop()
                + views.get("panel_schedule_back").vw.getHeight()
                - views.get("panel_schedule_back").vw.getTop());
        // The corner image and icon use the same formulas as every other tile, with offsets taken
        // from the training center tile's width.
        views.get("imageview_urpgc_upgrade").vw.setLeft((int) ((double) views.get("panel_trainingcenter_back").vw
                .getWidth() - Double.parseDouble(imageSize)));
        views.get("imageview_urpgc_upgrade").vw.setWidth((int) (Double.parseDouble(itemWidth)
                - ((double) views.get("panel_trainingcenter_back").vw.getWidth() - Double.parseDouble(imageSize))));
        views.get("imageview_urpgc_upgrade").vw.setTop(0);
        views.get("imageview_urpgc_upgrade").vw.setHeight((int) (Double.parseDouble(imageSize) - 0.0));
        views.get("imageview_upgrade_icon").vw.setLeft((int) (Double.parseDouble(itemWidth)
                - Double.parseDouble(imageMargin) - Double.parseDouble(space) / 2.0));
        views.get("imageview_upgrade_icon").vw.setWidth((int) (Double.parseDouble(itemWidth)
                - Double.parseDouble(space) / 2.0
                - (Double.parseDouble(itemWidth) - Double.parseDouble(imageMargin) - Double.parseDouble(space) / 2.0)));
        views.get("imageview_upgrade_icon").vw.setTop((int) (Double.parseDouble(space) / 2.0));
        views.get("imageview_upgrade_icon").vw.setHeight((int) (Double.parseDouble(imageMargin)
                + Double.parseDouble(space) / 2.0 - Double.parseDouble(space) / 2.0));
        // The label reads the schedule tile's corner image and panel, so the schedule block must
        // come first.
        views.get("label_upgrade").vw.setTop(views.get("imageview_urcc_schedule").vw.getTop()
                + views.get("imageview_urcc_schedule").vw.getHeight());
        views.get("label_upgrade").vw.setHeight(views.get("panel_schedule_back").vw.getTop()
                + views.get("panel_schedule_back").vw.getHeight()
                - (views.get("imageview_urcc_schedule").vw.getTop()
                + views.get("imageview_urcc_schedule").vw.getHeight()));
        views.get("label_upgrade").vw.setLeft((int) Double.parseDouble(space));
        // The width uses this tile's own width less two spacing units, matching the schedule
        // label.
        views.get("label_upgrade").vw.setWidth((int) ((double) views.get("panel_upgrade_back").vw.getWidth()
                - Double.parseDouble(space) - Double.parseDouble(space)));

        // More apps
        views.get("panel_more_apps").vw.setLeft((int) ((double) (views.get("panel_upgrade_back").vw.getLeft()
                + views.get("panel_upgrade_back").vw.getWidth()) + Double.parseDouble(space)));
        // The last tile starts one spacing unit after the upgrade tile, at 820 in the example, and
        // is itemWidth wide.
        views.get("panel_more_apps").vw.setWidth((int) ((double) (views.get("panel_upgrade_back").vw.getLeft()
                + views.get("panel_upgrade_back").vw.getWidth()) + Double.parseDouble(space)
                + Double.parseDouble(itemWidth)
                - ((double) (views.get("panel_upgrade_back").vw.getLeft()
                + views.get("panel_upgrade_back").vw.getWidth()) + Double.parseDouble(space))));
        // The vertical extent is copied from the schedule tile, 0 to 270 in the example.
        views.get("panel_more_apps").vw.setTop(views.get("panel_schedule_back").vw.getTop());
        views.get("panel_more_apps").vw.setHeight(views.get("panel_schedule_back").vw.getTop()
                + views.get("panel_schedule_back").vw.getHeight()
                - views.get("panel_schedule_back").vw.getTop());
        // Placement again relies on the training center tile's width equalling this tile's.
        views.get("imageview_urcc_moreapps").vw.setLeft((int) ((double) views.get("panel_trainingcenter_back").vw
                .getWidth() - Double.parseDouble(imageSize)));
        views.get("imageview_urcc_moreapps").vw.setWidth((int) (Double.parseDouble(itemWidth)
                - ((double) views.get("panel_trainingcenter_back").vw.getWidth() - Double.parseDouble(imageSize))));
        views.get("imageview_urcc_moreapps").vw.setTop(0);
        views.get("imageview_urcc_moreapps").vw.setHeight((int) (Double.parseDouble(imageSize) - 0.0));
        views.get("imageview_moreapps_icon").vw.setLeft((int) (Double.parseDouble(itemWidth)
                - Double.parseDouble(imageMargin) - Double.parseDouble(space) / 2.0));
        views.get("imageview_moreapps_icon").vw.setWidth((int) (Double.parseDouble(itemWidth)
                - Double.parseDouble(space) / 2.0
                - (Double.parseDouble(itemWidth) - Double.parseDouble(imageMargin) - Double.parseDouble(space) / 2.0)));
        views.get("imageview_moreapps_icon").vw.setTop((int) (Double.parseDouble(space) / 2.0));
        views.get("imageview_moreapps_icon").vw.setHeight((int) (Double.parseDouble(imageMargin)
                + Double.parseDouble(space) / 2.0 - Double.parseDouble(space) / 2.0));
        // The label top and height come from the schedule tile's corner image and panel, giving
        // 145 and 125 in the example.
        views.get("label_moreapps").vw.setTop(views.get("imageview_urcc_schedule").vw.getTop()
                + views.get("imageview_urcc_schedule").vw.getHeight());
        views.get("label_moreapps").vw.setHeight(views.get("panel_schedule_back").vw.getTop()
                + views.get("panel_schedule_back").vw.getHeight()
                - (views.get("imageview_urcc_schedule").vw.getTop()
                + views.get("imageview_urcc_schedule").vw.getHeight()));
        views.get("label_moreapps").vw.setLeft((int) Double.parseDouble(space));
        // The label ends one spacing unit before this tile's right edge, as the other lower labels
        // do.
        views.get("label_moreapps").vw.setWidth((int) ((double) views.get("panel_more_apps").vw.getWidth()
                - Double.parseDouble(space) - Double.parseDouble(space)));
    }
}
