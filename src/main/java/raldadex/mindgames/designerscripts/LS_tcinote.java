/*
 * Scales every view in the layout at a 0.3 scale rate, setting the rate before calling scaleAll so
 * that the scaling uses it.
 */
package raldadex.mindgames.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_tcinote{

public static void LS_general (BA ba, View _activity, LayoutValues _lv, Map _vaw, Map<String,LayoutBuilder.ViewWrapperAndAnchor> _views, int _width, int _height, float _scale) throws Exception {
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(_views);
}
}
