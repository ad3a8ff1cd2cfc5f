/*
 * Lays out the settings test screen; the 320x480 variant sets the scale rate and reads
 * settingsformpanel's width without changing any view, and the general variant scales all views in
 * the map.
 */
package raldadex.mindgames.designerscripts;

import anywheresoftware.b4a.BA;

import java.util.Map;

public class LS_settings_test {

	public static void LS_320x480_1 (anywheresoftware.b4a.BA ba, android.view.View parent, anywheresoftware.b4a.keywords.LayoutValues LV, Map Props,
				 Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
		anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
		BA.NumberToString(views.get("settingsformpanel").vw.getWidth());
	}

	/**
	 * The rate must be set before scaleAll runs so that all views scale by 0.3.
	 */
	public static void LS_general (anywheresoftware.b4a.BA ba, android.view.View parent, anywheresoftware.b4a.keywords.LayoutValues LV, Map Props,
				 Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
		anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
		anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
	}

}
