/*
 * Builds a catalogue of collage templates for one canvas size, each template a group of three
 * polygons given as PointF arrays in pixel coordinates. The constructor works out a set of
 * fractional coordinates once, then fills a long chain of groups. Each group is handled in one of
 * three ways: it is wrapped in a LayerMask and passed to CollageMaskUtils.registerMask with a
 * drawable, it is wrapped in a LayerMask that gets a mode set, or it is handed to
 * CollageMaskUtils.extendGroup. The list that the next helper call returns becomes the next group.
 * The inherited layers list is the shared state that the helper calls receive. The blocks must
 * stay in order, because each createPolygonList call takes the mask built just before it.
 */
package app.collage.layout;

import android.graphics.PointF;

import happy.birthday.collage.birthday.photo.editor.collages.maker.R;

import java.util.ArrayList;

import util.CollageMaskUtils;

/**
 * Declares no fields of its own; everything it sets up goes into the inherited layers list during
 * construction, so an instance only fits the width and height it was created with.
 */
public final class ShapeCollageLayout extends CollageLayout {
    /**
     * Every point is scaled from width and height, so a different canvas size needs a new
     * instance. Nothing checks the arguments: with 0 for either side, every point collapses onto
     * an edge and each polygon becomes degenerate, and a negative size mirrors the points through
     * the origin.
     */
    public ShapeCollageLayout(int width, int height) {
        // Must be assigned before any helper call, because every CollageMaskUtils call below that
        // builds a group receives this.layers; it replaces any list already held in the inherited
        // field.
        this.layers = new ArrayList<>();

        // Converting int to float is exact up to 16,777,216, so any realistic canvas size keeps
        // its exact value in w and h.
        float w = (float) width;
        float h = (float) height;

        // Vertical third lines, computed from the float products of 1/3 and 2/3; for a width of
        // 900, x1 is about 300 and x2 about 600, with at most float rounding error.
        float x1 = w * (1f / 3f);
        float x2 = w * (2f / 3f);

        // These evaluate to h, 0, 0, h/2 and w, so the outer frame runs from (0,0) to (w,h) with y
        // growing downward, as on an Android canvas; for 900 by 1200, midY is 600.
        float bottomY = h * 1f;
        float topY = h * 0f;
        float leftX = 0f * w;
        float midY = h * 0.5f;
        float rightX = w * 1f;

        // Bounds of a centered box covering the middle 60 percent in each direction; for 900 by
        // 1200 it runs from (180,240) to (720,960). Many masked groups below add it as their third
        // polygon, on top of regions that already cover the canvas.
        float hexLeft = w * 0.2f;
        float hexTop = h * 0.2f;
        float hexBottom = h * 0.8f;
        float hexRight = w * 0.8f;

        // Each group is a list of polygons in pixel coordinates; groups with a drawable get a shaped mask.
        ArrayList<PointF[]> shape1Group = new ArrayList<>();
        // Middle vertical strip, listed bottom-left, top-left, top-right, bottom-right; for width
        // 900 it spans x 300 to 600 over the full height.
        shape1Group.add(new PointF[]{new PointF(x1, bottomY), new PointF(x1, topY), new PointF(x2, topY), new PointF(x2, bottomY)});
        // Left strip from x 0 to x1; its right edge matches the middle strip's left edge exactly,
        // because both use the same x1 value rather than recomputing it.
        shape1Group.add(new PointF[]{new PointF(leftX, bottomY), new PointF(x1, bottomY), new PointF(x1, topY), new PointF(leftX, topY)});
        // Right strip from x2 to the right edge. The three strips cover the canvas with no gap or
        // overlap, though the middle one is listed first.
        shape1Group.add(new PointF[]{new PointF(x2, bottomY), new PointF(rightX, bottomY), new PointF(rightX, topY), new PointF(x2, topY)});
        // shape1Group gets no LayerMask and no drawable; it is handed to extendGroup with the
        // layers list, and the following polygons go into the list that call returns, not into
        // shape1Group.
        ArrayList<PointF[]> shape2Group = CollageMaskUtils.extendGroup(shape1Group, this.layers);
        // Top half across the full width; for height 1200 this is y 0 to 600, meeting the bottom
        // half on the shared midY value.
        shape2Group.add(new PointF[]{new PointF(leftX, topY), new PointF(leftX, midY), new PointF(rightX, midY), new PointF(rightX, topY)});
        shape2Group.add(new PointF[]{new PointF(leftX, midY), new PointF(leftX, bottomY), new PointF(rightX, bottomY), new PointF(rightX, midY)});
        // The centered box lies over both halves, so in this group the third region overlaps the
        // first two instead of tiling with them.
        shape2Group.add(new PointF[]{new PointF(hexLeft, hexTop), new PointF(hexLeft, hexBottom), new PointF(hexRight, hexBottom), new PointF(hexRight, hexTop)});

        // The LayerMask is built from the finished group, so all three polygons have to be added
        // before this line.
        LayerMask mask2 = new LayerMask(shape2Group);
        // Receives the value 2 twice, the circle drawable, the mask's own masks list and the mask
        // itself; every later registerMask call uses this same argument pattern, and only the
        // drawable changes.
        CollageMaskUtils.registerMask(2, R.drawable.mask_circle, mask2.masks, mask2, 2);

        // Receives the mask just registered, which links each block to the one before it. Moving,
        // removing or inserting a block changes which mask the next createPolygonList call gets.
        ArrayList<PointF[]> shape3Group = CollageMaskUtils.createPolygonList(this.layers, mask2);
        // Groups 3 through 22 reuse group 2's regions exactly: top half, bottom half, then the
        // centered box, in that order.
        shape3Group.add(new PointF[]{new PointF(leftX, topY), new PointF(leftX, midY), new PointF(rightX, midY), new PointF(rightX, topY)});
        shape3Group.add(new PointF[]{new PointF(leftX, midY), new PointF(leftX, bottomY), new PointF(rightX, bottomY), new PointF(rightX, midY)});
        shape3Group.add(new PointF[]{new PointF(hexLeft, hexTop), new PointF(hexLeft, hexBottom), new PointF(hexRight, hexBottom), new PointF(hexRight, hexTop)});
        LayerMask mask3 = new LayerMask(shape3Group);
        // First of a run that steps through collagemask1 to collagemask20 in ascending order, one
        // drawable per block, with each block otherwise a copy of the one before.
        CollageMaskUtils.registerMask(2, R.drawable.collagemask1, mask3.masks, mask3, 2);

        // Chained on mask3, following the same pattern of createPolygonList, three adds, a new
        // LayerMask and a registration.
        ArrayList<PointF[]> shape4Group = CollageMaskUtils.createPolygonList(this.layers, mask3);
        shape4Group.add(new PointF[]{new PointF(leftX, topY), new PointF(leftX, midY), new PointF(rightX, midY), new PointF(rightX, topY)});
        shape4Group.add(new PointF[]{new PointF(leftX, midY), new PointF(leftX, bottomY), new PointF(rightX, bottomY), new PointF(rightX, midY)});
        shape4Group.add(new PointF[]{new PointF(hexLeft, hexTop), new PointF(hexLeft, hexBottom), new PointF(hexRight, hexBottom), new PointF(hexRight, hexTop)});
        LayerMask mask4 = new LayerMask(shape4Group);
        CollageMaskUtils.registerMask(2, R.drawable.collagemask2, mask4.masks, mask4, 2);

        // Polygons are added top half, bottom half, box, so a given index refers to the same
        // region in every group of this run.
        ArrayList<PointF[]> shape5Group = CollageMaskUtils.createPolygonList(this.layers, mask4);
        shape5Group.add(new PointF[]{new PointF(leftX, topY), new PointF(leftX, midY), new PointF(rightX, midY), new PointF(rightX, topY)});
        shape5Group.add(new PointF[]{new PointF(leftX, midY), new PointF(leftX, bottomY), new PointF(rightX, bottomY), new PointF(rightX, midY)});
        shape5Group.add(new PointF[]{new PointF(hexLeft, hexTop), new PointF(hexLeft, hexBottom), new PointF(hexRight, hexBottom), new PointF(hexRight, hexTop)});
        LayerMask mask5 = new LayerMask(shape5Group);
        // collagemask3; each drawable in this run is registered against a freshly built LayerMask,
        // never one reused from an earlier block.
        CollageMaskUtils.registerMask(2, R.drawable.collagemask3, mask5.masks, mask5, 2);

        // Chained on mask5. For a 900 by 1200 canvas the three regions are 900 by 600, 900 by 600
        // and 540 by 720 pixels.
        ArrayList<PointF[]> shape6Group = CollageMaskUtils.createPolygonList(this.layers, mask5);
        shape6Group.add(new PointF[]{new PointF(leftX, topY), new PointF(leftX, midY), new PointF(rightX, midY), new PointF(rightX, topY)});
        shape6Group.add(new PointF[]{new PointF(leftX, midY), new PointF(leftX, bottomY), new PointF(rightX, bottomY), new PointF(rightX, midY)});
        shape6Group.add(new PointF[]{new PointF(hexLeft, hexTop), new PointF(hexLeft, hexBottom), new PointF(hexRight, hexBottom), new PointF(hexRight, hexTop)});
        LayerMask mask6 = new LayerMask(shape6Group);
        // collagemask4, matched to group 6.
        CollageMaskUtils.registerMask(2, R.drawable.collagemask4, mask6.masks, mask6, 2);

        ArrayList<PointF[]> shape7Group = CollageMaskUtils.createPolygonList(this.layers, mask6);
        shape7Group.add(new PointF[]{new PointF(leftX, topY), new PointF(leftX, midY), new PointF(rightX, midY), new PointF(rightX, topY)});
        shape7Group.add(new PointF[]{new PointF(leftX, midY), new PointF(leftX, bottomY), new PointF(rightX, bottomY), new PointF(rightX, midY)});
        shape7Group.add(new PointF[]{new PointF(hexLeft, hexTop), new PointF(hexLeft, hexBottom), new PointF(hexRight, hexBottom), new PointF(hexRight, hexTop)});
        LayerMask mask7 = new LayerMask(shape7Group);
        // collagemask5; the drawable number in this run is always the group number minus two, from
        // group 3 up to group 22.
        CollageMaskUtils.registerMask(2, R.drawable.collagemask5, mask7.masks, mask7, 2);

        ArrayList<PointF[]> shape8Group = CollageMaskUtils.createPolygonList(this.layers, mask7);
        shape8Group.add(new PointF[]{new PointF(leftX, topY), new PointF(leftX, midY), new PointF(rightX, midY), new PointF(rightX, topY)});
        shape8Group.add(new PointF[]{new PointF(leftX, midY), new PointF(leftX, bottomY), new PointF(rightX, bottomY), new PointF(rightX, midY)});
        shape8Group.add(new PointF[]{new PointF(hexLeft, hexTop), new PointF(hexLeft, hexBottom), new PointF(hexRight, hexBottom), new PointF(hexRight, hexTop)});
        LayerMask mask8 = new LayerMask(shape8Group);
        // collagemask6 for group 8.
        CollageMaskUtils.registerMask(2, R.drawable.collagemask6, mask8.masks, mask8, 2);

        ArrayList<PointF[]> shape9Group = CollageMaskUtils.createPolygonList(this.layers, mask8);
        shape9Group.add(new PointF[]{new PointF(leftX, topY), new PointF(leftX, midY), new PointF(rightX, midY), new PointF(rightX, topY)});
        shape9Group.add(new PointF[]{new PointF(leftX, midY), new PointF(leftX, bottomY), new PointF(rightX, bottomY), new PointF(rightX, midY)});
        shape9Group.add(new PointF[]{new PointF(hexLeft, hexTop), new PointF(hexLeft, hexBottom), new PointF(hexRight, hexBottom), new PointF(hexRight, hexTop)});
        LayerMask mask9 = new LayerMask(shape9Group);
        // collagemask7 for group 9.
        CollageMaskUtils.registerMask(2, R.drawable.collagemask7, mask9.masks, mask9, 2);

        ArrayList<PointF[]> shape10Group = CollageMaskUtils.createPolygonList(this.layers, mask9);
        shape10Group.add(new PointF[]{new PointF(leftX, topY), new PointF(leftX, midY), new PointF(rightX, midY), new PointF(rightX, topY)});
        shape10Group.add(new PointF[]{new PointF(leftX, midY), new PointF(leftX, bottomY), new PointF(rightX, bottomY), new PointF(rightX, midY)});
        shape10Group.add(new PointF[]{new PointF(hexLeft, hexTop), new PointF(hexLeft, hexBottom), new PointF(hexRight, hexBottom), new PointF(hexRight, hexTop)});
        LayerMask mask10 = new LayerMask(shape10Group);
        // collagemask8; a second run later walks the same twenty drawables over a left/right split
        // instead of this top/bottom one.
        CollageMaskUtils.registerMask(2, R.drawable.collagemask8, mask10.masks, mask10, 2);

        ArrayList<PointF[]> shape11Group = CollageMaskUtils.createPolygonList(this.layers, mask10);
        shape11Group.add(new PointF[]{new PointF(leftX, topY), new PointF(leftX, midY), new PointF(rightX, midY), new PointF(rightX, topY)});
        shape11Group.add(new PointF[]{new PointF(leftX, midY), new PointF(leftX, bottomY), new PointF(rightX, bottomY), new PointF(rightX, midY)});
        shape11Group.add(new PointF[]{new PointF(hexLeft, hexTop), new PointF(hexLeft, hexBottom), new PointF(hexRight, hexBottom), new PointF(hexRight, hexTop)});
        LayerMask mask11 = new LayerMask(shape11Group);
        // collagemask9 for group 11.
        CollageMaskUtils.registerMask(2, R.drawable.collagemask9, mask11.masks, mask11, 2);

        ArrayList<PointF[]> shape12Group = CollageMaskUtils.createPolygonList(this.layers, mask11);
        shape12Group.add(new PointF[]{new PointF(leftX, topY), new PointF(leftX, midY), new PointF(rightX, midY), new PointF(rightX, topY)});
        shape12Group.add(new PointF[]{new PointF(leftX, midY), new PointF(leftX, bottomY), new PointF(rightX, bottomY), new PointF(rightX, midY)});
        shape12Group.add(new PointF[]{new PointF(hexLeft, hexTop), new PointF(hexLeft, hexBottom), new PointF(hexRight, hexBottom), new PointF(hexRight, hexTop)});
        LayerMask mask12 = new LayerMask(shape12Group);
        // collagemask10 for group 12, the halfway point of the run.
        CollageMaskUtils.registerMask(2, R.drawable.collagemask10, mask12.masks, mask12, 2);

        ArrayList<PointF[]> shape13Group = CollageMaskUtils.createPolygonList(this.layers, mask12);
        shape13Group.add(new PointF[]{new PointF(leftX, topY), new PointF(leftX, midY), new PointF(rightX, midY), new PointF(rightX, topY)});
        shape13Group.add(new PointF[]{new PointF(leftX, midY), new PointF(leftX, bottomY), new PointF(rightX, bottomY), new PointF(rightX, midY)});
        shape13Group.add(new PointF[]{new PointF(hexLeft, hexTop), new PointF(hexLeft, hexBottom), new PointF(hexRight, hexBottom), new PointF(hexRight, hexTop)});
        LayerMask mask13 = new LayerMask(shape13Group);
        // collagemask11 for group 13.
        CollageMaskUtils.registerMask(2, R.drawable.collagemask11, mask13.masks, mask13, 2);

        ArrayList<PointF[]> shape14Group = CollageMaskUtils.createPolygonList(this.layers, mask13);
        shape14Group.add(new PointF[]{new PointF(leftX, topY), new PointF(leftX, midY), new PointF(rightX, midY), new PointF(rightX, topY)});
        shape14Group.add(new PointF[]{new PointF(leftX, midY), new PointF(leftX, bottomY), new PointF(rightX, bottomY), new PointF(rightX, midY)});
        shape14Group.add(new PointF[]{new PointF(hexLeft, hexTop), new PointF(hexLeft, hexBottom), new PointF(hexRight, hexBottom), new PointF(hexRight, hexTop)});
        LayerMask mask14 = new LayerMask(shape14Group);
        // collagemask12 for group 14.
        CollageMaskUtils.registerMask(2, R.drawable.collagemask12, mask14.masks, mask14, 2);

        ArrayList<PointF[]> shape15Group = CollageMaskUtils.createPolygonList(this.layers, mask14);
        shape15Group.add(new PointF[]{new PointF(leftX, topY), new PointF(leftX, midY), new PointF(rightX, midY), new PointF(rightX, topY)});
        shape15Group.add(new PointF[]{new PointF(leftX, midY), new PointF(leftX, bottomY), new PointF(rightX, bottomY), new PointF(rightX, midY)});
        shape15Group.add(new PointF[]{new PointF(hexLeft, hexTop), new PointF(hexLeft, hexBottom), new PointF(hexRight, hexBottom), new PointF(hexRight, hexTop)});
        LayerMask mask15 = new LayerMask(shape15Group);
        // collagemask13 for group 15.
        CollageMaskUtils.registerMask(2, R.drawable.collagemask13, mask15.masks, mask15, 2);

        ArrayList<PointF[]> shape16Group = CollageMaskUtils.createPolygonList(this.layers, mask15);
        shape16Group.add(new PointF[]{new PointF(leftX, topY), new PointF(leftX, midY), new PointF(rightX, midY), new PointF(rightX, topY)});
        shape16Group.add(new PointF[]{new PointF(leftX, midY), new PointF(leftX, bottomY), new PointF(rightX, bottomY), new PointF(rightX, midY)});
        shape16Group.add(new PointF[]{new PointF(hexLeft, hexTop), new PointF(hexLeft, hexBottom), new PointF(hexRight, hexBottom), new PointF(hexRight, hexTop)});
        LayerMask mask16 = new LayerMask(shape16Group);
        // collagemask14 for group 16.
        CollageMaskUtils.registerMask(2, R.drawable.collagemask14, mask16.masks, mask16, 2);

        ArrayList<PointF[]> shape17Group = CollageMaskUtils.createPolygonList(this.layers, mask16);
        shape17Group.add(new PointF[]{new PointF(leftX, topY), new PointF(leftX, midY), new PointF(rightX, midY), new PointF(rightX, topY)});
        shape17Group.add(new PointF[]{new PointF(leftX, midY), new PointF(leftX, bottomY), new PointF(rightX, bottomY), new PointF(rightX, midY)});
        shape17Group.add(new PointF[]{new PointF(hexLeft, hexTop), new PointF(hexLeft, hexBottom), new PointF(hexRight, hexBottom), new PointF(hexRight, hexTop)});
        LayerMask mask17 = new LayerMask(shape17Group);
        // collagemask15 for group 17.
        CollageMaskUtils.registerMask(2, R.drawable.collagemask15, mask17.masks, mask17, 2);

        ArrayList<PointF[]> shape18Group = CollageMaskUtils.createPolygonList(this.layers, mask17);
        shape18Group.add(new PointF[]{new PointF(leftX, topY), new PointF(leftX, midY), new PointF(rightX, midY), new PointF(rightX, topY)});
        shape18Group.add(new PointF[]{new PointF(leftX, midY), new PointF(leftX, bottomY), new PointF(rightX, bottomY), new PointF(rightX, midY)});
        shape18Group.add(new PointF[]{new PointF(hexLeft, hexTop), new PointF(hexLeft, hexBottom), new PointF(hexRight, hexBottom), new PointF(hexRight, hexTop)});
        LayerMask mask18 = new LayerMask(shape18Group);
        // collagemask16 for group 18.
        CollageMaskUtils.registerMask(2, R.drawable.collagemask16, mask18.masks, mask18, 2);

        ArrayList<PointF[]> shape19Group = CollageMaskUtils.createPolygonList(this.layers, mask18);
        shape19Group.add(new PointF[]{new PointF(leftX, topY), new PointF(leftX, midY), new PointF(rightX, midY), new PointF(rightX, topY)});
        shape19Group.add(new PointF[]{new PointF(leftX, midY), new PointF(leftX, bottomY), new PointF(rightX, bottomY), new PointF(rightX, midY)});
        shape19Group.add(new PointF[]{new PointF(hexLeft, hexTop), new PointF(hexLeft, hexBottom), new PointF(hexRight, hexBottom), new PointF(hexRight, hexTop)});
        LayerMask mask19 = new LayerMask(shape19Group);
        // collagemask17 for group 19.
        CollageMaskUtils.registerMask(2, R.drawable.collagemask17, mask19.masks, mask19, 2);

        ArrayList<PointF[]> shape20Group = CollageMaskUtils.createPolygonList(this.layers, mask19);
        shape20Group.add(new PointF[]{new PointF(leftX, topY), new PointF(leftX, midY), new PointF(rightX, midY), new PointF(rightX, topY)});
        shape20Group.add(new PointF[]{new PointF(leftX, midY), new PointF(leftX, bottomY), new PointF(rightX, bottomY), new PointF(rightX, midY)});
        shape20Group.add(new PointF[]{new PointF(hexLeft, hexTop), new PointF(hexLeft, hexBottom), new PointF(hexRight, hexBottom), new PointF(hexRight, hexTop)});
        LayerMask mask20 = new LayerMask(shape20Group);
        // collagemask18 for group 20.
        CollageMaskUtils.registerMask(2, R.drawable.collagemask18, mask20.masks, mask20, 2);

        ArrayList<PointF[]> shape21Group = CollageMaskUtils.createPolygonList(this.layers, mask20);
        shape21Group.add(new PointF[]{new PointF(leftX, topY), new PointF(leftX, midY), new PointF(rightX, midY), new PointF(rightX, topY)});
        shape21Group.add(new PointF[]{new PointF(leftX, midY), new PointF(leftX, bottomY), new PointF(rightX, bottomY), new PointF(rightX, midY)});
        shape21Group.add(new PointF[]{new PointF(hexLeft, hexTop), new PointF(hexLeft, hexBottom), new PointF(hexRight, hexBottom), new PointF(hexRight, hexTop)});
        LayerMask mask21 = new LayerMask(shape21Group);
        // collagemask19 for group 21.
        CollageMaskUtils.registerMask(2, R.drawable.collagemask19, mask21.masks, mask21, 2);

        ArrayList<PointF[]> shape22Group = CollageMaskUtils.createPolygonList(this.layers, mask21);
        shape22Group.add(new PointF[]{new PointF(leftX, topY), new PointF(leftX, midY), new PointF(rightX, midY), new PointF(rightX, topY)});
        shape22Group.add(new PointF[]{new PointF(leftX, midY), new PointF(leftX, bottomY), new PointF(rightX, bottomY), new PointF(rightX, midY)});
        shape22Group.add(new PointF[]{new PointF(hexLeft, hexTop), new PointF(hexLeft, hexBottom), new PointF(hexRight, hexBottom), new PointF(hexRight, hexTop)});
        LayerMask mask22 = new LayerMask(shape22Group);
        // collagemask20 closes the top/bottom run; the geometry of the next group differs.
        CollageMaskUtils.registerMask(2, R.drawable.collagemask20, mask22.masks, mask22, 2);

        // Offsets for regions that overlap on purpose. For width 900, 0.58w and 0.42w give 522 and
        // 378, so a region ending at one and a region starting at the other share a 144-pixel
        // band. r2py and r2py2 are the quarter lines, 300 and 900 for height 1200, and several
        // later groups reuse them.
        float x2px = w * 0.58f;
        float r2px = 0.42f * w;
        float r2py = h * 0.25f;
        float r2py2 = h * 0.75f;

        // The left column is split at midY but runs to 0.58w, while the third region starts at
        // 0.42w. The third region therefore overlaps both halves by 0.16 of the width and covers
        // only the middle half of the height.
        ArrayList<PointF[]> shape23Group = CollageMaskUtils.createPolygonList(this.layers, mask22);
        shape23Group.add(new PointF[]{new PointF(leftX, topY), new PointF(leftX, midY), new PointF(x2px, midY), new PointF(x2px, topY)});
        shape23Group.add(new PointF[]{new PointF(leftX, midY), new PointF(leftX, bottomY), new PointF(x2px, bottomY), new PointF(x2px, midY)});
        // The right-hand region spans from 0.25h to 0.75h, for example 378 to 900 in x and 300 to
        // 900 in y on a 900 by 1200 canvas.
        shape23Group.add(new PointF[]{new PointF(r2px, r2py), new PointF(r2px, r2py2), new PointF(rightX, r2py2), new PointF(rightX, r2py)});
        LayerMask mask23 = new LayerMask(shape23Group);
        // Unlike the registerMask blocks, entries for indices 0 and 1 are added here explicitly,
        // both with the hexagon drawable, before the helper is called.
        mask23.masks.add(new IndexedMask(0, R.drawable.mask_hexagon));
        mask23.masks.add(new IndexedMask(1, R.drawable.mask_hexagon));
        // Receives 2, the same hexagon drawable and the list that already holds the two entries
        // above; unlike the registerMask calls, mask23 itself is not passed.
        CollageMaskUtils.registerIndexedMasks(2, R.drawable.mask_hexagon, mask23.masks);

        // Vertical center line, 450 for width 900, used by the half-width splits from here on.
        float midX = w * 0.5f;

        // Left and right halves, each covering the full height, with a diamond laid over their
        // shared seam.
        ArrayList<PointF[]> shape24Group = CollageMaskUtils.createPolygonList(this.layers, mask23);
        shape24Group.add(new PointF[]{new PointF(leftX, topY), new PointF(leftX, bottomY), new PointF(midX, bottomY), new PointF(midX, topY)});
        shape24Group.add(new PointF[]{new PointF(midX, topY), new PointF(midX, bottomY), new PointF(rightX, bottomY), new PointF(rightX, topY)});
        // Diamond with its corners on the quarter and three-quarter lines. For 900 by 1200 the
        // corners are (225,600), (450,900), (675,600) and (450,300), so it straddles the center
        // seam and covers half of the middle box's area.
        shape24Group.add(new PointF[]{new PointF(w * 0.25f, midY), new PointF(midX, r2py2), new PointF(w * 0.75f, midY), new PointF(midX, r2py)});
        LayerMask mask24 = new LayerMask(shape24Group);
        // Gets mode 2 and no drawable or registerMask call; only groups 24, 31 and 34 take this
        // path.
        mask24.setMode(2);

        // Chained on the mode-2 mask; the group reuses the top-half, bottom-half and centered-box
        // regions of group 2.
        ArrayList<PointF[]> shape25Group = CollageMaskUtils.createPolygonList(this.layers, mask24);
        shape25Group.add(new PointF[]{new PointF(leftX, topY), new PointF(leftX, midY), new PointF(rightX, midY), new PointF(rightX, topY)});
        shape25Group.add(new PointF[]{new PointF(leftX, midY), new PointF(leftX, bottomY), new PointF(rightX, bottomY), new PointF(rightX, midY)});
        shape25Group.add(new PointF[]{new PointF(hexLeft, hexTop), new PointF(hexLeft, hexBottom), new PointF(hexRight, hexBottom), new PointF(hexRight, hexTop)});
        LayerMask mask25 = new LayerMask(shape25Group);
        // mask_heart appears only here.
        CollageMaskUtils.registerMask(2, R.drawable.mask_heart, mask25.masks, mask25, 2);

        // Right half at full height, with the left half split at midY into two quarter-area cells;
        // the three regions tile the canvas.
        ArrayList<PointF[]> shape26Group = CollageMaskUtils.createPolygonList(this.layers, mask25);
        shape26Group.add(new PointF[]{new PointF(midX, bottomY), new PointF(rightX, bottomY), new PointF(rightX, topY), new PointF(midX, topY)});
        shape26Group.add(new PointF[]{new PointF(leftX, bottomY), new PointF(midX, bottomY), new PointF(midX, midY), new PointF(leftX, midY)});
        shape26Group.add(new PointF[]{new PointF(leftX, midY), new PointF(leftX, topY), new PointF(midX, topY), new PointF(midX, midY)});
        // A tiled group handed to extendGroup without a mask, in the same way as shape1Group.
        ArrayList<PointF[]> shape27Group = CollageMaskUtils.extendGroup(shape26Group, this.layers);
        shape27Group.add(new PointF[]{new PointF(leftX, topY), new PointF(leftX, bottomY), new PointF(midX, bottomY), new PointF(midX, topY)});
        shape27Group.add(new PointF[]{new PointF(midX, topY), new PointF(midX, bottomY), new PointF(rightX, bottomY), new PointF(rightX, topY)});
        // Left and right halves under the centered box; the second drawable run from group 63 on
        // reuses this layout.
        shape27Group.add(new PointF[]{new PointF(hexLeft, hexTop), new PointF(hexLeft, hexBottom), new PointF(hexRight, hexBottom), new PointF(hexRight, hexTop)});

        LayerMask mask27 = new LayerMask(shape27Group);
        // Second use of mask_hexagon, this time through registerMask rather than
        // registerIndexedMasks.
        CollageMaskUtils.registerMask(2, R.drawable.mask_hexagon, mask27.masks, mask27, 2);

        // Like group 26, but the vertical seam is at x1, so the right region is two thirds wide
        // (600 of 900 pixels) and the left column is one third.
        ArrayList<PointF[]> shape28Group = CollageMaskUtils.createPolygonList(this.layers, mask27);
        shape28Group.add(new PointF[]{new PointF(x1, bottomY), new PointF(rightX, bottomY), new PointF(rightX, topY), new PointF(x1, topY)});
        shape28Group.add(new PointF[]{new PointF(leftX, bottomY), new PointF(x1, bottomY), new PointF(x1, midY), new PointF(leftX, midY)});
        shape28Group.add(new PointF[]{new PointF(leftX, midY), new PointF(leftX, topY), new PointF(x1, topY), new PointF(x1, midY)});
        // Another unmasked tiled group passed on through extendGroup.
        ArrayList<PointF[]> shape29Group = CollageMaskUtils.extendGroup(shape28Group, this.layers);
        shape29Group.add(new PointF[]{new PointF(leftX, topY), new PointF(leftX, bottomY), new PointF(midX, bottomY), new PointF(midX, topY)});
        shape29Group.add(new PointF[]{new PointF(midX, topY), new PointF(midX, bottomY), new PointF(rightX, bottomY), new PointF(rightX, topY)});
        shape29Group.add(new PointF[]{new PointF(hexLeft, hexTop), new PointF(hexLeft, hexBottom), new PointF(hexRight, hexBottom), new PointF(hexRight, hexTop)});
        LayerMask mask29 = new LayerMask(shape29Group);
        // Same regions as group 27, with the circle drawable in place of the hexagon.
        CollageMaskUtils.registerMask(2, R.drawable.mask_circle, mask29.masks, mask29, 2);

        // 0.6666667f is a float approximation of 2/3; for height 1200 it gives about 800. It
        // scales the height, unlike x2, which scales the width.
        float twoThirdsY = 0.6666667f * h;

        // Right half plus a left column cut at twoThirdsY, so the lower-left cell is half as tall
        // as the upper-left one: 400 against 800 pixels for height 1200.
        ArrayList<PointF[]> shape30Group = CollageMaskUtils.createPolygonList(this.layers, mask29);
        shape30Group.add(new PointF[]{new PointF(midX, bottomY), new PointF(rightX, bottomY), new PointF(rightX, topY), new PointF(midX, topY)});
        shape30Group.add(new PointF[]{new PointF(leftX, bottomY), new PointF(midX, bottomY), new PointF(midX, twoThirdsY), new PointF(leftX, twoThirdsY)});
        shape30Group.add(new PointF[]{new PointF(leftX, twoThirdsY), new PointF(leftX, topY), new PointF(midX, topY), new PointF(midX, twoThirdsY)});
        // Unmasked; the list returned here receives group 31's regions.
        ArrayList<PointF[]> shape31Group = CollageMaskUtils.extendGroup(shape30Group, this.layers);
        shape31Group.add(new PointF[]{new PointF(leftX, topY), new PointF(leftX, midY), new PointF(rightX, midY), new PointF(rightX, topY)});
        shape31Group.add(new PointF[]{new PointF(leftX, midY), new PointF(leftX, bottomY), new PointF(rightX, bottomY), new PointF(rightX, midY)});
        // A shorter centered box: x still runs 0.2w to 0.8w, but y runs 0.25h to 0.75h, which is
        // 180 to 720 by 300 to 900 on a 900 by 1200 canvas.
        shape31Group.add(new PointF[]{new PointF(hexLeft, r2py), new PointF(hexLeft, r2py2), new PointF(hexRight, r2py2), new PointF(hexRight, r2py)});
        LayerMask mask31 = new LayerMask(shape31Group);
        // Mode 2 again with no drawable, as for mask24.
        mask31.setMode(2);

        // The right column from x2 is one third wide, and the left two thirds are split at midY.
        ArrayList<PointF[]> shape32Group = CollageMaskUtils.createPolygonList(this.layers, mask31);
        shape32Group.add(new PointF[]{new PointF(x2, bottomY), new PointF(rightX, bottomY), new PointF(rightX, topY), new PointF(x2, topY)});
        shape32Group.add(new PointF[]{new PointF(leftX, bottomY), new PointF(x2, bottomY), new PointF(x2, midY), new PointF(leftX, midY)});
        shape32Group.add(new PointF[]{new PointF(leftX, midY), new PointF(leftX, topY), new PointF(x2, topY), new PointF(x2, midY)});
        // Unmasked; group 33 goes into the returned list.
        ArrayList<PointF[]> shape33Group = CollageMaskUtils.extendGroup(shape32Group, this.layers);
        // Mirror image of group 26: the left half at full height, the right half split at midY.
        shape33Group.add(new PointF[]{new PointF(leftX, bottomY), new PointF(midX, bottomY), new PointF(midX, topY), new PointF(leftX, topY)});
        shape33Group.add(new PointF[]{new PointF(midX, topY), new PointF(midX, midY), new PointF(rightX, midY), new PointF(rightX, topY)});
        shape33Group.add(new PointF[]{new PointF(midX, midY), new PointF(midX, bottomY), new PointF(rightX, bottomY), new PointF(rightX, midY)});
        // Unmasked; the list that extendGroup returns holds group 34.
        ArrayList<PointF[]> shape34Group = CollageMaskUtils.extendGroup(shape33Group, this.layers);
        shape34Group.add(new PointF[]{new PointF(leftX, topY), new PointF(leftX, bottomY), new PointF(midX, bottomY), new PointF(midX, topY)});
        shape34Group.add(new PointF[]{new PointF(midX, topY), new PointF(midX, bottomY), new PointF(rightX, bottomY), new PointF(rightX, topY)});
        // The same short box as group 31, laid over left and right halves instead of top and
        // bottom halves.
        shape34Group.add(new PointF[]{new PointF(hexLeft, r2py), new PointF(hexLeft, r2py2), new PointF(hexRight, r2py2), new PointF(hexRight, r2py)});
        LayerMask mask34 = new LayerMask(shape34Group);
        // Third and last mode-2 mask.
        mask34.setMode(2);

        // The left third at full height, with the right two thirds split at midY; group 36 mirrors
        // the proportions.
        ArrayList<PointF[]> shape35Group = CollageMaskUtils.createPolygonList(this.layers, mask34);
        shape35Group.add(new PointF[]{new PointF(leftX, bottomY), new PointF(x1, bottomY), new PointF(x1, topY), new PointF(leftX, topY)});
        shape35Group.add(new PointF[]{new PointF(x1, topY), new PointF(x1, midY), new PointF(rightX, midY), new PointF(rightX, topY)});
        shape35Group.add(new PointF[]{new PointF(x1, midY), new PointF(x1, bottomY), new PointF(rightX, bottomY), new PointF(rightX, midY)});
        // From here to group 62, every group is tiled and handed on through extendGroup, with no
        // mask.
        ArrayList<PointF[]> shape36Group = CollageMaskUtils.extendGroup(shape35Group, this.layers);
        // The left two thirds at full height, with the right third split at midY.
        shape36Group.add(new PointF[]{new PointF(leftX, bottomY), new PointF(x2, bottomY), new PointF(x2, topY), new PointF(leftX, topY)});
        shape36Group.add(new PointF[]{new PointF(x2, topY), new PointF(x2, midY), new PointF(rightX, midY), new PointF(rightX, topY)});
        shape36Group.add(new PointF[]{new PointF(x2, midY), new PointF(x2, bottomY), new PointF(rightX, bottomY), new PointF(rightX, midY)});
        ArrayList<PointF[]> shape37Group = CollageMaskUtils.extendGroup(shape36Group, this.layers);
        // 0.33333334f is a float approximation of 1/3, 400 for height 1200; groups 37 to 42 and 57
        // use it.
        float oneThirdY = 0.33333334f * h;
        // Three horizontal bands cut at oneThirdY and twoThirdsY, listed top, middle, bottom: 0 to
        // 400, 400 to 800 and 800 to 1200 for height 1200.
        shape37Group.add(new PointF[]{new PointF(leftX, oneThirdY), new PointF(rightX, oneThirdY), new PointF(rightX, topY), new PointF(leftX, topY)});
        shape37Group.add(new PointF[]{new PointF(leftX, twoThirdsY), new PointF(leftX, oneThirdY), new PointF(rightX, oneThirdY), new PointF(rightX, twoThirdsY)});
        shape37Group.add(new PointF[]{new PointF(leftX, bottomY), new PointF(leftX, twoThirdsY), new PointF(rightX, twoThirdsY), new PointF(rightX, bottomY)});
        ArrayList<PointF[]> shape38Group = CollageMaskUtils.extendGroup(shape37Group, this.layers);
        // The top third spans the full width, and the lower two thirds are split at midX into two
        // 450 by 800 cells on a 900 by 1200 canvas.
        shape38Group.add(new PointF[]{new PointF(leftX, oneThirdY), new PointF(rightX, oneThirdY), new PointF(rightX, topY), new PointF(leftX, topY)});
        shape38Group.add(new PointF[]{new PointF(leftX, bottomY), new PointF(midX, bottomY), new PointF(midX, oneThirdY), new PointF(leftX, oneThirdY)});
        shape38Group.add(new PointF[]{new PointF(midX, bottomY), new PointF(rightX, bottomY), new PointF(rightX, oneThirdY), new PointF(midX, oneThirdY)});
        ArrayList<PointF[]> shape39Group = CollageMaskUtils.extendGroup(shape38Group, this.layers);
        // The bottom half spans the full width, and the top half is split at midX.
        shape39Group.add(new PointF[]{new PointF(leftX, bottomY), new PointF(rightX, bottomY), new PointF(rightX, midY), new PointF(leftX, midY)});
        shape39Group.add(new PointF[]{new PointF(leftX, midY), new PointF(leftX, topY), new PointF(midX, topY), new PointF(midX, midY)});
        shape39Group.add(new PointF[]{new PointF(midX, topY), new PointF(rightX, topY), new PointF(rightX, midY), new PointF(midX, midY)});
        ArrayList<PointF[]> shape40Group = CollageMaskUtils.extendGroup(shape39Group, this.layers);
        // Bands at the quarter lines: 300, 600 and 300 pixels tall for height 1200, so the middle
        // band is twice the height of each outer one.
        shape40Group.add(new PointF[]{new PointF(leftX, r2py), new PointF(rightX, r2py), new PointF(rightX, topY), new PointF(leftX, topY)});
        shape40Group.add(new PointF[]{new PointF(leftX, r2py2), new PointF(leftX, r2py), new PointF(rightX, r2py), new PointF(rightX, r2py2)});
        shape40Group.add(new PointF[]{new PointF(leftX, bottomY), new PointF(leftX, r2py2), new PointF(rightX, r2py2), new PointF(rightX, bottomY)});
        ArrayList<PointF[]> shape41Group = CollageMaskUtils.extendGroup(shape40Group, this.layers);
        // The bottom third spans the full width, and the top two thirds are split into two
        // columns.
        shape41Group.add(new PointF[]{new PointF(leftX, bottomY), new PointF(rightX, bottomY), new PointF(rightX, twoThirdsY), new PointF(leftX, twoThirdsY)});
        shape41Group.add(new PointF[]{new PointF(leftX, twoThirdsY), new PointF(leftX, topY), new PointF(midX, topY), new PointF(midX, twoThirdsY)});
        shape41Group.add(new PointF[]{new PointF(midX, topY), new PointF(rightX, topY), new PointF(rightX, twoThirdsY), new PointF(midX, twoThirdsY)});
        ArrayList<PointF[]> shape42Group = CollageMaskUtils.extendGroup(shape41Group, this.layers);
        // The bottom two thirds span the full width, and the top third is split at midX.
        shape42Group.add(new PointF[]{new PointF(leftX, bottomY), new PointF(rightX, bottomY), new PointF(rightX, oneThirdY), new PointF(leftX, oneThirdY)});
        shape42Group.add(new PointF[]{new PointF(leftX, oneThirdY), new PointF(leftX, topY), new PointF(midX, topY), new PointF(midX, oneThirdY)});
        shape42Group.add(new PointF[]{new PointF(midX, topY), new PointF(rightX, topY), new PointF(rightX, oneThirdY), new PointF(midX, oneThirdY)});
        ArrayList<PointF[]> shape43Group = CollageMaskUtils.extendGroup(shape42Group, this.layers);
        // First triangle layout. The canvas center lies on the diagonal from (w,0) to (0,h), so
        // the top and left triangles together fill the upper-left half. For 900 by 1200 the areas
        // are 270,000, 270,000 and 540,000, which add up to the full 1,080,000.
        shape43Group.add(new PointF[]{new PointF(leftX, topY), new PointF(rightX, topY), new PointF(midX, midY)});
        shape43Group.add(new PointF[]{new PointF(leftX, topY), new PointF(midX, midY), new PointF(leftX, bottomY)});
        // The lower-right half below that diagonal. Arrays in one group can have different
        // lengths, here three points against the four used earlier.
        shape43Group.add(new PointF[]{new PointF(rightX, topY), new PointF(rightX, bottomY), new PointF(leftX, bottomY)});
        ArrayList<PointF[]> shape44Group = CollageMaskUtils.extendGroup(shape43Group, this.layers);
        // Mirror of group 43: the center splits the upper-right half above the main diagonal into
        // a top and a right triangle, and the last triangle is the lower-left half.
        shape44Group.add(new PointF[]{new PointF(leftX, topY), new PointF(rightX, topY), new PointF(midX, midY)});
        shape44Group.add(new PointF[]{new PointF(rightX, topY), new PointF(rightX, bottomY), new PointF(midX, midY)});
        shape44Group.add(new PointF[]{new PointF(leftX, topY), new PointF(rightX, bottomY), new PointF(leftX, bottomY)});
        ArrayList<PointF[]> shape45Group = CollageMaskUtils.extendGroup(shape44Group, this.layers);
        // The center splits the lower-right half into bottom and right triangles, and the
        // upper-left half stays whole.
        shape45Group.add(new PointF[]{new PointF(midX, midY), new PointF(rightX, bottomY), new PointF(leftX, bottomY)});
        shape45Group.add(new PointF[]{new PointF(midX, midY), new PointF(rightX, topY), new PointF(rightX, bottomY)});
        shape45Group.add(new PointF[]{new PointF(leftX, bottomY), new PointF(leftX, topY), new PointF(rightX, topY)});
        ArrayList<PointF[]> shape46Group = CollageMaskUtils.extendGroup(shape45Group, this.layers);
        // The upper-right half stays whole, and the lower-left half is split through the center
        // into left and bottom triangles.
        shape46Group.add(new PointF[]{new PointF(leftX, topY), new PointF(rightX, topY), new PointF(rightX, bottomY)});
        shape46Group.add(new PointF[]{new PointF(leftX, bottomY), new PointF(leftX, topY), new PointF(midX, midY)});
        shape46Group.add(new PointF[]{new PointF(midX, midY), new PointF(rightX, bottomY), new PointF(leftX, bottomY)});
        ArrayList<PointF[]> shape47Group = CollageMaskUtils.extendGroup(shape46Group, this.layers);
        // Two quadrilaterals and a triangle meeting at the center. For 900 by 1200 the areas are
        // 405,000, 270,000 and 405,000, which tile the canvas.
        shape47Group.add(new PointF[]{new PointF(leftX, topY), new PointF(midX, topY), new PointF(midX, midY), new PointF(leftX, bottomY)});
        shape47Group.add(new PointF[]{new PointF(midX, midY), new PointF(rightX, bottomY), new PointF(leftX, bottomY)});
        shape47Group.add(new PointF[]{new PointF(midX, topY), new PointF(rightX, topY), new PointF(rightX, bottomY), new PointF(midX, midY)});
        ArrayList<PointF[]> shape48Group = CollageMaskUtils.extendGroup(shape47Group, this.layers);
        // The top triangle points at the center, and the lower part is divided at midX into two
        // four-sided regions, each running down to the bottom edge.
        shape48Group.add(new PointF[]{new PointF(leftX, topY), new PointF(rightX, topY), new PointF(midX, midY)});
        shape48Group.add(new PointF[]{new PointF(rightX, topY), new PointF(rightX, bottomY), new PointF(midX, bottomY), new PointF(midX, midY)});
        shape48Group.add(new PointF[]{new PointF(leftX, topY), new PointF(midX, midY), new PointF(midX, bottomY), new PointF(leftX, bottomY)});
        ArrayList<PointF[]> shape49Group = CollageMaskUtils.extendGroup(shape48Group, this.layers);
        // A top-left quadrilateral, a right triangle from the top-right corner to the bottom-right
        // corner through the center, and a bottom quadrilateral.
        shape49Group.add(new PointF[]{new PointF(leftX, topY), new PointF(rightX, topY), new PointF(midX, midY), new PointF(leftX, midY)});
        shape49Group.add(new PointF[]{new PointF(midX, midY), new PointF(rightX, topY), new PointF(rightX, bottomY)});
        shape49Group.add(new PointF[]{new PointF(leftX, midY), new PointF(midX, midY), new PointF(rightX, bottomY), new PointF(leftX, bottomY)});
        ArrayList<PointF[]> shape50Group = CollageMaskUtils.extendGroup(shape49Group, this.layers);
        // A left triangle with its apex at the center, and two quadrilaterals above and below the
        // line y = midY on the right side.
        shape50Group.add(new PointF[]{new PointF(leftX, topY), new PointF(midX, midY), new PointF(leftX, bottomY)});
        shape50Group.add(new PointF[]{new PointF(leftX, topY), new PointF(rightX, topY), new PointF(rightX, midY), new PointF(midX, midY)});
        shape50Group.add(new PointF[]{new PointF(leftX, bottomY), new PointF(midX, midY), new PointF(rightX, midY), new PointF(rightX, bottomY)});
        ArrayList<PointF[]> shape51Group = CollageMaskUtils.extendGroup(shape50Group, this.layers);
        // The top-right quarter as a rectangle, with two quadrilaterals covering the rest and
        // meeting at the center.
        shape51Group.add(new PointF[]{new PointF(leftX, topY), new PointF(midX, topY), new PointF(midX, midY), new PointF(leftX, bottomY)});
        shape51Group.add(new PointF[]{new PointF(midX, midY), new PointF(rightX, midY), new PointF(rightX, bottomY), new PointF(leftX, bottomY)});
        shape51Group.add(new PointF[]{new PointF(midX, topY), new PointF(rightX, topY), new PointF(rightX, midY), new PointF(midX, midY)});
        ArrayList<PointF[]> shape52Group = CollageMaskUtils.extendGroup(shape51Group, this.layers);
        // The top-left quarter as a rectangle, plus right and bottom quadrilaterals joined through
        // the center.
        shape52Group.add(new PointF[]{new PointF(leftX, midY), new PointF(leftX, topY), new PointF(midX, topY), new PointF(midX, midY)});
        shape52Group.add(new PointF[]{new PointF(midX, topY), new PointF(rightX, topY), new PointF(rightX, bottomY), new PointF(midX, midY)});
        shape52Group.add(new PointF[]{new PointF(leftX, midY), new PointF(midX, midY), new PointF(rightX, bottomY), new PointF(leftX, bottomY)});
        ArrayList<PointF[]> shape53Group = CollageMaskUtils.extendGroup(shape52Group, this.layers);
        // The bottom-left quarter as a rectangle, plus top and right quadrilaterals.
        shape53Group.add(new PointF[]{new PointF(leftX, bottomY), new PointF(leftX, midY), new PointF(midX, midY), new PointF(midX, bottomY)});
        shape53Group.add(new PointF[]{new PointF(leftX, midY), new PointF(leftX, topY), new PointF(rightX, topY), new PointF(midX, midY)});
        shape53Group.add(new PointF[]{new PointF(midX, midY), new PointF(rightX, topY), new PointF(rightX, bottomY), new PointF(midX, bottomY)});
        ArrayList<PointF[]> shape54Group = CollageMaskUtils.extendGroup(shape53Group, this.layers);
        // The bottom-right quarter as a rectangle, listed starting from the bottom-right corner,
        // plus top and left quadrilaterals.
        shape54Group.add(new PointF[]{new PointF(rightX, bottomY), new PointF(midX, bottomY), new PointF(midX, midY), new PointF(rightX, midY)});
        shape54Group.add(new PointF[]{new PointF(rightX, midY), new PointF(midX, midY), new PointF(leftX, topY), new PointF(rightX, topY)});
        shape54Group.add(new PointF[]{new PointF(leftX, topY), new PointF(midX, midY), new PointF(midX, bottomY), new PointF(leftX, bottomY)});
        ArrayList<PointF[]> shape55Group = CollageMaskUtils.extendGroup(shape54Group, this.layers);
        // A downward triangle from the two top corners to the bottom center, flanked by two side
        // triangles.
        shape55Group.add(new PointF[]{new PointF(leftX, topY), new PointF(rightX, topY), new PointF(midX, bottomY)});
        shape55Group.add(new PointF[]{new PointF(rightX, topY), new PointF(rightX, bottomY), new PointF(midX, bottomY)});
        shape55Group.add(new PointF[]{new PointF(leftX, topY), new PointF(midX, bottomY), new PointF(leftX, bottomY)});
        ArrayList<PointF[]> shape56Group = CollageMaskUtils.extendGroup(shape55Group, this.layers);
        // An upward triangle with its apex at the top center, flanked by two side triangles.
        shape56Group.add(new PointF[]{new PointF(leftX, bottomY), new PointF(midX, topY), new PointF(rightX, bottomY)});
        shape56Group.add(new PointF[]{new PointF(midX, topY), new PointF(rightX, topY), new PointF(rightX, bottomY)});
        shape56Group.add(new PointF[]{new PointF(leftX, topY), new PointF(midX, topY), new PointF(leftX, bottomY)});
        ArrayList<PointF[]> shape57Group = CollageMaskUtils.extendGroup(shape56Group, this.layers);
        // The cut from (w,h/3) to (0,2h/3) passes through the center; for 900 by 1200 that runs
        // from (900,400) through (450,600) to (0,800). A second cut runs from the center down to
        // x2 on the bottom edge.
        shape57Group.add(new PointF[]{new PointF(leftX, topY), new PointF(rightX, topY), new PointF(rightX, oneThirdY), new PointF(leftX, twoThirdsY)});
        shape57Group.add(new PointF[]{new PointF(leftX, bottomY), new PointF(leftX, twoThirdsY), new PointF(midX, midY), new PointF(x2, bottomY)});
        shape57Group.add(new PointF[]{new PointF(midX, midY), new PointF(rightX, oneThirdY), new PointF(rightX, bottomY), new PointF(x2, bottomY)});
        ArrayList<PointF[]> shape58Group = CollageMaskUtils.extendGroup(shape57Group, this.layers);
        // A slanted band between the lines from (0,midY) to (w,0) and from (0,h) to (w,midY). For
        // 900 by 1200, each corner triangle is 270,000 and the band is 540,000.
        shape58Group.add(new PointF[]{new PointF(leftX, topY), new PointF(rightX, topY), new PointF(leftX, midY)});
        shape58Group.add(new PointF[]{new PointF(leftX, midY), new PointF(rightX, topY), new PointF(rightX, midY), new PointF(leftX, bottomY)});
        shape58Group.add(new PointF[]{new PointF(rightX, midY), new PointF(rightX, bottomY), new PointF(leftX, bottomY)});
        ArrayList<PointF[]> shape59Group = CollageMaskUtils.extendGroup(shape58Group, this.layers);
        // Mirror of group 58, with the band sloping the other way.
        shape59Group.add(new PointF[]{new PointF(leftX, topY), new PointF(rightX, topY), new PointF(rightX, midY)});
        shape59Group.add(new PointF[]{new PointF(leftX, topY), new PointF(rightX, midY), new PointF(rightX, bottomY), new PointF(leftX, midY)});
        shape59Group.add(new PointF[]{new PointF(leftX, midY), new PointF(rightX, bottomY), new PointF(leftX, bottomY)});
        ArrayList<PointF[]> shape60Group = CollageMaskUtils.extendGroup(shape59Group, this.layers);
        // A slanted vertical band from (midX,0)-(w,0) down to (0,h)-(midX,h), between two corner
        // triangles.
        shape60Group.add(new PointF[]{new PointF(leftX, topY), new PointF(midX, topY), new PointF(leftX, bottomY)});
        shape60Group.add(new PointF[]{new PointF(midX, topY), new PointF(rightX, topY), new PointF(midX, bottomY), new PointF(leftX, bottomY)});
        shape60Group.add(new PointF[]{new PointF(rightX, topY), new PointF(rightX, bottomY), new PointF(midX, bottomY)});
        ArrayList<PointF[]> shape61Group = CollageMaskUtils.extendGroup(shape60Group, this.layers);
        // Mirror of group 60.
        shape61Group.add(new PointF[]{new PointF(leftX, topY), new PointF(midX, bottomY), new PointF(leftX, bottomY)});
        shape61Group.add(new PointF[]{new PointF(leftX, topY), new PointF(midX, topY), new PointF(rightX, bottomY), new PointF(midX, bottomY)});
        shape61Group.add(new PointF[]{new PointF(midX, topY), new PointF(rightX, topY), new PointF(rightX, bottomY)});
        ArrayList<PointF[]> shape62Group = CollageMaskUtils.extendGroup(shape61Group, this.layers);
        shape62Group.add(new PointF[]{new PointF(leftX, topY), new PointF(midX, topY), new PointF(leftX, midY)});
        // 0.5833333f is a float approximation of 7/12, 700 for height 1200; only group 62 uses it.
        float sevenTwelfthsY = 0.5833333f * h;
        shape62Group.add(new PointF[]{new PointF(rightX, sevenTwelfthsY), new PointF(rightX, bottomY), new PointF(midX, bottomY)});
        // Six-vertex region left after cutting off the two corner triangles. For 900 by 1200, the
        // shoelace formula gives 832,500, and the triangles are 135,000 and 112,500, so the three
        // regions sum to 1,080,000.
        shape62Group.add(new PointF[]{new PointF(midX, topY), new PointF(rightX, topY), new PointF(rightX, sevenTwelfthsY), new PointF(midX, bottomY),
                new PointF(leftX, bottomY), new PointF(leftX, midY)});
        // Last extendGroup call; the masked left/right groups start here.
        ArrayList<PointF[]> shape63Group = CollageMaskUtils.extendGroup(shape62Group, this.layers);
        shape63Group.add(new PointF[]{new PointF(leftX, bottomY), new PointF(midX, bottomY), new PointF(midX, topY), new PointF(leftX, topY)});
        shape63Group.add(new PointF[]{new PointF(midX, topY), new PointF(rightX, topY), new PointF(rightX, bottomY), new PointF(midX, bottomY)});
        shape63Group.add(new PointF[]{new PointF(hexLeft, hexTop), new PointF(hexLeft, hexBottom), new PointF(hexRight, hexBottom), new PointF(hexRight, hexTop)});
        // Group 63 repeats group 27's regions with a circle, opening a run that mirrors groups 2
        // to 22 over left and right halves.
        LayerMask mask63 = new LayerMask(shape63Group);
        CollageMaskUtils.registerMask(2, R.drawable.mask_circle, mask63.masks, mask63, 2);

        // Chained on mask63, as in the earlier run.
        ArrayList<PointF[]> shape64Group = CollageMaskUtils.createPolygonList(this.layers, mask63);
        shape64Group.add(new PointF[]{new PointF(leftX, bottomY), new PointF(midX, bottomY), new PointF(midX, topY), new PointF(leftX, topY)});
        shape64Group.add(new PointF[]{new PointF(midX, topY), new PointF(rightX, topY), new PointF(rightX, bottomY), new PointF(midX, bottomY)});
        shape64Group.add(new PointF[]{new PointF(hexLeft, hexTop), new PointF(hexLeft, hexBottom), new PointF(hexRight, hexBottom), new PointF(hexRight, hexTop)});
        LayerMask mask64 = new LayerMask(shape64Group);
        // collagemask1 again; groups 64 to 83 repeat the drawable order of groups 3 to 22.
        CollageMaskUtils.registerMask(2, R.drawable.collagemask1, mask64.masks, mask64, 2);

        ArrayList<PointF[]> shape65Group = CollageMaskUtils.createPolygonList(this.layers, mask64);
        shape65Group.add(new PointF[]{new PointF(leftX, bottomY), new PointF(midX, bottomY), new PointF(midX, topY), new PointF(leftX, topY)});
        shape65Group.add(new PointF[]{new PointF(midX, topY), new PointF(rightX, topY), new PointF(rightX, bottomY), new PointF(midX, bottomY)});
        shape65Group.add(new PointF[]{new PointF(hexLeft, hexTop), new PointF(hexLeft, hexBottom), new PointF(hexRight, hexBottom), new PointF(hexRight, hexTop)});
        LayerMask mask65 = new LayerMask(shape65Group);
        // collagemask2 over the left/right layout.
        CollageMaskUtils.registerMask(2, R.drawable.collagemask2, mask65.masks, mask65, 2);

        ArrayList<PointF[]> shape66Group = CollageMaskUtils.createPolygonList(this.layers, mask65);
        shape66Group.add(new PointF[]{new PointF(leftX, bottomY), new PointF(midX, bottomY), new PointF(midX, topY), new PointF(leftX, topY)});
        shape66Group.add(new PointF[]{new PointF(midX, topY), new PointF(rightX, topY), new PointF(rightX, bottomY), new PointF(midX, bottomY)});
        shape66Group.add(new PointF[]{new PointF(hexLeft, hexTop), new PointF(hexLeft, hexBottom), new PointF(hexRight, hexBottom), new PointF(hexRight, hexTop)});
        LayerMask mask66 = new LayerMask(shape66Group);
        // collagemask3.
        CollageMaskUtils.registerMask(2, R.drawable.collagemask3, mask66.masks, mask66, 2);

        ArrayList<PointF[]> shape67Group = CollageMaskUtils.createPolygonList(this.layers, mask66);
        shape67Group.add(new PointF[]{new PointF(leftX, bottomY), new PointF(midX, bottomY), new PointF(midX, topY), new PointF(leftX, topY)});
        shape67Group.add(new PointF[]{new PointF(midX, topY), new PointF(rightX, topY), new PointF(rightX, bottomY), new PointF(midX, bottomY)});
        shape67Group.add(new PointF[]{new PointF(hexLeft, hexTop), new PointF(hexLeft, hexBottom), new PointF(hexRight, hexBottom), new PointF(hexRight, hexTop)});
        LayerMask mask67 = new LayerMask(shape67Group);
        // collagemask4.
        CollageMaskUtils.registerMask(2, R.drawable.collagemask4, mask67.masks, mask67, 2);

        ArrayList<PointF[]> shape68Group = CollageMaskUtils.createPolygonList(this.layers, mask67);
        shape68Group.add(new PointF[]{new PointF(leftX, bottomY), new PointF(midX, bottomY), new PointF(midX, topY), new PointF(leftX, topY)});
        shape68Group.add(new PointF[]{new PointF(midX, topY), new PointF(rightX, topY), new PointF(rightX, bottomY), new PointF(midX, bottomY)});
        shape68Group.add(new PointF[]{new PointF(hexLeft, hexTop), new PointF(hexLeft, hexBottom), new PointF(hexRight, hexBottom), new PointF(hexRight, hexTop)});
        LayerMask mask68 = new LayerMask(shape68Group);
        // collagemask5; the drawable number in this run is the group number minus 63.
        CollageMaskUtils.registerMask(2, R.drawable.collagemask5, mask68.masks, mask68, 2);

        ArrayList<PointF[]> shape69Group = CollageMaskUtils.createPolygonList(this.layers, mask68);
        shape69Group.add(new PointF[]{new PointF(leftX, bottomY), new PointF(midX, bottomY), new PointF(midX, topY), new PointF(leftX, topY)});
        shape69Group.add(new PointF[]{new PointF(midX, topY), new PointF(rightX, topY), new PointF(rightX, bottomY), new PointF(midX, bottomY)});
        shape69Group.add(new PointF[]{new PointF(hexLeft, hexTop), new PointF(hexLeft, hexBottom), new PointF(hexRight, hexBottom), new PointF(hexRight, hexTop)});
        LayerMask mask69 = new LayerMask(shape69Group);
        // collagemask6.
        CollageMaskUtils.registerMask(2, R.drawable.collagemask6, mask69.masks, mask69, 2);

        ArrayList<PointF[]> shape70Group = CollageMaskUtils.createPolygonList(this.layers, mask69);
        shape70Group.add(new PointF[]{new PointF(leftX, bottomY), new PointF(midX, bottomY), new PointF(midX, topY), new PointF(leftX, topY)});
        shape70Group.add(new PointF[]{new PointF(midX, topY), new PointF(rightX, topY), new PointF(rightX, bottomY), new PointF(midX, bottomY)});
        shape70Group.add(new PointF[]{new PointF(hexLeft, hexTop), new PointF(hexLeft, hexBottom), new PointF(hexRight, hexBottom), new PointF(hexRight, hexTop)});
        LayerMask mask70 = new LayerMask(shape70Group);
        // collagemask7.
        CollageMaskUtils.registerMask(2, R.drawable.collagemask7, mask70.masks, mask70, 2);

        ArrayList<PointF[]> shape71Group = CollageMaskUtils.createPolygonList(this.layers, mask70);
        shape71Group.add(new PointF[]{new PointF(leftX, bottomY), new PointF(midX, bottomY), new PointF(midX, topY), new PointF(leftX, topY)});
        shape71Group.add(new PointF[]{new PointF(midX, topY), new PointF(rightX, topY), new PointF(rightX, bottomY), new PointF(midX, bottomY)});
        shape71Group.add(new PointF[]{new PointF(hexLeft, hexTop), new PointF(hexLeft, hexBottom), new PointF(hexRight, hexBottom), new PointF(hexRight, hexTop)});
        LayerMask mask71 = new LayerMask(shape71Group);
        // collagemask8.
        CollageMaskUtils.registerMask(2, R.drawable.collagemask8, mask71.masks, mask71, 2);

        ArrayList<PointF[]> shape72Group = CollageMaskUtils.createPolygonList(this.layers, mask71);
        shape72Group.add(new PointF[]{new PointF(leftX, bottomY), new PointF(midX, bottomY), new PointF(midX, topY), new PointF(leftX, topY)});
        shape72Group.add(new PointF[]{new PointF(midX, topY), new PointF(rightX, topY), new PointF(rightX, bottomY), new PointF(midX, bottomY)});
        shape72Group.add(new PointF[]{new PointF(hexLeft, hexTop), new PointF(hexLeft, hexBottom), new PointF(hexRight, hexBottom), new PointF(hexRight, hexTop)});
        LayerMask mask72 = new LayerMask(shape72Group);
        // collagemask9.
        CollageMaskUtils.registerMask(2, R.drawable.collagemask9, mask72.masks, mask72, 2);

        ArrayList<PointF[]> shape73Group = CollageMaskUtils.createPolygonList(this.layers, mask72);
        shape73Group.add(new PointF[]{new PointF(leftX, bottomY), new PointF(midX, bottomY), new PointF(midX, topY), new PointF(leftX, topY)});
        shape73Group.add(new PointF[]{new PointF(midX, topY), new PointF(rightX, topY), new PointF(rightX, bottomY), new PointF(midX, bottomY)});
        shape73Group.add(new PointF[]{new PointF(hexLeft, hexTop), new PointF(hexLeft, hexBottom), new PointF(hexRight, hexBottom), new PointF(hexRight, hexTop)});
        LayerMask mask73 = new LayerMask(shape73Group);
        // collagemask10.
        CollageMaskUtils.registerMask(2, R.drawable.collagemask10, mask73.masks, mask73, 2);

        ArrayList<PointF[]> shape74Group = CollageMaskUtils.createPolygonList(this.layers, mask73);
        shape74Group.add(new PointF[]{new PointF(leftX, bottomY), new PointF(midX, bottomY), new PointF(midX, topY), new PointF(leftX, topY)});
        shape74Group.add(new PointF[]{new PointF(midX, topY), new PointF(rightX, topY), new PointF(rightX, bottomY), new PointF(midX, bottomY)});
        shape74Group.add(new PointF[]{new PointF(hexLeft, hexTop), new PointF(hexLeft, hexBottom), new PointF(hexRight, hexBottom), new PointF(hexRight, hexTop)});
        LayerMask mask74 = new LayerMask(shape74Group);
        // collagemask11.
        CollageMaskUtils.registerMask(2, R.drawable.collagemask11, mask74.masks, mask74, 2);

        ArrayList<PointF[]> shape75Group = CollageMaskUtils.createPolygonList(this.layers, mask74);
        shape75Group.add(new PointF[]{new PointF(leftX, bottomY), new PointF(midX, bottomY), new PointF(midX, topY), new PointF(leftX, topY)});
        shape75Group.add(new PointF[]{new PointF(midX, topY), new PointF(rightX, topY), new PointF(rightX, bottomY), new PointF(midX, bottomY)});
        shape75Group.add(new PointF[]{new PointF(hexLeft, hexTop), new PointF(hexLeft, hexBottom), new PointF(hexRight, hexBottom), new PointF(hexRight, hexTop)});
        LayerMask mask75 = new LayerMask(shape75Group);
        // collagemask12.
        CollageMaskUtils.registerMask(2, R.drawable.collagemask12, mask75.masks, mask75, 2);

        ArrayList<PointF[]> shape76Group = CollageMaskUtils.createPolygonList(this.layers, mask75);
        shape76Group.add(new PointF[]{new PointF(leftX, bottomY), new PointF(midX, bottomY), new PointF(midX, topY), new PointF(leftX, topY)});
        shape76Group.add(new PointF[]{new PointF(midX, topY), new PointF(rightX, topY), new PointF(rightX, bottomY), new PointF(midX, bottomY)});
        shape76Group.add(new PointF[]{new PointF(hexLeft, hexTop), new PointF(hexLeft, hexBottom), new PointF(hexRight, hexBottom), new PointF(hexRight, hexTop)});
        LayerMask mask76 = new LayerMask(shape76Group);
        // collagemask13.
        CollageMaskUtils.registerMask(2, R.drawable.collagemask13, mask76.masks, mask76, 2);

        ArrayList<PointF[]> shape77Group = CollageMaskUtils.createPolygonList(this.layers, mask76);
        shape77Group.add(new PointF[]{new PointF(leftX, bottomY), new PointF(midX, bottomY), new PointF(midX, topY), new PointF(leftX, topY)});
        shape77Group.add(new PointF[]{new PointF(midX, topY), new PointF(rightX, topY), new PointF(rightX, bottomY), new PointF(midX, bottomY)});
        shape77Group.add(new PointF[]{new PointF(hexLeft, hexTop), new PointF(hexLeft, hexBottom), new PointF(hexRight, hexBottom), new PointF(hexRight, hexTop)});
        LayerMask mask77 = new LayerMask(shape77Group);
        // collagemask14.
        CollageMaskUtils.registerMask(2, R.drawable.collagemask14, mask77.masks, mask77, 2);

        ArrayList<PointF[]> shape78Group = CollageMaskUtils.createPolygonList(this.layers, mask77);
        shape78Group.add(new PointF[]{new PointF(leftX, bottomY), new PointF(midX, bottomY), new PointF(midX, topY), new PointF(leftX, topY)});
        shape78Group.add(new PointF[]{new PointF(midX, topY), new PointF(rightX, topY), new PointF(rightX, bottomY), new PointF(midX, bottomY)});
        shape78Group.add(new PointF[]{new PointF(hexLeft, hexTop), new PointF(hexLeft, hexBottom), new PointF(hexRight, hexBottom), new PointF(hexRight, hexTop)});
        LayerMask mask78 = new LayerMask(shape78Group);
        // collagemask15.
        CollageMaskUtils.registerMask(2, R.drawable.collagemask15, mask78.masks, mask78, 2);

        ArrayList<PointF[]> shape79Group = CollageMaskUtils.createPolygonList(this.layers, mask78);
        shape79Group.add(new PointF[]{new PointF(leftX, bottomY), new PointF(midX, bottomY), new PointF(midX, topY), new PointF(leftX, topY)});
        shape79Group.add(new PointF[]{new PointF(midX, topY), new PointF(rightX, topY), new PointF(rightX, bottomY), new PointF(midX, bottomY)});
        shape79Group.add(new PointF[]{new PointF(hexLeft, hexTop), new PointF(hexLeft, hexBottom), new PointF(hexRight, hexBottom), new PointF(hexRight, hexTop)});
        LayerMask mask79 = new LayerMask(shape79Group);
        // collagemask16.
        CollageMaskUtils.registerMask(2, R.drawable.collagemask16, mask79.masks, mask79, 2);

        ArrayList<PointF[]> shape80Group = CollageMaskUtils.createPolygonList(this.layers, mask79);
        shape80Group.add(new PointF[]{new PointF(leftX, bottomY), new PointF(midX, bottomY), new PointF(midX, topY), new PointF(leftX, topY)});
        shape80Group.add(new PointF[]{new PointF(midX, topY), new PointF(rightX, topY), new PointF(rightX, bottomY), new PointF(midX, bottomY)});
        shape80Group.add(new PointF[]{new PointF(hexLeft, hexTop), new PointF(hexLeft, hexBottom), new PointF(hexRight, hexBottom), new PointF(hexRight, hexTop)});
        LayerMask mask80 = new LayerMask(shape80Group);
        // collagemask17.
        CollageMaskUtils.registerMask(2, R.drawable.collagemask17, mask80.masks, mask80, 2);

        ArrayList<PointF[]> shape81Group = CollageMaskUtils.createPolygonList(this.layers, mask80);
        shape81Group.add(new PointF[]{new PointF(leftX, bottomY), new PointF(midX, bottomY), new PointF(midX, topY), new PointF(leftX, topY)});
        shape81Group.add(new PointF[]{new PointF(midX, topY), new PointF(rightX, topY), new PointF(rightX, bottomY), new PointF(midX, bottomY)});
        shape81Group.add(new PointF[]{new PointF(hexLeft, hexTop), new PointF(hexLeft, hexBottom), new PointF(hexRight, hexBottom), new PointF(hexRight, hexTop)});
        LayerMask mask81 = new LayerMask(shape81Group);
        // collagemask18.
        CollageMaskUtils.registerMask(2, R.drawable.collagemask18, mask81.masks, mask81, 2);

        ArrayList<PointF[]> shape82Group = CollageMaskUtils.createPolygonList(this.layers, mask81);
        shape82Group.add(new PointF[]{new PointF(leftX, bottomY), new PointF(midX, bottomY), new PointF(midX, topY), new PointF(leftX, topY)});
        shape82Group.add(new PointF[]{new PointF(midX, topY), new PointF(rightX, topY), new PointF(rightX, bottomY), new PointF(midX, bottomY)});
        shape82Group.add(new PointF[]{new PointF(hexLeft, hexTop), new PointF(hexLeft, hexBottom), new PointF(hexRight, hexBottom), new PointF(hexRight, hexTop)});
        LayerMask mask82 = new LayerMask(shape82Group);
        // collagemask19.
        CollageMaskUtils.registerMask(2, R.drawable.collagemask19, mask82.masks, mask82, 2);

        ArrayList<PointF[]> shape83Group = CollageMaskUtils.createPolygonList(this.layers, mask82);
        shape83Group.add(new PointF[]{new PointF(leftX, bottomY), new PointF(midX, bottomY), new PointF(midX, topY), new PointF(leftX, topY)});
        shape83Group.add(new PointF[]{new PointF(midX, topY), new PointF(rightX, topY), new PointF(rightX, bottomY), new PointF(midX, bottomY)});
        shape83Group.add(new PointF[]{new PointF(hexLeft, hexTop), new PointF(hexLeft, hexBottom), new PointF(hexRight, hexBottom), new PointF(hexRight, hexTop)});
        LayerMask mask83 = new LayerMask(shape83Group);
        // collagemask20 closes the second run, with no createPolygonList call after it.
        CollageMaskUtils.registerMask(2, R.drawable.collagemask20, mask83.masks, mask83, 2);

        // mask83 is appended straight to layers. Unlike every earlier mask, it is never passed to
        // a call that also receives the layers list, so this line is the only place in the
        // constructor where it is placed there.
        this.layers.add(mask83);
    }
}
