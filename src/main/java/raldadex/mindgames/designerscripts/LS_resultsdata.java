/*
 * Scales all views, then splits the width into a caption column and a value column for six rows of
 * result labels. The margins are worked out once from the scale. Every value label takes its left
 * from lblstandard, so all values line up in one column, and moving or resizing lblstandard moves
 * them all.
 */
package raldadex.mindgames.designerscripts;

import anywheresoftware.b4a.BA;

public class LS_resultsdata{
public static void LS_general (anywheresoftware.b4a.BA ba, android.view.View parent, anywheresoftware.b4a.keywords.LayoutValues LV, 
        java.util.Map _nameboundstodesignervalues, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> _views, 
        int _width, int _height, float _scale) throws Exception{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate((double) (.3));
// Scaling happens first, so the widths and lefts set below replace the scaled ones.
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(_views);
// The margin is 6*scale and the left margin 3*scale; both are kept as strings and parsed back to
// doubles each time they are used.
String _margin = BA.NumberToString(_scale*6.0);
String _marginleft = BA.NumberToString(_scale*3.0);
// each caption takes the left half of the row, its value the right half
_views.get("lblstandard").vw.setWidth((int) (_width*.5-(double)(Double.parseDouble(_margin))));
_views.get("lblstandard").vw.setLeft((int) (Double.parseDouble(_marginleft)));
_views.get("lblstandardval").vw.setWidth((int) (_width*.5-(double)(Double.parseDouble(_marginleft))));
// At width 320 and scale 1 a caption is 154 wide starting at 3, so its value starts at 3+154+3=160
// and is 157 wide, ending at 317.
_views.get("lblstandardval").vw.setLeft((int) (_views.get("lblstandard").vw.getLeft()+_views.get("lblstandard").vw.getWidth()+(double)(Double.parseDouble(_marginleft))));
_views.get("lblclassification").vw.setWidth((int) (_width*.5-(double)(Double.parseDouble(_margin))));
_views.get("lblclassification").vw.setLeft((int) (Double.parseDouble(_marginleft)));
_views.get("lblclassificationval").vw.setWidth((int) (_width*.5-(double)(Double.parseDouble(_marginleft))));
// Takes its left from lblstandard, not lblclassification; it lands at the same 160 as the row
// above only while the two captions share the same left and width.
_views.get("lblclassificationval").vw.setLeft((int) (_views.get("lblstandard").vw.getLeft()+_views.get("lblstandard").vw.getWidth()+(double)(Double.parseDouble(_marginleft))));
_views.get("lblrawscore").vw.setWidth((int) (_width*.5-(double)(Double.parseDouble(_margin))));
_views.get("lblrawscore").vw.setLeft((int) (Double.parseDouble(_marginleft)));
_views.get("lblrawscoreval").vw.setWidth((int) (_width*.5-(double)(Double.parseDouble(_marginleft))));
_views.get("lblrawscoreval").vw.setLeft((int) (_views.get("lblstandard").vw.getLeft()+_views.get("lblstandard").vw.getWidth()+(double)(Double.parseDouble(_marginleft))));
_views.get("lblother1").vw.setWidth((int) (_width*.5-(double)(Double.parseDouble(_margin))));
_views.get("lblother1").vw.setLeft((int) (Double.parseDouble(_marginleft)));
_views.get("lblother1val").vw.setWidth((int) (_width*.5-(double)(Double.parseDouble(_marginleft))));
_views.get("lblother1val").vw.setLeft((int) (_views.get("lblstandard").vw.getLeft()+_views.get("lblstandard").vw.getWidth()+(double)(Double.parseDouble(_marginleft))));
_views.get("lblother2").vw.setWidth((int) (_width*.5-(double)(Double.parseDouble(_margin))));
_views.get("lblother2").vw.setLeft((int) (Double.parseDouble(_marginleft)));
_views.get("lblother2val").vw.setWidth((int) (_width*.5-(double)(Double.parseDouble(_marginleft))));
_views.get("lblother2val").vw.setLeft((int) (_views.get("lblstandard").vw.getLeft()+_views.get("lblstandard").vw.getWidth()+(double)(Double.parseDouble(_marginleft))));
_views.get("lblother3").vw.setWidth((int) (_width*.5-(double)(Double.parseDouble(_margin))));
_views.get("lblother3").vw.setLeft((int) (Double.parseDouble(_marginleft)));
_views.get("lblother3val").vw.setWidth((int) (_width*.5-(double)(Double.parseDouble(_marginleft))));
_views.get("lblother3val").vw.setLeft((int) (_views.get("lblstandard").vw.getLeft()+_views.get("lblstandard").vw.getWidth()+(double)(Double.parseDouble(_marginleft))));
return;
}
}
