/*
 * After scaling all views, stretches lblstimuli to the screen height less 20*scale and puts the
 * closing quote image's bottom edge 10*scale above the screen bottom, for the single portrait
 * variant.
 */
package raldadex.mindgames.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_quotescreen_nomsg {
public static void LS_320x480_1 (BA ba, View thisView, LayoutValues previousHeight, Map map, Map<String, LayoutBuilder.ViewWrapperAndAnchor> map2, int width, int height, float scale) throws Exception{
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(map2);
  map2.get("lblstimuli").vw.setHeight((int)((height * 1.0) - scale * 20.0));
  map2.get("imgclosequote").vw.setTop((int)((height * 1.0) - scale*10.0-map2.get("imgclosequote").vw.getHeight()));
}
}
