/*
 * Sizes and positions six square tile panels (pnlback1 to pnlback6), their caption labels (l1 to
 * l6) and their icons (imgitem1 to imgitem6) inside the holder panel pnlgridholder. The first
 * method lays the tiles out as two columns of three, the second as three columns of two, and
 * LS_general only centers the two header labels. Each method reads and writes view geometry
 * through the views map, keyed by lowercase name. Many steps read a left, top, width or height
 * that an earlier step just wrote, so moving a statement can change every value computed after it.
 * Margins are 5 * scale throughout.
 */
package raldadex.mindgames.designerscripts;

import anywheresoftware.b4a.BA;

public class LS_a_menu_free_noneng_portrait_0 {

/**
 * Two-column layout. Tile size comes from the height left below label2, with the width check as a
 * fallback. Two tiles (pnlback5, pnlback2) are then cut down to caption strips, and the holder is
 * resized to leave room for middleimg below them. The worked numbers below assume width 240,
 * height 470, scale 1 and label2 ending at 50.
 */
public static void LS_320x480_1 (anywheresoftware.b4a.BA ba, android.view.View parent, anywheresoftware.b4a.keywords.LayoutValues LV, java.util.Map LSData, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
		// Each of the three methods sets the same scale rate of 0.3 before touching any view.
		anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);

		 double  ContainerWidth = 1.0*width;
		 // Numbers in this method are held as text via BA.NumberToString and parsed back with
		 // Double.parseDouble wherever they are used, so every later use of the width goes through
		 // this string.
		 String containerWidthString = BA.NumberToString(ContainerWidth);
		 if (ContainerWidth < Double.parseDouble(containerWidthString))  containerWidthString = BA.NumberToString(ContainerWidth);


		 // The holder starts at label2's bottom edge, here 0 + 50 = 50, so the grid never overlaps
		 // the header.
		 views.get("pnlgridholder").vw.setTop((int)((views.get("label2").vw.getTop()+views.get("label2").vw.getHeight())));
		 double  ContainerHeight = height*1.0;
		 // The holder takes all the height left under label2: 470 - 50 = 420.
		 views.get("pnlgridholder").vw.setHeight((int)((ContainerHeight - (views.get("label2").vw.getTop()+views.get("label2").vw.getHeight()))));
		 views.get("pnlgridholder").vw.setWidth((int)(Double.parseDouble(containerWidthString)));

		 // One margin is 5 pixels at scale 1 and 10 at scale 2. It is also kept as marginRate and
		 // used directly in the later steps.
		 double  marginRate = 5.0*scale;
		 String margin = BA.NumberToString(marginRate);

		 // The height is read back from the view, so it is the int already truncated by the cast,
		 // not the double.
		 double vwh = views.get("pnlgridholder").vw.getHeight();

		 // Three rows need four margins: (420 - 20) / 3 = 133.33. The width check below may still
		 // replace this value.
		 double  ItemHeight = (vwh-4*Double.parseDouble(margin))/3;
		 String ItemHeightText = BA.NumberToString(ItemHeight);
		 // two columns must fit the available width, otherwise size items by width
		 if (2*Double.parseDouble(ItemHeightText)+3*Double.parseDouble(margin)>Double.parseDouble(containerWidthString)) {
	         // The holder width was set from containerWidthString, so this is the same container
	         // width as an int.
	         double vwhh = views.get("pnlgridholder").vw.getWidth();
		     // Two columns need three margins. With width 240, (240 - 15) / 2 = 112.5, replacing
		     // 133.33 because 2 * 133.33 + 15 = 281.67 exceeds 240.
		     ItemHeight = (vwhh-3*Double.parseDouble(margin))/2;
			 ItemHeightText = BA.NumberToString(ItemHeight);
		 }

		 // The left column is pnlback1, pnlback6 and pnlback5, top to bottom. Each tile is square,
		 // with side ItemHeightText truncated to int, here 112.
		 views.get("pnlback1").vw.setTop((int)(Double.parseDouble(margin)));
		 views.get("pnlback1").vw.setLeft((int)(Double.parseDouble(margin)));
		 views.get("pnlback1").vw.setWidth((int)(Double.parseDouble(ItemHeightText)));
		 views.get("pnlback1").vw.setHeight((int)(Double.parseDouble(ItemHeightText)));

