/*
 * Lays out a menu screen by writing the bounds of named views held in the views map, computing
 * each value from the height h, the Scale factor and the bounds that other views hold at that
 * moment. LS_480x320_1 sizes four caption labels from panel_gameslist_back and
 * imageview_llcc_gameslist. LS_general runs LayoutBuilder.scaleAll and then builds the rest of the
 * layout. It places panel_menu_top and panel_menu_bottom as equal halves and arranges two card
 * panels in the top half. It then copies the gameslist and training-centre cards onto the schedule
 * and learning cards. Every statement reads bounds written by earlier ones, so the order of
 * statements is part of the layout.
 */
package raldadex.mindgames.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;

@SuppressWarnings("all")
public class LS_a_menu_pro_eng_2 {

/**
 * Writes only horizontal and height values; tops are left unchanged. Every caption label is sized
 * from the gameslist panel and its image, so the four labels come out the same size whichever card
 * they belong to.
 */
public static void LS_480x320_1 (anywheresoftware.b4a.BA ba, View activity, anywheresoftware.b4a.keywords.LayoutValues lv, java.util.Map props, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int w, int h, float Scale) throws Exception{
// Sets LayoutBuilder's scale rate before any view is positioned.
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate((double) (0 + 480*(double)0 + Double.parseDouble("0.3")));
// The welcome and train labels start 80*Scale from the left and stop 5*Scale before
// imageview_settings, which must already be positioned. For example, with Scale 1 and the settings
// image at left 400, each label is 400 - 5 - 80 = 315 wide.
views.get("label_welcome").vw.setLeft((int)(0 + 80*(double)0 + 80*(double)Scale));
views.get("label_welcome").vw.setWidth((int)(0 + views.get("imageview_settings").vw.getLeft()-5*(double)Scale-80*(double)Scale));
views.get("label_train").vw.setLeft((int)(0 + 80*(double)Scale));
views.get("label_train").vw.setWidth((int)(0 + views.get("imageview_settings").vw.getLeft() -5*(double)Scale-80*(double)Scale));
// The label starts at the right edge of imageview_llcc_gameslist. Its width removes that offset
// from both sides of the panel, so the margins are equal. For example, a panel 200 wide with the
// image at left 10 and width 40 gives left 50 and width 200 - 50 - 50 = 100.
views.get("label_gameslist").vw.setLeft((int)(0 + views.get("imageview_llcc_gameslist").vw.getLeft()+views.get("imageview_llcc_gameslist").vw.getWidth()));
views.get("label_gameslist").vw.setWidth((int)(0 + views.get("panel_gameslist_back").vw.getWidth()-(views.get("imageview_llcc_gameslist").vw.getLeft()+views.get("imageview_llcc_gameslist").vw.getWidth())-(views.get("imageview_llcc_gameslist").vw.getLeft()+views.get("imageview_llcc_gameslist").vw.getWidth())));
// Subtracting twice the label's own top leaves the same gap below the label as above it. For
// example, a panel 120 high with the label top at 20 gives a height of 80.
views.get("label_gameslist").vw.setHeight((int)(0 + views.get("panel_gameslist_back").vw.getHeight()-2* (views.get("label_gameslist").vw.getTop())));
// The training-centre, schedule and learning labels repeat the gameslist formulas, including
// label_gameslist's top for the height, rather than using their own panels.
views.get("label_trainingcenter").vw.setLeft((int)(0 + views.get("imageview_llcc_gameslist").vw.getLeft()+views.get("imageview_llcc_gameslist").vw.getWidth()));
views.get("label_trainingcenter").vw.setWidth((int)(0 + views.get("panel_gameslist_back").vw.getWidth()-(views.get("imageview_llcc_gameslist").vw.getLeft()+views.get("imageview_llcc_gameslist").vw.getWidth())-(views.get("imageview_llcc_gameslist").vw.getLeft()+views.get("imageview_llcc_gameslist").vw.getWidth())));
views.get("label_trainingcenter").vw.setHeight((int)(0 + views.get("panel_gameslist_back").vw.getHeight()-2* (views.get("label_gameslist").vw.getTop())));
views.get("label_schedule").vw.setLeft((int)(0 + views.get("imageview_llcc_gameslist").vw.getLeft()+views.get("imageview_llcc_gameslist").vw.getWidth()));
views.get("label_schedule").vw.setWidth((int)(0 + views.get("panel_gameslist_back").vw.getWidth()-(views.get("imageview_llcc_gameslist").vw.getLeft()+views.get("imageview_llcc_gameslist").vw.getWidth())-(views.get("imageview_llcc_gameslist").vw.getLeft()+views.get("imageview_llcc_gameslist").vw.getWidth())));
views.get("label_schedule").vw.setHeight((int)(0 + views.get("panel_gameslist_back").vw.getHeight()-2* (views.get("label_gameslist").vw.getTop())));
views.get("label_learning").vw.setLeft((int)(0 + views.get("imageview_llcc_gameslist").vw.getLeft()+views.get("imageview_llcc_gameslist").vw.getWidth()));
views.get("label_learning").vw.setWidth((int)(0 + views.get("panel_gameslist_back").vw.getWidth()-(views.get("imageview_llcc_gameslist").vw.getLeft()+views.get("imageview_llcc_gameslist").vw.getWidth())-(views.get("imageview_llcc_gameslist").vw.getLeft()+views.get("imageview_llcc_gameslist").vw.getWidth())));
views.get("label_learning").vw.setHeight((int)(0 + views.get("panel_gameslist_back").vw.getHeight()-2* (views.get("label_gameslist").vw.getTop())));
}
/**
 * Calls scaleAll first and then overwrites bounds with explicit values, so the later values are
 * not scaled again. Most vertical values are written relative to a card panel's own height, with
 * top 0 as the panel's top edge. Views that are sized from another view's bounds must come after
 * that view's writes.
 */
public static void LS_general (anywheresoftware.b4a.BA ba, View activity, anywheresoftware.b4a.keywords.LayoutValues lv, java.util.Map props, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int w, int h, float Scale) throws Exception{
// Sets the scale rate that scaleAll uses on the next lines.
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate((double) (0 + Double.parseDouble("0.3")));
views.get("label_welcome").vw.setLeft((int)(0 + 80*(double)Scale));
views.get("label_welcome").vw.setWidth((int)(0 + views.get("imageview_settings").vw.getLeft()-5*(double)Scale-80*(double)Scale));
views.get("label_train").vw.setLeft((int)(0 + 80*(double)Scale));
views.get("label_train").vw.setWidth((int)(0 + views.get("imageview_settings").vw.getLeft() -5*(double)Scale-80*(double)Scale));
// Widths read from here on, such as panel_menu_top's width, are the values after scaling.
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
// shared sizes, kept as formatted numbers and parsed back where used
String gamesListWidth = BA.NumberToString(views.get("panel_menu_top").vw.getWidth()*0.5-views.get("panel_gameslist_back").vw.getLeft()*1.5);
// The margin is 10*Scale, so a Scale of 1.5 gives 15. It is the gap used around and between the
// cards.
String margin = BA.NumberToString(10*(double)Scale);
// The top menu panel takes half of the height left below label_train after two margins are
// removed. For example, h=480 with label_train ending at 80 and a margin of 10 gives (480 - 80 -
// 20) / 2 = 190.
views.get("panel_menu_top").vw.setHeight((int)((h*1.0-(views.get("label_train").vw.getTop()+views.get("label_train").vw.getHeight())-Double.parseDouble(margin)*2.0)/2.0));
// The bottom panel starts where the top panel ends; its height is matched near the end of the
// method.
views.get("panel_menu_bottom").vw.setTop((int)(views.get("panel_menu_top").vw.getTop()+views.get("panel_menu_top").vw.getHeight()));
// The width is half of panel_menu_top's width minus 1.5 times this panel's left offset. For
// example, a menu width of 400 and a left of 10 give 200 - 15 = 185.
views.get("panel_gameslist_back").vw.setWidth((int)(Double.parseDouble(gamesListWidth)));
views.get("panel_gameslist_back").vw.setTop((int)(Double.parseDouble(margin)));
// The height leaves one margin above and one below the card inside panel_menu_top.
views.get("panel_gameslist_back").vw.setHeight((int)(views.get("panel_menu_top").vw.getHeight()-Double.parseDouble(margin)-Double.parseDouble(margin)));
views.get("panel_trainingcenter_back").vw.setTop((int)(Double.parseDouble(margin)));
views.get("panel_trainingcenter_back").vw.setHeight((int)(views.get("panel_menu_top").vw.getHeight()-Double.parseDouble(margin)-Double.parseDouble(margin)));
// The training-centre card starts one margin right of the gameslist card's right edge.
views.get("panel_trainingcenter_back").vw.setLeft((int)(views.get("panel_gameslist_back").vw.getLeft()+views.get("panel_gameslist_back").vw.getWidth()+Double.parseDouble(margin)));
// This width puts the card's right edge one margin inside panel_menu_top. Continuing the example
// with width 400, gameslist left 10, gameslist width 185 and margin 10: the left is 205 and the
// width is 400 - 10 - 205 = 185. Both cards are equal only when the gameslist left equals the
// margin.
views.get("panel_trainingcenter_back").vw.setWidth((int)(views.get("panel_menu_top").vw.getWidth()-Double.parseDouble(margin)-(views.get("panel_gameslist_back").vw.getLeft()+views.get("panel_gameslist_back").vw.getWidth()+Double.parseDouble(margin))));
// The image is a square whose side is 60% of the card height.
views.get("imageview_llcc_gameslist").vw.setTop((int)(views.get("panel_gameslist_back").vw.getHeight()*0.4));
views.get("imageview_llcc_gameslist").vw.setHeight((int)(views.get("panel_gameslist_back").vw.getHeight()-views.get("panel_gameslist_back").vw.getHeight()*0.4));
views.get("imageview_llcc_gameslist").vw.setWidth((int)(views.get("imageview_llcc_gameslist").vw.getHeight()));
// Re-setting the top from the truncated height keeps the bottom edge exactly flush. For a card 151
// high, the height is (int)90.6 = 90 and the top becomes 61, not the 60 set above.
views.get("imageview_llcc_gameslist").vw.setTop((int)(views.get("panel_gameslist_back").vw.getHeight()-views.get("imageview_llcc_gameslist").vw.getHeight()));
// These two labels are scaled individually before their geometry is set below, so the explicit
// values stand.
anywheresoftware.b4a.keywords.LayoutBuilder.scaleView(views.get("label_new_gameslist"));
anywheresoftware.b4a.keywords.LayoutBuilder.scaleView(views.get("label_gameslist"));
views.get("label_gameslist").vw.setLeft((int)(Double.parseDouble(margin)));
views.get("label_gameslist").vw.setWidth((int)(views.get("panel_gameslist_back").vw.getWidth()*0.8-Double.parseDouble(margin)));
// The label sits directly under label_new_gameslist, using the bounds that view holds at this
// point.
views.get("label_gameslist").vw.setTop((int)(views.get("label_new_gameslist").vw.getTop()+views.get("label_new_gameslist").vw.getHeight()));
// The bottom edge ends two margins below the top of imageview_llcc_gameslist, so the label
// overlaps the image.
views.get("label_gameslist").vw.setHeight((int)(views.get("imageview_llcc_gameslist").vw.getTop()+Double.parseDouble(margin)*2.0-(views.get("label_new_gameslist").vw.getTop()+views.get("label_new_gameslist").vw.getHeight())));
views.get("label_new_gameslist").vw.setTop((int)(Double.parseDouble(margin)));
views.get("label_new_gameslist").vw.setLeft((int)(Double.parseDouble(margin)));
views.get("imageview_gameslist_icon").vw.setLeft((int)(Double.parseDouble(margin)*1.5));
views.get("imageview_gameslist_icon").vw.setWidth((int)(views.get("panel_gameslist_back").vw.getWidth()*0.4-Double.parseDouble(margin)*1.5));
views.get("imageview_gameslist_icon").vw.setTop((int)(views.get("panel_gameslist_back").vw.getHeight()-views.get("imageview_gameslist_icon").vw.getWidth()-Double.parseDouble(margin)*2.0));
views.get("imageview_gameslist_icon").vw.setHeight((int)(views.get("panel_gameslist_back").vw.getHeight()-Double.parseDouble(margin)*1.5-(views.get("panel_gameslist_back").vw.getHeight()-views.get("imageview_gameslist_icon").vw.getWidth()-Double.parseDouble(margin)*2.0)));
// These writes set the icon's final bounds. For example, with a 90x90 image, a card 150 high and a
// margin of 10: left 5, width (int)58.5 = 58, top 150 - 63 = 87, height 150 - 5 - 87 = 58. The
// bottom edge therefore sits half a margin above the card's bottom.
views.get("imageview_gameslist_icon").vw.setLeft((int)(Double.parseDouble(margin)*0.5));
views.get("imageview_gameslist_icon").vw.setWidth((int)(views.get("imageview_llcc_gameslist").vw.getWidth()*0.65-Double.parseDouble(margin)*0.5));
views.get("imageview_gameslist_icon").vw.setTop((int)(views.get("panel_gameslist_back").vw.getHeight()-views.get("imageview_llcc_gameslist").vw.getHeight()*0.7));
views.get("imageview_gameslist_icon").vw.setHeight((int)(views.get("panel_gameslist_back").vw.getHeight()-Double.parseDouble(margin)*0.5-(views.get("panel_gameslist_back").vw.getHeight()-views.get("imageview_llcc_gameslist").vw.getHeight()*0.7)));
// The size is taken from the gameslist card's height, which equals the training-centre card's
// height because both were set from panel_menu_top. The next lines then bottom-align the image in
// its own card.
views.get("imageview_lloc_trainingcenter").vw.setTop((int)(views.get("panel_gameslist_back").vw.getHeight()*0.4));
views.get("imageview_lloc_trainingcenter").vw.setHeight((int)(views.get("panel_gameslist_back").vw.getHeight()-views.get("panel_gameslist_back").vw.getHeight()*0.4));
views.get("imageview_lloc_trainingcenter").vw.setWidth((int)(views.get("imageview_lloc_trainingcenter").vw.getHeight()));
views.get("imageview_lloc_trainingcenter").vw.setTop((int)(views.get("panel_trainingcenter_back").vw.getHeight()-views.get("imageview_lloc_trainingcenter").vw.getHeight()));
// Scaled before their geometry is copied from label_gameslist below, so the copies are final.
anywheresoftware.b4a.keywords.LayoutBuilder.scaleView(views.get("label_schedule"));
anywheresoftware.b4a.keywords.LayoutBuilder.scaleView(views.get("label_learning"));
anywheresoftware.b4a.keywords.LayoutBuilder.scaleView(views.get("label_trainingcenter"));
anywheresoftware.b4a.keywords.LayoutBuilder.scaleView(views.get("label_new_trainingcenter"));
// label_new_trainingcenter is positioned before label_trainingcenter reads its bottom edge on the
// lines below.
views.get("label_new_trainingcenter").vw.setTop((int)(Double.parseDouble(margin)));
views.get("label_new_trainingcenter").vw.setLeft((int)(Double.parseDouble(margin)));
views.get("label_trainingcenter").vw.setLeft((int)(Double.parseDouble(margin)));
views.get("label_trainingcenter").vw.setWidth((int)(views.get("panel_trainingcenter_back").vw.getWidth()*0.8-Double.parseDouble(margin)));
views.get("label_trainingcenter").vw.setTop((int)(views.get("label_new_trainingcenter").vw.getTop()+views.get("label_new_trainingcenter").vw.getHeight()));
// The height makes the label's bottom edge line up with label_gameslist's bottom edge on the
// neighbouring card.
views.get("label_trainingcenter").vw.setHeight((int)((views.get("label_gameslist").vw.getTop()+views.get("label_gameslist").vw.getHeight())-(views.get("label_new_trainingcenter").vw.getTop()+views.get("label_new_trainingcenter").vw.getHeight())));
views.get("imageview_trainingcenter_icon").vw.setLeft((int)(Double.parseDouble(margin)*1.5));
views.get("imageview_trainingcenter_icon").vw.setWidth((int)(views.get("panel_trainingcenter_back").vw.getWidth()*0.4-Double.parseDouble(margin)*1.5));
// Final icon bounds follow the same rule as the gameslist icon, using
// imageview_lloc_trainingcenter's size: 65% of its width and 70% of its height above the bottom
// edge.
views.get("imageview_trainingcenter_icon").vw.setLeft((int)(Double.parseDouble(margin)*0.5));
views.get("imageview_trainingcenter_icon").vw.setWidth((int)(views.get("imageview_lloc_trainingcenter").vw.getWidth()*0.65-Double.parseDouble(margin)*0.5));
views.get("imageview_trainingcenter_icon").vw.setTop((int)(views.get("panel_trainingcenter_back").vw.getHeight()-views.get("imageview_lloc_trainingcenter").vw.getHeight()*0.7));
views.get("imageview_trainingcenter_icon").vw.setHeight((int)(views.get("panel_trainingcenter_back").vw.getHeight()-Double.parseDouble(margin)*0.5-(views.get("panel_trainingcenter_back").vw.getHeight()-views.get("imageview_lloc_trainingcenter").vw.getHeight()*0.7)));
// This makes both menu halves the same height; together with the top set earlier, the bottom half
// fills the next equal band.
views.get("panel_menu_bottom").vw.setHeight((int)(views.get("panel_menu_top").vw.getHeight()));
// Each width and height here is written as the right or bottom edge minus the left or top, which
// reduces to the source's width or height. The schedule card therefore gets exactly the gameslist
// card's bounds.
views.get("panel_schedule_back").vw.setLeft((int)(views.get("panel_gameslist_back").vw.getLeft()));
views.get("panel_schedule_back").vw.setWidth((int)(views.get("panel_gameslist_back").vw.getLeft()+views.get("panel_gameslist_back").vw.getWidth()-views.get("panel_gameslist_back").vw.getLeft()));
views.get("panel_schedule_back").vw.setTop((int)(views.get("panel_gameslist_back").vw.getTop()));
views.get("panel_schedule_back").vw.setHeight((int)(views.get("panel_gameslist_back").vw.getTop()+views.get("panel_gameslist_back").vw.getHeight()-views.get("panel_gameslist_back").vw.getTop()));
// The schedule image, icon and label copy the bounds of their gameslist counterparts in the same
// way.
views.get("imageview_llcc_schedule").vw.setTop((int)(views.get("imageview_llcc_gameslist").vw.getTop()));
views.get("imageview_llcc_schedule").vw.setHeight((int)(views.get("imageview_llcc_gameslist").vw.getTop()+views.get("imageview_llcc_gameslist").vw.getHeight()-views.get("imageview_llcc_gameslist").vw.getTop()));
views.get("imageview_llcc_schedule").vw.setLeft((int)(views.get("imageview_llcc_gameslist").vw.getLeft()));
views.get("imageview_llcc_schedule").vw.setWidth((int)(views.get("imageview_llcc_gameslist").vw.getLeft()+views.get("imageview_llcc_gameslist").vw.getWidth()-views.get("imageview_llcc_gameslist").vw.getLeft()));
views.get("imageview_schedule_icon").vw.setTop((int)(views.get("imageview_gameslist_icon").vw.getTop()));
views.get("imageview_schedule_icon").vw.setHeight((int)(views.get("imageview_gameslist_icon").vw.getTop()+views.get("imageview_gameslist_icon").vw.getHeight()-views.get("imageview_gameslist_icon").vw.getTop()));
views.get("imageview_schedule_icon").vw.setLeft((int)(views.get("imageview_gameslist_icon").vw.getLeft()));
views.get("imageview_schedule_icon").vw.setWidth((int)(views.get("imageview_gameslist_icon").vw.getLeft()+views.get("imageview_gameslist_icon").vw.getWidth()-views.get("imageview_gameslist_icon").vw.getLeft()));
views.get("label_schedule").vw.setTop((int)(views.get("label_gameslist").vw.getTop()));
views.get("label_schedule").vw.setHeight((int)(views.get("label_gameslist").vw.getTop()+views.get("label_gameslist").vw.getHeight()-views.get("label_gameslist").vw.getTop()));
views.get("label_schedule").vw.setLeft((int)(views.get("label_gameslist").vw.getLeft()));
views.get("label_schedule").vw.setWidth((int)(views.get("label_gameslist").vw.getLeft()+views.get("label_gameslist").vw.getWidth()-views.get("label_gameslist").vw.getLeft()));
// The learning card copies the training-centre card's bounds, so the bottom half mirrors the top
// half column by column.
views.get("panel_learning_back").vw.setLeft((int)(views.get("panel_trainingcenter_back").vw.getLeft()));
views.get("panel_learning_back").vw.setWidth((int)(views.get("panel_trainingcenter_back").vw.getLeft()+views.get("panel_trainingcenter_back").vw.getWidth()-views.get("panel_trainingcenter_back").vw.getLeft()));
views.get("panel_learning_back").vw.setTop((int)(views.get("panel_trainingcenter_back").vw.getTop()));
views.get("panel_learning_back").vw.setHeight((int)(views.get("panel_trainingcenter_back").vw.getTop()+views.get("panel_trainingcenter_back").vw.getHeight()-views.get("panel_trainingcenter_back").vw.getTop()));
// The learning image copies imageview_llcc_gameslist. That image has the same size and bottom
// alignment as imageview_lloc_trainingcenter, so the result matches the card it sits on.
views.get("imageview_llpc_learning").vw.setTop((int)(views.get("imageview_llcc_gameslist").vw.getTop()));
views.get("imageview_llpc_learning").vw.setHeight((int)(views.get("imageview_llcc_gameslist").vw.getTop()+views.get("imageview_llcc_gameslist").vw.getHeight()-views.get("imageview_llcc_gameslist").vw.getTop()));
views.get("imageview_llpc_learning").vw.setLeft((int)(views.get("imageview_llcc_gameslist").vw.getLeft()));
views.get("imageview_llpc_learning").vw.setWidth((int)(views.get("imageview_llcc_gameslist").vw.getLeft()+views.get("imageview_llcc_gameslist").vw.getWidth()-views.get("imageview_llcc_gameslist").vw.getLeft()));
views.get("imageview_learning_icon").vw.setTop((int)(views.get("imageview_gameslist_icon").vw.getTop()));
views.get("imageview_learning_icon").vw.setHeight((int)(views.get("imageview_gameslist_icon").vw.getTop()+views.get("imageview_gameslist_icon").vw.getHeight()-views.get("imageview_gameslist_icon").vw.getTop()));
views.get("imageview_learning_icon").vw.setLeft((int)(views.get("imageview_gameslist_icon").vw.getLeft()));
views.get("imageview_learning_icon").vw.setWidth((int)(views.get("imageview_gameslist_icon").vw.getLeft()+views.get("imageview_gameslist_icon").vw.getWidth()-views.get("imageview_gameslist_icon").vw.getLeft()));
views.get("label_learning").vw.setTop((int)(views.get("label_gameslist").vw.getTop()));
views.get("label_learning").vw.setHeight((int)(views.get("label_gameslist").vw.getTop()+views.get("label_gameslist").vw.getHeight()-views.get("label_gameslist").vw.getTop()));
views.get("label_learning").vw.setLeft((int)(views.get("label_gameslist").vw.getLeft()));
// The width comes from label_trainingcenter, whose card has the same width as the learning card.
// The left edge is the shared margin.
views.get("label_learning").vw.setWidth((int)(views.get("label_trainingcenter").vw.getLeft()+views.get("label_trainingcenter").vw.getWidth()-views.get("label_trainingcenter").vw.getLeft()));
}
}
