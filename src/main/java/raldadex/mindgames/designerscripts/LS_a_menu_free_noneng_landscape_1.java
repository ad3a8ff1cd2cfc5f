/*
 * Lays out a landscape menu screen by reading and rewriting the positions and sizes of named views
 * held in the views map. Once every view is scaled, it sets the header labels, then splits the
 * rest of the screen into a top and a bottom panel, each holding a row of three equal cards with
 * the same inner pattern of corner image, icon, caption label and decorations. Every statement
 * reads values written by earlier statements, so their order is what makes the layout work. Each
 * name looked up must be in the map, or the chained .vw call fails.
 */
package raldadex.mindgames.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;

import java.util.Map;

public class LS_a_menu_free_noneng_landscape_1 {
public static void LS_general(anywheresoftware.b4a.BA ba, View activity, anywheresoftware.b4a.keywords.LayoutValues LV, Map changedProperties, Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
// The rate has to be set before scaleAll, which rescales every view in the map with it, so all
// later reads see the scaled sizes.
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
// The welcome label starts past the trophy's right edge by a gap equal to the trophy's own left
// offset, e.g. trophy left 10 and width 60 give a label left of 80.
views.get("label_welcome").vw.setLeft(((int)((views.get("imageview_trophy").vw.getLeft() + views.get("imageview_trophy").vw.getWidth()) + views.get("imageview_trophy").vw.getLeft())));
// The width is chosen so the right edge lands at half the screen width minus 5*scale, e.g. width
// 800 and scale 2 give 400 - 10 - 80 = 310 and a right edge at 390.
views.get("label_welcome").vw.setWidth(((int)(0.5 * width - 5.0 * scale - ((views.get("imageview_trophy").vw.getLeft() + views.get("imageview_trophy").vw.getWidth()) + views.get("imageview_trophy").vw.getLeft()))));
// Reads the welcome label as just resized, so it must stay after both lines above; with the
// numbers above this gives 390 + 20 = 410.
views.get("label_train").vw.setLeft(((int)((views.get("label_welcome").vw.getLeft() + views.get("label_welcome").vw.getWidth()) + 10.0 * scale)));
// Stretches the train label until it stops 10*scale before the settings image's left edge.
views.get("label_train").vw.setWidth(((int)((views.get("imageview_settings").vw.getLeft()) - (10.0 * scale) - ((views.get("label_welcome").vw.getLeft() + views.get("label_welcome").vw.getWidth()) + 10.0 * scale))));
// Designer script variables are kept as strings and parsed back on each use.
String _marginsize = BA.NumberToString(10.0 * scale);
// Half of the height left under the welcome label after two margins, e.g. (480 - 100 - 2*20) / 2 =
// 170.
String _menuheight = BA.NumberToString((height * 1.0 - (views.get("label_welcome").vw.getTop() + views.get("label_welcome").vw.getHeight()) - Double.parseDouble(_marginsize) * 2)/(Double)(2d));
views.get("panel_menu_top").vw.setTop(((int)(views.get("label_welcome").vw.getTop() + views.get("label_welcome").vw.getHeight() + Double.parseDouble(_marginsize))));
// The expression reduces to menuheight: bottom edge (menuheight + top) minus top; with the numbers
// above the top panel spans 120 to 290.
views.get("panel_menu_top").vw.setHeight(((int)((Double.parseDouble(_menuheight) + (views.get("label_welcome").vw.getTop() + views.get("label_welcome").vw.getHeight()) + Double.parseDouble(_marginsize)) - ((views.get("label_welcome").vw.getTop() + views.get("label_welcome").vw.getHeight()) + Double.parseDouble(_marginsize)))));
// The bottom panel begins one margin below the top panel, at 290 + 20 = 310.
views.get("panel_menu_bottom").vw.setTop(((int)(views.get("panel_menu_top").vw.getTop() + views.get("panel_menu_top").vw.getHeight() + Double.parseDouble(_marginsize))));
// This reduces to menuheight - margin, 150 in the example, so the bottom panel ends at 460, one
// margin above a 480 screen.
views.get("panel_menu_bottom").vw.setHeight(((int)((views.get("panel_menu_top").vw.getTop() + views.get("panel_menu_top").vw.getHeight()) + Double.parseDouble(_menuheight) - ((views.get("panel_menu_top").vw.getTop() + views.get("panel_menu_top").vw.getHeight()) + Double.parseDouble(_marginsize)))));
// Card width: the top panel's width minus five margins, shared by three cards, e.g. (800 - 100) /
// 3 = 233.33; later reads of width_menu keep the fraction, while each view setter truncates to
// int.
String _width_menu = BA.NumberToString(((views.get("panel_menu_top").vw.getWidth()) - (Double.parseDouble(_marginsize)*5))/(Double)(3d));
views.get("panel_trainingcenter_back").vw.setLeft(((int)(Double.parseDouble(_marginsize))));
// Margin plus width minus margin, so the card is exactly width_menu wide (233 after truncation).
views.get("panel_trainingcenter_back").vw.setWidth(((int)((Double.parseDouble(_width_menu) + Double.parseDouble(_marginsize)) - Double.parseDouble(_marginsize))));
views.get("panel_trainingcenter_back").vw.setTop(0);
// The card takes the full menuheight, so it has the same height as the top panel.
views.get("panel_trainingcenter_back").vw.setHeight(((int)(Double.parseDouble(_menuheight) - 0)));
// The corner image takes the right half of the card: left 0.5w and width 0.5w, e.g. 116 and 116
// for w = 233.33.
views.get("imageview_uroc_trainingcenter").vw.setLeft(((int)(Double.parseDouble(_width_menu) * 0.5)));
views.get("imageview_uroc_trainingcenter").vw.setWidth(((int)(Double.parseDouble(_width_menu) - Double.parseDouble(_width_menu) * .5)));
// The icon's right edge sits one margin inside the card: left 0.7w = 163 and width 0.3w - margin =
// 50 in the example.
views.get("imageview_trainingcenter_icon").vw.setLeft(((int)(Double.parseDouble(_width_menu) * .7)));
views.get("imageview_trainingcenter_icon").vw.setWidth(((int)(Double.parseDouble(_width_menu) - Double.parseDouble(_marginsize)- Double.parseDouble(_width_menu) * .7)));
views.get("imageview_uroc_trainingcenter").vw.setTop(0);
// Height equals the width set above, 0.5w, so the corner image is square.
views.get("imageview_uroc_trainingcenter").vw.setHeight(((int)(Double.parseDouble(_width_menu) * .5 - 0)));
views.get("imageview_trainingcenter_icon").vw.setTop(((int)(Double.parseDouble(_marginsize))));
// The icon's top is one margin down and its bottom at 0.3w, so with the width above it is square,
// 50 by 50 in the example.
views.get("imageview_trainingcenter_icon").vw.setHeight(((int)(Double.parseDouble(_width_menu) * .3 - Double.parseDouble(_marginsize))));
// The caption starts directly below the "new" label, whose position this script never changes.
views.get("label_trainingcenter").vw.setTop(((int)(views.get("label_new_trainingcenter").vw.getTop() + views.get("label_new_trainingcenter").vw.getHeight())));
// Subtracts the new label's bottom twice so the caption leaves the same gap under itself as above,
// e.g. card 170 and bottom 30 give height 110, ending at 140.
views.get("label_trainingcenter").vw.setHeight(((int)(views.get("panel_trainingcenter_back").vw.getHeight() - (views.get("label_new_trainingcenter").vw.getTop() + views.get("label_new_trainingcenter").vw.getHeight()) - (views.get("label_new_trainingcenter").vw.getTop() + views.get("label_new_trainingcenter").vw.getHeight()))));
views.get("label_trainingcenter").vw.setLeft(((int)(Double.parseDouble(_marginsize))));
// With left at one margin, this width makes the caption's right edge meet the icon's left edge
// exactly.
views.get("label_trainingcenter").vw.setWidth(((int)(views.get("imageview_trainingcenter_icon").vw.getLeft() - Double.parseDouble(_marginsize))));
views.get("imageview_wc_trainingcenter").vw.setTop(((int)(views.get("label_trainingcenter").vw.getTop() + views.get("label_trainingcenter").vw.getHeight())));
// Reads the caption's width set just above, so it must stay below it; the image starts 30% of the
// way across the caption.
views.get("imageview_wc_trainingcenter").vw.setLeft(((int)((views.get("label_trainingcenter").vw.getLeft()) + views.get("label_trainingcenter").vw.getWidth() * .3)));
// Pins the image to the card's bottom-right corner, one margin in, using its own scaled size; it
// reads the card's final height and width, so it must follow the card sizing.
views.get("imageview_cc_trainingcenter").vw.setTop(((int)(views.get("panel_trainingcenter_back").vw.getHeight() - Double.parseDouble(_marginsize) - views.get("imageview_cc_trainingcenter").vw.getHeight())));
views.get("imageview_cc_trainingcenter").vw.setLeft(((int)(views.get("panel_trainingcenter_back").vw.getWidth() - Double.parseDouble(_marginsize) - views.get("imageview_cc_trainingcenter").vw.getWidth())));
// The second card starts one margin right of the first card's actual right edge, so integer
// truncation of earlier widths carries forward, e.g. 20 + 233 + 20 = 273.
views.get("panel_gameslist_back").vw.setLeft(((int)((views.get("panel_trainingcenter_back").vw.getLeft() + views.get("panel_trainingcenter_back").vw.getWidth()) + Double.parseDouble(_marginsize))));
// Start plus width minus start again reduces to width_menu.
views.get("panel_gameslist_back").vw.setWidth(((int)(((views.get("panel_trainingcenter_back").vw.getLeft() + views.get("panel_trainingcenter_back").vw.getWidth()) + Double.parseDouble(_marginsize) + Double.parseDouble(_width_menu)) - ((views.get("panel_trainingcenter_back").vw.getLeft() + views.get("panel_trainingcenter_back").vw.getWidth()) + Double.parseDouble(_marginsize)))));
views.get("panel_gameslist_back").vw.setTop(((int)(views.get("panel_trainingcenter_back").vw.getTop())));
// Bottom minus top of the first card, so both cards share its height.
views.get("panel_gameslist_back").vw.setHeight(((int)(views.get("panel_trainingcenter_back").vw.getTop() + views.get("panel_trainingcenter_back").vw.getHeight() - views.get("panel_trainingcenter_back").vw.getTop())));
// Same inner pattern as the first card: right-half square corner image, square icon inset by one
// margin, caption between the new label and the icon.
views.get("imageview_urcc_gameslist").vw.setLeft(((int)(Double.parseDouble(_width_menu) * .5)));
views.get("imageview_urcc_gameslist").vw.setWidth(((int)(Double.parseDouble(_width_menu)  - Double.parseDouble(_width_menu) * .5)));
views.get("imageview_gameslist_icon").vw.setLeft(((int)(Double.parseDouble(_width_menu) * .7)));
views.get("imageview_gameslist_icon").vw.setWidth(((int)(Double.parseDouble(_width_menu) - Double.parseDouble(_marginsize)- Double.parseDouble(_width_menu) * .7 )));
views.get("imageview_urcc_gameslist").vw.setTop(0);
views.get("imageview_urcc_gameslist").vw.setHeight(((int)(Double.parseDouble(_width_menu) * 0.5 - 0 )));
views.get("imageview_gameslist_icon").vw.setTop(((int)(Double.parseDouble(_marginsize))));
views.get("imageview_gameslist_icon").vw.setHeight(((int)(Double.parseDouble(_width_menu) * .3 - Double.parseDouble(_marginsize) )));
views.get("label_gameslist").vw.setTop(((int)(views.get("label_new_gameslist").vw.getTop() + views.get("label_new_gameslist").vw.getHeight())));
views.get("label_gameslist").vw.setHeight(((int)(views.get("panel_gameslist_back").vw.getHeight() - (views.get("label_new_gameslist").vw.getTop() + views.get("label_new_gameslist").vw.getHeight()) - (views.get("label_new_gameslist").vw.getTop() + views.get("label_new_gameslist").vw.getHeight()) )));
views.get("label_gameslist").vw.setLeft(((int)(Double.parseDouble(_marginsize))));
views.get("label_gameslist").vw.setWidth(((int)(views.get("imageview_gameslist_icon").vw.getLeft() - Double.parseDouble(_marginsize))));
// Half the caption width plus one margin, measured from the card's left edge.
views.get("imageview_oc_gameslist").vw.setLeft(((int)(views.get("label_gameslist").vw.getWidth() / 2.0 + Double.parseDouble(_marginsize))));
views.get("imageview_oc_gameslist").vw.setTop(((int)(views.get("label_gameslist").vw.getTop() + views.get("label_gameslist").vw.getHeight())));
// Bottom-right corner, one margin in, like the matching image in the first card.
views.get("imageview_wd_gameslist").vw.setTop(((int)(views.get("panel_gameslist_back").vw.getHeight() - Double.parseDouble(_marginsize) - views.get("imageview_wd_gameslist").vw.getHeight())));
views.get("imageview_wd_gameslist").vw.setLeft(((int)(views.get("panel_gameslist_back").vw.getWidth()  - Double.parseDouble(_marginsize) - views.get("imageview_wd_gameslist").vw.getWidth())));
// Both operands of the division are int, so half the height is truncated before adding the margin,
// e.g. height 111 gives 55; the top is the caption's vertical middle plus one margin.
views.get("imageview_soc_gameslist").vw.setTop(((int)((views.get("label_gameslist").vw.getTop() + views.get("label_gameslist").vw.getHeight()/2) + Double.parseDouble(_marginsize))));
views.get("imageview_soc_gameslist").vw.setLeft(((int)(views.get("label_gameslist").vw.getLeft() + views.get("label_gameslist").vw.getWidth())));
views.get("imageview_cd_gameslist").vw.setLeft(((int)(Double.parseDouble(_marginsize))));
// Bottom-left corner, one margin in from the left and the bottom.
views.get("imageview_cd_gameslist").vw.setTop(((int)(views.get("panel_gameslist_back").vw.getHeight() - Double.parseDouble(_marginsize) - views.get("imageview_cd_gameslist").vw.getHeight()   )));
// The third card follows the second in the same way, completing the top row.
views.get("panel_scores_back").vw.setLeft(((int)((views.get("panel_gameslist_back").vw.getLeft() + views.get("panel_gameslist_back").vw.getWidth()) + Double.parseDouble(_marginsize))));
views.get("panel_scores_back").vw.setWidth(((int)(((views.get("panel_gameslist_back").vw.getLeft() + views.get("panel_gameslist_back").vw.getWidth())+ Double.parseDouble(_marginsize) + Double.parseDouble(_width_menu)) - ((views.get("panel_gameslist_back").vw.getLeft() + views.get("panel_gameslist_back").vw.getWidth()) + Double.parseDouble(_marginsize)))));
// Top and height come from the first card, not the second, giving the same result since the two
// match.
views.get("panel_scores_back").vw.setTop(((int)(views.get("panel_trainingcenter_back").vw.getTop() )));
views.get("panel_scores_back").vw.setHeight(((int)(views.get("panel_trainingcenter_back").vw.getTop() + views.get("panel_trainingcenter_back").vw.getHeight() - views.get("panel_trainingcenter_back").vw.getTop() )));
// Same inner pattern again for the third card.
views.get("imageview_urpc_scores").vw.setLeft(((int)(Double.parseDouble(_width_menu) * .5)));
views.get("imageview_urpc_scores").vw.setWidth(((int)(Double.parseDouble(_width_menu)  - Double.parseDouble(_width_menu) * .5  )));
views.get("imageview_scores_icon").vw.setLeft(((int)(Double.parseDouble(_width_menu) * .7)));
views.get("imageview_scores_icon").vw.setWidth(((int)(Double.parseDouble(_width_menu) - Double.parseDouble(_marginsize)- Double.parseDouble(_width_menu) * .7 )));
views.get("imageview_urpc_scores").vw.setTop(0);
views.get("imageview_urpc_scores").vw.setHeight(((int)(Double.parseDouble(_width_menu) *  0.5 - 0 )));
views.get("imageview_scores_icon").vw.setTop(((int)(Double.parseDouble(_marginsize))));
views.get("imageview_scores_icon").vw.setHeight(((int)(Double.parseDouble(_width_menu) * .3 - Double.parseDouble(_marginsize))));
views.get("label_scores").vw.setTop(((int)(views.get("label_new_scores").vw.getTop() + views.get("label_new_scores").vw.getHeight() )));
views.get("label_scores").vw.setHeight(((int)(views.get("panel_scores_back").vw.getHeight() - (views.get("label_new_scores").vw.getTop() + views.get("label_new_scores").vw.getHeight()) - (views.get("label_new_scores").vw.getTop() + views.get("label_new_scores").vw.getHeight()))));
views.get("label_scores").vw.setLeft(((int)(Double.parseDouble(_marginsize))));
views.get("label_scores").vw.setWidth(((int)(views.get("imageview_scores_icon").vw.getLeft() - Double.parseDouble(_marginsize))));
views.get("imageview_wc_scores").vw.setLeft(((int)(Double.parseDouble(_marginsize))));
// Bottom-left corner, one margin in.
views.get("imageview_wc_scores").vw.setTop(((int)(views.get("panel_scores_back").vw.getHeight() - Double.parseDouble(_marginsize) - views.get("imageview_wc_scores").vw.getHeight()) ));
// Vertical middle of the caption plus one margin, with the same integer halving as for the games
// list image.
views.get("imageview_bc_scores").vw.setTop(((int)((views.get("label_scores").vw.getTop() + views.get("label_scores").vw.getHeight() / 2) + Double.parseDouble(_marginsize))));
views.get("imageview_bc_scores").vw.setLeft(((int)(views.get("label_scores").vw.getLeft() + views.get("label_scores").vw.getWidth())));
// The bottom row starts again at one margin from the left, using the same column width as the top
// row.
views.get("panel_schedule_back").vw.setLeft(((int)(Double.parseDouble(_marginsize))));
views.get("panel_schedule_back").vw.setWidth(((int)((Double.parseDouble(_marginsize) + Double.parseDouble(_width_menu)) - Double.parseDouble(_marginsize))));
views.get("panel_schedule_back").vw.setTop(0);
// Height comes from panel_menu_bottom, which is one margin shorter than menuheight, so the
// bottom-row cards are 150 rather than 170 in the example.
views.get("panel_schedule_back").vw.setHeight(((int)(views.get("panel_menu_bottom").vw.getHeight() - 0.0)));
// Same inner pattern as the top-row cards; the corner image and icon size from width_menu, not
// from card height.
views.get("imageview_urcc_schedule").vw.setLeft(((int)(Double.parseDouble(_width_menu) * .5)));
views.get("imageview_urcc_schedule").vw.setWidth(((int)(Double.parseDouble(_width_menu)  - Double.parseDouble(_width_menu) * .5)));
views.get("imageview_schedule_icon").vw.setLeft(((int)(Double.parseDouble(_width_menu) * .7)));
views.get("imageview_schedule_icon").vw.setWidth(((int)(Double.parseDouble(_width_menu) - Double.parseDouble(_marginsize)- Double.parseDouble(_width_menu) * .7)));
views.get("imageview_urcc_schedule").vw.setTop(0);
views.get("imageview_urcc_schedule").vw.setHeight(((int)(Double.parseDouble(_width_menu) * .5 - 0 )));
views.get("imageview_schedule_icon").vw.setTop(((int)(Double.parseDouble(_marginsize))));
views.get("imageview_schedule_icon").vw.setHeight(((int)(Double.parseDouble(_width_menu) * .3 - Double.parseDouble(_marginsize) )));
views.get("label_schedule").vw.setTop(((int)(views.get("label_new_schedule").vw.getTop() + views.get("label_new_schedule").vw.getHeight())));
views.get("label_schedule").vw.setHeight(((int)(views.get("panel_schedule_back").vw.getHeight() - (views.get("label_new_schedule").vw.getTop() + views.get("label_new_schedule").vw.getHeight()) - (views.get("label_new_schedule").vw.getTop() + views.get("label_new_schedule").vw.getHeight()) )));
views.get("label_schedule").vw.setLeft(((int)(Double.parseDouble(_marginsize))));
views.get("label_schedule").vw.setWidth(((int)(views.get("imageview_schedule_icon").vw.getLeft() - Double.parseDouble(_marginsize))));
// Directly below the caption, at the left margin.
views.get("imageview_loc_schedule").vw.setTop(((int)(views.get("label_schedule").vw.getTop() + views.get("label_schedule").vw.getHeight())));
views.get("imageview_loc_schedule").vw.setLeft(((int)(Double.parseDouble(_marginsize))));
// Bottom of the card minus three margins minus its own height; the card's top is 0, so this is
// measured from the card's own bottom.
views.get("imageview_wd_schedule").vw.setTop(((int)((views.get("panel_schedule_back").vw.getTop() + views.get("panel_schedule_back").vw.getHeight()) - (Double.parseDouble(_marginsize)*3) - views.get("imageview_wd_schedule").vw.getHeight())));
// Starts 30% across the card width.
views.get("imageview_wd_schedule").vw.setLeft(((int)(Double.parseDouble(_width_menu) * .3)));
// Below the caption and starting at its right edge, which is the icon's left edge.
views.get("imageview_soc_schedule").vw.setTop(((int)(views.get("label_schedule").vw.getTop() + views.get("label_schedule").vw.getHeight())));
views.get("imageview_soc_schedule").vw.setLeft(((int)(views.get("label_schedule").vw.getLeft() + views.get("label_schedule").vw.getWidth())));
// Sits directly above the caption, its bottom edge on the caption's top.
views.get("imageview_cd_schedule").vw.setTop(((int)(views.get("label_schedule").vw.getTop() - views.get("imageview_cd_schedule").vw.getHeight())));
// Its right edge touches the corner image's left edge, which must already be placed.
views.get("imageview_cd_schedule").vw.setLeft(((int)(views.get("imageview_urcc_schedule").vw.getLeft() - views.get("imageview_cd_schedule").vw.getWidth())));
// Second bottom-row card, one margin right of the schedule card's actual right edge.
views.get("panel_upgrade_back").vw.setLeft(((int)((views.get("panel_schedule_back").vw.getLeft() + views.get("panel_schedule_back").vw.getWidth()) + Double.parseDouble(_marginsize))));
views.get("panel_upgrade_back").vw.setWidth(((int)(((views.get("panel_schedule_back").vw.getLeft() + views.get("panel_schedule_back").vw.getWidth()) + Double.parseDouble(_marginsize)  + Double.parseDouble(_width_menu))- ((views.get("panel_schedule_back").vw.getLeft() + views.get("panel_schedule_back").vw.getWidth()) + Double.parseDouble(_marginsize)))));
views.get("panel_upgrade_back").vw.setTop(((int)(views.get("panel_schedule_back").vw.getTop())));
// Same height as the schedule card, the bottom panel's height.
views.get("panel_upgrade_back").vw.setHeight(((int)((views.get("panel_schedule_back").vw.getTop() + views.get("panel_schedule_back").vw.getHeight()) - views.get("panel_schedule_back").vw.getTop())));
// Same inner pattern as the other cards.
views.get("imageview_urpgc_upgrade").vw.setLeft(((int)(Double.parseDouble(_width_menu) * .5)));
views.get("imageview_urpgc_upgrade").vw.setWidth(((int)(Double.parseDouble(_width_menu)  - Double.parseDouble(_width_menu) * .5 )));
views.get("imageview_upgrade_icon").vw.setLeft(((int)(Double.parseDouble(_width_menu) * .7)));
views.get("imageview_upgrade_icon").vw.setWidth(((int)(Double.parseDouble(_width_menu) - Double.parseDouble(_marginsize)- Double.parseDouble(_width_menu) * .7)));
views.get("imageview_urpgc_upgrade").vw.setTop(0);
views.get("imageview_urpgc_upgrade").vw.setHeight(((int)(Double.parseDouble(_width_menu) * .5 - 0  )));
views.get("imageview_upgrade_icon").vw.setTop(((int)(Double.parseDouble(_marginsize))));
views.get("imageview_upgrade_icon").vw.setHeight(((int)(Double.parseDouble(_width_menu) * .3 - Double.parseDouble(_marginsize))));
views.get("label_upgrade").vw.setTop(((int)(views.get("label_new_upgrade").vw.getTop() + views.get("label_new_upgrade").vw.getHeight())));
views.get("label_upgrade").vw.setHeight(((int)(views.get("panel_upgrade_back").vw.getHeight() - (views.get("label_new_upgrade").vw.getTop() + views.get("label_new_upgrade").vw.getHeight()) - (views.get("label_new_upgrade").vw.getTop() + views.get("label_new_upgrade").vw.getHeight()) )));
views.get("label_upgrade").vw.setLeft(((int)(Double.parseDouble(_marginsize))));
views.get("label_upgrade").vw.setWidth(((int)(views.get("imageview_upgrade_icon").vw.getLeft() - Double.parseDouble(_marginsize))));
// Bottom-left corner, one margin in.
views.get("imageview_wc_upgrade").vw.setLeft(((int)(Double.parseDouble(_marginsize))));
views.get("imageview_wc_upgrade").vw.setTop(((int)(views.get("panel_upgrade_back").vw.getHeight() - Double.parseDouble(_marginsize) - views.get("imageview_wc_upgrade").vw.getHeight())));
// Caption middle plus one margin, with integer halving of the caption height.
views.get("imageview_bc_upgrade").vw.setTop(((int)((views.get("label_upgrade").vw.getTop() + views.get("label_upgrade").vw.getHeight() / 2) + Double.parseDouble(_marginsize))));
views.get("imageview_bc_upgrade").vw.setLeft(((int)(views.get("label_upgrade").vw.getLeft() + views.get("label_upgrade").vw.getWidth())));
// Hides the image when its top lies above the corner image's bottom edge, e.g. a top of 95 against
// a corner bottom of 116 hides it; this script only ever turns it off, never back on.
if (views.get("imageview_bc_upgrade").vw.getTop()<views.get("imageview_urpgc_upgrade").vw.getTop() + views.get("imageview_urpgc_upgrade").vw.getHeight()) {
views.get("imageview_bc_upgrade").vw.setVisible(BA.parseBoolean("false"));}
// Third bottom-row card, one margin right of the upgrade card.
views.get("panel_more_apps").vw.setLeft(((int)((views.get("panel_upgrade_back").vw.getLeft() + views.get("panel_upgrade_back").vw.getWidth()) + Double.parseDouble(_marginsize))));
views.get("panel_more_apps").vw.setWidth(((int)(((views.get("panel_upgrade_back").vw.getLeft() + views.get("panel_upgrade_back").vw.getWidth())  + Double.parseDouble(_marginsize) + Double.parseDouble(_width_menu) ) - ((views.get("panel_upgrade_back").vw.getLeft() + views.get("panel_upgrade_back").vw.getWidth()) + Double.parseDouble(_marginsize)))));
views.get("panel_more_apps").vw.setTop(((int)(views.get("panel_schedule_back").vw.getTop())));
views.get("panel_more_apps").vw.setHeight(((int)((views.get("panel_schedule_back").vw.getTop() + views.get("panel_schedule_back").vw.getHeight()) - views.get("panel_schedule_back").vw.getTop())));
// Same inner pattern as the other cards.
views.get("imageview_urcc_moreapps").vw.setLeft(((int)(Double.parseDouble(_width_menu) * .5)));
views.get("imageview_urcc_moreapps").vw.setWidth(((int)(Double.parseDouble(_width_menu)  - Double.parseDouble(_width_menu) * .5)));
views.get("imageview_moreapps_icon").vw.setLeft(((int)(Double.parseDouble(_width_menu) * .7)));
views.get("imageview_moreapps_icon").vw.setWidth(((int)(Double.parseDouble(_width_menu) - Double.parseDouble(_marginsize)- Double.parseDouble(_width_menu) * .7)));
views.get("imageview_urcc_moreapps").vw.setTop(0);
views.get("imageview_urcc_moreapps").vw.setHeight(((int)(Double.parseDouble(_width_menu) * .5 - 0 )));
views.get("imageview_moreapps_icon").vw.setTop(((int)(Double.parseDouble(_marginsize))));
views.get("imageview_moreapps_icon").vw.setHeight(((int)(Double.parseDouble(_width_menu) * .3 - Double.parseDouble(_marginsize) )));
views.get("label_moreapps").vw.setTop(((int)(views.get("label_new_moreapps").vw.getTop() + views.get("label_new_moreapps").vw.getHeight())));
views.get("label_moreapps").vw.setHeight(((int)(views.get("panel_more_apps").vw.getHeight() - (views.get("label_new_moreapps").vw.getTop() + views.get("label_new_moreapps").vw.getHeight()) - (views.get("label_new_moreapps").vw.getTop() + views.get("label_new_moreapps").vw.getHeight()))));
views.get("label_moreapps").vw.setLeft(((int)(Double.parseDouble(_marginsize))));
views.get("label_moreapps").vw.setWidth(((int)(views.get("imageview_moreapps_icon").vw.getLeft() - Double.parseDouble(_marginsize))));
// Directly below the caption and 30% of the caption width in from its left edge, as in the first
// card.
views.get("imageview_wc_moreapps").vw.setTop(((int)(views.get("label_moreapps").vw.getTop() + views.get("label_moreapps").vw.getHeight())));
views.get("imageview_wc_moreapps").vw.setLeft(((int)((views.get("label_moreapps").vw.getLeft()) + views.get("label_moreapps").vw.getWidth() * .3)));
// Bottom-right corner of the card, one margin in.
views.get("imageview_bc_moreapps").vw.setTop(((int)(views.get("panel_more_apps").vw.getHeight() - Double.parseDouble(_marginsize) - views.get("imageview_bc_moreapps").vw.getHeight())));
views.get("imageview_bc_moreapps").vw.setLeft(((int)(views.get("panel_more_apps").vw.getWidth() - Double.parseDouble(_marginsize) - views.get("imageview_bc_moreapps").vw.getWidth())));
// Same overlap check as for the upgrade card: the image is hidden when its top is higher than the
// bottom of the corner image at the card's top.
if (views.get("imageview_bc_moreapps").vw.getTop()<views.get("imageview_urcc_moreapps").vw.getTop() + views.get("imageview_urcc_moreapps").vw.getHeight()) {
views.get("imageview_bc_moreapps").vw.setVisible(BA.parseBoolean("false"));}
}
}
