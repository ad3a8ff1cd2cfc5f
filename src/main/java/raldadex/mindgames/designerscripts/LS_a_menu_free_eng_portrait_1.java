/*
 * Lays out a portrait menu screen by setting the pixel frame of each view in _props, looked up by
 * its name. Each value comes from _scale, the _height passed in, or a view frame set earlier.
 * LS_general sets the scale rate, places the two title labels, scales every view, then splits the
 * height under label_train into quarters. It stacks three equal menu rows and builds a left card
 * column (gameslist, schedule, upgrade) and a right one (trainingcenter, learning, moreapps), each
 * later card copying the first card's frames. The order of statements matters because most
 * settings read getLeft, getWidth, getTop or getHeight of a view set just before. LS_480x320_1
 * repeats the title-label placement and re-fits four card labels within their panel.
 */
package raldadex.mindgames.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

/**
 * Holds only static layout methods; all state lives in the views reached through _props, so a
 * method's result depends on the frames those views hold when it is called.
 */
public class LS_a_menu_free_eng_portrait_1 {
/**
 * Places label_welcome and label_train as LS_general does, then sizes four card labels against the
 * frames that panel_gameslist_back, imageview_llcc_gameslist and label_gameslist hold at the
 * moment of the call.
 */
public static void LS_480x320_1 (BA _ba, View _activity, LayoutValues _lv,
    Map _additionalrate,
    Map<String, LayoutBuilder.ViewWrapperAndAnchor> _props,
    int _rate, int _height, float _scale) throws Exception{
// Sets the auto-scale rate that LayoutBuilder applies when it scales views.
LayoutBuilder.setScaleRate(0.3);
// The left edge is 80 design units converted to pixels by _scale; the cast to int truncates, so
// with _scale 1.5 it becomes 120.
_props.get((Object)("label_welcome")).vw.setLeft((int) (80d*_scale));
// The width stops 5 scaled units short of imageview_settings' left edge. With _scale 1.5 and that
// edge at 400, it is 400 - 7.5 - 120 = 272.5, truncated to 272.
_props.get((Object)("label_welcome")).vw.setWidth((int) (_props.get((Object)("imageview_settings")).vw.getLeft()-5d*_scale-80d*_scale));
// label_train gets the same left and width rule as label_welcome, so the two titles share both
// edges.
_props.get((Object)("label_train")).vw.setLeft((int) (80d*_scale));
_props.get((Object)("label_train")).vw.setWidth((int) (_props.get((Object)("imageview_settings")).vw.getLeft()-5d*_scale-80d*_scale));
// Starts the label at the right edge of imageview_llcc_gameslist (its left plus width), for
// example 0 + 60 = 60.
_props.get((Object)("label_gameslist")).vw.setLeft((int) (_props.get((Object)("imageview_llcc_gameslist")).vw.getLeft()+_props.get((Object)("imageview_llcc_gameslist")).vw.getWidth()));
// The width is the panel width minus that right edge taken twice, which leaves a margin of the
// same size after the label. With a 300-wide panel and the edge at 60 the width is 180, so the
// label spans 60 to 240.
_props.get((Object)("label_gameslist")).vw.setWidth((int) ((_props.get((Object)("panel_gameslist_back")).vw.getWidth())-(_props.get((Object)("imageview_llcc_gameslist")).vw.getLeft()+_props.get((Object)("imageview_llcc_gameslist")).vw.getWidth())-(_props.get((Object)("imageview_llcc_gameslist")).vw.getLeft()+_props.get((Object)("imageview_llcc_gameslist")).vw.getWidth())));
// The height is the panel height minus twice label_gameslist's own top, giving equal space above
// and below it. A panel 200 high with the top at 15 gives 170.
_props.get((Object)("label_gameslist")).vw.setHeight((int) ((_props.get((Object)("panel_gameslist_back")).vw.getHeight())-(_props.get((Object)("label_gameslist")).vw.getTop()*2)));
// label_trainingcenter is measured against the gameslist panel and image, not its own panel, so it
// comes out the same size as label_gameslist.
_props.get((Object)("label_trainingcenter")).vw.setLeft((int) (_props.get((Object)("imageview_llcc_gameslist")).vw.getLeft()+_props.get((Object)("imageview_llcc_gameslist")).vw.getWidth()));
_props.get((Object)("label_trainingcenter")).vw.setWidth((int) ((_props.get((Object)("panel_gameslist_back")).vw.getWidth())-(_props.get((Object)("imageview_llcc_gameslist")).vw.getLeft()+_props.get((Object)("imageview_llcc_gameslist")).vw.getWidth())-(_props.get((Object)("imageview_llcc_gameslist")).vw.getLeft()+_props.get((Object)("imageview_llcc_gameslist")).vw.getWidth())));
// The vertical inset is read from label_gameslist's top rather than this label's own top.
_props.get((Object)("label_trainingcenter")).vw.setHeight((int) ((_props.get((Object)("panel_gameslist_back")).vw.getHeight())-(_props.get((Object)("label_gameslist")).vw.getTop()*2)));
// label_schedule follows the same left, width and height rules, all measured from the gameslist
// views.
_props.get((Object)("label_schedule")).vw.setLeft((int) (_props.get((Object)("imageview_llcc_gameslist")).vw.getLeft()+_props.get((Object)("imageview_llcc_gameslist")).vw.getWidth()));
_props.get((Object)("label_schedule")).vw.setWidth((int) ((_props.get((Object)("panel_gameslist_back")).vw.getWidth())-(_props.get((Object)("imageview_llcc_gameslist")).vw.getLeft()+_props.get((Object)("imageview_llcc_gameslist")).vw.getWidth())-(_props.get((Object)("imageview_llcc_gameslist")).vw.getLeft()+_props.get((Object)("imageview_llcc_gameslist")).vw.getWidth())));
_props.get((Object)("label_schedule")).vw.setHeight((int) ((_props.get((Object)("panel_gameslist_back")).vw.getHeight())-(_props.get((Object)("label_gameslist")).vw.getTop()*2)));
// label_learning follows the same rules too, so all four labels share one frame size.
_props.get((Object)("label_learning")).vw.setLeft((int) (_props.get((Object)("imageview_llcc_gameslist")).vw.getLeft()+_props.get((Object)("imageview_llcc_gameslist")).vw.getWidth()));
_props.get((Object)("label_learning")).vw.setWidth((int) ((_props.get((Object)("panel_gameslist_back")).vw.getWidth())-(_props.get((Object)("imageview_llcc_gameslist")).vw.getLeft()+_props.get((Object)("imageview_llcc_gameslist")).vw.getWidth())-(_props.get((Object)("imageview_llcc_gameslist")).vw.getLeft()+_props.get((Object)("imageview_llcc_gameslist")).vw.getWidth())));
_props.get((Object)("label_learning")).vw.setHeight((int) ((_props.get((Object)("panel_gameslist_back")).vw.getHeight())-(_props.get((Object)("label_gameslist")).vw.getTop()*2)));
}
/**
 * Builds the whole menu from top to bottom. Title labels come first, then one scaleAll pass, then
 * the row heights, the two first cards, the copies of those cards and finally the bottom ad panel.
 * Any view a later step reads must already hold its final frame when it is read.
 */
public static void LS_general (BA _ba, View _activity, LayoutValues _lv,
    Map _additionalrate,
    Map<String, LayoutBuilder.ViewWrapperAndAnchor> _props,
    int _rate, int _height, float _scale) throws Exception{
// Sets the auto-scale rate used by the scaleAll and scaleView calls that follow.
LayoutBuilder.setScaleRate(0.3);
// _width_content_row, _padding and _height2 hold numbers as strings made by BA.NumberToString;
// each use parses them back with Double.parseDouble, so the parsed value is what reaches the
// views.
String _width_content_row;
String _padding;
double _height1;
String _height2;
// The title labels are set before scaleAll runs, so their frames are among those it then scales.
_props.get((Object)("label_welcome")).vw.setLeft((int) (80d*_scale));
_props.get((Object)("label_welcome")).vw.setWidth((int) (_props.get((Object)("imageview_settings")).vw.getLeft()-5d*_scale-80d*_scale));
_props.get((Object)("label_train")).vw.setLeft((int) (80d*_scale));
_props.get((Object)("label_train")).vw.setWidth((int) (_props.get((Object)("imageview_settings")).vw.getLeft()-5d*_scale-80d*_scale));
// Scales every view in _props once; views whose frames are reset later are given scaleView again
// just before their sizes are read.
LayoutBuilder.scaleAll(_props);
// Width of a left-column card: half of panel_menu_top's width minus one and a half times the
// gameslist panel's left margin. With a 720-wide top panel and a left of 20 this is 360 - 30 =
// 330.
_width_content_row = BA.NumberToString(_props.get((Object)("panel_menu_top")).vw.getWidth()*0.5d-_props.get((Object)("panel_gameslist_back")).vw.getLeft()*1.5);
// One padding unit of 10 design units, for example 15 pixels at _scale 1.5; it separates the cards
// and insets the icons below.
_padding = BA.NumberToString(10d*_scale);
// each menu row gets a quarter of the space left below the title labels
_height1 = _height*1.0-(_props.get((Object)("label_train")).vw.getTop()+_props.get((Object)("label_train")).vw.getHeight())-Double.parseDouble(_padding)*2;
// Only three rows take this quarter; the ad panel gets the space left over. For example, _height
// 1200 with label_train ending at 200 and 15 padding gives 1200 - 200 - 30 = 970 and a quarter of
// 242.5.
_height2 = BA.NumberToString(_height1/Double.parseDouble("4"));
// Only the height of the top row changes here; its top keeps the scaled value.
_props.get((Object)("panel_menu_top")).vw.setHeight((int) (Double.parseDouble(_height2)));
// Row 2 starts at the top row's bottom edge, so there is no gap between them; this must follow the
// height setting above, which it reads.
_props.get((Object)("panel_menu_row2")).vw.setTop((int) (_props.get((Object)("panel_menu_top")).vw.getTop()+_props.get((Object)("panel_menu_top")).vw.getHeight()));
_props.get((Object)("panel_menu_row2")).vw.setHeight((int) (Double.parseDouble(_height2)));
// Row 3's height is set before its top because its top is read from row 2's finished frame.
_props.get((Object)("panel_menu_row3")).vw.setHeight((int) (Double.parseDouble(_height2)));
_props.get((Object)("panel_menu_row3")).vw.setTop((int) (_props.get((Object)("panel_menu_row2")).vw.getTop()+_props.get((Object)("panel_menu_row2")).vw.getHeight()));
// The gameslist card keeps its scaled left and takes the width computed for a left-column card,
// for example 330.
_props.get((Object)("panel_gameslist_back")).vw.setWidth((int) (Double.parseDouble(_width_content_row)));
_props.get((Object)("panel_gameslist_back")).vw.setTop((int) (Double.parseDouble(_padding)));
// The card fills the top row minus one padding above and below, for example 242 - 30 = 212.
_props.get((Object)("panel_gameslist_back")).vw.setHeight((int) (_props.get((Object)("panel_menu_top")).vw.getHeight()-Double.parseDouble(_padding)-Double.parseDouble(_padding)));
_props.get((Object)("panel_trainingcenter_back")).vw.setTop((int) (Double.parseDouble(_padding)));
_props.get((Object)("panel_trainingcenter_back")).vw.setHeight((int) (_props.get((Object)("panel_menu_top")).vw.getHeight()-Double.parseDouble(_padding)-Double.parseDouble(_padding)));
// The training center card starts one padding to the right of the gameslist card, for example 20 +
// 330 + 15 = 365.
_props.get((Object)("panel_trainingcenter_back")).vw.setLeft((int) (_props.get((Object)("panel_gameslist_back")).vw.getLeft()+_props.get((Object)("panel_gameslist_back")).vw.getWidth()+Double.parseDouble(_padding)));
// Its width runs to one padding short of the top row's right edge, for example 720 - 15 - 365 =
// 340.
_props.get((Object)("panel_trainingcenter_back")).vw.setWidth((int) (_props.get((Object)("panel_menu_top")).vw.getWidth()-Double.parseDouble(_padding)-(_props.get((Object)("panel_gameslist_back")).vw.getLeft()+_props.get((Object)("panel_gameslist_back")).vw.getWidth()+Double.parseDouble(_padding))));
// A first placement of the corner image: its top at 40% of the card height and its height the
// remaining 60%. A card 212 high gives a top of 84 and a height of 127.
_props.get((Object)("imageview_llcc_gameslist")).vw.setTop((int) (_props.get((Object)("panel_gameslist_back")).vw.getHeight()*0.4d));
_props.get((Object)("imageview_llcc_gameslist")).vw.setHeight((int) (_props.get((Object)("panel_gameslist_back")).vw.getHeight()-(_props.get((Object)("panel_gameslist_back")).vw.getHeight()*0.4d)));
// The width copies the height just set, making the image square.
_props.get((Object)("imageview_llcc_gameslist")).vw.setWidth(_props.get((Object)("imageview_llcc_gameslist")).vw.getHeight());
// These views are scaled here, before the steps below read their widths and heights.
LayoutBuilder.scaleView(_props.get((Object)("imageview_oc_gameslist")));
LayoutBuilder.scaleView(_props.get((Object)("imageview_wd_gameslist")));
LayoutBuilder.scaleView(_props.get((Object)("imageview_cd_gameslist")));
LayoutBuilder.scaleView(_props.get((Object)("label_gameslist")));
// The image starts 3 scaled units right of label_gameslist's right edge, using the label frame as
// it stands after scaleView, before the label is moved below.
_props.get((Object)("imageview_oc_gameslist")).vw.setLeft((int) (_props.get((Object)("label_gameslist")).vw.getLeft()+_props.get((Object)("label_gameslist")).vw.getWidth()+3d*_scale));
// Centres the image vertically in the card. With a card 212 high and an image 50 high the top is
// 106 - 25 = 81; the image height is halved in integer arithmetic.
_props.get((Object)("imageview_oc_gameslist")).vw.setTop((int) (_props.get((Object)("panel_gameslist_back")).vw.getHeight()/2.0-_props.get((Object)("imageview_oc_gameslist")).vw.getHeight()/2));
// imageview_wd_gameslist goes in the card's bottom-right corner, inset by one padding on both
// sides.
_props.get((Object)("imageview_wd_gameslist")).vw.setTop((int) (_props.get((Object)("panel_gameslist_back")).vw.getHeight()-Double.parseDouble(_padding)-_props.get((Object)("imageview_wd_gameslist")).vw.getHeight()));
_props.get((Object)("imageview_wd_gameslist")).vw.setLeft((int) (_props.get((Object)("panel_gameslist_back")).vw.getWidth()-Double.parseDouble(_padding)-_props.get((Object)("imageview_wd_gameslist")).vw.getWidth()));
// imageview_cd_gameslist goes in the bottom-left corner, inset by one padding.
_props.get((Object)("imageview_cd_gameslist")).vw.setLeft((int) (Double.parseDouble(_padding)));
_props.get((Object)("imageview_cd_gameslist")).vw.setTop((int) (_props.get((Object)("panel_gameslist_back")).vw.getHeight()-Double.parseDouble(_padding)-_props.get((Object)("imageview_cd_gameslist")).vw.getHeight()));
// Moves the square image flush with the card's bottom, replacing the 40% top. With 212 and 127 the
// top becomes 85.
_props.get((Object)("imageview_llcc_gameslist")).vw.setTop((int) (_props.get((Object)("panel_gameslist_back")).vw.getHeight()- _props.get((Object)("imageview_llcc_gameslist")).vw.getHeight()));
// label_gameslist is inset one padding from the left and top and spans 80% of the card width less
// one padding. A card 330 wide gives 264 - 15 = 249.
_props.get((Object)("label_gameslist")).vw.setLeft((int) (Double.parseDouble(_padding)));
_props.get((Object)("label_gameslist")).vw.setWidth((int) (_props.get((Object)("panel_gameslist_back")).vw.getWidth()*0.8-Double.parseDouble(_padding)));
_props.get((Object)("label_gameslist")).vw.setTop((int) (Double.parseDouble(_padding)));
// The height runs to one padding below the corner image's top, for example 85 + 30 - 15 = 100, so
// label and image overlap by one padding.
_props.get((Object)("label_gameslist")).vw.setHeight((int) (_props.get((Object)("imageview_llcc_gameslist")).vw.getTop()+Double.parseDouble(_padding)*2-Double.parseDouble(_padding)));
_props.get((Object)("imageview_gameslist_icon")).vw.setLeft((int) (Double.parseDouble(_padding)*1.5d));
_props.get((Object)("imageview_gameslist_icon")).vw.setWidth((int) (_props.get((Object)("panel_gameslist_back")).vw.getWidth()*0.4d-Double.parseDouble(_padding)*1.5d));
_props.get((Object)("imageview_gameslist_icon")).vw.setTop((int) (_props.get((Object)("panel_gameslist_back")).vw.getHeight()-_props.get((Object)("imageview_gameslist_icon")).vw.getWidth()-Double.parseDouble(_padding)*2));
_props.get((Object)("imageview_gameslist_icon")).vw.setHeight((int) (_props.get((Object)("panel_gameslist_back")).vw.getHeight()-Double.parseDouble(_padding)*1.5d- (_props.get((Object)("panel_gameslist_back")).vw.getHeight()-_props.get((Object)("imageview_gameslist_icon")).vw.getWidth()-Double.parseDouble(_padding)*2)));
// These four settings give the icon its final frame: half a padding from the left and 65% of the
// square image's width. A 127 image with 15 padding gives 82.55 - 7.5, truncated to 75.
_props.get((Object)("imageview_gameslist_icon")).vw.setLeft((int) (Double.parseDouble(_padding)*0.5d));
_props.get((Object)("imageview_gameslist_icon")).vw.setWidth((int) (_props.get((Object)("imageview_llcc_gameslist")).vw.getWidth()*0.65d-Double.parseDouble(_padding)*0.5d));
// The icon's top sits 70% of the square image's height above the card bottom, for example 212 -
// 88.9, truncated to 123.
_props.get((Object)("imageview_gameslist_icon")).vw.setTop((int) (_props.get((Object)("panel_gameslist_back")).vw.getHeight()-_props.get((Object)("imageview_llcc_gameslist")).vw.getHeight()*0.7d));
// The height ends half a padding above the card bottom, which works out to 0.7 of the image height
// minus half a padding, for example 212 - 7.5 - 123.1, truncated to 81.
_props.get((Object)("imageview_gameslist_icon")).vw.setHeight((int) (_props.get((Object)("panel_gameslist_back")).vw.getHeight()-Double.parseDouble(_padding)*0.5d- (_props.get((Object)("panel_gameslist_back")).vw.getHeight()-_props.get((Object)("imageview_llcc_gameslist")).vw.getHeight()*0.7d)));
// The training center's square corner image is sized from the gameslist card's height; both cards
// were given the same height, so the two images match.
_props.get((Object)("imageview_lloc_trainingcenter")).vw.setTop((int) (_props.get((Object)("panel_gameslist_back")).vw.getHeight()*0.4d));
_props.get((Object)("imageview_lloc_trainingcenter")).vw.setHeight((int) (_props.get((Object)("panel_gameslist_back")).vw.getHeight()-(_props.get((Object)("panel_gameslist_back")).vw.getHeight()*0.4d)));
_props.get((Object)("imageview_lloc_trainingcenter")).vw.setWidth(_props.get((Object)("imageview_lloc_trainingcenter")).vw.getHeight());
LayoutBuilder.scaleView(_props.get((Object)("imageview_cc_trainingcenter")));
LayoutBuilder.scaleView(_props.get((Object)("imageview_wc_trainingcenter")));
// The image is then set flush with the training center card's bottom.
_props.get((Object)("imageview_lloc_trainingcenter")).vw.setTop((int) (_props.get((Object)("panel_trainingcenter_back")).vw.getHeight()-_props.get((Object)("imageview_lloc_trainingcenter")).vw.getHeight()));
LayoutBuilder.scaleView(_props.get((Object)("label_trainingcenter")));
_props.get((Object)("label_trainingcenter")).vw.setLeft((int) (Double.parseDouble(_padding)));
_props.get((Object)("label_trainingcenter")).vw.setWidth((int) (_props.get((Object)("panel_trainingcenter_back")).vw.getWidth()*0.8-Double.parseDouble(_padding)));
_props.get((Object)("label_trainingcenter")).vw.setTop((int) (Double.parseDouble(_padding)));
// Because label_gameslist's top equals one padding, its bottom minus one padding equals its own
// height, for example 100, so both labels get the same height.
_props.get((Object)("label_trainingcenter")).vw.setHeight((int) (_props.get((Object)("label_gameslist")).vw.getTop()+_props.get((Object)("label_gameslist")).vw.getHeight()-Double.parseDouble(_padding)));
_props.get((Object)("imageview_trainingcenter_icon")).vw.setLeft((int) (Double.parseDouble(_padding)*1.5d));
_props.get((Object)("imageview_trainingcenter_icon")).vw.setWidth((int) (_props.get((Object)("panel_trainingcenter_back")).vw.getWidth()*0.4d-Double.parseDouble(_padding)*1.5d));
// The icon's final frame uses the same 0.5 padding, 65% and 70% rules as the gameslist icon,
// measured from imageview_lloc_trainingcenter and this card's height.
_props.get((Object)("imageview_trainingcenter_icon")).vw.setLeft((int) (Double.parseDouble(_padding)*0.5d));
_props.get((Object)("imageview_trainingcenter_icon")).vw.setWidth((int) (_props.get((Object)("imageview_lloc_trainingcenter")).vw.getWidth()*0.65d-Double.parseDouble(_padding)*0.5d));
_props.get((Object)("imageview_trainingcenter_icon")).vw.setTop((int) (_props.get((Object)("panel_trainingcenter_back")).vw.getHeight()-_props.get((Object)("imageview_lloc_trainingcenter")).vw.getHeight()*0.7d));
_props.get((Object)("imageview_trainingcenter_icon")).vw.setHeight((int) (_props.get((Object)("panel_trainingcenter_back")).vw.getHeight()-Double.parseDouble(_padding)*0.5d-(_props.get((Object)("panel_trainingcenter_back")).vw.getHeight()-_props.get((Object)("imageview_lloc_trainingcenter")).vw.getHeight()*0.7d)));
// imageview_wc_trainingcenter sits one padding from the top.
_props.get((Object)("imageview_wc_trainingcenter")).vw.setTop((int) (Double.parseDouble(_padding)));
// Its right edge is one padding short of _width_content_row, the left-column card width, rather
// than of this card's own width.
_props.get((Object)("imageview_wc_trainingcenter")).vw.setLeft((int) (Double.parseDouble(_width_content_row)-Double.parseDouble(_padding)-_props.get((Object)("imageview_wc_trainingcenter")).vw.getWidth()));
// imageview_cc_trainingcenter goes in this card's bottom-right corner, inset by one padding.
_props.get((Object)("imageview_cc_trainingcenter")).vw.setTop((int) (_props.get((Object)("panel_trainingcenter_back")).vw.getHeight()-Double.parseDouble(_padding)-_props.get((Object)("imageview_cc_trainingcenter")).vw.getHeight()));
_props.get((Object)("imageview_cc_trainingcenter")).vw.setLeft((int) (_props.get((Object)("panel_trainingcenter_back")).vw.getWidth()-Double.parseDouble(_padding)-_props.get((Object)("imageview_cc_trainingcenter")).vw.getWidth()));
// The schedule card copies the gameslist card's frame; each width is right minus left and each
// height is bottom minus top, so the sizes match exactly.
_props.get((Object)("panel_schedule_back")).vw.setLeft(_props.get((Object)("panel_gameslist_back")).vw.getLeft());
_props.get((Object)("panel_schedule_back")).vw.setWidth((int) (_props.get((Object)("panel_gameslist_back")).vw.getLeft()+_props.get((Object)("panel_gameslist_back")).vw.getWidth()-_props.get((Object)("panel_gameslist_back")).vw.getLeft()));
_props.get((Object)("panel_schedule_back")).vw.setTop(_props.get((Object)("panel_gameslist_back")).vw.getTop());
_props.get((Object)("panel_schedule_back")).vw.setHeight((int) (_props.get((Object)("panel_gameslist_back")).vw.getTop()+_props.get((Object)("panel_gameslist_back")).vw.getHeight()-_props.get((Object)("panel_gameslist_back")).vw.getTop()));
// The schedule's corner image copies imageview_llcc_gameslist's final frame, square and flush at
// the bottom.
_props.get((Object)("imageview_llcc_schedule")).vw.setTop(_props.get((Object)("imageview_llcc_gameslist")).vw.getTop());
_props.get((Object)("imageview_llcc_schedule")).vw.setHeight((int) (_props.get((Object)("imageview_llcc_gameslist")).vw.getTop()+_props.get((Object)("imageview_llcc_gameslist")).vw.getHeight()-_props.get((Object)("imageview_llcc_gameslist")).vw.getTop()));
_props.get((Object)("imageview_llcc_schedule")).vw.setLeft((int) (_props.get((Object)("imageview_llcc_gameslist")).vw.getLeft()));
_props.get((Object)("imageview_llcc_schedule")).vw.setWidth((int) (_props.get((Object)("imageview_llcc_gameslist")).vw.getLeft()+_props.get((Object)("imageview_llcc_gameslist")).vw.getWidth()-_props.get((Object)("imageview_llcc_gameslist")).vw.getLeft()));
// The schedule icon copies the gameslist icon's final frame.
_props.get((Object)("imageview_schedule_icon")).vw.setTop(_props.get((Object)("imageview_gameslist_icon")).vw.getTop());
_props.get((Object)("imageview_schedule_icon")).vw.setHeight((int) (_props.get((Object)("imageview_gameslist_icon")).vw.getTop()+_props.get((Object)("imageview_gameslist_icon")).vw.getHeight()-_props.get((Object)("imageview_gameslist_icon")).vw.getTop()));
_props.get((Object)("imageview_schedule_icon")).vw.setLeft((int) (_props.get((Object)("imageview_gameslist_icon")).vw.getLeft()));
_props.get((Object)("imageview_schedule_icon")).vw.setWidth((int) (_props.get((Object)("imageview_gameslist_icon")).vw.getLeft()+_props.get((Object)("imageview_gameslist_icon")).vw.getWidth()-_props.get((Object)("imageview_gameslist_icon")).vw.getLeft()));
// Each label copied from label_gameslist is scaled before the copy, so the copied frame is final.
LayoutBuilder.scaleView(_props.get((Object)("label_schedule")));
_props.get((Object)("label_schedule")).vw.setTop(_props.get((Object)("label_gameslist")).vw.getTop());
_props.get((Object)("label_schedule")).vw.setHeight((int) (_props.get((Object)("label_gameslist")).vw.getTop()+_props.get((Object)("label_gameslist")).vw.getHeight()-_props.get((Object)("label_gameslist")).vw.getTop()));
_props.get((Object)("label_schedule")).vw.setLeft((int) (_props.get((Object)("label_gameslist")).vw.getLeft()));
_props.get((Object)("label_schedule")).vw.setWidth((int) (_props.get((Object)("label_gameslist")).vw.getLeft()+_props.get((Object)("label_gameslist")).vw.getWidth()-_props.get((Object)("label_gameslist")).vw.getLeft()));
// imageview_loc_schedule sits one padding from the top, with its right edge one padding short of
// _width_content_row.
_props.get((Object)("imageview_loc_schedule")).vw.setTop((int) (Double.parseDouble(_padding)));
_props.get((Object)("imageview_loc_schedule")).vw.setLeft((int) (Double.parseDouble(_width_content_row)-Double.parseDouble(_padding)-_props.get((Object)("imageview_loc_schedule")).vw.getWidth()));
// imageview_wd_schedule's right edge lands exactly on _width_content_row with no padding; its top
// keeps the scaled value.
_props.get((Object)("imageview_wd_schedule")).vw.setLeft((int) (Double.parseDouble(_width_content_row)-_props.get((Object)("imageview_wd_schedule")).vw.getWidth()));
// imageview_soc_schedule sits one padding above the schedule card's bottom.
_props.get((Object)("imageview_soc_schedule")).vw.setTop((int) (_props.get((Object)("panel_schedule_back")).vw.getHeight()-Double.parseDouble(_padding)-_props.get((Object)("imageview_soc_schedule")).vw.getHeight()));
// Starts at label_schedule's right edge, as the images beside label_learning and label_upgrade
// start at theirs.
_props.get((Object)("imageview_soc_schedule")).vw.setLeft((int) (_props.get((Object)("label_schedule")).vw.getLeft()+_props.get((Object)("label_schedule")).vw.getWidth()));
// The image's bottom edge lands on the corner image's vertical midpoint; for example a top of 85
// and height 127 give 85 + 63 - h, since the halving is done in integer arithmetic.
_props.get((Object)("imageview_cd_schedule")).vw.setTop((int) (_props.get((Object)("imageview_llcc_schedule")).vw.getTop()+_props.get((Object)("imageview_llcc_schedule")).vw.getHeight()/2-_props.get((Object)("imageview_cd_schedule")).vw.getHeight()));
// The image ends exactly at the corner image's left edge, so it sits just outside it to the left.
_props.get((Object)("imageview_cd_schedule")).vw.setLeft((int) (_props.get((Object)("imageview_llcc_schedule")).vw.getLeft()-_props.get((Object)("imageview_cd_schedule")).vw.getWidth()));
// The learning card copies the training center card's frame, making it the second card in the
// right column.
_props.get((Object)("panel_learning_back")).vw.setLeft(_props.get((Object)("panel_trainingcenter_back")).vw.getLeft());
_props.get((Object)("panel_learning_back")).vw.setWidth((int) (_props.get((Object)("panel_trainingcenter_back")).vw.getLeft()+_props.get((Object)("panel_trainingcenter_back")).vw.getWidth()-_props.get((Object)("panel_trainingcenter_back")).vw.getLeft()));
_props.get((Object)("panel_learning_back")).vw.setTop(_props.get((Object)("panel_trainingcenter_back")).vw.getTop());
_props.get((Object)("panel_learning_back")).vw.setHeight((int) (_props.get((Object)("panel_trainingcenter_back")).vw.getTop()+_props.get((Object)("panel_trainingcenter_back")).vw.getHeight()-_props.get((Object)("panel_trainingcenter_back")).vw.getTop()));
// The learning card's corner image and icon copy the gameslist versions, which match the training
// center ones in size because the two cards share a height.
_props.get((Object)("imageview_llpc_learning")).vw.setTop(_props.get((Object)("imageview_llcc_gameslist")).vw.getTop());
_props.get((Object)("imageview_llpc_learning")).vw.setHeight((int) (_props.get((Object)("imageview_llcc_gameslist")).vw.getTop()+_props.get((Object)("imageview_llcc_gameslist")).vw.getHeight()-_props.get((Object)("imageview_llcc_gameslist")).vw.getTop()));
_props.get((Object)("imageview_llpc_learning")).vw.setLeft((int) (_props.get((Object)("imageview_llcc_gameslist")).vw.getLeft()));
_props.get((Object)("imageview_llpc_learning")).vw.setWidth((int) (_props.get((Object)("imageview_llcc_gameslist")).vw.getLeft()+_props.get((Object)("imageview_llcc_gameslist")).vw.getWidth()-_props.get((Object)("imageview_llcc_gameslist")).vw.getLeft()));
_props.get((Object)("imageview_learning_icon")).vw.setTop(_props.get((Object)("imageview_gameslist_icon")).vw.getTop());
_props.get((Object)("imageview_learning_icon")).vw.setHeight((int) (_props.get((Object)("imageview_gameslist_icon")).vw.getTop()+_props.get((Object)("imageview_gameslist_icon")).vw.getHeight()-_props.get((Object)("imageview_gameslist_icon")).vw.getTop()));
_props.get((Object)("imageview_learning_icon")).vw.setLeft((int) (_props.get((Object)("imageview_gameslist_icon")).vw.getLeft()));
_props.get((Object)("imageview_learning_icon")).vw.setWidth((int) (_props.get((Object)("imageview_gameslist_icon")).vw.getLeft()+_props.get((Object)("imageview_gameslist_icon")).vw.getWidth()-_props.get((Object)("imageview_gameslist_icon")).vw.getLeft()));
LayoutBuilder.scaleView(_props.get((Object)("label_learning")));
_props.get((Object)("label_learning")).vw.setTop(_props.get((Object)("label_gameslist")).vw.getTop());
_props.get((Object)("label_learning")).vw.setHeight((int) (_props.get((Object)("label_gameslist")).vw.getTop()+_props.get((Object)("label_gameslist")).vw.getHeight()-_props.get((Object)("label_gameslist")).vw.getTop()));
_props.get((Object)("label_learning")).vw.setLeft((int) (_props.get((Object)("label_gameslist")).vw.getLeft()));
_props.get((Object)("label_learning")).vw.setWidth((int) (_props.get((Object)("label_gameslist")).vw.getLeft()+_props.get((Object)("label_gameslist")).vw.getWidth()-_props.get((Object)("label_gameslist")).vw.getLeft()));
// imageview_bc_learning's top is one padding below label_learning's vertical centre, for example
// 15 + 50 + 15 = 80.
_props.get((Object)("imageview_bc_learning")).vw.setTop((int) (_props.get((Object)("label_learning")).vw.getTop()+_props.get((Object)("label_learning")).vw.getHeight()/2+Double.parseDouble(_padding)));
// Its left starts at label_learning's right edge.
_props.get((Object)("imageview_bc_learning")).vw.setLeft((int) (_props.get((Object)("label_learning")).vw.getLeft()+_props.get((Object)("label_learning")).vw.getWidth()));
// imageview_wc_learning is placed two paddings above imageview_bc_learning, so this must follow
// the setting it reads.
_props.get((Object)("imageview_wc_learning")).vw.setTop((int) (_props.get((Object)("imageview_bc_learning")).vw.getTop()-Double.parseDouble(_padding)*2));
// Its right edge sits one padding inside the learning card's own width.
_props.get((Object)("imageview_wc_learning")).vw.setLeft((int) (_props.get((Object)("panel_learning_back")).vw.getWidth()-Double.parseDouble(_padding)-_props.get((Object)("imageview_wc_learning")).vw.getWidth()));
// The upgrade card, its corner image, icon and label copy the gameslist card's frames, making it
// the third card in the left column.
_props.get((Object)("panel_upgrade_back")).vw.setLeft(_props.get((Object)("panel_gameslist_back")).vw.getLeft());
_props.get((Object)("panel_upgrade_back")).vw.setWidth((int) (_props.get((Object)("panel_gameslist_back")).vw.getLeft()+_props.get((Object)("panel_gameslist_back")).vw.getWidth()-_props.get((Object)("panel_gameslist_back")).vw.getLeft()));
_props.get((Object)("panel_upgrade_back")).vw.setTop(_props.get((Object)("panel_gameslist_back")).vw.getTop());
_props.get((Object)("panel_upgrade_back")).vw.setHeight((int) (_props.get((Object)("panel_gameslist_back")).vw.getTop()+_props.get((Object)("panel_gameslist_back")).vw.getHeight()-_props.get((Object)("panel_gameslist_back")).vw.getTop()));
_props.get((Object)("imageview_llpgc_upgrade")).vw.setTop(_props.get((Object)("imageview_llcc_gameslist")).vw.getTop());
_props.get((Object)("imageview_llpgc_upgrade")).vw.setHeight((int) (_props.get((Object)("imageview_llcc_gameslist")).vw.getTop()+_props.get((Object)("imageview_llcc_gameslist")).vw.getHeight()-_props.get((Object)("imageview_llcc_gameslist")).vw.getTop()));
_props.get((Object)("imageview_llpgc_upgrade")).vw.setLeft((int) (_props.get((Object)("imageview_llcc_gameslist")).vw.getLeft()));
_props.get((Object)("imageview_llpgc_upgrade")).vw.setWidth((int) (_props.get((Object)("imageview_llcc_gameslist")).vw.getLeft()+_props.get((Object)("imageview_llcc_gameslist")).vw.getWidth()-_props.get((Object)("imageview_llcc_gameslist")).vw.getLeft()));
_props.get((Object)("imageview_upgrade_icon")).vw.setTop(_props.get((Object)("imageview_gameslist_icon")).vw.getTop());
_props.get((Object)("imageview_upgrade_icon")).vw.setHeight((int) (_props.get((Object)("imageview_gameslist_icon")).vw.getTop()+_props.get((Object)("imageview_gameslist_icon")).vw.getHeight()-_props.get((Object)("imageview_gameslist_icon")).vw.getTop()));
_props.get((Object)("imageview_upgrade_icon")).vw.setLeft((int) (_props.get((Object)("imageview_gameslist_icon")).vw.getLeft()));
_props.get((Object)("imageview_upgrade_icon")).vw.setWidth((int) (_props.get((Object)("imageview_gameslist_icon")).vw.getLeft()+_props.get((Object)("imageview_gameslist_icon")).vw.getWidth()-_props.get((Object)("imageview_gameslist_icon")).vw.getLeft()));
LayoutBuilder.scaleView(_props.get((Object)("label_upgrade")));
_props.get((Object)("label_upgrade")).vw.setTop(_props.get((Object)("label_gameslist")).vw.getTop());
_props.get((Object)("label_upgrade")).vw.setHeight((int) (_props.get((Object)("label_gameslist")).vw.getTop()+_props.get((Object)("label_gameslist")).vw.getHeight()-_props.get((Object)("label_gameslist")).vw.getTop()));
_props.get((Object)("label_upgrade")).vw.setLeft((int) (_props.get((Object)("label_gameslist")).vw.getLeft()));
_props.get((Object)("label_upgrade")).vw.setWidth((int) (_props.get((Object)("label_gameslist")).vw.getLeft()+_props.get((Object)("label_gameslist")).vw.getWidth()-_props.get((Object)("label_gameslist")).vw.getLeft()));
// imageview_wc_upgrade goes in the bottom-right corner, measured from _width_content_row and the
// upgrade card's height, inset by one padding.
_props.get((Object)("imageview_wc_upgrade")).vw.setLeft((int) (Double.parseDouble(_width_content_row)-Double.parseDouble(_padding)-_props.get((Object)("imageview_wc_upgrade")).vw.getWidth()));
_props.get((Object)("imageview_wc_upgrade")).vw.setTop((int) (_props.get((Object)("panel_upgrade_back")).vw.getHeight()-Double.parseDouble(_padding)-_props.get((Object)("imageview_wc_upgrade")).vw.getHeight()));
// imageview_bc_upgrade's top sits on label_upgrade's bottom edge, and its right edge lines up with
// the label's right edge.
_props.get((Object)("imageview_bc_upgrade")).vw.setTop((int) (_props.get((Object)("label_upgrade")).vw.getTop()+_props.get((Object)("label_upgrade")).vw.getHeight()));
_props.get((Object)("imageview_bc_upgrade")).vw.setLeft((int) (_props.get((Object)("label_upgrade")).vw.getLeft()+_props.get((Object)("label_upgrade")).vw.getWidth()-_props.get((Object)("imageview_bc_upgrade")).vw.getWidth()));
// The moreapps card, its corner image, icon and label copy the right column's frames, making it
// the third card in that column.
_props.get((Object)("panel_moreapps_back")).vw.setLeft(_props.get((Object)("panel_trainingcenter_back")).vw.getLeft());
_props.get((Object)("panel_moreapps_back")).vw.setWidth((int) (_props.get((Object)("panel_trainingcenter_back")).vw.getLeft()+_props.get((Object)("panel_trainingcenter_back")).vw.getWidth()-_props.get((Object)("panel_trainingcenter_back")).vw.getLeft()));
_props.get((Object)("panel_moreapps_back")).vw.setTop(_props.get((Object)("panel_trainingcenter_back")).vw.getTop());
_props.get((Object)("panel_moreapps_back")).vw.setHeight((int) (_props.get((Object)("panel_trainingcenter_back")).vw.getTop()+_props.get((Object)("panel_trainingcenter_back")).vw.getHeight()-_props.get((Object)("panel_trainingcenter_back")).vw.getTop()));
_props.get((Object)("imageview_llpc_moreapps")).vw.setTop(_props.get((Object)("imageview_llcc_gameslist")).vw.getTop());
_props.get((Object)("imageview_llpc_moreapps")).vw.setHeight((int) (_props.get((Object)("imageview_llcc_gameslist")).vw.getTop()+_props.get((Object)("imageview_llcc_gameslist")).vw.getHeight()-_props.get((Object)("imageview_llcc_gameslist")).vw.getTop()));
_props.get((Object)("imageview_llpc_moreapps")).vw.setLeft((int) (_props.get((Object)("imageview_llcc_gameslist")).vw.getLeft()));
_props.get((Object)("imageview_llpc_moreapps")).vw.setWidth((int) (_props.get((Object)("imageview_llcc_gameslist")).vw.getLeft()+_props.get((Object)("imageview_llcc_gameslist")).vw.getWidth()-_props.get((Object)("imageview_llcc_gameslist")).vw.getLeft()));
_props.get((Object)("imageview_moreapps_icon")).vw.setTop(_props.get((Object)("imageview_gameslist_icon")).vw.getTop());
_props.get((Object)("imageview_moreapps_icon")).vw.setHeight((int) (_props.get((Object)("imageview_gameslist_icon")).vw.getTop()+_props.get((Object)("imageview_gameslist_icon")).vw.getHeight()-_props.get((Object)("imageview_gameslist_icon")).vw.getTop()));
_props.get((Object)("imageview_moreapps_icon")).vw.setLeft((int) (_props.get((Object)("imageview_gameslist_icon")).vw.getLeft()));
_props.get((Object)("imageview_moreapps_icon")).vw.setWidth((int) (_props.get((Object)("imageview_gameslist_icon")).vw.getLeft()+_props.get((Object)("imageview_gameslist_icon")).vw.getWidth()-_props.get((Object)("imageview_gameslist_icon")).vw.getLeft()));
LayoutBuilder.scaleView(_props.get((Object)("label_moreapps")));
_props.get((Object)("label_moreapps")).vw.setTop(_props.get((Object)("label_gameslist")).vw.getTop());
_props.get((Object)("label_moreapps")).vw.setHeight((int) (_props.get((Object)("label_gameslist")).vw.getTop()+_props.get((Object)("label_gameslist")).vw.getHeight()-_props.get((Object)("label_gameslist")).vw.getTop()));
_props.get((Object)("label_moreapps")).vw.setLeft((int) (_props.get((Object)("label_gameslist")).vw.getLeft()));
_props.get((Object)("label_moreapps")).vw.setWidth((int) (_props.get((Object)("label_gameslist")).vw.getLeft()+_props.get((Object)("label_gameslist")).vw.getWidth()-_props.get((Object)("label_gameslist")).vw.getLeft()));
// The ad panel starts one padding below row 3. For example, row 3 at 700 with height 242 and 15
// padding gives 957.
_props.get((Object)("panel_bottom_ad")).vw.setTop((int) (_props.get((Object)("panel_menu_row3")).vw.getTop()+_props.get((Object)("panel_menu_row3")).vw.getHeight()+Double.parseDouble(_padding)));
// The ad panel fills the rest of _height less one padding at the bottom, for example 1200 - 15 -
// 957 = 228. A small _height makes this value negative.
_props.get((Object)("panel_bottom_ad")).vw.setHeight((int) ((_height*1.0-Double.parseDouble(_padding))-(_props.get((Object)("panel_menu_row3")).vw.getTop()+_props.get((Object)("panel_menu_row3")).vw.getHeight()+Double.parseDouble(_padding))));
// imageview_wc_moreapps sits one padding from the top, with its right edge one padding short of
// _width_content_row.
_props.get((Object)("imageview_wc_moreapps")).vw.setTop((int) (Double.parseDouble(_padding)));
_props.get((Object)("imageview_wc_moreapps")).vw.setLeft((int) (Double.parseDouble(_width_content_row)-Double.parseDouble(_padding)-_props.get((Object)("imageview_wc_moreapps")).vw.getWidth()));
// imageview_bc_moreapps goes in the moreapps card's bottom-right corner, inset by one padding on
// both sides.
_props.get((Object)("imageview_bc_moreapps")).vw.setTop((int) (_props.get((Object)("panel_moreapps_back")).vw.getHeight()-Double.parseDouble(_padding)-_props.get((Object)("imageview_bc_moreapps")).vw.getHeight()));
_props.get((Object)("imageview_bc_moreapps")).vw.setLeft((int) (_props.get((Object)("panel_moreapps_back")).vw.getWidth()-Double.parseDouble(_padding)-_props.get((Object)("imageview_bc_moreapps")).vw.getWidth()));
}
}
