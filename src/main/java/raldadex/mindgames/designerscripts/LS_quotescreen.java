/*
 * Scales all views, then centres lblstimuli vertically and hangs two quote images on it: the
 * opening one at the left margin with its bottom on the label's top, and the closing one at the
 * right margin with its top on the label's bottom.
 */
package raldadex.mindgames.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_quotescreen {
public static void LS_general (BA ba, View thisView, LayoutValues previousHeight, Map map, Map<String, LayoutBuilder.ViewWrapperAndAnchor> map2, int width, int height, float scale) throws Exception{
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(map2);
  // the half height is an integer division
  map2.get("lblstimuli").vw.setTop((int)((height * 0.5)-(double)(map2.get("lblstimuli").vw.getHeight()/2)));
  // Both quotes read the label's final top, so the label must be placed first. Each quote sits
  // 10*scale in from its side.
  map2.get("imgopenquote").vw.setLeft((int)(scale*10.0));
  map2.get("imgopenquote").vw.setTop((int)(map2.get("lblstimuli").vw.getTop()-map2.get("imgopenquote").vw.getHeight()));
  map2.get("imgclosequote").vw.setLeft((int)((width * 1.0)-scale*10.0-map2.get("imgclosequote").vw.getWidth()));
  map2.get("imgclosequote").vw.setTop((int)(map2.get("lblstimuli").vw.getTop()+map2.get("lblstimuli").vw.getHeight()));
}
}
