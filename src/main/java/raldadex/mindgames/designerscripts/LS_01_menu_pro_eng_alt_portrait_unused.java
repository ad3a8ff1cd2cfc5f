/*
 * Lays out a menu screen for the given screen height and scale, as a B4A designer script. After
 * all views are scaled, it derives a margin of ten times the scale. It splits the top menu panel
 * into two equal side-by-side cards, the games list and the training center, then sizes each
 * card's corner caption image, labels and icon. Finally it gives the bottom menu panel the same
 * height and splits it into a two-panel row above a full-width schedule panel. Each step reads
 * sizes set by earlier steps, so the order of statements matters. Views are looked up by name, so
 * every name used must be in the map.
 */
package raldadex.mindgames.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.util.Map;

/**
 * Holds only the static layout routine and keeps no state between calls.
 */
public class LS_01_menu_pro_eng_alt_portrait_unused {
/**
 * The width argument is never read; horizontal sizes come from panel_menu_top's width instead.
 * Each name looked up must exist, because Map.get returns null for a missing key and reading vw
 * then throws a NullPointerException.
 */
public static void LS_general(BA ba, View parent, LayoutValues lv, Map props, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception {
// The rate is set first so that scaleAll and the later scaleView calls all use it.
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
//Margin: 10dip scaled to the device
double scaledMargin = scale;
// The margin is kept as a string and parsed back at each use; with scale 2 it is 20.
String margin = BA.NumberToString(scaledMargin * 10.0);
views.get("panel_gameslist_back").vw.setLeft((int)Double.parseDouble(margin));
//Width of the games list panel
double menuTopWidth = views.get("panel_menu_top").vw.getWidth();
double gamesListLeft = views.get("panel_gameslist_back").vw.getLeft();
// Leaves room for three margins across two equal cards. With a top width of 1000 and a margin of
// 20, 1000*0.5 - 20*1.5 = 470, and 20+470+20+470+20 = 1000.
String panelWidth = BA.NumberToString(menuTopWidth * 0.5 - gamesListLeft * 1.5);
//Menu Top Height
ViewWrapper<?> menuTop = views.get("panel_menu_top").vw;
double screenHeight = height;
double menuTopSpace = screenHeight * 1.0 - Double.parseDouble(margin);
double labelTrainBottom = views.get("label_train").vw.getTop() + views.get("label_train").vw.getHeight();
// The top panel takes half the height left below label_train once a bottom margin is removed. With
// height 1600, margin 20 and a label_train bottom of 200, (1580-200)/2 = 690.
menuTop.setHeight((int)((menuTopSpace - labelTrainBottom) / 2.0));
// The bottom panel starts right under the top panel, so this must follow the height change above
// it.
views.get("panel_menu_bottom").vw.setTop(views.get("panel_menu_top").vw.getTop() + views.get("panel_menu_top").vw.getHeight());
views.get("panel_gameslist_back").vw.setWidth((int)Double.parseDouble(panelWidth));
views.get("panel_gameslist_back").vw.setTop((int)Double.parseDouble(margin));
ViewWrapper<?> gamesListBack = views.get("panel_gameslist_back").vw;
double menuTopHeight = views.get("panel_menu_top").vw.getHeight();
// The card is inset by one margin above and below: 690 - 40 = 650.
gamesListBack.setHeight((int)(menuTopHeight - Double.parseDouble(margin) - Double.parseDouble(margin)));
views.get("panel_trainingcenter_back").vw.setTop((int)Double.parseDouble(margin));
ViewWrapper<?> trainingCenterBack = views.get("panel_trainingcenter_back").vw;
double menuTopHeight2 = views.get("panel_menu_top").vw.getHeight();
trainingCenterBack.setHeight((int)(menuTopHeight2 - Double.parseDouble(margin) - Double.parseDouble(margin)));
double gamesListRight = views.get("panel_gameslist_back").vw.getLeft() + views.get("panel_gameslist_back").vw.getWidth();
// The training center starts one margin to the right of the games list: 20+470+20 = 510.
views.get("panel_trainingcenter_back").vw.setLeft((int)(gamesListRight + Double.parseDouble(margin)));
double menuTopWidth2 = views.get("panel_menu_top").vw.getWidth();
double gamesListRight2 = views.get("panel_gameslist_back").vw.getLeft() + views.get("panel_gameslist_back").vw.getWidth();
// The width fills to one margin short of the top panel's right edge: 1000 - 20 - 510 = 470, which
// matches the games list.
views.get("panel_trainingcenter_back").vw.setWidth((int)(menuTopWidth2 - Double.parseDouble(margin) - (gamesListRight2 + Double.parseDouble(margin))));
//Left Corner Caption Image Top
double gamesListHeight = views.get("panel_gameslist_back").vw.getHeight();
// The top sits at 40% of the card height and the height is the remaining 60%, so a card of 650
// gives 390; the int casts truncate.
views.get("imageview_llcc_gameslist").vw.setTop((int)(gamesListHeight * 0.4));
//Left Corner Caption Image Height
double gamesListHeight2 = views.get("panel_gameslist_back").vw.getHeight();
double gamesListHeight3 = views.get("panel_gameslist_back").vw.getHeight();
views.get("imageview_llcc_gameslist").vw.setHeight((int)(gamesListHeight2 - gamesListHeight3 * 0.4));
//Set Left Corner Caption Image Width Same With It's Height
views.get("imageview_llcc_gameslist").vw.setWidth(views.get("imageview_llcc_gameslist").vw.getHeight());
// These caption images are only scaled and keep their designed positions.
LayoutBuilder.scaleView(views.get("imageview_oc_gameslist"));
LayoutBuilder.scaleView(views.get("imageview_wd_gameslist"));
LayoutBuilder.scaleView(views.get("imageview_soc_gameslist"));
LayoutBuilder.scaleView(views.get("imageview_cd_gameslist"));
//Align Left Corner Caption Image To The Panel Bottom
views.get("imageview_llcc_gameslist").vw.setTop(views.get("panel_gameslist_back").vw.getHeight() - views.get("imageview_llcc_gameslist").vw.getHeight());
LayoutBuilder.scaleView(views.get("label_new_gameslist"));
LayoutBuilder.scaleView(views.get("label_gameslist"));
//Set Label Left Property
views.get("label_gameslist").vw.setLeft((int)Double.parseDouble(margin));
//Set Label Width Property
double gamesListWidth = views.get("panel_gameslist_back").vw.getWidth();
views.get("label_gameslist").vw.setWidth((int)(gamesListWidth * 0.8 - Double.parseDouble(margin)));
// Reads label_new_gameslist's position as it stands now, before that label is moved to the margin
// corner further down.
views.get("label_gameslist").vw.setTop(views.get("label_new_gameslist").vw.getTop() + views.get("label_new_gameslist").vw.getHeight());
//Label Height
double llccTop = views.get("imageview_llcc_gameslist").vw.getTop();
double doubleMargin = Double.parseDouble(margin) * 2.0;
double newLabelBottom = views.get("label_new_gameslist").vw.getTop() + views.get("label_new_gameslist").vw.getHeight();
// The height makes the label end two margins below the caption image's top. With an image top of
// 260 and a margin of 20, the bottom lands at 300.
views.get("label_gameslist").vw.setHeight((int)(llccTop + doubleMargin - newLabelBottom));
views.get("label_new_gameslist").vw.setTop((int)Double.parseDouble(margin));
views.get("label_new_gameslist").vw.setLeft((int)Double.parseDouble(margin));
//Games List Icon Left
views.get("imageview_gameslist_icon").vw.setLeft((int)(Double.parseDouble(margin) * 1.5));
//Games List Icon Width
double gamesListWidth2 = views.get("panel_gameslist_back").vw.getWidth();
views.get("imageview_gameslist_icon").vw.setWidth((int)(gamesListWidth2 * 0.4 - Double.parseDouble(margin) * 1.5));
//Games List Icon Top
double iconSpace = views.get("panel_gameslist_back").vw.getHeight() - views.get("imageview_gameslist_icon").vw.getWidth();
views.get("imageview_gameslist_icon").vw.setTop((int)(iconSpace - Double.parseDouble(margin) * 2.0));
//Games List Icon Height
double gamesListHeight4 = views.get("panel_gameslist_back").vw.getHeight();
double iconBottomMargin = Double.parseDouble(margin) * 1.5;
double iconSpace2 = views.get("panel_gameslist_back").vw.getHeight() - views.get("imageview_gameslist_icon").vw.getWidth();
double iconTopMargin = Double.parseDouble(margin) * 2.0;
views.get("imageview_gameslist_icon").vw.setHeight((int)(gamesListHeight4 - iconBottomMargin - (iconSpace2 - iconTopMargin)));
//Games List Icon Bounds Proportionate To The Caption Image
views.get("imageview_gameslist_icon").vw.setLeft((int)(Double.parseDouble(margin) * 0.5));
double llccWidth = views.get("imageview_llcc_gameslist").vw.getWidth();
views.get("imageview_gameslist_icon").vw.setWidth((int)(llccWidth * 0.65 - Double.parseDouble(margin) * 0.5));
double gamesListHeight5 = views.get("panel_gameslist_back").vw.getHeight();
double llccHeight = views.get("imageview_llcc_gameslist").vw.getHeight();
views.get("imageview_gameslist_icon").vw.setTop((int)(gamesListHeight5 - llccHeight * 0.7));
double gamesListHeight6 = views.get("panel_gameslist_back").vw.getHeight();
double halfMargin = Double.parseDouble(margin) * 0.5;
double gamesListHeight7 = views.get("panel_gameslist_back").vw.getHeight();
double llccHeight2 = views.get("imageview_llcc_gameslist").vw.getHeight();
// The height works out to 0.7 times the image height less half a margin, so the icon's bottom sits
// half a margin above the card bottom. For example, 390*0.7 - 10 = 263, with the top at 650 - 273
// = 377.
views.get("imageview_gameslist_icon").vw.setHeight((int)(gamesListHeight6 - halfMargin - (gamesListHeight7 - llccHeight2 * 0.7)));
//Training Center Left Corner Caption Image Top
double gamesListHeight8 = views.get("panel_gameslist_back").vw.getHeight();
// The top and height are taken from the games list card's height; both cards were given the same
// height earlier.
views.get("imageview_lloc_trainingcenter").vw.setTop((int)(gamesListHeight8 * 0.4));
//Training Center Left Corner Caption Image Height
double gamesListHeight9 = views.get("panel_gameslist_back").vw.getHeight();
double gamesListHeight10 = views.get("panel_gameslist_back").vw.getHeight();
views.get("imageview_lloc_trainingcenter").vw.setHeight((int)(gamesListHeight9 - gamesListHeight10 * 0.4));
//Set Left Corner Caption Image Width Same With It's Height
views.get("imageview_lloc_trainingcenter").vw.setWidth(views.get("imageview_lloc_trainingcenter").vw.getHeight());
LayoutBuilder.scaleView(views.get("imageview_cc_trainingcenter"));
LayoutBuilder.scaleView(views.get("imageview_wc_trainingcenter"));
//Align Left Corner Caption Image To The Panel Bottom
views.get("imageview_lloc_trainingcenter").vw.setTop(views.get("panel_trainingcenter_back").vw.getHeight() - views.get("imageview_lloc_trainingcenter").vw.getHeight());
LayoutBuilder.scaleView(views.get("label_trainingcenter"));
LayoutBuilder.scaleView(views.get("label_new_trainingcenter"));
views.get("label_new_trainingcenter").vw.setTop((int)Double.parseDouble(margin));
views.get("label_new_trainingcenter").vw.setLeft((int)Double.parseDouble(margin));
//Set Label Left Property
views.get("label_trainingcenter").vw.setLeft((int)Double.parseDouble(margin));
//Set Label Width Property
double trainingCenterWidth = views.get("panel_trainingcenter_back").vw.getWidth();
views.get("label_trainingcenter").vw.setWidth((int)(trainingCenterWidth * 0.8 - Double.parseDouble(margin)));
// label_new_trainingcenter has already been moved to the margin corner, so this label starts below
// that label's final position.
views.get("label_trainingcenter").vw.setTop(views.get("label_new_trainingcenter").vw.getTop() + views.get("label_new_trainingcenter").vw.getHeight());
//Label Height, ending where the games list label ends
views.get("label_trainingcenter").vw.setHeight(views.get("label_gameslist").vw.getTop() + views.get("label_gameslist").vw.getHeight() - (views.get("label_new_trainingcenter").vw.getTop() + views.get("label_new_trainingcenter").vw.getHeight()));
//Training Center Icon Left
views.get("imageview_trainingcenter_icon").vw.setLeft((int)(Double.parseDouble(margin) * 1.5));
//Training Center Icon Width
double trainingCenterWidth2 = views.get("panel_trainingcenter_back").vw.getWidth();
views.get("imageview_trainingcenter_icon").vw.setWidth((int)(trainingCenterWidth2 * 0.4 - Double.parseDouble(margin) * 1.5));
//Training Center Icon Bounds Proportionate To The Caption Image
views.get("imageview_trainingcenter_icon").vw.setLeft((int)(Double.parseDouble(margin) * 0.5));
double llocWidth = views.get("imageview_lloc_trainingcenter").vw.getWidth();
views.get("imageview_trainingcenter_icon").vw.setWidth((int)(llocWidth * 0.65 - Double.parseDouble(margin) * 0.5));
double trainingCenterHeight = views.get("panel_trainingcenter_back").vw.getHeight();
double llocHeight = views.get("imageview_lloc_trainingcenter").vw.getHeight();
views.get("imageview_trainingcenter_icon").vw.setTop((int)(trainingCenterHeight - llocHeight * 0.7));
double trainingCenterHeight2 = views.get("panel_trainingcenter_back").vw.getHeight();
double halfMargin2 = Double.parseDouble(margin) * 0.5;
double trainingCenterHeight3 = views.get("panel_trainingcenter_back").vw.getHeight();
double llocHeight2 = views.get("imageview_lloc_trainingcenter").vw.getHeight();
views.get("imageview_trainingcenter_icon").vw.setHeight((int)(trainingCenterHeight2 - halfMargin2 - (trainingCenterHeight3 - llocHeight2 * 0.7)));
// Gives both menu halves equal height, so the bottom panel is also 690 in the example.
views.get("panel_menu_bottom").vw.setHeight(views.get("panel_menu_top").vw.getHeight());
//Divide Menu Bottom Panel Height Into Two Rows
double menuBottomHeight = views.get("panel_menu_bottom").vw.getHeight();
double tripleMargin = Double.parseDouble(margin) * 3.0;
// Two rows and three margins fill the bottom panel: (690 - 60)/2 = 315.
String rowHeight = BA.NumberToString((menuBottomHeight - tripleMargin) / 2.0);
//Panel Learning Height
views.get("panel_learning").vw.setHeight((int)Double.parseDouble(rowHeight));
//Panel Scores Height
views.get("panel_scores").vw.setHeight((int)Double.parseDouble(rowHeight));
//Learning Left
views.get("panel_learning").vw.setLeft((int)Double.parseDouble(margin));
// Adding and then removing the margin leaves the width equal to panelWidth, the same as a card
// above.
views.get("panel_learning").vw.setWidth((int)(Double.parseDouble(panelWidth) + Double.parseDouble(margin) - Double.parseDouble(margin)));
//Scores Left
views.get("panel_scores").vw.setLeft((int)(Double.parseDouble(panelWidth) + Double.parseDouble(margin) * 2.0));
// Starts at panelWidth plus two margins (510), and the width works out to panelWidth (470),
// mirroring the two top columns.
views.get("panel_scores").vw.setWidth((int)((Double.parseDouble(panelWidth) + Double.parseDouble(margin)) * 2.0 - (Double.parseDouble(panelWidth) + Double.parseDouble(margin) * 2.0)));
//Panel Scores Top
views.get("panel_scores").vw.setTop((int)Double.parseDouble(margin));
views.get("panel_learning").vw.setTop((int)Double.parseDouble(margin));
//Panel Scores Height
views.get("panel_scores").vw.setHeight((int)(Double.parseDouble(rowHeight) + Double.parseDouble(margin) - Double.parseDouble(margin)));
//Scores Left
views.get("panel_scores").vw.setLeft((int)(Double.parseDouble(panelWidth) + Double.parseDouble(margin) * 2.0));
views.get("panel_scores").vw.setWidth((int)((Double.parseDouble(panelWidth) + Double.parseDouble(margin)) * 2.0 - (Double.parseDouble(panelWidth) + Double.parseDouble(margin) * 2.0)));
//Schedule Left
views.get("panel_schedule").vw.setLeft((int)Double.parseDouble(margin));
//Schedule Width
double menuBottomWidth = views.get("panel_menu_bottom").vw.getWidth();
// The schedule spans the bottom panel less one margin on each side: 1000 - 40 = 960.
views.get("panel_schedule").vw.setWidth((int)(menuBottomWidth - Double.parseDouble(margin) - Double.parseDouble(margin)));
// Vertically, the schedule starts at 20+315+20 = 355, and with one row height it ends at 670, one
// margin above the 690 panel bottom.
views.get("panel_schedule").vw.setLeft((int)Double.parseDouble(margin));
//Schedule Top
double learningBottom = views.get("panel_learning").vw.getTop() + views.get("panel_learning").vw.getHeight();
// Schedule sits one margin below learning.
views.get("panel_schedule").vw.setTop((int)(learningBottom + Double.parseDouble(margin)));
//Schedule Height
views.get("panel_schedule").vw.setHeight((int)Double.parseDouble(rowHeight));
// The bottom-panel labels are only scaled, with no further positioning.
LayoutBuilder.scaleView(views.get("label_learning"));
LayoutBuilder.scaleView(views.get("label_scores"));
LayoutBuilder.scaleView(views.get("label_schedule"));
}
}