		 // Each tile below the first starts one margin under the previous tile's bottom: 5 + 112 +
		 // 5 = 122.
		 views.get("pnlback6").vw.setTop((int)(views.get("pnlback1").vw.getTop()+views.get("pnlback1").vw.getHeight()+Double.parseDouble(margin)));
		 views.get("pnlback6").vw.setLeft((int)(Double.parseDouble(margin)));
		 views.get("pnlback6").vw.setHeight((int)(Double.parseDouble(ItemHeightText)));
		 views.get("pnlback6").vw.setWidth((int)(Double.parseDouble(ItemHeightText)));

		 views.get("pnlback5").vw.setTop((int)(views.get("pnlback6").vw.getTop()+views.get("pnlback6").vw.getHeight()+Double.parseDouble(margin)));
		 views.get("pnlback5").vw.setLeft((int)(Double.parseDouble(margin)));
		 views.get("pnlback5").vw.setHeight((int)(Double.parseDouble(ItemHeightText)));
		 views.get("pnlback5").vw.setWidth((int)(Double.parseDouble(ItemHeightText)));

		 // The right column is pnlback3, pnlback4 and pnlback2. Its left edge is pnlback1's right
		 // edge plus a margin: 5 + 112 + 5 = 122.
		 views.get("pnlback3").vw.setLeft((int)(views.get("pnlback1").vw.getLeft()+views.get("pnlback1").vw.getWidth()+Double.parseDouble(margin)));
		 views.get("pnlback3").vw.setTop((int)(Double.parseDouble(margin)));
		 views.get("pnlback3").vw.setWidth((int)(Double.parseDouble(ItemHeightText)));
		 views.get("pnlback3").vw.setHeight((int)(Double.parseDouble(ItemHeightText)));

		 views.get("pnlback4").vw.setTop((int)(views.get("pnlback3").vw.getTop()+views.get("pnlback3").vw.getHeight()+Double.parseDouble(margin)));
		 views.get("pnlback4").vw.setLeft((int)(views.get("pnlback1").vw.getLeft()+views.get("pnlback1").vw.getWidth()+Double.parseDouble(margin)));
		 views.get("pnlback4").vw.setHeight((int)(Double.parseDouble(ItemHeightText)));
		 views.get("pnlback4").vw.setWidth((int)(Double.parseDouble(ItemHeightText)));

		 views.get("pnlback2").vw.setTop((int)(views.get("pnlback4").vw.getTop()+views.get("pnlback4").vw.getHeight()+Double.parseDouble(margin)));
		 views.get("pnlback2").vw.setLeft((int)(views.get("pnlback1").vw.getLeft()+views.get("pnlback1").vw.getWidth()+Double.parseDouble(margin)));
		 views.get("pnlback2").vw.setWidth((int)(Double.parseDouble(ItemHeightText)));
		 views.get("pnlback2").vw.setHeight((int)(Double.parseDouble(ItemHeightText)));
		 // All six captions take 30% of pnlback1's height (112 * 0.3 = 33.6, so 33). This is valid
		 // because every tile still has the same size at this point.
		 views.get("l1").vw.setHeight((int)(1*views.get("pnlback1").vw.getHeight()*(0.300000)));

		 views.get("l3").vw.setHeight((int)(1*views.get("pnlback1").vw.getHeight()*(0.300000)));

		 views.get("l6").vw.setHeight((int)(1*views.get("pnlback1").vw.getHeight()*(0.300000)));

		 views.get("l4").vw.setHeight((int)(1*views.get("pnlback1").vw.getHeight()*(0.300000)));

		 views.get("l5").vw.setHeight((int)(1*views.get("pnlback1").vw.getHeight()*(0.300000)));

		 views.get("l2").vw.setHeight((int)(1*views.get("pnlback1").vw.getHeight()*(0.300000)));


