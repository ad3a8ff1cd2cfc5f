/*
 * Lays out the portrait main menu of a B4A layout by resizing and moving named views in the
 * supplied map, using the root height h and the density factor scale. LS_general first auto-scales
 * every view. It then splits the height below the title labels into equal bands for the top menu,
 * a middle ad, the bottom menu and a bottom ad, and fills each menu band with panels, labels and
 * icons placed relative to one another. Many statements read a view size set a few lines earlier,
 * so the order of the assignments decides the final layout. Spacing values are kept as strings and
 * parsed back to doubles at each use.
 */
package raldadex.mindgames.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_a_menu_free_eng_portrait_2 {

	/**
	 * Mutates the views in place and returns nothing. Every name looked up must be a key in views,
	 * because get returns null for a missing key and the following vw access then throws. The
	 * rootView, la, padding and w parameters are not read here.
	 */
	public static void LS_general(anywheresoftware.b4a.BA ba, View rootView,
			anywheresoftware.b4a.keywords.LayoutValues la,
			java.util.Map padding, Map<String,LayoutBuilder.ViewWrapperAndAnchor> views, int w, int h,  float scale) throws Exception{
		
		// Applies B4A auto-scaling at rate 0.3 to every view first, so each explicit left, top,
		// width or height set below replaces the scaled value, while any dimension left untouched
		// keeps it.
		LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
{
// Gap of 10 scaled pixels used for every margin below; for example, scale 1.5 gives 15.
final String _width = (BA.NumberToString(10.0*scale) );
double _panelheight = 0;
// Column width for the two-column grids: half the top panel's width minus 1.5 times the games-list
// panel's left offset. A 480-wide panel with left offset 10 gives 240 - 15 = 225, so two columns
// and their gaps fill the width when that offset equals the gap.
final String _columnwidth = (BA.NumberToString((views.get((String)("panel_menu_top")).vw.getWidth()*0.5-views.get((String)("panel_gameslist_back")).vw.getLeft()*1.5)) );
// Both title labels start 80 scaled pixels from the left and stop 5 scaled pixels short of the
// settings icon; with the icon at 400 and scale 1 the width is 400 - 5 - 80 = 315.
views.get((String)("label_welcome")).vw.setLeft((int)(80.0*scale));
views.get((String)("label_welcome")).vw.setWidth((int)(views.get((String)("imageview_settings")).vw.getLeft()-5.0*scale-80.0*scale));
views.get((String)("label_train")).vw.setLeft((int)(80.0*scale));
views.get((String)("label_train")).vw.setWidth((int)(views.get((String)("imageview_settings")).vw.getLeft()-5.0*scale-80.0*scale));

// short screens split the space below the title into three rows and hide the bottom ad
if (((h*1.0) < (480.0*scale))) { 
// Space under label_train minus one gap, divided by the band count: h 400, label_train ending at
// 100 and scale 1 give (400 - 100 - 10) / 3 = 96.67, truncated to 96 when applied.
_panelheight = ((h*1.0)-(views.get((String)("label_train")).vw.getTop()+views.get((String)("label_train")).vw.getHeight())-Double.parseDouble(_width) )/(double)3;
// The bottom ad is still given a height and a top further down even though it is hidden here.
views.get((String)("panel_bottom_ad")).vw.setVisible(BA.parseBoolean("false"));
}else {
// Four bands on taller screens: h 640 with label_train ending at 100 gives (640 - 100 - 10) / 4 =
// 132.5, applied as 132.
_panelheight = ((h*1.0)-(views.get((String)("label_train")).vw.getTop()+views.get((String)("label_train")).vw.getHeight())-Double.parseDouble(_width) )/(double)4;
}
;
{
double Height2;
Height2 = (Double.parseDouble(BA.NumberToString(_panelheight)));
// panel_menu_top keeps its own top; only its height comes from the band size, and the other bands
// are stacked under it.
views.get((String)("panel_menu_top")).vw.setHeight((int)(Height2*1));
};
{
double Height2;
Height2 = (Double.parseDouble(BA.NumberToString(_panelheight)));
views.get((String)("panel_middle_ad")).vw.setHeight((int)(Height2*1));
};
// The middle ad starts at the top menu's bottom edge, and the bottom menu then starts at the
// middle ad's bottom edge, so the bands follow one another with no gap.
views.get((String)("panel_middle_ad")).vw.setTop((int)(views.get((String)("panel_menu_top")).vw.getTop()+views.get((String)("panel_menu_top")).vw.getHeight()*1));
{
double Height2;
Height2 = (Double.parseDouble(BA.NumberToString(_panelheight)));
views.get((String)("panel_menu_bottom")).vw.setHeight((int)(Height2*1));
};
views.get((String)("panel_menu_bottom")).vw.setTop((int)(views.get((String)("panel_middle_ad")).vw.getTop()+views.get((String)("panel_middle_ad")).vw.getHeight()*1));
{
double Height2;
Height2 = (Double.parseDouble(BA.NumberToString(_panelheight)));
views.get((String)("panel_bottom_ad")).vw.setHeight((int)(Height2*1));
};
// The games-list panel takes the left column inside the top menu, inset by one gap at top and
// bottom; a band of 132 with gap 10 gives a height of 112.
views.get((String)("panel_gameslist_back")).vw.setWidth((int)(Double.parseDouble(_columnwidth)*1));
views.get((String)("panel_gameslist_back")).vw.setTop((int)(Double.parseDouble(_width)*1));
{
double Height2;
Height2 = (views.get((String)("panel_menu_top")).vw.getHeight()-Double.parseDouble(_width)-Double.parseDouble(_width));
views.get((String)("panel_gameslist_back")).vw.setHeight((int)(Height2*1));
};
{
double Top2;
Top2 = (Double.parseDouble(_width));
views.get((String)("panel_trainingcenter_back")).vw.setTop((int)(Top2*1));
};
{
double Height2;
Height2 = (views.get((String)("panel_menu_top")).vw.getHeight()-Double.parseDouble(_width)-Double.parseDouble(_width));
views.get((String)("panel_trainingcenter_back")).vw.setHeight((int)(Height2*1));
};
{
// The training-center panel begins one gap to the right of the games-list panel and stretches to
// one gap short of the top menu's right edge. With the numbers above its left is 10 + 225 + 10 =
// 245 and its width is 480 - 10 - 245 = 225.
double Left2;
Left2 = (views.get((String)("panel_gameslist_back")).vw.getLeft()+views.get((String)("panel_gameslist_back")).vw.getWidth()+Double.parseDouble(_width));
views.get((String)("panel_trainingcenter_back")).vw.setLeft((int)(Left2*1));
};
{
double Width2;
Width2 = (views.get((String)("panel_menu_top")).vw.getWidth()-Double.parseDouble(_width)-(views.get((String)("panel_gameslist_back")).vw.getLeft()+views.get((String)("panel_gameslist_back")).vw.getWidth()+Double.parseDouble(_width) ));
views.get((String)("panel_trainingcenter_back")).vw.setWidth((int)(Width2*1));
};
views.get((String)("imageview_llcc_gameslist")).vw.setTop((int)((views.get((String)("panel_gameslist_back")).vw.getHeight())*0.4));
views.get((String)("imageview_llcc_gameslist")).vw.setHeight((int)(views.get((String)("panel_gameslist_back")).vw.getHeight()-((views.get((String)("panel_gameslist_back")).vw.getHeight())*0.4)));
views.get((String)("imageview_llcc_gameslist")).vw.setWidth((int)(views.get((String)("imageview_llcc_gameslist")).vw.getHeight()*1));
// The corner image ends up square, 60% of the games-list panel height, and bottom-aligned in that
// panel: a panel height of 200 gives size 120 and top 80. This top assignment uses the new height
// and is the one that holds.
views.get((String)("imageview_llcc_gameslist")).vw.setTop((int)(views.get((String)("panel_gameslist_back")).vw.getHeight()-views.get((String)("imageview_llcc_gameslist")).vw.getHeight()*1));
// Labels are auto-scaled one by one before being positioned; label_new_gameslist keeps its scaled
// height because none is set here.
LayoutBuilder.scaleView(views.get((String)("label_new_gameslist")));
LayoutBuilder.scaleView(views.get((String)("label_gameslist")));
{
double L2;
L2 = (Double.parseDouble(_width));
views.get((String)("label_gameslist")).vw.setLeft((int)(L2*1));
};
{
double Width2;
Width2 = (views.get((String)("panel_gameslist_back")).vw.getWidth()*0.8-Double.parseDouble(_width));
views.get((String)("label_gameslist")).vw.setWidth((int)(Width2*1));
};
// label_gameslist is placed under label_new_gameslist using that label's position as it stands
// now, before the latter's top is set to one gap a few lines down, so reordering these statements
// changes where it lands.
views.get((String)("label_gameslist")).vw.setTop((int)(views.get((String)("label_new_gameslist")).vw.getTop()+views.get((String)("label_new_gameslist")).vw.getHeight()*1));
{
double Height2;
// The height runs from the bottom of label_new_gameslist to two gaps below the top of the corner
// image, so the text area overlaps the image's upper part.
Height2 = (views.get((String)("imageview_llcc_gameslist")).vw.getTop()+Double.parseDouble(_width)*2 -(views.get((String)("label_new_gameslist")).vw.getTop()+views.get((String)("label_new_gameslist")).vw.getHeight() ));
views.get((String)("label_gameslist")).vw.setHeight((int)(Height2*1));
};
{
double Top2;
Top2 = (Double.parseDouble(_width));
views.get((String)("label_new_gameslist")).vw.setTop((int)(Top2*1));
};
{
double L2;
L2 = (Double.parseDouble(_width));
views.get((String)("label_new_gameslist")).vw.setLeft((int)(L2*1));
};
{
double L2;
L2 = (Double.parseDouble(_width)*1.5);
views.get((String)("imageview_gameslist_icon")).vw.setLeft((int)(L2*1));
};
{
double Width2;
Width2 = (views.get((String)("panel_gameslist_back")).vw.getWidth()*0.4-Double.parseDouble(_width)*1.5);
views.get((String)("imageview_gameslist_icon")).vw.setWidth((int)(Width2*1));
};
views.get((String)("imageview_gameslist_icon")).vw.setTop((int)(views.get((String)("panel_gameslist_back")).vw.getHeight()-views.get((String)("imageview_gameslist_icon")).vw.getWidth()-Double.parseDouble(_width)*2*1));
{
double Height2;
Height2 = (views.get((String)("panel_gameslist_back")).vw.getHeight()-Double.parseDouble(_width)*1.5-(views.get((String)("panel_gameslist_back")).vw.getHeight()-views.get((String)("imageview_gameslist_icon")).vw.getWidth()-Double.parseDouble(_width)*2 ));
views.get((String)("imageview_gameslist_icon")).vw.setHeight((int)(Height2*1));
};
{
// The icon's left, width, top and height are all set again here, and these last four values decide
// its final placement. Left is half a gap, width is 65% of the corner image minus half a gap, top
// lies 70% of the image height above the panel bottom, and the icon ends half a gap above that
// bottom. With image 120, panel 200 and gap 10 this gives width 73, top 116 and height 79.
double L2;
L2 = (Double.parseDouble(_width)*0.5);
views.get((String)("imageview_gameslist_icon")).vw.setLeft((int)(L2*1));
};
{
double Width2;
Width2 = (views.get((String)("imageview_llcc_gameslist")).vw.getWidth()*0.65-Double.parseDouble(_width)*0.5);
views.get((String)("imageview_gameslist_icon")).vw.setWidth((int)(Width2*1));
};
{
double Top2;
Top2 = (views.get((String)("panel_gameslist_back")).vw.getHeight()-views.get((String)("imageview_llcc_gameslist")).vw.getHeight()*0.7);
views.get((String)("imageview_gameslist_icon")).vw.setTop((int)(Top2*1));
};
{
double Height2;
Height2 = (views.get((String)("panel_gameslist_back")).vw.getHeight()-Double.parseDouble(_width)*0.5-(views.get((String)("panel_gameslist_back")).vw.getHeight()-views.get((String)("imageview_llcc_gameslist")).vw.getHeight()*0.7 ));
views.get((String)("imageview_gameslist_icon")).vw.setHeight((int)(Height2*1));
};
// The training-center corner image is sized from the games-list panel height but bottom-aligned in
// its own panel; both panels were given the same height above, so the two images match.
views.get((String)("imageview_lloc_trainingcenter")).vw.setTop((int)((views.get((String)("panel_gameslist_back")).vw.getHeight())*0.4));
views.get((String)("imageview_lloc_trainingcenter")).vw.setHeight((int)(views.get((String)("panel_gameslist_back")).vw.getHeight()-((views.get((String)("panel_gameslist_back")).vw.getHeight())*0.4)));
views.get((String)("imageview_lloc_trainingcenter")).vw.setWidth((int)(views.get((String)("imageview_lloc_trainingcenter")).vw.getHeight()*1));
views.get((String)("imageview_lloc_trainingcenter")).vw.setTop((int)(views.get((String)("panel_trainingcenter_back")).vw.getHeight()-views.get((String)("imageview_lloc_trainingcenter")).vw.getHeight()*1));
LayoutBuilder.scaleView(views.get((String)("label_trainingcenter")));
LayoutBuilder.scaleView(views.get((String)("label_new_trainingcenter")));
{
double Top2;
Top2 = (Double.parseDouble(_width));
views.get((String)("label_new_trainingcenter")).vw.setTop((int)(Top2*1));
};
{
double L2;
L2 = (Double.parseDouble(_width));
views.get((String)("label_new_trainingcenter")).vw.setLeft((int)(L2*1));
};
{
double L2;
L2 = (Double.parseDouble(_width));
views.get((String)("label_trainingcenter")).vw.setLeft((int)(L2*1));
};
{
double Width2;
Width2 = (views.get((String)("panel_trainingcenter_back")).vw.getWidth()*0.8-Double.parseDouble(_width));
views.get((String)("label_trainingcenter")).vw.setWidth((int)(Width2*1));
};
views.get((String)("label_trainingcenter")).vw.setTop((int)(views.get((String)("label_new_trainingcenter")).vw.getTop()+views.get((String)("label_new_trainingcenter")).vw.getHeight()*1));
{
double Height2;
// label_trainingcenter ends where label_gameslist ends, so both titles share a bottom edge
// whatever the heights of the labels above them.
Height2 = (views.get((String)("label_gameslist")).vw.getTop()+views.get((String)("label_gameslist")).vw.getHeight() -(views.get((String)("label_new_trainingcenter")).vw.getTop()+views.get((String)("label_new_trainingcenter")).vw.getHeight() ));
views.get((String)("label_trainingcenter")).vw.setHeight((int)(Height2*1));
};
{
double L2;
L2 = (Double.parseDouble(_width)*1.5);
views.get((String)("imageview_trainingcenter_icon")).vw.setLeft((int)(L2*1));
};
{
double Width2;
Width2 = (views.get((String)("panel_trainingcenter_back")).vw.getWidth()*0.4-Double.parseDouble(_width)*1.5);
views.get((String)("imageview_trainingcenter_icon")).vw.setWidth((int)(Width2*1));
};
{
double L2;
L2 = (Double.parseDouble(_width)*0.5);
views.get((String)("imageview_trainingcenter_icon")).vw.setLeft((int)(L2*1));
};
{
double Width2;
// The icon follows the same rules as the games-list icon, relative to the training-center corner
// image.
Width2 = (views.get((String)("imageview_lloc_trainingcenter")).vw.getWidth()*0.65-Double.parseDouble(_width)*0.5);
views.get((String)("imageview_trainingcenter_icon")).vw.setWidth((int)(Width2*1));
};
{
double Top2;
Top2 = (views.get((String)("panel_trainingcenter_back")).vw.getHeight()-views.get((String)("imageview_lloc_trainingcenter")).vw.getHeight()*0.7);
views.get((String)("imageview_trainingcenter_icon")).vw.setTop((int)(Top2*1));
};
{
double Height2;
Height2 = (views.get((String)("panel_trainingcenter_back")).vw.getHeight()-Double.parseDouble(_width)*0.5-(views.get((String)("panel_trainingcenter_back")).vw.getHeight()-views.get((String)("imageview_lloc_trainingcenter")).vw.getHeight()*0.7 ));
views.get((String)("imageview_trainingcenter_icon")).vw.setHeight((int)(Height2*1));
};
{
double L2;
L2 = (Double.parseDouble(_width));
views.get((String)("panel_schedule")).vw.setLeft((int)(L2*1));
};
{
double Width2;
Width2 = ((views.get((String)("panel_scores")).vw.getLeft()+views.get((String)("panel_scores")).vw.getWidth() -Double.parseDouble(_width) ));
views.get((String)("panel_schedule")).vw.setWidth((int)(Width2*1));
};
LayoutBuilder.scaleView(views.get((String)("label_schedule")));
{
double Width2;
// The bottom menu uses a grid of columnwidth-wide cells: upgrade and more-apps form the first row,
// learning and scores the second, and schedule spans both columns in the third.
Width2 = (Double.parseDouble(_columnwidth));
views.get((String)("panel_upgrade_back")).vw.setWidth((int)(Width2*1));
};
{
double Top2;
Top2 = (Double.parseDouble(_width));
views.get((String)("panel_upgrade_back")).vw.setTop((int)(Top2*1));
};
{
double Left2;
Left2 = (views.get((String)("panel_upgrade_back")).vw.getLeft()+views.get((String)("panel_upgrade_back")).vw.getWidth()+Double.parseDouble(_width));
views.get((String)("panel_moreapps_back")).vw.setLeft((int)(Left2*1));
};
{
double Width2;
Width2 = ((views.get((String)("panel_upgrade_back")).vw.getLeft()+views.get((String)("panel_upgrade_back")).vw.getWidth()+Double.parseDouble(_width)+Double.parseDouble(_columnwidth) )-(views.get((String)("panel_upgrade_back")).vw.getLeft()+views.get((String)("panel_upgrade_back")).vw.getWidth()+Double.parseDouble(_width) ));
views.get((String)("panel_moreapps_back")).vw.setWidth((int)(Width2*1));
};
// The row height leaves four gaps in the bottom menu (above, between the rows and below): a band
// of 132 with gap 10 gives (132 - 40) / 3 = 30.67, truncated to 30 for each panel.
final String _rowheight = (BA.NumberToString((views.get((String)("panel_menu_bottom")).vw.getHeight()-Double.parseDouble(_width)*4)/(double)3));
{
double Height2;
Height2 = (Double.parseDouble(_rowheight));
views.get((String)("panel_upgrade_back")).vw.setHeight((int)(Height2*1));
};
{
double Height2;
Height2 = (Double.parseDouble(_rowheight));
views.get((String)("panel_moreapps_back")).vw.setHeight((int)(Height2*1));
};
{
double Top2;
Top2 = (views.get((String)("panel_upgrade_back")).vw.getTop()+views.get((String)("panel_upgrade_back")).vw.getHeight()+Double.parseDouble(_width));
views.get((String)("panel_learning")).vw.setTop((int)(Top2*1));
};
{
double Height2;
// The expression reduces to the row height, with learning placed one gap under upgrade.
Height2 = ((views.get((String)("panel_upgrade_back")).vw.getTop()+views.get((String)("panel_upgrade_back")).vw.getHeight()+Double.parseDouble(_width)+Double.parseDouble(_rowheight) )-(views.get((String)("panel_upgrade_back")).vw.getTop()+views.get((String)("panel_upgrade_back")).vw.getHeight()+Double.parseDouble(_width) ));
views.get((String)("panel_learning")).vw.setHeight((int)(Height2*1));
};
{
double L2;
L2 = (Double.parseDouble(_width));
views.get((String)("panel_learning")).vw.setLeft((int)(L2*1));
};
{
double Width2;
// The added and subtracted gap cancel, leaving exactly the column width.
Width2 = (Double.parseDouble(_columnwidth)+Double.parseDouble(_width)-Double.parseDouble(_width) );
views.get((String)("panel_learning")).vw.setWidth((int)(Width2*1));
};
{
double L2;
L2 = (Double.parseDouble(_width));
views.get((String)("panel_upgrade_back")).vw.setLeft((int)(L2*1));
};
{
double Width2;
Width2 = (Double.parseDouble(_columnwidth)+Double.parseDouble(_width)-Double.parseDouble(_width) );
views.get((String)("panel_upgrade_back")).vw.setWidth((int)(Width2*1));
};
{
double L2;
// The right column starts after the left inset, one column and one more gap: 225 + 20 = 245 with
// the numbers above. The width expression that follows reduces to columnwidth.
L2 = (Double.parseDouble(_columnwidth)+Double.parseDouble(_width)*2);
views.get((String)("panel_moreapps_back")).vw.setLeft((int)(L2*1));
};
{
double Width2;
Width2 = ((Double.parseDouble(_columnwidth)+Double.parseDouble(_width))*2 -(Double.parseDouble(_columnwidth)+Double.parseDouble(_width)*2) );
views.get((String)("panel_moreapps_back")).vw.setWidth((int)(Width2*1));
};
{
double Top2;
Top2 = (Double.parseDouble(_width));
views.get((String)("panel_moreapps_back")).vw.setTop((int)(Top2*1));
};
{
double Height2;
Height2 = (Double.parseDouble(_rowheight)+Double.parseDouble(_width)-Double.parseDouble(_width) );
views.get((String)("panel_moreapps_back")).vw.setHeight((int)(Height2*1));
};
{
double L2;
L2 = (Double.parseDouble(_columnwidth)+Double.parseDouble(_width)*2);
views.get((String)("panel_scores")).vw.setLeft((int)(L2*1));
};
{
double Width2;
Width2 = ((Double.parseDouble(_columnwidth)+Double.parseDouble(_width))*2 -(Double.parseDouble(_columnwidth)+Double.parseDouble(_width)*2) );
views.get((String)("panel_scores")).vw.setWidth((int)(Width2*1));
};
// scores copies learning's top and height (the height expression reduces to learning's height), so
// the second row lines up.
views.get((String)("panel_scores")).vw.setTop(views.get((String)("panel_learning")).vw.getTop());
views.get((String)("panel_scores")).vw.setHeight((int)(views.get((String)("panel_learning")).vw.getTop()+views.get((String)("panel_learning")).vw.getHeight()-views.get((String)("panel_learning")).vw.getTop()));
{
double Top2;
Top2 = (views.get((String)("panel_learning")).vw.getTop()+views.get((String)("panel_learning")).vw.getHeight()+Double.parseDouble(_width));
views.get((String)("panel_schedule")).vw.setTop((int)(Top2*1));
};
{
double Height2;
Height2 = ((views.get((String)("panel_learning")).vw.getTop()+views.get((String)("panel_learning")).vw.getHeight()+Double.parseDouble(_width)+Double.parseDouble(_rowheight) )-(views.get((String)("panel_learning")).vw.getTop()+views.get((String)("panel_learning")).vw.getHeight()+Double.parseDouble(_width) ));
views.get((String)("panel_schedule")).vw.setHeight((int)(Height2*1));
};
{
double L2;
L2 = (Double.parseDouble(_width));
views.get((String)("panel_schedule")).vw.setLeft((int)(L2*1));
};
{
double Width2;
// The width runs from one gap to the right edge of panel_scores, which now has its final position:
// 2 * 225 + 20 - 10 = 460 with left 10, so schedule ends where scores ends. The earlier identical
// assignment ran before scores was placed.
Width2 = ((views.get((String)("panel_scores")).vw.getLeft()+views.get((String)("panel_scores")).vw.getWidth() -Double.parseDouble(_width) ));
views.get((String)("panel_schedule")).vw.setWidth((int)(Width2*1));
};
// The grid labels are auto-scaled after their panels have been sized.
LayoutBuilder.scaleView(views.get((String)("label_upgrade")));
LayoutBuilder.scaleView(views.get((String)("label_moreapps")));
LayoutBuilder.scaleView(views.get((String)("label_learning")));
LayoutBuilder.scaleView(views.get((String)("label_scores")));
LayoutBuilder.scaleView(views.get((String)("label_schedule")));
{
double Top2;
// The bottom ad goes directly under the bottom menu, whose top and height are final at this point;
// this also applies when the ad was hidden on short screens.
Top2 = (views.get((String)("panel_menu_bottom")).vw.getTop()+views.get((String)("panel_menu_bottom")).vw.getHeight());
views.get((String)("panel_bottom_ad")).vw.setTop((int)(Top2*1));
};
};
	}
}
