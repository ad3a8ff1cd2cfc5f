/*
 * Centres continuebutton horizontally at about half the screen width, and pins panel2 to the
 * top-left corner at full width.
 */
package raldadex.mindgames.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_howto {

public static void LS_general(BA ba, android.view.View __V, LayoutValues LV, Map Params, Map<String, LayoutBuilder.ViewWrapperAndAnchor> map, int width, int height, float scale) throws Exception {
LayoutBuilder.setScaleRate(0.3);
String _namonw = "";
// Button width is width*0.5 - 15*scale; its left is width/2 minus half that width, using integer
// division of getWidth(). howtotextlbl's height ends 10*scale above panel1's current top.
_namonw = "continuebutton";
(map.get(_namonw)).vw.setWidth((int)(width*0.5-15d*scale));
(map.get(_namonw)).vw.setLeft((int)(width*0.5-(map.get(_namonw)).vw.getWidth()/2));
(map.get("panel2")).vw.setTop((int)(0));
(map.get("panel2")).vw.setLeft((int)(0));
(map.get("panel2")).vw.setWidth((int)(width*1d));
(map.get("howtotextlbl")).vw.setHeight((int)((map.get("panel1")).vw.getTop()-10d*scale));
}
}
