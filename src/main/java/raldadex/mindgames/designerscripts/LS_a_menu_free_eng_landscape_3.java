/*
 * Positions and sizes the views of a landscape menu screen, all held in a name-keyed map. A header
 * label and a second label are placed beside a trophy image, and the space below is split into two
 * rows of four equal cells. Each cell gets the same layout: a background panel, a corner image, a
 * square icon, a label on the lower half, and a few extra images placed near the label or pinned
 * to the cell's corners. The map's view geometry is the only shared state, and many lines read
 * what earlier lines just set, so the order of the statements is part of the result.
 */
package raldadex.mindgames.designerscripts;

import anywheresoftware.b4a.BA;

/**
 * Has no fields, so every call works only on the views and sizes passed to the one static method.
 */
public class LS_a_menu_free_eng_landscape_3 {
    /**
     * Looks up views with views.get(name).vw, so a name missing from the map makes get return null
     * and the call throws a NullPointerException. width and height are the screen size in pixels,
     * and scale multiplies the fixed gaps. In the examples below, width is 1280, height is 720 and
     * scale is 2, so spacing is 20.
     */
    public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View view, anywheresoftware.b4a.keywords.LayoutValues lv,
            java.util.Map userdata, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width,
            int height, float scale) throws Exception{
// The rate must be set before scaleAll, which applies it to the views in the map. Every later line
// reads sizes after this scaling, including views this method never resizes.
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3d);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
// Leaves a gap after the trophy image equal to the trophy's own left margin. Example: with the
// trophy at left 10 and width 40, the label starts at 40 + 10 + 10 = 60.
views.get("label_welcome").vw.setLeft((int)((views.get("imageview_trophy").vw.getLeft()+views.get("imageview_trophy").vw.getWidth())+views.get("imageview_trophy").vw.getLeft()));
// Subtracting the label's own left from half the screen width, less 5*scale, puts its right edge
// at width*0.5 - 5*scale. Example: 640 - 10 - 60 = 570 wide, so the label ends at 630.
views.get("label_welcome").vw.setWidth((int)(width*0.5-5.0*scale-(views.get("imageview_trophy").vw.getLeft()+views.get("imageview_trophy").vw.getWidth()+views.get("imageview_trophy").vw.getLeft())));
// Depends on the welcome label's final left and width from the two lines above, so it must stay
// after them.
views.get("label_train").vw.setLeft((int)((views.get("label_welcome").vw.getLeft()+views.get("label_welcome").vw.getWidth())+10.0*scale));
// Stretches the label to stop 10*scale before the settings image's current left. That image is
// never moved here, so its scaled position decides this width.
views.get("label_train").vw.setWidth((int)(views.get("imageview_settings").vw.getLeft()-10.0*scale-(views.get("label_welcome").vw.getLeft()+views.get("label_welcome").vw.getWidth()+10.0*scale)));
// script variables are held as strings and parsed back on every use
String spacing = BA.NumberToString(10.0*scale);
// Splits the height below the welcome label, minus two gaps, into two rows. Example: with the
// label's bottom at 100, (720 - 100 - 40) / 2 = 290.
String rowheight = BA.NumberToString((height*1.0-(views.get("label_welcome").vw.getTop()+views.get("label_welcome").vw.getHeight())-Double.parseDouble(spacing)*2.0)/2.0);
// Starts the top panel one spacing below the welcome label's bottom: 100 + 20 = 120.
views.get("panel_menu_top").vw.setTop((int)((views.get("label_welcome").vw.getTop()+views.get("label_welcome").vw.getHeight())+Double.parseDouble(spacing)));
// The label's bottom and the spacing cancel out, so the height is just rowheight, 290 in the
// example.
views.get("panel_menu_top").vw.setHeight((int)(Double.parseDouble(rowheight)+(views.get("label_welcome").vw.getTop()+views.get("label_welcome").vw.getHeight())+Double.parseDouble(spacing)-(views.get("label_welcome").vw.getTop()+views.get("label_welcome").vw.getHeight()+Double.parseDouble(spacing))));
// Starts the bottom panel one spacing below the top panel's bottom: 120 + 290 + 20 = 430.
views.get("panel_menu_bottom").vw.setTop((int)((views.get("panel_menu_top").vw.getTop()+views.get("panel_menu_top").vw.getHeight())+Double.parseDouble(spacing)));
// This reduces to rowheight - spacing, 270 in the example, so the bottom panel is one spacing
// shorter than the top one and ends at 700.
views.get("panel_menu_bottom").vw.setHeight((int)((views.get("panel_menu_top").vw.getTop()+views.get("panel_menu_top").vw.getHeight())+Double.parseDouble(rowheight)-(views.get("panel_menu_top").vw.getTop()+views.get("panel_menu_top").vw.getHeight()+Double.parseDouble(spacing))));
// Fits four columns and five gaps across the top panel's current width, which this method never
// sets. Example: (1240 - 100) / 4 = 285. Both rows reuse this width.
String columnwidth = BA.NumberToString((views.get("panel_menu_top").vw.getWidth()-Double.parseDouble(spacing)*5.0)/4.0);
// row 1, column 1
views.get("panel_trainingcenter_back").vw.setLeft((int)Double.parseDouble(spacing));
// The spacing terms cancel out, leaving the width at columnwidth, 285.
views.get("panel_trainingcenter_back").vw.setWidth((int)(Double.parseDouble(columnwidth)+Double.parseDouble(spacing)-Double.parseDouble(spacing)));
views.get("panel_trainingcenter_back").vw.setTop(0);
// Top-row cells take the full row height, 290, from the top of their parent.
views.get("panel_trainingcenter_back").vw.setHeight((int)(Double.parseDouble(rowheight)-0.0));
// Saves the cell height after the int cast, 290, so all four top-row labels split the same value.
String baclheight = BA.NumberToString(views.get("panel_trainingcenter_back").vw.getHeight());
// The corner image covers the right half of the column: both left and width are int(142.5) = 142.
views.get("imageview_uroc_trainingcenter").vw.setLeft((int)(Double.parseDouble(columnwidth)*0.5));
// The image's width comes from the same columnwidth as its left, so it lines up with the column's
// right half.
views.get("imageview_uroc_trainingcenter").vw.setWidth((int)(Double.parseDouble(columnwidth)-Double.parseDouble(columnwidth)*0.5));
// Puts the icon at 70% of the column width: int(199.5) = 199.
views.get("imageview_trainingcenter_icon").vw.setLeft((int)(Double.parseDouble(columnwidth)*0.7));
// The width works out to 0.3*columnwidth - spacing: int(65.5) = 65, so the icon's right edge, 264,
// sits about one spacing inside the column.
views.get("imageview_trainingcenter_icon").vw.setWidth((int)(Double.parseDouble(columnwidth)-Double.parseDouble(spacing)-Double.parseDouble(columnwidth)*0.7));
views.get("imageview_uroc_trainingcenter").vw.setTop(0);
// The height comes from the column width, not the row height, so the corner image stays square:
// 142 by 142.
views.get("imageview_uroc_trainingcenter").vw.setHeight((int)(Double.parseDouble(columnwidth)*0.5-0.0));
views.get("imageview_trainingcenter_icon").vw.setTop((int)Double.parseDouble(spacing));
// Uses the same 0.3*columnwidth - spacing as the width, so the icon is square, 65 by 65, starting
// one spacing down.
views.get("imageview_trainingcenter_icon").vw.setHeight((int)(Double.parseDouble(columnwidth)*0.3-Double.parseDouble(spacing)));
// Puts the label on the lower half of the cell: it starts at 145.
views.get("label_trainingcenter").vw.setTop((int)(Double.parseDouble(baclheight)*0.5));
// Subtracting half from the whole gives the lower half, 145 tall, so the label's bottom is the
// cell's bottom.
views.get("label_trainingcenter").vw.setHeight((int)(Double.parseDouble(baclheight)-Double.parseDouble(baclheight)*0.5));
// Indents the label one spacing from the cell's left edge.
views.get("label_trainingcenter").vw.setLeft((int)Double.parseDouble(spacing));
// Reads the icon's final bounds, so it must come after the icon lines. The label ends at the
// icon's right edge: 264 - 20 = 244 wide.
views.get("label_trainingcenter").vw.setWidth((int)((views.get("imageview_trainingcenter_icon").vw.getLeft()+views.get("imageview_trainingcenter_icon").vw.getWidth())-Double.parseDouble(spacing)));
// Places the image's top at the label's bottom, which is the cell's bottom edge, 290.
views.get("imageview_wc_trainingcenter").vw.setTop(views.get("label_trainingcenter").vw.getTop()+views.get("label_trainingcenter").vw.getHeight());
// Indents the image by 30% of the label's width: 20 + int(73.2) = 93. The image keeps its scaled
// size.
views.get("imageview_wc_trainingcenter").vw.setLeft((int)(views.get("label_trainingcenter").vw.getLeft()+views.get("label_trainingcenter").vw.getWidth()*0.3));
// Pins the image to the cell's bottom edge, one spacing in, using its own unchanged scaled height.
views.get("imageview_cc_trainingcenter").vw.setTop((int)(views.get("panel_trainingcenter_back").vw.getHeight()-Double.parseDouble(spacing)-views.get("imageview_cc_trainingcenter").vw.getHeight()));
// Completes the pin to the bottom-right corner: 285 - 20 minus the image's width.
views.get("imageview_cc_trainingcenter").vw.setLeft((int)(views.get("panel_trainingcenter_back").vw.getWidth()-Double.parseDouble(spacing)-views.get("imageview_cc_trainingcenter").vw.getWidth()));
// row 1, column 2
views.get("panel_gameslist_back").vw.setLeft((int)((views.get("panel_trainingcenter_back").vw.getLeft()+views.get("panel_trainingcenter_back").vw.getWidth())+Double.parseDouble(spacing)));
// The previous cell's right edge and the spacing cancel out, leaving columnwidth, 285.
views.get("panel_gameslist_back").vw.setWidth((int)((views.get("panel_trainingcenter_back").vw.getLeft()+views.get("panel_trainingcenter_back").vw.getWidth())+Double.parseDouble(spacing)+Double.parseDouble(columnwidth)-(views.get("panel_trainingcenter_back").vw.getLeft()+views.get("panel_trainingcenter_back").vw.getWidth()+Double.parseDouble(spacing))));
// Copies the first cell's top so the whole row lines up.
views.get("panel_gameslist_back").vw.setTop(views.get("panel_trainingcenter_back").vw.getTop());
// This reduces to the first cell's height, 290.
views.get("panel_gameslist_back").vw.setHeight(views.get("panel_trainingcenter_back").vw.getTop()+views.get("panel_trainingcenter_back").vw.getHeight()-views.get("panel_trainingcenter_back").vw.getTop());
// Uses the same offsets as column 1 without adding this cell's left, so the inner views are
// measured from this cell.
views.get("imageview_urcc_gameslist").vw.setLeft((int)(Double.parseDouble(columnwidth)*0.5));
views.get("imageview_urcc_gameslist").vw.setWidth((int)(Double.parseDouble(columnwidth)-Double.parseDouble(columnwidth)*0.5));
views.get("imageview_gameslist_icon").vw.setLeft((int)(Double.parseDouble(columnwidth)*0.7));
views.get("imageview_gameslist_icon").vw.setWidth((int)(Double.parseDouble(columnwidth)-Double.parseDouble(spacing)-Double.parseDouble(columnwidth)*0.7));
views.get("imageview_urcc_gameslist").vw.setTop(0);
views.get("imageview_urcc_gameslist").vw.setHeight((int)(Double.parseDouble(columnwidth)*0.5-0.0));
views.get("imageview_gameslist_icon").vw.setTop((int)Double.parseDouble(spacing));
views.get("imageview_gameslist_icon").vw.setHeight((int)(Double.parseDouble(columnwidth)*0.3-Double.parseDouble(spacing)));
views.get("label_gameslist").vw.setTop((int)(Double.parseDouble(baclheight)*0.5));
views.get("label_gameslist").vw.setHeight((int)(Double.parseDouble(baclheight)-Double.parseDouble(baclheight)*0.5));
views.get("label_gameslist").vw.setLeft((int)Double.parseDouble(spacing));
views.get("label_gameslist").vw.setWidth((int)((views.get("imageview_gameslist_icon").vw.getLeft()+views.get("imageview_gameslist_icon").vw.getWidth())-Double.parseDouble(spacing)));
// Starts at half the label's width plus one spacing: 244 / 2.0 + 20 = 142.
views.get("imageview_oc_gameslist").vw.setLeft((int)(views.get("label_gameslist").vw.getWidth()/2.0+Double.parseDouble(spacing)));
// Hangs directly under the label, at the cell's bottom edge.
views.get("imageview_oc_gameslist").vw.setTop(views.get("label_gameslist").vw.getTop()+views.get("label_gameslist").vw.getHeight());
// Pins the image to the bottom-right corner, one spacing in.
views.get("imageview_wd_gameslist").vw.setTop((int)(views.get("panel_gameslist_back").vw.getHeight()-Double.parseDouble(spacing)-views.get("imageview_wd_gameslist").vw.getHeight()));
views.get("imageview_wd_gameslist").vw.setLeft((int)(views.get("panel_gameslist_back").vw.getWidth()-Double.parseDouble(spacing)-views.get("imageview_wd_gameslist").vw.getWidth()));
// The label's height is an int, so height/2 uses integer division: 145 + 72 + 20 = 237.
views.get("imageview_soc_gameslist").vw.setTop((int)((views.get("label_gameslist").vw.getTop()+views.get("label_gameslist").vw.getHeight()/2)+Double.parseDouble(spacing)));
// Starts at the label's right edge, 264, which is also the icon's right edge.
views.get("imageview_soc_gameslist").vw.setLeft(views.get("label_gameslist").vw.getLeft()+views.get("label_gameslist").vw.getWidth());
// Pins the image to the bottom-left corner, one spacing in, with its scaled height.
views.get("imageview_cd_gameslist").vw.setLeft((int)Double.parseDouble(spacing));
views.get("imageview_cd_gameslist").vw.setTop((int)(views.get("panel_gameslist_back").vw.getHeight()-Double.parseDouble(spacing)-views.get("imageview_cd_gameslist").vw.getHeight()));
// row 1, column 3
views.get("panel_learning_back").vw.setLeft((int)((views.get("panel_gameslist_back").vw.getLeft()+views.get("panel_gameslist_back").vw.getWidth())+Double.parseDouble(spacing)));
views.get("panel_learning_back").vw.setWidth((int)((views.get("panel_gameslist_back").vw.getLeft()+views.get("panel_gameslist_back").vw.getWidth())+Double.parseDouble(spacing)+Double.parseDouble(columnwidth)-(views.get("panel_gameslist_back").vw.getLeft()+views.get("panel_gameslist_back").vw.getWidth()+Double.parseDouble(spacing))));
views.get("panel_learning_back").vw.setTop(views.get("panel_trainingcenter_back").vw.getTop());
views.get("panel_learning_back").vw.setHeight(views.get("panel_trainingcenter_back").vw.getTop()+views.get("panel_trainingcenter_back").vw.getHeight()-views.get("panel_trainingcenter_back").vw.getTop());
views.get("imageview_uroc_learning").vw.setLeft((int)(Double.parseDouble(columnwidth)*0.5));
views.get("imageview_uroc_learning").vw.setWidth((int)(Double.parseDouble(columnwidth)-Double.parseDouble(columnwidth)*0.5));
views.get("imageview_learning_icon").vw.setLeft((int)(Double.parseDouble(columnwidth)*0.7));
views.get("imageview_learning_icon").vw.setWidth((int)(Double.parseDouble(columnwidth)-Double.parseDouble(spacing)-Double.parseDouble(columnwidth)*0.7));
views.get("imageview_uroc_learning").vw.setTop(0);
views.get("imageview_uroc_learning").vw.setHeight((int)(Double.parseDouble(columnwidth)*0.5-0.0));
views.get("imageview_learning_icon").vw.setTop((int)Double.parseDouble(spacing));
views.get("imageview_learning_icon").vw.setHeight((int)(Double.parseDouble(columnwidth)*0.3-Double.parseDouble(spacing)));
views.get("label_learning").vw.setTop((int)(Double.parseDouble(baclheight)*0.5));
views.get("label_learning").vw.setHeight((int)(Double.parseDouble(baclheight)-Double.parseDouble(baclheight)*0.5));
views.get("label_learning").vw.setLeft((int)Double.parseDouble(spacing));
views.get("label_learning").vw.setWidth((int)((views.get("imageview_learning_icon").vw.getLeft()+views.get("imageview_learning_icon").vw.getWidth())-Double.parseDouble(spacing)));
// Uses the cell's top plus its height, unlike the other columns. The top was copied as 0, so this
// matches pinning one spacing above the bottom.
views.get("imageview_loc_learning").vw.setTop((int)((views.get("panel_learning_back").vw.getTop()+views.get("panel_learning_back").vw.getHeight())-Double.parseDouble(spacing)-views.get("imageview_loc_learning").vw.getHeight()));
views.get("imageview_loc_learning").vw.setLeft((int)Double.parseDouble(spacing));
// Sits three spacings above the cell's bottom: 290 - 60 minus the image's height.
views.get("imageview_wd_learning").vw.setTop((int)((views.get("panel_learning_back").vw.getTop()+views.get("panel_learning_back").vw.getHeight())-Double.parseDouble(spacing)*3.0-views.get("imageview_wd_learning").vw.getHeight()));
// Indents to 30% of the column width: int(85.5) = 85.
views.get("imageview_wd_learning").vw.setLeft((int)(Double.parseDouble(columnwidth)*0.3));
views.get("imageview_soc_learning").vw.setTop(views.get("label_learning").vw.getTop()+views.get("label_learning").vw.getHeight());
// Right-aligns the image with the label's right edge by subtracting its own width.
views.get("imageview_soc_learning").vw.setLeft(views.get("label_learning").vw.getLeft()+views.get("label_learning").vw.getWidth()-views.get("imageview_soc_learning").vw.getWidth());
// Integer division again: 0 + 142/2 = 71, minus the image's height, so its bottom lands on the
// corner image's vertical midpoint.
views.get("imageview_cd_learning").vw.setTop(views.get("imageview_uroc_learning").vw.getTop()+views.get("imageview_uroc_learning").vw.getHeight()/2-views.get("imageview_cd_learning").vw.getHeight());
// Puts the image flush against the left side of the corner image, at 142 minus its own width.
views.get("imageview_cd_learning").vw.setLeft(views.get("imageview_uroc_learning").vw.getLeft()-views.get("imageview_cd_learning").vw.getWidth());
// row 1, column 4
views.get("panel_scores_back").vw.setLeft((int)((views.get("panel_learning_back").vw.getLeft()+views.get("panel_learning_back").vw.getWidth())+Double.parseDouble(spacing)));
views.get("panel_scores_back").vw.setWidth((int)((views.get("panel_learning_back").vw.getLeft()+views.get("panel_learning_back").vw.getWidth())+Double.parseDouble(spacing)+Double.parseDouble(columnwidth)-(views.get("panel_learning_back").vw.getLeft()+views.get("panel_learning_back").vw.getWidth()+Double.parseDouble(spacing))));
views.get("panel_scores_back").vw.setTop(views.get("panel_trainingcenter_back").vw.getTop());
views.get("panel_scores_back").vw.setHeight(views.get("panel_trainingcenter_back").vw.getTop()+views.get("panel_trainingcenter_back").vw.getHeight()-views.get("panel_trainingcenter_back").vw.getTop());
views.get("imageview_urpc_scores").vw.setLeft((int)(Double.parseDouble(columnwidth)*0.5));
views.get("imageview_urpc_scores").vw.setWidth((int)(Double.parseDouble(columnwidth)-Double.parseDouble(columnwidth)*0.5));
views.get("imageview_scores_icon").vw.setLeft((int)(Double.parseDouble(columnwidth)*0.7));
views.get("imageview_scores_icon").vw.setWidth((int)(Double.parseDouble(columnwidth)-Double.parseDouble(spacing)-Double.parseDouble(columnwidth)*0.7));
views.get("imageview_urpc_scores").vw.setTop(0);
views.get("imageview_urpc_scores").vw.setHeight((int)(Double.parseDouble(columnwidth)*0.5-0.0));
views.get("imageview_scores_icon").vw.setTop((int)Double.parseDouble(spacing));
views.get("imageview_scores_icon").vw.setHeight((int)(Double.parseDouble(columnwidth)*0.3-Double.parseDouble(spacing)));
views.get("label_scores").vw.setTop((int)(Double.parseDouble(baclheight)*0.5));
views.get("label_scores").vw.setHeight((int)(Double.parseDouble(baclheight)-Double.parseDouble(baclheight)*0.5));
views.get("label_scores").vw.setLeft((int)Double.parseDouble(spacing));
views.get("label_scores").vw.setWidth((int)((views.get("imageview_scores_icon").vw.getLeft()+views.get("imageview_scores_icon").vw.getWidth())-Double.parseDouble(spacing)));
// Pins the image to the bottom-left corner, one spacing in.
views.get("imageview_wc_scores").vw.setLeft((int)Double.parseDouble(spacing));
views.get("imageview_wc_scores").vw.setTop((int)(views.get("panel_scores_back").vw.getHeight()-Double.parseDouble(spacing)-views.get("imageview_wc_scores").vw.getHeight()));
// Hangs under the label and is right-aligned to it by the next line.
views.get("imageview_bc_scores").vw.setTop(views.get("label_scores").vw.getTop()+views.get("label_scores").vw.getHeight());
views.get("imageview_bc_scores").vw.setLeft(views.get("label_scores").vw.getLeft()+views.get("label_scores").vw.getWidth()-views.get("imageview_bc_scores").vw.getWidth());
// row 2, column 1
views.get("panel_schedule_back").vw.setLeft((int)Double.parseDouble(spacing));
// The spacing terms cancel out, leaving columnwidth.
views.get("panel_schedule_back").vw.setWidth((int)(Double.parseDouble(spacing)+Double.parseDouble(columnwidth)-Double.parseDouble(spacing)));
views.get("panel_schedule_back").vw.setTop(0);
// Takes the bottom panel's height, 270, not rowheight, so this row's cells are one spacing shorter
// than the top row's.
views.get("panel_schedule_back").vw.setHeight((int)(views.get("panel_menu_bottom").vw.getHeight()-0.0));
// A separate saved height, 270, is needed because the second row's labels split this value rather
// than 290.
String baclheight2 = BA.NumberToString(views.get("panel_schedule_back").vw.getHeight());
views.get("imageview_urcc_schedule").vw.setLeft((int)(Double.parseDouble(columnwidth)*0.5));
views.get("imageview_urcc_schedule").vw.setWidth((int)(Double.parseDouble(columnwidth)-Double.parseDouble(columnwidth)*0.5));
views.get("imageview_schedule_icon").vw.setLeft((int)(Double.parseDouble(columnwidth)*0.7));
views.get("imageview_schedule_icon").vw.setWidth((int)(Double.parseDouble(columnwidth)-Double.parseDouble(spacing)-Double.parseDouble(columnwidth)*0.7));
views.get("imageview_urcc_schedule").vw.setTop(0);
views.get("imageview_urcc_schedule").vw.setHeight((int)(Double.parseDouble(columnwidth)*0.5-0.0));
views.get("imageview_schedule_icon").vw.setTop((int)Double.parseDouble(spacing));
views.get("imageview_schedule_icon").vw.setHeight((int)(Double.parseDouble(columnwidth)*0.3-Double.parseDouble(spacing)));
// The lower half of the 270 cell: the label starts at 135 and is 135 tall.
views.get("label_schedule").vw.setTop((int)(Double.parseDouble(baclheight2)*0.5));
views.get("label_schedule").vw.setHeight((int)(Double.parseDouble(baclheight2)-Double.parseDouble(baclheight2)*0.5));
views.get("label_schedule").vw.setLeft((int)Double.parseDouble(spacing));
views.get("label_schedule").vw.setWidth((int)((views.get("imageview_schedule_icon").vw.getLeft()+views.get("imageview_schedule_icon").vw.getWidth())-Double.parseDouble(spacing)));
// Pins the image to the bottom-left corner, one spacing in, measured from the cell's top plus its
// height.
views.get("imageview_loc_schedule").vw.setTop((int)((views.get("panel_schedule_back").vw.getTop()+views.get("panel_schedule_back").vw.getHeight())-Double.parseDouble(spacing)-views.get("imageview_loc_schedule").vw.getHeight()));
views.get("imageview_loc_schedule").vw.setLeft((int)Double.parseDouble(spacing));
// Uses the same bottom inset as the line above, but at the right corner.
views.get("imageview_wd_schedule").vw.setTop((int)((views.get("panel_schedule_back").vw.getTop()+views.get("panel_schedule_back").vw.getHeight())-Double.parseDouble(spacing)-views.get("imageview_wd_schedule").vw.getHeight()));
views.get("imageview_wd_schedule").vw.setLeft((int)(views.get("panel_schedule_back").vw.getWidth()-Double.parseDouble(spacing)-views.get("imageview_wd_schedule").vw.getWidth()));
// Hangs under the label with its left at the label's right edge, 264.
views.get("imageview_soc_schedule").vw.setTop(views.get("label_schedule").vw.getTop()+views.get("label_schedule").vw.getHeight());
views.get("imageview_soc_schedule").vw.setLeft(views.get("label_schedule").vw.getLeft()+views.get("label_schedule").vw.getWidth());
// Uses the same midpoint rule as the learning cell: the image's bottom sits at 71, and it is flush
// left of the corner image.
views.get("imageview_cd_schedule").vw.setTop(views.get("imageview_urcc_schedule").vw.getTop()+views.get("imageview_urcc_schedule").vw.getHeight()/2-views.get("imageview_cd_schedule").vw.getHeight());
views.get("imageview_cd_schedule").vw.setLeft(views.get("imageview_urcc_schedule").vw.getLeft()-views.get("imageview_cd_schedule").vw.getWidth());
// row 2, column 2
views.get("panel_upgrade_back").vw.setLeft((int)((views.get("panel_schedule_back").vw.getLeft()+views.get("panel_schedule_back").vw.getWidth())+Double.parseDouble(spacing)));
views.get("panel_upgrade_back").vw.setWidth((int)((views.get("panel_schedule_back").vw.getLeft()+views.get("panel_schedule_back").vw.getWidth())+Double.parseDouble(spacing)+Double.parseDouble(columnwidth)-(views.get("panel_schedule_back").vw.getLeft()+views.get("panel_schedule_back").vw.getWidth()+Double.parseDouble(spacing))));
views.get("panel_upgrade_back").vw.setTop(views.get("panel_schedule_back").vw.getTop());
// This reduces to the first second-row cell's height, 270.
views.get("panel_upgrade_back").vw.setHeight(views.get("panel_schedule_back").vw.getTop()+views.get("panel_schedule_back").vw.getHeight()-views.get("panel_schedule_back").vw.getTop());
views.get("imageview_urpgc_upgrade").vw.setLeft((int)(Double.parseDouble(columnwidth)*0.5));
views.get("imageview_urpgc_upgrade").vw.setWidth((int)(Double.parseDouble(columnwidth)-Double.parseDouble(columnwidth)*0.5));
views.get("imageview_upgrade_icon").vw.setLeft((int)(Double.parseDouble(columnwidth)*0.7));
views.get("imageview_upgrade_icon").vw.setWidth((int)(Double.parseDouble(columnwidth)-Double.parseDouble(spacing)-Double.parseDouble(columnwidth)*0.7));
views.get("imageview_urpgc_upgrade").vw.setTop(0);
views.get("imageview_urpgc_upgrade").vw.setHeight((int)(Double.parseDouble(columnwidth)*0.5-0.0));
views.get("imageview_upgrade_icon").vw.setTop((int)Double.parseDouble(spacing));
views.get("imageview_upgrade_icon").vw.setHeight((int)(Double.parseDouble(columnwidth)*0.3-Double.parseDouble(spacing)));
views.get("label_upgrade").vw.setTop((int)(Double.parseDouble(baclheight2)*0.5));
views.get("label_upgrade").vw.setHeight((int)(Double.parseDouble(baclheight2)-Double.parseDouble(baclheight2)*0.5));
views.get("label_upgrade").vw.setLeft((int)Double.parseDouble(spacing));
views.get("label_upgrade").vw.setWidth((int)((views.get("imageview_upgrade_icon").vw.getLeft()+views.get("imageview_upgrade_icon").vw.getWidth())-Double.parseDouble(spacing)));
// Pins the image to the bottom-left corner, one spacing in.
views.get("imageview_wc_upgrade").vw.setLeft((int)Double.parseDouble(spacing));
views.get("imageview_wc_upgrade").vw.setTop((int)(views.get("panel_upgrade_back").vw.getHeight()-Double.parseDouble(spacing)-views.get("imageview_wc_upgrade").vw.getHeight()));
// Hangs under the label and is right-aligned to it by the next line.
views.get("imageview_bc_upgrade").vw.setTop(views.get("label_upgrade").vw.getTop()+views.get("label_upgrade").vw.getHeight());
views.get("imageview_bc_upgrade").vw.setLeft(views.get("label_upgrade").vw.getLeft()+views.get("label_upgrade").vw.getWidth()-views.get("imageview_bc_upgrade").vw.getWidth());
// row 2, column 3
views.get("panel_settings_back").vw.setLeft((int)((views.get("panel_upgrade_back").vw.getLeft()+views.get("panel_upgrade_back").vw.getWidth())+Double.parseDouble(spacing)));
views.get("panel_settings_back").vw.setWidth((int)((views.get("panel_upgrade_back").vw.getLeft()+views.get("panel_upgrade_back").vw.getWidth())+Double.parseDouble(spacing)+Double.parseDouble(columnwidth)-(views.get("panel_upgrade_back").vw.getLeft()+views.get("panel_upgrade_back").vw.getWidth()+Double.parseDouble(spacing))));
views.get("panel_settings_back").vw.setTop(views.get("panel_schedule_back").vw.getTop());
views.get("panel_settings_back").vw.setHeight(views.get("panel_schedule_back").vw.getTop()+views.get("panel_schedule_back").vw.getHeight()-views.get("panel_schedule_back").vw.getTop());
views.get("imageview_urg_settings").vw.setLeft((int)(Double.parseDouble(columnwidth)*0.5));
views.get("imageview_urg_settings").vw.setWidth((int)(Double.parseDouble(columnwidth)-Double.parseDouble(columnwidth)*0.5));
views.get("imageview_settings_icon").vw.setLeft((int)(Double.parseDouble(columnwidth)*0.7));
views.get("imageview_settings_icon").vw.setWidth((int)(Double.parseDouble(columnwidth)-Double.parseDouble(spacing)-Double.parseDouble(columnwidth)*0.7));
views.get("imageview_urg_settings").vw.setTop(0);
views.get("imageview_urg_settings").vw.setHeight((int)(Double.parseDouble(columnwidth)*0.5-0.0));
views.get("imageview_settings_icon").vw.setTop((int)Double.parseDouble(spacing));
views.get("imageview_settings_icon").vw.setHeight((int)(Double.parseDouble(columnwidth)*0.3-Double.parseDouble(spacing)));
views.get("label_settings").vw.setTop((int)(Double.parseDouble(baclheight2)*0.5));
views.get("label_settings").vw.setHeight((int)(Double.parseDouble(baclheight2)-Double.parseDouble(baclheight2)*0.5));
views.get("label_settings").vw.setLeft((int)Double.parseDouble(spacing));
views.get("label_settings").vw.setWidth((int)((views.get("imageview_settings_icon").vw.getLeft()+views.get("imageview_settings_icon").vw.getWidth())-Double.parseDouble(spacing)));
// Starts at half the label's width plus one spacing, 142, under the label as set next.
views.get("imageview_loc_settings").vw.setLeft((int)(views.get("label_settings").vw.getWidth()/2.0+Double.parseDouble(spacing)));
views.get("imageview_loc_settings").vw.setTop(views.get("label_settings").vw.getTop()+views.get("label_settings").vw.getHeight());
// Pins the image to the top-left corner, one spacing in.
views.get("imageview_wd_settings").vw.setTop((int)Double.parseDouble(spacing));
views.get("imageview_wd_settings").vw.setLeft((int)Double.parseDouble(spacing));
// Hangs under the label and is right-aligned to it by the next line.
views.get("imageview_soc_settings").vw.setTop(views.get("label_settings").vw.getTop()+views.get("label_settings").vw.getHeight());
views.get("imageview_soc_settings").vw.setLeft(views.get("label_settings").vw.getLeft()+views.get("label_settings").vw.getWidth()-views.get("imageview_soc_settings").vw.getWidth());
// Shares its left, 142, with the image placed below the label, but sits two spacings from the top:
// 40.
views.get("imageview_cd_settings").vw.setLeft((int)(views.get("label_settings").vw.getWidth()/2.0+Double.parseDouble(spacing)));
views.get("imageview_cd_settings").vw.setTop((int)(Double.parseDouble(spacing)*2.0));
// row 2, column 4
views.get("panel_more_apps").vw.setLeft((int)((views.get("panel_settings_back").vw.getLeft()+views.get("panel_settings_back").vw.getWidth())+Double.parseDouble(spacing)));
views.get("panel_more_apps").vw.setWidth((int)((views.get("panel_settings_back").vw.getLeft()+views.get("panel_settings_back").vw.getWidth())+Double.parseDouble(spacing)+Double.parseDouble(columnwidth)-(views.get("panel_settings_back").vw.getLeft()+views.get("panel_settings_back").vw.getWidth()+Double.parseDouble(spacing))));
views.get("panel_more_apps").vw.setTop(views.get("panel_schedule_back").vw.getTop());
// This reduces to the first second-row cell's height, 270.
views.get("panel_more_apps").vw.setHeight(views.get("panel_schedule_back").vw.getTop()+views.get("panel_schedule_back").vw.getHeight()-views.get("panel_schedule_back").vw.getTop());
views.get("imageview_urcc_moreapps").vw.setLeft((int)(Double.parseDouble(columnwidth)*0.5));
views.get("imageview_urcc_moreapps").vw.setWidth((int)(Double.parseDouble(columnwidth)-Double.parseDouble(columnwidth)*0.5));
views.get("imageview_moreapps_icon").vw.setLeft((int)(Double.parseDouble(columnwidth)*0.7));
views.get("imageview_moreapps_icon").vw.setWidth((int)(Double.parseDouble(columnwidth)-Double.parseDouble(spacing)-Double.parseDouble(columnwidth)*0.7));
views.get("imageview_urcc_moreapps").vw.setTop(0);
views.get("imageview_urcc_moreapps").vw.setHeight((int)(Double.parseDouble(columnwidth)*0.5-0.0));
views.get("imageview_moreapps_icon").vw.setTop((int)Double.parseDouble(spacing));
views.get("imageview_moreapps_icon").vw.setHeight((int)(Double.parseDouble(columnwidth)*0.3-Double.parseDouble(spacing)));
views.get("label_moreapps").vw.setTop((int)(Double.parseDouble(baclheight2)*0.5));
views.get("label_moreapps").vw.setHeight((int)(Double.parseDouble(baclheight2)-Double.parseDouble(baclheight2)*0.5));
views.get("label_moreapps").vw.setLeft((int)Double.parseDouble(spacing));
views.get("label_moreapps").vw.setWidth((int)((views.get("imageview_moreapps_icon").vw.getLeft()+views.get("imageview_moreapps_icon").vw.getWidth())-Double.parseDouble(spacing)));
// Repeats the training cell's placement: directly under the label, 30% of its width in.
views.get("imageview_wc_moreapps").vw.setTop(views.get("label_moreapps").vw.getTop()+views.get("label_moreapps").vw.getHeight());
views.get("imageview_wc_moreapps").vw.setLeft((int)(views.get("label_moreapps").vw.getLeft()+views.get("label_moreapps").vw.getWidth()*0.3));
// Pins the image to the bottom-right corner, one spacing in, using its own scaled size.
views.get("imageview_bc_moreapps").vw.setTop((int)(views.get("panel_more_apps").vw.getHeight()-Double.parseDouble(spacing)-views.get("imageview_bc_moreapps").vw.getHeight()));
views.get("imageview_bc_moreapps").vw.setLeft((int)(views.get("panel_more_apps").vw.getWidth()-Double.parseDouble(spacing)-views.get("imageview_bc_moreapps").vw.getWidth()));
}
}
