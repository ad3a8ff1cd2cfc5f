/*
 * Gives the correct, dark-mode correct and incorrect images one square size and centres each of
 * them, so all three share the same bounds.
 */
package raldadex.mindgames.designerscripts;

import anywheresoftware.b4a.BA;

import java.util.Map;

public class LS_stimuli {

	public static void LS_general (anywheresoftware.b4a.BA ba, android.view.View parent, anywheresoftware.b4a.keywords.LayoutValues LV, Map Props,
				 Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
		anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
		String wid = BA.NumberToString((width*1d));
		String hei = BA.NumberToString((height*1d));
		// bSize starts at 155*scale and is capped at the shorter screen side less 100*scale, with
		// equal sides using the width; width 480, height 200, scale 1 give 100.
		String bSize = BA.NumberToString((155d*scale));
		if ((Double.parseDouble(wid)>Double.parseDouble(hei))) {
			if ((Double.parseDouble(hei)-100d*scale)<Double.parseDouble(bSize)) {
				bSize = BA.NumberToString((Double.parseDouble(hei)-100d*scale));
			}
		} else {
			if ((Double.parseDouble(wid)-100d*scale)<Double.parseDouble(bSize)) {
				bSize = BA.NumberToString((Double.parseDouble(wid)-100d*scale));
			}
		}
		// The 50*scale floor applies after the cap, so on very small screens it can exceed the
		// side minus the margin.
		if ((Double.parseDouble(bSize)<50d*scale)) {
			bSize = BA.NumberToString((50d*scale));
		}
		// The string bSize is parsed back at each use, and the int cast drops any fraction.
		views.get("correctimg_darkmode").vw.setWidth((int)(Double.parseDouble(bSize)));
		views.get("correctimg_darkmode").vw.setHeight((int)(Double.parseDouble(bSize)));
		// Centring reads the width just set and halves it with integer division; width 480 and
		// size 100 give left 240-50=190.
		views.get("correctimg_darkmode").vw.setLeft((int)((width*1d)/2d-views.get("correctimg_darkmode").vw.getWidth()/2));
		views.get("correctimg_darkmode").vw.setTop((int)((height*1d)/2d-views.get("correctimg_darkmode").vw.getHeight()/2));
		views.get("correctimg").vw.setWidth((int)(Double.parseDouble(bSize)));
		views.get("correctimg").vw.setHeight((int)(Double.parseDouble(bSize)));
		views.get("correctimg").vw.setLeft((int)((width*1d)/2d-views.get("correctimg").vw.getWidth()/2));
		views.get("correctimg").vw.setTop((int)((height*1d)/2d-views.get("correctimg").vw.getHeight()/2));
		views.get("incorrectimg").vw.setWidth((int)(Double.parseDouble(bSize)));
		views.get("incorrectimg").vw.setHeight((int)(Double.parseDouble(bSize)));
		views.get("incorrectimg").vw.setLeft((int)((width*1d)/2d-views.get("incorrectimg").vw.getWidth()/2));
		views.get("incorrectimg").vw.setTop((int)((height*1d)/2d-views.get("incorrectimg").vw.getHeight()/2));
	}

}
