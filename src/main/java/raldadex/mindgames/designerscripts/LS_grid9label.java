/*
 * Sizes and places nine views, ps1 to ps9, as a three-by-three grid. The grid fills the screen
 * width and the height left over after the view lblmsg, with equal margins of 10*scale. Each cell
 * gets the same width and height. Each column is placed from the left edge and width of the cell
 * to its left, and each row from the top and height of the row above. Because of this chaining, a
 * cell must be sized before the cell to its right or the row below reads it. The top of ps1 is
 * never set, so the grid starts wherever ps1 already sits.
 */
package raldadex.mindgames.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_grid9label {

public static void LS_general(BA ba, android.view.View __V, LayoutValues LV, Map Params, Map<String, LayoutBuilder.ViewWrapperAndAnchor> map, int width, int height, float scale) throws Exception {
LayoutBuilder.setScaleRate(0.3);
// Sizes are kept as strings via BA.NumberToString and parsed back with Double.parseDouble at each
// use, so every read goes through a double.
String _flama = "";
String _flamaheight = "";
String _margin = "";
// Four margins are reserved on each axis: one before the first column and one after each column,
// and likewise for rows.
_margin = BA.NumberToString(10d*scale);
// Cell width is the width left after the four margins, split three ways; with width 1080 and scale
// 3 the margin is 30 and the cell width (1080-120)/3 = 320, giving lefts 30, 380 and 730 and a
// right gap of 30.
_flama = BA.NumberToString((1d*width-4d*Double.parseDouble(_margin))/3);
// lblmsg's current height is subtracted before splitting, so lblmsg must already have its final
// height; with height 1920, lblmsg 200 and margin 30 this is 1600/3 = 533.33, cut to 533 by the
// int casts below.
_flamaheight = BA.NumberToString((1d*height-(map.get("lblmsg")).vw.getHeight()-4d*Double.parseDouble(_margin))/3);
(map.get("ps1")).vw.setWidth((int)(Double.parseDouble(_flama)));
(map.get("ps1")).vw.setHeight((int)(Double.parseDouble(_flamaheight)));
(map.get("ps1")).vw.setLeft((int)(Double.parseDouble(_margin)));
(map.get("ps2")).vw.setWidth((int)(Double.parseDouble(_flama)));
(map.get("ps2")).vw.setHeight((int)(Double.parseDouble(_flamaheight)));
(map.get("ps2")).vw.setLeft((int)(Double.parseDouble(_margin)+(map.get("ps1")).vw.getLeft()+(map.get("ps1")).vw.getWidth()));
(map.get("ps3")).vw.setWidth((int)(Double.parseDouble(_flama)));
(map.get("ps3")).vw.setHeight((int)(Double.parseDouble(_flamaheight)));
(map.get("ps3")).vw.setLeft((int)(Double.parseDouble(_margin)+(map.get("ps2")).vw.getLeft()+(map.get("ps2")).vw.getWidth()));
(map.get("ps4")).vw.setWidth((int)(Double.parseDouble(_flama)));
(map.get("ps4")).vw.setHeight((int)(Double.parseDouble(_flamaheight)));
(map.get("ps4")).vw.setLeft((int)(Double.parseDouble(_margin)));
(map.get("ps5")).vw.setWidth((int)(Double.parseDouble(_flama)));
(map.get("ps5")).vw.setHeight((int)(Double.parseDouble(_flamaheight)));
(map.get("ps5")).vw.setLeft((int)(Double.parseDouble(_margin)+(map.get("ps4")).vw.getLeft()+(map.get("ps4")).vw.getWidth()));
(map.get("ps6")).vw.setWidth((int)(Double.parseDouble(_flama)));
(map.get("ps6")).vw.setHeight((int)(Double.parseDouble(_flamaheight)));
(map.get("ps6")).vw.setLeft((int)(Double.parseDouble(_margin)+(map.get("ps5")).vw.getLeft()+(map.get("ps5")).vw.getWidth()));
(map.get("ps4")).vw.setTop((int)((map.get("ps1")).vw.getTop()+(map.get("ps1")).vw.getHeight()+Double.parseDouble(_margin)));
(map.get("ps5")).vw.setTop((int)((map.get("ps1")).vw.getTop()+(map.get("ps1")).vw.getHeight()+Double.parseDouble(_margin)));
(map.get("ps6")).vw.setTop((int)((map.get("ps1")).vw.getTop()+(map.get("ps1")).vw.getHeight()+Double.parseDouble(_margin)));
(map.get("ps7")).vw.setWidth((int)(Double.parseDouble(_flama)));
(map.get("ps7")).vw.setHeight((int)(Double.parseDouble(_flamaheight)));
(map.get("ps7")).vw.setLeft((int)(Double.parseDouble(_margin)));
(map.get("ps8")).vw.setWidth((int)(Double.parseDouble(_flama)));
(map.get("ps8")).vw.setHeight((int)(Double.parseDouble(_flamaheight)));
(map.get("ps8")).vw.setLeft((int)(Double.parseDouble(_margin)+(map.get("ps7")).vw.getLeft()+(map.get("ps7")).vw.getWidth()));
(map.get("ps9")).vw.setWidth((int)(Double.parseDouble(_flama)));
(map.get("ps9")).vw.setHeight((int)(Double.parseDouble(_flamaheight)));
(map.get("ps9")).vw.setLeft((int)(Double.parseDouble(_margin)+(map.get("ps8")).vw.getLeft()+(map.get("ps8")).vw.getWidth()));
(map.get("ps7")).vw.setTop((int)((map.get("ps4")).vw.getTop()+(map.get("ps4")).vw.getHeight()+Double.parseDouble(_margin)));
(map.get("ps8")).vw.setTop((int)((map.get("ps4")).vw.getTop()+(map.get("ps4")).vw.getHeight()+Double.parseDouble(_margin)));
(map.get("ps9")).vw.setTop((int)((map.get("ps4")).vw.getTop()+(map.get("ps4")).vw.getHeight()+Double.parseDouble(_margin)));
}
}
