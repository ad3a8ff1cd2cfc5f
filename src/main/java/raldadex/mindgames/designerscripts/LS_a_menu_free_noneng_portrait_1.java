/*
 * Sets the position and size of named views on a menu screen: each view is fetched from the map
 * argument by its string key, and its left, top, width and height are written through the
 * wrapper's vw field. Two static methods do this. The first sets a few label frames from the
 * current image and panel frames. The second scales every view, derives a pad, a row height and a
 * half width, and stacks three menu rows. It then lays out six back panels with their labels,
 * icons and corner images, and gives the bottom ad panel the rest of the height. Most statements
 * read a size that an earlier statement wrote, so their order carries meaning, and every key must
 * be in the map or the lookup yields null and the method throws.
 */
package raldadex.mindgames.designerscripts;

import anywheresoftware.b4a.BA;

/**
 * Holds no fields; each method reads and writes only the views in the map it receives, plus the
 * scale rate kept in the layout library's static state.
 */
public class LS_a_menu_free_noneng_portrait_1{

/**
 * Sets the left and width of two header labels, and the left, width and height of three card
 * labels, from scale and from the current frames of imageview_settings, imageview_llcc_gameslist,
 * panel_gameslist_back and label_gameslist. No scaling routine runs here after the rate is set, so
 * every frame it reads is as it stands when the method is called. Each (int) cast truncates toward
 * zero, so fractional pixels are dropped.
 */
public static void LS_480x320_1 (anywheresoftware.b4a.BA ba, android.view.View activity, anywheresoftware.b4a.keywords.LayoutValues lv, java.util.Map debugMap,
    java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> anywheresoftware_b4a_keywords_LayoutBuilder_views, int width, int height, float scale) throws Exception{
// Stores 0.3 as the library-wide scale rate; nothing in this method scales afterwards, so the
// value only stays set in static state for a later scaling call.
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
// The label starts 80 times scale from its parent's left edge; at scale 1.5 that is 120 pixels.
anywheresoftware_b4a_keywords_LayoutBuilder_views.get("label_welcome").vw.setLeft((int)(80d * scale));
// Width runs from the label's left edge to 5*scale short of imageview_settings' left edge. Example
// at scale 1.5 with settings left 600: 600 - 7.5 - 120 = 472.5, truncated to 472, so the label
// ends at 592. If the settings image sits closer than 85*scale to the left, the width goes
// negative.
anywheresoftware_b4a_keywords_LayoutBuilder_views.get("label_welcome").vw.setWidth((int)((0d + anywheresoftware_b4a_keywords_LayoutBuilder_views.get("imageview_settings").vw.getLeft()) - 5d * scale - 80d * scale));
 // label_train gets exactly the same horizontal span as label_welcome, so both header lines line
 // up at both edges.
 anywheresoftware_b4a_keywords_LayoutBuilder_views.get("label_train").vw.setLeft((int)(80d * scale));
anywheresoftware_b4a_keywords_LayoutBuilder_views.get("label_train").vw.setWidth((int)((0d + anywheresoftware_b4a_keywords_LayoutBuilder_views.get("imageview_settings").vw.getLeft()) - 5d * scale - 80d * scale));
//label_gameslist
anywheresoftware_b4a_keywords_LayoutBuilder_views.get("label_gameslist").vw.setLeft((int)(0d + anywheresoftware_b4a_keywords_LayoutBuilder_views.get("imageview_llcc_gameslist").vw.getLeft()+anywheresoftware_b4a_keywords_LayoutBuilder_views.get("imageview_llcc_gameslist").vw.getWidth()));
// Left was set to the llcc image's right edge, and this width subtracts that right edge twice from
// the panel's width. That leaves a gap equal to the right edge between the label's end and the
// panel's width. Example: panel width 225, image left 0 and width 60 give left 60 and width 225 -
// 60 - 60 = 105.
anywheresoftware_b4a_keywords_LayoutBuilder_views.get("label_gameslist").vw.setWidth((int)((0d + anywheresoftware_b4a_keywords_LayoutBuilder_views.get("panel_gameslist_back").vw.getWidth()) - (anywheresoftware_b4a_keywords_LayoutBuilder_views.get("imageview_llcc_gameslist").vw.getLeft()+anywheresoftware_b4a_keywords_LayoutBuilder_views.get("imageview_llcc_gameslist").vw.getWidth()) - (anywheresoftware_b4a_keywords_LayoutBuilder_views.get("imageview_llcc_gameslist").vw.getLeft()+anywheresoftware_b4a_keywords_LayoutBuilder_views.get("imageview_llcc_gameslist").vw.getWidth())));
// Height is the panel's height minus twice the label's own current top, which is read here and not
// set, so the gap below matches the gap above; panel height 137 and top 10 give 117.
anywheresoftware_b4a_keywords_LayoutBuilder_views.get("label_gameslist").vw.setHeight((int)((0d + anywheresoftware_b4a_keywords_LayoutBuilder_views.get("panel_gameslist_back").vw.getHeight()) - (anywheresoftware_b4a_keywords_LayoutBuilder_views.get("label_gameslist").vw.getTop()) * 2));
//label_trainingcenter
anywheresoftware_b4a_keywords_LayoutBuilder_views.get("label_trainingcenter").vw.setLeft((int)(0d + anywheresoftware_b4a_keywords_LayoutBuilder_views.get("imageview_llcc_gameslist").vw.getLeft()+anywheresoftware_b4a_keywords_LayoutBuilder_views.get("imageview_llcc_gameslist").vw.getWidth()));
// label_trainingcenter gets the same left and width formula as label_gameslist, measured against
// the games-list image and panel rather than anything in its own card.
anywheresoftware_b4a_keywords_LayoutBuilder_views.get("label_trainingcenter").vw.setWidth((int)((0d + anywheresoftware_b4a_keywords_LayoutBuilder_views.get("panel_gameslist_back").vw.getWidth()) - (anywheresoftware_b4a_keywords_LayoutBuilder_views.get("imageview_llcc_gameslist").vw.getLeft()+anywheresoftware_b4a_keywords_LayoutBuilder_views.get("imageview_llcc_gameslist").vw.getWidth()) - (anywheresoftware_b4a_keywords_LayoutBuilder_views.get("imageview_llcc_gameslist").vw.getLeft()+anywheresoftware_b4a_keywords_LayoutBuilder_views.get("imageview_llcc_gameslist").vw.getWidth())));
// The height subtracts twice label_gameslist's top, not this label's own top, so both labels come
// out equally tall whenever they read the same panel.
anywheresoftware_b4a_keywords_LayoutBuilder_views.get("label_trainingcenter").vw.setHeight((int)((0d + anywheresoftware_b4a_keywords_LayoutBuilder_views.get("panel_gameslist_back").vw.getHeight()) - (anywheresoftware_b4a_keywords_LayoutBuilder_views.get("label_gameslist").vw.getTop()) * 2));
//label_schedule
anywheresoftware_b4a_keywords_LayoutBuilder_views.get("label_schedule").vw.setLeft((int)(0d + anywheresoftware_b4a_keywords_LayoutBuilder_views.get("imageview_llcc_gameslist").vw.getLeft()+anywheresoftware_b4a_keywords_LayoutBuilder_views.get("imageview_llcc_gameslist").vw.getWidth()));
// label_schedule repeats the same three formulas, again measured against the games-list image,
// panel and label.
anywheresoftware_b4a_keywords_LayoutBuilder_views.get("label_schedule").vw.setWidth((int)((0d + anywheresoftware_b4a_keywords_LayoutBuilder_views.get("panel_gameslist_back").vw.getWidth()) - (anywheresoftware_b4a_keywords_LayoutBuilder_views.get("imageview_llcc_gameslist").vw.getLeft()+anywheresoftware_b4a_keywords_LayoutBuilder_views.get("imageview_llcc_gameslist").vw.getWidth()) - (anywheresoftware_b4a_keywords_LayoutBuilder_views.get("imageview_llcc_gameslist").vw.getLeft()+anywheresoftware_b4a_keywords_LayoutBuilder_views.get("imageview_llcc_gameslist").vw.getWidth())));
anywheresoftware_b4a_keywords_LayoutBuilder_views.get("label_schedule").vw.setHeight((int)((0d + anywheresoftware_b4a_keywords_LayoutBuilder_views.get("panel_gameslist_back").vw.getHeight()) - (anywheresoftware_b4a_keywords_LayoutBuilder_views.get("label_gameslist").vw.getTop()) * 2));
//End of generated code

}
/**
 * Lays out the full menu. The header labels are placed first, then every view is scaled, then the
 * pad, row height and half width are derived. After that the three row panels are stacked, the two
 * top-row cards are built, and four more cards mostly copy frames from those two. Finally the ad
 * panel fills the remaining height. Of the two size arguments only height is read; the cards'
 * horizontal sizes come from panel_menu_top's scaled width.
 */
public static void LS_general (anywheresoftware.b4a.BA ba, android.view.View activity, anywheresoftware.b4a.keywords.LayoutValues lv, java.util.Map debugMap,
    java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> anywheresoftware_b4a_keywords_LayoutBuilder_views, int width, int height, float scale) throws Exception{
// The rate is set before scaleAll and before each scaleView below, so all of those calls work with
// 0.3.
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
// The header labels are placed before scaling, so scaleAll then acts on these computed frames
// rather than on the designer's.
anywheresoftware_b4a_keywords_LayoutBuilder_views.get("label_welcome").vw.setLeft((int)(80d * scale));
anywheresoftware_b4a_keywords_LayoutBuilder_views.get("label_welcome").vw.setWidth((int)((0d + anywheresoftware_b4a_keywords_LayoutBuilder_views.get("imageview_settings").vw.getLeft()) - 5d * scale - 80d * scale));
 anywheresoftware_b4a_keywords_LayoutBuilder_views.get("label_train").vw.setLeft((int)(80d * scale));
anywheresoftware_b4a_keywords_LayoutBuilder_views.get("label_train").vw.setWidth((int)((0d + anywheresoftware_b4a_keywords_LayoutBuilder_views.get("imageview_settings").vw.getLeft()) - 5d * scale - 80d * scale));
// Every view in the map is scaled here. All frames read after this point are post-scaling values,
// including panel_menu_top's width and panel_gameslist_back's left, which feed the half width.
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(anywheresoftware_b4a_keywords_LayoutBuilder_views);
// The three derived values are kept as text. Each is produced with BA.NumberToString and turned
// back into a double with Double.parseDouble at every use, so the stored text must stay parseable
// as a number.
String _topwidth = "";
String _rowheight = "";
String _fixpadstring = "";
// Half width is half of panel_menu_top's width minus 1.5 times the games-list panel's left offset.
// Example: menu width 480 and left 10 give 240 - 15 = 225. This value becomes the games-list
// panel's width and the x reference for several corner images.
_topwidth = BA.NumberToString((0d + anywheresoftware_b4a_keywords_LayoutBuilder_views.get("panel_menu_top").vw.getWidth()) * 0.5 - (anywheresoftware_b4a_keywords_LayoutBuilder_views.get("panel_gameslist_back").vw.getLeft()) * 1.5);
// The pad grows with scale: 10 at scale 1 and 15 at scale 1.5. It is reused as the margin for
// panels, labels, icons and corner images throughout.
_fixpadstring = BA.NumberToString(10d * scale);
// four rows share the height left below label_train
_rowheight = BA.NumberToString(((0d + height) * 1 - (0d + anywheresoftware_b4a_keywords_LayoutBuilder_views.get("label_train").vw.getTop()+anywheresoftware_b4a_keywords_LayoutBuilder_views.get("label_train").vw.getHeight()) - Double.parseDouble(_fixpadstring) * 2) / (Double.parseDouble("4") + 0));
// Row heights must be set before the lower rows' tops, because each lower top reads the row
// above's top plus its height.
anywheresoftware_b4a_keywords_LayoutBuilder_views.get("panel_menu_top").vw.setHeight((int)(Double.parseDouble(_rowheight)+0));
// Row 2 begins exactly at the top row's bottom edge, using whatever top the top row has after
// scaling. If that top is 150 and the height 157, row 2 starts at 307.
anywheresoftware_b4a_keywords_LayoutBuilder_views.get("panel_menu_row2").vw.setTop((int)(0d + anywheresoftware_b4a_keywords_LayoutBuilder_views.get("panel_menu_top").vw.getTop()+anywheresoftware_b4a_keywords_LayoutBuilder_views.get("panel_menu_top").vw.getHeight()));
anywheresoftware_b4a_keywords_LayoutBuilder_views.get("panel_menu_row2").vw.setHeight((int)(0 + Double.parseDouble(_rowheight)));
anywheresoftware_b4a_keywords_LayoutBuilder_views.get("panel_menu_row3").vw.setHeight((int)(0 + Double.parseDouble(_rowheight)));
// Height is assigned first and the top reads row 2's final top plus height, so in the example row
// 3 starts at 307 + 157 = 464.
anywheresoftware_b4a_keywords_LayoutBuilder_views.get("panel_menu_row3").vw.setTop((int)(0d + anywheresoftware_b4a_keywords_LayoutBuilder_views.get("panel_menu_row2").vw.getTop()+anywheresoftware_b4a_keywords_LayoutBuilder_views.get("panel_menu_row2").vw.getHeight()));
// The games-list panel is exactly the half width wide, 225 in the example. Its left is not changed
// and is the same value the half width was computed from.
anywheresoftware_b4a_keywords_LayoutBuilder_views.get("panel_gameslist_back").vw.setWidth((int)(0 + Double.parseDouble(_topwidth)));
anywheresoftware_b4a_keywords_LayoutBuilder_views.get("panel_gameslist_back").vw.setTop((int)(0 + Double.parseDouble(_fixpadstring)));
// With top set to one pad, a height of the top row's height minus two pads leaves one pad above
// and below inside a row: 157 - 20 = 137.
anywheresoftware_b4a_keywords_LayoutBuilder_views.get("panel_gameslist_back").vw.setHeight((int)(0+ anywheresoftware_b4a_keywords_LayoutBuilder_views.get("panel_menu_top").vw.getHeight() - Double.parseDouble(_fixpadstring) - Double.parseDouble(_fixpadstring)));
anywheresoftware_b4a_keywords_LayoutBuilder_views.get("panel_trainingcenter_back").vw.setTop((int)(0 + Double.parseDouble(_fixpadstring)));
// The training-center panel gets the same inset and the same 137 height. Later statements rely on
// this when they size one card's images from the other panel's height.
anywheresoftware_b4a_keywords_LayoutBuilder_views.get("panel_trainingcenter_back").vw.setHeight((int)(0+ anywheresoftware_b4a_keywords_LayoutBuilder_views.get("panel_menu_top").vw.getHeight() - Double.parseDouble(_fixpadstring) - Double.parseDouble(_fixpadstring)));
// Starts one pad right of the games-list panel's right edge: 10 + 225 + 10 = 245.
anywheresoftware_b4a_keywords_LayoutBuilder_views.get("panel_trainingcenter_back").vw.setLeft((int)(0 + anywheresoftware_b4a_keywords_LayoutBuilder_views.get("panel_gameslist_back").vw.getLeft()+anywheresoftware_b4a_keywords_LayoutBuilder_views.get("panel_gameslist_back").vw.getWidth()+Double.parseDouble(_fixpadstring)));
// Width runs from that left edge to one pad short of the top row's width: 480 - 10 - 245 = 225.
// The two panels are equally wide only when the games-list panel's left equals the pad. Otherwise
// the training panel is wider by twice their difference.
anywheresoftware_b4a_keywords_LayoutBuilder_views.get("panel_trainingcenter_back").vw.setWidth((int)(0 + (anywheresoftware_b4a_keywords_LayoutBuilder_views.get("panel_menu_top").vw.getWidth() - Double.parseDouble(_fixpadstring) - (anywheresoftware_b4a_keywords_LayoutBuilder_views.get("panel_gameslist_back").vw.getLeft()+anywheresoftware_b4a_keywords_LayoutBuilder_views.get("panel_gameslist_back").vw.getWidth()+Double.parseDouble(_fixpadstring)))));
// The square image takes the lower 60 percent of the panel: its top is 0.4 of 137 = 54.8,
// truncated to 54.
anywheresoftware_b4a_keywords_LayoutBuilder_views.get("imageview_llcc_gameslist").vw.setTop((int)(0 + (0d + anywheresoftware_b4a_keywords_LayoutBuilder_views.get("panel_gameslist_back").vw.getHeight())*0.4));
// Height is 137 - 54.8 = 82.2, truncated to 82. It is computed from the panel height and not from
// the already truncated top.
anywheresoftware_b4a_keywords_LayoutBuilder_views.get("imageview_llcc_gameslist").vw.setHeight((int)(0+ (0d + anywheresoftware_b4a_keywords_LayoutBuilder_views.get("panel_gameslist_back").vw.getHeight()) - (0d + anywheresoftware_b4a_keywords_LayoutBuilder_views.get("panel_gameslist_back").vw.getHeight()) * 0.4));
// Width copies height, so the image is square, 82 by 82 in the example.
anywheresoftware_b4a_keywords_LayoutBuilder_views.get("imageview_llcc_gameslist").vw.setWidth(anywheresoftware_b4a_keywords_LayoutBuilder_views.get("imageview_llcc_gameslist").vw.getHeight());
// scaleView is applied to these four views before any of their sizes are read below, so the
// placements that follow see the sizes left by that call.
anywheresoftware.b4a.keywords.LayoutBuilder.scaleView(anywheresoftware_b4a_keywords_LayoutBuilder_views.get("imageview_oc_gameslist"));
anywheresoftware.b4a.keywords.LayoutBuilder.scaleView(anywheresoftware_b4a_keywords_LayoutBuilder_views.get("imageview_wd_gameslist"));
anywheresoftware.b4a.keywords.LayoutBuilder.scaleView(anywheresoftware_b4a_keywords_LayoutBuilder_views.get("imageview_cd_gameslist"));
anywheresoftware.b4a.keywords.LayoutBuilder.scaleView(anywheresoftware_b4a_keywords_LayoutBuilder_views.get("label_gameslist"));
// Reads label_gameslist's frame as it stands now, before the label is repositioned further down,
// and starts this image 3*scale right of that label's right edge.
anywheresoftware_b4a_keywords_LayoutBuilder_views.get("imageview_oc_gameslist").vw.setLeft((int)(0d + anywheresoftware_b4a_keywords_LayoutBuilder_views.get("label_gameslist").vw.getLeft()+anywheresoftware_b4a_keywords_LayoutBuilder_views.get("label_gameslist").vw.getWidth()+3d*scale));
// Centres the image vertically in the panel: an image 40 tall in a 137 panel gets 68.5 - 20 =
// 48.5, truncated to 48.
anywheresoftware_b4a_keywords_LayoutBuilder_views.get("imageview_oc_gameslist").vw.setTop((int)(0 + (0d + anywheresoftware_b4a_keywords_LayoutBuilder_views.get("panel_gameslist_back").vw.getHeight())/2-(anywheresoftware_b4a_keywords_LayoutBuilder_views.get("imageview_oc_gameslist").vw.getHeight())/2));
// Bottom-right corner: one pad between the image and the panel's bottom edge.
anywheresoftware_b4a_keywords_LayoutBuilder_views.get("imageview_wd_gameslist").vw.setTop((int)(0 + (0d + anywheresoftware_b4a_keywords_LayoutBuilder_views.get("panel_gameslist_back").vw.getHeight())-Double.parseDouble(_fixpadstring) - anywheresoftware_b4a_keywords_LayoutBuilder_views.get("imageview_wd_gameslist").vw.getHeight() ));
// The matching right inset: one pad between the image's right edge and the panel's width.
anywheresoftware_b4a_keywords_LayoutBuilder_views.get("imageview_wd_gameslist").vw.setLeft((int)(0 + (0d + anywheresoftware_b4a_keywords_LayoutBuilder_views.get("panel_gameslist_back").vw.getWidth())-Double.parseDouble(_fixpadstring) -  anywheresoftware_b4a_keywords_LayoutBuilder_views.get("imageview_wd_gameslist").vw.getWidth()));
// Bottom-left corner: the image sits one pad in from the panel's left edge.
anywheresoftware_b4a_keywords_LayoutBuilder_views.get("imageview_cd_gameslist").vw.setLeft((int)(Double.parseDouble(_fixpadstring)+0));
// One pad up from the panel's bottom, like the other corner images.
anywheresoftware_b4a_keywords_LayoutBuilder_views.get("imageview_cd_gameslist").vw.setTop((int)(0+ (0d + anywheresoftware_b4a_keywords_LayoutBuilder_views.get("panel_gameslist_back").vw.getHeight())-Double.parseDouble(_fixpadstring) - anywheresoftware_b4a_keywords_LayoutBuilder_views.get("imageview_cd_gameslist").vw.getHeight() ));
// Re-anchors the square to the panel's bottom, 137 - 82 = 55. Its bottom edge then touches the
// panel edge however the earlier top was truncated.
anywheresoftware_b4a_keywords_LayoutBuilder_views.get("imageview_llcc_gameslist").vw.setTop((int)(0 + (0d + anywheresoftware_b4a_keywords_LayoutBuilder_views.get("panel_gameslist_back").vw.getHeight()) - anywheresoftware_b4a_keywords_LayoutBuilder_views.get("imageview_llcc_gameslist").vw.getHeight()));
anywheresoftware_b4a_keywords_LayoutBuilder_views.get("label_gameslist").vw.setLeft((int)(0 + Double.parseDouble(_fixpadstring)+0));
// Width is 80 percent of the panel minus the pad: 225 * 0.8 - 10 = 170.
anywheresoftware_b4a_keywords_LayoutBuilder_views.get("label_gameslist").vw.setWidth((int)(0 + (0d + anywheresoftware_b4a_keywords_LayoutBuilder_views.get("panel_gameslist_back").vw.getWidth())*0.8 - Double.parseDouble(_fixpadstring)));
anywheresoftware_b4a_keywords_LayoutBuilder_views.get("label_gameslist").vw.setTop((int)(0 + Double.parseDouble(_fixpadstring)));
// Height is the square's top plus two pads minus one pad, that is 55 + 10 = 65. With top 10 the
// label's bottom lands at 75, two pads below where the square starts.
anywheresoftware_b4a_keywords_LayoutBuilder_views.get("label_gameslist").vw.setHeight((int)(0 + (0d + anywheresoftware_b4a_keywords_LayoutBuilder_views.get("imageview_llcc_gameslist").vw.getTop()) + Double.parseDouble(_fixpadstring) * 2 - Double.parseDouble(_fixpadstring)));
anywheresoftware_b4a_keywords_LayoutBuilder_views.get("imageview_gameslist_icon").vw.setLeft((int)(0 + Double.parseDouble(_fixpadstring)*1.5+0));
anywheresoftware_b4a_keywords_LayoutBuilder_views.get("imageview_gameslist_icon").vw.setWidth((int)(0 + (0d + anywheresoftware_b4a_keywords_LayoutBuilder_views.get("panel_gameslist_back").vw.getWidth())*0.4 - Double.parseDouble(_fixpadstring)*1.5));
anywheresoftware_b4a_keywords_LayoutBuilder_views.get("imageview_gameslist_icon").vw.setTop((int)(0 + (0d + anywheresoftware_b4a_keywords_LayoutBuilder_views.get("panel_gameslist_back").vw.getHeight()) - (0d + anywheresoftware_b4a_keywords_LayoutBuilder_views.get("imageview_gameslist_icon").vw.getWidth()) - Double.parseDouble(_fixpadstring) * 2));
anywheresoftware_b4a_keywords_LayoutBuilder_views.get("imageview_gameslist_icon").vw.setHeight((int)(0+ (0d + anywheresoftware_b4a_keywords_LayoutBuilder_views.get("panel_gameslist_back").vw.getHeight()) - Double.parseDouble(_fixpadstring) * 1.5 - ((0d + anywheresoftware_b4a_keywords_LayoutBuilder_views.get("panel_gameslist_back").vw.getHeight()) - (0d + anywheresoftware_b4a_keywords_LayoutBuilder_views.get("imageview_gameslist_icon").vw.getWidth()) - Double.parseDouble(_fixpadstring) * 2)  ));
// Places the icon inside the square image: half a pad from the left, and 65 percent of the
// square's width minus half a pad wide, so 82 * 0.65 - 5 = 53.3, truncated to 53.
anywheresoftware_b4a_keywords_LayoutBuilder_views.get("imageview_gameslist_icon").vw.setLeft((int)(0 + Double.parseDouble(_fixpadstring)*0.5+0));
anywheresoftware_b4a_keywords_LayoutBuilder_views.get("imageview_gameslist_icon").vw.setWidth((int)(0 + (0d + anywheresoftware_b4a_keywords_LayoutBuilder_views.get("imageview_llcc_gameslist").vw.getWidth())*0.65 - Double.parseDouble(_fixpadstring)*0.5));
// The icon starts 70 percent of the square's height above the panel's bottom: 137 - 57.4 = 79.6,
// truncated to 79.
anywheresoftware_b4a_keywords_LayoutBuilder_views.get("imageview_gameslist_icon").vw.setTop((int)(0+ (0d + anywheresoftware_b4a_keywords_LayoutBuilder_views.get("panel_gameslist_back").vw.getHeight()) - (0d + anywheresoftware_b4a_keywords_LayoutBuilder_views.get("imageview_llcc_gameslist").vw.getHeight()) * .7  ));
// Subtracts the same untruncated top and half a pad from the panel height, which reduces to 0.7 of
// the square's height minus half a pad: 57.4 - 5 = 52.4, truncated to 52. The icon therefore ends
// half a pad above the panel's bottom.
anywheresoftware_b4a_keywords_LayoutBuilder_views.get("imageview_gameslist_icon").vw.setHeight((int)(0+ (0d + anywheresoftware_b4a_keywords_LayoutBuilder_views.get("panel_gameslist_back").vw.getHeight()) - Double.parseDouble(_fixpadstring) * 0.5 - ((0d + anywheresoftware_b4a_keywords_LayoutBuilder_views.get("panel_gameslist_back").vw.getHeight()) - (0d + anywheresoftware_b4a_keywords_LayoutBuilder_views.get("imageview_llcc_gameslist").vw.getHeight()) * .7  )));
// The training-center square is sized from the games-list panel's height. It fits its own card
// because both panels were given the same height above.
anywheresoftware_b4a_keywords_LayoutBuilder_views.get("imageview_lloc_trainingcenter").vw.setTop((int)(0 + (0d + anywheresoftware_b4a_keywords_LayoutBuilder_views.get("panel_gameslist_back").vw.getHeight())*0.4));
anywheresoftware_b4a_keywords_LayoutBuilder_views.get("imageview_lloc_trainingcenter").vw.setHeight((int)(0+ (0d + anywheresoftware_b4a_keywords_LayoutBuilder_views.get("panel_gameslist_back").vw.getHeight()) - (0d + anywheresoftware_b4a_keywords_LayoutBuilder_views.get("panel_gameslist_back").vw.getHeight()) * 0.4));
// Width copies height, so this image is square as well.
anywheresoftware_b4a_keywords_LayoutBuilder_views.get("imageview_lloc_trainingcenter").vw.setWidth(anywheresoftware_b4a_keywords_LayoutBuilder_views.get("imageview_lloc_trainingcenter").vw.getHeight());
// Both corner images are scaled before their widths and heights feed the placements below.
anywheresoftware.b4a.keywords.LayoutBuilder.scaleView(anywheresoftware_b4a_keywords_LayoutBuilder_views.get("imageview_cc_trainingcenter"));
anywheresoftware.b4a.keywords.LayoutBuilder.scaleView(anywheresoftware_b4a_keywords_LayoutBuilder_views.get("imageview_wc_trainingcenter"));
// Anchors the square to the bottom of its own panel, this time reading the training-center panel's
// height.
anywheresoftware_b4a_keywords_LayoutBuilder_views.get("imageview_lloc_trainingcenter").vw.setTop((int)(0 + (0d + anywheresoftware_b4a_keywords_LayoutBuilder_views.get("panel_trainingcenter_back").vw.getHeight()) - anywheresoftware_b4a_keywords_LayoutBuilder_views.get("imageview_lloc_trainingcenter").vw.getHeight()));
anywheresoftware.b4a.keywords.LayoutBuilder.scaleView(anywheresoftware_b4a_keywords_LayoutBuilder_views.get("label_trainingcenter"));
// Uses the same inset and 80 percent width rule as the games-list label, measured against the
// training-center panel.
anywheresoftware_b4a_keywords_LayoutBuilder_views.get("label_trainingcenter").vw.setLeft((int)(0 + Double.parseDouble(_fixpadstring)+0));
anywheresoftware_b4a_keywords_LayoutBuilder_views.get("label_trainingcenter").vw.setWidth((int)(0 + (0d + anywheresoftware_b4a_keywords_LayoutBuilder_views.get("panel_trainingcenter_back").vw.getWidth())*0.8 - Double.parseDouble(_fixpadstring)));
anywheresoftware_b4a_keywords_LayoutBuilder_views.get("label_trainingcenter").vw.setTop((int)(0 + Double.parseDouble(_fixpadstring)));
// Height is label_gameslist's bottom minus one pad. Both labels have a top of one pad, so this
// equals label_gameslist's height: 75 - 10 = 65.
anywheresoftware_b4a_keywords_LayoutBuilder_views.get("label_trainingcenter").vw.setHeight((int)(0 + (0d + anywheresoftware_b4a_keywords_LayoutBuilder_views.get("label_gameslist").vw.getTop()+anywheresoftware_b4a_keywords_LayoutBuilder_views.get("label_gameslist").vw.getHeight()) - Double.parseDouble(_fixpadstring)));
anywheresoftware_b4a_keywords_LayoutBuilder_views.get("imageview_trainingcenter_icon").vw.setLeft((int)(0 + Double.parseDouble(_fixpadstring)*1.5+0));
anywheresoftware_b4a_keywords_LayoutBuilder_views.get("imageview_trainingcenter_icon").vw.setWidth((int)(0 + (0d + anywheresoftware_b4a_keywords_LayoutBuilder_views.get("panel_trainingcenter_back").vw.getWidth())*0.4 - Double.parseDouble(_fixpadstring)*1.5));
// The icon follows the same half-pad, 65 percent and 70 percent rule as the games-list icon, sized
// from this card's square and panel.
anywheresoftware_b4a_keywords_LayoutBuilder_views.get("imageview_trainingcenter_icon").vw.setLeft((int)(0 + Double.parseDouble(_fixpadstring)*0.5+0));
anywheresoftware_b4a_keywords_LayoutBuilder_views.get("imageview_trainingcenter_icon").vw.setWidth((int)(0 + (0d + anywheresoftware_b4a_keywords_LayoutBuilder_views.get("imageview_lloc_trainingcenter").vw.getWidth())*0.65 - Double.parseDouble(_fixpadstring)*0.5));
anywheresoftware_b4a_keywords_LayoutBuilder_views.get("imageview_trainingcenter_icon").vw.setTop((int)(0+ (0d + anywheresoftware_b4a_keywords_LayoutBuilder_views.get("panel_trainingcenter_back").vw.getHeight()) - (0d + anywheresoftware_b4a_keywords_LayoutBuilder_views.get("imageview_lloc_trainingcenter").vw.getHeight()) * .7  ));
anywheresoftware_b4a_keywords_LayoutBuilder_views.get("imageview_trainingcenter_icon").vw.setHeight((int)(0+ (0d + anywheresoftware_b4a_keywords_LayoutBuilder_views.get("panel_trainingcenter_back").vw.getHeight()) - Double.parseDouble(_fixpadstring) * 0.5 - ((0d + anywheresoftware_b4a_keywords_LayoutBuilder_views.get("panel_trainingcenter_back").vw.getHeight()) - (0d + anywheresoftware_b4a_keywords_LayoutBuilder_views.get("imageview_lloc_trainingcenter").vw.getHeight()) * .7  )));
// Top-right corner, starting one pad down from the top.
anywheresoftware_b4a_keywords_LayoutBuilder_views.get("imageview_wc_trainingcenter").vw.setTop((int)(0 + Double.parseDouble(_fixpadstring)));
// The right edge sits one pad short of the half width rather than the panel's own width. The two
// are the same, 225, when the panels are equally wide.
anywheresoftware_b4a_keywords_LayoutBuilder_views.get("imageview_wc_trainingcenter").vw.setLeft((int)(0 + Double.parseDouble(_topwidth)-Double.parseDouble(_fixpadstring)-anywheresoftware_b4a_keywords_LayoutBuilder_views.get("imageview_wc_trainingcenter").vw.getWidth()));
// Bottom-right corner inside the training-center panel, one pad from its bottom.
anywheresoftware_b4a_keywords_LayoutBuilder_views.get("imageview_cc_trainingcenter").vw.setTop((int)(0 + (0d + anywheresoftware_b4a_keywords_LayoutBuilder_views.get("panel_trainingcenter_back").vw.getHeight())-Double.parseDouble(_fixpadstring) - anywheresoftware_b4a_keywords_LayoutBuilder_views.get("imageview_cc_trainingcenter").vw.getHeight() ));
// One pad from the training-center panel's right edge.
anywheresoftware_b4a_keywords_LayoutBuilder_views.get("imageview_cc_trainingcenter").vw.setLeft((int)(0 + (0d + anywheresoftware_b4a_keywords_LayoutBuilder_views.get("panel_trainingcenter_back").vw.getWidth())-Double.parseDouble(_fixpadstring) -  anywheresoftware_b4a_keywords_LayoutBuilder_views.get("imageview_cc_trainingcenter").vw.getWidth()));
//panel_schedule_back
anywheresoftware_b4a_keywords_LayoutBuilder_views.get("panel_schedule_back").vw.setLeft(anywheresoftware_b4a_keywords_LayoutBuilder_views.get("panel_gameslist_back").vw.getLeft());
// (10 + 225) - 10 = 225 in the example, the games-list panel's width.
anywheresoftware_b4a_keywords_LayoutBuilder_views.get("panel_schedule_back").vw.setWidth((int)((0d + anywheresoftware_b4a_keywords_LayoutBuilder_views.get("panel_gameslist_back").vw.getLeft()+anywheresoftware_b4a_keywords_LayoutBuilder_views.get("panel_gameslist_back").vw.getWidth()) - (anywheresoftware_b4a_keywords_LayoutBuilder_views.get("panel_gameslist_back").vw.getLeft())));
anywheresoftware_b4a_keywords_LayoutBuilder_views.get("panel_schedule_back").vw.setTop(anywheresoftware_b4a_keywords_LayoutBuilder_views.get("panel_gameslist_back").vw.getTop());
anywheresoftware_b4a_keywords_LayoutBuilder_views.get("panel_schedule_back").vw.setHeight((int)((0d + anywheresoftware_b4a_keywords_LayoutBuilder_views.get("panel_gameslist_back").vw.getTop()+anywheresoftware_b4a_keywords_LayoutBuilder_views.get("panel_gameslist_back").vw.getHeight()) - (anywheresoftware_b4a_keywords_LayoutBuilder_views.get("panel_gameslist_back").vw.getTop())));
//imageview_llcc_schedule
anywheresoftware_b4a_keywords_LayoutBuilder_views.get("imageview_llcc_schedule").vw.setTop(anywheresoftware_b4a_keywords_LayoutBuilder_views.get("imageview_llcc_gameslist").vw.getTop());
anywheresoftware_b4a_keywords_LayoutBuilder_views.get("imageview_llcc_schedule").vw.setHeight((int)((0d + anywheresoftware_b4a_keywords_LayoutBuilder_views.get("imageview_llcc_gameslist").vw.getTop()+anywheresoftware_b4a_keywords_LayoutBuilder_views.get("imageview_llcc_gameslist").vw.getHeight()) - (anywheresoftware_b4a_keywords_LayoutBuilder_views.get("imageview_llcc_gameslist").vw.getTop())));
anywheresoftware_b4a_keywords_LayoutBuilder_views.get("imageview_llcc_schedule").vw.setLeft(anywheresoftware_b4a_keywords_LayoutBuilder_views.get("imageview_llcc_gameslist").vw.getLeft());
anywheresoftware_b4a_keywords_LayoutBuilder_views.get("imageview_llcc_schedule").vw.setWidth((int)((0d + anywheresoftware_b4a_keywords_LayoutBuilder_views.get("imageview_llcc_gameslist").vw.getLeft()+anywheresoftware_b4a_keywords_LayoutBuilder_views.get("imageview_llcc_gameslist").vw.getWidth()) - (anywheresoftware_b4a_keywords_LayoutBuilder_views.get("imageview_llcc_gameslist").vw.getLeft())));
//imageview_schedule_icon
anywheresoftware_b4a_keywords_LayoutBuilder_views.get("imageview_schedule_icon").vw.setTop(anywheresoftware_b4a_keywords_LayoutBuilder_views.get("imageview_gameslist_icon").vw.getTop());
anywheresoftware_b4a_keywords_LayoutBuilder_views.get("imageview_schedule_icon").vw.setHeight((int)((0d + anywheresoftware_b4a_keywords_LayoutBuilder_views.get("imageview_gameslist_icon").vw.getTop()+anywheresoftware_b4a_keywords_LayoutBuilder_views.get("imageview_gameslist_icon").vw.getHeight()) - (anywheresoftware_b4a_keywords_LayoutBuilder_views.get("imageview_gameslist_icon").vw.getTop())));
anywheresoftware_b4a_keywords_LayoutBuilder_views.get("imageview_schedule_icon").vw.setLeft(anywheresoftware_b4a_keywords_LayoutBuilder_views.get("imageview_gameslist_icon").vw.getLeft());
anywheresoftware_b4a_keywords_LayoutBuilder_views.get("imageview_schedule_icon").vw.setWidth((int)((0d + anywheresoftware_b4a_keywords_LayoutBuilder_views.get("imageview_gameslist_icon").vw.getLeft()+anywheresoftware_b4a_keywords_LayoutBuilder_views.get("imageview_gameslist_icon").vw.getWidth()) - (anywheresoftware_b4a_keywords_LayoutBuilder_views.get("imageview_gameslist_icon").vw.getLeft())));
//label_schedule
anywheresoftware.b4a.keywords.LayoutBuilder.scaleView(anywheresoftware_b4a_keywords_LayoutBuilder_views.get("label_schedule"));
anywheresoftware_b4a_keywords_LayoutBuilder_views.get("label_schedule").vw.setTop(anywheresoftware_b4a_keywords_LayoutBuilder_views.get("label_gameslist").vw.getTop());
anywheresoftware_b4a_keywords_LayoutBuilder_views.get("label_schedule").vw.setHeight((int)((0d + anywheresoftware_b4a_keywords_LayoutBuilder_views.get("label_gameslist").vw.getTop()+anywheresoftware_b4a_keywords_LayoutBuilder_views.get("label_gameslist").vw.getHeight()) - (anywheresoftware_b4a_keywords_LayoutBuilder_views.get("label_gameslist").vw.getTop())));
anywheresoftware_b4a_keywords_LayoutBuilder_views.get("label_schedule").vw.setLeft(anywheresoftware_b4a_keywords_LayoutBuilder_views.get("label_gameslist").vw.getLeft());
anywheresoftware_b4a_keywords_LayoutBuilder_views.get("label_schedule").vw.setWidth((int)((0d + anywheresoftware_b4a_keywords_LayoutBuilder_views.get("label_gameslist").vw.getLeft()+anywheresoftware_b4a_keywords_LayoutBuilder_views.get("label_gameslist").vw.getWidth()) - (anywheresoftware_b4a_keywords_LayoutBuilder_views.get("label_gameslist").vw.getLeft())));
//imageview_loc_schedule
anywheresoftware_b4a_keywords_LayoutBuilder_views.get("imageview_loc_schedule").vw.setTop((int)(0 + Double.parseDouble(_fixpadstring)));
// Right edge one pad short of the half width.
anywheresoftware_b4a_keywords_LayoutBuilder_views.get("imageview_loc_schedule").vw.setLeft((int)(0 + Double.parseDouble(_topwidth)-Double.parseDouble(_fixpadstring)-anywheresoftware_b4a_keywords_LayoutBuilder_views.get("imageview_loc_schedule").vw.getWidth()));
// Only the left is set, and it puts the right edge exactly at the half width with no pad, unlike
// the other corner images.
anywheresoftware_b4a_keywords_LayoutBuilder_views.get("imageview_wd_schedule").vw.setLeft((int)(0 + Double.parseDouble(_topwidth)-anywheresoftware_b4a_keywords_LayoutBuilder_views.get("imageview_wd_schedule").vw.getWidth()));
//imageview_soc_schedule
anywheresoftware_b4a_keywords_LayoutBuilder_views.get("imageview_soc_schedule").vw.setTop((int)(0 + (0d + anywheresoftware_b4a_keywords_LayoutBuilder_views.get("panel_schedule_back").vw.getHeight())-Double.parseDouble(_fixpadstring) - anywheresoftware_b4a_keywords_LayoutBuilder_views.get("imageview_soc_schedule").vw.getHeight() ));
//imageview_soc_schedule
anywheresoftware_b4a_keywords_LayoutBuilder_views.get("imageview_soc_schedule").vw.setLeft((int)(anywheresoftware_b4a_keywords_LayoutBuilder_views.get("label_schedule").vw.getLeft()+anywheresoftware_b4a_keywords_LayoutBuilder_views.get("label_schedule").vw.getWidth()));
//imageview_cd_schedule
anywheresoftware_b4a_keywords_LayoutBuilder_views.get("imageview_cd_schedule").vw.setTop((int)(anywheresoftware_b4a_keywords_LayoutBuilder_views.get("imageview_llcc_schedule").vw.getTop()+anywheresoftware_b4a_keywords_LayoutBuilder_views.get("imageview_llcc_schedule").vw.getHeight()/2-anywheresoftware_b4a_keywords_LayoutBuilder_views.get("imageview_cd_schedule").vw.getHeight()));
//imageview_cd_schedule
anywheresoftware_b4a_keywords_LayoutBuilder_views.get("imageview_cd_schedule").vw.setLeft((int)(anywheresoftware_b4a_keywords_LayoutBuilder_views.get("imageview_llcc_schedule").vw.getLeft()-anywheresoftware_b4a_keywords_LayoutBuilder_views.get("imageview_cd_schedule").vw.getWidth()));
//panel_scores_back
anywheresoftware_b4a_keywords_LayoutBuilder_views.get("panel_scores_back").vw.setLeft(anywheresoftware_b4a_keywords_LayoutBuilder_views.get("panel_trainingcenter_back").vw.getLeft());
anywheresoftware_b4a_keywords_LayoutBuilder_views.get("panel_scores_back").vw.setWidth((int)((0d + anywheresoftware_b4a_keywords_LayoutBuilder_views.get("panel_trainingcenter_back").vw.getLeft()+anywheresoftware_b4a_keywords_LayoutBuilder_views.get("panel_trainingcenter_back").vw.getWidth()) - (anywheresoftware_b4a_keywords_LayoutBuilder_views.get("panel_trainingcenter_back").vw.getLeft())));
anywheresoftware_b4a_keywords_LayoutBuilder_views.get("panel_scores_back").vw.setTop(anywheresoftware_b4a_keywords_LayoutBuilder_views.get("panel_trainingcenter_back").vw.getTop());
anywheresoftware_b4a_keywords_LayoutBuilder_views.get("panel_scores_back").vw.setHeight((int)((0d + anywheresoftware_b4a_keywords_LayoutBuilder_views.get("panel_trainingcenter_back").vw.getTop()+anywheresoftware_b4a_keywords_LayoutBuilder_views.get("panel_trainingcenter_back").vw.getHeight()) - (anywheresoftware_b4a_keywords_LayoutBuilder_views.get("panel_trainingcenter_back").vw.getTop())));
//imageview_llpc_scores
anywheresoftware_b4a_keywords_LayoutBuilder_views.get("imageview_llpc_scores").vw.setTop(anywheresoftware_b4a_keywords_LayoutBuilder_views.get("imageview_llcc_gameslist").vw.getTop());
anywheresoftware_b4a_keywords_LayoutBuilder_views.get("imageview_llpc_scores").vw.setHeight((int)((0d + anywheresoftware_b4a_keywords_LayoutBuilder_views.get("imageview_llcc_gameslist").vw.getTop()+anywheresoftware_b4a_keywords_LayoutBuilder_views.get("imageview_llcc_gameslist").vw.getHeight()) - (anywheresoftware_b4a_keywords_LayoutBuilder_views.get("imageview_llcc_gameslist").vw.getTop())));
anywheresoftware_b4a_keywords_LayoutBuilder_views.get("imageview_llpc_scores").vw.setLeft(anywheresoftware_b4a_keywords_LayoutBuilder_views.get("imageview_llcc_gameslist").vw.getLeft());
anywheresoftware_b4a_keywords_LayoutBuilder_views.get("imageview_llpc_scores").vw.setWidth((int)((0d + anywheresoftware_b4a_keywords_LayoutBuilder_views.get("imageview_llcc_gameslist").vw.getLeft()+anywheresoftware_b4a_keywords_LayoutBuilder_views.get("imageview_llcc_gameslist").vw.getWidth()) - (anywheresoftware_b4a_keywords_LayoutBuilder_views.get("imageview_llcc_gameslist").vw.getLeft())));
//imageview_scores_icon
anywheresoftware_b4a_keywords_LayoutBuilder_views.get("imageview_scores_icon").vw.setTop(anywheresoftware_b4a_keywords_LayoutBuilder_views.get("imageview_gameslist_icon").vw.getTop());
anywheresoftware_b4a_keywords_LayoutBuilder_views.get("imageview_scores_icon").vw.setHeight((int)((0d + anywheresoftware_b4a_keywords_LayoutBuilder_views.get("imageview_gameslist_icon").vw.getTop()+anywheresoftware_b4a_keywords_LayoutBuilder_views.get("imageview_gameslist_icon").vw.getHeight()) - (anywheresoftware_b4a_keywords_LayoutBuilder_views.get("imageview_gameslist_icon").vw.getTop())));
anywheresoftware_b4a_keywords_LayoutBuilder_views.get("imageview_scores_icon").vw.setLeft(anywheresoftware_b4a_keywords_LayoutBuilder_views.get("imageview_gameslist_icon").vw.getLeft());
anywheresoftware_b4a_keywords_LayoutBuilder_views.get("imageview_scores_icon").vw.setWidth((int)((0d + anywheresoftware_b4a_keywords_LayoutBuilder_views.get("imageview_gameslist_icon").vw.getLeft()+anywheresoftware_b4a_keywords_LayoutBuilder_views.get("imageview_gameslist_icon").vw.getWidth()) - (anywheresoftware_b4a_keywords_LayoutBuilder_views.get("imageview_gameslist_icon").vw.getLeft())));
//label_scores
anywheresoftware.b4a.keywords.LayoutBuilder.scaleView(anywheresoftware_b4a_keywords_LayoutBuilder_views.get("label_scores"));
anywheresoftware_b4a_keywords_LayoutBuilder_views.get("label_scores").vw.setTop(anywheresoftware_b4a_keywords_LayoutBuilder_views.get("label_gameslist").vw.getTop());
anywheresoftware_b4a_keywords_LayoutBuilder_views.get("label_scores").vw.setHeight((int)((0d + anywheresoftware_b4a_keywords_LayoutBuilder_views.get("label_gameslist").vw.getTop()+anywheresoftware_b4a_keywords_LayoutBuilder_views.get("label_gameslist").vw.getHeight()) - (anywheresoftware_b4a_keywords_LayoutBuilder_views.get("label_gameslist").vw.getTop())));
anywheresoftware_b4a_keywords_LayoutBuilder_views.get("label_scores").vw.setLeft(anywheresoftware_b4a_keywords_LayoutBuilder_views.get("label_gameslist").vw.getLeft());
// Top, height and left come from label_gameslist, but the width comes from label_trainingcenter,
// so the label follows this card's panel width: 225 * 0.8 - 10 = 170.
anywheresoftware_b4a_keywords_LayoutBuilder_views.get("label_scores").vw.setWidth((int)((0d + anywheresoftware_b4a_keywords_LayoutBuilder_views.get("label_trainingcenter").vw.getLeft()+anywheresoftware_b4a_keywords_LayoutBuilder_views.get("label_trainingcenter").vw.getWidth()) - (anywheresoftware_b4a_keywords_LayoutBuilder_views.get("label_trainingcenter").vw.getLeft())));
//imageview_bc_scores
anywheresoftware_b4a_keywords_LayoutBuilder_views.get("imageview_bc_scores").vw.setTop((int)(0 + anywheresoftware_b4a_keywords_LayoutBuilder_views.get("label_scores").vw.getTop()+anywheresoftware_b4a_keywords_LayoutBuilder_views.get("label_scores").vw.getHeight()/2+Double.parseDouble(_fixpadstring)));
// Starts at label_scores' right edge.
anywheresoftware_b4a_keywords_LayoutBuilder_views.get("imageview_bc_scores").vw.setLeft((int)(anywheresoftware_b4a_keywords_LayoutBuilder_views.get("label_scores").vw.getLeft()+anywheresoftware_b4a_keywords_LayoutBuilder_views.get("label_scores").vw.getWidth()));
//imageview_wc_scores
anywheresoftware_b4a_keywords_LayoutBuilder_views.get("imageview_wc_scores").vw.setTop((int)(0 + anywheresoftware_b4a_keywords_LayoutBuilder_views.get("imageview_bc_scores").vw.getTop()-Double.parseDouble(_fixpadstring)*2));
// The right edge is one pad inside the scores panel's width.
anywheresoftware_b4a_keywords_LayoutBuilder_views.get("imageview_wc_scores").vw.setLeft((int)(0 + anywheresoftware_b4a_keywords_LayoutBuilder_views.get("panel_scores_back").vw.getWidth()-Double.parseDouble(_fixpadstring)-anywheresoftware_b4a_keywords_LayoutBuilder_views.get("imageview_wc_scores").vw.getWidth()));
//panel_upgrade_back
anywheresoftware_b4a_keywords_LayoutBuilder_views.get("panel_upgrade_back").vw.setLeft(anywheresoftware_b4a_keywords_LayoutBuilder_views.get("panel_gameslist_back").vw.getLeft());
anywheresoftware_b4a_keywords_LayoutBuilder_views.get("panel_upgrade_back").vw.setWidth((int)((0d + anywheresoftware_b4a_keywords_LayoutBuilder_views.get("panel_gameslist_back").vw.getLeft()+anywheresoftware_b4a_keywords_LayoutBuilder_views.get("panel_gameslist_back").vw.getWidth()) - (anywheresoftware_b4a_keywords_LayoutBuilder_views.get("panel_gameslist_back").vw.getLeft())));
anywheresoftware_b4a_keywords_LayoutBuilder_views.get("panel_upgrade_back").vw.setTop(anywheresoftware_b4a_keywords_LayoutBuilder_views.get("panel_gameslist_back").vw.getTop());
anywheresoftware_b4a_keywords_LayoutBuilder_views.get("panel_upgrade_back").vw.setHeight((int)((0d + anywheresoftware_b4a_keywords_LayoutBuilder_views.get("panel_gameslist_back").vw.getTop()+anywheresoftware_b4a_keywords_LayoutBuilder_views.get("panel_gameslist_back").vw.getHeight()) - (anywheresoftware_b4a_keywords_LayoutBuilder_views.get("panel_gameslist_back").vw.getTop())));
//imageview_llpgc_upgrade
anywheresoftware_b4a_keywords_LayoutBuilder_views.get("imageview_llpgc_upgrade").vw.setTop(anywheresoftware_b4a_keywords_LayoutBuilder_views.get("imageview_llcc_gameslist").vw.getTop());
anywheresoftware_b4a_keywords_LayoutBuilder_views.get("imageview_llpgc_upgrade").vw.setHeight((int)((0d + anywheresoftware_b4a_keywords_LayoutBuilder_views.get("imageview_llcc_gameslist").vw.getTop()+anywheresoftware_b4a_keywords_LayoutBuilder_views.get("imageview_llcc_gameslist").vw.getHeight()) - (anywheresoftware_b4a_keywords_LayoutBuilder_views.get("imageview_llcc_gameslist").vw.getTop())));
anywheresoftware_b4a_keywords_LayoutBuilder_views.get("imageview_llpgc_upgrade").vw.setLeft(anywheresoftware_b4a_keywords_LayoutBuilder_views.get("imageview_llcc_gameslist").vw.getLeft());
anywheresoftware_b4a_keywords_LayoutBuilder_views.get("imageview_llpgc_upgrade").vw.setWidth((int)((0d + anywheresoftware_b4a_keywords_LayoutBuilder_views.get("imageview_llcc_gameslist").vw.getLeft()+anywheresoftware_b4a_keywords_LayoutBuilder_views.get("imageview_llcc_gameslist").vw.getWidth()) - (anywheresoftware_b4a_keywords_LayoutBuilder_views.get("imageview_llcc_gameslist").vw.getLeft())));
//imageview_upgrade_icon
anywheresoftware_b4a_keywords_LayoutBuilder_views.get("imageview_upgrade_icon").vw.setTop(anywheresoftware_b4a_keywords_LayoutBuilder_views.get("imageview_gameslist_icon").vw.getTop());
anywheresoftware_b4a_keywords_LayoutBuilder_views.get("imageview_upgrade_icon").vw.setHeight((int)((0d + anywheresoftware_b4a_keywords_LayoutBuilder_views.get("imageview_gameslist_icon").vw.getTop()+anywheresoftware_b4a_keywords_LayoutBuilder_views.get("imageview_gameslist_icon").vw.getHeight()) - (anywheresoftware_b4a_keywords_LayoutBuilder_views.get("imageview_gameslist_icon").vw.getTop())));
anywheresoftware_b4a_keywords_LayoutBuilder_views.get("imageview_upgrade_icon").vw.setLeft(anywheresoftware_b4a_keywords_LayoutBuilder_views.get("imageview_gameslist_icon").vw.getLeft());
anywheresoftware_b4a_keywords_LayoutBuilder_views.get("imageview_upgrade_icon").vw.setWidth((int)((0d + anywheresoftware_b4a_keywords_LayoutBuilder_views.get("imageview_gameslist_icon").vw.getLeft()+anywheresoftware_b4a_keywords_LayoutBuilder_views.get("imageview_gameslist_icon").vw.getWidth()) - (anywheresoftware_b4a_keywords_LayoutBuilder_views.get("imageview_gameslist_icon").vw.getLeft())));
//label_upgrade
anywheresoftware.b4a.keywords.LayoutBuilder.scaleView(anywheresoftware_b4a_keywords_LayoutBuilder_views.get("label_upgrade"));
// After scaling, the label takes label_gameslist's full frame, including its width, unlike
// label_scores.
anywheresoftware_b4a_keywords_LayoutBuilder_views.get("label_upgrade").vw.setTop(anywheresoftware_b4a_keywords_LayoutBuilder_views.get("label_gameslist").vw.getTop());
anywheresoftware_b4a_keywords_LayoutBuilder_views.get("label_upgrade").vw.setHeight((int)((0d + anywheresoftware_b4a_keywords_LayoutBuilder_views.get("label_gameslist").vw.getTop()+anywheresoftware_b4a_keywords_LayoutBuilder_views.get("label_gameslist").vw.getHeight()) - (anywheresoftware_b4a_keywords_LayoutBuilder_views.get("label_gameslist").vw.getTop())));
anywheresoftware_b4a_keywords_LayoutBuilder_views.get("label_upgrade").vw.setLeft(anywheresoftware_b4a_keywords_LayoutBuilder_views.get("label_gameslist").vw.getLeft());
anywheresoftware_b4a_keywords_LayoutBuilder_views.get("label_upgrade").vw.setWidth((int)((0d + anywheresoftware_b4a_keywords_LayoutBuilder_views.get("label_gameslist").vw.getLeft()+anywheresoftware_b4a_keywords_LayoutBuilder_views.get("label_gameslist").vw.getWidth()) - (anywheresoftware_b4a_keywords_LayoutBuilder_views.get("label_gameslist").vw.getLeft())));
//imageview_wc_upgrade
anywheresoftware_b4a_keywords_LayoutBuilder_views.get("imageview_wc_upgrade").vw.setLeft((int)(0 + Double.parseDouble(_topwidth)-Double.parseDouble(_fixpadstring)-anywheresoftware_b4a_keywords_LayoutBuilder_views.get("imageview_wc_upgrade").vw.getWidth()));
// One pad up from the upgrade panel's bottom.
anywheresoftware_b4a_keywords_LayoutBuilder_views.get("imageview_wc_upgrade").vw.setTop((int)(0 + (0d + anywheresoftware_b4a_keywords_LayoutBuilder_views.get("panel_upgrade_back").vw.getHeight()) - Double.parseDouble(_fixpadstring) - anywheresoftware_b4a_keywords_LayoutBuilder_views.get("imageview_wc_upgrade").vw.getHeight() ));
//imageview_bc_upgrade
anywheresoftware_b4a_keywords_LayoutBuilder_views.get("imageview_bc_upgrade").vw.setTop((int)(0 + anywheresoftware_b4a_keywords_LayoutBuilder_views.get("label_upgrade").vw.getTop()+anywheresoftware_b4a_keywords_LayoutBuilder_views.get("label_upgrade").vw.getHeight()));
// The right edge lines up with the label's right edge: 10 + 170 minus the image's width.
anywheresoftware_b4a_keywords_LayoutBuilder_views.get("imageview_bc_upgrade").vw.setLeft((int)(0 + anywheresoftware_b4a_keywords_LayoutBuilder_views.get("label_upgrade").vw.getLeft()+anywheresoftware_b4a_keywords_LayoutBuilder_views.get("label_upgrade").vw.getWidth()-anywheresoftware_b4a_keywords_LayoutBuilder_views.get("imageview_bc_upgrade").vw.getWidth()));
//panel_moreapps_back
anywheresoftware_b4a_keywords_LayoutBuilder_views.get("panel_moreapps_back").vw.setLeft(anywheresoftware_b4a_keywords_LayoutBuilder_views.get("panel_trainingcenter_back").vw.getLeft());
anywheresoftware_b4a_keywords_LayoutBuilder_views.get("panel_moreapps_back").vw.setWidth((int)((0d + anywheresoftware_b4a_keywords_LayoutBuilder_views.get("panel_trainingcenter_back").vw.getLeft()+anywheresoftware_b4a_keywords_LayoutBuilder_views.get("panel_trainingcenter_back").vw.getWidth()) - (anywheresoftware_b4a_keywords_LayoutBuilder_views.get("panel_trainingcenter_back").vw.getLeft())));
anywheresoftware_b4a_keywords_LayoutBuilder_views.get("panel_moreapps_back").vw.setTop(anywheresoftware_b4a_keywords_LayoutBuilder_views.get("panel_trainingcenter_back").vw.getTop());
anywheresoftware_b4a_keywords_LayoutBuilder_views.get("panel_moreapps_back").vw.setHeight((int)((0d + anywheresoftware_b4a_keywords_LayoutBuilder_views.get("panel_trainingcenter_back").vw.getTop()+anywheresoftware_b4a_keywords_LayoutBuilder_views.get("panel_trainingcenter_back").vw.getHeight()) - (anywheresoftware_b4a_keywords_LayoutBuilder_views.get("panel_trainingcenter_back").vw.getTop())));
//imageview_llpc_moreapps
anywheresoftware_b4a_keywords_LayoutBuilder_views.get("imageview_llpc_moreapps").vw.setTop(anywheresoftware_b4a_keywords_LayoutBuilder_views.get("imageview_llcc_gameslist").vw.getTop());
anywheresoftware_b4a_keywords_LayoutBuilder_views.get("imageview_llpc_moreapps").vw.setHeight((int)((0d + anywheresoftware_b4a_keywords_LayoutBuilder_views.get("imageview_llcc_gameslist").vw.getTop()+anywheresoftware_b4a_keywords_LayoutBuilder_views.get("imageview_llcc_gameslist").vw.getHeight()) - (anywheresoftware_b4a_keywords_LayoutBuilder_views.get("imageview_llcc_gameslist").vw.getTop())));
anywheresoftware_b4a_keywords_LayoutBuilder_views.get("imageview_llpc_moreapps").vw.setLeft(anywheresoftware_b4a_keywords_LayoutBuilder_views.get("imageview_llcc_gameslist").vw.getLeft());
anywheresoftware_b4a_keywords_LayoutBuilder_views.get("imageview_llpc_moreapps").vw.setWidth((int)((0d + anywheresoftware_b4a_keywords_LayoutBuilder_views.get("imageview_llcc_gameslist").vw.getLeft()+anywheresoftware_b4a_keywords_LayoutBuilder_views.get("imageview_llcc_gameslist").vw.getWidth()) - (anywheresoftware_b4a_keywords_LayoutBuilder_views.get("imageview_llcc_gameslist").vw.getLeft())));
//imageview_moreapps_icon
anywheresoftware_b4a_keywords_LayoutBuilder_views.get("imageview_moreapps_icon").vw.setTop(anywheresoftware_b4a_keywords_LayoutBuilder_views.get("imageview_gameslist_icon").vw.getTop());
anywheresoftware_b4a_keywords_LayoutBuilder_views.get("imageview_moreapps_icon").vw.setHeight((int)((0d + anywheresoftware_b4a_keywords_LayoutBuilder_views.get("imageview_gameslist_icon").vw.getTop()+anywheresoftware_b4a_keywords_LayoutBuilder_views.get("imageview_gameslist_icon").vw.getHeight()) - (anywheresoftware_b4a_keywords_LayoutBuilder_views.get("imageview_gameslist_icon").vw.getTop())));
anywheresoftware_b4a_keywords_LayoutBuilder_views.get("imageview_moreapps_icon").vw.setLeft(anywheresoftware_b4a_keywords_LayoutBuilder_views.get("imageview_gameslist_icon").vw.getLeft());
anywheresoftware_b4a_keywords_LayoutBuilder_views.get("imageview_moreapps_icon").vw.setWidth((int)((0d + anywheresoftware_b4a_keywords_LayoutBuilder_views.get("imageview_gameslist_icon").vw.getLeft()+anywheresoftware_b4a_keywords_LayoutBuilder_views.get("imageview_gameslist_icon").vw.getWidth()) - (anywheresoftware_b4a_keywords_LayoutBuilder_views.get("imageview_gameslist_icon").vw.getLeft())));
//label_moreapps
anywheresoftware.b4a.keywords.LayoutBuilder.scaleView(anywheresoftware_b4a_keywords_LayoutBuilder_views.get("label_moreapps"));
anywheresoftware_b4a_keywords_LayoutBuilder_views.get("label_moreapps").vw.setTop(anywheresoftware_b4a_keywords_LayoutBuilder_views.get("label_gameslist").vw.getTop());
anywheresoftware_b4a_keywords_LayoutBuilder_views.get("label_moreapps").vw.setHeight((int)((0d + anywheresoftware_b4a_keywords_LayoutBuilder_views.get("label_gameslist").vw.getTop()+anywheresoftware_b4a_keywords_LayoutBuilder_views.get("label_gameslist").vw.getHeight()) - (anywheresoftware_b4a_keywords_LayoutBuilder_views.get("label_gameslist").vw.getTop())));
anywheresoftware_b4a_keywords_LayoutBuilder_views.get("label_moreapps").vw.setLeft(anywheresoftware_b4a_keywords_LayoutBuilder_views.get("label_gameslist").vw.getLeft());
anywheresoftware_b4a_keywords_LayoutBuilder_views.get("label_moreapps").vw.setWidth((int)((0d + anywheresoftware_b4a_keywords_LayoutBuilder_views.get("label_gameslist").vw.getLeft()+anywheresoftware_b4a_keywords_LayoutBuilder_views.get("label_gameslist").vw.getWidth()) - (anywheresoftware_b4a_keywords_LayoutBuilder_views.get("label_gameslist").vw.getLeft())));
//panel_bottom_ad
anywheresoftware_b4a_keywords_LayoutBuilder_views.get("panel_bottom_ad").vw.setTop((int)(0 + anywheresoftware_b4a_keywords_LayoutBuilder_views.get("panel_menu_row3").vw.getTop()+anywheresoftware_b4a_keywords_LayoutBuilder_views.get("panel_menu_row3").vw.getHeight()+Double.parseDouble(_fixpadstring)));
// Fills down to one pad above the given height: 800 - 10 - 631 = 159. That is the 157.5 share plus
// the 1.5 pixels lost by truncating three rows, with panel_menu_top at 150. If row 3 ends within
// two pads of the height, the result is negative.
anywheresoftware_b4a_keywords_LayoutBuilder_views.get("panel_bottom_ad").vw.setHeight((int)((0d + height) * 1 - Double.parseDouble(_fixpadstring) - (0d + anywheresoftware_b4a_keywords_LayoutBuilder_views.get("panel_menu_row3").vw.getTop()+anywheresoftware_b4a_keywords_LayoutBuilder_views.get("panel_menu_row3").vw.getHeight()+Double.parseDouble(_fixpadstring))));
//imageview_wc_moreapps
anywheresoftware_b4a_keywords_LayoutBuilder_views.get("imageview_wc_moreapps").vw.setTop((int)(0 + Double.parseDouble(_fixpadstring)));
// The right edge is one pad short of the half width.
anywheresoftware_b4a_keywords_LayoutBuilder_views.get("imageview_wc_moreapps").vw.setLeft((int)(0 + Double.parseDouble(_topwidth)-Double.parseDouble(_fixpadstring)-anywheresoftware_b4a_keywords_LayoutBuilder_views.get("imageview_wc_moreapps").vw.getWidth()));
//imageview_bc_moreapps
anywheresoftware_b4a_keywords_LayoutBuilder_views.get("imageview_bc_moreapps").vw.setTop((int)(0 + (0d + anywheresoftware_b4a_keywords_LayoutBuilder_views.get("panel_moreapps_back").vw.getHeight()) - Double.parseDouble(_fixpadstring) -anywheresoftware_b4a_keywords_LayoutBuilder_views.get("imageview_bc_moreapps").vw.getHeight()));
//imageview_bc_moreapps
anywheresoftware_b4a_keywords_LayoutBuilder_views.get("imageview_bc_moreapps").vw.setLeft((int)(0 + (0d + anywheresoftware_b4a_keywords_LayoutBuilder_views.get("panel_moreapps_back").vw.getWidth()) - Double.parseDouble(_fixpadstring) -anywheresoftware_b4a_keywords_LayoutBuilder_views.get("imageview_bc_moreapps").vw.getWidth()));
//End of generated code

}
}
