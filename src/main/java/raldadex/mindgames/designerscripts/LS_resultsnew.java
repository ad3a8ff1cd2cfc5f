/*
 * Rearranges the results screen when it is wider than tall, then pins the game title to the top
 * above the bottom panel. Only that panel is scaled.
 */
package raldadex.mindgames.designerscripts;

public class LS_resultsnew{
public static void LS_general (anywheresoftware.b4a.BA ba, android.view.View parent, anywheresoftware.b4a.keywords.LayoutValues LV, 
        java.util.Map _nameboundstodesignervalues, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> _views, 
        int _width, int _height, float _scale) throws Exception{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate((double) (.3));
// more wide than tall
if (_width*1>_height*1) { 
// For example, 800x480 puts pnlbottom at 120, lblresults just below the panel's bottom, and ends
// the title's width at imggame's left.
_views.get("pnlbottom").vw.setTop((int) (_height*.25));
_views.get("lblresults").vw.setTop((int) (_views.get("pnlbottom").vw.getTop()+_views.get("pnlbottom").vw.getHeight()));
_views.get("lblgametitle").vw.setWidth((int) (_views.get("imggame").vw.getLeft()-_views.get("lblgametitle").vw.getLeft()));
_views.get("lblgametitle").vw.setHeight((int) (_height*.25-_views.get("lblgametitle").vw.getTop()));
 };
_views.get("lblgametitle").vw.setTop((int) (0));
// Runs in every case and replaces any height set above, so the title fills from 0 down to
// pnlbottom's top.
_views.get("lblgametitle").vw.setHeight((int) (_views.get("pnlbottom").vw.getTop()-0));
anywheresoftware.b4a.keywords.LayoutBuilder.scaleView(_views.get("pnlbottom"));
return;
}
}
