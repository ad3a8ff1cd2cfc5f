/*
 * Lays four response views side by side as equal-width buttons filling the layout, with the same
 * padding at the outer edges and between neighbours.
 */
package raldadex.mindgames.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_fourbutton {

    public static void LS_general(BA ba, View rootPanel, LayoutValues lv, Map rawJSONData, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int layoutWidth, int layoutHeight, float scale) throws Exception {
        LayoutBuilder.setScaleRate(0.3d);
        // The padding is 5 scale units and sets both the horizontal gaps and the vertical margins.
        String pad = BA.NumberToString(((double) scale) * 5.0d);
        // Five paddings are removed (two outer, three between) before the width is shared among
        // four; a layout of 400 by 100 at scale 2 gives pad 10, width 87.5 cast to 87, and height
        // 80.
        String buttonWidth = BA.NumberToString((((((double) layoutWidth) * 1.0d) - (Double.parseDouble(pad) * 5.0d)) / 4.0d));
        String buttonHeight = BA.NumberToString((((double) layoutHeight) * 1.0d) - (Double.parseDouble(pad) * 2.0d));
        views.get("response1").vw.setLeft((int) Double.parseDouble(pad));
        views.get("response1").vw.setHeight((int) Double.parseDouble(buttonHeight));
        views.get("response1").vw.setWidth((int) Double.parseDouble(buttonWidth));
        // Each left follows the previous view's left and width, so in the example the lefts are
        // 10, 107, 204 and 301, and truncation leaves 12 instead of 10 at the right.
        views.get("response2").vw.setLeft((int) (((double) (views.get("response1").vw.getLeft() + views.get("response1").vw.getWidth())) + Double.parseDouble(pad)));
        views.get("response2").vw.setWidth((int) Double.parseDouble(buttonWidth));
        views.get("response2").vw.setHeight((int) Double.parseDouble(buttonHeight));
        views.get("response3").vw.setWidth((int) Double.parseDouble(buttonWidth));
        views.get("response3").vw.setLeft((int) (((double) (views.get("response2").vw.getLeft() + views.get("response2").vw.getWidth())) + Double.parseDouble(pad)));
        views.get("response3").vw.setHeight((int) Double.parseDouble(buttonHeight));
        views.get("response4").vw.setWidth((int) Double.parseDouble(buttonWidth));
        views.get("response4").vw.setLeft((int) (((double) (views.get("response3").vw.getLeft() + views.get("response3").vw.getWidth())) + Double.parseDouble(pad)));
        views.get("response4").vw.setHeight((int) Double.parseDouble(buttonHeight));
        // Every top is the same pad, so each button sits pad below the top and, with the reduced
        // height, pad above the bottom.
        views.get("response1").vw.setTop((int) Double.parseDouble(pad));
        views.get("response2").vw.setTop((int) Double.parseDouble(pad));
        views.get("response3").vw.setTop((int) Double.parseDouble(pad));
        views.get("response4").vw.setTop((int) Double.parseDouble(pad));
    }

}
