/*
 * Sets the scale rate and hands all views to the layout builder for uniform scaling; no view is
 * placed individually.
 */
package raldadex.mindgames.designerscripts;

import java.util.Map;

public class LS_onebutton {

	public LS_onebutton() {
	}
    public static void LS_general(anywheresoftware.b4a.BA ba,android.view.View v,anywheresoftware.b4a.keywords.LayoutValues lv,java.util.Map variantName,Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views,int width,int height,float scale) throws Exception{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.30);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
    }
}
