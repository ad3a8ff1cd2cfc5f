/*
 * Lays out a landscape menu screen. It first scales every view in the given map, then overwrites
 * positions and sizes with values derived from the screen width, height and scale. The header
 * labels are fitted between the trophy and settings images. The space below the header is split
 * into a top and a bottom panel, and each panel holds three equal tiles, each with a corner image,
 * an icon, a title label and small images placed inside it. The map of views is the only shared
 * state, and later statements read geometry written by earlier ones, so statement order matters.
 */
package raldadex.mindgames.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

/**
 * Holds only the static layout routine and keeps no fields, so each call works solely on the map
 * it is given.
 */
public class LS_menu_free_landscape_non_en
{

/**
 * Changes the views in place and returns nothing; scale multiplies the fixed 5 and 10 spacings.
 * Every key looked up must be present, because a missing key makes get return null and the field
 * access that follows throws NullPointerException.
 */
public static void LS_general (LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale)
{
// Scaling must come first because later formulas read sizes this routine never sets, such as the
// trophy width, the panel_menu_top width and the cc, wd, cd and bc image sizes; moving it later
// would mix unscaled and scaled values.
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);

// The welcome label starts at the trophy's left plus the trophy's right edge, that is
// 2*left+width; a trophy at left 20 and width 60 puts the label at 100, leaving a gap equal to the
// trophy's own left offset.
views.get("label_welcome").vw.setLeft(views.get("imageview_trophy").vw.getLeft() + (views.get("imageview_trophy").vw.getLeft()+views.get("imageview_trophy").vw.getWidth()));

// The width is chosen so the right edge lands at half the screen minus 5*scale: width 1280 and
// scale 2 give 640-10-100 = 530, ending at 630. A result below zero is passed on unchanged after
// the int cast.
views.get("label_welcome").vw.setWidth((int)(0.5*width-5.0*scale-(views.get("imageview_trophy").vw.getLeft() + (views.get("imageview_trophy").vw.getLeft()+views.get("imageview_trophy").vw.getWidth()))));

// The training label starts 10*scale after the welcome label's right edge, 630+20 = 650 in the
// running example, so the two labels split the header around the screen's middle.
views.get("label_train").vw.setLeft((int)(views.get("label_welcome").vw.getLeft() + views.get("label_welcome").vw.getWidth() + 10.0*scale));

// The width stretches to 10*scale before the settings image: settings at left 1180 give
// 1180-20-650 = 510. The welcome label's edge is read back here, so this must follow both
// welcome-label statements.
views.get("label_train").vw.setWidth((int)(views.get("imageview_settings").vw.getLeft()-10.0*scale - (views.get("label_welcome").vw.getLeft() + views.get("label_welcome").vw.getWidth() + 10.0*scale)));

// spacing between panels, kept as B4A number strings
String margin = BA.NumberToString(10.0*scale);

// height of each of the two menu rows
String rowHeight = BA.NumberToString((1.0*height-(views.get("label_welcome").vw.getTop()+views.get("label_welcome").vw.getHeight())-2.0*Double.parseDouble(margin))/2.0);

// rowHeight gives each row half of the space below the header after two margins are taken out:
// height 720, header bottom 80 and margin 20 give (720-80-40)/2 = 300. The top panel starts one
// margin below the header, at 100.
views.get("panel_menu_top").vw.setTop((int)(views.get("label_welcome").vw.getTop()+views.get("label_welcome").vw.getHeight()+Double.parseDouble(margin)));

// The added and subtracted header-bottom-plus-margin terms cancel, so this height is exactly
// rowHeight, and the top panel ends at 400.
views.get("panel_menu_top").vw.setHeight((int)(Double.parseDouble(rowHeight)+(views.get("label_welcome").vw.getTop()+views.get("label_welcome").vw.getHeight())+Double.parseDouble(margin)-(views.get("label_welcome").vw.getTop()+views.get("label_welcome").vw.getHeight()+Double.parseDouble(margin))));

views.get("panel_menu_bottom").vw.setTop((int)(views.get("panel_menu_top").vw.getTop()+views.get("panel_menu_top").vw.getHeight()+Double.parseDouble(margin)));

// This reduces to rowHeight minus margin. In the example the bottom panel runs from 420 to 700,
// one margin above the screen bottom, so bottom-row tiles end up 20 shorter than the top ones.
views.get("panel_menu_bottom").vw.setHeight((int)(views.get("panel_menu_top").vw.getTop()+views.get("panel_menu_top").vw.getHeight()+Double.parseDouble(rowHeight)-(views.get("panel_menu_top").vw.getTop()+views.get("panel_menu_top").vw.getHeight()+Double.parseDouble(margin))));

// width of one tile, three tiles per row
String tileWidth = BA.NumberToString((views.get("panel_menu_top").vw.getWidth()-5.0*Double.parseDouble(margin))/3.0);

// tileWidth subtracts five margins from the top panel's scaled width: 1240 gives (1240-100)/3 =
// 380. Starting one margin in, three tiles with two gaps between them end at 1200, leaving two
// margins on the right.
views.get("panel_trainingcenter_back").vw.setLeft((int)(Double.parseDouble(margin)));

// The plus and minus margin cancel, so the width is exactly tileWidth; together with top 0 and
// height rowHeight, the tile fills its row vertically.
views.get("panel_trainingcenter_back").vw.setWidth((int)(Double.parseDouble(tileWidth)+Double.parseDouble(margin)-Double.parseDouble(margin)));

views.get("panel_trainingcenter_back").vw.setTop(0);

views.get("panel_trainingcenter_back").vw.setHeight((int)(Double.parseDouble(rowHeight)-0.0));

// Each of the six tiles uses the same tile-relative offsets. The corner image covers the right
// half from 0.5*tileWidth and is as tall as it is wide, so tileWidth 380 gives left 190, width 190
// and height 190.
views.get("imageview_uroc_trainingcenter").vw.setLeft((int)(Double.parseDouble(tileWidth)*0.5));

views.get("imageview_uroc_trainingcenter").vw.setWidth((int)(Double.parseDouble(tileWidth)-Double.parseDouble(tileWidth)*0.5));

// The icon spans from 0.7*tileWidth to one margin before the right edge, here 266 to 360, a width
// of 94.
views.get("imageview_trainingcenter_icon").vw.setLeft((int)(Double.parseDouble(tileWidth)*0.7));

views.get("imageview_trainingcenter_icon").vw.setWidth((int)(Double.parseDouble(tileWidth)-Double.parseDouble(margin)-Double.parseDouble(tileWidth)*0.7));

views.get("imageview_uroc_trainingcenter").vw.setTop(0);

views.get("imageview_uroc_trainingcenter").vw.setHeight((int)(Double.parseDouble(tileWidth)*0.5-0.0));

views.get("imageview_trainingcenter_icon").vw.setTop((int)(Double.parseDouble(margin)));

// The icon starts one margin down, and its height of 0.3*tileWidth minus margin equals its width,
// 94, so it stays square.
views.get("imageview_trainingcenter_icon").vw.setHeight((int)(Double.parseDouble(tileWidth)*0.3-Double.parseDouble(margin)));

// label_new_trainingcenter is not moved here, so its scaled bottom decides where the title label
// starts.
views.get("label_trainingcenter").vw.setTop(views.get("label_new_trainingcenter").vw.getTop()+views.get("label_new_trainingcenter").vw.getHeight());

// Subtracting that bottom twice leaves a gap below the label equal to the space above it: panel
// 300 and label_new bottom 40 give top 40, height 220, ending at 260.
views.get("label_trainingcenter").vw.setHeight(views.get("panel_trainingcenter_back").vw.getHeight()-(views.get("label_new_trainingcenter").vw.getTop()+views.get("label_new_trainingcenter").vw.getHeight())-(views.get("label_new_trainingcenter").vw.getTop()+views.get("label_new_trainingcenter").vw.getHeight()));

views.get("label_trainingcenter").vw.setLeft((int)(Double.parseDouble(margin)));

// The label runs from one margin in to the icon's left edge, 20 to 266, a width of 246, so the
// icon must be placed first.
views.get("label_trainingcenter").vw.setWidth((int)(views.get("imageview_trainingcenter_icon").vw.getLeft()-Double.parseDouble(margin)));

views.get("imageview_wc_trainingcenter").vw.setTop(views.get("label_trainingcenter").vw.getTop()+views.get("label_trainingcenter").vw.getHeight());

// The wc image sits directly under the label, starting at 30 percent of the label's width: 20 +
// 0.3*246 = 93.8, which the cast truncates to 93.
views.get("imageview_wc_trainingcenter").vw.setLeft((int)(views.get("label_trainingcenter").vw.getLeft()+0.3*views.get("label_trainingcenter").vw.getWidth()));

// The image is pinned one margin in from the tile's bottom-right corner using its own scaled size;
// a 300-high tile and a 40-high image give a top of 240.
views.get("imageview_cc_trainingcenter").vw.setTop((int)(views.get("panel_trainingcenter_back").vw.getHeight()-Double.parseDouble(margin)-views.get("imageview_cc_trainingcenter").vw.getHeight()));

views.get("imageview_cc_trainingcenter").vw.setLeft((int)(views.get("panel_trainingcenter_back").vw.getWidth()-Double.parseDouble(margin)-views.get("imageview_cc_trainingcenter").vw.getWidth()));

// Each following tile starts one margin after the previous tile's right edge, 20+380+20 = 420
// here, and the width expression reduces to tileWidth, so tiles must be placed left to right.
views.get("panel_gameslist_back").vw.setLeft((int)(views.get("panel_trainingcenter_back").vw.getLeft()+views.get("panel_trainingcenter_back").vw.getWidth()+Double.parseDouble(margin)));

views.get("panel_gameslist_back").vw.setWidth((int)((views.get("panel_trainingcenter_back").vw.getLeft()+views.get("panel_trainingcenter_back").vw.getWidth()+Double.parseDouble(margin)+Double.parseDouble(tileWidth))-(views.get("panel_trainingcenter_back").vw.getLeft()+views.get("panel_trainingcenter_back").vw.getWidth()+Double.parseDouble(margin))));

views.get("panel_gameslist_back").vw.setTop(views.get("panel_trainingcenter_back").vw.getTop());

// Top and height are copied from the first tile; this expression is that tile's bottom minus its
// top.
views.get("panel_gameslist_back").vw.setHeight((views.get("panel_trainingcenter_back").vw.getTop()+views.get("panel_trainingcenter_back").vw.getHeight())-(views.get("panel_trainingcenter_back").vw.getTop()));

views.get("imageview_urcc_gameslist").vw.setLeft((int)(Double.parseDouble(tileWidth)*0.5));

views.get("imageview_urcc_gameslist").vw.setWidth((int)(Double.parseDouble(tileWidth)-Double.parseDouble(tileWidth)*0.5));

views.get("imageview_gameslist_icon").vw.setLeft((int)(Double.parseDouble(tileWidth)*0.7));

views.get("imageview_gameslist_icon").vw.setWidth((int)(Double.parseDouble(tileWidth)-Double.parseDouble(margin)-Double.parseDouble(tileWidth)*0.7));

views.get("imageview_urcc_gameslist").vw.setTop(0);

views.get("imageview_urcc_gameslist").vw.setHeight((int)(Double.parseDouble(tileWidth)*0.5-0.0));

views.get("imageview_gameslist_icon").vw.setTop((int)(Double.parseDouble(margin)));

views.get("imageview_gameslist_icon").vw.setHeight((int)(Double.parseDouble(tileWidth)*0.3-Double.parseDouble(margin)));

views.get("label_gameslist").vw.setTop(views.get("label_new_gameslist").vw.getTop()+views.get("label_new_gameslist").vw.getHeight());

views.get("label_gameslist").vw.setHeight(views.get("panel_gameslist_back").vw.getHeight()-(views.get("label_new_gameslist").vw.getTop()+views.get("label_new_gameslist").vw.getHeight())-(views.get("label_new_gameslist").vw.getTop()+views.get("label_new_gameslist").vw.getHeight()));

views.get("label_gameslist").vw.setLeft((int)(Double.parseDouble(margin)));

views.get("label_gameslist").vw.setWidth((int)(views.get("imageview_gameslist_icon").vw.getLeft()-Double.parseDouble(margin)));

views.get("imageview_oc_gameslist").vw.setLeft((int)(views.get("label_gameslist").vw.getWidth()/2.0+Double.parseDouble(margin)));

views.get("imageview_oc_gameslist").vw.setTop(views.get("label_gameslist").vw.getTop()+views.get("label_gameslist").vw.getHeight());

views.get("imageview_wd_gameslist").vw.setTop((int)(views.get("panel_gameslist_back").vw.getHeight()-Double.parseDouble(margin)-views.get("imageview_wd_gameslist").vw.getHeight()));

views.get("imageview_wd_gameslist").vw.setLeft((int)(views.get("panel_gameslist_back").vw.getWidth()-Double.parseDouble(margin)-views.get("imageview_wd_gameslist").vw.getWidth()));

// getHeight()/2 is integer division, done before margin is added: top 40 and height 220 give
// 40+110+20 = 170, one margin below the label's middle.
views.get("imageview_soc_gameslist").vw.setTop((int)(views.get("label_gameslist").vw.getTop()+views.get("label_gameslist").vw.getHeight()/2+Double.parseDouble(margin)));

// The label's right edge equals the icon's left, 266, so this image starts in the icon's column.
views.get("imageview_soc_gameslist").vw.setLeft(views.get("label_gameslist").vw.getLeft() + views.get("label_gameslist").vw.getWidth());

// The cd image is pinned one margin in from the tile's bottom-left corner.
views.get("imageview_cd_gameslist").vw.setLeft((int)(Double.parseDouble(margin)));

views.get("imageview_cd_gameslist").vw.setTop((int)(views.get("panel_gameslist_back").vw.getHeight()-Double.parseDouble(margin)-views.get("imageview_cd_gameslist").vw.getHeight()));

views.get("panel_scores_back").vw.setLeft((int)(views.get("panel_gameslist_back").vw.getLeft()+views.get("panel_gameslist_back").vw.getWidth()+Double.parseDouble(margin)));

views.get("panel_scores_back").vw.setWidth((int)((views.get("panel_gameslist_back").vw.getLeft()+views.get("panel_gameslist_back").vw.getWidth()+Double.parseDouble(margin)+Double.parseDouble(tileWidth))-(views.get("panel_gameslist_back").vw.getLeft()+views.get("panel_gameslist_back").vw.getWidth()+Double.parseDouble(margin))));

// Top and height come from the training center tile, which the games list tile already matches.
views.get("panel_scores_back").vw.setTop(views.get("panel_trainingcenter_back").vw.getTop());

views.get("panel_scores_back").vw.setHeight((views.get("panel_trainingcenter_back").vw.getTop()+views.get("panel_trainingcenter_back").vw.getHeight())-(views.get("panel_trainingcenter_back").vw.getTop()));

views.get("imageview_urpc_scores").vw.setLeft((int)(Double.parseDouble(tileWidth)*0.5));

views.get("imageview_urpc_scores").vw.setWidth((int)(Double.parseDouble(tileWidth)-Double.parseDouble(tileWidth)*0.5));

views.get("imageview_scores_icon").vw.setLeft((int)(Double.parseDouble(tileWidth)*0.7));

views.get("imageview_scores_icon").vw.setWidth((int)(Double.parseDouble(tileWidth)-Double.parseDouble(margin)-Double.parseDouble(tileWidth)*0.7));

views.get("imageview_urpc_scores").vw.setTop(0);

views.get("imageview_urpc_scores").vw.setHeight((int)(Double.parseDouble(tileWidth)*0.5-0.0));

views.get("imageview_scores_icon").vw.setTop((int)(Double.parseDouble(margin)));

views.get("imageview_scores_icon").vw.setHeight((int)(Double.parseDouble(tileWidth)*0.3-Double.parseDouble(margin)));

views.get("label_scores").vw.setTop(views.get("label_new_scores").vw.getTop()+views.get("label_new_scores").vw.getHeight());

views.get("label_scores").vw.setHeight(views.get("panel_scores_back").vw.getHeight()-(views.get("label_new_scores").vw.getTop()+views.get("label_new_scores").vw.getHeight())-(views.get("label_new_scores").vw.getTop()+views.get("label_new_scores").vw.getHeight()));

views.get("label_scores").vw.setLeft((int)(Double.parseDouble(margin)));

views.get("label_scores").vw.setWidth((int)(views.get("imageview_scores_icon").vw.getLeft()-Double.parseDouble(margin)));

views.get("imageview_wc_scores").vw.setLeft((int)(Double.parseDouble(margin)));

views.get("imageview_wc_scores").vw.setTop((int)(views.get("panel_scores_back").vw.getHeight()-Double.parseDouble(margin)-views.get("imageview_wc_scores").vw.getHeight()));

// The bc image follows the same half-label-plus-margin rule used for soc_gameslist.
views.get("imageview_bc_scores").vw.setTop((int)(views.get("label_scores").vw.getTop()+views.get("label_scores").vw.getHeight()/2+Double.parseDouble(margin)));

views.get("imageview_bc_scores").vw.setLeft(views.get("label_scores").vw.getLeft() + views.get("label_scores").vw.getWidth());

// The bottom row restarts one margin from its panel's left edge and this width reduces to
// tileWidth, so the columns line up with the top row.
views.get("panel_schedule_back").vw.setLeft((int)(Double.parseDouble(margin)));

views.get("panel_schedule_back").vw.setWidth((int)(Double.parseDouble(margin)+Double.parseDouble(tileWidth)-Double.parseDouble(margin)));

views.get("panel_schedule_back").vw.setTop(0);

// The bottom tiles take the bottom panel's height, 280 in the example, while the corner image and
// icon keep their tileWidth-based sizes.
views.get("panel_schedule_back").vw.setHeight((int)(views.get("panel_menu_bottom").vw.getHeight()-0.0));

views.get("imageview_urcc_schedule").vw.setLeft((int)(Double.parseDouble(tileWidth)*0.5));

views.get("imageview_urcc_schedule").vw.setWidth((int)(Double.parseDouble(tileWidth)-Double.parseDouble(tileWidth)*0.5));

views.get("imageview_schedule_icon").vw.setLeft((int)(Double.parseDouble(tileWidth)*0.7));

views.get("imageview_schedule_icon").vw.setWidth((int)(Double.parseDouble(tileWidth)-Double.parseDouble(margin)-Double.parseDouble(tileWidth)*0.7));

views.get("imageview_urcc_schedule").vw.setTop(0);

views.get("imageview_urcc_schedule").vw.setHeight((int)(Double.parseDouble(tileWidth)*0.5-0.0));

views.get("imageview_schedule_icon").vw.setTop((int)(Double.parseDouble(margin)));

views.get("imageview_schedule_icon").vw.setHeight((int)(Double.parseDouble(tileWidth)*0.3-Double.parseDouble(margin)));

views.get("label_schedule").vw.setTop(views.get("label_new_schedule").vw.getTop()+views.get("label_new_schedule").vw.getHeight());

views.get("label_schedule").vw.setHeight(views.get("panel_schedule_back").vw.getHeight()-(views.get("label_new_schedule").vw.getTop()+views.get("label_new_schedule").vw.getHeight())-(views.get("label_new_schedule").vw.getTop()+views.get("label_new_schedule").vw.getHeight()));

views.get("label_schedule").vw.setLeft((int)(Double.parseDouble(margin)));

views.get("label_schedule").vw.setWidth((int)(views.get("imageview_schedule_icon").vw.getLeft()-Double.parseDouble(margin)));

views.get("imageview_loc_schedule").vw.setTop(views.get("label_schedule").vw.getTop()+views.get("label_schedule").vw.getHeight());

views.get("imageview_loc_schedule").vw.setLeft((int)(Double.parseDouble(margin)));

// The image's bottom sits three margins above the tile's bottom; with the tile top at 0, a
// 280-high tile and a 40-high image give 280-60-40 = 180. Its left is 0.3*tileWidth, 114.
views.get("imageview_wd_schedule").vw.setTop((int)(views.get("panel_schedule_back").vw.getTop()+views.get("panel_schedule_back").vw.getHeight()-Double.parseDouble(margin)*3.0-views.get("imageview_wd_schedule").vw.getHeight()));

views.get("imageview_wd_schedule").vw.setLeft((int)(0.3*Double.parseDouble(tileWidth)));

views.get("imageview_soc_schedule").vw.setTop(views.get("label_schedule").vw.getTop()+views.get("label_schedule").vw.getHeight());

views.get("imageview_soc_schedule").vw.setLeft(views.get("label_schedule").vw.getLeft() + views.get("label_schedule").vw.getWidth());

// This image's bottom touches the label's top and its right edge touches the corner image's left,
// so with a width of 30 it gets left 190-30 = 160; the corner image must already be placed.
views.get("imageview_cd_schedule").vw.setTop(views.get("label_schedule").vw.getTop()-views.get("imageview_cd_schedule").vw.getHeight());

views.get("imageview_cd_schedule").vw.setLeft(views.get("imageview_urcc_schedule").vw.getLeft()-views.get("imageview_cd_schedule").vw.getWidth());

// The upgrade tile is chained after the schedule tile in the same way as the top row.
views.get("panel_upgrade_back").vw.setLeft((int)(views.get("panel_schedule_back").vw.getLeft()+views.get("panel_schedule_back").vw.getWidth()+Double.parseDouble(margin)));

views.get("panel_upgrade_back").vw.setWidth((int)((views.get("panel_schedule_back").vw.getLeft()+views.get("panel_schedule_back").vw.getWidth()+Double.parseDouble(margin)+Double.parseDouble(tileWidth))-(views.get("panel_schedule_back").vw.getLeft()+views.get("panel_schedule_back").vw.getWidth()+Double.parseDouble(margin))));

views.get("panel_upgrade_back").vw.setTop(views.get("panel_schedule_back").vw.getTop());

views.get("panel_upgrade_back").vw.setHeight((views.get("panel_schedule_back").vw.getTop()+views.get("panel_schedule_back").vw.getHeight())-(views.get("panel_schedule_back").vw.getTop()));

views.get("imageview_urpgc_upgrade").vw.setLeft((int)(Double.parseDouble(tileWidth)*0.5));

views.get("imageview_urpgc_upgrade").vw.setWidth((int)(Double.parseDouble(tileWidth)-Double.parseDouble(tileWidth)*0.5));

views.get("imageview_upgrade_icon").vw.setLeft((int)(Double.parseDouble(tileWidth)*0.7));

views.get("imageview_upgrade_icon").vw.setWidth((int)(Double.parseDouble(tileWidth)-Double.parseDouble(margin)-Double.parseDouble(tileWidth)*0.7));

views.get("imageview_urpgc_upgrade").vw.setTop(0);

views.get("imageview_urpgc_upgrade").vw.setHeight((int)(Double.parseDouble(tileWidth)*0.5-0.0));

views.get("imageview_upgrade_icon").vw.setTop((int)(Double.parseDouble(margin)));

views.get("imageview_upgrade_icon").vw.setHeight((int)(Double.parseDouble(tileWidth)*0.3-Double.parseDouble(margin)));

views.get("label_upgrade").vw.setTop(views.get("label_new_upgrade").vw.getTop()+views.get("label_new_upgrade").vw.getHeight());

views.get("label_upgrade").vw.setHeight(views.get("panel_upgrade_back").vw.getHeight()-(views.get("label_new_upgrade").vw.getTop()+views.get("label_new_upgrade").vw.getHeight())-(views.get("label_new_upgrade").vw.getTop()+views.get("label_new_upgrade").vw.getHeight()));

views.get("label_upgrade").vw.setLeft((int)(Double.parseDouble(margin)));

views.get("label_upgrade").vw.setWidth((int)(views.get("imageview_upgrade_icon").vw.getLeft()-Double.parseDouble(margin)));

views.get("imageview_wc_upgrade").vw.setLeft((int)(Double.parseDouble(margin)));

views.get("imageview_wc_upgrade").vw.setTop((int)(views.get("panel_upgrade_back").vw.getHeight()-Double.parseDouble(margin)-views.get("imageview_wc_upgrade").vw.getHeight()));

// In a 280-high tile with label_new bottom 40, the label is at top 40 with height 200, giving a
// badge top of 40+100+20 = 160.
views.get("imageview_bc_upgrade").vw.setTop((int)(views.get("label_upgrade").vw.getTop()+views.get("label_upgrade").vw.getHeight()/2+Double.parseDouble(margin)));

views.get("imageview_bc_upgrade").vw.setLeft(views.get("label_upgrade").vw.getLeft() + views.get("label_upgrade").vw.getWidth());

// hide the badge when it would overlap the corner image
if (views.get("imageview_bc_upgrade").vw.getTop() < views.get("imageview_urpgc_upgrade").vw.getTop()+views.get("imageview_urpgc_upgrade").vw.getHeight()) 
		 { 
// The badge's top of 160 is above the corner image's bottom of 0+190, so the badge is hidden. When
// the test fails, visibility is left as it was and is not set to true.
views.get("imageview_bc_upgrade").vw.setVisible(BA.parseBoolean("false"));
 } 

// The more apps panel is chained third in the bottom row, one margin after the upgrade tile.
views.get("panel_more_apps").vw.setLeft((int)(views.get("panel_upgrade_back").vw.getLeft()+views.get("panel_upgrade_back").vw.getWidth()+Double.parseDouble(margin)));

views.get("panel_more_apps").vw.setWidth((int)((views.get("panel_upgrade_back").vw.getLeft()+views.get("panel_upgrade_back").vw.getWidth()+Double.parseDouble(margin)+Double.parseDouble(tileWidth))-(views.get("panel_upgrade_back").vw.getLeft()+views.get("panel_upgrade_back").vw.getWidth()+Double.parseDouble(margin))));

views.get("panel_more_apps").vw.setTop(views.get("panel_schedule_back").vw.getTop());

views.get("panel_more_apps").vw.setHeight((views.get("panel_schedule_back").vw.getTop()+views.get("panel_schedule_back").vw.getHeight())-(views.get("panel_schedule_back").vw.getTop()));

views.get("imageview_urcc_moreapps").vw.setLeft((int)(Double.parseDouble(tileWidth)*0.5));

views.get("imageview_urcc_moreapps").vw.setWidth((int)(Double.parseDouble(tileWidth)-Double.parseDouble(tileWidth)*0.5));

views.get("imageview_moreapps_icon").vw.setLeft((int)(Double.parseDouble(tileWidth)*0.7));

views.get("imageview_moreapps_icon").vw.setWidth((int)(Double.parseDouble(tileWidth)-Double.parseDouble(margin)-Double.parseDouble(tileWidth)*0.7));

views.get("imageview_urcc_moreapps").vw.setTop(0);

views.get("imageview_urcc_moreapps").vw.setHeight((int)(Double.parseDouble(tileWidth)*0.5-0.0));

views.get("imageview_moreapps_icon").vw.setTop((int)(Double.parseDouble(margin)));

views.get("imageview_moreapps_icon").vw.setHeight((int)(Double.parseDouble(tileWidth)*0.3-Double.parseDouble(margin)));

views.get("label_moreapps").vw.setTop(views.get("label_new_moreapps").vw.getTop()+views.get("label_new_moreapps").vw.getHeight());

views.get("label_moreapps").vw.setHeight(views.get("panel_more_apps").vw.getHeight()-(views.get("label_new_moreapps").vw.getTop()+views.get("label_new_moreapps").vw.getHeight())-(views.get("label_new_moreapps").vw.getTop()+views.get("label_new_moreapps").vw.getHeight()));

views.get("label_moreapps").vw.setLeft((int)(Double.parseDouble(margin)));

views.get("label_moreapps").vw.setWidth((int)(views.get("imageview_moreapps_icon").vw.getLeft()-Double.parseDouble(margin)));

views.get("imageview_wc_moreapps").vw.setTop(views.get("label_moreapps").vw.getTop()+views.get("label_moreapps").vw.getHeight());

// As in the training center tile, this image sits under the label, starting at 30 percent of the
// label's width.
views.get("imageview_wc_moreapps").vw.setLeft((int)(views.get("label_moreapps").vw.getLeft() +0.3*views.get("label_moreapps").vw.getWidth()));

// The badge is pinned one margin in from the bottom-right corner: 280-20-60 = 200 for a 60-high
// image.
views.get("imageview_bc_moreapps").vw.setTop((int)(views.get("panel_more_apps").vw.getHeight()-Double.parseDouble(margin)-views.get("imageview_bc_moreapps").vw.getHeight()));

views.get("imageview_bc_moreapps").vw.setLeft((int)(views.get("panel_more_apps").vw.getWidth()-Double.parseDouble(margin)-views.get("imageview_bc_moreapps").vw.getWidth()));

// hide the badge when it would overlap the corner image
if (views.get("imageview_bc_moreapps").vw.getTop() < views.get("imageview_urcc_moreapps").vw.getTop()+views.get("imageview_urcc_moreapps").vw.getHeight()) 
		 { 
// A top of 200 is not above the corner image's bottom of 190, so in the example this badge stays
// visible. As before, the check can only hide the badge.
views.get("imageview_bc_moreapps").vw.setVisible(BA.parseBoolean("false"));
 } 
}
}
