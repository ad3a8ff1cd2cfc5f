/*
 * Computes positions and sizes for a landscape menu screen made of a header and eight cards. After
 * every view is scaled, a welcome label and a second label are laid out across the header. The
 * height below them is split into two stacked rows, and each row's width is split into four equal
 * cards. Inside each card the same rules place a square corner image, a square icon and a title
 * label, plus a few small images whose sizes come from scaling. All spacing derives from padding,
 * rowWidthRight and columnWidth, and the statements must run in order because later ones read
 * geometry that earlier ones set.
 */
package raldadex.mindgames.designerscripts;

import anywheresoftware.b4a.BA;

/**
 * Holds one static layout routine and no fields, so every value it uses comes from its arguments
 * and from the views themselves.
 */
public class LS_menu_free_eng_landscape {

    /**
     * Lays out a screen of width by height pixels, with scale multiplying every fixed spacing.
     * Each key looked up must be present in views: get returns null for a missing key, and the
     * following .vw access then throws. The getLeft, getTop, getWidth and getHeight reads return
     * whatever was set earlier in this method or by scaleAll, so reordering statements changes the
     * results.
     */
    public static void LS_general(java.util.LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
    // Sets the rate for the scaleAll call that follows, which resizes every view in the map before
    // any explicit placement. The label_new_* labels, panel_menu_top's width and the sizes of the
    // small images are never set below, so they keep exactly this scaled geometry.
    anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3); 
	anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
		// Places label_welcome after imageview_trophy with a gap equal to the trophy's own left
		// margin: left = trophy.left + trophy's right edge. Example: a trophy at left 10 with
		// width 60 gives 10 + 70 = 80.
		views.get("label_welcome").vw.setLeft((int)((views.get("imageview_trophy").vw.getLeft())+(views.get("imageview_trophy").vw.getLeft()+views.get("imageview_trophy").vw.getWidth())));
// The width makes the label end 5*scale short of the screen's horizontal middle. With width 1280,
// scale 1 and the trophy above: 640 - 5 - 80 = 555, so the right edge lands at 635.
views.get("label_welcome").vw.setWidth((int)((0.5*width)-(5d*scale)-(views.get("imageview_trophy").vw.getLeft()+views.get("imageview_trophy").vw.getLeft()+views.get("imageview_trophy").vw.getWidth())));
// label_train starts 10*scale after label_welcome's right edge.
views.get("label_train").vw.setLeft((int)((views.get("label_welcome").vw.getLeft()+views.get("label_welcome").vw.getWidth())+(10d*scale)));
// Stretches label_train so that it stops 10*scale before imageview_settings' left edge. The width
// is the space left between those two 10*scale gaps.
views.get("label_train").vw.setWidth((int)((views.get("imageview_settings").vw.getLeft()-(10d*scale))-(views.get("label_welcome").vw.getLeft()+views.get("label_welcome").vw.getWidth()+(10d*scale))));
// padding is 10*scale held as text, and each use below turns it back into a number with
// Double.parseDouble. Example: scale 2 gives 20.
String padding = BA.NumberToString((10d*scale));
// rowWidthRight is the height of one menu row: the screen height left below label_welcome, minus
// two paddings, halved. Example: height 720, label_welcome bottom 100 and padding 20 give (720 -
// 100 - 40) / 2 = 290.
String rowWidthRight = BA.NumberToString((1d*height-views.get("label_welcome").vw.getTop()-views.get("label_welcome").vw.getHeight()-2d*Double.parseDouble(padding))/2d);
// panel_menu_top starts one padding below label_welcome.
views.get("panel_menu_top").vw.setTop((int)((views.get("label_welcome").vw.getTop()+views.get("label_welcome").vw.getHeight()+Double.parseDouble(padding))));
// The label's bottom edge and the padding cancel out, so the height is just rowWidthRight, which
// is 290 in the example.
views.get("panel_menu_top").vw.setHeight((int)((Double.parseDouble(rowWidthRight)+(views.get("label_welcome").vw.getTop()+views.get("label_welcome").vw.getHeight())+Double.parseDouble(padding))-((views.get("label_welcome").vw.getTop()+views.get("label_welcome").vw.getHeight()+Double.parseDouble(padding)))));
// panel_menu_bottom starts one padding below the top row.
views.get("panel_menu_bottom").vw.setTop((int)((views.get("panel_menu_top").vw.getTop()+views.get("panel_menu_top").vw.getHeight()+Double.parseDouble(padding))));
// This reduces to rowWidthRight minus padding, so the bottom row is one padding shorter than the
// top row. In the example: 100 + 20 + 290 + 20 + 270 = 700, which leaves one padding (20) below
// the row on a 720 screen.
views.get("panel_menu_bottom").vw.setHeight((int)((views.get("panel_menu_top").vw.getTop()+views.get("panel_menu_top").vw.getHeight()+Double.parseDouble(rowWidthRight))-((views.get("panel_menu_top").vw.getTop()+views.get("panel_menu_top").vw.getHeight()+Double.parseDouble(padding)))));
// columnWidth splits panel_menu_top's scaled width into four cards with five padding gaps: one at
// each outer side and three between the cards. Example: width 1000 and padding 20 give (1000 -
// 100) / 4 = 225. The bottom row reuses this value, so its cards line up with those of the top
// row.
String columnWidth = BA.NumberToString((views.get("panel_menu_top").vw.getWidth()-5d*Double.parseDouble(padding))/4d);
// First card of the top row, with left = padding and top = 0; the width expression reduces to
// columnWidth and the height to rowWidthRight.
views.get("panel_trainingcenter_back").vw.setLeft((int)(Double.parseDouble(padding)));
views.get("panel_trainingcenter_back").vw.setWidth((int)((Double.parseDouble(padding)+Double.parseDouble(columnWidth))-(Double.parseDouble(padding))));
views.get("panel_trainingcenter_back").vw.setTop((int)(0d));
views.get("panel_trainingcenter_back").vw.setHeight((int)((Double.parseDouble(rowWidthRight))-(0d)));
// The corner image covers the card's right half: it starts at half a column and is half a column
// wide. Its height is also set to half a column, which makes it square. Example: a column of 225
// gives left 112 and width 112, because the int casts truncate 112.5.
views.get("imageview_uroc_trainingcenter").vw.setLeft((int)((Double.parseDouble(columnWidth)*0.5)));
views.get("imageview_uroc_trainingcenter").vw.setWidth((int)((Double.parseDouble(columnWidth))-((Double.parseDouble(columnWidth)*0.5))));
// The icon spans from 70% of the column to one padding short of the card's right edge, so its
// width is 0.3*column - padding. Example: left 157 and width 225 - 20 - 157.5 = 47.5, which is
// cast to 47.
views.get("imageview_trainingcenter_icon").vw.setLeft((int)((Double.parseDouble(columnWidth)*0.7)));
views.get("imageview_trainingcenter_icon").vw.setWidth((int)((Double.parseDouble(columnWidth)-Double.parseDouble(padding))-((Double.parseDouble(columnWidth)*0.7))));
views.get("imageview_uroc_trainingcenter").vw.setTop((int)(0d));
views.get("imageview_uroc_trainingcenter").vw.setHeight((int)((Double.parseDouble(columnWidth)*0.5)-(0d)));
// The icon's top is one padding and its height is 0.3*column - padding, the same as its width.
// This keeps it square, with its bottom edge at 0.3*column.
views.get("imageview_trainingcenter_icon").vw.setTop((int)(Double.parseDouble(padding)));
views.get("imageview_trainingcenter_icon").vw.setHeight((int)((Double.parseDouble(columnWidth)*0.3)-(Double.parseDouble(padding))));
// The title label sits directly under label_new_trainingcenter, whose position is left as scaleAll
// placed it.
views.get("label_trainingcenter").vw.setTop((int)((views.get("label_new_trainingcenter").vw.getTop()+views.get("label_new_trainingcenter").vw.getHeight())));
// The height is the card height minus twice label_new's bottom edge, so the title ends as far
// above the card's bottom as label_new's bottom lies below the card's top. Example: a card of 290
// and a label_new bottom of 40 give 290 - 40 - 40 = 210, spanning 40 to 250. The card's height
// must already be set when this runs.
views.get("label_trainingcenter").vw.setHeight((int)((views.get("panel_trainingcenter_back").vw.getHeight()-(views.get("label_new_trainingcenter").vw.getTop()+views.get("label_new_trainingcenter").vw.getHeight()))-(views.get("label_new_trainingcenter").vw.getTop()+views.get("label_new_trainingcenter").vw.getHeight())));
views.get("label_trainingcenter").vw.setLeft((int)(Double.parseDouble(padding)));
// The width runs from padding to the icon's right edge, so the title's right side lines up with
// the icon. The icon's left and width must be set first. Example: 157 + 47 - 20 = 184.
views.get("label_trainingcenter").vw.setWidth((int)((views.get("imageview_trainingcenter_icon").vw.getLeft()+views.get("imageview_trainingcenter_icon").vw.getWidth())-(Double.parseDouble(padding))));
// This image goes just below the title, indented by 30% of the title's width.
views.get("imageview_wc_trainingcenter").vw.setTop((int)((views.get("label_trainingcenter").vw.getTop()+views.get("label_trainingcenter").vw.getHeight())));
views.get("imageview_wc_trainingcenter").vw.setLeft((int)((views.get("label_trainingcenter").vw.getLeft())+((views.get("label_trainingcenter").vw.getWidth()*0.3))));
// Pins the image to the card's bottom-right corner, one padding in, using the image's own scaled
// size. The card's width and height must be set before this runs.
views.get("imageview_cc_trainingcenter").vw.setTop((int)((views.get("panel_trainingcenter_back").vw.getHeight())-(Double.parseDouble(padding))-views.get("imageview_cc_trainingcenter").vw.getHeight()));
views.get("imageview_cc_trainingcenter").vw.setLeft((int)((views.get("panel_trainingcenter_back").vw.getWidth())-(Double.parseDouble(padding))-views.get("imageview_cc_trainingcenter").vw.getWidth()));
// The second card starts one padding after the first card's right edge, and its width reduces to
// columnWidth. Its top and height are copied from the first card, so all four cards of the row
// share that size. Example: 20 + 225 + 20 = 265.
views.get("panel_gameslist_back").vw.setLeft((int)((views.get("panel_trainingcenter_back").vw.getLeft()+views.get("panel_trainingcenter_back").vw.getWidth())+(Double.parseDouble(padding))));
views.get("panel_gameslist_back").vw.setWidth((int)(((views.get("panel_trainingcenter_back").vw.getLeft()+views.get("panel_trainingcenter_back").vw.getWidth())+Double.parseDouble(padding)+Double.parseDouble(columnWidth))-((views.get("panel_trainingcenter_back").vw.getLeft()+views.get("panel_trainingcenter_back").vw.getWidth())+(Double.parseDouble(padding)))));
views.get("panel_gameslist_back").vw.setTop((int)(views.get("panel_trainingcenter_back").vw.getTop()));
views.get("panel_gameslist_back").vw.setHeight((int)((views.get("panel_trainingcenter_back").vw.getTop()+views.get("panel_trainingcenter_back").vw.getHeight())-(views.get("panel_trainingcenter_back").vw.getTop())));
// The corner image, icon and title follow the same column-based rules as in the first card,
// measured inside this card.
views.get("imageview_urcc_gameslist").vw.setLeft((int)((Double.parseDouble(columnWidth)*0.5)));
views.get("imageview_urcc_gameslist").vw.setWidth((int)((Double.parseDouble(columnWidth))-((Double.parseDouble(columnWidth)*0.5))));
views.get("imageview_gameslist_icon").vw.setLeft((int)((Double.parseDouble(columnWidth)*0.7)));
views.get("imageview_gameslist_icon").vw.setWidth((int)((Double.parseDouble(columnWidth)-Double.parseDouble(padding))-((Double.parseDouble(columnWidth)*0.7))));
views.get("imageview_urcc_gameslist").vw.setTop((int)(0d));
views.get("imageview_urcc_gameslist").vw.setHeight((int)((Double.parseDouble(columnWidth)*0.5)-(0d)));
views.get("imageview_gameslist_icon").vw.setTop((int)(Double.parseDouble(padding)));
views.get("imageview_gameslist_icon").vw.setHeight((int)((Double.parseDouble(columnWidth)*0.3)-(Double.parseDouble(padding))));
// Uses the same title rule as the first card, measured against label_new_gameslist and this card's
// height.
views.get("label_gameslist").vw.setTop((int)((views.get("label_new_gameslist").vw.getTop()+views.get("label_new_gameslist").vw.getHeight())));
views.get("label_gameslist").vw.setHeight((int)((views.get("panel_gameslist_back").vw.getHeight()-(views.get("label_new_gameslist").vw.getTop()+views.get("label_new_gameslist").vw.getHeight()))-(views.get("label_new_gameslist").vw.getTop()+views.get("label_new_gameslist").vw.getHeight())));
views.get("label_gameslist").vw.setLeft((int)(Double.parseDouble(padding)));
views.get("label_gameslist").vw.setWidth((int)((views.get("imageview_gameslist_icon").vw.getLeft()+views.get("imageview_gameslist_icon").vw.getWidth())-(Double.parseDouble(padding))));
// Starts at the title's horizontal middle, which is half the title width plus padding because the
// title's left edge is at padding. The next line places it just under the title.
views.get("imageview_oc_gameslist").vw.setLeft((int)(((views.get("label_gameslist").vw.getWidth())/2d)+(Double.parseDouble(padding))));
views.get("imageview_oc_gameslist").vw.setTop((int)((views.get("label_gameslist").vw.getTop()+views.get("label_gameslist").vw.getHeight())));
// Pinned to this card's bottom-right corner, one padding in.
views.get("imageview_wd_gameslist").vw.setTop((int)((views.get("panel_gameslist_back").vw.getHeight())-(Double.parseDouble(padding))-views.get("imageview_wd_gameslist").vw.getHeight()));
views.get("imageview_wd_gameslist").vw.setLeft((int)((views.get("panel_gameslist_back").vw.getWidth())-(Double.parseDouble(padding))-views.get("imageview_wd_gameslist").vw.getWidth()));
// The top is halfway down the title plus one padding. getHeight returns an int, so the /2 is
// integer division and drops the half of an odd height. The left edge is the title's right edge,
// so the image sits just outside the title.
views.get("imageview_soc_gameslist").vw.setTop((int)((views.get("label_gameslist").vw.getTop()+(views.get("label_gameslist").vw.getHeight())/2)+Double.parseDouble(padding)));
views.get("imageview_soc_gameslist").vw.setLeft((int)((views.get("label_gameslist").vw.getLeft()+views.get("label_gameslist").vw.getWidth())));
// Pinned to the card's bottom-left corner, one padding in.
views.get("imageview_cd_gameslist").vw.setLeft((int)(Double.parseDouble(padding)));
views.get("imageview_cd_gameslist").vw.setTop((int)((views.get("panel_gameslist_back").vw.getHeight())-(Double.parseDouble(padding))-views.get("imageview_cd_gameslist").vw.getHeight()));
// Third card of the top row, placed one padding right of the second and given the same size.
views.get("panel_learning_back").vw.setLeft((int)((views.get("panel_gameslist_back").vw.getLeft()+views.get("panel_gameslist_back").vw.getWidth())+(Double.parseDouble(padding))));
views.get("panel_learning_back").vw.setWidth((int)(((views.get("panel_gameslist_back").vw.getLeft()+views.get("panel_gameslist_back").vw.getWidth())+Double.parseDouble(padding)+Double.parseDouble(columnWidth))-((views.get("panel_gameslist_back").vw.getLeft()+views.get("panel_gameslist_back").vw.getWidth())+(Double.parseDouble(padding)))));
views.get("panel_learning_back").vw.setTop((int)(views.get("panel_trainingcenter_back").vw.getTop()));
views.get("panel_learning_back").vw.setHeight((int)((views.get("panel_trainingcenter_back").vw.getTop()+views.get("panel_trainingcenter_back").vw.getHeight())-(views.get("panel_trainingcenter_back").vw.getTop())));
// Uses the same corner image, icon and title rules as the first card.
views.get("imageview_uroc_learning").vw.setLeft((int)((Double.parseDouble(columnWidth)*0.5)));
views.get("imageview_uroc_learning").vw.setWidth((int)((Double.parseDouble(columnWidth))-((Double.parseDouble(columnWidth)*0.5))));
views.get("imageview_learning_icon").vw.setLeft((int)((Double.parseDouble(columnWidth)*0.7)));
views.get("imageview_learning_icon").vw.setWidth((int)((Double.parseDouble(columnWidth)-Double.parseDouble(padding))-((Double.parseDouble(columnWidth)*0.7))));
views.get("imageview_uroc_learning").vw.setTop((int)(0d));
views.get("imageview_uroc_learning").vw.setHeight((int)((Double.parseDouble(columnWidth)*0.5)-(0d)));
views.get("imageview_learning_icon").vw.setTop((int)(Double.parseDouble(padding)));
views.get("imageview_learning_icon").vw.setHeight((int)((Double.parseDouble(columnWidth)*0.3)-(Double.parseDouble(padding))));
views.get("label_learning").vw.setTop((int)((views.get("label_new_learning").vw.getTop()+views.get("label_new_learning").vw.getHeight())));
views.get("label_learning").vw.setHeight((int)((views.get("panel_learning_back").vw.getHeight()-(views.get("label_new_learning").vw.getTop()+views.get("label_new_learning").vw.getHeight()))-(views.get("label_new_learning").vw.getTop()+views.get("label_new_learning").vw.getHeight())));
views.get("label_learning").vw.setLeft((int)(Double.parseDouble(padding)));
views.get("label_learning").vw.setWidth((int)((views.get("imageview_learning_icon").vw.getLeft()+views.get("imageview_learning_icon").vw.getWidth())-(Double.parseDouble(padding))));
// A bottom-left image, one padding above the card's bottom. The card's top is 0, so adding it does
// not move the image.
views.get("imageview_loc_learning").vw.setTop((int)((views.get("panel_learning_back").vw.getTop()+views.get("panel_learning_back").vw.getHeight())-(Double.parseDouble(padding))-views.get("imageview_loc_learning").vw.getHeight()));
views.get("imageview_loc_learning").vw.setLeft((int)(Double.parseDouble(padding)));
// This image sits three paddings above the card's bottom and starts at 30% of the column width.
views.get("imageview_wd_learning").vw.setTop((int)((views.get("panel_learning_back").vw.getTop()+views.get("panel_learning_back").vw.getHeight())-((Double.parseDouble(padding))*3d)-views.get("imageview_wd_learning").vw.getHeight()));
views.get("imageview_wd_learning").vw.setLeft((int)((0.3*Double.parseDouble(columnWidth))));
// Placed under the title, with its right edge aligned to the title's right edge.
views.get("imageview_soc_learning").vw.setTop((int)((views.get("label_learning").vw.getTop()+views.get("label_learning").vw.getHeight())));
views.get("imageview_soc_learning").vw.setLeft((int)((views.get("label_learning").vw.getLeft()+views.get("label_learning").vw.getWidth())-views.get("imageview_soc_learning").vw.getWidth()));
// The image's bottom edge is set at the vertical middle of the corner image, and its right edge at
// the corner image's left edge, so it sits left of the corner image's upper half. The /2 is
// integer division. Example: a corner image with top 0 and height 112 puts this bottom at 56.
views.get("imageview_cd_learning").vw.setTop((int)((views.get("imageview_uroc_learning").vw.getTop()+views.get("imageview_uroc_learning").vw.getHeight()/2)-views.get("imageview_cd_learning").vw.getHeight()));
views.get("imageview_cd_learning").vw.setLeft((int)((views.get("imageview_uroc_learning").vw.getLeft())-views.get("imageview_cd_learning").vw.getWidth()));
// Fourth card of the top row. After it, one padding of the five remains on the right: 4 * 225 + 4
// * 20 = 980 of 1000.
views.get("panel_scores_back").vw.setLeft((int)((views.get("panel_learning_back").vw.getLeft()+views.get("panel_learning_back").vw.getWidth())+(Double.parseDouble(padding))));
views.get("panel_scores_back").vw.setWidth((int)(((views.get("panel_learning_back").vw.getLeft()+views.get("panel_learning_back").vw.getWidth())+Double.parseDouble(padding)+Double.parseDouble(columnWidth))-((views.get("panel_learning_back").vw.getLeft()+views.get("panel_learning_back").vw.getWidth())+(Double.parseDouble(padding)))));
views.get("panel_scores_back").vw.setTop((int)(views.get("panel_trainingcenter_back").vw.getTop()));
views.get("panel_scores_back").vw.setHeight((int)((views.get("panel_trainingcenter_back").vw.getTop()+views.get("panel_trainingcenter_back").vw.getHeight())-(views.get("panel_trainingcenter_back").vw.getTop())));
// Uses the same rules as the first card.
views.get("imageview_urpc_scores").vw.setLeft((int)((Double.parseDouble(columnWidth)*0.5)));
views.get("imageview_urpc_scores").vw.setWidth((int)((Double.parseDouble(columnWidth))-((Double.parseDouble(columnWidth)*0.5))));
views.get("imageview_scores_icon").vw.setLeft((int)((Double.parseDouble(columnWidth)*0.7)));
views.get("imageview_scores_icon").vw.setWidth((int)((Double.parseDouble(columnWidth)-Double.parseDouble(padding))-((Double.parseDouble(columnWidth)*0.7))));
views.get("imageview_urpc_scores").vw.setTop((int)(0d));
views.get("imageview_urpc_scores").vw.setHeight((int)((Double.parseDouble(columnWidth)*0.5)-(0d)));
views.get("imageview_scores_icon").vw.setTop((int)(Double.parseDouble(padding)));
views.get("imageview_scores_icon").vw.setHeight((int)((Double.parseDouble(columnWidth)*0.3)-(Double.parseDouble(padding))));
views.get("label_scores").vw.setTop((int)((views.get("label_new_scores").vw.getTop()+views.get("label_new_scores").vw.getHeight())));
views.get("label_scores").vw.setHeight((int)((views.get("panel_scores_back").vw.getHeight()-(views.get("label_new_scores").vw.getTop()+views.get("label_new_scores").vw.getHeight()))-(views.get("label_new_scores").vw.getTop()+views.get("label_new_scores").vw.getHeight())));
views.get("label_scores").vw.setLeft((int)(Double.parseDouble(padding)));
views.get("label_scores").vw.setWidth((int)((views.get("imageview_scores_icon").vw.getLeft()+views.get("imageview_scores_icon").vw.getWidth())-(Double.parseDouble(padding))));
// One image is pinned to the bottom-left corner, one padding in; the next goes under the title,
// right-aligned to it.
views.get("imageview_wc_scores").vw.setLeft((int)(Double.parseDouble(padding)));
views.get("imageview_wc_scores").vw.setTop((int)((views.get("panel_scores_back").vw.getHeight())-(Double.parseDouble(padding))-views.get("imageview_wc_scores").vw.getHeight()));
views.get("imageview_bc_scores").vw.setTop((int)((views.get("label_scores").vw.getTop()+views.get("label_scores").vw.getHeight())));
views.get("imageview_bc_scores").vw.setLeft((int)((views.get("label_scores").vw.getLeft()+views.get("label_scores").vw.getWidth())-views.get("imageview_bc_scores").vw.getWidth()));
// First card of the bottom row, in the same column as the top row's first card. Its height is the
// whole bottom row, which is one padding shorter than the top row's cards.
views.get("panel_schedule_back").vw.setLeft((int)(Double.parseDouble(padding)));
views.get("panel_schedule_back").vw.setWidth((int)((Double.parseDouble(padding)+Double.parseDouble(columnWidth))-(Double.parseDouble(padding))));
views.get("panel_schedule_back").vw.setTop((int)(0d));
views.get("panel_schedule_back").vw.setHeight((int)((views.get("panel_menu_bottom").vw.getHeight())-(0d)));
// Uses the same rules, measured inside this card.
views.get("imageview_urcc_schedule").vw.setLeft((int)((Double.parseDouble(columnWidth)*0.5)));
views.get("imageview_urcc_schedule").vw.setWidth((int)((Double.parseDouble(columnWidth))-((Double.parseDouble(columnWidth)*0.5))));
views.get("imageview_schedule_icon").vw.setLeft((int)((Double.parseDouble(columnWidth)*0.7)));
views.get("imageview_schedule_icon").vw.setWidth((int)((Double.parseDouble(columnWidth)-Double.parseDouble(padding))-((Double.parseDouble(columnWidth)*0.7))));
views.get("imageview_urcc_schedule").vw.setTop((int)(0d));
views.get("imageview_urcc_schedule").vw.setHeight((int)((Double.parseDouble(columnWidth)*0.5)-(0d)));
views.get("imageview_schedule_icon").vw.setTop((int)(Double.parseDouble(padding)));
views.get("imageview_schedule_icon").vw.setHeight((int)((Double.parseDouble(columnWidth)*0.3)-(Double.parseDouble(padding))));
views.get("label_schedule").vw.setTop((int)((views.get("label_new_schedule").vw.getTop()+views.get("label_new_schedule").vw.getHeight())));
views.get("label_schedule").vw.setHeight((int)((views.get("panel_schedule_back").vw.getHeight()-(views.get("label_new_schedule").vw.getTop()+views.get("label_new_schedule").vw.getHeight()))-(views.get("label_new_schedule").vw.getTop()+views.get("label_new_schedule").vw.getHeight())));
views.get("label_schedule").vw.setLeft((int)(Double.parseDouble(padding)));
views.get("label_schedule").vw.setWidth((int)((views.get("imageview_schedule_icon").vw.getLeft()+views.get("imageview_schedule_icon").vw.getWidth())-(Double.parseDouble(padding))));
// Uses the same bottom-left and 30% placements as the learning card.
views.get("imageview_loc_schedule").vw.setTop((int)((views.get("panel_schedule_back").vw.getTop()+views.get("panel_schedule_back").vw.getHeight())-(Double.parseDouble(padding))-views.get("imageview_loc_schedule").vw.getHeight()));
views.get("imageview_loc_schedule").vw.setLeft((int)(Double.parseDouble(padding)));
views.get("imageview_wd_schedule").vw.setTop((int)((views.get("panel_schedule_back").vw.getTop()+views.get("panel_schedule_back").vw.getHeight())-((Double.parseDouble(padding))*3d)-views.get("imageview_wd_schedule").vw.getHeight()));
views.get("imageview_wd_schedule").vw.setLeft((int)((0.3*Double.parseDouble(columnWidth))));
// Unlike the learning card, this image's left edge is placed at the title's right edge rather than
// aligned to it from inside.
views.get("imageview_soc_schedule").vw.setTop((int)((views.get("label_schedule").vw.getTop()+views.get("label_schedule").vw.getHeight())));
views.get("imageview_soc_schedule").vw.setLeft((int)((views.get("label_schedule").vw.getLeft()+views.get("label_schedule").vw.getWidth())));
// Placed as in the learning card: to the left of the corner image's upper half.
views.get("imageview_cd_schedule").vw.setTop((int)((views.get("imageview_urcc_schedule").vw.getTop()+views.get("imageview_urcc_schedule").vw.getHeight()/2)-views.get("imageview_cd_schedule").vw.getHeight()));
views.get("imageview_cd_schedule").vw.setLeft((int)((views.get("imageview_urcc_schedule").vw.getLeft())-views.get("imageview_cd_schedule").vw.getWidth()));
// Second card of the bottom row, one padding right of the first, with its top and height copied
// from it.
views.get("panel_upgrade_back").vw.setLeft((int)((views.get("panel_schedule_back").vw.getLeft()+views.get("panel_schedule_back").vw.getWidth())+(Double.parseDouble(padding))));
views.get("panel_upgrade_back").vw.setWidth((int)(((views.get("panel_schedule_back").vw.getLeft()+views.get("panel_schedule_back").vw.getWidth())+Double.parseDouble(padding)+Double.parseDouble(columnWidth))-((views.get("panel_schedule_back").vw.getLeft()+views.get("panel_schedule_back").vw.getWidth())+(Double.parseDouble(padding)))));
views.get("panel_upgrade_back").vw.setTop((int)(views.get("panel_schedule_back").vw.getTop()));
views.get("panel_upgrade_back").vw.setHeight((int)((views.get("panel_schedule_back").vw.getTop()+views.get("panel_schedule_back").vw.getHeight())-(views.get("panel_schedule_back").vw.getTop())));
// Uses the same corner image, icon and title rules as the first card.
views.get("imageview_urpgc_upgrade").vw.setLeft((int)((Double.parseDouble(columnWidth)*0.5)));
views.get("imageview_urpgc_upgrade").vw.setWidth((int)((Double.parseDouble(columnWidth))-((Double.parseDouble(columnWidth)*0.5))));
views.get("imageview_upgrade_icon").vw.setLeft((int)((Double.parseDouble(columnWidth)*0.7)));
views.get("imageview_upgrade_icon").vw.setWidth((int)((Double.parseDouble(columnWidth)-Double.parseDouble(padding))-((Double.parseDouble(columnWidth)*0.7))));
views.get("imageview_urpgc_upgrade").vw.setTop((int)(0d));
views.get("imageview_urpgc_upgrade").vw.setHeight((int)((Double.parseDouble(columnWidth)*0.5)-(0d)));
views.get("imageview_upgrade_icon").vw.setTop((int)(Double.parseDouble(padding)));
views.get("imageview_upgrade_icon").vw.setHeight((int)((Double.parseDouble(columnWidth)*0.3)-(Double.parseDouble(padding))));
views.get("label_upgrade").vw.setTop((int)((views.get("label_new_upgrade").vw.getTop()+views.get("label_new_upgrade").vw.getHeight())));
views.get("label_upgrade").vw.setHeight((int)((views.get("panel_upgrade_back").vw.getHeight()-(views.get("label_new_upgrade").vw.getTop()+views.get("label_new_upgrade").vw.getHeight()))-(views.get("label_new_upgrade").vw.getTop()+views.get("label_new_upgrade").vw.getHeight())));
views.get("label_upgrade").vw.setLeft((int)(Double.parseDouble(padding)));
views.get("label_upgrade").vw.setWidth((int)((views.get("imageview_upgrade_icon").vw.getLeft()+views.get("imageview_upgrade_icon").vw.getWidth())-(Double.parseDouble(padding))));
// One image is pinned to the bottom-left corner; the next goes under the title, right-aligned to
// it.
views.get("imageview_wc_upgrade").vw.setLeft((int)(Double.parseDouble(padding)));
views.get("imageview_wc_upgrade").vw.setTop((int)((views.get("panel_upgrade_back").vw.getHeight())-(Double.parseDouble(padding))-views.get("imageview_wc_upgrade").vw.getHeight()));
views.get("imageview_bc_upgrade").vw.setTop((int)((views.get("label_upgrade").vw.getTop()+views.get("label_upgrade").vw.getHeight())));
views.get("imageview_bc_upgrade").vw.setLeft((int)((views.get("label_upgrade").vw.getLeft()+views.get("label_upgrade").vw.getWidth())-views.get("imageview_bc_upgrade").vw.getWidth()));
// Third card of the bottom row, with the same size as the others in the row.
views.get("panel_settings_back").vw.setLeft((int)((views.get("panel_upgrade_back").vw.getLeft()+views.get("panel_upgrade_back").vw.getWidth())+(Double.parseDouble(padding))));
views.get("panel_settings_back").vw.setWidth((int)(((views.get("panel_upgrade_back").vw.getLeft()+views.get("panel_upgrade_back").vw.getWidth())+Double.parseDouble(padding)+Double.parseDouble(columnWidth))-((views.get("panel_upgrade_back").vw.getLeft()+views.get("panel_upgrade_back").vw.getWidth())+(Double.parseDouble(padding)))));
views.get("panel_settings_back").vw.setTop((int)(views.get("panel_schedule_back").vw.getTop()));
views.get("panel_settings_back").vw.setHeight((int)((views.get("panel_schedule_back").vw.getTop()+views.get("panel_schedule_back").vw.getHeight())-(views.get("panel_schedule_back").vw.getTop())));
// Uses the same rules as the first card.
views.get("imageview_urg_settings").vw.setLeft((int)((Double.parseDouble(columnWidth)*0.5)));
views.get("imageview_urg_settings").vw.setWidth((int)((Double.parseDouble(columnWidth))-((Double.parseDouble(columnWidth)*0.5))));
views.get("imageview_settings_icon").vw.setLeft((int)((Double.parseDouble(columnWidth)*0.7)));
views.get("imageview_settings_icon").vw.setWidth((int)((Double.parseDouble(columnWidth)-Double.parseDouble(padding))-((Double.parseDouble(columnWidth)*0.7))));
views.get("imageview_urg_settings").vw.setTop((int)(0d));
views.get("imageview_urg_settings").vw.setHeight((int)((Double.parseDouble(columnWidth)*0.5)-(0d)));
views.get("imageview_settings_icon").vw.setTop((int)(Double.parseDouble(padding)));
views.get("imageview_settings_icon").vw.setHeight((int)((Double.parseDouble(columnWidth)*0.3)-(Double.parseDouble(padding))));
views.get("label_settings").vw.setTop((int)((views.get("label_new_settings").vw.getTop()+views.get("label_new_settings").vw.getHeight())));
views.get("label_settings").vw.setHeight((int)((views.get("panel_settings_back").vw.getHeight()-(views.get("label_new_settings").vw.getTop()+views.get("label_new_settings").vw.getHeight()))-(views.get("label_new_settings").vw.getTop()+views.get("label_new_settings").vw.getHeight())));
views.get("label_settings").vw.setLeft((int)(Double.parseDouble(padding)));
views.get("label_settings").vw.setWidth((int)((views.get("imageview_settings_icon").vw.getLeft()+views.get("imageview_settings_icon").vw.getWidth())-(Double.parseDouble(padding))));
// Placed at the title's horizontal middle, just under the title.
views.get("imageview_loc_settings").vw.setLeft((int)(((views.get("label_settings").vw.getWidth())/2d)+(Double.parseDouble(padding))));
views.get("imageview_loc_settings").vw.setTop((int)((views.get("label_settings").vw.getTop()+views.get("label_settings").vw.getHeight())));
// Pinned to the card's top-left corner, one padding in.
views.get("imageview_wd_settings").vw.setTop((int)(Double.parseDouble(padding)));
views.get("imageview_wd_settings").vw.setLeft((int)(Double.parseDouble(padding)));
// Placed under the title, right-aligned to it.
views.get("imageview_soc_settings").vw.setTop((int)((views.get("label_settings").vw.getTop()+views.get("label_settings").vw.getHeight())));
views.get("imageview_soc_settings").vw.setLeft((int)((views.get("label_settings").vw.getLeft()+views.get("label_settings").vw.getWidth())-views.get("imageview_soc_settings").vw.getWidth()));
// Shares the left edge of the image at the title's middle, and sits two paddings below the card's
// top.
views.get("imageview_cd_settings").vw.setLeft((int)(((views.get("label_settings").vw.getWidth())/2d)+(Double.parseDouble(padding))));
views.get("imageview_cd_settings").vw.setTop((int)((Double.parseDouble(padding))*2d));
// Fourth card of the bottom row, with the same size as the others in the row.
views.get("panel_more_apps").vw.setLeft((int)((views.get("panel_settings_back").vw.getLeft()+views.get("panel_settings_back").vw.getWidth())+(Double.parseDouble(padding))));
views.get("panel_more_apps").vw.setWidth((int)(((views.get("panel_settings_back").vw.getLeft()+views.get("panel_settings_back").vw.getWidth())+Double.parseDouble(padding)+Double.parseDouble(columnWidth))-((views.get("panel_settings_back").vw.getLeft()+views.get("panel_settings_back").vw.getWidth())+(Double.parseDouble(padding)))));
views.get("panel_more_apps").vw.setTop((int)(views.get("panel_schedule_back").vw.getTop()));
views.get("panel_more_apps").vw.setHeight((int)((views.get("panel_schedule_back").vw.getTop()+views.get("panel_schedule_back").vw.getHeight())-(views.get("panel_schedule_back").vw.getTop())));
// Uses the same rules as the first card.
views.get("imageview_urcc_moreapps").vw.setLeft((int)((Double.parseDouble(columnWidth)*0.5)));
views.get("imageview_urcc_moreapps").vw.setWidth((int)((Double.parseDouble(columnWidth))-((Double.parseDouble(columnWidth)*0.5))));
views.get("imageview_moreapps_icon").vw.setLeft((int)((Double.parseDouble(columnWidth)*0.7)));
views.get("imageview_moreapps_icon").vw.setWidth((int)((Double.parseDouble(columnWidth)-Double.parseDouble(padding))-((Double.parseDouble(columnWidth)*0.7))));
views.get("imageview_urcc_moreapps").vw.setTop((int)(0d));
views.get("imageview_urcc_moreapps").vw.setHeight((int)((Double.parseDouble(columnWidth)*0.5)-(0d)));
views.get("imageview_moreapps_icon").vw.setTop((int)(Double.parseDouble(padding)));
views.get("imageview_moreapps_icon").vw.setHeight((int)((Double.parseDouble(columnWidth)*0.3)-(Double.parseDouble(padding))));
views.get("label_moreapps").vw.setTop((int)((views.get("label_new_moreapps").vw.getTop()+views.get("label_new_moreapps").vw.getHeight())));
views.get("label_moreapps").vw.setHeight((int)((views.get("panel_more_apps").vw.getHeight()-(views.get("label_new_moreapps").vw.getTop()+views.get("label_new_moreapps").vw.getHeight()))-(views.get("label_new_moreapps").vw.getTop()+views.get("label_new_moreapps").vw.getHeight())));
views.get("label_moreapps").vw.setLeft((int)(Double.parseDouble(padding)));
views.get("label_moreapps").vw.setWidth((int)((views.get("imageview_moreapps_icon").vw.getLeft()+views.get("imageview_moreapps_icon").vw.getWidth())-(Double.parseDouble(padding))));
// One image goes under the title, indented by 30% of the title's width; the last is pinned to the
// card's bottom-right corner, one padding in.
views.get("imageview_wc_moreapps").vw.setTop((int)((views.get("label_moreapps").vw.getTop()+views.get("label_moreapps").vw.getHeight())));
views.get("imageview_wc_moreapps").vw.setLeft((int)((views.get("label_moreapps").vw.getLeft())+((views.get("label_moreapps").vw.getWidth()*0.3))));
views.get("imageview_bc_moreapps").vw.setTop((int)((views.get("panel_more_apps").vw.getHeight())-(Double.parseDouble(padding))-views.get("imageview_bc_moreapps").vw.getHeight()));
views.get("imageview_bc_moreapps").vw.setLeft((int)((views.get("panel_more_apps").vw.getWidth())-(Double.parseDouble(padding))-views.get("imageview_bc_moreapps").vw.getWidth()));

}
}
