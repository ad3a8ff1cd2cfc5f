/*
 * Positions the views of a menu layout by writing left, top, width and height on views looked up
 * by name in a map, using the supplied height and scale. The first method only places the welcome
 * and train labels and four title labels. The second method sizes a top panel and a bottom panel
 * of equal height and splits the top one into a left card and a right card. It then fills each
 * card with image and label views and copies the left card's geometry onto a schedule card and the
 * right card's onto a learning card. Most placements read positions written earlier in the same
 * method, so the order of statements matters. Every name used must be a key in the map, because a
 * missing key yields null and the following .vw access throws NullPointerException.
 */
package raldadex.mindgames.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.util.LinkedHashMap;

/**
 * Holds only static methods with no fields, so all state passes through the views map argument.
 */
public class LS_menu_pro_portrait 
{

/**
 * Gives the welcome and train labels a left of 80*scale and a width that stops short of
 * imageview_settings. It then stretches four title labels between the right edge of
 * imageview_llcc_gameslist and a matching inset on the right side of panel_gameslist_back. The
 * width and height parameters are not read.
 */
public static void LS_480x320_1(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views,
		int width, int height, float scale) 
{
	LayoutBuilder.setScaleRate(0.3);

	views.get("label_welcome").vw.setLeft((int)(80.0*scale));	
	// The width runs from the label's left to 5*scale before the settings icon: with scale 2 and a
	// settings left of 600, width = 600 - 10 - 160 = 430. The settings icon itself is read as it
	// stands and is not moved.
	views.get("label_welcome").vw.setWidth((int) (views.get("imageview_settings").vw.getLeft() - 5.0*scale -80.0*scale));	
	views.get("label_train").vw.setLeft((int)(80.0*scale));
	views.get("label_train").vw.setWidth((int) (views.get("imageview_settings").vw.getLeft() - 5.0*scale -80.0*scale));
	
	//games list menu
	views.get("label_gameslist").vw.setLeft(views.get("imageview_llcc_gameslist").vw.getLeft()  + views.get("imageview_llcc_gameslist").vw.getWidth());
	// The offset to the icon's right edge is subtracted twice, once for the left inset and once
	// for a matching inset on the right: panel width 300 with icon left 10 and width 40 gives left
	// 50 and width 300 - 50 - 50 = 200.
	views.get("label_gameslist").vw.setWidth((int) (views.get("panel_gameslist_back").vw.getWidth() - (views.get("imageview_llcc_gameslist").vw.getLeft() + views.get("imageview_llcc_gameslist").vw.getWidth()) 
			- (views.get("imageview_llcc_gameslist").vw.getLeft() + views.get("imageview_llcc_gameslist").vw.getWidth())));	

	// The label's own top is reused as the bottom margin too: panel height 120 with top 15 gives
	// height 90.
	views.get("label_gameslist").vw.setHeight((int) (views.get("panel_gameslist_back").vw.getHeight() - views.get("label_gameslist").vw.getTop() * 2));
	//training center
	views.get("label_trainingcenter").vw.setLeft(views.get("imageview_llcc_gameslist").vw.getLeft()  + views.get("imageview_llcc_gameslist").vw.getWidth());
	// The training center, schedule and learning titles take their geometry from
	// panel_gameslist_back, imageview_llcc_gameslist and label_gameslist's top, not from their own
	// panels, so all four titles come out the same size.
	views.get("label_trainingcenter").vw.setWidth((int) (views.get("panel_gameslist_back").vw.getWidth() - (views.get("imageview_llcc_gameslist").vw.getLeft() + views.get("imageview_llcc_gameslist").vw.getWidth()) 
			- (views.get("imageview_llcc_gameslist").vw.getLeft() + views.get("imageview_llcc_gameslist").vw.getWidth())));
	
	views.get("label_trainingcenter").vw.setHeight((int) (views.get("panel_gameslist_back").vw.getHeight() - views.get("label_gameslist").vw.getTop() * 2));	

		
	//schedule
	views.get("label_schedule").vw.setLeft(views.get("imageview_llcc_gameslist").vw.getLeft()  + views.get("imageview_llcc_gameslist").vw.getWidth());
	views.get("label_schedule").vw.setWidth((int) (views.get("panel_gameslist_back").vw.getWidth() - (views.get("imageview_llcc_gameslist").vw.getLeft() + views.get("imageview_llcc_gameslist").vw.getWidth()) 
			- (views.get("imageview_llcc_gameslist").vw.getLeft() + views.get("imageview_llcc_gameslist").vw.getWidth())));
	
	views.get("label_schedule").vw.setHeight((int) (views.get("panel_gameslist_back").vw.getHeight() - views.get("label_gameslist").vw.getTop() * 2));	
	
	
	//learning
	views.get("label_learning").vw.setLeft(views.get("imageview_llcc_gameslist").vw.getLeft()  + views.get("imageview_llcc_gameslist").vw.getWidth());
	views.get("label_learning").vw.setWidth((int) (views.get("panel_gameslist_back").vw.getWidth() - (views.get("imageview_llcc_gameslist").vw.getLeft() + views.get("imageview_llcc_gameslist").vw.getWidth()) 
			- (views.get("imageview_llcc_gameslist").vw.getLeft() + views.get("imageview_llcc_gameslist").vw.getWidth())));
	
	views.get("label_learning").vw.setHeight((int) (views.get("panel_gameslist_back").vw.getHeight() - views.get("label_gameslist").vw.getTop() * 2));	
	
	
}

/**
 * Works in three stages: it places the welcome and train labels, calls scaleAll, and then computes
 * derived sizes from the scaled views. The schedule and learning blocks copy bounds from views in
 * the games list and training center cards, so they must stay after the blocks that give those
 * views their final values.
 */
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views,
		int width, int height, float scale) 
{
	LayoutBuilder.setScaleRate(0.3);

	views.get("label_welcome").vw.setLeft((int)(80.0*scale));	
	views.get("label_welcome").vw.setWidth((int) (views.get("imageview_settings").vw.getLeft() - 5.0*scale -80.0*scale));	
	views.get("label_train").vw.setLeft((int)(80.0*scale));
	views.get("label_train").vw.setWidth((int) (views.get("imageview_settings").vw.getLeft() - 5.0*scale -80.0*scale));
	
	// gbw and pm are computed after this call, so they reflect the sizes that scaleAll leaves on
	// panel_menu_top and panel_gameslist_back.
	LayoutBuilder.scaleAll(views);
	// gbw is the left card's width: half of panel_menu_top's width less 1.5 times the card's left
	// offset. A menu width of 800 and a left of 20 give 400 - 30 = 370. The value is kept as the
	// string from BA.NumberToString and parsed back with Double.parseDouble at each use, so every
	// use sees the value as rendered there.
	String gbw = BA.NumberToString((0.5 * views.get("panel_menu_top").vw.getWidth() - views.get("panel_gameslist_back").vw.getLeft()*1.5)); 
	// pm is the margin used throughout, 10 times scale; for example, scale 1.5 gives 15.
	String pm = BA.NumberToString(10.0 * scale);

	// The top panel gets half of the height left below label_train after two margins are removed.
	// With height 1280, label_train top 100 and height 80, and pm 15, this gives (1280 - 180 - 30)
	// / 2 = 535.
	views.get("panel_menu_top").vw.setHeight((int) ((1.0 * height - (views.get("label_train").vw.getHeight() + views.get("label_train").vw.getTop())  - Double.parseDouble(pm) * 2) / 2.0));
	// This reads the height just written, so it must stay after that line; the bottom panel starts
	// exactly where the top panel ends.
	views.get("panel_menu_bottom").vw.setTop(views.get("panel_menu_top").vw.getTop() + views.get("panel_menu_top").vw.getHeight());
	
	
	//Left Game List	
	views.get("panel_gameslist_back").vw.setWidth((int) (Double.parseDouble(gbw)));	
	views.get("panel_gameslist_back").vw.setTop((int) Double.parseDouble(pm));
	// The height leaves pm above and below inside the top panel: 535 - 30 = 505. The training
	// center card gets the same expression, so both cards share one height, which later lines rely
	// on when they size training center views from panel_gameslist_back.
	views.get("panel_gameslist_back").vw.setHeight((int) (views.get("panel_menu_top").vw.getHeight() - Double.parseDouble(pm) - Double.parseDouble(pm)));
	
	//Right Training Center
	views.get("panel_trainingcenter_back").vw.setTop((int) Double.parseDouble(pm));
	views.get("panel_trainingcenter_back").vw.setHeight((int) (views.get("panel_menu_top").vw.getHeight() - Double.parseDouble(pm) - Double.parseDouble(pm)));	
	// The right card starts pm after the left card's right edge and ends pm short of
	// panel_menu_top's width. With left 20, gbw 370 and pm 15, left is 405 and width is 785 - 405
	// = 380.
	views.get("panel_trainingcenter_back").vw.setLeft((int) (views.get("panel_gameslist_back").vw.getLeft() + views.get("panel_gameslist_back").vw.getWidth() + Double.parseDouble(pm)));
	views.get("panel_trainingcenter_back").vw.setWidth((int) ((views.get("panel_menu_top").vw.getWidth()- Double.parseDouble(pm)) - (views.get("panel_gameslist_back").vw.getLeft() + views.get("panel_gameslist_back").vw.getWidth() + Double.parseDouble(pm))));
	
	//Game List Games Logo
	views.get("imageview_llcc_gameslist").vw.setTop((int) (views.get("panel_gameslist_back").vw.getHeight()*0.4));
	views.get("imageview_llcc_gameslist").vw.setHeight((int) (views.get("panel_gameslist_back").vw.getHeight() - views.get("panel_gameslist_back").vw.getHeight()*0.4 ));
	views.get("imageview_llcc_gameslist").vw.setWidth(views.get("imageview_llcc_gameslist").vw.getHeight());
		
	//Game List Icons
	LayoutBuilder.scaleView(views.get("imageview_oc_gameslist"));
	LayoutBuilder.scaleView(views.get("imageview_wd_gameslist"));	
	LayoutBuilder.scaleView(views.get("imageview_soc_gameslist"));	
	LayoutBuilder.scaleView(views.get("imageview_cd_gameslist"));
	// Top is recomputed from the truncated height so that the bottom edge lands exactly on the
	// card's bottom. For a card height of 507 the first top is 202 and the height is 304 (507 -
	// 202.8, truncated); this line moves top to 203, so 203 + 304 = 507.
	views.get("imageview_llcc_gameslist").vw.setTop((int) (views.get("panel_gameslist_back").vw.getHeight() - views.get("imageview_llcc_gameslist").vw.getHeight() ));
		
	//Game List Text
	LayoutBuilder.scaleView(views.get("label_new_gameslist"));
	LayoutBuilder.scaleView(views.get("label_gameslist"));
	views.get("label_gameslist").vw.setLeft((int) (Double.parseDouble(pm)));
	// A left of pm with a width of 0.8 * card width - pm puts the right edge at 80 percent of the
	// card, the same x where imageview_soc_gameslist is placed below.
	views.get("label_gameslist").vw.setWidth((int) (views.get("panel_gameslist_back").vw.getWidth() * 0.8 -  Double.parseDouble(pm)));
	// The label sits under label_new_gameslist, using that label's position before it is moved to
	// top pm further down. Its height stretches to 2pm below the logo's top.
	views.get("label_gameslist").vw.setTop((int) (views.get("label_new_gameslist").vw.getTop() + views.get("label_new_gameslist").vw.getHeight()));
	views.get("label_gameslist").vw.setHeight((int) ((views.get("imageview_llcc_gameslist").vw.getTop() + Double.parseDouble(pm)*2) - (views.get("label_new_gameslist").vw.getTop() + views.get("label_new_gameslist").vw.getHeight() )));
	
	//Games List - New
	views.get("label_new_gameslist").vw.setTop((int) (Double.parseDouble(pm)));
	views.get("label_new_gameslist").vw.setLeft((int) (Double.parseDouble(pm)));
	
	//Games List Icon
	views.get("imageview_gameslist_icon").vw.setLeft((int) (Double.parseDouble(pm)*1.5));	
	views.get("imageview_gameslist_icon").vw.setWidth((int) (views.get("panel_gameslist_back").vw.getWidth() * 0.4 -  Double.parseDouble(pm)*1.5));		
	views.get("imageview_gameslist_icon").vw.setTop((int) ((views.get("panel_gameslist_back").vw.getHeight() - views.get("imageview_gameslist_icon").vw.getWidth()) - Double.parseDouble(pm)*2));	
	// This works out to the icon's width plus 0.5pm, so the icon ends 1.5pm above the card's
	// bottom.
	views.get("imageview_gameslist_icon").vw.setHeight((int) ((views.get("panel_gameslist_back").vw.getHeight() - Double.parseDouble(pm)*1.5) - ((views.get("panel_gameslist_back").vw.getHeight() - views.get("imageview_gameslist_icon").vw.getWidth()) - Double.parseDouble(pm)*2)));
		
	//Games List Icon - repositioned relative to the LLCC image
	views.get("imageview_gameslist_icon").vw.setLeft((int) (Double.parseDouble(pm)*0.5));
	views.get("imageview_gameslist_icon").vw.setWidth((int) (views.get("imageview_llcc_gameslist").vw.getWidth() * 0.65 -  Double.parseDouble(pm)*0.5));	
	views.get("imageview_gameslist_icon").vw.setTop((int) (views.get("panel_gameslist_back").vw.getHeight() - views.get("imageview_llcc_gameslist").vw.getHeight()*0.7) );
	views.get("imageview_gameslist_icon").vw.setHeight((int) ((views.get("panel_gameslist_back").vw.getHeight() - Double.parseDouble(pm)*0.5) - (views.get("panel_gameslist_back").vw.getHeight() - views.get("imageview_llcc_gameslist").vw.getHeight()*0.7)));
	
	//SOC Gamelist
	views.get("imageview_soc_gameslist").vw.setTop((int) (views.get("panel_gameslist_back").vw.getHeight()*0.6));	
	// 80 percent of the card width matches label_gameslist's right edge.
	views.get("imageview_soc_gameslist").vw.setLeft((int) (views.get("panel_gameslist_back").vw.getWidth()*0.8));
		
	//Training Center - Left Icon
	views.get("imageview_lloc_trainingcenter").vw.setTop((int) (views.get("panel_gameslist_back").vw.getHeight()*0.4));
	views.get("imageview_lloc_trainingcenter").vw.setHeight((int) (views.get("panel_gameslist_back").vw.getHeight() - views.get("panel_gameslist_back").vw.getHeight()*0.4 ));
	views.get("imageview_lloc_trainingcenter").vw.setWidth(views.get("imageview_lloc_trainingcenter").vw.getHeight());	
	
	
	//Training Center - Center Icons
	LayoutBuilder.scaleView(views.get("imageview_cc_trainingcenter"));
	LayoutBuilder.scaleView(views.get("imageview_wc_trainingcenter"));	
	
	// This is the final bottom-aligned placement against the training center card, in the same way
	// as the games list logo.
	views.get("imageview_lloc_trainingcenter").vw.setTop((int) (views.get("panel_trainingcenter_back").vw.getHeight() - views.get("imageview_lloc_trainingcenter").vw.getHeight() ));
	LayoutBuilder.scaleView(views.get("label_trainingcenter"));
	LayoutBuilder.scaleView(views.get("label_new_trainingcenter"));
	//Training Center - New
	views.get("label_new_trainingcenter").vw.setTop((int) (Double.parseDouble(pm)));
	views.get("label_new_trainingcenter").vw.setLeft((int) (Double.parseDouble(pm)));

	//Training Center Text
	views.get("label_trainingcenter").vw.setLeft((int) (Double.parseDouble(pm)));
	views.get("label_trainingcenter").vw.setWidth((int) (views.get("panel_trainingcenter_back").vw.getWidth() * 0.8 -  Double.parseDouble(pm)));
	views.get("label_trainingcenter").vw.setTop((int) (views.get("label_new_trainingcenter").vw.getTop() + views.get("label_new_trainingcenter").vw.getHeight()));
	// The height runs to label_gameslist's bottom, so both card titles end at the same y.
	views.get("label_trainingcenter").vw.setHeight((int) (((views.get("label_gameslist").vw.getTop() + views.get("label_gameslist").vw.getHeight()) - (views.get("label_new_trainingcenter").vw.getTop() + views.get("label_new_trainingcenter").vw.getHeight() ))));


	//Training Center Icon
	views.get("imageview_trainingcenter_icon").vw.setLeft((int) (Double.parseDouble(pm)*1.5));	
	views.get("imageview_trainingcenter_icon").vw.setWidth((int) (views.get("panel_trainingcenter_back").vw.getWidth() * 0.4 -  Double.parseDouble(pm)*1.5));		

	
	
	//Training Center Icon - repositioned relative to the LLOC image
	views.get("imageview_trainingcenter_icon").vw.setLeft((int) (Double.parseDouble(pm)*0.5));
	views.get("imageview_trainingcenter_icon").vw.setWidth((int) (views.get("imageview_lloc_trainingcenter").vw.getWidth() * 0.65 -  Double.parseDouble(pm)*0.5));	
	views.get("imageview_trainingcenter_icon").vw.setTop((int) (views.get("panel_trainingcenter_back").vw.getHeight() - views.get("imageview_lloc_trainingcenter").vw.getHeight()*0.7) );
	views.get("imageview_trainingcenter_icon").vw.setHeight((int) ((views.get("panel_trainingcenter_back").vw.getHeight() - Double.parseDouble(pm)*0.5) - (views.get("panel_trainingcenter_back").vw.getHeight() - views.get("imageview_lloc_trainingcenter").vw.getHeight()*0.7)));

	
	//Training Center - CC Icon
	views.get("imageview_cc_trainingcenter").vw.setTop((int) ((views.get("panel_trainingcenter_back").vw.getHeight()) / 2.0 - views.get("imageview_cc_trainingcenter").vw.getHeight() /2 ));
	// The right edge ends at gbw - pm measured from the training center card's own left.
	views.get("imageview_cc_trainingcenter").vw.setLeft((int) (Double.parseDouble(gbw) - Double.parseDouble(pm) - views.get("imageview_cc_trainingcenter").vw.getWidth() ));
	

	//Bottom Menu
	views.get("panel_menu_bottom").vw.setHeight((int) views.get("panel_menu_top").vw.getHeight());
	
	//Schedule Panel
	views.get("panel_schedule_back").vw.setLeft((int) views.get("panel_gameslist_back").vw.getLeft());
	views.get("panel_schedule_back").vw.setWidth((int) (views.get("panel_gameslist_back").vw.getLeft() + views.get("panel_gameslist_back").vw.getWidth() - views.get("panel_gameslist_back").vw.getLeft()));
		
	views.get("panel_schedule_back").vw.setTop((int) views.get("panel_gameslist_back").vw.getTop());
	views.get("panel_schedule_back").vw.setHeight((int) ((views.get("panel_gameslist_back").vw.getTop() + views.get("panel_gameslist_back").vw.getHeight()) - views.get("panel_gameslist_back").vw.getTop()));
	
	//Schedule LLCC
	views.get("imageview_llcc_schedule").vw.setTop((int) (views.get("imageview_llcc_gameslist").vw.getTop()));
	views.get("imageview_llcc_schedule").vw.setHeight((int) ((views.get("imageview_llcc_gameslist").vw.getTop() + views.get("imageview_llcc_gameslist").vw.getHeight()) - views.get("imageview_llcc_gameslist").vw.getTop()));
	
	views.get("imageview_llcc_schedule").vw.setLeft((int) views.get("imageview_llcc_gameslist").vw.getLeft());
	views.get("imageview_llcc_schedule").vw.setWidth((int) (views.get("imageview_llcc_gameslist").vw.getLeft() + views.get("imageview_llcc_gameslist").vw.getWidth() - views.get("imageview_llcc_gameslist").vw.getLeft()));
	
	//Schedule Icon
	views.get("imageview_schedule_icon").vw.setTop((int) views.get("imageview_gameslist_icon").vw.getTop());
	views.get("imageview_schedule_icon").vw.setHeight((int) ((views.get("imageview_gameslist_icon").vw.getTop() + views.get("imageview_gameslist_icon").vw.getHeight()) - views.get("imageview_gameslist_icon").vw.getTop()));
	
	views.get("imageview_schedule_icon").vw.setLeft((int) views.get("imageview_gameslist_icon").vw.getLeft());
	views.get("imageview_schedule_icon").vw.setWidth((int) (views.get("imageview_gameslist_icon").vw.getLeft() + views.get("imageview_gameslist_icon").vw.getWidth() - views.get("imageview_gameslist_icon").vw.getLeft()));
	
	//Scale schedule and learning text
	// Before their bounds are copied from label_gameslist below, so the copied bounds are final.
	LayoutBuilder.scaleView(views.get("label_schedule"));
	LayoutBuilder.scaleView(views.get("label_learning"));

	//Schedule Title
	views.get("label_schedule").vw.setTop((int) views.get("label_gameslist").vw.getTop());
	views.get("label_schedule").vw.setHeight((int) ((views.get("label_gameslist").vw.getTop() + views.get("label_gameslist").vw.getHeight()) - views.get("label_gameslist").vw.getTop()));
	
	views.get("label_schedule").vw.setLeft((int) views.get("label_gameslist").vw.getLeft());
	views.get("label_schedule").vw.setWidth((int) (views.get("label_gameslist").vw.getLeft() + views.get("label_gameslist").vw.getWidth() - views.get("label_gameslist").vw.getLeft()));
	
	//Schedule LOC
	views.get("imageview_loc_schedule").vw.setTop((int) (Double.parseDouble(pm)));	
	// The schedule card's width equals gbw truncated, so this image's right edge sits about pm
	// inside the card's right edge.
	views.get("imageview_loc_schedule").vw.setLeft((int)( Double.parseDouble(gbw) - Double.parseDouble(pm) - views.get("imageview_loc_schedule").vw.getWidth() ));
	
	
	//Schedule WD
	views.get("imageview_wd_schedule").vw.setTop((int) (Double.parseDouble(pm)));
	// This sits pm in from the card's top-left corner.
	views.get("imageview_wd_schedule").vw.setLeft((int) (Double.parseDouble(pm)));
	
	//Schedule SOC
	views.get("imageview_soc_schedule").vw.setTop((int) (views.get("panel_schedule_back").vw.getHeight() - Double.parseDouble(pm)  - views.get("imageview_soc_schedule").vw.getHeight()));
	views.get("imageview_soc_schedule").vw.setLeft((int) (views.get("label_schedule").vw.getLeft()  + views.get("label_schedule").vw.getWidth() ));
	
	//Schedule CD	
	views.get("imageview_cd_schedule").vw.setTop((int) ((views.get("imageview_llcc_schedule").vw.getTop() + views.get("imageview_llcc_schedule").vw.getHeight()/2 ) - views.get("imageview_cd_schedule").vw.getHeight()));		
	views.get("imageview_cd_schedule").vw.setLeft((int) (views.get("imageview_llcc_schedule").vw.getLeft() - views.get("imageview_cd_schedule").vw.getWidth()));
	
	
	//Learning Panel
	views.get("panel_learning_back").vw.setLeft((int) views.get("panel_trainingcenter_back").vw.getLeft());
	views.get("panel_learning_back").vw.setWidth((int) (views.get("panel_trainingcenter_back").vw.getLeft() + views.get("panel_trainingcenter_back").vw.getWidth() - views.get("panel_trainingcenter_back").vw.getLeft()));
		
	views.get("panel_learning_back").vw.setTop((int) views.get("panel_trainingcenter_back").vw.getTop());
	views.get("panel_learning_back").vw.setHeight((int) ((views.get("panel_trainingcenter_back").vw.getTop() + views.get("panel_trainingcenter_back").vw.getHeight()) - views.get("panel_trainingcenter_back").vw.getTop()));
	
	//Learning LLPC
	views.get("imageview_llpc_learning").vw.setTop((int) (views.get("imageview_llcc_gameslist").vw.getTop()));
	views.get("imageview_llpc_learning").vw.setHeight((int) ((views.get("imageview_llcc_gameslist").vw.getTop() + views.get("imageview_llcc_gameslist").vw.getHeight()) - views.get("imageview_llcc_gameslist").vw.getTop()));
	
	views.get("imageview_llpc_learning").vw.setLeft((int) views.get("imageview_llcc_gameslist").vw.getLeft());
	views.get("imageview_llpc_learning").vw.setWidth((int) (views.get("imageview_llcc_gameslist").vw.getLeft() + views.get("imageview_llcc_gameslist").vw.getWidth() - views.get("imageview_llcc_gameslist").vw.getLeft()));
	
	//Learning Icon
	views.get("imageview_learning_icon").vw.setTop((int) views.get("imageview_gameslist_icon").vw.getTop());
	views.get("imageview_learning_icon").vw.setHeight((int) ((views.get("imageview_gameslist_icon").vw.getTop() + views.get("imageview_gameslist_icon").vw.getHeight()) - views.get("imageview_gameslist_icon").vw.getTop()));
		
	views.get("imageview_learning_icon").vw.setLeft((int) views.get("imageview_gameslist_icon").vw.getLeft());
	views.get("imageview_learning_icon").vw.setWidth((int) (views.get("imageview_gameslist_icon").vw.getLeft() + views.get("imageview_gameslist_icon").vw.getWidth() - views.get("imageview_gameslist_icon").vw.getLeft()));
		
	//Learning Title
	views.get("label_learning").vw.setTop((int) views.get("label_gameslist").vw.getTop());
	views.get("label_learning").vw.setHeight((int) ((views.get("label_gameslist").vw.getTop() + views.get("label_gameslist").vw.getHeight()) - views.get("label_gameslist").vw.getTop()));
		
	views.get("label_learning").vw.setLeft((int) views.get("label_gameslist").vw.getLeft());
	views.get("label_learning").vw.setWidth((int) (views.get("label_gameslist").vw.getLeft() + views.get("label_gameslist").vw.getWidth() - views.get("label_gameslist").vw.getLeft()));
	
	//Learning BC
	views.get("imageview_bc_learning").vw.setTop((int) ((views.get("label_learning").vw.getTop() + views.get("label_learning").vw.getHeight()/2 ) + Double.parseDouble(pm)));
		
	views.get("imageview_bc_learning").vw.setLeft((int) (views.get("label_learning").vw.getLeft() + views.get("label_learning").vw.getWidth() ));
	
	//Learning WC
	views.get("imageview_wc_learning").vw.setTop((int) (views.get("imageview_bc_learning").vw.getTop() - Double.parseDouble(pm)*2));	
	views.get("imageview_wc_learning").vw.setLeft((int)( views.get("panel_learning_back").vw.getWidth() - Double.parseDouble(pm) - views.get("imageview_wc_learning").vw.getWidth() ));	
	
	
	
	

}

}