		 // Each caption spans its tile's full width and sits flush with the tile's bottom edge:
		 // top = 5 + 112 - 33 = 84 for l1.
		 views.get("l1").vw.setLeft(views.get("pnlback1").vw.getLeft());
		 views.get("l1").vw.setTop(views.get("pnlback1").vw.getTop()+views.get("pnlback1").vw.getHeight()-views.get("l1").vw.getHeight());
		 views.get("l1").vw.setWidth(views.get("pnlback1").vw.getWidth());
		 views.get("l1").vw.setTop(views.get("pnlback1").vw.getTop()+views.get("pnlback1").vw.getHeight()-views.get("l1").vw.getHeight());
		 views.get("l3").vw.setLeft(views.get("pnlback3").vw.getLeft());
		 views.get("l3").vw.setTop(views.get("pnlback3").vw.getTop()+views.get("pnlback3").vw.getHeight()-views.get("l3").vw.getHeight());
		 views.get("l3").vw.setWidth(views.get("pnlback3").vw.getWidth());
		 views.get("l3").vw.setTop(views.get("pnlback3").vw.getTop()+views.get("pnlback3").vw.getHeight()-views.get("l3").vw.getHeight());
		 views.get("l6").vw.setLeft(views.get("pnlback6").vw.getLeft());
		 views.get("l6").vw.setTop(views.get("pnlback6").vw.getTop()+views.get("pnlback6").vw.getHeight()-views.get("l6").vw.getHeight());
		 views.get("l6").vw.setWidth(views.get("pnlback6").vw.getWidth());
		 views.get("l6").vw.setTop(views.get("pnlback6").vw.getTop()+views.get("pnlback6").vw.getHeight()-views.get("l6").vw.getHeight());
		 views.get("l4").vw.setLeft(views.get("pnlback4").vw.getLeft());
		 views.get("l4").vw.setTop(views.get("pnlback4").vw.getTop()+views.get("pnlback4").vw.getHeight()-views.get("l4").vw.getHeight());
		 views.get("l4").vw.setWidth(views.get("pnlback4").vw.getWidth());
		 views.get("l4").vw.setTop(views.get("pnlback4").vw.getTop()+views.get("pnlback4").vw.getHeight()-views.get("l4").vw.getHeight());
		 views.get("l5").vw.setLeft(views.get("pnlback5").vw.getLeft());
		 views.get("l5").vw.setTop(views.get("pnlback5").vw.getTop()+views.get("pnlback5").vw.getHeight()-views.get("l5").vw.getHeight());
		 views.get("l5").vw.setWidth(views.get("pnlback5").vw.getWidth());
		 views.get("l5").vw.setTop(views.get("pnlback5").vw.getTop()+views.get("pnlback5").vw.getHeight()-views.get("l5").vw.getHeight());
		 views.get("l2").vw.setLeft(views.get("pnlback2").vw.getLeft());
		 views.get("l2").vw.setTop(views.get("pnlback2").vw.getTop()+views.get("pnlback2").vw.getHeight()-views.get("l2").vw.getHeight());
		 views.get("l2").vw.setWidth(views.get("pnlback2").vw.getWidth());
		 views.get("l2").vw.setTop(views.get("pnlback2").vw.getTop()+views.get("pnlback2").vw.getHeight()-views.get("l2").vw.getHeight());


		 // The holder is narrowed to the right column's outer edge plus a margin: 122 + 112 + 5 =
		 // 239.
		 views.get("pnlgridholder").vw.setWidth((int)( views.get("pnlback3").vw.getLeft()+views.get("pnlback3").vw.getWidth()+Double.parseDouble(margin)));
		 // The holder is centered in the full width. getWidth()/2 is integer division: 240 * 0.5 -
		 // 239 / 2 = 120 - 119 = 1.
		 views.get("pnlgridholder").vw.setLeft((int)(1*width*(0.500000)-views.get("pnlgridholder").vw.getWidth()/2));

		 // The icon is a square of half the tile height (56). It is centered horizontally and
		 // centered vertically in the part of the tile above the caption: 5 + (112 - 33) / 2.0 -
		 // 28 = 16.5, truncated to 16.
		 views.get("imgitem1").vw.setHeight((int)(1*views.get("pnlback1").vw.getHeight()*(0.500000)));
		 views.get("imgitem1").vw.setWidth((int)(1*views.get("pnlback1").vw.getHeight()*(0.500000)));
		 views.get("imgitem1").vw.setLeft((int)(views.get("pnlback1").vw.getLeft()+(views.get("pnlback1").vw.getWidth()/2)-views.get("imgitem1").vw.getWidth()/2));
		 views.get("imgitem1").vw.setTop((int)(views.get("pnlback1").vw.getTop()+(views.get("pnlback1").vw.getHeight()-views.get("l1").vw.getHeight())/2.0-views.get("imgitem1").vw.getHeight()/2));

