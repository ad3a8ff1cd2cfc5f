/*
 * After scaling all views, sizes pnlstimuli as a square and centres it horizontally, placing it a
 * little below the vertical centre.
 */
package raldadex.mindgames.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_recogitem {
public static void LS_general (BA ba, View thisView, LayoutValues previousHeight, Map map, Map<String, LayoutBuilder.ViewWrapperAndAnchor> map2, int width, int height, float scale) throws Exception{
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(map2);
  String s = "";
  String s1 = "";
  // The side is the smaller of 70% of the height and 70% of the width, and the top works out to
  // height/2 - side/2 + lblmsg height/2. For 320x480 with a 40-high lblmsg, the side is 224, the
  // top 148 and the left 48.
  s = BA.NumberToString(((height * 1.0)*0.7));
  s1 = BA.NumberToString(0.7*(width * 1.0));
  if (Double.parseDouble(s)>Double.parseDouble(s1)) {
  s = s1;
  }
  map2.get("pnlstimuli").vw.setWidth((int)(Double.parseDouble(s)));
  map2.get("pnlstimuli").vw.setHeight((int)(Double.parseDouble(s)));
  map2.get("pnlstimuli").vw.setTop((int)(((height * 1.0)-map2.get("lblmsg").vw.getHeight())/2.0-(Double.parseDouble(s)/2.0-map2.get("lblmsg").vw.getHeight())));
  // the half width is an integer division
  map2.get("pnlstimuli").vw.setLeft((int)((width * 1.0)*0.5-(double)(map2.get("pnlstimuli").vw.getWidth()/2)));
}
}
