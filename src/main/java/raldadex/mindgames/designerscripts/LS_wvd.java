/*
 * Scales every view in _dctanchors through the layout builder's scaleAll after setting the
 * builder's scale rate to 0.3. No view is positioned or sized explicitly.
 */
package raldadex.mindgames.designerscripts;

import anywheresoftware.b4a.BA;

public class LS_wvd
{

public static void LS_general (BA _ba, android.view.View _activity,anywheresoftware.b4a.keywords.LayoutValues _lv, java.util.Map _dctviews, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> _dctanchors, int _w, int _h, float _scale) throws Exception{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
 //BA.debugLine="LayoutBuilder.ScaleAll(DctAnchors)";
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(_dctanchors);
}
}
