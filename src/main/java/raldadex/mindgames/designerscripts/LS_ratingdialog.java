/*
 * Sets a 0.3 scale rate and then scales every view in the map with it. No view is sized or
 * positioned individually afterwards.
 */
package raldadex.mindgames.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_ratingdialog {
public static void LS_general (BA ba, View thisView, LayoutValues previousHeight, Map map, Map<String, LayoutBuilder.ViewWrapperAndAnchor> map2, int width, int height, float scale) throws Exception{
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(map2);
}
}