		 // imgitem6 is wider than tall: its width is 60% of the tile height, 112 * 0.6 = 67.
		 views.get("imgitem6").vw.setHeight((int)(1*views.get("pnlback6").vw.getHeight()*(0.500000)));
		 views.get("imgitem6").vw.setWidth((int)(1*views.get("pnlback6").vw.getHeight()*(0.600000)));
		 views.get("imgitem6").vw.setLeft((int)(views.get("pnlback6").vw.getLeft()+(views.get("pnlback6").vw.getWidth()/2)-views.get("imgitem6").vw.getWidth()/2));
		 views.get("imgitem6").vw.setTop((int)(views.get("pnlback6").vw.getTop()+(views.get("pnlback6").vw.getHeight()-views.get("l6").vw.getHeight())/2.0-views.get("imgitem6").vw.getHeight()/2));

		 // imgitem5 is sized from imgitem1, not from its own tile: a 28 by 28 square. It sits at
		 // its tile's top-left corner offset by marginRate on both axes, here left 10 and top 239
		 // + 5 = 244.
		 views.get("imgitem5").vw.setHeight((int)(1*views.get("imgitem1").vw.getHeight()*(0.500000)));
		 views.get("imgitem5").vw.setWidth((int)(views.get("imgitem5").vw.getHeight()));
		 views.get("imgitem5").vw.setLeft((int)(views.get("pnlback5").vw.getLeft()+marginRate));
		 views.get("imgitem5").vw.setTop((int)(views.get("pnlback5").vw.getTop()+marginRate));

		 // imgitem3's width is 70% of its tile's width, unlike the other icons, which scale from
		 // height.
		 views.get("imgitem3").vw.setHeight((int)(1*views.get("pnlback3").vw.getHeight()*(0.500000)));
		 views.get("imgitem3").vw.setWidth((int)(1*views.get("pnlback3").vw.getWidth()*(0.700000)));
		 views.get("imgitem3").vw.setLeft((int)(views.get("pnlback3").vw.getLeft()+(views.get("pnlback3").vw.getWidth()/2)-views.get("imgitem3").vw.getWidth()/2));
		 views.get("imgitem3").vw.setTop((int)(views.get("pnlback3").vw.getTop()+(views.get("pnlback3").vw.getHeight()-views.get("l3").vw.getHeight())/2.0-views.get("imgitem3").vw.getHeight()/2));

		 views.get("imgitem4").vw.setHeight((int)(1*views.get("pnlback4").vw.getHeight()*(0.500000)));
		 views.get("imgitem4").vw.setWidth((int)(1*views.get("pnlback4").vw.getHeight()*(0.500000)));
		 views.get("imgitem4").vw.setLeft((int)(views.get("pnlback4").vw.getLeft()+(views.get("pnlback4").vw.getWidth()/2)-views.get("imgitem4").vw.getWidth()/2));
		 views.get("imgitem4").vw.setTop((int)(views.get("pnlback4").vw.getTop()+(views.get("pnlback4").vw.getHeight()-views.get("l4").vw.getHeight())/2.0-views.get("imgitem4").vw.getHeight()/2));

		 // imgitem2 repeats the imgitem5 sizing and corner placement inside pnlback2.
		 views.get("imgitem2").vw.setHeight((int)(1*views.get("imgitem1").vw.getHeight()*(0.500000)));
		 views.get("imgitem2").vw.setWidth((int)(views.get("imgitem2").vw.getHeight()));
		 views.get("imgitem2").vw.setLeft((int)(views.get("pnlback2").vw.getLeft()+marginRate));
		 views.get("imgitem2").vw.setTop((int)(views.get("pnlback2").vw.getTop()+marginRate));

		 // l5 moves to the top of pnlback5 and starts at imgitem5's right edge. Its width
		 // subtracts that absolute right edge from the tile width: 112 - (10 + 28) = 74.
		 views.get("l5").vw.setTop((int)(views.get("pnlback5").vw.getTop()));
		 views.get("l5").vw.setLeft((int)(views.get("imgitem5").vw.getLeft()+views.get("imgitem5").vw.getWidth()));
		 views.get("l5").vw.setWidth((int)(views.get("pnlback5").vw.getWidth()-(views.get("imgitem5").vw.getLeft()+views.get("imgitem5").vw.getWidth())));
		 // pnlback5 shrinks from a square to a strip one caption high plus a margin: 33 + 5 = 38.
		 // middleimg is later placed from this reduced bottom edge.
		 views.get("pnlback5").vw.setHeight((int)(views.get("l5").vw.getHeight()+marginRate));

