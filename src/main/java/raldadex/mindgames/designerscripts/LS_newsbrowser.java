/*
 * Stretches the web view from its own top down to the bottom and across the full width, and pins
 * two icons at fixed distances from the right edge.
 */
package raldadex.mindgames.designerscripts;

import java.util.Map;

public class LS_newsbrowser {

	public LS_newsbrowser() {
	}
    public static void LS_general(anywheresoftware.b4a.BA ba,android.view.View v,anywheresoftware.b4a.keywords.LayoutValues lv,java.util.Map variantName,Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views,int width,int height,float scale) throws Exception{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.30);
views.get("webview1").vw.setHeight((int)((height*1.0)-views.get("webview1").vw.getTop()));
views.get("webview1").vw.setWidth((int)((width*1.0)));
views.get("imagebrowser").vw.setLeft((int)((width*1.0)-(20d*scale)-views.get("imagebrowser").vw.getWidth()));
// The share icon's right edge sits 84*scale from the right, to the left of the browser icon at
// 20*scale.
views.get("imageshare").vw.setLeft((int)((width*1.0)-(84d*scale)-views.get("imageshare").vw.getWidth()));
    }
}
