/*
 * Sizes the splash title and motto labels as fractions of the screen height. It stacks them so the
 * title's bottom meets the motto's top at one line: half the height in portrait, 40% in landscape.
 */
package raldadex.mindgames.designerscripts;

import java.util.Map;

public class LS_splash {

	public static void LS_320x480_1 (anywheresoftware.b4a.BA ba, android.view.View parent, anywheresoftware.b4a.keywords.LayoutValues LV, Map Props,
				 Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
		anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
		views.get("apptitlelabel").vw.setHeight((int)(height*.18d));
		views.get("appmotolabel").vw.setHeight((int)(height*.12d));
		// The title's top comes from its new height, so the height must be set first; height 480
		// gives a title height of 86, a top of 154, and the motto at 240.
		views.get("apptitlelabel").vw.setTop((int)((height*.5d)-views.get("apptitlelabel").vw.getHeight()));
		views.get("appmotolabel").vw.setTop((int)(height*.5d));
	}

	public static void LS_480x320_1 (anywheresoftware.b4a.BA ba, android.view.View parent, anywheresoftware.b4a.keywords.LayoutValues LV, Map Props,
				 Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
		anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
		views.get("apptitlelabel").vw.setHeight((int)(height*.16d));
		views.get("appmotolabel").vw.setHeight((int)(height*.1d));
		views.get("apptitlelabel").vw.setTop((int)((height*.4d)-views.get("apptitlelabel").vw.getHeight()));
		views.get("appmotolabel").vw.setTop((int)(height*.4d));
	}

}
