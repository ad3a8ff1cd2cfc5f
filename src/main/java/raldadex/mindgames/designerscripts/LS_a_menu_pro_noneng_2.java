/*
 * Positions and sizes the views of a two-row menu layout, looking each one up by name in the views
 * map and writing its left, top, width and height in pixels. LS_general first scales every view,
 * then works out each size from views already placed, so the statement order is a dependency
 * order: the top panel's height sets the back panels, these set the images, icons and labels, and
 * the schedule and scores views copy the results. LS_480x320_1 only widens two labels to reach the
 * settings image. If a name is missing from the map, views.get returns null and the next call
 * throws a NullPointerException.
 */
package raldadex.mindgames.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_a_menu_pro_noneng_2 {

/**
 * Sets both labels to start 80*scale from the left and end 5*scale before imageview_settings, so
 * they stretch to fill that gap. For example, with scale 2 and the settings image at left 600, the
 * left is 160 and the width is 600-10-160 = 430.
 */
public static void LS_480x320_1 (BA ba, View view, LayoutValues _layoutvalues,
    final Map _props,
    Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception {
// Sets the scale rate first, so any scaling that follows uses 0.3.
LayoutBuilder.setScaleRate(0.3d);

views.get("label_welcome").vw.setLeft((int)(80.0d*(double)(scale)));
views.get("label_welcome").vw.setWidth((int)(views.get("imageview_settings").vw.getLeft()-((double)scale*5.0d)-(80.0d*(double)(scale))));
views.get("label_train").vw.setLeft((int)(80.0d*(double)(scale)));
views.get("label_train").vw.setWidth((int)(views.get("imageview_settings").vw.getLeft()-((double)scale*5.0d)-(80.0d*(double)(scale))));
}
/**
 * Sizes are derived from one another, so moving a statement above the ones it reads from changes
 * the result. All values are truncated to int when they are set.
 */
public static void LS_general (BA ba, View view, LayoutValues _layoutvalues,
    final Map _props,
    Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception {
LayoutBuilder.setScaleRate(0.3d);

// Scales every view up front; the scaleView calls further down scale single labels again.
LayoutBuilder.scaleAll(views);
// width of the games list panel: half of the top panel minus its left margin
String gameslistWidth=BA.NumberToString((double)(views.get("panel_menu_top").vw.getWidth())*0.5d-(double)(views.get("panel_gameslist_back").vw.getLeft())*1.5d);
// spacing between the panels, scaled to the screen
String spacing = BA.NumberToString((double)scale*10.0d);
// The top panel takes half of the height left below label_train after two spacings are removed.
// Example: height 800, label_train bottom 100, spacing 20 gives (800-100-40)/2 = 330.
views.get("panel_menu_top").vw.setHeight((int)((height*1.0d-(double)(views.get("label_train").vw.getTop()+views.get("label_train").vw.getHeight())-Double.parseDouble(spacing)*2)/(double)2));
// Puts the bottom panel directly under the top panel. Its height is only copied from the top panel
// near the end, after the top row is finished.
views.get("panel_menu_bottom").vw.setTop(views.get("panel_menu_top").vw.getTop()+views.get("panel_menu_top").vw.getHeight());
views.get("panel_gameslist_back").vw.setWidth((int)(Double.parseDouble(gameslistWidth)));
views.get("panel_gameslist_back").vw.setTop((int)(Double.parseDouble(spacing)));
// Leaves one spacing above and one below inside the top panel: 330-40 = 290 in the example.
views.get("panel_gameslist_back").vw.setHeight((int)(views.get("panel_menu_top").vw.getHeight()-Double.parseDouble(spacing)-Double.parseDouble(spacing)));
views.get("panel_trainingcenter_back").vw.setTop((int)(Double.parseDouble(spacing)));
// Uses the same formula as the games list panel, so both back panels have the same height.
views.get("panel_trainingcenter_back").vw.setHeight((int)(views.get("panel_menu_top").vw.getHeight()-Double.parseDouble(spacing)-Double.parseDouble(spacing)));
// Starts the training center panel one spacing to the right of the games list panel's right edge.
// With left 20, width 470 and spacing 20, it starts at 510.
views.get("panel_trainingcenter_back").vw.setLeft((int)(views.get("panel_gameslist_back").vw.getLeft()+views.get("panel_gameslist_back").vw.getWidth()+Double.parseDouble(spacing)));
// Fills the panel up to one spacing before the top panel's right edge: 1000-20-510 = 470, the same
// as the games list panel in the example.
views.get("panel_trainingcenter_back").vw.setWidth((int)(views.get("panel_menu_top").vw.getWidth()-Double.parseDouble(spacing)-(views.get("panel_gameslist_back").vw.getLeft()+views.get("panel_gameslist_back").vw.getWidth()+Double.parseDouble(spacing))));
// The first top only serves to get the height: the lower 60% of the panel, which is 290-116 = 174.
views.get("imageview_llcc_gameslist").vw.setTop((int)(views.get("panel_gameslist_back").vw.getHeight()*0.4d));
views.get("imageview_llcc_gameslist").vw.setHeight((int)(views.get("panel_gameslist_back").vw.getHeight()-views.get("panel_gameslist_back").vw.getHeight()*0.4d));
// Makes the image square, 174 by 174.
views.get("imageview_llcc_gameslist").vw.setWidth(views.get("imageview_llcc_gameslist").vw.getHeight());
// Sets the top again from the height, so the image sits flush with the panel's bottom edge.
views.get("imageview_llcc_gameslist").vw.setTop((int)(views.get("panel_gameslist_back").vw.getHeight()-views.get("imageview_llcc_gameslist").vw.getHeight()));
// Scales these labels again before their positions are read from.
LayoutBuilder.scaleView(views.get("label_new_gameslist"));
LayoutBuilder.scaleView(views.get("label_gameslist"));
views.get("label_gameslist").vw.setLeft((int)(Double.parseDouble(spacing)));
views.get("label_gameslist").vw.setWidth((int)(views.get("panel_gameslist_back").vw.getWidth()*0.8d-Double.parseDouble(spacing)));
// Places the label just below label_new_gameslist, using that label's position after scaling and
// before it is moved to the spacing offset.
views.get("label_gameslist").vw.setTop((int)(views.get("label_new_gameslist").vw.getTop()+views.get("label_new_gameslist").vw.getHeight()));
// Lets the label reach two spacings below the top of the square image.
views.get("label_gameslist").vw.setHeight((int)(views.get("imageview_llcc_gameslist").vw.getTop()+Double.parseDouble(spacing)*2-(views.get("label_new_gameslist").vw.getTop()+views.get("label_new_gameslist").vw.getHeight())));
views.get("label_new_gameslist").vw.setTop((int)(Double.parseDouble(spacing)));
views.get("label_new_gameslist").vw.setLeft((int)(Double.parseDouble(spacing)));
views.get("imageview_gameslist_icon").vw.setLeft((int)(Double.parseDouble(spacing)*1.5d));
views.get("imageview_gameslist_icon").vw.setWidth((int)(views.get("panel_gameslist_back").vw.getWidth()*0.4d-Double.parseDouble(spacing)*1.5d));
views.get("imageview_gameslist_icon").vw.setTop((int)(views.get("panel_gameslist_back").vw.getHeight()-views.get("imageview_gameslist_icon").vw.getWidth()-Double.parseDouble(spacing)*2));
views.get("imageview_gameslist_icon").vw.setHeight((int)(views.get("panel_gameslist_back").vw.getHeight()-Double.parseDouble(spacing)*1.5d-(views.get("panel_gameslist_back").vw.getHeight()-views.get("imageview_gameslist_icon").vw.getWidth()-Double.parseDouble(spacing)*2)));
// Overwrites the left and width set just above. The width is now 65% of the square image:
// 174*0.65-10 = 103.
views.get("imageview_gameslist_icon").vw.setLeft((int)(Double.parseDouble(spacing)*0.5d));
views.get("imageview_gameslist_icon").vw.setWidth((int)(views.get("imageview_llcc_gameslist").vw.getWidth()*0.65d-Double.parseDouble(spacing)*0.5d));
// The top is panel height minus 70% of the square image: 290-121.8 = 168 after truncation.
views.get("imageview_gameslist_icon").vw.setTop((int)(views.get("panel_gameslist_back").vw.getHeight()-views.get("imageview_llcc_gameslist").vw.getHeight()*0.7d));
// The height runs to half a spacing above the panel bottom: 290-10-168.2 = 111.8, truncated to
// 111.
views.get("imageview_gameslist_icon").vw.setHeight((int)(views.get("panel_gameslist_back").vw.getHeight()-Double.parseDouble(spacing)*0.5d-(views.get("panel_gameslist_back").vw.getHeight()-views.get("imageview_llcc_gameslist").vw.getHeight()*0.7d)));
// Reads the games list panel's height, which equals the training center panel's height, so this
// matches the square image on the left.
views.get("imageview_lloc_trainingcenter").vw.setTop((int)(views.get("panel_gameslist_back").vw.getHeight()*0.4d));
views.get("imageview_lloc_trainingcenter").vw.setHeight((int)(views.get("panel_gameslist_back").vw.getHeight()-views.get("panel_gameslist_back").vw.getHeight()*0.4d));
views.get("imageview_lloc_trainingcenter").vw.setWidth(views.get("imageview_lloc_trainingcenter").vw.getHeight());
views.get("imageview_lloc_trainingcenter").vw.setTop((int)(views.get("panel_trainingcenter_back").vw.getHeight()-views.get("imageview_lloc_trainingcenter").vw.getHeight()));
LayoutBuilder.scaleView(views.get("label_schedule"));
LayoutBuilder.scaleView(views.get("label_scores"));
LayoutBuilder.scaleView(views.get("label_trainingcenter"));
LayoutBuilder.scaleView(views.get("label_new_trainingcenter"));
views.get("label_new_trainingcenter").vw.setTop((int)(Double.parseDouble(spacing)));
views.get("label_new_trainingcenter").vw.setLeft((int)(Double.parseDouble(spacing)));
views.get("label_trainingcenter").vw.setLeft((int)(Double.parseDouble(spacing)));
views.get("label_trainingcenter").vw.setWidth((int)(views.get("panel_trainingcenter_back").vw.getWidth()*0.8d-Double.parseDouble(spacing)));
views.get("label_trainingcenter").vw.setTop((int)(views.get("label_new_trainingcenter").vw.getTop()+views.get("label_new_trainingcenter").vw.getHeight()));
// Ends this label at the same bottom edge as label_gameslist, whatever the height of its own
// header label.
views.get("label_trainingcenter").vw.setHeight((int)(views.get("label_gameslist").vw.getTop()+views.get("label_gameslist").vw.getHeight()-(views.get("label_new_trainingcenter").vw.getTop()+views.get("label_new_trainingcenter").vw.getHeight())));
views.get("imageview_trainingcenter_icon").vw.setLeft((int)(Double.parseDouble(spacing)*1.5d));
views.get("imageview_trainingcenter_icon").vw.setWidth((int)(views.get("panel_trainingcenter_back").vw.getWidth()*0.4d-Double.parseDouble(spacing)*1.5d));
// The 1.5-spacing left and width set above are replaced here, in the same way as for the games
// list icon.
views.get("imageview_trainingcenter_icon").vw.setLeft((int)(Double.parseDouble(spacing)*0.5d));
views.get("imageview_trainingcenter_icon").vw.setWidth((int)(views.get("imageview_lloc_trainingcenter").vw.getWidth()*0.65d-Double.parseDouble(spacing)*0.5d));
views.get("imageview_trainingcenter_icon").vw.setTop((int)(views.get("panel_trainingcenter_back").vw.getHeight()-views.get("imageview_lloc_trainingcenter").vw.getHeight()*0.7d));
views.get("imageview_trainingcenter_icon").vw.setHeight((int)(views.get("panel_trainingcenter_back").vw.getHeight()-Double.parseDouble(spacing)*0.5d-(views.get("panel_trainingcenter_back").vw.getHeight()-views.get("imageview_lloc_trainingcenter").vw.getHeight()*0.7d)));
// Gives the bottom row the same height as the top row.
views.get("panel_menu_bottom").vw.setHeight(views.get("panel_menu_top").vw.getHeight());
// the schedule and scores views mirror the games list and training center views
views.get("panel_schedule_back").vw.setLeft(views.get("panel_gameslist_back").vw.getLeft());
// Right edge minus left edge gives the source width, so each bottom-row view gets the same box as
// its top-row counterpart, read after that counterpart is final.
views.get("panel_schedule_back").vw.setWidth((int)(views.get("panel_gameslist_back").vw.getLeft()+views.get("panel_gameslist_back").vw.getWidth()-views.get("panel_gameslist_back").vw.getLeft()));
views.get("panel_schedule_back").vw.setTop(views.get("panel_gameslist_back").vw.getTop());
views.get("panel_schedule_back").vw.setHeight((int)(views.get("panel_gameslist_back").vw.getTop()+views.get("panel_gameslist_back").vw.getHeight()-views.get("panel_gameslist_back").vw.getTop()));
views.get("imageview_llcc_schedule").vw.setTop(views.get("imageview_llcc_gameslist").vw.getTop());
views.get("imageview_llcc_schedule").vw.setHeight((int)(views.get("imageview_llcc_gameslist").vw.getTop()+views.get("imageview_llcc_gameslist").vw.getHeight()-views.get("imageview_llcc_gameslist").vw.getTop()));
views.get("imageview_llcc_schedule").vw.setLeft(views.get("imageview_llcc_gameslist").vw.getLeft());
views.get("imageview_llcc_schedule").vw.setWidth((int)(views.get("imageview_llcc_gameslist").vw.getLeft()+views.get("imageview_llcc_gameslist").vw.getWidth()-views.get("imageview_llcc_gameslist").vw.getLeft()));
views.get("imageview_schedule_icon").vw.setTop(views.get("imageview_gameslist_icon").vw.getTop());
views.get("imageview_schedule_icon").vw.setHeight((int)(views.get("imageview_gameslist_icon").vw.getTop()+views.get("imageview_gameslist_icon").vw.getHeight()-views.get("imageview_gameslist_icon").vw.getTop()));
views.get("imageview_schedule_icon").vw.setLeft(views.get("imageview_gameslist_icon").vw.getLeft());
views.get("imageview_schedule_icon").vw.setWidth((int)(views.get("imageview_gameslist_icon").vw.getLeft()+views.get("imageview_gameslist_icon").vw.getWidth()-views.get("imageview_gameslist_icon").vw.getLeft()));
views.get("label_schedule").vw.setTop(views.get("label_gameslist").vw.getTop());
views.get("label_schedule").vw.setHeight((int)(views.get("label_gameslist").vw.getTop()+views.get("label_gameslist").vw.getHeight()-views.get("label_gameslist").vw.getTop()));
views.get("label_schedule").vw.setLeft(views.get("label_gameslist").vw.getLeft());
views.get("label_schedule").vw.setWidth((int)(views.get("label_gameslist").vw.getLeft()+views.get("label_gameslist").vw.getWidth()-views.get("label_gameslist").vw.getLeft()));
views.get("panel_scores_back").vw.setLeft(views.get("panel_trainingcenter_back").vw.getLeft());
views.get("panel_scores_back").vw.setWidth((int)(views.get("panel_trainingcenter_back").vw.getLeft()+views.get("panel_trainingcenter_back").vw.getWidth()-views.get("panel_trainingcenter_back").vw.getLeft()));
views.get("panel_scores_back").vw.setTop(views.get("panel_trainingcenter_back").vw.getTop());
views.get("panel_scores_back").vw.setHeight((int)(views.get("panel_trainingcenter_back").vw.getTop()+views.get("panel_trainingcenter_back").vw.getHeight()-views.get("panel_trainingcenter_back").vw.getTop()));
// The scores image copies the games list image, which matches the training center image in size
// and top; only its left edge comes from the games list side.
views.get("imageview_llpc_scores").vw.setTop(views.get("imageview_llcc_gameslist").vw.getTop());
views.get("imageview_llpc_scores").vw.setHeight((int)(views.get("imageview_llcc_gameslist").vw.getTop()+views.get("imageview_llcc_gameslist").vw.getHeight()-views.get("imageview_llcc_gameslist").vw.getTop()));
views.get("imageview_llpc_scores").vw.setLeft(views.get("imageview_llcc_gameslist").vw.getLeft());
views.get("imageview_llpc_scores").vw.setWidth((int)(views.get("imageview_llcc_gameslist").vw.getLeft()+views.get("imageview_llcc_gameslist").vw.getWidth()-views.get("imageview_llcc_gameslist").vw.getLeft()));
views.get("imageview_scores_icon").vw.setTop(views.get("imageview_gameslist_icon").vw.getTop());
views.get("imageview_scores_icon").vw.setHeight((int)(views.get("imageview_gameslist_icon").vw.getTop()+views.get("imageview_gameslist_icon").vw.getHeight()-views.get("imageview_gameslist_icon").vw.getTop()));
views.get("imageview_scores_icon").vw.setLeft(views.get("imageview_gameslist_icon").vw.getLeft());
views.get("imageview_scores_icon").vw.setWidth((int)(views.get("imageview_gameslist_icon").vw.getLeft()+views.get("imageview_gameslist_icon").vw.getWidth()-views.get("imageview_gameslist_icon").vw.getLeft()));
views.get("label_scores").vw.setTop(views.get("label_gameslist").vw.getTop());
views.get("label_scores").vw.setHeight((int)(views.get("label_gameslist").vw.getTop()+views.get("label_gameslist").vw.getHeight()-views.get("label_gameslist").vw.getTop()));
views.get("label_scores").vw.setLeft(views.get("label_gameslist").vw.getLeft());
// The left edge comes from label_gameslist, but the width comes from label_trainingcenter.
views.get("label_scores").vw.setWidth((int)(views.get("label_trainingcenter").vw.getLeft()+views.get("label_trainingcenter").vw.getWidth()-views.get("label_trainingcenter").vw.getLeft()));
}
}
