/*
 * Arranges six image views as two rows of three equal squares that meet at the vertical midline of
 * the layout. After LayoutBuilder scales every view, one side length is taken from the shorter
 * layout dimension, along with a left margin that centres the grid when the layout is wider than
 * tall. Sizes are set first, then tops, then lefts, because the upper row's tops read each view's
 * height and each later left in a row reads the previous view's left plus width.
 */
package raldadex.mindgames.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.util.Map;

public class LS_differenceslayout {

    public static void LS_general(BA ba, View rootPanel, LayoutValues lv, Map rawJSONData, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int layoutWidth, int layoutHeight, float scale) throws Exception {
        // Scaling runs before the explicit placement, so the sizes and positions set below replace
        // whatever scaling produced for these six views.
        LayoutBuilder.setScaleRate(0.3d);
        LayoutBuilder.scaleAll(views);
        String ro;
        String left;
        // The side is a third of the shorter dimension, so three squares fit across; 600 wide by
        // 900 tall gives side 200 and no margin, while 900 by 600 gives side 200 and left margin
        // (900 - 600) / 2 = 150.
        if ((((double) layoutWidth) * 1.0d) < (((double) layoutHeight) * 1.0d)) {
            ro = BA.NumberToString((((double) layoutWidth) * 1.0d) / 3.0d);
            left = "0";
        } else {
            ro = BA.NumberToString((((double) layoutHeight) * 1.0d) / 3.0d);
            left = BA.NumberToString(((((double) layoutWidth) * 1.0d) - (Double.parseDouble(ro) * 3.0d)) / 2.0d);
        }
        BA.NumberToString(((((double) layoutHeight) * 1.0d) - (Double.parseDouble(ro) * 2.0d)) / 2.0d);
        views.get("imageview1").vw.setHeight((int) Double.parseDouble(ro));
        ((ViewWrapper) views.get("imageview2").vw).setHeight((int) Double.parseDouble(ro));
        ((ViewWrapper) views.get("imageview3").vw).setHeight((int) Double.parseDouble(ro));
        ((ViewWrapper) views.get("imageview4").vw).setHeight((int) Double.parseDouble(ro));
        ((ViewWrapper) views.get("imageview5").vw).setHeight((int) Double.parseDouble(ro));
        ((ViewWrapper) views.get("imageview6").vw).setHeight((int) Double.parseDouble(ro));
        views.get("imageview1").vw.setWidth((int) Double.parseDouble(ro));
        ((ViewWrapper) views.get("imageview2").vw).setWidth((int) Double.parseDouble(ro));
        ((ViewWrapper) views.get("imageview3").vw).setWidth((int) Double.parseDouble(ro));
        ((ViewWrapper) views.get("imageview4").vw).setWidth((int) Double.parseDouble(ro));
        ((ViewWrapper) views.get("imageview5").vw).setWidth((int) Double.parseDouble(ro));
        ((ViewWrapper) views.get("imageview6").vw).setWidth((int) Double.parseDouble(ro));
        // The top row ends exactly at half the height and the bottom row starts there; with height
        // 600 and side 200, the tops are 100 and 300.
        views.get("imageview1").vw.setTop((int) ((((double) layoutHeight) * 0.5d) - ((double) ((ViewWrapper) views.get("imageview1").vw).getHeight())));
        ((ViewWrapper) views.get("imageview2").vw).setTop((int) ((((double) layoutHeight) * 0.5d) - ((double) ((ViewWrapper) views.get("imageview2").vw).getHeight())));
        ((ViewWrapper) views.get("imageview3").vw).setTop((int) ((((double) layoutHeight) * 0.5d) - ((double) ((ViewWrapper) views.get("imageview3").vw).getHeight())));
        ((ViewWrapper) views.get("imageview4").vw).setTop((int) (((double) layoutHeight) * 0.5d));
        ((ViewWrapper) views.get("imageview5").vw).setTop((int) (((double) layoutHeight) * 0.5d));
        ((ViewWrapper) views.get("imageview6").vw).setTop((int) (((double) layoutHeight) * 0.5d));
        // Rows are chained left to right, so with margin 150 the lefts are 150, 350 and 550.
        views.get("imageview1").vw.setLeft((int) Double.parseDouble(left));
        ((ViewWrapper) views.get("imageview4").vw).setLeft((int) Double.parseDouble(left));
        ((ViewWrapper) views.get("imageview2").vw).setLeft(((ViewWrapper) views.get("imageview1").vw).getLeft() + ((ViewWrapper) views.get("imageview1").vw).getWidth());
        ((ViewWrapper) views.get("imageview3").vw).setLeft(((ViewWrapper) views.get("imageview2").vw).getLeft() + ((ViewWrapper) views.get("imageview2").vw).getWidth());
        ((ViewWrapper) views.get("imageview5").vw).setLeft(((ViewWrapper) views.get("imageview4").vw).getLeft() + ((ViewWrapper) views.get("imageview4").vw).getWidth());
        ((ViewWrapper) views.get("imageview6").vw).setLeft(((ViewWrapper) views.get("imageview5").vw).getLeft() + ((ViewWrapper) views.get("imageview5").vw).getWidth());
    }

}
