/*
 * Lays out a label and nine image views as a grid of square cells for two screen shapes: a
 * three-by-three grid in portrait, and in landscape a row of five above a staggered row of four.
 * Each method stretches memorizelbl to the full width, works out a cell side and a left offset
 * from the screen size, then places each image view relative to one already placed, so the order
 * of the calls matters. Numbers pass through strings via BA.NumberToString and Double.parseDouble,
 * and every int cast truncates.
 */
package raldadex.mindgames.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_piclist {
/**
 * Portrait variant. memorizelbl's top and height are not set here, so the grid starts at wherever
 * that label's bottom edge already is.
 */
public static void LS_320x480_1 (BA ba, View thisView, LayoutValues previousHeight, Map map, Map<String, LayoutBuilder.ViewWrapperAndAnchor> map2, int width, int height, float scale) throws Exception{
LayoutBuilder.setScaleRate(0.3);
String cellSize = "";
  double gap = 0;
  String leftEdge = "";
  map2.get("memorizelbl").vw.setWidth((int)((width * 1.0)));
  // There are two candidate cell sides. cellSize splits the height left after 80*scale into three
  // rows, and leftEdge first holds the width left after 20*scale split into three columns; the
  // smaller of the two is used.
  cellSize = BA.NumberToString(((height * 1.0) - scale * 80.0) / 3.0);
  leftEdge = BA.NumberToString(((width * 1.0) - scale * 20.0) / 3.0);
  // In the height-limited case the grid is centred by subtracting three cell-plus-gap widths from
  // the width and halving. At 480x320 with scale 1, cellSize is 80 and the width candidate is
  // 153.3, so leftEdge is (480 - 85*3)/2 = 112.5, cast to 112.
  if (Double.parseDouble(cellSize)<Double.parseDouble(leftEdge)) {
  leftEdge = BA.NumberToString(((width * 1.0) - (Double.parseDouble(cellSize)+scale*5.0) * 3.0) / 2.0);
  gap = scale*5.0;
  }
  else {
  // In the width-limited case, e.g. 320x480 at scale 1 (133.3 against 100), the cells are 100 wide
  // and start at 5, giving columns at 5, 110 and 215.
  cellSize = leftEdge;
  gap = scale*5.0;
  leftEdge = BA.NumberToString(scale*5.0);
  }
  // Each row's first cell starts at leftEdge, and the next two chain from the previous view's left
  // plus width plus gap.
  map2.get("imageview1").vw.setTop((int)(map2.get("memorizelbl").vw.getTop()+map2.get("memorizelbl").vw.getHeight()));
  map2.get("imageview1").vw.setLeft((int)(Double.parseDouble(leftEdge)));
  map2.get("imageview1").vw.setWidth((int)(Double.parseDouble(cellSize)));
  map2.get("imageview1").vw.setHeight((int)(Double.parseDouble(cellSize)));
  map2.get("imageview2").vw.setLeft((int)(map2.get("imageview1").vw.getLeft()+map2.get("imageview1").vw.getWidth()+gap));
  map2.get("imageview2").vw.setWidth((int)(Double.parseDouble(cellSize)));
  map2.get("imageview2").vw.setHeight((int)(Double.parseDouble(cellSize)));
  map2.get("imageview2").vw.setTop((int)(map2.get("memorizelbl").vw.getTop()+map2.get("memorizelbl").vw.getHeight()));
  map2.get("imageview3").vw.setLeft((int)(map2.get("imageview2").vw.getLeft()+map2.get("imageview2").vw.getWidth()+gap));
  map2.get("imageview3").vw.setWidth((int)(Double.parseDouble(cellSize)));
  map2.get("imageview3").vw.setHeight((int)(Double.parseDouble(cellSize)));
  map2.get("imageview3").vw.setTop((int)(map2.get("memorizelbl").vw.getTop()+map2.get("memorizelbl").vw.getHeight()));
  map2.get("imageview4").vw.setLeft((int)(Double.parseDouble(leftEdge)));
  map2.get("imageview4").vw.setWidth((int)(Double.parseDouble(cellSize)));
  map2.get("imageview4").vw.setHeight((int)(Double.parseDouble(cellSize)));
  // Rows two and three sit scale*1.0 below the row above, a smaller spacing than the horizontal
  // gap. They read imageview1 and imageview4 only after those have been placed.
  map2.get("imageview4").vw.setTop((int)(map2.get("imageview1").vw.getTop()+map2.get("imageview1").vw.getHeight()+scale*1.0));
  map2.get("imageview5").vw.setLeft((int)(map2.get("imageview4").vw.getLeft()+map2.get("imageview4").vw.getWidth()+gap));
  map2.get("imageview5").vw.setWidth((int)(Double.parseDouble(cellSize)));
  map2.get("imageview5").vw.setHeight((int)(Double.parseDouble(cellSize)));
  map2.get("imageview5").vw.setTop((int)(map2.get("imageview1").vw.getTop()+map2.get("imageview1").vw.getHeight()+scale*1.0));
  map2.get("imageview6").vw.setLeft((int)(map2.get("imageview5").vw.getLeft()+map2.get("imageview5").vw.getWidth()+gap));
  map2.get("imageview6").vw.setWidth((int)(Double.parseDouble(cellSize)));
  map2.get("imageview6").vw.setHeight((int)(Double.parseDouble(cellSize)));
  map2.get("imageview6").vw.setTop((int)(map2.get("imageview1").vw.getTop()+map2.get("imageview1").vw.getHeight()+scale*1.0));
  map2.get("imageview7").vw.setLeft((int)(Double.parseDouble(leftEdge)));
  map2.get("imageview7").vw.setWidth((int)(Double.parseDouble(cellSize)));
  map2.get("imageview7").vw.setHeight((int)(Double.parseDouble(cellSize)));
  map2.get("imageview7").vw.setTop((int)(map2.get("imageview4").vw.getTop()+map2.get("imageview4").vw.getHeight()+scale*1.0));
  map2.get("imageview8").vw.setLeft((int)(map2.get("imageview7").vw.getLeft()+map2.get("imageview7").vw.getWidth()+gap));
  map2.get("imageview8").vw.setWidth((int)(Double.parseDouble(cellSize)));
  map2.get("imageview8").vw.setHeight((int)(Double.parseDouble(cellSize)));
  map2.get("imageview8").vw.setTop((int)(map2.get("imageview4").vw.getTop()+map2.get("imageview4").vw.getHeight()+scale*1.0));
  map2.get("imageview9").vw.setLeft((int)(map2.get("imageview8").vw.getLeft()+map2.get("imageview8").vw.getWidth()+gap));
  map2.get("imageview9").vw.setWidth((int)(Double.parseDouble(cellSize)));
  map2.get("imageview9").vw.setHeight((int)(Double.parseDouble(cellSize)));
  map2.get("imageview9").vw.setTop((int)(map2.get("imageview4").vw.getTop()+map2.get("imageview4").vw.getHeight()+scale*1.0));
}
/**
 * Landscape variant: five cells in the first row and four in the second, each using a 5*scale
 * horizontal gap.
 */
public static void LS_480x320_1 (BA ba, View thisView, LayoutValues previousHeight, Map map, Map<String, LayoutBuilder.ViewWrapperAndAnchor> map2, int width, int height, float scale) throws Exception{
LayoutBuilder.setScaleRate(0.3);
String cellSize = "";
  String leftEdge = "";
  String topedge = "";
  map2.get("memorizelbl").vw.setWidth((int)((width * 1.0)));
  // cellSize fits five columns into the width less 30*scale. topedge is half the height below
  // memorizelbl, the largest side that still lets two rows fit.
  cellSize = BA.NumberToString(((width * 1.0) - scale * 30.0) / 5.0);
  topedge = BA.NumberToString(((height * 1.0) - (map2.get("memorizelbl").vw.getTop()+map2.get("memorizelbl").vw.getHeight())) / 2.0);
  // If the width-based cell fits, the five cells plus five gaps are centred. For example, width
  // 480, height 320, scale 1 and a label bottom at 40 give cellSize 90, topedge 140 and leftEdge
  // (480 - 95*5)/2 = 2.5, cast to 2.
  if (Double.parseDouble(cellSize)<Double.parseDouble(topedge)) {
  leftEdge = BA.NumberToString(((width * 1.0) - (Double.parseDouble(cellSize)+scale*5.0) * 5.0) / 2.0);
  }
  else {
  leftEdge = BA.NumberToString(scale*5.0);
  // Otherwise the cell shrinks to topedge and the grid is left-aligned at 5*scale instead of
  // centred.
  cellSize = topedge;
  }
  map2.get("imageview1").vw.setTop((int)(map2.get("memorizelbl").vw.getTop()+map2.get("memorizelbl").vw.getHeight()));
  map2.get("imageview1").vw.setLeft((int)(Double.parseDouble(leftEdge)));
  map2.get("imageview1").vw.setWidth((int)(Double.parseDouble(cellSize)));
  map2.get("imageview1").vw.setHeight((int)(Double.parseDouble(cellSize)));
  map2.get("imageview2").vw.setLeft((int)(map2.get("imageview1").vw.getLeft()+map2.get("imageview1").vw.getWidth()+scale*5.0));
  map2.get("imageview2").vw.setWidth((int)(Double.parseDouble(cellSize)));
  map2.get("imageview2").vw.setHeight((int)(Double.parseDouble(cellSize)));
  map2.get("imageview2").vw.setTop((int)(map2.get("memorizelbl").vw.getTop()+map2.get("memorizelbl").vw.getHeight()));
  map2.get("imageview3").vw.setLeft((int)(map2.get("imageview2").vw.getLeft()+map2.get("imageview2").vw.getWidth()+scale*5.0));
  map2.get("imageview3").vw.setWidth((int)(Double.parseDouble(cellSize)));
  map2.get("imageview3").vw.setHeight((int)(Double.parseDouble(cellSize)));
  map2.get("imageview3").vw.setTop((int)(map2.get("memorizelbl").vw.getTop()+map2.get("memorizelbl").vw.getHeight()));
  map2.get("imageview4").vw.setLeft((int)(map2.get("imageview3").vw.getLeft()+map2.get("imageview3").vw.getWidth()+scale*5.0));
  map2.get("imageview4").vw.setWidth((int)(Double.parseDouble(cellSize)));
  map2.get("imageview4").vw.setHeight((int)(Double.parseDouble(cellSize)));
  map2.get("imageview4").vw.setTop((int)(map2.get("memorizelbl").vw.getTop()+map2.get("memorizelbl").vw.getHeight()));
  map2.get("imageview5").vw.setLeft((int)(map2.get("imageview4").vw.getLeft()+map2.get("imageview4").vw.getWidth()+scale*5.0));
  map2.get("imageview5").vw.setWidth((int)(Double.parseDouble(cellSize)));
  map2.get("imageview5").vw.setHeight((int)(Double.parseDouble(cellSize)));
  map2.get("imageview5").vw.setTop((int)(map2.get("imageview4").vw.getTop()));
  // The second row starts half a cell plus 5*scale from the parent's left edge and does not use
  // leftEdge.
  map2.get("imageview6").vw.setLeft((int)(Double.parseDouble(cellSize) / 2.0+scale*5.0));
  map2.get("imageview6").vw.setWidth((int)(Double.parseDouble(cellSize)));
  map2.get("imageview6").vw.setHeight((int)(Double.parseDouble(cellSize)));
  // Each second-row top is the bottom of a first-row view plus scale*1.0. The first row shares one
  // top and height, so the second row stays level.
  map2.get("imageview6").vw.setTop((int)(map2.get("imageview2").vw.getTop()+map2.get("imageview2").vw.getHeight()+scale*1.0));
  map2.get("imageview7").vw.setLeft((int)(map2.get("imageview6").vw.getLeft()+map2.get("imageview6").vw.getWidth()+scale*5.0));
  map2.get("imageview7").vw.setWidth((int)(Double.parseDouble(cellSize)));
  map2.get("imageview7").vw.setHeight((int)(Double.parseDouble(cellSize)));
  map2.get("imageview7").vw.setTop((int)(map2.get("imageview3").vw.getTop()+map2.get("imageview3").vw.getHeight()+scale*1.0));
  map2.get("imageview8").vw.setLeft((int)(map2.get("imageview7").vw.getLeft()+map2.get("imageview7").vw.getWidth()+scale*5.0));
  map2.get("imageview8").vw.setWidth((int)(Double.parseDouble(cellSize)));
  map2.get("imageview8").vw.setHeight((int)(Double.parseDouble(cellSize)));
  map2.get("imageview8").vw.setTop((int)(map2.get("imageview4").vw.getTop()+map2.get("imageview4").vw.getHeight()+scale*1.0));
  map2.get("imageview9").vw.setLeft((int)(map2.get("imageview8").vw.getLeft()+map2.get("imageview8").vw.getWidth()+scale*5.0));
  map2.get("imageview9").vw.setWidth((int)(Double.parseDouble(cellSize)));
  map2.get("imageview9").vw.setHeight((int)(Double.parseDouble(cellSize)));
  map2.get("imageview9").vw.setTop((int)(map2.get("imageview4").vw.getTop()+map2.get("imageview4").vw.getHeight()+scale*1.0));
}
}
