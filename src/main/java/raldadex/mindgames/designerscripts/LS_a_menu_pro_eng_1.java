/*
 * Sizes and places the named views of a menu screen by writing left, top, width and height on
 * views looked up by name in the views map, with every value derived from the screen size, the
 * scale factor and views placed earlier. LS_480x320_1 only sets the two header labels and the text
 * labels of four cards. LS_general scales everything with LayoutBuilder.scaleAll, splits the area
 * below label_train into a top and a bottom panel, and lays out two card panels side by side. The
 * schedule and learning cards then copy the geometry of the gameslist and trainingcenter cards.
 * Each setter may read values written by earlier lines, so the order of statements is part of the
 * result.
 */
package raldadex.mindgames.designerscripts;

import anywheresoftware.b4a.BA;

/**
 * Has no fields, so nothing is kept between calls; every intermediate value lives on the views
 * themselves. A name missing from views makes get return null and the following .vw access throw.
 */
public class LS_a_menu_pro_eng_1 {

    /**
     * Sets the scale rate, then places label_welcome and label_train. It then gives
     * label_gameslist, label_trainingcenter, label_schedule and label_learning the same left,
     * width and height, all measured from panel_gameslist_back and imageview_llcc_gameslist.
     */
    public static void LS_480x320_1(anywheresoftware.b4a.BA ba, android.view.View view, anywheresoftware.b4a.keywords.LayoutValues layout, java.util.Map parent, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
// With scale 2 and imageview_settings at left 600, the label starts at 160 and gets width 600 - 10
// - 160 = 430, so its right edge stops 5*scale short of the settings image.
views.get("label_welcome").vw.setLeft((int)(80d*scale));
views.get("label_welcome").vw.setWidth((int)(views.get("imageview_settings").vw.getLeft()-5d*scale-80d*scale));
views.get("label_train").vw.setLeft((int)(80d*scale));
views.get("label_train").vw.setWidth((int)(views.get("imageview_settings").vw.getLeft()-5d*scale-80d*scale));
// The label starts at the right edge of imageview_llcc_gameslist, and the width keeps the same gap
// on the right. With a panel width of 200 and the image at left 0 and width 40, the label gets
// left 40 and width 200 - 40 - 40 = 120.
views.get("label_gameslist").vw.setLeft((int)(views.get("imageview_llcc_gameslist").vw.getLeft()+views.get("imageview_llcc_gameslist").vw.getWidth()));
views.get("label_gameslist").vw.setWidth((int)(views.get("panel_gameslist_back").vw.getWidth()-(views.get("imageview_llcc_gameslist").vw.getLeft()+views.get("imageview_llcc_gameslist").vw.getWidth())-(views.get("imageview_llcc_gameslist").vw.getLeft()+views.get("imageview_llcc_gameslist").vw.getWidth())));
// This method never moves label_gameslist's top, so the height leaves that same top margin free at
// the bottom. With a panel height of 100 and top 10, the height is 80; the other three labels
// reuse label_gameslist's top.
views.get("label_gameslist").vw.setHeight((int)(views.get("panel_gameslist_back").vw.getHeight()-views.get("label_gameslist").vw.getTop()*2));
views.get("label_trainingcenter").vw.setLeft((int)(views.get("imageview_llcc_gameslist").vw.getLeft()+views.get("imageview_llcc_gameslist").vw.getWidth()));
views.get("label_trainingcenter").vw.setWidth((int)(views.get("panel_gameslist_back").vw.getWidth()-(views.get("imageview_llcc_gameslist").vw.getLeft()+views.get("imageview_llcc_gameslist").vw.getWidth())-(views.get("imageview_llcc_gameslist").vw.getLeft()+views.get("imageview_llcc_gameslist").vw.getWidth())));
views.get("label_trainingcenter").vw.setHeight((int)(views.get("panel_gameslist_back").vw.getHeight()-views.get("label_gameslist").vw.getTop()*2));
views.get("label_schedule").vw.setLeft((int)(views.get("imageview_llcc_gameslist").vw.getLeft()+views.get("imageview_llcc_gameslist").vw.getWidth()));
views.get("label_schedule").vw.setWidth((int)(views.get("panel_gameslist_back").vw.getWidth()-(views.get("imageview_llcc_gameslist").vw.getLeft()+views.get("imageview_llcc_gameslist").vw.getWidth())-(views.get("imageview_llcc_gameslist").vw.getLeft()+views.get("imageview_llcc_gameslist").vw.getWidth())));
views.get("label_schedule").vw.setHeight((int)(views.get("panel_gameslist_back").vw.getHeight()-views.get("label_gameslist").vw.getTop()*2));
views.get("label_learning").vw.setLeft((int)(views.get("imageview_llcc_gameslist").vw.getLeft()+views.get("imageview_llcc_gameslist").vw.getWidth()));
views.get("label_learning").vw.setWidth((int)(views.get("panel_gameslist_back").vw.getWidth()-(views.get("imageview_llcc_gameslist").vw.getLeft()+views.get("imageview_llcc_gameslist").vw.getWidth())-(views.get("imageview_llcc_gameslist").vw.getLeft()+views.get("imageview_llcc_gameslist").vw.getWidth())));
views.get("label_learning").vw.setHeight((int)(views.get("panel_gameslist_back").vw.getHeight()-views.get("label_gameslist").vw.getTop()*2));
return;
}
/**
 * Runs in stages, in this order: it places the header labels, scales all views and fixes the two
 * shared measures. It then sizes the menu panels, builds the gameslist and trainingcenter cards,
 * and derives the schedule and learning cards from them.
 */
public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View view, anywheresoftware.b4a.keywords.LayoutValues layout, java.util.Map parent, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
views.get("label_welcome").vw.setLeft((int)(80d*scale));
views.get("label_welcome").vw.setWidth((int)(views.get("imageview_settings").vw.getLeft()-5d*scale-80d*scale));
views.get("label_train").vw.setLeft((int)(80d*scale));
views.get("label_train").vw.setWidth((int)(views.get("imageview_settings").vw.getLeft()-5d*scale-80d*scale));
// Every size read after this point is a scaled size, including the header labels that were placed
// just above.
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
// computed once after scaling, before any panel is moved
String _gameslistwidth = BA.NumberToString(views.get("panel_menu_top").vw.getWidth()*0.5-views.get("panel_gameslist_back").vw.getLeft()*1.5);
// This is the common gap used for margins and spacing. Like _gameslistwidth, it is held as text
// from BA.NumberToString and turned back into a number with Double.parseDouble at each use.
String _topspacing = BA.NumberToString(10d*scale);
// Splits the space below label_train, minus two gaps, into halves. With height 800, label_train
// ending at 100 and a gap of 15, the result is (800 - 100 - 30) / 2 = 335; the (int) cast
// truncates any fraction.
views.get("panel_menu_top").vw.setHeight((int)((height*1.0-(views.get("label_train").vw.getTop()+views.get("label_train").vw.getHeight())-Double.parseDouble(_topspacing)*2)/2));
// The bottom panel starts exactly where the top panel ends, and its height is copied from the top
// panel further down.
views.get("panel_menu_bottom").vw.setTop((int)(views.get("panel_menu_top").vw.getTop()+views.get("panel_menu_top").vw.getHeight()));
views.get("panel_gameslist_back").vw.setWidth((int)(Double.parseDouble(_gameslistwidth)));
views.get("panel_gameslist_back").vw.setTop((int)(Double.parseDouble(_topspacing)));
views.get("panel_gameslist_back").vw.setHeight((int)(views.get("panel_menu_top").vw.getHeight()-Double.parseDouble(_topspacing)-Double.parseDouble(_topspacing)));
views.get("panel_trainingcenter_back").vw.setTop((int)(Double.parseDouble(_topspacing)));
views.get("panel_trainingcenter_back").vw.setHeight((int)(views.get("panel_menu_top").vw.getHeight()-Double.parseDouble(_topspacing)-Double.parseDouble(_topspacing)));
// With the gameslist panel at left 10 and width 285, a gap of 15 and a menu width of 600, the
// trainingcenter panel gets left 310 and width 600 - 15 - 310 = 275, keeping one gap at the right
// edge.
views.get("panel_trainingcenter_back").vw.setLeft((int)(views.get("panel_gameslist_back").vw.getLeft()+views.get("panel_gameslist_back").vw.getWidth()+Double.parseDouble(_topspacing)));
views.get("panel_trainingcenter_back").vw.setWidth((int)(views.get("panel_menu_top").vw.getWidth()-Double.parseDouble(_topspacing)-(views.get("panel_gameslist_back").vw.getLeft()+views.get("panel_gameslist_back").vw.getWidth()+Double.parseDouble(_topspacing))));
// The top sits at 40% of the panel height and the height is the remaining 60%; the width is then
// copied from the height to make a square.
views.get("imageview_llcc_gameslist").vw.setTop((int)(views.get("panel_gameslist_back").vw.getHeight()*0.4));
views.get("imageview_llcc_gameslist").vw.setHeight((int)(views.get("panel_gameslist_back").vw.getHeight()-views.get("panel_gameslist_back").vw.getHeight()*0.4));
views.get("imageview_llcc_gameslist").vw.setWidth((int)(views.get("imageview_llcc_gameslist").vw.getHeight()));
anywheresoftware.b4a.keywords.LayoutBuilder.scaleView(views.get("imageview_oc_gameslist"));
anywheresoftware.b4a.keywords.LayoutBuilder.scaleView(views.get("imageview_wd_gameslist"));
anywheresoftware.b4a.keywords.LayoutBuilder.scaleView(views.get("imageview_soc_gameslist"));
anywheresoftware.b4a.keywords.LayoutBuilder.scaleView(views.get("imageview_cd_gameslist"));
// This re-aligns the image to the panel bottom using the truncated height. With a panel height of
// 305, the height is 183 and the top is 122, so top plus height equals the panel height exactly.
views.get("imageview_llcc_gameslist").vw.setTop((int)(views.get("panel_gameslist_back").vw.getHeight()-views.get("imageview_llcc_gameslist").vw.getHeight()));
anywheresoftware.b4a.keywords.LayoutBuilder.scaleView(views.get("label_new_gameslist"));
anywheresoftware.b4a.keywords.LayoutBuilder.scaleView(views.get("label_gameslist"));
views.get("label_gameslist").vw.setLeft((int)(Double.parseDouble(_topspacing)));
views.get("label_gameslist").vw.setWidth((int)(views.get("panel_gameslist_back").vw.getWidth()*0.8-Double.parseDouble(_topspacing)));
// Reads label_new_gameslist as scaleView left it, because that label's top and left are moved to
// the gap only afterwards. Moving those two setters above this line would change where
// label_gameslist starts.
views.get("label_gameslist").vw.setTop((int)(views.get("label_new_gameslist").vw.getTop()+views.get("label_new_gameslist").vw.getHeight()));
// The label reaches two gaps below the top of imageview_llcc_gameslist, so the text area overlaps
// the upper part of that image.
views.get("label_gameslist").vw.setHeight((int)(views.get("imageview_llcc_gameslist").vw.getTop()+Double.parseDouble(_topspacing)*2-(views.get("label_new_gameslist").vw.getTop()+views.get("label_new_gameslist").vw.getHeight())));
views.get("label_new_gameslist").vw.setTop((int)(Double.parseDouble(_topspacing)));
views.get("label_new_gameslist").vw.setLeft((int)(Double.parseDouble(_topspacing)));
views.get("imageview_gameslist_icon").vw.setLeft((int)(Double.parseDouble(_topspacing)*1.5));
views.get("imageview_gameslist_icon").vw.setWidth((int)(views.get("panel_gameslist_back").vw.getWidth()*0.4-Double.parseDouble(_topspacing)*1.5));
views.get("imageview_gameslist_icon").vw.setTop((int)(views.get("panel_gameslist_back").vw.getHeight()-views.get("imageview_gameslist_icon").vw.getWidth()-Double.parseDouble(_topspacing)*2));
views.get("imageview_gameslist_icon").vw.setHeight((int)(views.get("panel_gameslist_back").vw.getHeight()-Double.parseDouble(_topspacing)*1.5-(views.get("panel_gameslist_back").vw.getHeight()-views.get("imageview_gameslist_icon").vw.getWidth()-Double.parseDouble(_topspacing)*2)));
// The icon is sized from imageview_llcc_gameslist. With an image height and width of 183, a panel
// height of 305 and a gap of 15, the icon gets width 111, top 176 and height 120, ending about
// half a gap above the panel bottom.
views.get("imageview_gameslist_icon").vw.setLeft((int)(Double.parseDouble(_topspacing)*0.5));
views.get("imageview_gameslist_icon").vw.setWidth((int)(views.get("imageview_llcc_gameslist").vw.getWidth()*0.65-Double.parseDouble(_topspacing)*0.5));
views.get("imageview_gameslist_icon").vw.setTop((int)(views.get("panel_gameslist_back").vw.getHeight()-views.get("imageview_llcc_gameslist").vw.getHeight()*0.7));
views.get("imageview_gameslist_icon").vw.setHeight((int)(views.get("panel_gameslist_back").vw.getHeight()-Double.parseDouble(_topspacing)*0.5-(views.get("panel_gameslist_back").vw.getHeight()-views.get("imageview_llcc_gameslist").vw.getHeight()*0.7)));
views.get("imageview_soc_gameslist").vw.setTop((int)(views.get("panel_gameslist_back").vw.getHeight()*0.6));
views.get("imageview_soc_gameslist").vw.setLeft((int)(views.get("panel_gameslist_back").vw.getWidth()*0.8));
// Uses panel_gameslist_back's height for the trainingcenter image, because both card panels were
// given the same height from panel_menu_top.
views.get("imageview_lloc_trainingcenter").vw.setTop((int)(views.get("panel_gameslist_back").vw.getHeight()*0.4));
views.get("imageview_lloc_trainingcenter").vw.setHeight((int)(views.get("panel_gameslist_back").vw.getHeight()-views.get("panel_gameslist_back").vw.getHeight()*0.4));
views.get("imageview_lloc_trainingcenter").vw.setWidth((int)(views.get("imageview_lloc_trainingcenter").vw.getHeight()));
anywheresoftware.b4a.keywords.LayoutBuilder.scaleView(views.get("imageview_cc_trainingcenter"));
anywheresoftware.b4a.keywords.LayoutBuilder.scaleView(views.get("imageview_wc_trainingcenter"));
views.get("imageview_lloc_trainingcenter").vw.setTop((int)(views.get("panel_trainingcenter_back").vw.getHeight()-views.get("imageview_lloc_trainingcenter").vw.getHeight()));
// Scaled before their geometry is copied from label_gameslist below, so the copies are final.
anywheresoftware.b4a.keywords.LayoutBuilder.scaleView(views.get("label_schedule"));
anywheresoftware.b4a.keywords.LayoutBuilder.scaleView(views.get("label_learning"));
anywheresoftware.b4a.keywords.LayoutBuilder.scaleView(views.get("label_trainingcenter"));
anywheresoftware.b4a.keywords.LayoutBuilder.scaleView(views.get("label_new_trainingcenter"));
// The heading label is moved before label_trainingcenter reads its bottom, unlike the gameslist
// card, where the read comes first.
views.get("label_new_trainingcenter").vw.setTop((int)(Double.parseDouble(_topspacing)));
views.get("label_new_trainingcenter").vw.setLeft((int)(Double.parseDouble(_topspacing)));
views.get("label_trainingcenter").vw.setLeft((int)(Double.parseDouble(_topspacing)));
views.get("label_trainingcenter").vw.setWidth((int)(views.get("panel_trainingcenter_back").vw.getWidth()*0.8-Double.parseDouble(_topspacing)));
views.get("label_trainingcenter").vw.setTop((int)(views.get("label_new_trainingcenter").vw.getTop()+views.get("label_new_trainingcenter").vw.getHeight()));
// The height is chosen so that this label ends at the same bottom edge as label_gameslist, which
// keeps the text of both top cards level.
views.get("label_trainingcenter").vw.setHeight((int)(views.get("label_gameslist").vw.getTop()+views.get("label_gameslist").vw.getHeight()-(views.get("label_new_trainingcenter").vw.getTop()+views.get("label_new_trainingcenter").vw.getHeight())));
views.get("imageview_trainingcenter_icon").vw.setLeft((int)(Double.parseDouble(_topspacing)*1.5));
views.get("imageview_trainingcenter_icon").vw.setWidth((int)(views.get("panel_trainingcenter_back").vw.getWidth()*0.4-Double.parseDouble(_topspacing)*1.5));
// Follows the same sizing rule as the gameslist icon, using imageview_lloc_trainingcenter and the
// trainingcenter panel instead.
views.get("imageview_trainingcenter_icon").vw.setLeft((int)(Double.parseDouble(_topspacing)*0.5));
views.get("imageview_trainingcenter_icon").vw.setWidth((int)(views.get("imageview_lloc_trainingcenter").vw.getWidth()*0.65-Double.parseDouble(_topspacing)*0.5));
views.get("imageview_trainingcenter_icon").vw.setTop((int)(views.get("panel_trainingcenter_back").vw.getHeight()-views.get("imageview_lloc_trainingcenter").vw.getHeight()*0.7));
views.get("imageview_trainingcenter_icon").vw.setHeight((int)(views.get("panel_trainingcenter_back").vw.getHeight()-Double.parseDouble(_topspacing)*0.5-(views.get("panel_trainingcenter_back").vw.getHeight()-views.get("imageview_lloc_trainingcenter").vw.getHeight()*0.7)));
// This centres the image vertically in the panel. The image's half height comes from integer
// division, so an odd height shifts it at most half a pixel.
views.get("imageview_cc_trainingcenter").vw.setTop((int)(views.get("panel_trainingcenter_back").vw.getHeight()/2.0-views.get("imageview_cc_trainingcenter").vw.getHeight()/2));
// Right-aligns the image one gap inside a width of _gameslistwidth, measured from the
// trainingcenter panel's left, not from that panel's own width.
views.get("imageview_cc_trainingcenter").vw.setLeft((int)(Double.parseDouble(_gameslistwidth)-Double.parseDouble(_topspacing)-views.get("imageview_cc_trainingcenter").vw.getWidth()));
views.get("panel_menu_bottom").vw.setHeight((int)(views.get("panel_menu_top").vw.getHeight()));
// This and the following copies write width and height as right edge minus left and bottom minus
// top of the source view. The schedule card therefore takes exactly the box of its gameslist
// counterpart.
views.get("panel_schedule_back").vw.setLeft((int)(views.get("panel_gameslist_back").vw.getLeft()));
views.get("panel_schedule_back").vw.setWidth((int)((views.get("panel_gameslist_back").vw.getLeft()+views.get("panel_gameslist_back").vw.getWidth())-views.get("panel_gameslist_back").vw.getLeft()));
views.get("panel_schedule_back").vw.setTop((int)(views.get("panel_gameslist_back").vw.getTop()));
views.get("panel_schedule_back").vw.setHeight((int)((views.get("panel_gameslist_back").vw.getTop()+views.get("panel_gameslist_back").vw.getHeight())-(views.get("panel_gameslist_back").vw.getTop())));
views.get("imageview_llcc_schedule").vw.setTop((int)(views.get("imageview_llcc_gameslist").vw.getTop()));
views.get("imageview_llcc_schedule").vw.setHeight((int)((views.get("imageview_llcc_gameslist").vw.getTop()+views.get("imageview_llcc_gameslist").vw.getHeight())-(views.get("imageview_llcc_gameslist").vw.getTop())));
views.get("imageview_llcc_schedule").vw.setLeft((int)(views.get("imageview_llcc_gameslist").vw.getLeft()));
views.get("imageview_llcc_schedule").vw.setWidth((int)((views.get("imageview_llcc_gameslist").vw.getLeft()+views.get("imageview_llcc_gameslist").vw.getWidth())-(views.get("imageview_llcc_gameslist").vw.getLeft())));
views.get("imageview_schedule_icon").vw.setTop((int)(views.get("imageview_gameslist_icon").vw.getTop()));
views.get("imageview_schedule_icon").vw.setHeight((int)((views.get("imageview_gameslist_icon").vw.getTop()+views.get("imageview_gameslist_icon").vw.getHeight())-(views.get("imageview_gameslist_icon").vw.getTop())));
views.get("imageview_schedule_icon").vw.setLeft((int)(views.get("imageview_gameslist_icon").vw.getLeft()));
views.get("imageview_schedule_icon").vw.setWidth((int)((views.get("imageview_gameslist_icon").vw.getLeft()+views.get("imageview_gameslist_icon").vw.getWidth())-(views.get("imageview_gameslist_icon").vw.getLeft())));
views.get("label_schedule").vw.setTop((int)(views.get("label_gameslist").vw.getTop()));
views.get("label_schedule").vw.setHeight((int)((views.get("label_gameslist").vw.getTop()+views.get("label_gameslist").vw.getHeight())-(views.get("label_gameslist").vw.getTop())));
views.get("label_schedule").vw.setLeft((int)(views.get("label_gameslist").vw.getLeft()));
views.get("label_schedule").vw.setWidth((int)((views.get("label_gameslist").vw.getLeft()+views.get("label_gameslist").vw.getWidth())-(views.get("label_gameslist").vw.getLeft())));
views.get("imageview_loc_schedule").vw.setTop((int)(Double.parseDouble(_topspacing)));
// Puts the image one gap in from the top and right. The panel's width is the truncated
// _gameslistwidth, so the right inset can differ from the gap by less than a pixel.
views.get("imageview_loc_schedule").vw.setLeft((int)((Double.parseDouble(_gameslistwidth))-Double.parseDouble(_topspacing)-views.get("imageview_loc_schedule").vw.getWidth()));
views.get("imageview_wd_schedule").vw.setTop((int)(Double.parseDouble(_topspacing)));
views.get("imageview_wd_schedule").vw.setLeft((int)(Double.parseDouble(_topspacing)));
// Places the image one gap above the panel bottom, directly to the right of label_schedule; its
// top is replaced near the end.
views.get("imageview_soc_schedule").vw.setTop((int)(views.get("panel_schedule_back").vw.getHeight()-Double.parseDouble(_topspacing)-views.get("imageview_soc_schedule").vw.getHeight()));
views.get("imageview_soc_schedule").vw.setLeft((int)(views.get("label_schedule").vw.getLeft()+views.get("label_schedule").vw.getWidth()));
// The image's bottom edge sits at the vertical middle of imageview_llcc_schedule, and its right
// edge touches that image's left edge.
views.get("imageview_cd_schedule").vw.setTop((int)(views.get("imageview_llcc_schedule").vw.getTop()+views.get("imageview_llcc_schedule").vw.getHeight()/2-views.get("imageview_cd_schedule").vw.getHeight()));
views.get("imageview_cd_schedule").vw.setLeft((int)(views.get("imageview_llcc_schedule").vw.getLeft()-views.get("imageview_cd_schedule").vw.getWidth()));
// The learning card copies the trainingcenter panel's box in the same way as the schedule card
// copies the gameslist card.
views.get("panel_learning_back").vw.setLeft((int)(views.get("panel_trainingcenter_back").vw.getLeft()));
views.get("panel_learning_back").vw.setWidth((int)((views.get("panel_trainingcenter_back").vw.getLeft()+views.get("panel_trainingcenter_back").vw.getWidth())-views.get("panel_trainingcenter_back").vw.getLeft()));
views.get("panel_learning_back").vw.setTop((int)(views.get("panel_trainingcenter_back").vw.getTop()));
views.get("panel_learning_back").vw.setHeight((int)((views.get("panel_trainingcenter_back").vw.getTop()+views.get("panel_trainingcenter_back").vw.getHeight())-(views.get("panel_trainingcenter_back").vw.getTop())));
// The learning image and icon take their boxes from the gameslist card, not the trainingcenter
// card.
views.get("imageview_llpc_learning").vw.setTop((int)(views.get("imageview_llcc_gameslist").vw.getTop()));
views.get("imageview_llpc_learning").vw.setHeight((int)((views.get("imageview_llcc_gameslist").vw.getTop()+views.get("imageview_llcc_gameslist").vw.getHeight())-(views.get("imageview_llcc_gameslist").vw.getTop())));
views.get("imageview_llpc_learning").vw.setLeft((int)(views.get("imageview_llcc_gameslist").vw.getLeft()));
views.get("imageview_llpc_learning").vw.setWidth((int)((views.get("imageview_llcc_gameslist").vw.getLeft()+views.get("imageview_llcc_gameslist").vw.getWidth())-(views.get("imageview_llcc_gameslist").vw.getLeft())));
views.get("imageview_learning_icon").vw.setTop((int)(views.get("imageview_gameslist_icon").vw.getTop()));
views.get("imageview_learning_icon").vw.setHeight((int)((views.get("imageview_gameslist_icon").vw.getTop()+views.get("imageview_gameslist_icon").vw.getHeight())-(views.get("imageview_gameslist_icon").vw.getTop())));
views.get("imageview_learning_icon").vw.setLeft((int)(views.get("imageview_gameslist_icon").vw.getLeft()));
views.get("imageview_learning_icon").vw.setWidth((int)((views.get("imageview_gameslist_icon").vw.getLeft()+views.get("imageview_gameslist_icon").vw.getWidth())-(views.get("imageview_gameslist_icon").vw.getLeft())));
views.get("label_learning").vw.setTop((int)(views.get("label_gameslist").vw.getTop()));
views.get("label_learning").vw.setHeight((int)((views.get("label_gameslist").vw.getTop()+views.get("label_gameslist").vw.getHeight())-(views.get("label_gameslist").vw.getTop())));
views.get("label_learning").vw.setLeft((int)(views.get("label_gameslist").vw.getLeft()));
// Left, top and height come from label_gameslist, but the width comes from label_trainingcenter,
// because the learning panel has the trainingcenter panel's width.
views.get("label_learning").vw.setWidth((int)((views.get("label_trainingcenter").vw.getLeft()+views.get("label_trainingcenter").vw.getWidth())-(views.get("label_trainingcenter").vw.getLeft())));
// Starts one gap below the middle of label_learning and directly right of it.
views.get("imageview_bc_learning").vw.setTop((int)(views.get("label_learning").vw.getTop()+views.get("label_learning").vw.getHeight()/2+Double.parseDouble(_topspacing)));
views.get("imageview_bc_learning").vw.setLeft((int)(views.get("label_learning").vw.getLeft()+views.get("label_learning").vw.getWidth()));
views.get("imageview_wc_learning").vw.setTop((int)(views.get("imageview_bc_learning").vw.getTop()-Double.parseDouble(_topspacing)*2));
// Sits two gaps above imageview_bc_learning and is right-aligned one gap inside
// panel_learning_back.
views.get("imageview_wc_learning").vw.setLeft((int)(views.get("panel_learning_back").vw.getWidth()-Double.parseDouble(_topspacing)-views.get("imageview_wc_learning").vw.getWidth()));
// This lines up the top of the image with imageview_llcc_gameslist, replacing the 60% position set
// earlier. The next line then places imageview_cd_gameslist 5*scale below it.
views.get("imageview_soc_gameslist").vw.setTop((int)(views.get("imageview_llcc_gameslist").vw.getTop()));
views.get("imageview_cd_gameslist").vw.setTop((int)(views.get("imageview_soc_gameslist").vw.getTop()+views.get("imageview_soc_gameslist").vw.getHeight()+5d*scale));
// The schedule copy gets the same alignment, to the top of imageview_llcc_schedule, replacing its
// earlier bottom-based top.
views.get("imageview_soc_schedule").vw.setTop((int)(views.get("imageview_llcc_schedule").vw.getTop()));
return;
}
}
