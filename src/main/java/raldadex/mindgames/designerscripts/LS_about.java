/*
 * Scales every view, then makes button1 and button2 each 45% of the screen width and places
 * button2 so its right gap equals button1's left gap; e.g. width 480 and button1 left 12 give
 * widths 216 and button2 left 480-12-216 = 252.
 */
package raldadex.mindgames.designerscripts;

public class LS_about {

	

public static void LS_general (anywheresoftware.b4a.BA ba, android.view.View parent, anywheresoftware.b4a.keywords.LayoutValues values, java.util.Map extras, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{ 
    anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.300);
    anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
    views.get("button1").vw.setWidth((int)((0.45 * width)));
    views.get("button2").vw.setWidth((int)((0.45 * width)));
    views.get("button2").vw.setLeft((int)((1.0 * width - views.get("button1").vw.getLeft() - views.get("button2").vw.getWidth())));

}
}
