/*
 * Places the how-to text and goal text labels, each under its title, with dividerpanel between the
 * two blocks. The 320x480 variant stacks the blocks vertically and splits the height 60/40 between
 * the two texts. The 480x320 variant puts them side by side in two columns and runs both texts to
 * the screen bottom. LS_general only scales all views.
 */
package raldadex.mindgames.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_howto_detail {

public static void LS_320x480_1(BA ba, android.view.View __V, LayoutValues LV, Map Params, Map<String, LayoutBuilder.ViewWrapperAndAnchor> map, int width, int height, float scale) throws Exception {
LayoutBuilder.setScaleRate(0.3);
String _str = "";
// With height 480, the how-to text is 288 tall and the goal text 192. The goal title sits 20*scale
// below the how-to text, and the divider sits 8*scale below it, in that gap. The goal text starts
// right under the goal title.
_str = BA.NumberToString(1d*height);
(map.get("lblhowtotext")).vw.setHeight((int)(0.6*Double.parseDouble(_str)));
(map.get("lblgoaltitle")).vw.setTop((int)((map.get("lblhowtotext")).vw.getTop()+(map.get("lblhowtotext")).vw.getHeight()+20d*scale));
(map.get("dividerpanel")).vw.setTop((int)((map.get("lblhowtotext")).vw.getTop()+(map.get("lblhowtotext")).vw.getHeight()+8d*scale));
(map.get("lblgoaltext")).vw.setTop((int)((map.get("lblgoaltitle")).vw.getTop()+(map.get("lblgoaltitle")).vw.getHeight()));
(map.get("lblgoaltext")).vw.setHeight((int)(0.4*Double.parseDouble(_str)));
(map.get("dividerpanel")).vw.setHeight((int)(1d*scale));
}
/**
 * The left column runs from 20*scale to 0.5*width and the right column from 0.6*width to width -
 * 20*scale. With width 800 and scale 1 that gives 20 to 400 and 480 to 780, and each text copies
 * its title's left and width.
 */
public static void LS_480x320_1(BA ba, android.view.View __V, LayoutValues LV, Map Params, Map<String, LayoutBuilder.ViewWrapperAndAnchor> map, int width, int height, float scale) throws Exception {
// The text heights are assigned several times, and only the last two assignments count. The how-to
// text runs from its own top to the screen bottom, and the goal text copies that height. The
// divider is centred in the gap between the columns, 440 in the example, using the width it had
// before the last line sets it to 1*scale.
LayoutBuilder.setScaleRate(0.3);
(map.get("lblhowtotitle")).vw.setLeft((int)(20d*scale));
(map.get("lblhowtotitle")).vw.setWidth((int)(0.5*width-20d*scale));
(map.get("lblgoaltitle")).vw.setLeft((int)(0.6*width));
(map.get("lblgoaltitle")).vw.setWidth((int)(1d*width-20d*scale-0.6*width));
(map.get("lblhowtotext")).vw.setLeft((int)((map.get("lblhowtotitle")).vw.getLeft()));
(map.get("lblhowtotext")).vw.setWidth((int)((map.get("lblhowtotitle")).vw.getLeft()+(map.get("lblhowtotitle")).vw.getWidth()-(map.get("lblhowtotitle")).vw.getLeft()));
(map.get("lblgoaltext")).vw.setLeft((int)((map.get("lblgoaltitle")).vw.getLeft()));
(map.get("lblgoaltext")).vw.setWidth((int)((map.get("lblgoaltitle")).vw.getLeft()+(map.get("lblgoaltitle")).vw.getWidth()-(map.get("lblgoaltitle")).vw.getLeft()));
(map.get("lblhowtotext")).vw.setHeight((int)(height*1d-((map.get("lblhowtotitle")).vw.getTop()+(map.get("lblhowtotitle")).vw.getHeight())));
(map.get("lblgoaltext")).vw.setHeight((int)(height*1d-((map.get("lblgoaltitle")).vw.getTop()+(map.get("lblgoaltitle")).vw.getHeight())));
(map.get("lblgoaltext")).vw.setHeight((int)(height*1d-((map.get("lblgoaltitle")).vw.getTop()+(map.get("lblgoaltitle")).vw.getHeight())));
(map.get("lblhowtotext")).vw.setHeight((int)(1d*height-(map.get("lblhowtotext")).vw.getTop()));
(map.get("lblgoaltext")).vw.setHeight((int)((map.get("lblhowtotext")).vw.getHeight()));
(map.get("dividerpanel")).vw.setLeft((int)((map.get("lblhowtotext")).vw.getLeft()+(map.get("lblhowtotext")).vw.getWidth()+((map.get("lblgoaltext")).vw.getLeft()-((map.get("lblhowtotext")).vw.getLeft()+(map.get("lblhowtotext")).vw.getWidth()))/2.0-(map.get("dividerpanel")).vw.getWidth()/2));
(map.get("dividerpanel")).vw.setWidth((int)(1d*scale));
}
public static void LS_general(BA ba, android.view.View __V, LayoutValues LV, Map Params, Map<String, LayoutBuilder.ViewWrapperAndAnchor> map, int width, int height, float scale) throws Exception {
LayoutBuilder.setScaleRate(0.3);
// This variant only rescales every view, with no per-view rules.
LayoutBuilder.scaleAll(map);
}
}
