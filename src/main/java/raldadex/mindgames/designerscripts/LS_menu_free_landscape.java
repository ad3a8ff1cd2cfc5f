/*
 * Applies the landscape layout by setting the scale rate to 0.3 and scaling the views in the map.
 */
package raldadex.mindgames.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_menu_free_landscape {

	public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views,
			int width, int height, float scale) {
		//Defining scales
		LayoutBuilder.setScaleRate(0.3d);
		LayoutBuilder.scaleAll(views);
	}

}
