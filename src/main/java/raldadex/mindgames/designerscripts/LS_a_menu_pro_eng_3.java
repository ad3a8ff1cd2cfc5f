/*
 * Lays out a two-by-two tile menu by setting pixel bounds on views looked up by name in the views
 * map; a name missing from the map gives null, and reading vw from it throws a
 * NullPointerException. LS_general sizes the top and bottom menu panels and places two back panels
 * side by side in the top one, each with a square image, an icon and a label. It then copies those
 * bounds onto the matching views of the other two tiles. LS_480x320_1 resizes the four tile labels
 * against the image and back panel of the first tile. Each statement reads bounds that earlier
 * lines wrote, so the order of the lines has to be kept.
 */
package raldadex.mindgames.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

/**
 * Holds only static methods and keeps no fields, so all layout state lives in the views passed in.
 */
public class LS_a_menu_pro_eng_3 
{

/**
 * Bounds come from the current positions of other views, so what is set here depends on what those
 * views hold when the method is called.
 */
public static void LS_480x320_1 (anywheresoftware.b4a.BA ba, android.view.View activity, anywheresoftware.b4a.keywords.LayoutValues lv2, java.util.Map r, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int w1, int w2, float scale) throws Exception{
// Sets the rate that LayoutBuilder's scaling calls use; no scaling call follows in this method.
LayoutBuilder.setScaleRate(0.3);
views.get("label_welcome").vw.setLeft((int)(80d*scale));
// Spans from the fixed 80*scale left edge to 5*scale short of imageview_settings; for example,
// with scale 2 and the settings image at left 400, the width is 400 - 10 - 160 = 230.
views.get("label_welcome").vw.setWidth((int)((views.get("imageview_settings").vw.getLeft() - 5d*scale - 80d*scale)));
views.get("label_train").vw.setLeft((int)(80d*scale));
views.get("label_train").vw.setWidth((int)((views.get("imageview_settings").vw.getLeft() - 5d*scale - 80d*scale)));
// Starts each tile label at the right edge of imageview_llcc_gameslist.
views.get("label_gameslist").vw.setLeft((int)((views.get("imageview_llcc_gameslist").vw.getLeft()+views.get("imageview_llcc_gameslist").vw.getWidth())));
// Subtracts that right edge twice, once for the left inset and once for an equal margin on the
// right; for example, image left 10 and width 40 give an edge of 50, so a 200-wide back panel
// leaves 200 - 50 - 50 = 100.
views.get("label_gameslist").vw.setWidth((int)((views.get("panel_gameslist_back").vw.getWidth()-((views.get("imageview_llcc_gameslist").vw.getLeft()+views.get("imageview_llcc_gameslist").vw.getWidth()))-(views.get("imageview_llcc_gameslist").vw.getLeft()+views.get("imageview_llcc_gameslist").vw.getWidth()))));
// Leaves a gap equal to label_gameslist's top above and below; for example, a panel height of 120
// and a top of 8 give 104. The other three labels reuse label_gameslist's top, so all four share
// one height.
views.get("label_gameslist").vw.setHeight((int)((views.get("panel_gameslist_back").vw.getHeight()-views.get("label_gameslist").vw.getTop()*2)));
views.get("label_trainingcenter").vw.setLeft((int)((views.get("imageview_llcc_gameslist").vw.getLeft()+views.get("imageview_llcc_gameslist").vw.getWidth())));
views.get("label_trainingcenter").vw.setWidth((int)((views.get("panel_gameslist_back").vw.getWidth()-((views.get("imageview_llcc_gameslist").vw.getLeft()+views.get("imageview_llcc_gameslist").vw.getWidth()))-(views.get("imageview_llcc_gameslist").vw.getLeft()+views.get("imageview_llcc_gameslist").vw.getWidth()))));
views.get("label_trainingcenter").vw.setHeight((int)((views.get("panel_gameslist_back").vw.getHeight()-views.get("label_gameslist").vw.getTop()*2)));
views.get("label_schedule").vw.setLeft((int)((views.get("imageview_llcc_gameslist").vw.getLeft()+views.get("imageview_llcc_gameslist").vw.getWidth())));
views.get("label_schedule").vw.setWidth((int)((views.get("panel_gameslist_back").vw.getWidth()-((views.get("imageview_llcc_gameslist").vw.getLeft()+views.get("imageview_llcc_gameslist").vw.getWidth()))-(views.get("imageview_llcc_gameslist").vw.getLeft()+views.get("imageview_llcc_gameslist").vw.getWidth()))));
views.get("label_schedule").vw.setHeight((int)((views.get("panel_gameslist_back").vw.getHeight()-views.get("label_gameslist").vw.getTop()*2)));
views.get("label_learning").vw.setLeft((int)((views.get("imageview_llcc_gameslist").vw.getLeft()+views.get("imageview_llcc_gameslist").vw.getWidth())));
views.get("label_learning").vw.setWidth((int)((views.get("panel_gameslist_back").vw.getWidth()-((views.get("imageview_llcc_gameslist").vw.getLeft()+views.get("imageview_llcc_gameslist").vw.getWidth()))-(views.get("imageview_llcc_gameslist").vw.getLeft()+views.get("imageview_llcc_gameslist").vw.getWidth()))));
views.get("label_learning").vw.setHeight((int)((views.get("panel_gameslist_back").vw.getHeight()-views.get("label_gameslist").vw.getTop()*2)));
}
/**
 * Sets the two header labels, scales every view once, and then overrides the tile bounds with
 * values derived from the scaled sizes.
 */
public static void LS_general (anywheresoftware.b4a.BA ba, android.view.View activity, anywheresoftware.b4a.keywords.LayoutValues lv2, java.util.Map r, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int w1, int w2, float scale) throws Exception{
LayoutBuilder.setScaleRate(0.3);
// These header bounds are written before scaleAll, so they are scaled along with all other views
// on the following lines.
views.get("label_welcome").vw.setLeft((int)(80d*scale));
views.get("label_welcome").vw.setWidth((int)((views.get("imageview_settings").vw.getLeft() - 5d*scale - 80d*scale)));
views.get("label_train").vw.setLeft((int)(80d*scale));
views.get("label_train").vw.setWidth((int)((views.get("imageview_settings").vw.getLeft() - 5d*scale - 80d*scale)));
LayoutBuilder.scaleAll(views);
// designer script variables are kept as strings: the tile width and the 10dip margin
String popupMenuPlacement = BA.NumberToString(views.get("panel_menu_top").vw.getWidth()*0.5 - views.get("panel_gameslist_back").vw.getLeft()*1.5);
// The margin, which is then parsed back with Double.parseDouble each time it is used; with scale 2
// it is 20.
String popupMenuPosition = BA.NumberToString(10d*scale);
// Splits what is left below label_train, after two margins, into two equal rows; for example, (800
// - 100 - 40) / 2 = 330.
views.get("panel_menu_top").vw.setHeight((int)((w2*1.0-(views.get("label_train").vw.getTop()+views.get("label_train").vw.getHeight())-Double.parseDouble(popupMenuPosition)*2)/(double)2));
// Stacks the bottom panel directly under the top one.
views.get("panel_menu_bottom").vw.setTop((int)((views.get("panel_menu_top").vw.getTop()+views.get("panel_menu_top").vw.getHeight())));
views.get("panel_gameslist_back").vw.setWidth((int)(Double.parseDouble(popupMenuPlacement)));
views.get("panel_gameslist_back").vw.setTop((int)(Double.parseDouble(popupMenuPosition)));
// Insets the back panel by one margin at the top and one at the bottom; for example, 330 - 20 - 20
// = 290.
views.get("panel_gameslist_back").vw.setHeight((int)(views.get("panel_menu_top").vw.getHeight()-Double.parseDouble(popupMenuPosition)-Double.parseDouble(popupMenuPosition)));
views.get("panel_trainingcenter_back").vw.setTop((int)(Double.parseDouble(popupMenuPosition)));
views.get("panel_trainingcenter_back").vw.setHeight((int)(views.get("panel_menu_top").vw.getHeight()-Double.parseDouble(popupMenuPosition)-Double.parseDouble(popupMenuPosition)));
// Places the second back panel one margin to the right of the first; for example, 20 + 270 + 20 =
// 310.
views.get("panel_trainingcenter_back").vw.setLeft((int)((views.get("panel_gameslist_back").vw.getLeft()+views.get("panel_gameslist_back").vw.getWidth())+Double.parseDouble(popupMenuPosition)));
// Fills up to one margin from the right edge: 600 - 20 - 310 = 270. The two back panels come out
// equally wide only when the first panel's left equals the margin, as in this example.
views.get("panel_trainingcenter_back").vw.setWidth((int)(views.get("panel_menu_top").vw.getWidth()-Double.parseDouble(popupMenuPosition)-((views.get("panel_gameslist_back").vw.getLeft()+views.get("panel_gameslist_back").vw.getWidth())+Double.parseDouble(popupMenuPosition))));
// Sizes the image as a square taking the lower 60% of the back panel. With a height of 290 the top
// is 116 and the side is 174.
views.get("imageview_llcc_gameslist").vw.setTop((int)((views.get("panel_gameslist_back").vw.getHeight()*0.4)));
views.get("imageview_llcc_gameslist").vw.setHeight((int)((views.get("panel_gameslist_back").vw.getHeight()-(views.get("panel_gameslist_back").vw.getHeight()*0.4))));
views.get("imageview_llcc_gameslist").vw.setWidth(views.get("imageview_llcc_gameslist").vw.getHeight());
// Recomputes the top from the truncated height, so the bottom of the image lands on the panel's
// bottom edge: 290 - 174 = 116.
views.get("imageview_llcc_gameslist").vw.setTop((int)((views.get("panel_gameslist_back").vw.getHeight()-views.get("imageview_llcc_gameslist").vw.getHeight())));
// Left, width, top and height are all reassigned on the next lines, so only what scaleView changes
// besides these bounds is kept.
LayoutBuilder.scaleView(views.get("label_gameslist"));
views.get("label_gameslist").vw.setLeft((int)(Double.parseDouble(popupMenuPosition)));
views.get("label_gameslist").vw.setWidth((int)(views.get("panel_gameslist_back").vw.getWidth()-Double.parseDouble(popupMenuPosition)-Double.parseDouble(popupMenuPosition)));
views.get("label_gameslist").vw.setTop((int)(Double.parseDouble(popupMenuPosition)));
// Works out to the image top plus one margin, so the label's bottom (20 + 136 = 156) reaches two
// margins into the image, which starts at 116.
views.get("label_gameslist").vw.setHeight((int)((views.get("imageview_llcc_gameslist").vw.getTop()+Double.parseDouble(popupMenuPosition)*2-Double.parseDouble(popupMenuPosition))));
views.get("imageview_gameslist_icon").vw.setLeft((int)((Double.parseDouble(popupMenuPosition)*1.5)));
views.get("imageview_gameslist_icon").vw.setWidth((int)((views.get("panel_gameslist_back").vw.getWidth()*0.4)-Double.parseDouble(popupMenuPosition)*1.5));
views.get("imageview_gameslist_icon").vw.setTop((int)((views.get("panel_gameslist_back").vw.getHeight()-views.get("imageview_gameslist_icon").vw.getWidth())-Double.parseDouble(popupMenuPosition)*2));
views.get("imageview_gameslist_icon").vw.setHeight((int)((views.get("panel_gameslist_back").vw.getHeight()-Double.parseDouble(popupMenuPosition)*1.5-((views.get("panel_gameslist_back").vw.getHeight()-views.get("imageview_gameslist_icon").vw.getWidth())-Double.parseDouble(popupMenuPosition)*2))));
// These four assignments set the icon's final bounds, sized from the square image rather than from
// the panel width.
views.get("imageview_gameslist_icon").vw.setLeft((int)((Double.parseDouble(popupMenuPosition)*0.5)));
// Takes 65% of the image side less half a margin; for example, 174 * 0.65 - 10 is truncated to
// 103.
views.get("imageview_gameslist_icon").vw.setWidth((int)((views.get("imageview_llcc_gameslist").vw.getWidth()*0.65)-Double.parseDouble(popupMenuPosition)*0.5));
// Lifts the icon to 70% of the image height above the panel bottom: 290 - 121.8, truncated to 168.
views.get("imageview_gameslist_icon").vw.setTop((int)((views.get("panel_gameslist_back").vw.getHeight()-views.get("imageview_llcc_gameslist").vw.getHeight()*0.7)));
// Uses the untruncated top, so the height is 290 - 10 - 168.2, truncated to 111, and the icon ends
// half a margin above the panel bottom.
views.get("imageview_gameslist_icon").vw.setHeight((int)((views.get("panel_gameslist_back").vw.getHeight()-Double.parseDouble(popupMenuPosition)*0.5-(views.get("panel_gameslist_back").vw.getHeight()-views.get("imageview_llcc_gameslist").vw.getHeight()*0.7))));
// The square is sized from panel_gameslist_back, while the top on the later line uses
// panel_trainingcenter_back. Both panels were given the same height, so the image still sits on
// its panel's bottom edge.
views.get("imageview_lloc_trainingcenter").vw.setTop((int)((views.get("panel_gameslist_back").vw.getHeight()*0.4)));
views.get("imageview_lloc_trainingcenter").vw.setHeight((int)((views.get("panel_gameslist_back").vw.getHeight()-(views.get("panel_gameslist_back").vw.getHeight()*0.4))));
views.get("imageview_lloc_trainingcenter").vw.setWidth(views.get("imageview_lloc_trainingcenter").vw.getHeight());
views.get("imageview_lloc_trainingcenter").vw.setTop((int)((views.get("panel_trainingcenter_back").vw.getHeight()-views.get("imageview_lloc_trainingcenter").vw.getHeight())));
LayoutBuilder.scaleView(views.get("label_trainingcenter"));
views.get("label_trainingcenter").vw.setLeft((int)(Double.parseDouble(popupMenuPosition)));
views.get("label_trainingcenter").vw.setWidth((int)(views.get("panel_trainingcenter_back").vw.getWidth()-Double.parseDouble(popupMenuPosition)-Double.parseDouble(popupMenuPosition)));
views.get("label_trainingcenter").vw.setTop((int)(Double.parseDouble(popupMenuPosition)));
// label_gameslist's bottom minus one margin gives the same height as label_gameslist itself,
// because both labels start one margin down.
views.get("label_trainingcenter").vw.setHeight((int)((views.get("label_gameslist").vw.getTop()+views.get("label_gameslist").vw.getHeight())-Double.parseDouble(popupMenuPosition)));
views.get("imageview_trainingcenter_icon").vw.setLeft((int)((Double.parseDouble(popupMenuPosition)*1.5)));
views.get("imageview_trainingcenter_icon").vw.setWidth((int)((views.get("panel_trainingcenter_back").vw.getWidth()*0.4)-Double.parseDouble(popupMenuPosition)*1.5));
// As in the first tile, these last four assignments set the icon's final bounds.
views.get("imageview_trainingcenter_icon").vw.setLeft((int)((Double.parseDouble(popupMenuPosition)*0.5)));
views.get("imageview_trainingcenter_icon").vw.setWidth((int)((views.get("imageview_lloc_trainingcenter").vw.getWidth()*0.65)-Double.parseDouble(popupMenuPosition)*0.5));
views.get("imageview_trainingcenter_icon").vw.setTop((int)((views.get("panel_trainingcenter_back").vw.getHeight()-views.get("imageview_lloc_trainingcenter").vw.getHeight()*0.7)));
views.get("imageview_trainingcenter_icon").vw.setHeight((int)((views.get("panel_trainingcenter_back").vw.getHeight()-Double.parseDouble(popupMenuPosition)*0.5-(views.get("panel_trainingcenter_back").vw.getHeight()-views.get("imageview_lloc_trainingcenter").vw.getHeight()*0.7))));
views.get("panel_menu_bottom").vw.setHeight(views.get("panel_menu_top").vw.getHeight());
// Gives the back panel of the lower left tile the same bounds as panel_gameslist_back. The width
// and height are written as right minus left and bottom minus top, which equal the source's width
// and height.
views.get("panel_schedule_back").vw.setLeft((int)((views.get("panel_gameslist_back").vw.getLeft())));
views.get("panel_schedule_back").vw.setWidth((int)((views.get("panel_gameslist_back").vw.getLeft()+views.get("panel_gameslist_back").vw.getWidth())-(views.get("panel_gameslist_back").vw.getLeft())));
views.get("panel_schedule_back").vw.setTop((int)((views.get("panel_gameslist_back").vw.getTop())));
views.get("panel_schedule_back").vw.setHeight((int)((views.get("panel_gameslist_back").vw.getTop()+views.get("panel_gameslist_back").vw.getHeight())-(views.get("panel_gameslist_back").vw.getTop())));
// Copies the finished square image of the first tile, so this must run after that image is placed.
views.get("imageview_llcc_schedule").vw.setTop((int)((views.get("imageview_llcc_gameslist").vw.getTop())));
views.get("imageview_llcc_schedule").vw.setHeight((int)((views.get("imageview_llcc_gameslist").vw.getTop()+views.get("imageview_llcc_gameslist").vw.getHeight())-(views.get("imageview_llcc_gameslist").vw.getTop())));
views.get("imageview_llcc_schedule").vw.setLeft((int)((views.get("imageview_llcc_gameslist").vw.getLeft())));
views.get("imageview_llcc_schedule").vw.setWidth((int)((views.get("imageview_llcc_gameslist").vw.getLeft()+views.get("imageview_llcc_gameslist").vw.getWidth())-(views.get("imageview_llcc_gameslist").vw.getLeft())));
// Copies the icon's final bounds, the ones set after its second set of assignments.
views.get("imageview_schedule_icon").vw.setTop((int)((views.get("imageview_gameslist_icon").vw.getTop())));
views.get("imageview_schedule_icon").vw.setHeight((int)((views.get("imageview_gameslist_icon").vw.getTop()+views.get("imageview_gameslist_icon").vw.getHeight())-(views.get("imageview_gameslist_icon").vw.getTop())));
views.get("imageview_schedule_icon").vw.setLeft((int)((views.get("imageview_gameslist_icon").vw.getLeft())));
views.get("imageview_schedule_icon").vw.setWidth((int)((views.get("imageview_gameslist_icon").vw.getLeft()+views.get("imageview_gameslist_icon").vw.getWidth())-(views.get("imageview_gameslist_icon").vw.getLeft())));
// Copies label_gameslist, including its extended height that reaches into the image.
views.get("label_schedule").vw.setTop((int)((views.get("label_gameslist").vw.getTop())));
views.get("label_schedule").vw.setHeight((int)((views.get("label_gameslist").vw.getTop()+views.get("label_gameslist").vw.getHeight())-(views.get("label_gameslist").vw.getTop())));
views.get("label_schedule").vw.setLeft((int)((views.get("label_gameslist").vw.getLeft())));
views.get("label_schedule").vw.setWidth((int)((views.get("label_gameslist").vw.getLeft()+views.get("label_gameslist").vw.getWidth())-(views.get("label_gameslist").vw.getLeft())));
// Gives the back panel of the lower right tile the bounds of panel_trainingcenter_back.
views.get("panel_learning_back").vw.setLeft((int)((views.get("panel_trainingcenter_back").vw.getLeft())));
views.get("panel_learning_back").vw.setWidth((int)((views.get("panel_trainingcenter_back").vw.getLeft()+views.get("panel_trainingcenter_back").vw.getWidth())-(views.get("panel_trainingcenter_back").vw.getLeft())));
views.get("panel_learning_back").vw.setTop((int)((views.get("panel_trainingcenter_back").vw.getTop())));
views.get("panel_learning_back").vw.setHeight((int)((views.get("panel_trainingcenter_back").vw.getTop()+views.get("panel_trainingcenter_back").vw.getHeight())-(views.get("panel_trainingcenter_back").vw.getTop())));
// Takes its bounds from imageview_llcc_gameslist rather than the training image. Both are squares
// of the same side, since the two back panels share a height.
views.get("imageview_llpc_learning").vw.setTop((int)((views.get("imageview_llcc_gameslist").vw.getTop())));
views.get("imageview_llpc_learning").vw.setHeight((int)((views.get("imageview_llcc_gameslist").vw.getTop()+views.get("imageview_llcc_gameslist").vw.getHeight())-(views.get("imageview_llcc_gameslist").vw.getTop())));
views.get("imageview_llpc_learning").vw.setLeft((int)((views.get("imageview_llcc_gameslist").vw.getLeft())));
views.get("imageview_llpc_learning").vw.setWidth((int)((views.get("imageview_llcc_gameslist").vw.getLeft()+views.get("imageview_llcc_gameslist").vw.getWidth())-(views.get("imageview_llcc_gameslist").vw.getLeft())));
views.get("imageview_learning_icon").vw.setTop((int)((views.get("imageview_gameslist_icon").vw.getTop())));
views.get("imageview_learning_icon").vw.setHeight((int)((views.get("imageview_gameslist_icon").vw.getTop()+views.get("imageview_gameslist_icon").vw.getHeight())-(views.get("imageview_gameslist_icon").vw.getTop())));
views.get("imageview_learning_icon").vw.setLeft((int)((views.get("imageview_gameslist_icon").vw.getLeft())));
views.get("imageview_learning_icon").vw.setWidth((int)((views.get("imageview_gameslist_icon").vw.getLeft()+views.get("imageview_gameslist_icon").vw.getWidth())-(views.get("imageview_gameslist_icon").vw.getLeft())));
// Top, height and left come from label_gameslist, and the width from label_trainingcenter on the
// last line; both labels start at one margin from the left.
views.get("label_learning").vw.setTop((int)((views.get("label_gameslist").vw.getTop())));
views.get("label_learning").vw.setHeight((int)((views.get("label_gameslist").vw.getTop()+views.get("label_gameslist").vw.getHeight())-(views.get("label_gameslist").vw.getTop())));
views.get("label_learning").vw.setLeft((int)((views.get("label_gameslist").vw.getLeft())));
views.get("label_learning").vw.setWidth((int)((views.get("label_trainingcenter").vw.getLeft()+views.get("label_trainingcenter").vw.getWidth())-(views.get("label_trainingcenter").vw.getLeft())));
}
}