		 // l2 is placed like l5 but copies l5's width (74) instead of computing its own from
		 // pnlback2's position.
		 views.get("l2").vw.setTop((int)(views.get("pnlback2").vw.getTop()));
		 views.get("l2").vw.setLeft((int)(views.get("imgitem2").vw.getLeft()+views.get("imgitem2").vw.getWidth()));
		 views.get("l2").vw.setWidth((int)(views.get("l5").vw.getWidth()));
		 views.get("pnlback2").vw.setHeight((int)(views.get("l2").vw.getHeight()+marginRate));

		// Only when the container is wider than tall is middleimg hidden. In that case it is still
		// positioned by the steps below.
		if (ContainerWidth>ContainerHeight) 
				views.get("middleimg").vw.setVisible(anywheresoftware.b4a.BA.parseBoolean("false"));

		 // The holder height is redone to end 137 * scale below the last strip plus a margin. l2's
		 // top is pnlback2's top (122 + 112 + 5 = 239), so the height is 239 + 33 + 5 + 137 = 414.
		 views.get("pnlgridholder").vw.setHeight((int)(views.get("l2").vw.getTop()+views.get("l2").vw.getHeight()+Double.parseDouble(margin)+(137.0*scale)));
		 // The holder moves one margin lower than before: 50 + 5 = 55.
		 views.get("pnlgridholder").vw.setTop((int)((views.get("label2").vw.getTop()+views.get("label2").vw.getHeight()+marginRate)));

		 // 55 + 414 = 469 does not pass 470, so the height stays. Otherwise the holder is cut to
		 // end one margin above the container's bottom.
		 if (views.get("pnlgridholder").vw.getTop()+views.get("pnlgridholder").vw.getHeight()>ContainerHeight) {
		views.get("pnlgridholder").vw.setHeight((int)(ContainerHeight-views.get("pnlgridholder").vw.getTop()-Double.parseDouble(margin)));
		}
		 // middleimg starts one margin under the pnlback5 strip: 239 + 38 + 5 = 282.
		 views.get("middleimg").vw.setTop((int)((views.get("pnlback5").vw.getTop()+views.get("pnlback5").vw.getHeight()+marginRate)));
		 views.get("middleimg").vw.setLeft((int)(marginRate));
		 // The width leaves 10 * scale, two margins at the default margin, so it comes out at 239
		 // - 10 = 229.
		 views.get("middleimg").vw.setWidth((int)(views.get("pnlgridholder").vw.getWidth() - 10.0*scale));
		 // The height fills the holder down to one margin from its bottom: 414 - 282 - 5 = 127. If
		 // the clamp above shrank the holder, this can come out small or negative.
		 views.get("middleimg").vw.setHeight((int)(views.get("pnlgridholder").vw.getHeight()-views.get("middleimg").vw.getTop()-marginRate));

	}

/**
 * Three-column, two-row layout. Tile size comes only from the height below label2, and the holder
 * is sized to fit the grid exactly and then centered. The worked numbers assume width 480, height
 * 320, scale 1 and label2 ending at 40.
 */
