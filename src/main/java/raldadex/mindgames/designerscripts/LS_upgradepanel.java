/*
 * Lays out views for the upgrade panel: the general script scales every view from a 0.3 scale
 * rate, and the 320x480 script sizes imagelocked as a square that fits the panel height left after
 * the label and a 30*scale margin, then centres it in the layout's width and height.
 */
package raldadex.mindgames.designerscripts;

public class LS_upgradepanel{
 
 
public static void LS_320x480_1 (anywheresoftware.b4a.BA ba, android.view.View rootPanel, anywheresoftware.b4a.keywords.LayoutValues currentLV, java.util.Map sourceCollections, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> viewCollections, int width, int height, float scale) throws Exception{
     //setting the size and position of each views           
	    anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3d); //Set your designed screen DPI
		
		//ensures that it fits the locked image as per label height
		if((viewCollections.get("upgradepanel").vw.getHeight()-viewCollections.get("upgradelabel").vw.getHeight())-(30d*scale) > viewCollections.get("upgradelabel").vw.getWidth()){
			// Free height exceeds the label width, so the side is the label width less 5*scale;
			// e.g. scale 1, panel 300, label 100 high and 150 wide leaves 170 free, so the side is
			// 145.
			viewCollections.get("imagelocked").vw.setHeight((int)(viewCollections.get("upgradelabel").vw.getWidth()-(5d*scale)));
			viewCollections.get("imagelocked").vw.setWidth(viewCollections.get("imagelocked").vw.getHeight());
		}
		else{
			// Otherwise the free height becomes both sides.
			viewCollections.get("imagelocked").vw.setHeight((int)((viewCollections.get("upgradepanel").vw.getHeight()-viewCollections.get("upgradelabel").vw.getHeight())-(30d*scale)));
			viewCollections.get("imagelocked").vw.setWidth((int)((viewCollections.get("upgradepanel").vw.getHeight()-viewCollections.get("upgradelabel").vw.getHeight())-(30d*scale)));
		}
		
		// getWidth()/2 is integer division, so a side of 145 gives an offset of 72.
		viewCollections.get("imagelocked").vw.setLeft((int)(width*(0.5d)-viewCollections.get("imagelocked").vw.getWidth()/2));
		viewCollections.get("imagelocked").vw.setTop((int)(height*(0.5d)-viewCollections.get("imagelocked").vw.getHeight()/2));	

}
public static void LS_general (anywheresoftware.b4a.BA ba, android.view.View rootPanel, anywheresoftware.b4a.keywords.LayoutValues currentLV, java.util.Map sourceCollections, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> viewCollections, int width, int height, float scale) throws Exception{
      //setting scale rate to the screen dpi 
     anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3d); //Set your designed screen DPI
     anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(viewCollections);

}
}
