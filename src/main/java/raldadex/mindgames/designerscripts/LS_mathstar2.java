/*
 * Stacks a math problem vertically: the top number, then the bottom number with the operator at
 * the same top, then panel1, then the answer. Each number and operator row is 30% of the height.
 */
package raldadex.mindgames.designerscripts;

public class LS_mathstar2 {
	public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View activity, anywheresoftware.b4a.keywords.LayoutValues LV, java.util.Map parameters, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception
{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
views.get("lbltopnum").vw.setHeight((int)(height*0.3));
views.get("lbloperator").vw.setHeight((int)(height*0.3));
views.get("lblbottomnum").vw.setHeight((int)(height*0.3));
views.get("lblanswer").vw.setHeight((int)(height*0.3));
// Heights are set first because each top is taken from the bottom edge of the view above. At
// height 600, with the top number at T, the bottom number starts at T+180 and panel1 at T+360.
views.get("lblbottomnum").vw.setTop((int)(views.get("lbltopnum").vw.getTop()+views.get("lbltopnum").vw.getHeight()));
views.get("lbloperator").vw.setTop((int)(views.get("lbltopnum").vw.getTop()+views.get("lbltopnum").vw.getHeight()));
views.get("panel1").vw.setTop((int)(views.get("lblbottomnum").vw.getTop()+views.get("lblbottomnum").vw.getHeight()));
views.get("lblanswer").vw.setTop((int)(views.get("panel1").vw.getTop()+views.get("panel1").vw.getHeight()));
}
}
