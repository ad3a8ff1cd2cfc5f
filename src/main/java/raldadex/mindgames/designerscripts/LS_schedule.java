/*
 * Scales all views, then centres the schedule holder panel on the screen, keeping its top on
 * screen when the panel is taller than the screen.
 */
package raldadex.mindgames.designerscripts;

public class LS_schedule{
public static void LS_general (anywheresoftware.b4a.BA ba, android.view.View parent, anywheresoftware.b4a.keywords.LayoutValues LV, 
        java.util.Map _nameboundstodesignervalues, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> _views, 
        int _width, int _height, float _scale) throws Exception{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate((double) (.3));
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(_views);
// center holder panel
_views.get("scheduleholderpanel").vw.setLeft((int) (_width*.5-_views.get("scheduleholderpanel").vw.getWidth()/2));
_views.get("scheduleholderpanel").vw.setTop((int) (_height*.5-_views.get("scheduleholderpanel").vw.getHeight()/2));
// A panel taller than the screen gets a negative top; for example, height 480 and panel height 600
// give -60, which is replaced by 10*scale.
if (_views.get("scheduleholderpanel").vw.getTop()<0) { 
_views.get("scheduleholderpanel").vw.setTop((int) (_scale*10.0));
 };
return;
}
}
