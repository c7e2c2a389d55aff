/*
 * Builds a fixed series of two-polygon collage templates once, at construction, with every vertex
 * given as a fraction of width and height and turned into pixels. Split templates are pairs of
 * polygons that tile the frame along a shared edge: straight, slanted, zigzag, diagonal or at
 * thirds. These are passed with list to CollageMaskUtils.splitPolygons. Masked templates pair a
 * full-frame rectangle with a smaller inner shape in a LayerMask, which gets mode 1 or a mask
 * drawable through addMask, and are passed to CollageMaskUtils.appendPolygons. The list ends up in
 * the inherited layers field, and the last LayerMask is added to it directly.
 */
package app.collage.layout;

import android.graphics.PointF;

import happy.birthday.collage.birthday.photo.editor.collages.maker.R;

import java.util.ArrayList;

import util.CollageMaskUtils;

/**
 * Collage templates made of split or overlapping polygons, some of them clipped by mask drawables,
 * scaled to the given width and height.
 */
public final class MaskCollageLayouts extends CollageLayout {
    /**
     * All coordinates are multiplied out here and stored as PointF values, so an instance holds
     * templates for one size only; a different width or height needs a new MaskCollageLayouts.
     * Nothing checks the arguments: with width 0 every vertex has x = 0, and with height 0 every
     * vertex has y = 0, so each polygon collapses onto a line.
     */
    public MaskCollageLayouts(int width, int height) {
        // list and the inherited layers field are one object, so everything the helper calls and
        // the final add put into list is what layers holds afterwards. The raw type lets the last
        // statement add a LayerMask to it without a cast.
        ArrayList list = this.layers = new ArrayList<>();
        // halves is the only list created by hand; after the first splitPolygons call, each
        // template's two polygons go into the list returned by the previous helper call.
        ArrayList<PointF[]> halves = new ArrayList<>();
        // First template: a split at x = width * 0.5. This polygon runs (0,height), (w/2,height),
        // (w/2,0), (0,0); with width 800 its shared edge lies at x = 400.
        halves.add(new PointF[]{new PointF(0, height * 1), new PointF(width * 0.5F, height * 1), new PointF(width * 0.5F, height * 0), new PointF(0, height * 0)});
        // The second half reuses the two vertices (w/2,0) and (w/2,height), so the pair covers the
        // whole frame with no gap and no overlap; moving the split means changing 0.5F in both
        // arrays.
        halves.add(new PointF[]{new PointF(width * 0.5F, height * 0), new PointF(width * 1, height * 0), new PointF(width * 1, height * 1), new PointF(width * 0.5F, height * 1)});
        // The list each CollageMaskUtils call returns is the one the next template's polygons are
        // added to, so each reassignment has to stay ahead of those adds.
        ArrayList<PointF[]> polygons = CollageMaskUtils.splitPolygons(halves, list);
        // Second template splits at y = height * 0.5; with height 600 the polygon added first
        // spans y 300 to 600 and the next spans y 0 to 300, and both contain the full-width edge
        // at y 300.
        polygons.add(new PointF[]{new PointF(0, height * 1), new PointF(0, height * 0.5F), new PointF(width * 1, height * 0.5F),new PointF(width * 1, height * 1)});
        polygons.add(new PointF[]{new PointF(0, height * 0.5F), new PointF(0, height * 0), new PointF(width * 1, height * 0), new PointF(width * 1, height * 0.5F)});
        polygons = CollageMaskUtils.splitPolygons(polygons, list);
        
        // Unlike the splits, these two rectangles overlap. The first spans x 0 to 0.6·width, the
        // second 0.4·width to width, so with width 1000 both cover the band x 400 to 600.
        polygons.add(new PointF[]{new PointF(0, height * 1), new PointF(width * 0.6F, height * 1), new PointF(width * 0.6F, height * 0), new PointF(0, height * 0)});
        polygons.add(new PointF[]{new PointF(width * 0.4F, height * 0), new PointF(width * 1, height * 0), new PointF(width * 1, height * 1), new PointF(width * 0.4F, height * 1)});
        // The overlapping pair goes into a LayerMask instead of splitPolygons. The two IndexedMask
        // entries below take 0 and 1, the same values as the positions of the two rectangles in
        // polygons, and both name mask_heart.
        LayerMask polygons2 = new LayerMask(polygons);
        polygons2.masks.add(new IndexedMask(0, R.drawable.mask_heart));
        polygons2.masks.add(new IndexedMask(1, R.drawable.mask_heart));
        // Mode 1 is set here, where the masks come from IndexedMask. It is also set on every later
        // LayerMask that gets no drawable; the ones given a drawable through addMask pass 1 as
        // addMask's last argument instead.
        polygons2.setMode(1);
        
        polygons = CollageMaskUtils.appendPolygons(list, polygons2);
        // The cut runs from (0, height·0.5) to (width, height/3), so it slants across the frame;
        // with height 900 it goes from y 450 at x 0 to y 300 at x = width. The other polygon
        // repeats both endpoints in the opposite order.
        polygons.add(new PointF[]{new PointF(0, height * 1), new PointF(0, height * 0.5F), new PointF(width * 1, height * 1 * 0.33333334F), new PointF(width * 1, height * 1)});
        polygons.add(new PointF[]{new PointF(0, height * 0.5F), new PointF(0, height * 0), new PointF(width * 1, height * 0), new PointF(width * 1, height * 1 * 0.33333334F)});
        polygons = CollageMaskUtils.splitPolygons(polygons, list);
        // This slanted cut runs from (0, height/3) to (width, 2·height/3), the opposite slope to
        // the previous one; with height 900 it goes from y 300 to y 600.
        polygons.add(new PointF[]{new PointF(0, height * 1), new PointF(0, height * 1 * 0.33333334F), new PointF(width * 1, height * 1 * 0.6666667F), new PointF(width * 1, height * 1)});
        polygons.add(new PointF[]{new PointF(0, height * 1 * 0.33333334F), new PointF(0, height * 0), new PointF(width * 1, height * 0), new PointF(width * 1, height * 1 * 0.6666667F)});
        polygons = CollageMaskUtils.splitPolygons(polygons, list);
       
        // From here each masked template follows one pattern. First comes the full-frame rectangle
        // (0,height), (0,0), (width,0), (width,height), then a smaller shape lying inside it, so
        // the second polygon overlaps the first rather than sharing an edge with it.
        polygons.add(new PointF[]{new PointF(0, height * 1), new PointF(0, height * 0), new PointF(width * 1, height * 0), new PointF(width * 1, height * 1)});
        // The inner square spans 0.6 to 0.9333333 on each axis; with width 1200 that is x 720 to
        // 1120, 80 pixels short of the right edge. x and y scale separately, so with unequal width
        // and height it becomes a rectangle in the same proportions.
        polygons.add(new PointF[]{new PointF(width * 0.6F, height * 0.6F), new PointF(width * 0.6F, height * 0.9333333F), new PointF(width * 0.9333333F, height * 0.9333333F), new PointF(width * 0.9333333F, height * 0.6F)});
        // polygons3 is reassigned to a new LayerMask for each later masked template, so the layer
        // already passed to appendPolygons is not reached by later addMask calls through this
        // variable.
        LayerMask polygons3 = new LayerMask(polygons);
        polygons3.setMode(1);
        polygons = CollageMaskUtils.appendPolygons(list, polygons3);
        polygons.add(new PointF[]{new PointF(0, height * 1), new PointF(0, height * 0), new PointF(width * 1, height * 0), new PointF(width * 1, height * 1)});
        // Inner rectangle from 0.45 to 0.9333333; with width 1200 that is x 540 to 1120, so it
        // reaches 0.15 further toward the origin on each axis than the previous square.
        polygons.add(new PointF[]{new PointF(width * 0.45F, height * 0.45F), new PointF(width * 0.45F, height * 0.9333333F), new PointF(width * 0.9333333F, height * 0.9333333F), new PointF(width * 0.9333333F, height * 0.45F)});
        polygons3 = new LayerMask(polygons);
        // addMask receives the layer's masks list and the layer itself. Its first argument, 1,
        // equals the position of the inner rectangle in polygons, where the full frame sits at 0.
        // The same call shape repeats in every masked block below, with only the drawable
        // changing.
        CollageMaskUtils.addMask(1, R.drawable.mask_circle, polygons3.masks, polygons3, 1);
        
        polygons = CollageMaskUtils.appendPolygons(list, polygons3);
        polygons.add(new PointF[]{new PointF(0, height * 1), new PointF(0, height * 0), new PointF(width * 1, height * 0), new PointF(width * 1, height * 1)});
        // This inner rectangle starts at 0.5 instead of the 0.45 used by the collagemask2 to
        // collagemask20 blocks after it; with width 1200 it spans x 600 to 1120.
        polygons.add(new PointF[]{new PointF(width * 0.5F, height * 0.5F), new PointF(width * 0.5F, height * 0.9333333F), new PointF(width * 0.9333333F, height * 0.9333333F), new PointF(width * 0.9333333F, height * 0.5F)});
        polygons3 = new LayerMask(polygons);
        CollageMaskUtils.addMask(1, R.drawable.collagemask1, polygons3.masks, polygons3, 1);
        // From here through collagemask20, each block differs only in its drawable: full frame,
        // inner rectangle 0.45 to 0.9333333, new LayerMask, addMask, then appendPolygons. A new
        // template in this run needs all five steps, and it has to keep the returned list for the
        // block after it.
        polygons = CollageMaskUtils.appendPolygons(list, polygons3);
        polygons.add(new PointF[]{new PointF(0, height * 1), new PointF(0, height * 0), new PointF(width * 1, height * 0), new PointF(width * 1, height * 1)});
        polygons.add(new PointF[]{new PointF(width * 0.45F, height * 0.45F), new PointF(width * 0.45F, height * 0.9333333F), new PointF(width * 0.9333333F, height * 0.9333333F), new PointF(width * 0.9333333F, height * 0.45F)});
        polygons3 = new LayerMask(polygons);
        CollageMaskUtils.addMask(1, R.drawable.collagemask2, polygons3.masks, polygons3, 1);
        polygons = CollageMaskUtils.appendPolygons(list, polygons3);
        polygons.add(new PointF[]{new PointF(0, height * 1), new PointF(0, height * 0), new PointF(width * 1, height * 0), new PointF(width * 1, height * 1)});
        polygons.add(new PointF[]{new PointF(width * 0.45F, height * 0.45F), new PointF(width * 0.45F, height * 0.9333333F), new PointF(width * 0.9333333F, height * 0.9333333F), new PointF(width * 0.9333333F, height * 0.45F)});
        polygons3 = new LayerMask(polygons);
        CollageMaskUtils.addMask(1, R.drawable.collagemask3, polygons3.masks, polygons3, 1);
        polygons = CollageMaskUtils.appendPolygons(list, polygons3);
        polygons.add(new PointF[]{new PointF(0, height * 1), new PointF(0, height * 0), new PointF(width * 1, height * 0), new PointF(width * 1, height * 1)});
        polygons.add(new PointF[]{new PointF(width * 0.45F, height * 0.45F), new PointF(width * 0.45F, height * 0.9333333F), new PointF(width * 0.9333333F, height * 0.9333333F), new PointF(width * 0.9333333F, height * 0.45F)});
        polygons3 = new LayerMask(polygons);
        CollageMaskUtils.addMask(1, R.drawable.collagemask4, polygons3.masks, polygons3, 1);
        polygons = CollageMaskUtils.appendPolygons(list, polygons3);
        polygons.add(new PointF[]{new PointF(0, height * 1), new PointF(0, height * 0), new PointF(width * 1, height * 0), new PointF(width * 1, height * 1)});
        polygons.add(new PointF[]{new PointF(width * 0.45F, height * 0.45F), new PointF(width * 0.45F, height * 0.9333333F), new PointF(width * 0.9333333F, height * 0.9333333F), new PointF(width * 0.9333333F, height * 0.45F)});
        polygons3 = new LayerMask(polygons);
        CollageMaskUtils.addMask(1, R.drawable.collagemask5, polygons3.masks, polygons3, 1);
        polygons = CollageMaskUtils.appendPolygons(list, polygons3);
        polygons.add(new PointF[]{new PointF(0, height * 1), new PointF(0, height * 0), new PointF(width * 1, height * 0), new PointF(width * 1, height * 1)});
        polygons.add(new PointF[]{new PointF(width * 0.45F, height * 0.45F), new PointF(width * 0.45F, height * 0.9333333F), new PointF(width * 0.9333333F, height * 0.9333333F), new PointF(width * 0.9333333F, height * 0.45F)});
        polygons3 = new LayerMask(polygons);
        CollageMaskUtils.addMask(1, R.drawable.collagemask6, polygons3.masks, polygons3, 1);
        polygons = CollageMaskUtils.appendPolygons(list, polygons3);
        polygons.add(new PointF[]{new PointF(0, height * 1), new PointF(0, height * 0), new PointF(width * 1, height * 0), new PointF(width * 1, height * 1)});
        polygons.add(new PointF[]{new PointF(width * 0.45F, height * 0.45F), new PointF(width * 0.45F, height * 0.9333333F), new PointF(width * 0.9333333F, height * 0.9333333F), new PointF(width * 0.9333333F, height * 0.45F)});
        polygons3 = new LayerMask(polygons);
        CollageMaskUtils.addMask(1, R.drawable.collagemask7, polygons3.masks, polygons3, 1);
        polygons = CollageMaskUtils.appendPolygons(list, polygons3);
        polygons.add(new PointF[]{new PointF(0, height * 1), new PointF(0, height * 0), new PointF(width * 1, height * 0), new PointF(width * 1, height * 1)});
        polygons.add(new PointF[]{new PointF(width * 0.45F, height * 0.45F), new PointF(width * 0.45F, height * 0.9333333F), new PointF(width * 0.9333333F, height * 0.9333333F), new PointF(width * 0.9333333F, height * 0.45F)});
        polygons3 = new LayerMask(polygons);
        CollageMaskUtils.addMask(1, R.drawable.collagemask8, polygons3.masks, polygons3, 1);
        polygons = CollageMaskUtils.appendPolygons(list, polygons3);
        polygons.add(new PointF[]{new PointF(0, height * 1), new PointF(0, height * 0), new PointF(width * 1, height * 0), new PointF(width * 1, height * 1)});
        polygons.add(new PointF[]{new PointF(width * 0.45F, height * 0.45F), new PointF(width * 0.45F, height * 0.9333333F), new PointF(width * 0.9333333F, height * 0.9333333F), new PointF(width * 0.9333333F, height * 0.45F)});
        polygons3 = new LayerMask(polygons);
        CollageMaskUtils.addMask(1, R.drawable.collagemask9, polygons3.masks, polygons3, 1);
        polygons = CollageMaskUtils.appendPolygons(list, polygons3);
        polygons.add(new PointF[]{new PointF(0, height * 1), new PointF(0, height * 0), new PointF(width * 1, height * 0), new PointF(width * 1, height * 1)});
        polygons.add(new PointF[]{new PointF(width * 0.45F, height * 0.45F), new PointF(width * 0.45F, height * 0.9333333F), new PointF(width * 0.9333333F, height * 0.9333333F), new PointF(width * 0.9333333F, height * 0.45F)});
        polygons3 = new LayerMask(polygons);
        CollageMaskUtils.addMask(1, R.drawable.collagemask10, polygons3.masks, polygons3, 1);
        // Blocks here match the earlier ones point for point; only the drawable resource passed to
        // addMask tells them apart.
        polygons = CollageMaskUtils.appendPolygons(list, polygons3);
        polygons.add(new PointF[]{new PointF(0, height * 1), new PointF(0, height * 0), new PointF(width * 1, height * 0), new PointF(width * 1, height * 1)});
        polygons.add(new PointF[]{new PointF(width * 0.45F, height * 0.45F), new PointF(width * 0.45F, height * 0.9333333F), new PointF(width * 0.9333333F, height * 0.9333333F), new PointF(width * 0.9333333F, height * 0.45F)});
        polygons3 = new LayerMask(polygons);
        CollageMaskUtils.addMask(1, R.drawable.collagemask11, polygons3.masks, polygons3, 1);
        polygons = CollageMaskUtils.appendPolygons(list, polygons3);
        polygons.add(new PointF[]{new PointF(0, height * 1), new PointF(0, height * 0), new PointF(width * 1, height * 0), new PointF(width * 1, height * 1)});
        polygons.add(new PointF[]{new PointF(width * 0.45F, height * 0.45F), new PointF(width * 0.45F, height * 0.9333333F), new PointF(width * 0.9333333F, height * 0.9333333F), new PointF(width * 0.9333333F, height * 0.45F)});
        polygons3 = new LayerMask(polygons);
        CollageMaskUtils.addMask(1, R.drawable.collagemask12, polygons3.masks, polygons3, 1);
        polygons = CollageMaskUtils.appendPolygons(list, polygons3);
        polygons.add(new PointF[]{new PointF(0, height * 1), new PointF(0, height * 0), new PointF(width * 1, height * 0), new PointF(width * 1, height * 1)});
        polygons.add(new PointF[]{new PointF(width * 0.45F, height * 0.45F), new PointF(width * 0.45F, height * 0.9333333F), new PointF(width * 0.9333333F, height * 0.9333333F), new PointF(width * 0.9333333F, height * 0.45F)});
        polygons3 = new LayerMask(polygons);
        CollageMaskUtils.addMask(1, R.drawable.collagemask13, polygons3.masks, polygons3, 1);
        polygons = CollageMaskUtils.appendPolygons(list, polygons3);
        polygons.add(new PointF[]{new PointF(0, height * 1), new PointF(0, height * 0), new PointF(width * 1, height * 0), new PointF(width * 1, height * 1)});
        polygons.add(new PointF[]{new PointF(width * 0.45F, height * 0.45F), new PointF(width * 0.45F, height * 0.9333333F), new PointF(width * 0.9333333F, height * 0.9333333F), new PointF(width * 0.9333333F, height * 0.45F)});
        polygons3 = new LayerMask(polygons);
        CollageMaskUtils.addMask(1, R.drawable.collagemask14, polygons3.masks, polygons3, 1);
        polygons = CollageMaskUtils.appendPolygons(list, polygons3);
        polygons.add(new PointF[]{new PointF(0, height * 1), new PointF(0, height * 0), new PointF(width * 1, height * 0), new PointF(width * 1, height * 1)});
        polygons.add(new PointF[]{new PointF(width * 0.45F, height * 0.45F), new PointF(width * 0.45F, height * 0.9333333F), new PointF(width * 0.9333333F, height * 0.9333333F), new PointF(width * 0.9333333F, height * 0.45F)});
        polygons3 = new LayerMask(polygons);
        CollageMaskUtils.addMask(1, R.drawable.collagemask15, polygons3.masks, polygons3, 1);
        polygons = CollageMaskUtils.appendPolygons(list, polygons3);
        polygons.add(new PointF[]{new PointF(0, height * 1), new PointF(0, height * 0), new PointF(width * 1, height * 0), new PointF(width * 1, height * 1)});
        polygons.add(new PointF[]{new PointF(width * 0.45F, height * 0.45F), new PointF(width * 0.45F, height * 0.9333333F), new PointF(width * 0.9333333F, height * 0.9333333F), new PointF(width * 0.9333333F, height * 0.45F)});
        polygons3 = new LayerMask(polygons);
        CollageMaskUtils.addMask(1, R.drawable.collagemask16, polygons3.masks, polygons3, 1);
        polygons = CollageMaskUtils.appendPolygons(list, polygons3);
        polygons.add(new PointF[]{new PointF(0, height * 1), new PointF(0, height * 0), new PointF(width * 1, height * 0), new PointF(width * 1, height * 1)});
        polygons.add(new PointF[]{new PointF(width * 0.45F, height * 0.45F), new PointF(width * 0.45F, height * 0.9333333F), new PointF(width * 0.9333333F, height * 0.9333333F), new PointF(width * 0.9333333F, height * 0.45F)});
        polygons3 = new LayerMask(polygons);
        CollageMaskUtils.addMask(1, R.drawable.collagemask17, polygons3.masks, polygons3, 1);
        polygons = CollageMaskUtils.appendPolygons(list, polygons3);
        polygons.add(new PointF[]{new PointF(0, height * 1), new PointF(0, height * 0), new PointF(width * 1, height * 0), new PointF(width * 1, height * 1)});
        polygons.add(new PointF[]{new PointF(width * 0.45F, height * 0.45F), new PointF(width * 0.45F, height * 0.9333333F), new PointF(width * 0.9333333F, height * 0.9333333F), new PointF(width * 0.9333333F, height * 0.45F)});
        polygons3 = new LayerMask(polygons);
        CollageMaskUtils.addMask(1, R.drawable.collagemask18, polygons3.masks, polygons3, 1);
        polygons = CollageMaskUtils.appendPolygons(list, polygons3);
        polygons.add(new PointF[]{new PointF(0, height * 1), new PointF(0, height * 0), new PointF(width * 1, height * 0), new PointF(width * 1, height * 1)});
        polygons.add(new PointF[]{new PointF(width * 0.45F, height * 0.45F), new PointF(width * 0.45F, height * 0.9333333F), new PointF(width * 0.9333333F, height * 0.9333333F), new PointF(width * 0.9333333F, height * 0.45F)});
        polygons3 = new LayerMask(polygons);
        CollageMaskUtils.addMask(1, R.drawable.collagemask19, polygons3.masks, polygons3, 1);
        polygons = CollageMaskUtils.appendPolygons(list, polygons3);
        polygons.add(new PointF[]{new PointF(0, height * 1), new PointF(0, height * 0), new PointF(width * 1, height * 0), new PointF(width * 1, height * 1)});
        polygons.add(new PointF[]{new PointF(width * 0.45F, height * 0.45F), new PointF(width * 0.45F, height * 0.9333333F), new PointF(width * 0.9333333F, height * 0.9333333F), new PointF(width * 0.9333333F, height * 0.45F)});
        polygons3 = new LayerMask(polygons);
        CollageMaskUtils.addMask(1, R.drawable.collagemask20, polygons3.masks, polygons3, 1);
        // This last 0.45 block's appendPolygons result is the list the zigzag split below is added
        // to.
        polygons = CollageMaskUtils.appendPolygons(list, polygons3);
        // Vertical zigzag split. The shared boundary alternates between x = 0.41667·width and x =
        // 0.5833·width at y steps of about height/6 (0, 0.1667, 0.333, 0.5, 0.6667, 0.8333, 1).
        // With width 1200 the cut swings between about 500 and 700.
        polygons.add(new PointF[]{new PointF(width * 1, height * 0), new PointF(width * 0.5833F, height * 0), new PointF(width * 0.41667F, height * 0.1667F), new PointF(width * 0.5833F, height * 0.333F), new PointF(width * 0.41667F, height * 0.5F), new PointF(width * 0.5833F, height * 0.6667F), new PointF(width * 0.41667F, height * 0.8333F), new PointF(width * 0.5833F, height * 1), new PointF(width * 1, height * 1)});
        // This polygon lists the same seven boundary points in reverse order and closes from
        // (0.41667w, 0.1667h) back to its first vertex (0.5833w, 0). Both arrays must be edited
        // together, or the pieces leave a gap or overlap.
        polygons.add(new PointF[]{new PointF(width * 0.5833F, height * 0), new PointF(width * 0, height * 0), new PointF(width * 0, height * 1), new PointF(width * 0.5833F, height * 1), new PointF(width * 0.41667F, height * 0.8333F), new PointF(width * 0.5833F, height * 0.6667F), new PointF(width * 0.41667F, height * 0.5F), new PointF(width * 0.5833F, height * 0.333F), new PointF(width * 0.41667F, height * 0.1667F)});
        polygons = CollageMaskUtils.splitPolygons(polygons, list);
        
        // The horizontal counterpart alternates between y = 0.5833·height and y = 0.41667·height
        // at x steps of about width/6. With height 600 the boundary swings between about 350 and
        // 250, ending at (width, 0.5833·height).
        polygons.add(new PointF[]{new PointF(0, height * 1), new PointF(0, height * 0.5833F), new PointF(width * 0.1667F, height * 0.41667F), new PointF(width * 0.333F, height * 0.5833F), new PointF(width * 0.5F, height * 0.41667F), new PointF(width * 0.6667F, height * 0.5833F), new PointF(width * 0.8333F, height * 0.41667F), new PointF(width * 1.0F, height * 0.5833F), new PointF(width * 1, height * 1)});
        // This polygon repeats the zigzag points from the other polygon in reverse order, from
        // (width, 0.5833h) back to (0.1667w, 0.41667h), so the two pieces meet exactly.
        polygons.add(new PointF[]{new PointF(width * 0, height * 0.5833F), new PointF(width * 0, height * 0), new PointF(width * 1.0F, height * 0), new PointF(width * 1.0F, height * 0.5833F), new PointF(width * 0.8333F, height * 0.41667F), new PointF(width * 0.6667F, height * 0.5833F), new PointF(width * 0.5F, height * 0.41667F), new PointF(width * 0.333F, height * 0.5833F), new PointF(width * 0.1667F, height * 0.41667F)});
        polygons = CollageMaskUtils.splitPolygons(polygons, list);
        polygons.add(new PointF[]{new PointF(0, height * 1), new PointF(0, height * 0), new PointF(width * 1, height * 0), new PointF(width * 1, height * 1)});
        // The five-vertex inner shape is symmetric about x = width/2: 0.32738096 pairs with
        // 0.67261904, and 0.22023809 with 0.7797619. Its straight edge lies at y =
        // 0.26190478·height and its apex at (0.5·width, 0.7942177·height); with width 840 that
        // edge runs from x 275 to 565.
        polygons.add(new PointF[]{new PointF(width * 0.32738096F, height * 0.26190478F), new PointF(width * 0.67261904F, height * 0.26190478F), new PointF(width * 0.7797619F, height * 0.5909864F), new PointF(width * 0.5F, height * 0.7942177F), new PointF(width * 0.22023809F, height * 0.5909864F)});
        
        // polygons2 is reused for this maskless layer, which, like the overlapping halves and the
        // inner square above, gets mode 1 and no drawable.
        polygons2 = new LayerMask(polygons);
        polygons2.setMode(1);
        polygons = CollageMaskUtils.appendPolygons(list, polygons2);
        // A second masked run starts here. It uses mask_circle, then collagemask1 to
        // collagemask20, then mask_heart, all on one inset; unlike the first run, collagemask1
        // uses the same inner rectangle as the rest.
        polygons.add(new PointF[]{new PointF(0, height * 1), new PointF(0, height * 0), new PointF(width * 1, height * 0), new PointF(width * 1, height * 1)});
        // The inset of 0.13 is equal on every side, since 0.13 + 0.87 = 1, so the shape is
        // centred. With width 1000 it spans x 130 to 870, a 740-pixel side.
        polygons.add(new PointF[]{new PointF(width * 0.13F, height * 0.13F), new PointF(width * 0.13F, height * 0.87F), new PointF(width * 0.87F, height * 0.87F), new PointF(width * 0.87F, height * 0.13F)});
        polygons3 = new LayerMask(polygons);
        CollageMaskUtils.addMask(1, R.drawable.mask_circle, polygons3.masks, polygons3, 1);
        polygons = CollageMaskUtils.appendPolygons(list, polygons3);
        polygons.add(new PointF[]{new PointF(0, height * 1), new PointF(0, height * 0), new PointF(width * 1, height * 0), new PointF(width * 1, height * 1)});
        polygons.add(new PointF[]{new PointF(width * 0.13F, height * 0.13F), new PointF(width * 0.13F, height * 0.87F), new PointF(width * 0.87F, height * 0.87F), new PointF(width * 0.87F, height * 0.13F)});
        polygons3 = new LayerMask(polygons);
        CollageMaskUtils.addMask(1, R.drawable.collagemask1, polygons3.masks, polygons3, 1);
        polygons = CollageMaskUtils.appendPolygons(list, polygons3);
        polygons.add(new PointF[]{new PointF(0, height * 1), new PointF(0, height * 0), new PointF(width * 1, height * 0), new PointF(width * 1, height * 1)});
        polygons.add(new PointF[]{new PointF(width * 0.13F, height * 0.13F), new PointF(width * 0.13F, height * 0.87F), new PointF(width * 0.87F, height * 0.87F), new PointF(width * 0.87F, height * 0.13F)});
        polygons3 = new LayerMask(polygons);
        CollageMaskUtils.addMask(1, R.drawable.collagemask2, polygons3.masks, polygons3, 1);
        polygons = CollageMaskUtils.appendPolygons(list, polygons3);
        polygons.add(new PointF[]{new PointF(0, height * 1), new PointF(0, height * 0), new PointF(width * 1, height * 0), new PointF(width * 1, height * 1)});
        polygons.add(new PointF[]{new PointF(width * 0.13F, height * 0.13F), new PointF(width * 0.13F, height * 0.87F), new PointF(width * 0.87F, height * 0.87F), new PointF(width * 0.87F, height * 0.13F)});
        polygons3 = new LayerMask(polygons);
        CollageMaskUtils.addMask(1, R.drawable.collagemask3, polygons3.masks, polygons3, 1);
        polygons = CollageMaskUtils.appendPolygons(list, polygons3);
        polygons.add(new PointF[]{new PointF(0, height * 1), new PointF(0, height * 0), new PointF(width * 1, height * 0), new PointF(width * 1, height * 1)});
        polygons.add(new PointF[]{new PointF(width * 0.13F, height * 0.13F), new PointF(width * 0.13F, height * 0.87F), new PointF(width * 0.87F, height * 0.87F), new PointF(width * 0.87F, height * 0.13F)});
        polygons3 = new LayerMask(polygons);
        CollageMaskUtils.addMask(1, R.drawable.collagemask4, polygons3.masks, polygons3, 1);
        polygons = CollageMaskUtils.appendPolygons(list, polygons3);
        polygons.add(new PointF[]{new PointF(0, height * 1), new PointF(0, height * 0), new PointF(width * 1, height * 0), new PointF(width * 1, height * 1)});
        polygons.add(new PointF[]{new PointF(width * 0.13F, height * 0.13F), new PointF(width * 0.13F, height * 0.87F), new PointF(width * 0.87F, height * 0.87F), new PointF(width * 0.87F, height * 0.13F)});
        polygons3 = new LayerMask(polygons);
        CollageMaskUtils.addMask(1, R.drawable.collagemask5, polygons3.masks, polygons3, 1);
        polygons = CollageMaskUtils.appendPolygons(list, polygons3);
        polygons.add(new PointF[]{new PointF(0, height * 1), new PointF(0, height * 0), new PointF(width * 1, height * 0), new PointF(width * 1, height * 1)});
        polygons.add(new PointF[]{new PointF(width * 0.13F, height * 0.13F), new PointF(width * 0.13F, height * 0.87F), new PointF(width * 0.87F, height * 0.87F), new PointF(width * 0.87F, height * 0.13F)});
        polygons3 = new LayerMask(polygons);
        CollageMaskUtils.addMask(1, R.drawable.collagemask6, polygons3.masks, polygons3, 1);
        polygons = CollageMaskUtils.appendPolygons(list, polygons3);
        polygons.add(new PointF[]{new PointF(0, height * 1), new PointF(0, height * 0), new PointF(width * 1, height * 0), new PointF(width * 1, height * 1)});
        polygons.add(new PointF[]{new PointF(width * 0.13F, height * 0.13F), new PointF(width * 0.13F, height * 0.87F), new PointF(width * 0.87F, height * 0.87F), new PointF(width * 0.87F, height * 0.13F)});
        polygons3 = new LayerMask(polygons);
        CollageMaskUtils.addMask(1, R.drawable.collagemask7, polygons3.masks, polygons3, 1);
        polygons = CollageMaskUtils.appendPolygons(list, polygons3);
        polygons.add(new PointF[]{new PointF(0, height * 1), new PointF(0, height * 0), new PointF(width * 1, height * 0), new PointF(width * 1, height * 1)});
        polygons.add(new PointF[]{new PointF(width * 0.13F, height * 0.13F), new PointF(width * 0.13F, height * 0.87F), new PointF(width * 0.87F, height * 0.87F), new PointF(width * 0.87F, height * 0.13F)});
        polygons3 = new LayerMask(polygons);
        CollageMaskUtils.addMask(1, R.drawable.collagemask8, polygons3.masks, polygons3, 1);
        polygons = CollageMaskUtils.appendPolygons(list, polygons3);
        polygons.add(new PointF[]{new PointF(0, height * 1), new PointF(0, height * 0), new PointF(width * 1, height * 0), new PointF(width * 1, height * 1)});
        polygons.add(new PointF[]{new PointF(width * 0.13F, height * 0.13F), new PointF(width * 0.13F, height * 0.87F), new PointF(width * 0.87F, height * 0.87F), new PointF(width * 0.87F, height * 0.13F)});
        polygons3 = new LayerMask(polygons);
        CollageMaskUtils.addMask(1, R.drawable.collagemask9, polygons3.masks, polygons3, 1);
        polygons = CollageMaskUtils.appendPolygons(list, polygons3);
        polygons.add(new PointF[]{new PointF(0, height * 1), new PointF(0, height * 0), new PointF(width * 1, height * 0), new PointF(width * 1, height * 1)});
        polygons.add(new PointF[]{new PointF(width * 0.13F, height * 0.13F), new PointF(width * 0.13F, height * 0.87F), new PointF(width * 0.87F, height * 0.87F), new PointF(width * 0.87F, height * 0.13F)});
        polygons3 = new LayerMask(polygons);
        CollageMaskUtils.addMask(1, R.drawable.collagemask10, polygons3.masks, polygons3, 1);
        // Same block as above with the collagemask11 drawable; the inset stays at 0.13 throughout
        // this run.
        polygons = CollageMaskUtils.appendPolygons(list, polygons3);
        polygons.add(new PointF[]{new PointF(0, height * 1), new PointF(0, height * 0), new PointF(width * 1, height * 0), new PointF(width * 1, height * 1)});
        polygons.add(new PointF[]{new PointF(width * 0.13F, height * 0.13F), new PointF(width * 0.13F, height * 0.87F), new PointF(width * 0.87F, height * 0.87F), new PointF(width * 0.87F, height * 0.13F)});
        polygons3 = new LayerMask(polygons);
        CollageMaskUtils.addMask(1, R.drawable.collagemask11, polygons3.masks, polygons3, 1);
        polygons = CollageMaskUtils.appendPolygons(list, polygons3);
        polygons.add(new PointF[]{new PointF(0, height * 1), new PointF(0, height * 0), new PointF(width * 1, height * 0), new PointF(width * 1, height * 1)});
        polygons.add(new PointF[]{new PointF(width * 0.13F, height * 0.13F), new PointF(width * 0.13F, height * 0.87F), new PointF(width * 0.87F, height * 0.87F), new PointF(width * 0.87F, height * 0.13F)});
        polygons3 = new LayerMask(polygons);
        CollageMaskUtils.addMask(1, R.drawable.collagemask12, polygons3.masks, polygons3, 1);
        polygons = CollageMaskUtils.appendPolygons(list, polygons3);
        polygons.add(new PointF[]{new PointF(0, height * 1), new PointF(0, height * 0), new PointF(width * 1, height * 0), new PointF(width * 1, height * 1)});
        polygons.add(new PointF[]{new PointF(width * 0.13F, height * 0.13F), new PointF(width * 0.13F, height * 0.87F), new PointF(width * 0.87F, height * 0.87F), new PointF(width * 0.87F, height * 0.13F)});
        polygons3 = new LayerMask(polygons);
        CollageMaskUtils.addMask(1, R.drawable.collagemask13, polygons3.masks, polygons3, 1);
        polygons = CollageMaskUtils.appendPolygons(list, polygons3);
        polygons.add(new PointF[]{new PointF(0, height * 1), new PointF(0, height * 0), new PointF(width * 1, height * 0), new PointF(width * 1, height * 1)});
        polygons.add(new PointF[]{new PointF(width * 0.13F, height * 0.13F), new PointF(width * 0.13F, height * 0.87F), new PointF(width * 0.87F, height * 0.87F), new PointF(width * 0.87F, height * 0.13F)});
        polygons3 = new LayerMask(polygons);
        CollageMaskUtils.addMask(1, R.drawable.collagemask14, polygons3.masks, polygons3, 1);
        polygons = CollageMaskUtils.appendPolygons(list, polygons3);
        polygons.add(new PointF[]{new PointF(0, height * 1), new PointF(0, height * 0), new PointF(width * 1, height * 0), new PointF(width * 1, height * 1)});
        polygons.add(new PointF[]{new PointF(width * 0.13F, height * 0.13F), new PointF(width * 0.13F, height * 0.87F), new PointF(width * 0.87F, height * 0.87F), new PointF(width * 0.87F, height * 0.13F)});
        polygons3 = new LayerMask(polygons);
        CollageMaskUtils.addMask(1, R.drawable.collagemask15, polygons3.masks, polygons3, 1);
        polygons = CollageMaskUtils.appendPolygons(list, polygons3);
        polygons.add(new PointF[]{new PointF(0, height * 1), new PointF(0, height * 0), new PointF(width * 1, height * 0), new PointF(width * 1, height * 1)});
        polygons.add(new PointF[]{new PointF(width * 0.13F, height * 0.13F), new PointF(width * 0.13F, height * 0.87F), new PointF(width * 0.87F, height * 0.87F), new PointF(width * 0.87F, height * 0.13F)});
        polygons3 = new LayerMask(polygons);
        CollageMaskUtils.addMask(1, R.drawable.collagemask16, polygons3.masks, polygons3, 1);
        polygons = CollageMaskUtils.appendPolygons(list, polygons3);
        polygons.add(new PointF[]{new PointF(0, height * 1), new PointF(0, height * 0), new PointF(width * 1, height * 0), new PointF(width * 1, height * 1)});
        polygons.add(new PointF[]{new PointF(width * 0.13F, height * 0.13F), new PointF(width * 0.13F, height * 0.87F), new PointF(width * 0.87F, height * 0.87F), new PointF(width * 0.87F, height * 0.13F)});
        polygons3 = new LayerMask(polygons);
        CollageMaskUtils.addMask(1, R.drawable.collagemask17, polygons3.masks, polygons3, 1);
        polygons = CollageMaskUtils.appendPolygons(list, polygons3);
        polygons.add(new PointF[]{new PointF(0, height * 1), new PointF(0, height * 0), new PointF(width * 1, height * 0), new PointF(width * 1, height * 1)});
        polygons.add(new PointF[]{new PointF(width * 0.13F, height * 0.13F), new PointF(width * 0.13F, height * 0.87F), new PointF(width * 0.87F, height * 0.87F), new PointF(width * 0.87F, height * 0.13F)});
        polygons3 = new LayerMask(polygons);
        CollageMaskUtils.addMask(1, R.drawable.collagemask18, polygons3.masks, polygons3, 1);
        polygons = CollageMaskUtils.appendPolygons(list, polygons3);
        polygons.add(new PointF[]{new PointF(0, height * 1), new PointF(0, height * 0), new PointF(width * 1, height * 0), new PointF(width * 1, height * 1)});
        polygons.add(new PointF[]{new PointF(width * 0.13F, height * 0.13F), new PointF(width * 0.13F, height * 0.87F), new PointF(width * 0.87F, height * 0.87F), new PointF(width * 0.87F, height * 0.13F)});
        polygons3 = new LayerMask(polygons);
        CollageMaskUtils.addMask(1, R.drawable.collagemask19, polygons3.masks, polygons3, 1);
        polygons = CollageMaskUtils.appendPolygons(list, polygons3);
        polygons.add(new PointF[]{new PointF(0, height * 1), new PointF(0, height * 0), new PointF(width * 1, height * 0), new PointF(width * 1, height * 1)});
        polygons.add(new PointF[]{new PointF(width * 0.13F, height * 0.13F), new PointF(width * 0.13F, height * 0.87F), new PointF(width * 0.87F, height * 0.87F), new PointF(width * 0.87F, height * 0.13F)});
        polygons3 = new LayerMask(polygons);
        CollageMaskUtils.addMask(1, R.drawable.collagemask20, polygons3.masks, polygons3, 1);
        polygons = CollageMaskUtils.appendPolygons(list, polygons3);
        polygons.add(new PointF[]{new PointF(0, height * 1), new PointF(0, height * 0), new PointF(width * 1, height * 0), new PointF(width * 1, height * 1)});
        polygons.add(new PointF[]{new PointF(width * 0.13F, height * 0.13F), new PointF(width * 0.13F, height * 0.87F), new PointF(width * 0.87F, height * 0.87F), new PointF(width * 0.87F, height * 0.13F)});
        polygons3 = new LayerMask(polygons);
        // mask_heart closes the 0.13 run; its appendPolygons result takes the diagonal split that
        // follows.
        CollageMaskUtils.addMask(1, R.drawable.mask_heart, polygons3.masks, polygons3, 1);
        
        polygons = CollageMaskUtils.appendPolygons(list, polygons3);
        // Diagonal cut from (width/3, 0) to (2·width/3, height), using 0.33333334F and 0.6666667F
        // as float approximations of 1/3 and 2/3. With width 900 it runs from x 300 to x 600, and
        // both polygons contain these two vertices.
        polygons.add(new PointF[]{new PointF(0, height * 1), new PointF(0, height * 0), new PointF(width * 0.33333334F, height * 0), new PointF(width * 0.6666667F, height * 1)});
        polygons.add(new PointF[]{new PointF(width * 0.33333334F, height * 0), new PointF(width * 1, height * 0), new PointF(width * 1, height * 1), new PointF(width * 0.6666667F, height * 1)});
        polygons = CollageMaskUtils.splitPolygons(polygons, list);
        // The mirrored diagonal runs from (2·width/3, 0) to (width/3, height); with width 900,
        // from x 600 to x 300.
        polygons.add(new PointF[]{new PointF(0, height * 1), new PointF(0, height * 0), new PointF(width * 0.6666667F, height * 0), new PointF(width * 0.33333334F, height * 1)});
        polygons.add(new PointF[]{new PointF(width * 0.6666667F, height * 0), new PointF(width * 1, height * 0), new PointF(width * 1, height * 1), new PointF(width * 0.33333334F, height * 1)});
        polygons = CollageMaskUtils.splitPolygons(polygons, list);
        // Four straight splits at thirds follow: horizontal at height/3 and 2·height/3, then
        // vertical at width/3 and 2·width/3. With height 900 this first cut sits at y 300.
        polygons.add(new PointF[]{new PointF(0, height * 1), new PointF(0, height * 0.33333334F), new PointF(width * 1, height * 0.33333334F), new PointF(width * 1, height * 1)});
        polygons.add(new PointF[]{new PointF(0, height * 0.33333334F), new PointF(0, height * 0), new PointF(width * 1, height * 0), new PointF(width * 1, height * 0.33333334F)});
        polygons = CollageMaskUtils.splitPolygons(polygons, list);
        // Horizontal cut at 2·height/3; with height 900 the pieces span y 600 to 900 and 0 to 600.
        polygons.add(new PointF[]{new PointF(0, height * 1), new PointF(0, height * 0.6666667F), new PointF(width * 1, height * 0.6666667F), new PointF(width * 1, height * 1)});
        polygons.add(new PointF[]{new PointF(0, height * 0.6666667F), new PointF(0, height * 0), new PointF(width * 1, height * 0), new PointF(width * 1, height * 0.6666667F)});
        polygons = CollageMaskUtils.splitPolygons(polygons, list);
        // Vertical cut at width/3; with width 900 the pieces span x 0 to 300 and 300 to 900.
        polygons.add(new PointF[]{new PointF(0, height * 1), new PointF(0, height * 0), new PointF(width * 0.33333334F, height * 0), new PointF(width * 0.33333334F, height * 1)});
        polygons.add(new PointF[]{new PointF(width * 0.33333334F, height * 0), new PointF(width * 1, height * 0), new PointF(width * 1, height * 1), new PointF(width * 0.33333334F, height * 1)});
        polygons = CollageMaskUtils.splitPolygons(polygons, list);
        // Vertical cut at 2·width/3; with width 900 the pieces span x 0 to 600 and 600 to 900.
        polygons.add(new PointF[]{new PointF(0, height * 1), new PointF(0, height * 0), new PointF(width * 0.6666667F, height * 0), new PointF(width * 0.6666667F, height * 1)});
        polygons.add(new PointF[]{new PointF(width * 0.6666667F, height * 0), new PointF(width * 1, height * 0), new PointF(width * 1, height * 1), new PointF(width * 0.6666667F, height * 1)});
        polygons = CollageMaskUtils.splitPolygons(polygons, list);
        // Maskless layer with an inner square inset 0.23 on each side; with width 1000 it spans x
        // 230 to 770. It gets mode 1 like the other layers without a drawable.
        polygons.add(new PointF[]{new PointF(0, height * 1), new PointF(0, height * 0), new PointF(width * 1, height * 0), new PointF(width * 1, height * 1)});
        polygons.add(new PointF[]{new PointF(width * 0.23F, height * 0.23F), new PointF(width * 0.23F, height * 0.77F), new PointF(width * 0.77F, height * 0.77F), new PointF(width * 0.77F, height * 0.23F)});
        polygons2 = new LayerMask(polygons);
        polygons2.setMode(1);
        polygons = CollageMaskUtils.appendPolygons(list, polygons2);
        polygons.add(new PointF[]{new PointF(0, height * 1), new PointF(0, height * 0), new PointF(width * 1, height * 0), new PointF(width * 1, height * 1)});
        // Inner triangle with its apex at (0.5·width, 0.2·height) and its base from (0.846·width,
        // 0.8·height) to (0.154·width, 0.8·height). It is symmetric, since 0.154 + 0.846 = 1; with
        // width 1000 the base spans x 154 to 846.
        polygons.add(new PointF[]{new PointF(width * 0.5F, height * 0.2F), new PointF(width * 0.846F, height * 0.8F), new PointF(width * 0.154F, height * 0.8F)});
        polygons2 = new LayerMask(polygons);
        polygons2.setMode(1);
        polygons = CollageMaskUtils.appendPolygons(list, polygons2);
        polygons.add(new PointF[]{new PointF(0, height * 1), new PointF(0, height * 0), new PointF(width * 1, height * 0), new PointF(width * 1, height * 1)});
        polygons.add(new PointF[]{new PointF(width * 0.13F, height * 0.13F), new PointF(width * 0.13F, height * 0.87F), new PointF(width * 0.87F, height * 0.87F), new PointF(width * 0.87F, height * 0.13F)});
        polygons3 = new LayerMask(polygons);
        // mask_hexagon uses the 0.13 inset from the second masked run.
        CollageMaskUtils.addMask(1, R.drawable.mask_hexagon, polygons3.masks, polygons3, 1);
        polygons = CollageMaskUtils.appendPolygons(list, polygons3);
        polygons.add(new PointF[]{new PointF(0, height * 1), new PointF(0, height * 0), new PointF(width * 1, height * 0), new PointF(width * 1, height * 1)});
        // The same triangle flipped: the apex is at y 0.8·height and the base at y 0.2·height,
        // with the same x values.
        polygons.add(new PointF[]{new PointF(width * 0.5F, height * 0.8F), new PointF(width * 0.846F, height * 0.2F), new PointF(width * 0.154F, height * 0.2F)});
        polygons2 = new LayerMask(polygons);
        polygons2.setMode(1);
        polygons = CollageMaskUtils.appendPolygons(list, polygons2);
        polygons.add(new PointF[]{new PointF(0, height * 1), new PointF(0, height * 0), new PointF(width * 1, height * 0), new PointF(width * 1, height * 1)});
        polygons.add(new PointF[]{new PointF(width * 0.13F, height * 0.13F), new PointF(width * 0.13F, height * 0.87F), new PointF(width * 0.87F, height * 0.87F), new PointF(width * 0.87F, height * 0.13F)});
        polygons3 = new LayerMask(polygons);
        // The last template uses the mask_cloud drawable on the 0.13 inset.
        CollageMaskUtils.addMask(1, R.drawable.mask_cloud, polygons3.masks, polygons3, 1);
        // No template follows, so the last LayerMask is added to list directly; an appendPolygons
        // call here would return a list that nothing uses.
        list.add(polygons3);
    }
}
