/*
 * Places the same row of math-problem views with the same widths and left edges, given as
 * fractions of the width. Instead of moving a holder panel, it centers each view vertically on its
 * own.
 */
package raldadex.mindgames.designerscripts;

public class LS_mathoperations {
	public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View activity, anywheresoftware.b4a.keywords.LayoutValues LV, java.util.Map parameters, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception
{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
views.get("lbltopnum").vw.setWidth((int)(0.2*width));
views.get("panel1").vw.setWidth((int)(0.16*width));
// The operator is 10*scale narrower than panel1 and starts 5*scale to its right, so it is inset
// 5*scale on both sides. At width 500 and scale 2, panel1 spans 110–190 and the operator spans
// 120–180.
views.get("lbloperator").vw.setWidth((int)(0.16*width-10.0*scale));
views.get("lblbottomnum").vw.setWidth(views.get("lbltopnum").vw.getWidth());
views.get("lbleq").vw.setWidth(views.get("lbltopnum").vw.getWidth());
views.get("lblanswer").vw.setWidth(views.get("lbltopnum").vw.getWidth());
views.get("lbltopnum").vw.setLeft((int)(0*width/100));
views.get("panel1").vw.setLeft((int)(0.22*width));
views.get("lbloperator").vw.setLeft((int)(0.22*width+scale*5.0));
views.get("lblbottomnum").vw.setLeft((int)(0.4*width));
views.get("lbleq").vw.setLeft((int)(0.6*width));
views.get("lblanswer").vw.setLeft((int)(width*0.8));
// Each top is half the height minus half the view's own height, so views of different heights
// share one center line. At height 320, a 60-tall label gets top 130.
views.get("lbltopnum").vw.setTop((int)(height*0.5-views.get("lbltopnum").vw.getHeight()/2));
views.get("panel1").vw.setTop((int)(height*0.5-views.get("panel1").vw.getHeight()/2));
views.get("lbloperator").vw.setTop((int)(height*0.5-views.get("lbloperator").vw.getHeight()/2));
views.get("lblbottomnum").vw.setTop((int)(height*0.5-views.get("lblbottomnum").vw.getHeight()/2));
views.get("lbleq").vw.setTop((int)(height*0.5-views.get("lbleq").vw.getHeight()/2));
views.get("lblanswer").vw.setTop((int)(height*0.5-views.get("lblanswer").vw.getHeight()/2));
}
}
