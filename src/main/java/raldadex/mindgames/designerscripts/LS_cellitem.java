/*
 * Lays out a list cell with a square image on the left and two labels stacked beside it. The image
 * starts at a quarter of the cell width; if it plus 20*scale is taller than the cell, it shrinks
 * to the cell height less 20*scale and moves to 10*scale from top and left. The labels share the
 * column right of the image, the first covering half the image height from 10*scale down and the
 * second the next half.
 */
package raldadex.mindgames.designerscripts;

import anywheresoftware.b4a.BA;

public class LS_cellitem {
	public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View v,
			anywheresoftware.b4a.keywords.LayoutValues lv,
			java.util.Map userScalingPercentages, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> vwAndAnchors,
			int width, int height, float scale) throws Exception {
		anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
		
		//You should set the image width and height first
        
		vwAndAnchors.get("cellimageview").vw.setWidth((int)(0.25*width));
        vwAndAnchors.get("cellimageview").vw.setHeight((int)(vwAndAnchors.get("cellimageview").vw.getWidth()));    
        
    	//Check to see if the image is that tall
        if (((1.0d *height)<((double)(vwAndAnchors.get("cellimageview").vw.getHeight()) + 20d*scale))) {
        	//Set the image size to what would fit and set the top and left at 10*scale
        	vwAndAnchors.get("cellimageview").vw.setTop((int)(10d*scale));
        	vwAndAnchors.get("cellimageview").vw.setHeight((int)((1.0d *height) - (10d*scale) - (10d*scale)));
        	vwAndAnchors.get("cellimageview").vw.setLeft((int)(10d*scale));
        	// The two 10*scale terms cancel, so the width equals the new height and the image
        	// stays square.
        	vwAndAnchors.get("cellimageview").vw.setWidth((int)(vwAndAnchors.get("cellimageview").vw.getHeight() + (10d*scale) - (10d*scale)));
        }
        
        //Two labels right of the image, split at half the image height
	        String splitat;
	        // Division by 2.0 keeps fractions; e.g. image height 101 gives 50.5.
	        splitat = BA.NumberToString(vwAndAnchors.get("cellimageview").vw.getHeight()/2.0);
	        vwAndAnchors.get("cell_label1").vw.setLeft((int)((double)(vwAndAnchors.get("cellimageview").vw.getLeft() +vwAndAnchors.get("cellimageview").vw.getWidth()) + 10d *scale));
	        // Runs from 10*scale past the image's right edge to 10*scale before the cell's edge;
	        // e.g. width 400, scale 1, image left 10, width 100 gives left 120, width 270.
	        vwAndAnchors.get("cell_label1").vw.setWidth((int)((1.0d *width)-10d * scale - (double)( vwAndAnchors.get("cellimageview").vw.getLeft() +vwAndAnchors.get("cellimageview").vw.getWidth() + 10d * scale )));
	        
	        vwAndAnchors.get("cell_label2").vw.setLeft((int)((double)(vwAndAnchors.get("cellimageview").vw.getLeft() +vwAndAnchors.get("cellimageview").vw.getWidth()) + 10d *scale));
	        vwAndAnchors.get("cell_label2").vw.setWidth((int)((1.0d *width)-10d * scale - (double)( vwAndAnchors.get("cellimageview").vw.getLeft() +vwAndAnchors.get("cellimageview").vw.getWidth() + 10d * scale )));
	        

	    	vwAndAnchors.get("cell_label1").vw.setTop((int)(10d *scale));
		    // The scale terms cancel, so the height is just splitat.
		    vwAndAnchors.get("cell_label1").vw.setHeight((int)((10d *scale)+Double.parseDouble(splitat)-(10d*scale)));
		    
		    
		    vwAndAnchors.get("cell_label2").vw.setTop((int)(((10d *scale)+Double.parseDouble(splitat))));
		    
		    // Also reduces to splitat, so cell_label2 ends at 10*scale plus the full image height.
		    vwAndAnchors.get("cell_label2").vw.setHeight((int)((10d *scale)+Double.parseDouble(splitat) * 2d - ((10d *scale)+Double.parseDouble(splitat))));
		
	}
}
