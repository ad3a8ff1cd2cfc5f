package raldadex.mindgames.designerscripts;

public class LS_webview_score_history{
 
 
public static void LS_general (anywheresoftware.b4a.BA ba, android.view.View rootPanel, anywheresoftware.b4a.keywords.LayoutValues currentLV, java.util.Map sourceCollections, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> viewCollections, int width, int height, float scale) throws Exception{
     //setting scale rate to the screen dpi 
    anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3d); //Set your designed screen DPI
    // scaleAll uses the rate set just above, so the rate call must come first.
    anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(viewCollections);

}
}
