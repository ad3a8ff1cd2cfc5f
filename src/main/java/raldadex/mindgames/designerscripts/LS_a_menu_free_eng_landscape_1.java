/*
 * Lays out a landscape menu screen by moving and resizing views in the props map, looked up by
 * name, after one scaling pass over all of them. A header row of trophy image, welcome label,
 * train label and settings image sits above two stacked panels. Each panel is split into four
 * equal tiles that share one spacing value and one tile width, both computed once. Inside each
 * tile the same recipe places a corner image, a small icon, a caption label and several small
 * images, mostly anchored to the tile or to the caption placed just before them. Later statements
 * read sizes written by earlier ones, so reordering them changes the result.
 */
package raldadex.mindgames.designerscripts;

/**
 * Holds one static layout routine and no instance state, so everything it uses comes from the
 * parameters or is read back from the views.
 */
public class LS_a_menu_free_eng_landscape_1 {

    /**
     * Works only on the views found in props by name, using width, height and scale for
     * screen-dependent values. Each name looked up must be present: Map.get returns null for a
     * missing key, and the .vw access that follows would throw NullPointerException.
     */
    public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View view, anywheresoftware.b4a.keywords.LayoutValues vals,
                                  java.util.Map parent, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> props, int width, int height,
                                  float scale) throws Exception {

        // Scaling runs before any placement, so sizes this method reads but never sets are the
        // scaled ones. These include the trophy image, the label_new_* captions and the small
        // images. The placements below then overwrite only the coordinates they assign.
        anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3d);
        anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(props);

        // The trophy's left margin is added again after its right edge, so the welcome label sits
        // as far from the trophy as the trophy sits from the left. With trophy left 20 and width
        // 80, the label starts at 120.
        props.get("label_welcome").vw.setLeft((int)((props.get("imageview_trophy").vw.getLeft() + props.get("imageview_trophy").vw.getWidth() + props.get("imageview_trophy").vw.getLeft())));
        // The width makes the label's right edge land at half the screen minus 5 scaled units.
        // With width 1280 and scale 2, 640 - 10 - 120 gives 510, so the label ends at 630.
        props.get("label_welcome").vw.setWidth((int)(((double)(width * 0.5D) - 5d * scale - (props.get("imageview_trophy").vw.getLeft() + props.get("imageview_trophy").vw.getWidth() + props.get("imageview_trophy").vw.getLeft()))));

        // The train label starts 10 scaled units after the welcome label's right edge, so the
        // welcome label must be sized first.
        props.get("label_train").vw.setLeft((int)((props.get("label_welcome").vw.getLeft() + props.get("label_welcome").vw.getWidth() + 10d * scale)));
        // The width runs up to 10 scaled units before the settings image, whose left comes from
        // scaling alone because this method never moves it. If that image sits left of the
        // computed start, the width comes out negative.
        props.get("label_train").vw.setWidth((int)(((double)(props.get("imageview_settings").vw.getLeft() - 10d * scale - (props.get("label_welcome").vw.getLeft() + props.get("label_welcome").vw.getWidth() + 10d * scale)))));

        // Layout variables are kept as strings, the way the designer script stores them
        String buttonSpacingDouble = anywheresoftware.b4a.BA.NumberToString((double)(10d * scale));
        // Splits the height below the welcome label, minus two gaps, between the two tile rows.
        // With height 720, welcome bottom 100 and a gap of 20 (scale 2), (720 - 100 - 40) / 2
        // gives 290. Every later use parses the string back, so code sees the value as
        // NumberToString printed it.
        String buttonHeightDouble = anywheresoftware.b4a.BA.NumberToString((double)(((double)(height * 1.0D) - (props.get("label_welcome").vw.getTop() + props.get("label_welcome").vw.getHeight()) - 2d * Double.parseDouble(buttonSpacingDouble)) / 2D));

        // The top row starts one gap below the welcome label, at 120 in the running example.
        props.get("panel_menu_top").vw.setTop((int)((props.get("label_welcome").vw.getTop() + props.get("label_welcome").vw.getHeight() + Double.parseDouble(buttonSpacingDouble))));
        // The expression adds and subtracts the same top, so the height is just buttonHeight: 290,
        // ending the row at 410.
        props.get("panel_menu_top").vw.setHeight((int)(((double)(Double.parseDouble(buttonHeightDouble) + (props.get("label_welcome").vw.getTop() + props.get("label_welcome").vw.getHeight()) + Double.parseDouble(buttonSpacingDouble) - (props.get("label_welcome").vw.getTop() + props.get("label_welcome").vw.getHeight() + Double.parseDouble(buttonSpacingDouble))))));

        // The bottom row starts one gap below the top row: 410 + 20 = 430.
        props.get("panel_menu_bottom").vw.setTop((int)((props.get("panel_menu_top").vw.getTop() + props.get("panel_menu_top").vw.getHeight() + Double.parseDouble(buttonSpacingDouble))));
        // The two top terms cancel, leaving buttonHeight minus one gap: 290 - 20 = 270. The row
        // ends at 700, 20 above the 720 screen bottom. The bottom tiles inherit this height, so
        // they are one gap shorter than the top tiles.
        props.get("panel_menu_bottom").vw.setHeight((int)(((double)(props.get("panel_menu_top").vw.getTop() + props.get("panel_menu_top").vw.getHeight() + Double.parseDouble(buttonHeightDouble) - (props.get("panel_menu_top").vw.getTop() + props.get("panel_menu_top").vw.getHeight() + Double.parseDouble(buttonSpacingDouble))))));

        // Four tiles and five gaps must fit across the top panel, whose scaled width this method
        // never changes. With width 1280 and gap 20, (1280 - 100) / 4 gives 295. The bottom row
        // reuses this value, so its tiles fill panel_menu_bottom exactly only when that panel is
        // the same width.
        String tileWidthDouble = anywheresoftware.b4a.BA.NumberToString((double)(((double)(props.get("panel_menu_top").vw.getWidth() - 5d * Double.parseDouble(buttonSpacingDouble)) / 4D)));

        // The first top tile starts one gap in from the left. The other three chain off its right
        // edge, so it must be placed before them.
        props.get("panel_trainingcenter_back").vw.setLeft((int)(Double.parseDouble(buttonSpacingDouble)));
        // The gap is added and subtracted, leaving exactly tileWidth, so the tile spans 20 to 315
        // in the example.
        props.get("panel_trainingcenter_back").vw.setWidth((int)(((double)(Double.parseDouble(tileWidthDouble) + Double.parseDouble(buttonSpacingDouble) - Double.parseDouble(buttonSpacingDouble)))));

        props.get("panel_trainingcenter_back").vw.setTop((int)(0d));
        // Top tiles take the full top-row height of 290; the other three copy this top and height.
        props.get("panel_trainingcenter_back").vw.setHeight((int)(((double)(Double.parseDouble(buttonHeightDouble) - 0d))));

        // Offsets inside a tile use only tileWidth and the gap, never the tile's left, so the same
        // numbers recur in all eight tiles. This image takes the right half: 147.5 truncates by
        // the int cast to a left of 147, and the width is also 147.
        props.get("imageview_uroc_trainingcenter").vw.setLeft((int)((Double.parseDouble(tileWidthDouble) * 0.5D)));
        props.get("imageview_uroc_trainingcenter").vw.setWidth((int)(((double)(Double.parseDouble(tileWidthDouble) - Double.parseDouble(tileWidthDouble) * 0.5D))));

        // The icon starts at 70 percent of the tile and ends one gap before the tile's right edge.
        // Its left is 206.5 truncated to 206, and its width is 295 - 20 - 206.5 = 68.5, truncated
        // to 68.
        props.get("imageview_trainingcenter_icon").vw.setLeft((int)((Double.parseDouble(tileWidthDouble) * 0.7D)));
        props.get("imageview_trainingcenter_icon").vw.setWidth((int)(((double)(Double.parseDouble(tileWidthDouble) - Double.parseDouble(buttonSpacingDouble) - Double.parseDouble(tileWidthDouble) * 0.7D))));

        props.get("imageview_uroc_trainingcenter").vw.setTop((int)(0d));
        // The height equals half the tile width, so together with the half-width above, the corner
        // image is a 147 by 147 square.
        props.get("imageview_uroc_trainingcenter").vw.setHeight((int)(((double)(Double.parseDouble(tileWidthDouble) * 0.5D - 0d))));

        props.get("imageview_trainingcenter_icon").vw.setTop((int)(Double.parseDouble(buttonSpacingDouble)));
        // The icon is inset one gap from the top, and its height is 30 percent of the tile minus
        // that gap. That gives 88.5 - 20 = 68.5, truncated to 68, matching its width. If 0.3 ×
        // tileWidth is under the gap, say tile 50 and gap 20, the height comes out -5.
        props.get("imageview_trainingcenter_icon").vw.setHeight((int)(((double)(Double.parseDouble(tileWidthDouble) * 0.3D - Double.parseDouble(buttonSpacingDouble)))));

        // The caption starts at the bottom of label_new_trainingcenter, which this method never
        // moves, so that label keeps its scaled place.
        props.get("label_trainingcenter").vw.setTop((int)((props.get("label_new_trainingcenter").vw.getTop() + props.get("label_new_trainingcenter").vw.getHeight())));
        // Subtracting that bottom twice leaves the same margin below the caption as above it. With
        // tile height 290 and label_new bottom 40, the caption spans 40 to 250. The tile's height
        // is read here, so the tile is sized before its contents.
        props.get("label_trainingcenter").vw.setHeight((int)(((double)(props.get("panel_trainingcenter_back").vw.getHeight() - (props.get("label_new_trainingcenter").vw.getTop() + props.get("label_new_trainingcenter").vw.getHeight()) - (props.get("label_new_trainingcenter").vw.getTop() + props.get("label_new_trainingcenter").vw.getHeight())))));

        props.get("label_trainingcenter").vw.setLeft((int)(Double.parseDouble(buttonSpacingDouble)));
        // The caption starts one gap in, and its width is the icon's right edge minus that gap, so
        // both right edges line up. With icon left 206 and width 68, the caption is 274 - 20 = 254
        // wide and ends at 274.
        props.get("label_trainingcenter").vw.setWidth((int)(((double)(props.get("imageview_trainingcenter_icon").vw.getLeft() + props.get("imageview_trainingcenter_icon").vw.getWidth() - Double.parseDouble(buttonSpacingDouble)))));

        // The image sits just under the caption, 30 percent of the way across it. Only its
        // position is set; its size stays as scaled.
        props.get("imageview_wc_trainingcenter").vw.setTop((int)((props.get("label_trainingcenter").vw.getTop() + props.get("label_trainingcenter").vw.getHeight())));
        props.get("imageview_wc_trainingcenter").vw.setLeft((int)((props.get("label_trainingcenter").vw.getLeft() + props.get("label_trainingcenter").vw.getWidth() * 0.3D)));

        // Anchored to the tile's bottom-right corner, one gap in each way, using the image's own
        // scaled size. It reads the tile's width and height, which are set above.
        props.get("imageview_cc_trainingcenter").vw.setTop((int)((props.get("panel_trainingcenter_back").vw.getHeight() - Double.parseDouble(buttonSpacingDouble) - props.get("imageview_cc_trainingcenter").vw.getHeight())));
        props.get("imageview_cc_trainingcenter").vw.setLeft((int)((props.get("panel_trainingcenter_back").vw.getWidth() - Double.parseDouble(buttonSpacingDouble) - props.get("imageview_cc_trainingcenter").vw.getWidth())));

        // Each next tile begins one gap after the previous tile's right edge: 315 + 20 = 335 here,
        // then 650 and 965 for the next two.
        props.get("panel_gameslist_back").vw.setLeft((int)((props.get("panel_trainingcenter_back").vw.getLeft() + props.get("panel_trainingcenter_back").vw.getWidth() + Double.parseDouble(buttonSpacingDouble))));
        // The start is added and subtracted, leaving tileWidth. The fourth tile ends at 965 + 295
        // = 1260, 20 short of the 1280-wide panel.
        props.get("panel_gameslist_back").vw.setWidth((int)(((double)(props.get("panel_trainingcenter_back").vw.getLeft() + props.get("panel_trainingcenter_back").vw.getWidth() + Double.parseDouble(buttonSpacingDouble) + Double.parseDouble(tileWidthDouble) - (props.get("panel_trainingcenter_back").vw.getLeft() + props.get("panel_trainingcenter_back").vw.getWidth() + Double.parseDouble(buttonSpacingDouble))))));

        // Top and height are copied from the first tile, so changing its height changes all four
        // top tiles. The height expression reduces to that tile's height.
        props.get("panel_gameslist_back").vw.setTop((int)(props.get("panel_trainingcenter_back").vw.getTop()));
        props.get("panel_gameslist_back").vw.setHeight((int)(((double)(props.get("panel_trainingcenter_back").vw.getTop() + props.get("panel_trainingcenter_back").vw.getHeight() - props.get("panel_trainingcenter_back").vw.getTop()))));

        props.get("imageview_urcc_gameslist").vw.setLeft((int)((Double.parseDouble(tileWidthDouble) * 0.5D)));
        props.get("imageview_urcc_gameslist").vw.setWidth((int)(((double)(Double.parseDouble(tileWidthDouble) - Double.parseDouble(tileWidthDouble) * 0.5D))));

        props.get("imageview_gameslist_icon").vw.setLeft((int)((Double.parseDouble(tileWidthDouble) * 0.7D)));
        props.get("imageview_gameslist_icon").vw.setWidth((int)(((double)(Double.parseDouble(tileWidthDouble) - Double.parseDouble(buttonSpacingDouble) - Double.parseDouble(tileWidthDouble) * 0.7D))));

        props.get("imageview_urcc_gameslist").vw.setTop((int)(0d));
        props.get("imageview_urcc_gameslist").vw.setHeight((int)(((double)(Double.parseDouble(tileWidthDouble) * 0.5D - 0d))));

        props.get("imageview_gameslist_icon").vw.setTop((int)(Double.parseDouble(buttonSpacingDouble)));
        props.get("imageview_gameslist_icon").vw.setHeight((int)(((double)(Double.parseDouble(tileWidthDouble) * 0.3D - Double.parseDouble(buttonSpacingDouble)))));

        props.get("label_gameslist").vw.setTop((int)((props.get("label_new_gameslist").vw.getTop() + props.get("label_new_gameslist").vw.getHeight())));
        props.get("label_gameslist").vw.setHeight((int)(((double)(props.get("panel_gameslist_back").vw.getHeight() - (props.get("label_new_gameslist").vw.getTop() + props.get("label_new_gameslist").vw.getHeight()) - (props.get("label_new_gameslist").vw.getTop() + props.get("label_new_gameslist").vw.getHeight())))));

        props.get("label_gameslist").vw.setLeft((int)(Double.parseDouble(buttonSpacingDouble)));
        props.get("label_gameslist").vw.setWidth((int)(((double)(props.get("imageview_gameslist_icon").vw.getLeft() + props.get("imageview_gameslist_icon").vw.getWidth() - Double.parseDouble(buttonSpacingDouble)))));

        // Because the caption starts one gap in, half its width plus the gap is its horizontal
        // midpoint: 127 + 20 = 147 for a 254-wide caption. The image's left edge, not its centre,
        // is put there.
        props.get("imageview_oc_gameslist").vw.setLeft((int)((props.get("label_gameslist").vw.getWidth() / 2D + Double.parseDouble(buttonSpacingDouble))));
        props.get("imageview_oc_gameslist").vw.setTop((int)((props.get("label_gameslist").vw.getTop() + props.get("label_gameslist").vw.getHeight())));

        // Bottom-right corner of the tile, one gap in, using the image's own scaled size.
        props.get("imageview_wd_gameslist").vw.setTop((int)((props.get("panel_gameslist_back").vw.getHeight() - Double.parseDouble(buttonSpacingDouble) - props.get("imageview_wd_gameslist").vw.getHeight())));
        props.get("imageview_wd_gameslist").vw.setLeft((int)((props.get("panel_gameslist_back").vw.getWidth() - Double.parseDouble(buttonSpacingDouble) - props.get("imageview_wd_gameslist").vw.getWidth())));

        // getHeight returns an int, so halving it is integer division: a 211-tall caption gives
        // 105. The image starts that far down plus one gap, at the caption's right edge.
        props.get("imageview_soc_gameslist").vw.setTop((int)((props.get("label_gameslist").vw.getTop() + props.get("label_gameslist").vw.getHeight() / 2 + Double.parseDouble(buttonSpacingDouble))));
        props.get("imageview_soc_gameslist").vw.setLeft((int)((props.get("label_gameslist").vw.getLeft() + props.get("label_gameslist").vw.getWidth())));

        // Bottom-left corner of the tile, one gap in from each side.
        props.get("imageview_cd_gameslist").vw.setLeft((int)(Double.parseDouble(buttonSpacingDouble)));
        props.get("imageview_cd_gameslist").vw.setTop((int)((props.get("panel_gameslist_back").vw.getHeight() - Double.parseDouble(buttonSpacingDouble) - props.get("imageview_cd_gameslist").vw.getHeight())));

        // The third top tile starts one gap after the second, at 650 in the example.
        props.get("panel_learning_back").vw.setLeft((int)((props.get("panel_gameslist_back").vw.getLeft() + props.get("panel_gameslist_back").vw.getWidth() + Double.parseDouble(buttonSpacingDouble))));
        props.get("panel_learning_back").vw.setWidth((int)(((double)(props.get("panel_gameslist_back").vw.getLeft() + props.get("panel_gameslist_back").vw.getWidth() + Double.parseDouble(buttonSpacingDouble) + Double.parseDouble(tileWidthDouble) - (props.get("panel_gameslist_back").vw.getLeft() + props.get("panel_gameslist_back").vw.getWidth() + Double.parseDouble(buttonSpacingDouble))))));

        props.get("panel_learning_back").vw.setTop((int)(props.get("panel_trainingcenter_back").vw.getTop()));
        props.get("panel_learning_back").vw.setHeight((int)(((double)(props.get("panel_trainingcenter_back").vw.getTop() + props.get("panel_trainingcenter_back").vw.getHeight() - props.get("panel_trainingcenter_back").vw.getTop()))));

        props.get("imageview_uroc_learning").vw.setLeft((int)((Double.parseDouble(tileWidthDouble) * 0.5D)));
        props.get("imageview_uroc_learning").vw.setWidth((int)(((double)(Double.parseDouble(tileWidthDouble) - Double.parseDouble(tileWidthDouble) * 0.5D))));

        props.get("imageview_learning_icon").vw.setLeft((int)((Double.parseDouble(tileWidthDouble) * 0.7D)));
        props.get("imageview_learning_icon").vw.setWidth((int)(((double)(Double.parseDouble(tileWidthDouble) - Double.parseDouble(buttonSpacingDouble) - Double.parseDouble(tileWidthDouble) * 0.7D))));

        props.get("imageview_uroc_learning").vw.setTop((int)(0d));
        props.get("imageview_uroc_learning").vw.setHeight((int)(((double)(Double.parseDouble(tileWidthDouble) * 0.5D - 0d))));

        props.get("imageview_learning_icon").vw.setTop((int)(Double.parseDouble(buttonSpacingDouble)));
        props.get("imageview_learning_icon").vw.setHeight((int)(((double)(Double.parseDouble(tileWidthDouble) * 0.3D - Double.parseDouble(buttonSpacingDouble)))));

        props.get("label_learning").vw.setTop((int)((props.get("label_new_learning").vw.getTop() + props.get("label_new_learning").vw.getHeight())));
        props.get("label_learning").vw.setHeight((int)(((double)(props.get("panel_learning_back").vw.getHeight() - (props.get("label_new_learning").vw.getTop() + props.get("label_new_learning").vw.getHeight()) - (props.get("label_new_learning").vw.getTop() + props.get("label_new_learning").vw.getHeight())))));

        props.get("label_learning").vw.setLeft((int)(Double.parseDouble(buttonSpacingDouble)));
        props.get("label_learning").vw.setWidth((int)(((double)(props.get("imageview_learning_icon").vw.getLeft() + props.get("imageview_learning_icon").vw.getWidth() - Double.parseDouble(buttonSpacingDouble)))));

        // The tile's top is added to its height; tiles in this row have top 0, so this is plain
        // bottom-left anchoring, one gap up.
        props.get("imageview_loc_learning").vw.setTop((int)((props.get("panel_learning_back").vw.getTop() + props.get("panel_learning_back").vw.getHeight() - Double.parseDouble(buttonSpacingDouble) - props.get("imageview_loc_learning").vw.getHeight())));
        props.get("imageview_loc_learning").vw.setLeft((int)(Double.parseDouble(buttonSpacingDouble)));

        // This image sits three gaps above the tile bottom rather than one. Its left is 30 percent
        // of the tile: 88.5 truncates to 88.
        props.get("imageview_wd_learning").vw.setTop((int)((props.get("panel_learning_back").vw.getTop() + props.get("panel_learning_back").vw.getHeight() - 3d * Double.parseDouble(buttonSpacingDouble) - props.get("imageview_wd_learning").vw.getHeight())));
        props.get("imageview_wd_learning").vw.setLeft((int)((Double.parseDouble(tileWidthDouble) * 0.3D)));
        // Placed under the caption, with its own width subtracted so its right edge aligns with
        // the caption's right edge.
        props.get("imageview_soc_learning").vw.setTop((int)((props.get("label_learning").vw.getTop() + props.get("label_learning").vw.getHeight())));
        props.get("imageview_soc_learning").vw.setLeft((int)((props.get("label_learning").vw.getLeft() + props.get("label_learning").vw.getWidth() - props.get("imageview_soc_learning").vw.getWidth())));

        // The corner image's height is halved with integer division: 147 / 2 = 73. So this image's
        // bottom sits at the corner image's vertical middle, and its right edge touches the corner
        // image's left edge.
        props.get("imageview_cd_learning").vw.setTop((int)((props.get("imageview_uroc_learning").vw.getTop() + props.get("imageview_uroc_learning").vw.getHeight() / 2 - props.get("imageview_cd_learning").vw.getHeight())));
        props.get("imageview_cd_learning").vw.setLeft((int)((props.get("imageview_uroc_learning").vw.getLeft() - props.get("imageview_cd_learning").vw.getWidth())));

        // The last top tile starts one gap after the third and spans 965 to 1260 in the example.
        props.get("panel_scores_back").vw.setLeft((int)((props.get("panel_learning_back").vw.getLeft() + props.get("panel_learning_back").vw.getWidth() + Double.parseDouble(buttonSpacingDouble))));
        props.get("panel_scores_back").vw.setWidth((int)(((double)(props.get("panel_learning_back").vw.getLeft() + props.get("panel_learning_back").vw.getWidth() + Double.parseDouble(buttonSpacingDouble) + Double.parseDouble(tileWidthDouble) - (props.get("panel_learning_back").vw.getLeft() + props.get("panel_learning_back").vw.getWidth() + Double.parseDouble(buttonSpacingDouble))))));

        props.get("panel_scores_back").vw.setTop((int)(props.get("panel_trainingcenter_back").vw.getTop()));
        props.get("panel_scores_back").vw.setHeight((int)(((double)(props.get("panel_trainingcenter_back").vw.getTop() + props.get("panel_trainingcenter_back").vw.getHeight() - props.get("panel_trainingcenter_back").vw.getTop()))));

        props.get("imageview_urpc_scores").vw.setLeft((int)((Double.parseDouble(tileWidthDouble) * 0.5D)));
        props.get("imageview_urpc_scores").vw.setWidth((int)(((double)(Double.parseDouble(tileWidthDouble) - Double.parseDouble(tileWidthDouble) * 0.5D))));

        props.get("imageview_scores_icon").vw.setLeft((int)((Double.parseDouble(tileWidthDouble) * 0.7D)));
        props.get("imageview_scores_icon").vw.setWidth((int)(((double)(Double.parseDouble(tileWidthDouble) - Double.parseDouble(buttonSpacingDouble) - Double.parseDouble(tileWidthDouble) * 0.7D))));

        props.get("imageview_urpc_scores").vw.setTop((int)(0d));
        props.get("imageview_urpc_scores").vw.setHeight((int)(((double)(Double.parseDouble(tileWidthDouble) * 0.5D - 0d))));

        props.get("imageview_scores_icon").vw.setTop((int)(Double.parseDouble(buttonSpacingDouble)));
        props.get("imageview_scores_icon").vw.setHeight((int)(((double)(Double.parseDouble(tileWidthDouble) * 0.3D - Double.parseDouble(buttonSpacingDouble)))));

        props.get("label_scores").vw.setTop((int)((props.get("label_new_scores").vw.getTop() + props.get("label_new_scores").vw.getHeight())));
        props.get("label_scores").vw.setHeight((int)(((double)(props.get("panel_scores_back").vw.getHeight() - (props.get("label_new_scores").vw.getTop() + props.get("label_new_scores").vw.getHeight()) - (props.get("label_new_scores").vw.getTop() + props.get("label_new_scores").vw.getHeight())))));

        props.get("label_scores").vw.setLeft((int)(Double.parseDouble(buttonSpacingDouble)));
        props.get("label_scores").vw.setWidth((int)(((double)(props.get("imageview_scores_icon").vw.getLeft() + props.get("imageview_scores_icon").vw.getWidth() - Double.parseDouble(buttonSpacingDouble)))));

        // Bottom-left corner of the tile, one gap in.
        props.get("imageview_wc_scores").vw.setLeft((int)(Double.parseDouble(buttonSpacingDouble)));
        props.get("imageview_wc_scores").vw.setTop((int)((props.get("panel_scores_back").vw.getHeight() - Double.parseDouble(buttonSpacingDouble) - props.get("imageview_wc_scores").vw.getHeight())));

        // Placed just under the caption and right-aligned with it.
        props.get("imageview_bc_scores").vw.setTop((int)((props.get("label_scores").vw.getTop() + props.get("label_scores").vw.getHeight())));
        props.get("imageview_bc_scores").vw.setLeft((int)((props.get("label_scores").vw.getLeft() + props.get("label_scores").vw.getWidth() - props.get("imageview_bc_scores").vw.getWidth())));

        // The bottom row restarts one gap in with the same tileWidth, so its four columns sit
        // under those of the top row.
        props.get("panel_schedule_back").vw.setLeft((int)(Double.parseDouble(buttonSpacingDouble)));
        props.get("panel_schedule_back").vw.setWidth((int)(((double)(Double.parseDouble(buttonSpacingDouble) + Double.parseDouble(tileWidthDouble) - Double.parseDouble(buttonSpacingDouble)))));

        props.get("panel_schedule_back").vw.setTop((int)(0d));
        // The tile takes the bottom panel's full 270 height, one gap less than the top tiles.
        // Captions and bottom-anchored images in this row therefore fit into a shorter tile.
        props.get("panel_schedule_back").vw.setHeight((int)(((double)(props.get("panel_menu_bottom").vw.getHeight() - 0d))));

        props.get("imageview_urcc_schedule").vw.setLeft((int)((Double.parseDouble(tileWidthDouble) * 0.5D)));
        props.get("imageview_urcc_schedule").vw.setWidth((int)(((double)(Double.parseDouble(tileWidthDouble) - Double.parseDouble(tileWidthDouble) * 0.5D))));

        props.get("imageview_schedule_icon").vw.setLeft((int)((Double.parseDouble(tileWidthDouble) * 0.7D)));
        props.get("imageview_schedule_icon").vw.setWidth((int)(((double)(Double.parseDouble(tileWidthDouble) - Double.parseDouble(buttonSpacingDouble) - Double.parseDouble(tileWidthDouble) * 0.7D))));

        props.get("imageview_urcc_schedule").vw.setTop((int)(0d));
        props.get("imageview_urcc_schedule").vw.setHeight((int)(((double)(Double.parseDouble(tileWidthDouble) * 0.5D - 0d))));

        props.get("imageview_schedule_icon").vw.setTop((int)(Double.parseDouble(buttonSpacingDouble)));
        props.get("imageview_schedule_icon").vw.setHeight((int)(((double)(Double.parseDouble(tileWidthDouble) * 0.3D - Double.parseDouble(buttonSpacingDouble)))));

        props.get("label_schedule").vw.setTop((int)((props.get("label_new_schedule").vw.getTop() + props.get("label_new_schedule").vw.getHeight())));
        // The mirrored margins use the 270 tile height here. With label_new bottom 40, the caption
        // spans 40 to 230.
        props.get("label_schedule").vw.setHeight((int)(((double)(props.get("panel_schedule_back").vw.getHeight() - (props.get("label_new_schedule").vw.getTop() + props.get("label_new_schedule").vw.getHeight()) - (props.get("label_new_schedule").vw.getTop() + props.get("label_new_schedule").vw.getHeight())))));

        props.get("label_schedule").vw.setLeft((int)(Double.parseDouble(buttonSpacingDouble)));
        props.get("label_schedule").vw.setWidth((int)(((double)(props.get("imageview_schedule_icon").vw.getLeft() + props.get("imageview_schedule_icon").vw.getWidth() - Double.parseDouble(buttonSpacingDouble)))));

        props.get("imageview_loc_schedule").vw.setTop((int)((props.get("panel_schedule_back").vw.getTop() + props.get("panel_schedule_back").vw.getHeight() - Double.parseDouble(buttonSpacingDouble) - props.get("imageview_loc_schedule").vw.getHeight())));
        props.get("imageview_loc_schedule").vw.setLeft((int)(Double.parseDouble(buttonSpacingDouble)));

        props.get("imageview_wd_schedule").vw.setTop((int)((props.get("panel_schedule_back").vw.getTop() + props.get("panel_schedule_back").vw.getHeight() - 3d * Double.parseDouble(buttonSpacingDouble) - props.get("imageview_wd_schedule").vw.getHeight())));
        props.get("imageview_wd_schedule").vw.setLeft((int)((Double.parseDouble(tileWidthDouble) * 0.3D)));
        props.get("imageview_soc_schedule").vw.setTop((int)((props.get("label_schedule").vw.getTop() + props.get("label_schedule").vw.getHeight())));
        // Unlike the matching image in the learning tile, its left is the caption's right edge
        // itself, so it starts where the caption ends.
        props.get("imageview_soc_schedule").vw.setLeft((int)((props.get("label_schedule").vw.getLeft() + props.get("label_schedule").vw.getWidth())));

        props.get("imageview_cd_schedule").vw.setTop((int)((props.get("imageview_urcc_schedule").vw.getTop() + props.get("imageview_urcc_schedule").vw.getHeight() / 2 - props.get("imageview_cd_schedule").vw.getHeight())));
        props.get("imageview_cd_schedule").vw.setLeft((int)((props.get("imageview_urcc_schedule").vw.getLeft() - props.get("imageview_cd_schedule").vw.getWidth())));

        // The remaining bottom tiles chain off the schedule tile the same way the top row chains
        // off the training tile.
        props.get("panel_upgrade_back").vw.setLeft((int)((props.get("panel_schedule_back").vw.getLeft() + props.get("panel_schedule_back").vw.getWidth() + Double.parseDouble(buttonSpacingDouble))));
        props.get("panel_upgrade_back").vw.setWidth((int)(((double)(props.get("panel_schedule_back").vw.getLeft() + props.get("panel_schedule_back").vw.getWidth() + Double.parseDouble(buttonSpacingDouble) + Double.parseDouble(tileWidthDouble) - (props.get("panel_schedule_back").vw.getLeft() + props.get("panel_schedule_back").vw.getWidth() + Double.parseDouble(buttonSpacingDouble))))));

        // Top and height are copied from the schedule tile, so all four bottom tiles follow
        // panel_menu_bottom's height.
        props.get("panel_upgrade_back").vw.setTop((int)(props.get("panel_schedule_back").vw.getTop()));
        props.get("panel_upgrade_back").vw.setHeight((int)(((double)(props.get("panel_schedule_back").vw.getTop() + props.get("panel_schedule_back").vw.getHeight() - props.get("panel_schedule_back").vw.getTop()))));

        props.get("imageview_urpgc_upgrade").vw.setLeft((int)((Double.parseDouble(tileWidthDouble) * 0.5D)));
        props.get("imageview_urpgc_upgrade").vw.setWidth((int)(((double)(Double.parseDouble(tileWidthDouble) - Double.parseDouble(tileWidthDouble) * 0.5D))));

        props.get("imageview_upgrade_icon").vw.setLeft((int)((Double.parseDouble(tileWidthDouble) * 0.7D)));
        props.get("imageview_upgrade_icon").vw.setWidth((int)(((double)(Double.parseDouble(tileWidthDouble) - Double.parseDouble(buttonSpacingDouble) - Double.parseDouble(tileWidthDouble) * 0.7D))));

        props.get("imageview_urpgc_upgrade").vw.setTop((int)(0d));
        props.get("imageview_urpgc_upgrade").vw.setHeight((int)(((double)(Double.parseDouble(tileWidthDouble) * 0.5D - 0d))));

        props.get("imageview_upgrade_icon").vw.setTop((int)(Double.parseDouble(buttonSpacingDouble)));
        props.get("imageview_upgrade_icon").vw.setHeight((int)(((double)(Double.parseDouble(tileWidthDouble) * 0.3D - Double.parseDouble(buttonSpacingDouble)))));

        props.get("label_upgrade").vw.setTop((int)((props.get("label_new_upgrade").vw.getTop() + props.get("label_new_upgrade").vw.getHeight())));
        props.get("label_upgrade").vw.setHeight((int)(((double)(props.get("panel_upgrade_back").vw.getHeight() - (props.get("label_new_upgrade").vw.getTop() + props.get("label_new_upgrade").vw.getHeight()) - (props.get("label_new_upgrade").vw.getTop() + props.get("label_new_upgrade").vw.getHeight())))));

        props.get("label_upgrade").vw.setLeft((int)(Double.parseDouble(buttonSpacingDouble)));
        props.get("label_upgrade").vw.setWidth((int)(((double)(props.get("imageview_upgrade_icon").vw.getLeft() + props.get("imageview_upgrade_icon").vw.getWidth() - Double.parseDouble(buttonSpacingDouble)))));

        props.get("imageview_wc_upgrade").vw.setLeft((int)(Double.parseDouble(buttonSpacingDouble)));
        props.get("imageview_wc_upgrade").vw.setTop((int)((props.get("panel_upgrade_back").vw.getHeight() - Double.parseDouble(buttonSpacingDouble) - props.get("imageview_wc_upgrade").vw.getHeight())));

        props.get("imageview_bc_upgrade").vw.setTop((int)((props.get("label_upgrade").vw.getTop() + props.get("label_upgrade").vw.getHeight())));
        props.get("imageview_bc_upgrade").vw.setLeft((int)((props.get("label_upgrade").vw.getLeft() + props.get("label_upgrade").vw.getWidth() - props.get("imageview_bc_upgrade").vw.getWidth())));

        props.get("panel_settings_back").vw.setLeft((int)((props.get("panel_upgrade_back").vw.getLeft() + props.get("panel_upgrade_back").vw.getWidth() + Double.parseDouble(buttonSpacingDouble))));
        props.get("panel_settings_back").vw.setWidth((int)(((double)(props.get("panel_upgrade_back").vw.getLeft() + props.get("panel_upgrade_back").vw.getWidth() + Double.parseDouble(buttonSpacingDouble) + Double.parseDouble(tileWidthDouble) - (props.get("panel_upgrade_back").vw.getLeft() + props.get("panel_upgrade_back").vw.getWidth() + Double.parseDouble(buttonSpacingDouble))))));

        props.get("panel_settings_back").vw.setTop((int)(props.get("panel_schedule_back").vw.getTop()));
        props.get("panel_settings_back").vw.setHeight((int)(((double)(props.get("panel_schedule_back").vw.getTop() + props.get("panel_schedule_back").vw.getHeight() - props.get("panel_schedule_back").vw.getTop()))));

        props.get("imageview_urg_settings").vw.setLeft((int)((Double.parseDouble(tileWidthDouble) * 0.5D)));
        props.get("imageview_urg_settings").vw.setWidth((int)(((double)(Double.parseDouble(tileWidthDouble) - Double.parseDouble(tileWidthDouble) * 0.5D))));

        props.get("imageview_settings_icon").vw.setLeft((int)((Double.parseDouble(tileWidthDouble) * 0.7D)));
        props.get("imageview_settings_icon").vw.setWidth((int)(((double)(Double.parseDouble(tileWidthDouble) - Double.parseDouble(buttonSpacingDouble) - Double.parseDouble(tileWidthDouble) * 0.7D))));

        props.get("imageview_urg_settings").vw.setTop((int)(0d));
        props.get("imageview_urg_settings").vw.setHeight((int)(((double)(Double.parseDouble(tileWidthDouble) * 0.5D - 0d))));

        props.get("imageview_settings_icon").vw.setTop((int)(Double.parseDouble(buttonSpacingDouble)));
        props.get("imageview_settings_icon").vw.setHeight((int)(((double)(Double.parseDouble(tileWidthDouble) * 0.3D - Double.parseDouble(buttonSpacingDouble)))));

        props.get("label_settings").vw.setTop((int)((props.get("label_new_settings").vw.getTop() + props.get("label_new_settings").vw.getHeight())));
        props.get("label_settings").vw.setHeight((int)(((double)(props.get("panel_settings_back").vw.getHeight() - (props.get("label_new_settings").vw.getTop() + props.get("label_new_settings").vw.getHeight()) - (props.get("label_new_settings").vw.getTop() + props.get("label_new_settings").vw.getHeight())))));

        props.get("label_settings").vw.setLeft((int)(Double.parseDouble(buttonSpacingDouble)));
        props.get("label_settings").vw.setWidth((int)(((double)(props.get("imageview_settings_icon").vw.getLeft() + props.get("imageview_settings_icon").vw.getWidth() - Double.parseDouble(buttonSpacingDouble)))));

        // Same midpoint placement as in the games tile: half the caption width plus one gap.
        props.get("imageview_loc_settings").vw.setLeft((int)((props.get("label_settings").vw.getWidth() / 2D + Double.parseDouble(buttonSpacingDouble))));
        props.get("imageview_loc_settings").vw.setTop((int)((props.get("label_settings").vw.getTop() + props.get("label_settings").vw.getHeight())));

        // Pinned to the tile's top-left corner, one gap in each way.
        props.get("imageview_wd_settings").vw.setTop((int)(Double.parseDouble(buttonSpacingDouble)));
        props.get("imageview_wd_settings").vw.setLeft((int)(Double.parseDouble(buttonSpacingDouble)));

        props.get("imageview_soc_settings").vw.setTop((int)((props.get("label_settings").vw.getTop() + props.get("label_settings").vw.getHeight())));
        props.get("imageview_soc_settings").vw.setLeft((int)((props.get("label_settings").vw.getLeft() + props.get("label_settings").vw.getWidth() - props.get("imageview_soc_settings").vw.getWidth())));

        props.get("imageview_cd_settings").vw.setLeft((int)((props.get("label_settings").vw.getWidth() / 2D + Double.parseDouble(buttonSpacingDouble))));
        // It shares the left edge computed for the loc image but sits two gaps from the tile top,
        // 40 in the example.
        props.get("imageview_cd_settings").vw.setTop((int)(2D * Double.parseDouble(buttonSpacingDouble)));

        // The fourth bottom tile starts one gap after the settings tile and ends at 1260 in the
        // example, like the top row.
        props.get("panel_more_apps").vw.setLeft((int)((props.get("panel_settings_back").vw.getLeft() + props.get("panel_settings_back").vw.getWidth() + Double.parseDouble(buttonSpacingDouble))));
        props.get("panel_more_apps").vw.setWidth((int)(((double)(props.get("panel_settings_back").vw.getLeft() + props.get("panel_settings_back").vw.getWidth() + Double.parseDouble(buttonSpacingDouble) + Double.parseDouble(tileWidthDouble) - (props.get("panel_settings_back").vw.getLeft() + props.get("panel_settings_back").vw.getWidth() + Double.parseDouble(buttonSpacingDouble))))));

        props.get("panel_more_apps").vw.setTop((int)(props.get("panel_schedule_back").vw.getTop()));
        props.get("panel_more_apps").vw.setHeight((int)(((double)(props.get("panel_schedule_back").vw.getTop() + props.get("panel_schedule_back").vw.getHeight() - props.get("panel_schedule_back").vw.getTop()))));

        props.get("imageview_urcc_moreapps").vw.setLeft((int)((Double.parseDouble(tileWidthDouble) * 0.5D)));
        props.get("imageview_urcc_moreapps").vw.setWidth((int)(((double)(Double.parseDouble(tileWidthDouble) - Double.parseDouble(tileWidthDouble) * 0.5D))));

        props.get("imageview_moreapps_icon").vw.setLeft((int)((Double.parseDouble(tileWidthDouble) * 0.7D)));
        props.get("imageview_moreapps_icon").vw.setWidth((int)(((double)(Double.parseDouble(tileWidthDouble) - Double.parseDouble(buttonSpacingDouble) - Double.parseDouble(tileWidthDouble) * 0.7D))));

        props.get("imageview_urcc_moreapps").vw.setTop((int)(0d));
        props.get("imageview_urcc_moreapps").vw.setHeight((int)(((double)(Double.parseDouble(tileWidthDouble) * 0.5D - 0d))));

        props.get("imageview_moreapps_icon").vw.setTop((int)(Double.parseDouble(buttonSpacingDouble)));
        props.get("imageview_moreapps_icon").vw.setHeight((int)(((double)(Double.parseDouble(tileWidthDouble) * 0.3D - Double.parseDouble(buttonSpacingDouble)))));

        props.get("label_moreapps").vw.setTop((int)((props.get("label_new_moreapps").vw.getTop() + props.get("label_new_moreapps").vw.getHeight())));
        props.get("label_moreapps").vw.setHeight((int)(((double)(props.get("panel_more_apps").vw.getHeight() - (props.get("label_new_moreapps").vw.getTop() + props.get("label_new_moreapps").vw.getHeight()) - (props.get("label_new_moreapps").vw.getTop() + props.get("label_new_moreapps").vw.getHeight())))));

        props.get("label_moreapps").vw.setLeft((int)(Double.parseDouble(buttonSpacingDouble)));
        props.get("label_moreapps").vw.setWidth((int)(((double)(props.get("imageview_moreapps_icon").vw.getLeft() + props.get("imageview_moreapps_icon").vw.getWidth() - Double.parseDouble(buttonSpacingDouble)))));

        // Placed like the training tile's matching image: under the caption, 30 percent of the way
        // across.
        props.get("imageview_wc_moreapps").vw.setTop((int)((props.get("label_moreapps").vw.getTop() + props.get("label_moreapps").vw.getHeight())));
        props.get("imageview_wc_moreapps").vw.setLeft((int)((props.get("label_moreapps").vw.getLeft() + props.get("label_moreapps").vw.getWidth() * 0.3D)));

        // Bottom-right corner of the tile, one gap in, using the image's own scaled size.
        props.get("imageview_bc_moreapps").vw.setTop((int)((props.get("panel_more_apps").vw.getHeight() - Double.parseDouble(buttonSpacingDouble) - props.get("imageview_bc_moreapps").vw.getHeight())));
        props.get("imageview_bc_moreapps").vw.setLeft((int)((props.get("panel_more_apps").vw.getWidth() - Double.parseDouble(buttonSpacingDouble) - props.get("imageview_bc_moreapps").vw.getWidth())));

    }
}
