/*
 * Lays out a one-line math problem as a row: the top number, an operator inside panel1, the bottom
 * number, an equals sign and the answer. Each view gets a fixed fraction of the width, and then
 * the holder panel is centered vertically.
 */
package raldadex.mindgames.designerscripts;

public class LS_mathflow {
	public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View activity, anywheresoftware.b4a.keywords.LayoutValues LV, java.util.Map parameters, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception
{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
views.get("lbltopnum").vw.setWidth((int)(0.2*width));
views.get("panel1").vw.setWidth((int)(0.16*width));
views.get("lbloperator").vw.setWidth((int)(0.16*width-10.0*scale));
views.get("lblbottomnum").vw.setWidth(views.get("lbltopnum").vw.getWidth());
views.get("lbleq").vw.setWidth(views.get("lbltopnum").vw.getWidth());
views.get("lblanswer").vw.setWidth(views.get("lbltopnum").vw.getWidth());
views.get("lbltopnum").vw.setLeft((int)(0*width/100));
views.get("panel1").vw.setLeft((int)(0.22*width));
// With width 400 and scale 1, the top number spans 0–80 and panel1 spans 88–152. The operator
// spans 93–147, 5 inside each side of panel1. The bottom number spans 160–240, the equals sign
// 240–320 and the answer 320–400.
views.get("lbloperator").vw.setLeft((int)(0.22*width+scale*5.0));
views.get("lblbottomnum").vw.setLeft((int)(0.4*width));
views.get("lbleq").vw.setLeft((int)(0.6*width));
views.get("lblanswer").vw.setLeft((int)(width*0.8));
views.get("mathproblemholderpanel").vw.setTop((int)(height*0.5-views.get("mathproblemholderpanel").vw.getHeight()/2));
}
}
