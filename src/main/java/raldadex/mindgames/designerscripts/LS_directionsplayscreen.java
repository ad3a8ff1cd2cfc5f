/*
 * Positions the play-screen views relative to one another: the stimuli view is centred in the
 * layout, the front panel is centred on it, and four answer labels are each laid inside a button
 * with an inset of 8 scale units. The labels form a grid whose columns come from the dice and
 * people buttons and whose rows come from the dice and car buttons. The second, third and fourth
 * labels copy edges from labels placed earlier, so the statements must run in this order.
 */
package raldadex.mindgames.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.util.Map;

public class LS_directionsplayscreen {

    public static void LS_general(BA ba, View rootPanel, LayoutValues lv, Map rawJSONData, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int layoutWidth, int layoutHeight, float scale) throws Exception {
        // Only the scale rate is set here and no view is auto-scaled, so the centring and insets
        // read the sizes the stimuli, front panel and buttons already hold.
        LayoutBuilder.setScaleRate(0.3d);
        // Half the view's own size is taken with integer division, so an odd width of 101 counts
        // as 50 when centring.
        views.get("stimuli").vw.setLeft((int) ((((double) layoutWidth) * 1.0d) / 2.0d - ((double) (((ViewWrapper) views.get("stimuli").vw).getWidth() / 2))));
        views.get("stimuli").vw.setTop((int) ((((double) layoutHeight) * 1.0d) / 2.0d - ((double) (((ViewWrapper) views.get("stimuli").vw).getHeight() / 2))));
        ((ViewWrapper) views.get("frontpnl").vw).setLeft(((ViewWrapper) views.get("stimuli").vw).getLeft() + (((ViewWrapper) views.get("stimuli").vw).getWidth() / 2) - (((ViewWrapper) views.get("frontpnl").vw).getWidth() / 2));
        ((ViewWrapper) views.get("frontpnl").vw).setTop(((ViewWrapper) views.get("stimuli").vw).getTop() + (((ViewWrapper) views.get("stimuli").vw).getHeight() / 2) - (((ViewWrapper) views.get("frontpnl").vw).getHeight() / 2));
        String space = BA.NumberToString(8.0d * ((double) scale));
        views.get("lblanswer1").vw.setLeft((int) (((double) ((ViewWrapper) views.get("btndicematch").vw).getLeft()) + Double.parseDouble(space)));
        // The width is the button's right edge minus space minus the new left, which is the button
        // width less twice the inset; a 200 wide button at scale 2 gives inset 16 and label width
        // 168.
        views.get("lblanswer1").vw.setWidth((int) ((((double) (((ViewWrapper) views.get("btndicematch").vw).getLeft() + ((ViewWrapper) views.get("btndicematch").vw).getWidth())) - Double.parseDouble(space)) - (((double) ((ViewWrapper) views.get("btndicematch").vw).getLeft()) + Double.parseDouble(space))));
        views.get("lblanswer1").vw.setTop((int) (((double) ((ViewWrapper) views.get("btndicematch").vw).getTop()) + Double.parseDouble(space)));
        views.get("lblanswer1").vw.setHeight((int) ((((double) (((ViewWrapper) views.get("btndicematch").vw).getTop() + ((ViewWrapper) views.get("btndicematch").vw).getHeight())) - Double.parseDouble(space)) - (((double) ((ViewWrapper) views.get("btndicematch").vw).getTop()) + Double.parseDouble(space))));
        ((ViewWrapper) views.get("lblanswer2").vw).setTop(((ViewWrapper) views.get("lblanswer1").vw).getTop());
        ((ViewWrapper) views.get("lblanswer2").vw).setHeight((((ViewWrapper) views.get("lblanswer1").vw).getTop() + ((ViewWrapper) views.get("lblanswer1").vw).getHeight()) - ((ViewWrapper) views.get("lblanswer1").vw).getTop());
        ((ViewWrapper) views.get("lblanswer2").vw).setLeft((int) (((double) ((ViewWrapper) views.get("btnpeoplematch").vw).getLeft()) + Double.parseDouble(space)));
        ((ViewWrapper) views.get("lblanswer2").vw).setWidth((int) ((((double) (((ViewWrapper) views.get("btnpeoplematch").vw).getLeft() + ((ViewWrapper) views.get("btnpeoplematch").vw).getWidth())) - Double.parseDouble(space)) - (((double) ((ViewWrapper) views.get("btnpeoplematch").vw).getLeft()) + Double.parseDouble(space))));
        ((ViewWrapper) views.get("lblanswer3").vw).setLeft(((ViewWrapper) views.get("lblanswer1").vw).getLeft());
        ((ViewWrapper) views.get("lblanswer3").vw).setWidth((((ViewWrapper) views.get("lblanswer1").vw).getLeft() + ((ViewWrapper) views.get("lblanswer1").vw).getWidth()) - ((ViewWrapper) views.get("lblanswer1").vw).getLeft());
        ((ViewWrapper) views.get("lblanswer3").vw).setTop((int) (((double) ((ViewWrapper) views.get("btncarmatch").vw).getTop()) + Double.parseDouble(space)));
        ((ViewWrapper) views.get("lblanswer3").vw).setHeight((int) ((((double) (((ViewWrapper) views.get("btncarmatch").vw).getTop() + ((ViewWrapper) views.get("btncarmatch").vw).getHeight())) - Double.parseDouble(space)) - (((double) ((ViewWrapper) views.get("btncarmatch").vw).getTop()) + Double.parseDouble(space))));
        ((ViewWrapper) views.get("lblanswer4").vw).setLeft(((ViewWrapper) views.get("lblanswer2").vw).getLeft());
        ((ViewWrapper) views.get("lblanswer4").vw).setWidth((((ViewWrapper) views.get("lblanswer2").vw).getLeft() + ((ViewWrapper) views.get("lblanswer2").vw).getWidth()) - ((ViewWrapper) views.get("lblanswer2").vw).getLeft());
        ((ViewWrapper) views.get("lblanswer4").vw).setTop(((ViewWrapper) views.get("lblanswer3").vw).getTop());
        ((ViewWrapper) views.get("lblanswer4").vw).setHeight((((ViewWrapper) views.get("lblanswer3").vw).getTop() + ((ViewWrapper) views.get("lblanswer3").vw).getHeight()) - ((ViewWrapper) views.get("lblanswer3").vw).getTop());
    }

}
