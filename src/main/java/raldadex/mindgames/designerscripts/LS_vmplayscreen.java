/*
 * Lays out the play screen: two answer labels share a strip along the bottom edge, and the square
 * front panel is shrunk if needed and centred in the band between the message bar and the button
 * background, with stimuli given the front panel's bounds.
 */
package raldadex.mindgames.designerscripts;

public class LS_vmplayscreen{
 
 
public static void LS_general (anywheresoftware.b4a.BA ba, android.view.View rootPanel, anywheresoftware.b4a.keywords.LayoutValues currentLV, java.util.Map sourceCollections, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> viewCollections, int width, int height, float scale) throws Exception{
     //setting scale rate to the screen dpi 
    anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3d); //Set your designed screen DPI
		
		
		
		//answer labels side by side along the bottom edge
		viewCollections.get("lblanswer1").vw.setTop((int)(1d*height-85d*scale));
		// Height works out to 80*scale, leaving 5*scale below the labels.
		viewCollections.get("lblanswer1").vw.setHeight((int)(1d*height-5d*scale-((1d*height-85d*scale))));
		viewCollections.get("lblanswer2").vw.setTop((int)(1d*height-85d*scale));
		viewCollections.get("lblanswer2").vw.setHeight((int)(1d*height-5d*scale-((1d*height-85d*scale))));
		viewCollections.get("lblanswer1").vw.setLeft((int)(5d*scale));
		// Each label is width/2 - 7.5*scale wide, with 5*scale at the outer edges and between
		// them; e.g. width 320 at scale 1 gives 5 to 157 and 162 to 314.
		viewCollections.get("lblanswer1").vw.setWidth((int)((1d*width*(0.5))-2.5d*scale-(5d*scale)));
		viewCollections.get("lblanswer2").vw.setLeft((int)(1d*width*(0.5)+2.5d*scale));
		viewCollections.get("lblanswer2").vw.setWidth((int)(1d*width*1-5d*scale-(1d*width*(0.5)+2.5d*scale)));


	viewCollections.get("pnlline").vw.setTop(viewCollections.get("pnlbuttonbg").vw.getTop());
	//shrink the front panel when it does not fit between the message bar and the buttons
if(viewCollections.get("frontpnl").vw.getHeight()>viewCollections.get("pnlbuttonbg").vw.getTop()-viewCollections.get("pnlmsgbg").vw.getHeight()){
	// The panel becomes a square 10*scale shorter than the band; width changes only here, so a
	// panel that fits keeps its own width.
	viewCollections.get("frontpnl").vw.setHeight((int)(viewCollections.get("pnlbuttonbg").vw.getTop()-viewCollections.get("pnlmsgbg").vw.getHeight()-10d*scale));
	viewCollections.get("frontpnl").vw.setWidth(viewCollections.get("frontpnl").vw.getHeight());
}

viewCollections.get("frontpnl").vw.setLeft((int)(1d*width/2d-viewCollections.get("frontpnl").vw.getWidth()/2));
// Centres the panel on the band's midpoint; e.g. line top 400, message bar 60, panel 300 gives 170
// + 60 - 150 = 80.
viewCollections.get("frontpnl").vw.setTop((int)((viewCollections.get("pnlline").vw.getTop()-viewCollections.get("pnlmsgbg").vw.getHeight())/(2d)+viewCollections.get("pnlmsgbg").vw.getHeight()-viewCollections.get("frontpnl").vw.getHeight()/2));

viewCollections.get("stimuli").vw.setLeft(viewCollections.get("frontpnl").vw.getLeft());
// Right edge minus left is frontpnl's width; the height below works the same way.
viewCollections.get("stimuli").vw.setWidth((int)((viewCollections.get("frontpnl").vw.getLeft()+viewCollections.get("frontpnl").vw.getWidth())-viewCollections.get("frontpnl").vw.getLeft()));
viewCollections.get("stimuli").vw.setTop(viewCollections.get("frontpnl").vw.getTop());
viewCollections.get("stimuli").vw.setHeight((int)((viewCollections.get("frontpnl").vw.getTop()+viewCollections.get("frontpnl").vw.getHeight())-viewCollections.get("frontpnl").vw.getTop()));



}
}
