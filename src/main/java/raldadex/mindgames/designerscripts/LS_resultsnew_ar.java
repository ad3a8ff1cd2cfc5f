/*
 * Uses the same wide-screen arrangement as the results layout, but the game title sits to the
 * right of imggame instead of to its left. The title is then pinned above the bottom panel, and
 * only that panel is scaled.
 */
package raldadex.mindgames.designerscripts;

public class LS_resultsnew_ar{
public static void LS_general (anywheresoftware.b4a.BA ba, android.view.View parent, anywheresoftware.b4a.keywords.LayoutValues LV, 
        java.util.Map _nameboundstodesignervalues, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> _views, 
        int _width, int _height, float _scale) throws Exception{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate((double) (.3));
// more wide than tall
if (_width*1>_height*1) { 
_views.get("pnlbottom").vw.setTop((int) (_height*.25));
_views.get("lblresults").vw.setTop((int) (_views.get("pnlbottom").vw.getTop()+_views.get("pnlbottom").vw.getHeight()));
// The title spans from imggame's right edge to the screen's right edge: at width 800, with imggame
// at 20 and 100 wide, it gets left 120 and width 680.
_views.get("lblgametitle").vw.setWidth((int) (_width-(_views.get("imggame").vw.getLeft()+_views.get("imggame").vw.getWidth())));
_views.get("lblgametitle").vw.setHeight((int) (_height*.25-_views.get("lblgametitle").vw.getTop()));
_views.get("lblgametitle").vw.setLeft((int) (_views.get("imggame").vw.getLeft()+_views.get("imggame").vw.getWidth()));
 };
_views.get("lblgametitle").vw.setTop((int) (0));
_views.get("lblgametitle").vw.setHeight((int) (_views.get("pnlbottom").vw.getTop()-0));
anywheresoftware.b4a.keywords.LayoutBuilder.scaleView(_views.get("pnlbottom"));
return;
}
}