public static void LS_480x320_1 (anywheresoftware.b4a.BA ba, android.view.View parent, anywheresoftware.b4a.keywords.LayoutValues LV, java.util.Map LSData, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
		anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);

		 double  marginRate = 5.0*scale;
		 String margin = BA.NumberToString(marginRate);

		 // Despite its name, this value is the tile side. Two rows take four margins from the
		 // space under label2: (320 - 40 - 20) / 2 = 130.
		 double  ContainerHeight = (1.0*height-(views.get("label2").vw.getTop()+views.get("label2").vw.getHeight())-Double.parseDouble(margin)*4)/2;
		 String ItemHeight = BA.NumberToString(ContainerHeight);

		 // The top row is pnlback1, pnlback3 and pnlback5, left to right. Each tile starts one
		 // margin after the previous one's right edge: lefts 5, 140 and 275.
		 views.get("pnlback1").vw.setTop((int)(Double.parseDouble(margin)));
		 views.get("pnlback1").vw.setLeft((int)(Double.parseDouble(margin)));
		 views.get("pnlback1").vw.setWidth((int)(Double.parseDouble(ItemHeight)));
		 views.get("pnlback1").vw.setHeight((int)(Double.parseDouble(ItemHeight)));

		 views.get("pnlback3").vw.setTop((int)(Double.parseDouble(margin)));
		 views.get("pnlback3").vw.setLeft((int)(views.get("pnlback1").vw.getLeft()+views.get("pnlback1").vw.getWidth()+Double.parseDouble(margin)));
		 views.get("pnlback3").vw.setHeight((int)(Double.parseDouble(ItemHeight)));
		 views.get("pnlback3").vw.setWidth((int)(Double.parseDouble(ItemHeight)));

		 views.get("pnlback5").vw.setTop((int)(Double.parseDouble(margin)));
		 views.get("pnlback5").vw.setLeft((int)(views.get("pnlback3").vw.getLeft()+views.get("pnlback3").vw.getWidth()+Double.parseDouble(margin)));
		 views.get("pnlback5").vw.setHeight((int)(Double.parseDouble(ItemHeight)));
		 views.get("pnlback5").vw.setWidth((int)(Double.parseDouble(ItemHeight)));

		 // The bottom row is pnlback2, pnlback4 and pnlback6. All three start one margin under
		 // pnlback1: 5 + 130 + 5 = 140.
		 views.get("pnlback2").vw.setLeft((int)(Double.parseDouble(margin)));
		 views.get("pnlback2").vw.setTop((int)(views.get("pnlback1").vw.getTop()+views.get("pnlback1").vw.getHeight()+Double.parseDouble(margin)));
		 views.get("pnlback2").vw.setWidth((int)(Double.parseDouble(ItemHeight)));
		 views.get("pnlback2").vw.setHeight((int)(Double.parseDouble(ItemHeight)));

		 views.get("pnlback4").vw.setTop((int)(views.get("pnlback1").vw.getTop()+views.get("pnlback1").vw.getHeight()+Double.parseDouble(margin)));
		 views.get("pnlback4").vw.setLeft((int)(views.get("pnlback2").vw.getLeft()+views.get("pnlback2").vw.getWidth()+Double.parseDouble(margin)));
		 views.get("pnlback4").vw.setHeight((int)(Double.parseDouble(ItemHeight)));
		 views.get("pnlback4").vw.setWidth((int)(Double.parseDouble(ItemHeight)));

		 views.get("pnlback6").vw.setTop((int)(views.get("pnlback1").vw.getTop()+views.get("pnlback1").vw.getHeight()+Double.parseDouble(margin)));
		 views.get("pnlback6").vw.setLeft((int)(views.get("pnlback4").vw.getLeft()+views.get("pnlback4").vw.getWidth()+Double.parseDouble(margin)));
		 views.get("pnlback6").vw.setWidth((int)(Double.parseDouble(ItemHeight)));
		 views.get("pnlback6").vw.setHeight((int)(Double.parseDouble(ItemHeight)));

		 // The holder wraps the grid: width 3 * 130 + 4 * 5 = 410, height 2 * 130 + 3 * 5 = 275.
		 views.get("pnlgridholder").vw.setWidth((int)(3*Double.parseDouble(ItemHeight)+4*Double.parseDouble(margin)));
		 views.get("pnlgridholder").vw.setHeight((int)(2*Double.parseDouble(ItemHeight)+3*Double.parseDouble(margin)));
		 // Centered horizontally: 480 * 0.5 - 410 / 2 = 35.
		 views.get("pnlgridholder").vw.setLeft((int)(1*width*(0.500000)-views.get("pnlgridholder").vw.getWidth()/2));
		 // The vertical center is shifted down by half of label2's bottom and up by half a margin:
		 // 160 + 20 - 2.5 - 137 = 40.5, truncated to 40. The 137 comes from 275 / 2 as integer
		 // division.
		 views.get("pnlgridholder").vw.setTop((int)(1*height*(0.500000)+(views.get("label2").vw.getTop()+views.get("label2").vw.getHeight())/2.0-Double.parseDouble(margin)/2-views.get("pnlgridholder").vw.getHeight()/2));

		 // Captions here take 35% of the tile height: 130 * 0.35 = 45.5, so 45.
		 views.get("l1").vw.setHeight((int)(1*views.get("pnlback1").vw.getHeight()*(0.350000)));

		 views.get("l2").vw.setHeight((int)(1*views.get("pnlback1").vw.getHeight()*(0.350000)));

		 views.get("l3").vw.setHeight((int)(1*views.get("pnlback1").vw.getHeight()*(0.350000)));

		 views.get("l4").vw.setHeight((int)(1*views.get("pnlback1").vw.getHeight()*(0.350000)));

		 views.get("l5").vw.setHeight((int)(1*views.get("pnlback1").vw.getHeight()*(0.350000)));

		 views.get("l6").vw.setHeight((int)(1*views.get("pnlback1").vw.getHeight()*(0.350000)));


		 // The same bottom alignment as the two-column layout applies: l1's top is 5 + 130 - 45 =
		 // 90.
		 views.get("l1").vw.setLeft(views.get("pnlback1").vw.getLeft());
		 views.get("l1").vw.setTop(views.get("pnlback1").vw.getTop()+views.get("pnlback1").vw.getHeight()-views.get("l1").vw.getHeight());
		 views.get("l1").vw.setWidth(views.get("pnlback1").vw.getWidth());
		 views.get("l1").vw.setTop(views.get("pnlback1").vw.getTop()+views.get("pnlback1").vw.getHeight()-views.get("l1").vw.getHeight());
		 views.get("l2").vw.setLeft(views.get("pnlback2").vw.getLeft());
		 views.get("l2").vw.setTop(views.get("pnlback2").vw.getTop()+views.get("pnlback2").vw.getHeight()-views.get("l2").vw.getHeight());
		 views.get("l2").vw.setWidth(views.get("pnlback2").vw.getWidth());
		 views.get("l2").vw.setTop(views.get("pnlback2").vw.getTop()+views.get("pnlback2").vw.getHeight()-views.get("l2").vw.getHeight());
		 views.get("l3").vw.setLeft(views.get("pnlback3").vw.getLeft());
		 views.get("l3").vw.setTop(views.get("pnlback3").vw.getTop()+views.get("pnlback3").vw.getHeight()-views.get("l3").vw.getHeight());
		 views.get("l3").vw.setWidth(views.get("pnlback3").vw.getWidth());
		 views.get("l3").vw.setTop(views.get("pnlback3").vw.getTop()+views.get("pnlback3").vw.getHeight()-views.get("l3").vw.getHeight());
		 views.get("l4").vw.setLeft(views.get("pnlback4").vw.getLeft());
		 views.get("l4").vw.setTop(views.get("pnlback4").vw.getTop()+views.get("pnlback4").vw.getHeight()-views.get("l4").vw.getHeight());
		 views.get("l4").vw.setWidth(views.get("pnlback4").vw.getWidth());
		 views.get("l4").vw.setTop(views.get("pnlback4").vw.getTop()+views.get("pnlback4").vw.getHeight()-views.get("l4").vw.getHeight());
		 views.get("l5").vw.setLeft(views.get("pnlback5").vw.getLeft());
		 views.get("l5").vw.setTop(views.get("pnlback5").vw.getTop()+views.get("pnlback5").vw.getHeight()-views.get("l5").vw.getHeight());
		 views.get("l5").vw.setWidth(views.get("pnlback5").vw.getWidth());
		 views.get("l5").vw.setTop(views.get("pnlback5").vw.getTop()+views.get("pnlback5").vw.getHeight()-views.get("l5").vw.getHeight());
		 views.get("l6").vw.setLeft(views.get("pnlback6").vw.getLeft());
		 views.get("l6").vw.setTop(views.get("pnlback6").vw.getTop()+views.get("pnlback6").vw.getHeight()-views.get("l6").vw.getHeight());
		 views.get("l6").vw.setWidth(views.get("pnlback6").vw.getWidth());
		 views.get("l6").vw.setTop(views.get("pnlback6").vw.getTop()+views.get("pnlback6").vw.getHeight()-views.get("l6").vw.getHeight());

		 // The icon is a 65-pixel square, centered in the space above the caption: 5 + (130 - 45)
		 // / 2.0 - 32 = 15.5, truncated to 15.
		 views.get("imgitem1").vw.setHeight((int)(1*views.get("pnlback1").vw.getHeight()*(0.500000)));
		 views.get("imgitem1").vw.setWidth((int)(1*views.get("pnlback1").vw.getHeight()*(0.500000)));
		 views.get("imgitem1").vw.setLeft((int)(views.get("pnlback1").vw.getLeft()+(views.get("pnlback1").vw.getWidth()/2)-views.get("imgitem1").vw.getWidth()/2));
		 views.get("imgitem1").vw.setTop((int)(views.get("pnlback1").vw.getTop()+(views.get("pnlback1").vw.getHeight()-views.get("l1").vw.getHeight())/2.0-views.get("imgitem1").vw.getHeight()/2));

		 views.get("imgitem3").vw.setHeight((int)(1*views.get("pnlback3").vw.getHeight()*(0.500000)));
		 // imgitem3 and imgitem6 are 60% of the tile height wide, so wider than tall.
		 views.get("imgitem3").vw.setWidth((int)(1*views.get("pnlback3").vw.getHeight()*(0.600000)));
		 views.get("imgitem3").vw.setLeft((int)(views.get("pnlback3").vw.getLeft()+(views.get("pnlback3").vw.getWidth()/2)-views.get("imgitem3").vw.getWidth()/2));
		 views.get("imgitem3").vw.setTop((int)(views.get("pnlback3").vw.getTop()+(views.get("pnlback3").vw.getHeight()-views.get("l3").vw.getHeight())/2.0-views.get("imgitem3").vw.getHeight()/2));

		 // Here imgitem5 and imgitem2 are centered like the other icons and their tiles stay
		 // square, unlike the corner placement and strip tiles of the two-column layout.
		 views.get("imgitem5").vw.setHeight((int)(1*views.get("pnlback5").vw.getHeight()*(0.500000)));
		 views.get("imgitem5").vw.setWidth((int)(views.get("imgitem5").vw.getHeight()));
		 views.get("imgitem5").vw.setLeft((int)(views.get("pnlback5").vw.getLeft()+(views.get("pnlback5").vw.getWidth()/2)-views.get("imgitem5").vw.getWidth()/2));
		 views.get("imgitem5").vw.setTop((int)(views.get("pnlback5").vw.getTop()+(views.get("pnlback5").vw.getHeight()-views.get("l5").vw.getHeight())/2.0-views.get("imgitem5").vw.getHeight()/2));

		 views.get("imgitem2").vw.setHeight((int)(1*views.get("pnlback2").vw.getHeight()*(0.500000)));
		 views.get("imgitem2").vw.setWidth((int)(views.get("imgitem2").vw.getHeight()));
		 views.get("imgitem2").vw.setLeft((int)(views.get("pnlback2").vw.getLeft()+(views.get("pnlback2").vw.getWidth()/2)-views.get("imgitem2").vw.getWidth()/2));
		 views.get("imgitem2").vw.setTop((int)(views.get("pnlback2").vw.getTop()+(views.get("pnlback2").vw.getHeight()-views.get("l2").vw.getHeight())/2.0-views.get("imgitem2").vw.getHeight()/2));

		 views.get("imgitem4").vw.setHeight((int)(1*views.get("pnlback4").vw.getHeight()*(0.500000)));
		 views.get("imgitem4").vw.setWidth((int)(1*views.get("pnlback4").vw.getHeight()*(0.500000)));
		 views.get("imgitem4").vw.setLeft((int)(views.get("pnlback4").vw.getLeft()+(views.get("pnlback4").vw.getWidth()/2)-views.get("imgitem4").vw.getWidth()/2));
		 views.get("imgitem4").vw.setTop((int)(views.get("pnlback4").vw.getTop()+(views.get("pnlback4").vw.getHeight()-views.get("l4").vw.getHeight())/2.0-views.get("imgitem4").vw.getHeight()/2));

		 views.get("imgitem6").vw.setHeight((int)(1*views.get("pnlback6").vw.getHeight()*(0.500000)));
		 views.get("imgitem6").vw.setWidth((int)(1*views.get("pnlback6").vw.getHeight()*(0.600000)));
		 views.get("imgitem6").vw.setLeft((int)(views.get("pnlback6").vw.getLeft()+(views.get("pnlback6").vw.getWidth()/2)-views.get("imgitem6").vw.getWidth()/2));
		 views.get("imgitem6").vw.setTop((int)(views.get("pnlback6").vw.getTop()+(views.get("pnlback6").vw.getHeight()-views.get("l6").vw.getHeight())/2.0-views.get("imgitem6").vw.getHeight()/2));

		// middleimg is hidden unconditionally in this layout and is not sized.
		views.get("middleimg").vw.setVisible(anywheresoftware.b4a.BA.parseBoolean("false"));

	}

/**
 * Centers label1 and label2 horizontally from each label's current width. It leaves their tops and
 * sizes unchanged.
 */
public static void LS_general (anywheresoftware.b4a.BA ba, android.view.View parent, anywheresoftware.b4a.keywords.LayoutValues LV, java.util.Map LSData, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
		anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);

		 // With width 480 and a label 200 wide: 240 - 100 = 140. An odd label width loses half a
		 // pixel to integer division.
		 views.get("label1").vw.setLeft((int)(1*width*(0.500000)-views.get("label1").vw.getWidth()/2));

		 views.get("label2").vw.setLeft((int)(1*width*(0.500000)-views.get("label2").vw.getWidth()/2));

	}


}
