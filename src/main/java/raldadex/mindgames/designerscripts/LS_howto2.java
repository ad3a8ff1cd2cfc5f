/*
 * Lays out the game header screen for several screen variants. In each variant pnltop holds the
 * game title, back button and game image. scrollview1 fills the height below pnltop, and
 * linetopdivider is pinned to the top of scrollview1. Steps in each variant read the sizes that
 * earlier steps set, so the order of the statements matters. LS_general scales all views and
 * stretches the divider across the screen.
 */
package raldadex.mindgames.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_howto2 {

public static void LS_320x480_1(BA ba, android.view.View __V, LayoutValues LV, Map Params, Map<String, LayoutBuilder.ViewWrapperAndAnchor> map, int width, int height, float scale) throws Exception {
LayoutBuilder.setScaleRate(0.3);
String _namonw = "";
_namonw = "pnltop";
(map.get(_namonw)).vw.setHeight((int)(height*0.4));
// The scroll view starts 30*scale above pnltop's bottom edge, so the two overlap, and it runs to
// the bottom of the screen; with height 800, scale 2 and pnltop at top 0, pnltop is 320 tall and
// the scroll view runs from 260 with height 540.
_namonw = "scrollview1";
(map.get(_namonw)).vw.setTop((int)((map.get("pnltop")).vw.getTop()+(map.get("pnltop")).vw.getHeight()-30d*scale));
(map.get(_namonw)).vw.setHeight((int)(1d*height-((map.get("pnltop")).vw.getTop()+(map.get("pnltop")).vw.getHeight()-30d*scale)));
// When the button is clamped, it is stretched to span from 0 down to the scroll view's top. The
// title then takes the span from 0 to the button's bottom, so it must come after the clamp.
_namonw = "backswiftbutton";
// keep the back button above the scroll view
if (((map.get(_namonw)).vw.getTop()+(map.get(_namonw)).vw.getHeight())>(map.get("scrollview1")).vw.getTop()) {
(map.get(_namonw)).vw.setTop((int)(0));
(map.get(_namonw)).vw.setHeight((int)((map.get("scrollview1")).vw.getTop()-0));
 };
(map.get("lblgametitle")).vw.setTop((int)(0));
(map.get("lblgametitle")).vw.setHeight((int)((map.get("backswiftbutton")).vw.getTop()+(map.get("backswiftbutton")).vw.getHeight()-0));
// The image height is capped at 0.65 of pnltop's width, otherwise it fills pnltop's height; e.g.
// pnltop 480 wide and 320 tall gives 320 >= 312, so 312. The image is then bottom-aligned in
// pnltop and flush with the right screen edge.
if ((map.get("pnltop")).vw.getHeight()>=(map.get("pnltop")).vw.getWidth()*0.65) { 
(map.get("imggame")).vw.setHeight((int)(0.65*(map.get("pnltop")).vw.getWidth()));
 }else {
(map.get("imggame")).vw.setHeight((int)((map.get("pnltop")).vw.getHeight()));
 };
(map.get("imggame")).vw.setTop((int)((map.get("pnltop")).vw.getTop()+(map.get("pnltop")).vw.getHeight()-(map.get("imggame")).vw.getHeight()));
(map.get("imggame")).vw.setLeft((int)(1d*width-(map.get("imggame")).vw.getWidth()));
(map.get("linetopdivider")).vw.setTop((int)((map.get("scrollview1")).vw.getTop()));
}
/**
 * In this variant scrollview1 starts exactly at pnltop's bottom edge, with no overlap, and fills
 * to the screen bottom. The divider follows its top.
 */
public static void LS_480x320_1(BA ba, android.view.View __V, LayoutValues LV, Map Params, Map<String, LayoutBuilder.ViewWrapperAndAnchor> map, int width, int height, float scale) throws Exception {
LayoutBuilder.setScaleRate(0.3);
String _namonw = "";
_namonw = "scrollview1";
(map.get(_namonw)).vw.setTop((int)((map.get("pnltop")).vw.getTop()+(map.get("pnltop")).vw.getHeight()));
(map.get(_namonw)).vw.setHeight((int)(1d*height-((map.get("pnltop")).vw.getTop()+(map.get("pnltop")).vw.getHeight())));
(map.get("linetopdivider")).vw.setTop((int)((map.get("scrollview1")).vw.getTop()));
}
/**
 * Same steps as LS_320x480_1, except for three changes. The title copies the button's top and
 * height, the image always takes pnltop's full height, and the divider is 1*scale thick.
 */
public static void LS_1280x800_1(BA ba, android.view.View __V, LayoutValues LV, Map Params, Map<String, LayoutBuilder.ViewWrapperAndAnchor> map, int width, int height, float scale) throws Exception {
LayoutBuilder.setScaleRate(0.3);
String _namonw = "";
_namonw = "pnltop";
(map.get(_namonw)).vw.setHeight((int)(height*0.4));
_namonw = "scrollview1";
(map.get(_namonw)).vw.setTop((int)((map.get("pnltop")).vw.getTop()+(map.get("pnltop")).vw.getHeight()-30d*scale));
(map.get(_namonw)).vw.setHeight((int)(1d*height-((map.get("pnltop")).vw.getTop()+(map.get("pnltop")).vw.getHeight()-30d*scale)));
_namonw = "backswiftbutton";
// keep the back button above the scroll view
if (((map.get(_namonw)).vw.getTop()+(map.get(_namonw)).vw.getHeight())>(map.get("scrollview1")).vw.getTop()) {
(map.get(_namonw)).vw.setTop((int)(0));
(map.get(_namonw)).vw.setHeight((int)((map.get("scrollview1")).vw.getTop()-0));
 };
(map.get("lblgametitle")).vw.setTop((int)((map.get("backswiftbutton")).vw.getTop()));
(map.get("lblgametitle")).vw.setHeight((int)((map.get("backswiftbutton")).vw.getTop()+(map.get("backswiftbutton")).vw.getHeight()-(map.get("backswiftbutton")).vw.getTop()));
(map.get("imggame")).vw.setHeight((int)((map.get("pnltop")).vw.getHeight()));
(map.get("imggame")).vw.setTop((int)((map.get("pnltop")).vw.getTop()+(map.get("pnltop")).vw.getHeight()-(map.get("imggame")).vw.getHeight()));
(map.get("imggame")).vw.setLeft((int)(1d*width-(map.get("imggame")).vw.getWidth()));
(map.get("linetopdivider")).vw.setTop((int)((map.get("scrollview1")).vw.getTop()));
(map.get("linetopdivider")).vw.setHeight((int)(1d*scale));
}
public static void LS_general(BA ba, android.view.View __V, LayoutValues LV, Map Params, Map<String, LayoutBuilder.ViewWrapperAndAnchor> map, int width, int height, float scale) throws Exception {
LayoutBuilder.setScaleRate(0.3);
// The divider is set after scaleAll, so its 2*scale height, left of 0 and full width are applied
// to the scaled layout.
LayoutBuilder.scaleAll(map);
(map.get("linetopdivider")).vw.setHeight((int)(2*scale));
(map.get("linetopdivider")).vw.setLeft((int)(0));
(map.get("linetopdivider")).vw.setWidth((int)(1d*width));
}
}
