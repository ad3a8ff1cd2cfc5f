/*
 * Narrows edittextyob when its right edge passes panelaccountform's right edge so that it ends
 * 10*scale inside the panel; e.g. panel right 400, field left 300, scale 2 give width 80.
 * Otherwise the field is left as it is.
 */
package raldadex.mindgames.designerscripts;

public class LS_account_create_new_form_with_username2 {

	
public static void LS_general (anywheresoftware.b4a.BA ba, android.view.View parent, anywheresoftware.b4a.keywords.LayoutValues values, java.util.Map extras, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{ 
    anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.300);
    if ((views.get("edittextyob").vw.getLeft() + views.get("edittextyob").vw.getWidth()) > (views.get("panelaccountform").vw.getLeft() + views.get("panelaccountform").vw.getWidth())){
            views.get("edittextyob").vw.setWidth((int)((views.get("panelaccountform").vw.getLeft() + views.get("panelaccountform").vw.getWidth() - views.get("edittextyob").vw.getLeft() - (10d * scale))));
    }
}
}
