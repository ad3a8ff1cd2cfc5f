/*
 * When the screen is wider than tall, moves the bottom panel to a quarter of the height, puts the
 * results label under it and fits the title to the left of imggame. It then scales every view,
 * including these.
 */
package raldadex.mindgames.designerscripts;

public class LS_resultsraw{
public static void LS_general (anywheresoftware.b4a.BA ba, android.view.View parent, anywheresoftware.b4a.keywords.LayoutValues LV, 
        java.util.Map _nameboundstodesignervalues, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> _views, 
        int _width, int _height, float _scale) throws Exception{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate((double) (.3));
// more wide than tall
if (_width*1>_height*1) { 
_views.get("pnlbottom").vw.setTop((int) (_height*.25));
_views.get("lblresults").vw.setTop((int) (_views.get("pnlbottom").vw.getTop()+_views.get("pnlbottom").vw.getHeight()));
_views.get("lblgametitle").vw.setWidth((int) (_views.get("imggame").vw.getLeft()-_views.get("lblgametitle").vw.getLeft()));
_views.get("lblgametitle").vw.setHeight((int) (_height*.25-_views.get("lblgametitle").vw.getTop()));
 };
// Runs after the branch, so the views moved above are scaled along with the rest.
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(_views);
return;
}
}
