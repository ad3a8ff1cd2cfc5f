/*
 * Lays out the face list screen: a pair of time labels near the top centre, a full-width memorize
 * label, and nine image views as a three by three grid of equal squares below it. The square side
 * is whichever is smaller of a third of the height less 80 scale units and a third of the width
 * less 20 scale units, and that choice also fixes the left margin of every row. Each image view
 * after the first is placed from the edges of a view set just before it, so sizes must be assigned
 * before they are read.
 */
package raldadex.mindgames.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.util.Map;

public class LS_facelist {

    public static void LS_general(BA ba, View rootPanel, LayoutValues lv, Map rawJSONData, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int layoutWidth, int layoutHeight, float scale) throws Exception {
        // Only the rate is set; views are not auto-scaled here, so the label widths read below are
        // the ones the layout already holds.
        LayoutBuilder.setScaleRate(0.3d);
        // Left equals half the layout width minus three quarters of the label width, so the label
        // straddles the centre; layout 800 and label 200 give left 250 and right edge 450.
        views.get("timetxtlbl").vw.setLeft((int) ((((((double) layoutWidth) * 1.0d) / 2.0d) + (((double) ((ViewWrapper) views.get("timetxtlbl").vw).getWidth()) * 0.25d)) - ((double) ((ViewWrapper) views.get("timetxtlbl").vw).getWidth())));
        ((ViewWrapper) views.get("timevallbl").vw).setLeft((int) (((double) (((ViewWrapper) views.get("timetxtlbl").vw).getLeft() + ((ViewWrapper) views.get("timetxtlbl").vw).getWidth())) + (((double) scale) * 10.0d)));
        ((ViewWrapper) views.get("timevallbl").vw).setWidth((int) ((((double) layoutWidth) * 1.0d) - ((double) (((ViewWrapper) views.get("timetxtlbl").vw).getLeft() + ((ViewWrapper) views.get("timetxtlbl").vw).getWidth()))));
        ((ViewWrapper) views.get("memorizelbl").vw).setWidth((int) (((double) layoutWidth) * 1.0d));
        String width;
        String ro;
        // Both candidate sides are rounded through strings and compared; the smaller one limits
        // the grid.
        if (Double.parseDouble(BA.NumberToString(((((double) layoutHeight) * 1.0d) - (((double) scale) * 80.0d)) / 3.0d)) < Double.parseDouble(BA.NumberToString(((((double) layoutWidth) * 1.0d) - (((double) scale) * 20.0d)) / 3.0d))) {
            String numberToString = BA.NumberToString(((((double) layoutHeight) * 1.0d) - (((double) scale) * 80.0d)) / 3.0d);
            // When height limits the side, the margin centres three cells each widened by 5 scale
            // units; at 900 by 600 with scale 1 the side is 173.33, so the margin is (900 - 3 *
            // 178.33) / 2 = 182.5, cast to 182 when applied.
            width = BA.NumberToString((((double) layoutWidth) - ((Double.parseDouble(numberToString) + (((double) scale) * 5.0d)) * 3.0d)) / 2.0d);
            ro = numberToString;
        } else {
            // When width limits the side, the margin is fixed at 5 scale units; at 600 by 900 with
            // scale 1 the side is 193.33, which places the cells at 5, 203 and 401 after
            // truncation.
            width = BA.NumberToString(((double) scale) * 5.0d);
            ro = BA.NumberToString(((((double) layoutWidth) * 1.0d) - (((double) scale) * 20.0d)) / 3.0d);
        }
        // The grid's first row starts directly under the memorize label, using that label's
        // current top and height.
        views.get("imageview1").vw.setTop(((ViewWrapper) views.get("memorizelbl").vw).getTop() + ((ViewWrapper) views.get("memorizelbl").vw).getHeight());
        views.get("imageview1").vw.setLeft((int) Double.parseDouble(width));
        views.get("imageview1").vw.setWidth((int) Double.parseDouble(ro));
        views.get("imageview1").vw.setHeight((int) Double.parseDouble(ro));
        ((ViewWrapper) views.get("imageview2").vw).setLeft((int) (((double) (((ViewWrapper) views.get("imageview1").vw).getLeft() + ((ViewWrapper) views.get("imageview1").vw).getWidth())) + (((double) scale) * 5.0d)));
        ((ViewWrapper) views.get("imageview2").vw).setWidth((int) Double.parseDouble(ro));
        ((ViewWrapper) views.get("imageview2").vw).setHeight((int) Double.parseDouble(ro));
        ((ViewWrapper) views.get("imageview2").vw).setTop(((ViewWrapper) views.get("memorizelbl").vw).getTop() + ((ViewWrapper) views.get("memorizelbl").vw).getHeight());
        ((ViewWrapper) views.get("imageview3").vw).setLeft((int) (((double) (((ViewWrapper) views.get("imageview2").vw).getLeft() + ((ViewWrapper) views.get("imageview2").vw).getWidth())) + (((double) scale) * 5.0d)));
        ((ViewWrapper) views.get("imageview3").vw).setWidth((int) Double.parseDouble(ro));
        ((ViewWrapper) views.get("imageview3").vw).setHeight((int) Double.parseDouble(ro));
        ((ViewWrapper) views.get("imageview3").vw).setTop(((ViewWrapper) views.get("memorizelbl").vw).getTop() + ((ViewWrapper) views.get("memorizelbl").vw).getHeight());
        ((ViewWrapper) views.get("imageview4").vw).setLeft((int) Double.parseDouble(width));
        ((ViewWrapper) views.get("imageview4").vw).setWidth((int) Double.parseDouble(ro));
        ((ViewWrapper) views.get("imageview4").vw).setHeight((int) Double.parseDouble(ro));
        ((ViewWrapper) views.get("imageview4").vw).setTop((int) (((double) (((ViewWrapper) views.get("imageview1").vw).getTop() + ((ViewWrapper) views.get("imageview1").vw).getHeight())) + (((double) scale) * 1.0d)));
        ((ViewWrapper) views.get("imageview5").vw).setLeft((int) (((double) (((ViewWrapper) views.get("imageview4").vw).getLeft() + ((ViewWrapper) views.get("imageview4").vw).getWidth())) + (((double) scale) * 5.0d)));
        ((ViewWrapper) views.get("imageview5").vw).setWidth((int) Double.parseDouble(ro));
        ((ViewWrapper) views.get("imageview5").vw).setHeight((int) Double.parseDouble(ro));
        ((ViewWrapper) views.get("imageview5").vw).setTop((int) (((double) (((ViewWrapper) views.get("imageview1").vw).getTop() + ((ViewWrapper) views.get("imageview1").vw).getHeight())) + (((double) scale) * 1.0d)));
        ((ViewWrapper) views.get("imageview6").vw).setLeft((int) (((double) (((ViewWrapper) views.get("imageview5").vw).getLeft() + ((ViewWrapper) views.get("imageview5").vw).getWidth())) + (((double) scale) * 5.0d)));
        ((ViewWrapper) views.get("imageview6").vw).setWidth((int) Double.parseDouble(ro));
        ((ViewWrapper) views.get("imageview6").vw).setHeight((int) Double.parseDouble(ro));
        ((ViewWrapper) views.get("imageview6").vw).setTop((int) (((double) (((ViewWrapper) views.get("imageview1").vw).getTop() + ((ViewWrapper) views.get("imageview1").vw).getHeight())) + (((double) scale) * 1.0d)));
        ((ViewWrapper) views.get("imageview7").vw).setLeft((int) Double.parseDouble(width));
        ((ViewWrapper) views.get("imageview7").vw).setWidth((int) Double.parseDouble(ro));
        ((ViewWrapper) views.get("imageview7").vw).setHeight((int) Double.parseDouble(ro));
        ((ViewWrapper) views.get("imageview7").vw).setTop((int) (((double) (((ViewWrapper) views.get("imageview4").vw).getTop() + ((ViewWrapper) views.get("imageview4").vw).getHeight())) + (((double) scale) * 1.0d)));
        ((ViewWrapper) views.get("imageview8").vw).setLeft((int) (((double) (((ViewWrapper) views.get("imageview7").vw).getLeft() + ((ViewWrapper) views.get("imageview7").vw).getWidth())) + (((double) scale) * 5.0d)));
        ((ViewWrapper) views.get("imageview8").vw).setWidth((int) Double.parseDouble(ro));
        ((ViewWrapper) views.get("imageview8").vw).setHeight((int) Double.parseDouble(ro));
        ((ViewWrapper) views.get("imageview8").vw).setTop((int) (((double) (((ViewWrapper) views.get("imageview4").vw).getTop() + ((ViewWrapper) views.get("imageview4").vw).getHeight())) + (((double) scale) * 1.0d)));
        ((ViewWrapper) views.get("imageview9").vw).setLeft((int) (((double) (((ViewWrapper) views.get("imageview8").vw).getLeft() + ((ViewWrapper) views.get("imageview8").vw).getWidth())) + (((double) scale) * 5.0d)));
        ((ViewWrapper) views.get("imageview9").vw).setWidth((int) Double.parseDouble(ro));
        ((ViewWrapper) views.get("imageview9").vw).setHeight((int) Double.parseDouble(ro));
        ((ViewWrapper) views.get("imageview9").vw).setTop((int) (((double) (((ViewWrapper) views.get("imageview4").vw).getTop() + ((ViewWrapper) views.get("imageview4").vw).getHeight())) + (((double) scale) * 1.0d)));
    }
}
