/*
 * Places a square image at the left, centred vertically, and stacks the headline, body and
 * call-to-action label to its right, each taking about a third of the height. It then sizes a
 * square ad label to fit the space above the image and left of the headline. Steps read sizes set
 * earlier, so their order matters. The image may be moved below the ad label using the label's
 * size from before the label is resized at the end. Every name must be a key in views, or get
 * returns null and the call throws.
 */
package raldadex.mindgames.designerscripts;

import anywheresoftware.b4a.BA;

import java.util.Map;

public class LS_nativeunifiedad {

	public LS_nativeunifiedad() {
	}
    public static void LS_general(anywheresoftware.b4a.BA ba,android.view.View v,anywheresoftware.b4a.keywords.LayoutValues lv,java.util.Map variantName,Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views,int width,int height,float scale) throws Exception{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.30);
		// square image side: the smaller of 40% of the width and the height minus a margin
String max = BA.NumberToString(Math.min(width*0.4,(height*1.0 - 35d*scale/2)));
views.get("imagemain").vw.setWidth((int)(Double.parseDouble(max)));
views.get("imagemain").vw.setHeight((int)(Double.parseDouble(max)));
views.get("imagemain").vw.setTop((int)(height*0.5 - (views.get("imagemain").vw.getHeight()/2)));
views.get("headline").vw.setLeft((int)(views.get("imagemain").vw.getLeft()+views.get("imagemain").vw.getWidth()+(5d*scale)));
views.get("headline").vw.setWidth((int)(width*1.0-(5d*scale)-(views.get("imagemain").vw.getLeft()+views.get("imagemain").vw.getWidth()+(5d*scale))));
views.get("body").vw.setLeft((int)(views.get("imagemain").vw.getLeft()+views.get("imagemain").vw.getWidth()+(5d*scale)));
views.get("body").vw.setWidth((int)(width*1.0-(5d*scale)-(views.get("imagemain").vw.getLeft()+views.get("imagemain").vw.getWidth()+(5d*scale))));
views.get("calltoactionlabel").vw.setWidth((int)(views.get("body").vw.getWidth()*0.7));
// The label is 70% of the body's width but never wider than 250*scale.
if (views.get("calltoactionlabel").vw.getWidth()>250d*scale) { 
views.get("calltoactionlabel").vw.setWidth((int)(250d*scale));
}
// Centres the label horizontally under the body.
views.get("calltoactionlabel").vw.setLeft((int)((views.get("body").vw.getLeft()+(views.get("body").vw.getWidth()/2.0)-(views.get("calltoactionlabel").vw.getWidth()/2))));
views.get("headline").vw.setHeight((int)(height*0.33));
views.get("body").vw.setTop((int)(views.get("headline").vw.getTop()+views.get("headline").vw.getHeight()));
// The headline-bottom terms cancel, so this height is just height*0.33.
views.get("body").vw.setHeight((int)((views.get("headline").vw.getTop()+views.get("headline").vw.getHeight()+(height*0.33))-(views.get("headline").vw.getTop()+views.get("headline").vw.getHeight())));
views.get("calltoactionlabel").vw.setTop((int)((views.get("body").vw.getTop()+views.get("body").vw.getHeight())));
views.get("calltoactionlabel").vw.setHeight((int)((views.get("body").vw.getTop()+views.get("body").vw.getHeight()+(height*0.33))-(5d*scale)-(views.get("body").vw.getTop()+views.get("body").vw.getHeight())));
		// keep the image below the ad label
if (views.get("imagemain").vw.getTop()<views.get("adlabel").vw.getTop()+views.get("adlabel").vw.getHeight()) { 
// Example with height 100, scale 2 and the ad label at top 0 with height 30: the image moves to
// top 40 and gets height 100 - 40 - 40 = 20.
views.get("imagemain").vw.setTop((int)((views.get("adlabel").vw.getTop()+views.get("adlabel").vw.getHeight())+(5d*scale)));
views.get("imagemain").vw.setHeight((int)(height*1.0-(views.get("adlabel").vw.getTop()+views.get("adlabel").vw.getHeight()+(5d*scale))-(views.get("adlabel").vw.getTop()+views.get("adlabel").vw.getHeight()+(5d*scale))));
		};
// Width follows height on every path, so the image stays square after any shrink.
views.get("imagemain").vw.setWidth((int)(views.get("imagemain").vw.getHeight()));
		// ad label size is limited by the free space above the image and left of the headline
String maxLabel = BA.NumberToString((scale * 15d));
// The label gets the full 15*scale square only when both the image's top and the headline's left
// are larger than that.
if ((views.get("imagemain").vw.getTop()>Double.parseDouble(maxLabel))&&(views.get("headline").vw.getLeft()>Double.parseDouble(maxLabel))) { 
views.get("adlabel").vw.setWidth((int)((Double.parseDouble(maxLabel))));
views.get("adlabel").vw.setHeight((int)((Double.parseDouble(maxLabel))));
		}else 
{ 
// Otherwise the smaller of the two gaps, less 5*scale, sets the side; for example, scale 2 with
// image top 20 and headline left 150 gives a 10 by 10 label.
if ((views.get("imagemain").vw.getTop()<views.get("headline").vw.getLeft())) { 
views.get("adlabel").vw.setWidth((int)((views.get("imagemain").vw.getTop()-(5d*scale))));
views.get("adlabel").vw.setHeight((int)((views.get("adlabel").vw.getWidth())));
		}else 
{ 
views.get("adlabel").vw.setWidth((int)((views.get("headline").vw.getLeft()-(5d*scale))));
views.get("adlabel").vw.setHeight((int)((views.get("adlabel").vw.getWidth())));
		}}
    }
}
