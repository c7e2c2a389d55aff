/*
 * Builds a constant catalogue of ways to divide a width × height area into polygons, each polygon
 * a PointF array in absolute coordinates, and hands them in sequence to CollageMaskUtils along
 * with the shared layers list. All the work happens in the constructor: 26 plain arrangements go
 * to addLayout, while 42 masked ones are each wrapped in a LayerMask, given a drawable through
 * applyMask and passed to addMask, except the last, which is appended to layers directly. Every
 * addLayout or addMask call returns the list the next arrangement is written into, so the blocks
 * form one chain whose order sets the order of hand-over.
 */
package app.collage.layout;

import android.graphics.PointF;

import happy.birthday.collage.birthday.photo.editor.collages.maker.R;

import java.util.ArrayList;
import java.util.List;

import util.CollageMaskUtils;

/**
 * Has no state of its own beyond the inherited layers field, and no method besides its
 * constructor. The polygon coordinates are absolute values computed once from the width and height
 * passed in, so the arrangements an instance produces match only that size.
 */
public final class CollageMaskLayouts extends CollageLayout {

    /**
     * Converts width and height to float once and derives every vertex from them; for a 1200 × 900
     * canvas the centre point is (600, 450). The work runs in four stretches: a 2 × 2 grid through
     * addLayout, 21 masked arrangements sharing one geometry, 25 further plain arrangements, and
     * 21 masked arrangements with that geometry flipped top to bottom. A width or height of zero
     * collapses every polygon onto a line or a point. The annotation silences the IDE inspection
     * that warns when argument names seem to mix up the two axes.
     */
    @SuppressWarnings("SuspiciousNameCombination")
    public CollageMaskLayouts(int width, int height) {
        // Replaces whatever list layers held when the superclass constructor finished, so the
        // calls below start from an empty list; every addLayout and addMask call receives this
        // same list as its layers argument.
        layers = new ArrayList<>();

        new ArrayList<>();
        // Collects the first arrangement, a 2 × 2 grid of quadrants; like every later list it
        // holds one PointF array per cell, here four arrays of four vertices each.
        List<PointF[]> pointsList = new ArrayList<>();
        // Widened to float here so every vertex below is computed in float arithmetic; the int
        // parameters are used again only for the centre-rectangle offsets of the second masked
        // stretch, which come out to the same values.
        float w = width;
        float h = height;
        // Shared midlines, 450 and 600 for a 1200 × 900 canvas; the quadrant corners of the first
        // grid and of both masked geometries all meet at (halfWidth, halfHeight).
        float halfHeight = 0.5f * h;
        float halfWidth = 0.5f * w;
        // Top-left quadrant, where the code's y = 0 is the top edge; for 1200 × 900 its corners
        // are (0, 450), (600, 450), (600, 0) and (0, 0).
        pointsList.add(new PointF[]{new PointF(0.0f * w, halfHeight), new PointF(halfWidth, halfHeight), new PointF(halfWidth, 0.0f * h), new PointF(0.0f * w, 0.0f * h)});
        // Bottom-left quadrant, x from 0 to halfWidth and y from halfHeight to h; the factors 0.0f
        // and 1.0f leave the edges at exactly 0 and h.
        pointsList.add(new PointF[]{new PointF(0.0f * w, h * 1.0f), new PointF(halfWidth, h * 1.0f), new PointF(halfWidth, halfHeight), new PointF(0.0f * w, halfHeight)});
        // Top-right quadrant, x from halfWidth to w and y from 0 to halfHeight.
        pointsList.add(new PointF[]{new PointF(halfWidth, halfHeight), new PointF(w * 1.0f, halfHeight), new PointF(w * 1.0f, 0.0f * h), new PointF(halfWidth, 0.0f * h)});
        // Bottom-right quadrant; unlike its three siblings it starts at (halfWidth, h), so the
        // first vertex of a cell follows no single rule across this list.
        pointsList.add(new PointF[]{new PointF(halfWidth, h * 1.0f), new PointF(halfWidth, halfHeight), new PointF(w * 1.0f, halfHeight), new PointF(w * 1.0f, h * 1.0f)});
        // Hands the finished grid to addLayout together with layers and takes back the list the
        // next arrangement, the first masked one, is written into. Every block below follows the
        // same pattern of filling the list from the previous call and then passing that list on,
        // so swapping two blocks changes the order in which arrangements are handed over, and
        // writing into an older list would put polygons into an arrangement already passed on.
        List<PointF[]> pointsList2 = CollageMaskUtils.addLayout(pointsList, this.layers);
        // First masked geometry, repeated unchanged for all 21 masks of this stretch: this
        // top-left quadrant, a full-width bottom half, a top-right quadrant, and a centre
        // rectangle that overlaps all three.
        pointsList2.add(new PointF[]{new PointF(0.0f * w, halfHeight), new PointF(halfWidth, halfHeight), new PointF(halfWidth, 0.0f * h), new PointF(0.0f * w, 0.0f * h)});
        // Full-width bottom half, y from halfHeight to h; it takes the place of the two lower
        // quadrants of the plain grid, so this geometry has three tiles plus the centre rectangle.
        pointsList2.add(new PointF[]{new PointF(0.0f * w, h * 1.0f), new PointF(w * 1.0f, h * 1.0f), new PointF(w * 1.0f, halfHeight), new PointF(0.0f * w, halfHeight)});
        // Top-right quadrant, identical to the third cell of the plain grid.
        pointsList2.add(new PointF[]{new PointF(halfWidth, halfHeight), new PointF(w * 1.0f, halfHeight), new PointF(w * 1.0f, 0.0f * h), new PointF(halfWidth, 0.0f * h)});
        // Centre rectangle from 20% to 80% on both axes; for 1200 × 900 its corners are (240,
        // 180), (240, 720), (960, 720) and (960, 180), so it spans 60% of each dimension and lies
        // over parts of all three tiles added before it.
        PointF[] points = new PointF[]{new PointF(w * 0.2f, h * 0.2f), new PointF(w * 0.2f, h * 0.8f), new PointF(w * 0.8f, h * 0.8f), new PointF(w * 0.8f, h * 0.2f)};

        // Added last, so it is the fourth array of the list handed to LayerMask; every masked list
        // in the constructor keeps the centre rectangle in that fourth place.
        pointsList2.add(points);

        // Wraps the four polygons in a LayerMask; the next call reads them back through the mask's
        // points field and also receives the mask itself.
        LayerMask mask = new LayerMask(pointsList2);
        // Attaches the mask_circle drawable, passing the mask and its points together; the two int
        // arguments are the same in all 42 applyMask calls, and the geometry is the same for every
        // mask of a stretch, so masks within one stretch differ only by drawable.
        CollageMaskUtils.applyMask(3, R.drawable.mask_circle,
                mask.points, mask, 3);
        // Hands the mask to addMask with layers and takes back the list for the next masked
        // arrangement; in every block applyMask is called on the mask before this hand-over.
        List<PointF[]> pointsList3 = CollageMaskUtils.addMask(this.layers, mask);
        // Second masked arrangement: the same three tiles and centre rectangle are built again
        // from new PointF objects rather than taken from pointsList2, so no two lists share point
        // instances.
        pointsList3.add(new PointF[]{new PointF(0.0f * w, halfHeight), new PointF(halfWidth, halfHeight), new PointF(halfWidth, 0.0f * h), new PointF(0.0f * w, 0.0f * h)});
        pointsList3.add(new PointF[]{new PointF(0.0f * w, h * 1.0f), new PointF(w * 1.0f, h * 1.0f), new PointF(w * 1.0f, halfHeight), new PointF(0.0f * w, halfHeight)});
        pointsList3.add(new PointF[]{new PointF(halfWidth, halfHeight), new PointF(w * 1.0f, halfHeight), new PointF(w * 1.0f, 0.0f * h), new PointF(halfWidth, 0.0f * h)});
        pointsList3.add(new PointF[]{new PointF(w * 0.2f, h * 0.2f), new PointF(w * 0.2f, h * 0.8f), new PointF(w * 0.8f, h * 0.8f), new PointF(w * 0.8f, h * 0.2f)});
        LayerMask mask2 = new LayerMask(pointsList3);
        // Same call shape as for the first mask, with collagemask1 in place of mask_circle; the
        // numbered drawables then follow in order up to collagemask20 on mask21.
        CollageMaskUtils.applyMask(3, R.drawable.collagemask1, mask2.points, mask2, 3);
        // From here each block has the same five steps: four adds into the returned list, a new
        // LayerMask over it, applyMask with the next drawable, and addMask returning the list for
        // the following block.
        List<PointF[]> pointsList4 = CollageMaskUtils.addMask(this.layers, mask2);
        pointsList4.add(new PointF[]{new PointF(0.0f * w, halfHeight), new PointF(halfWidth, halfHeight), new PointF(halfWidth, 0.0f * h), new PointF(0.0f * w, 0.0f * h)});
        pointsList4.add(new PointF[]{new PointF(0.0f * w, h * 1.0f), new PointF(w * 1.0f, h * 1.0f), new PointF(w * 1.0f, halfHeight), new PointF(0.0f * w, halfHeight)});
        pointsList4.add(new PointF[]{new PointF(halfWidth, halfHeight), new PointF(w * 1.0f, halfHeight), new PointF(w * 1.0f, 0.0f * h), new PointF(halfWidth, 0.0f * h)});
        pointsList4.add(new PointF[]{new PointF(w * 0.2f, h * 0.2f), new PointF(w * 0.2f, h * 0.8f), new PointF(w * 0.8f, h * 0.8f), new PointF(w * 0.8f, h * 0.2f)});
        LayerMask mask3 = new LayerMask(pointsList4);
        CollageMaskUtils.applyMask(3, R.drawable.collagemask2, mask3.points, mask3, 3);
        List<PointF[]> pointsList5 = CollageMaskUtils.addMask(this.layers, mask3);
        pointsList5.add(new PointF[]{new PointF(0.0f * w, halfHeight), new PointF(halfWidth, halfHeight), new PointF(halfWidth, 0.0f * h), new PointF(0.0f * w, 0.0f * h)});
        pointsList5.add(new PointF[]{new PointF(0.0f * w, h * 1.0f), new PointF(w * 1.0f, h * 1.0f), new PointF(w * 1.0f, halfHeight), new PointF(0.0f * w, halfHeight)});
        pointsList5.add(new PointF[]{new PointF(halfWidth, halfHeight), new PointF(w * 1.0f, halfHeight), new PointF(w * 1.0f, 0.0f * h), new PointF(halfWidth, 0.0f * h)});
        pointsList5.add(new PointF[]{new PointF(w * 0.2f, h * 0.2f), new PointF(w * 0.2f, h * 0.8f), new PointF(w * 0.8f, h * 0.8f), new PointF(w * 0.8f, h * 0.2f)});
        LayerMask mask4 = new LayerMask(pointsList5);
        // collagemask3 goes to mask4; for mask2 through mask21 the drawable number is always the
        // mask number minus one.
        CollageMaskUtils.applyMask(3, R.drawable.collagemask3, mask4.points, mask4, 3);
        List<PointF[]> pointsList6 = CollageMaskUtils.addMask(this.layers, mask4);
        pointsList6.add(new PointF[]{new PointF(0.0f * w, halfHeight), new PointF(halfWidth, halfHeight), new PointF(halfWidth, 0.0f * h), new PointF(0.0f * w, 0.0f * h)});
        pointsList6.add(new PointF[]{new PointF(0.0f * w, h * 1.0f), new PointF(w * 1.0f, h * 1.0f), new PointF(w * 1.0f, halfHeight), new PointF(0.0f * w, halfHeight)});
        pointsList6.add(new PointF[]{new PointF(halfWidth, halfHeight), new PointF(w * 1.0f, halfHeight), new PointF(w * 1.0f, 0.0f * h), new PointF(halfWidth, 0.0f * h)});
        pointsList6.add(new PointF[]{new PointF(w * 0.2f, h * 0.2f), new PointF(w * 0.2f, h * 0.8f), new PointF(w * 0.8f, h * 0.8f), new PointF(w * 0.8f, h * 0.2f)});
        LayerMask mask5 = new LayerMask(pointsList6);
        CollageMaskUtils.applyMask(3, R.drawable.collagemask4, mask5.points, mask5, 3);
        List<PointF[]> pointsList7 = CollageMaskUtils.addMask(this.layers, mask5);
        pointsList7.add(new PointF[]{new PointF(0.0f * w, halfHeight), new PointF(halfWidth, halfHeight), new PointF(halfWidth, 0.0f * h), new PointF(0.0f * w, 0.0f * h)});
        pointsList7.add(new PointF[]{new PointF(0.0f * w, h * 1.0f), new PointF(w * 1.0f, h * 1.0f), new PointF(w * 1.0f, halfHeight), new PointF(0.0f * w, halfHeight)});
        pointsList7.add(new PointF[]{new PointF(halfWidth, halfHeight), new PointF(w * 1.0f, halfHeight), new PointF(w * 1.0f, 0.0f * h), new PointF(halfWidth, 0.0f * h)});
        pointsList7.add(new PointF[]{new PointF(w * 0.2f, h * 0.2f), new PointF(w * 0.2f, h * 0.8f), new PointF(w * 0.8f, h * 0.8f), new PointF(w * 0.8f, h * 0.2f)});
        LayerMask mask6 = new LayerMask(pointsList7);
        // mask6 holds collagemask5; adding another drawable to this stretch means inserting one
        // more block of the same shape and keeping its list chained between the lists of its
        // neighbours.
        CollageMaskUtils.applyMask(3, R.drawable.collagemask5, mask6.points, mask6, 3);
        List<PointF[]> pointsList8 = CollageMaskUtils.addMask(this.layers, mask6);
        pointsList8.add(new PointF[]{new PointF(0.0f * w, halfHeight), new PointF(halfWidth, halfHeight), new PointF(halfWidth, 0.0f * h), new PointF(0.0f * w, 0.0f * h)});
        pointsList8.add(new PointF[]{new PointF(0.0f * w, h * 1.0f), new PointF(w * 1.0f, h * 1.0f), new PointF(w * 1.0f, halfHeight), new PointF(0.0f * w, halfHeight)});
        pointsList8.add(new PointF[]{new PointF(halfWidth, halfHeight), new PointF(w * 1.0f, halfHeight), new PointF(w * 1.0f, 0.0f * h), new PointF(halfWidth, 0.0f * h)});
        pointsList8.add(new PointF[]{new PointF(w * 0.2f, h * 0.2f), new PointF(w * 0.2f, h * 0.8f), new PointF(w * 0.8f, h * 0.8f), new PointF(w * 0.8f, h * 0.2f)});
        LayerMask mask7 = new LayerMask(pointsList8);
        CollageMaskUtils.applyMask(3, R.drawable.collagemask6, mask7.points, mask7, 3);
        List<PointF[]> pointsList9 = CollageMaskUtils.addMask(this.layers, mask7);
        pointsList9.add(new PointF[]{new PointF(0.0f * w, halfHeight), new PointF(halfWidth, halfHeight), new PointF(halfWidth, 0.0f * h), new PointF(0.0f * w, 0.0f * h)});
        pointsList9.add(new PointF[]{new PointF(0.0f * w, h * 1.0f), new PointF(w * 1.0f, h * 1.0f), new PointF(w * 1.0f, halfHeight), new PointF(0.0f * w, halfHeight)});
        pointsList9.add(new PointF[]{new PointF(halfWidth, halfHeight), new PointF(w * 1.0f, halfHeight), new PointF(w * 1.0f, 0.0f * h), new PointF(halfWidth, 0.0f * h)});
        pointsList9.add(new PointF[]{new PointF(w * 0.2f, h * 0.2f), new PointF(w * 0.2f, h * 0.8f), new PointF(w * 0.8f, h * 0.8f), new PointF(w * 0.8f, h * 0.2f)});
        LayerMask mask8 = new LayerMask(pointsList9);
        CollageMaskUtils.applyMask(3, R.drawable.collagemask7, mask8.points, mask8, 3);
        List<PointF[]> pointsList10 = CollageMaskUtils.addMask(this.layers, mask8);
        pointsList10.add(new PointF[]{new PointF(0.0f * w, halfHeight), new PointF(halfWidth, halfHeight), new PointF(halfWidth, 0.0f * h), new PointF(0.0f * w, 0.0f * h)});
        pointsList10.add(new PointF[]{new PointF(0.0f * w, h * 1.0f), new PointF(w * 1.0f, h * 1.0f), new PointF(w * 1.0f, halfHeight), new PointF(0.0f * w, halfHeight)});
        pointsList10.add(new PointF[]{new PointF(halfWidth, halfHeight), new PointF(w * 1.0f, halfHeight), new PointF(w * 1.0f, 0.0f * h), new PointF(halfWidth, 0.0f * h)});
        pointsList10.add(new PointF[]{new PointF(w * 0.2f, h * 0.2f), new PointF(w * 0.2f, h * 0.8f), new PointF(w * 0.8f, h * 0.8f), new PointF(w * 0.8f, h * 0.2f)});
        LayerMask mask9 = new LayerMask(pointsList10);
        CollageMaskUtils.applyMask(3, R.drawable.collagemask8, mask9.points, mask9, 3);
        List<PointF[]> pointsList11 = CollageMaskUtils.addMask(this.layers, mask9);
        pointsList11.add(new PointF[]{new PointF(0.0f * w, halfHeight), new PointF(halfWidth, halfHeight), new PointF(halfWidth, 0.0f * h), new PointF(0.0f * w, 0.0f * h)});
        pointsList11.add(new PointF[]{new PointF(0.0f * w, h * 1.0f), new PointF(w * 1.0f, h * 1.0f), new PointF(w * 1.0f, halfHeight), new PointF(0.0f * w, halfHeight)});
        pointsList11.add(new PointF[]{new PointF(halfWidth, halfHeight), new PointF(w * 1.0f, halfHeight), new PointF(w * 1.0f, 0.0f * h), new PointF(halfWidth, 0.0f * h)});
        pointsList11.add(new PointF[]{new PointF(w * 0.2f, h * 0.2f), new PointF(w * 0.2f, h * 0.8f), new PointF(w * 0.8f, h * 0.8f), new PointF(w * 0.8f, h * 0.2f)});
        // pointsList11 feeds mask10: in this stretch the list number is always one more than the
        // mask number, because pointsList2, returned by addLayout, feeds the first mask.
        LayerMask mask10 = new LayerMask(pointsList11);
        CollageMaskUtils.applyMask(3, R.drawable.collagemask9, mask10.points, mask10, 3);
        List<PointF[]> pointsList12 = CollageMaskUtils.addMask(this.layers, mask10);
        pointsList12.add(new PointF[]{new PointF(0.0f * w, halfHeight), new PointF(halfWidth, halfHeight), new PointF(halfWidth, 0.0f * h), new PointF(0.0f * w, 0.0f * h)});
        pointsList12.add(new PointF[]{new PointF(0.0f * w, h * 1.0f), new PointF(w * 1.0f, h * 1.0f), new PointF(w * 1.0f, halfHeight), new PointF(0.0f * w, halfHeight)});
        pointsList12.add(new PointF[]{new PointF(halfWidth, halfHeight), new PointF(w * 1.0f, halfHeight), new PointF(w * 1.0f, 0.0f * h), new PointF(halfWidth, 0.0f * h)});
        pointsList12.add(new PointF[]{new PointF(w * 0.2f, h * 0.2f), new PointF(w * 0.2f, h * 0.8f), new PointF(w * 0.8f, h * 0.8f), new PointF(w * 0.8f, h * 0.2f)});
        LayerMask mask11 = new LayerMask(pointsList12);
        CollageMaskUtils.applyMask(3, R.drawable.collagemask10, mask11.points, mask11, 3);
        List<PointF[]> pointsList13 = CollageMaskUtils.addMask(this.layers, mask11);
        pointsList13.add(new PointF[]{new PointF(0.0f * w, halfHeight), new PointF(halfWidth, halfHeight), new PointF(halfWidth, 0.0f * h), new PointF(0.0f * w, 0.0f * h)});
        pointsList13.add(new PointF[]{new PointF(0.0f * w, h * 1.0f), new PointF(w * 1.0f, h * 1.0f), new PointF(w * 1.0f, halfHeight), new PointF(0.0f * w, halfHeight)});
        pointsList13.add(new PointF[]{new PointF(halfWidth, halfHeight), new PointF(w * 1.0f, halfHeight), new PointF(w * 1.0f, 0.0f * h), new PointF(halfWidth, 0.0f * h)});
        pointsList13.add(new PointF[]{new PointF(w * 0.2f, h * 0.2f), new PointF(w * 0.2f, h * 0.8f), new PointF(w * 0.8f, h * 0.8f), new PointF(w * 0.8f, h * 0.2f)});
        LayerMask mask12 = new LayerMask(pointsList13);
        CollageMaskUtils.applyMask(3, R.drawable.collagemask11, mask12.points, mask12, 3);
        List<PointF[]> pointsList14 = CollageMaskUtils.addMask(this.layers, mask12);
        pointsList14.add(new PointF[]{new PointF(0.0f * w, halfHeight), new PointF(halfWidth, halfHeight), new PointF(halfWidth, 0.0f * h), new PointF(0.0f * w, 0.0f * h)});
        pointsList14.add(new PointF[]{new PointF(0.0f * w, h * 1.0f), new PointF(w * 1.0f, h * 1.0f), new PointF(w * 1.0f, halfHeight), new PointF(0.0f * w, halfHeight)});
        pointsList14.add(new PointF[]{new PointF(halfWidth, halfHeight), new PointF(w * 1.0f, halfHeight), new PointF(w * 1.0f, 0.0f * h), new PointF(halfWidth, 0.0f * h)});
        pointsList14.add(new PointF[]{new PointF(w * 0.2f, h * 0.2f), new PointF(w * 0.2f, h * 0.8f), new PointF(w * 0.8f, h * 0.8f), new PointF(w * 0.8f, h * 0.2f)});
        LayerMask mask13 = new LayerMask(pointsList14);
        CollageMaskUtils.applyMask(3, R.drawable.collagemask12, mask13.points, mask13, 3);
        List<PointF[]> pointsList15 = CollageMaskUtils.addMask(this.layers, mask13);
        pointsList15.add(new PointF[]{new PointF(0.0f * w, halfHeight), new PointF(halfWidth, halfHeight), new PointF(halfWidth, 0.0f * h), new PointF(0.0f * w, 0.0f * h)});
        pointsList15.add(new PointF[]{new PointF(0.0f * w, h * 1.0f), new PointF(w * 1.0f, h * 1.0f), new PointF(w * 1.0f, halfHeight), new PointF(0.0f * w, halfHeight)});
        pointsList15.add(new PointF[]{new PointF(halfWidth, halfHeight), new PointF(w * 1.0f, halfHeight), new PointF(w * 1.0f, 0.0f * h), new PointF(halfWidth, 0.0f * h)});
        pointsList15.add(new PointF[]{new PointF(w * 0.2f, h * 0.2f), new PointF(w * 0.2f, h * 0.8f), new PointF(w * 0.8f, h * 0.8f), new PointF(w * 0.8f, h * 0.2f)});
        LayerMask mask14 = new LayerMask(pointsList15);
        // collagemask13 on mask14; nothing in these blocks depends on the canvas beyond w, h,
        // halfWidth and halfHeight computed at the start.
        CollageMaskUtils.applyMask(3, R.drawable.collagemask13, mask14.points, mask14, 3);
        List<PointF[]> pointsList16 = CollageMaskUtils.addMask(this.layers, mask14);
        pointsList16.add(new PointF[]{new PointF(0.0f * w, halfHeight), new PointF(halfWidth, halfHeight), new PointF(halfWidth, 0.0f * h), new PointF(0.0f * w, 0.0f * h)});
        pointsList16.add(new PointF[]{new PointF(0.0f * w, h * 1.0f), new PointF(w * 1.0f, h * 1.0f), new PointF(w * 1.0f, halfHeight), new PointF(0.0f * w, halfHeight)});
        pointsList16.add(new PointF[]{new PointF(halfWidth, halfHeight), new PointF(w * 1.0f, halfHeight), new PointF(w * 1.0f, 0.0f * h), new PointF(halfWidth, 0.0f * h)});
        pointsList16.add(new PointF[]{new PointF(w * 0.2f, h * 0.2f), new PointF(w * 0.2f, h * 0.8f), new PointF(w * 0.8f, h * 0.8f), new PointF(w * 0.8f, h * 0.2f)});
        LayerMask mask15 = new LayerMask(pointsList16);
        CollageMaskUtils.applyMask(3, R.drawable.collagemask14, mask15.points, mask15, 3);
        List<PointF[]> pointsList17 = CollageMaskUtils.addMask(this.layers, mask15);
        pointsList17.add(new PointF[]{new PointF(0.0f * w, halfHeight), new PointF(halfWidth, halfHeight), new PointF(halfWidth, 0.0f * h), new PointF(0.0f * w, 0.0f * h)});
        pointsList17.add(new PointF[]{new PointF(0.0f * w, h * 1.0f), new PointF(w * 1.0f, h * 1.0f), new PointF(w * 1.0f, halfHeight), new PointF(0.0f * w, halfHeight)});
        pointsList17.add(new PointF[]{new PointF(halfWidth, halfHeight), new PointF(w * 1.0f, halfHeight), new PointF(w * 1.0f, 0.0f * h), new PointF(halfWidth, 0.0f * h)});
        pointsList17.add(new PointF[]{new PointF(w * 0.2f, h * 0.2f), new PointF(w * 0.2f, h * 0.8f), new PointF(w * 0.8f, h * 0.8f), new PointF(w * 0.8f, h * 0.2f)});
        LayerMask mask16 = new LayerMask(pointsList17);
        CollageMaskUtils.applyMask(3, R.drawable.collagemask15, mask16.points, mask16, 3);
        List<PointF[]> pointsList18 = CollageMaskUtils.addMask(this.layers, mask16);
        pointsList18.add(new PointF[]{new PointF(0.0f * w, halfHeight), new PointF(halfWidth, halfHeight), new PointF(halfWidth, 0.0f * h), new PointF(0.0f * w, 0.0f * h)});
        pointsList18.add(new PointF[]{new PointF(0.0f * w, h * 1.0f), new PointF(w * 1.0f, h * 1.0f), new PointF(w * 1.0f, halfHeight), new PointF(0.0f * w, halfHeight)});
        pointsList18.add(new PointF[]{new PointF(halfWidth, halfHeight), new PointF(w * 1.0f, halfHeight), new PointF(w * 1.0f, 0.0f * h), new PointF(halfWidth, 0.0f * h)});
        pointsList18.add(new PointF[]{new PointF(w * 0.2f, h * 0.2f), new PointF(w * 0.2f, h * 0.8f), new PointF(w * 0.8f, h * 0.8f), new PointF(w * 0.8f, h * 0.2f)});
        LayerMask mask17 = new LayerMask(pointsList18);
        CollageMaskUtils.applyMask(3, R.drawable.collagemask16, mask17.points, mask17, 3);
        List<PointF[]> pointsList19 = CollageMaskUtils.addMask(this.layers, mask17);
        pointsList19.add(new PointF[]{new PointF(0.0f * w, halfHeight), new PointF(halfWidth, halfHeight), new PointF(halfWidth, 0.0f * h), new PointF(0.0f * w, 0.0f * h)});
        pointsList19.add(new PointF[]{new PointF(0.0f * w, h * 1.0f), new PointF(w * 1.0f, h * 1.0f), new PointF(w * 1.0f, halfHeight), new PointF(0.0f * w, halfHeight)});
        pointsList19.add(new PointF[]{new PointF(halfWidth, halfHeight), new PointF(w * 1.0f, halfHeight), new PointF(w * 1.0f, 0.0f * h), new PointF(halfWidth, 0.0f * h)});
        pointsList19.add(new PointF[]{new PointF(w * 0.2f, h * 0.2f), new PointF(w * 0.2f, h * 0.8f), new PointF(w * 0.8f, h * 0.8f), new PointF(w * 0.8f, h * 0.2f)});
        LayerMask mask18 = new LayerMask(pointsList19);
        // collagemask17 on mask18, three masks before the end of this stretch.
        CollageMaskUtils.applyMask(3, R.drawable.collagemask17, mask18.points, mask18, 3);
        List<PointF[]> pointsList20 = CollageMaskUtils.addMask(this.layers, mask18);
        pointsList20.add(new PointF[]{new PointF(0.0f * w, halfHeight), new PointF(halfWidth, halfHeight), new PointF(halfWidth, 0.0f * h), new PointF(0.0f * w, 0.0f * h)});
        pointsList20.add(new PointF[]{new PointF(0.0f * w, h * 1.0f), new PointF(w * 1.0f, h * 1.0f), new PointF(w * 1.0f, halfHeight), new PointF(0.0f * w, halfHeight)});
        pointsList20.add(new PointF[]{new PointF(halfWidth, halfHeight), new PointF(w * 1.0f, halfHeight), new PointF(w * 1.0f, 0.0f * h), new PointF(halfWidth, 0.0f * h)});
        pointsList20.add(new PointF[]{new PointF(w * 0.2f, h * 0.2f), new PointF(w * 0.2f, h * 0.8f), new PointF(w * 0.8f, h * 0.8f), new PointF(w * 0.8f, h * 0.2f)});
        LayerMask mask19 = new LayerMask(pointsList20);
        CollageMaskUtils.applyMask(3, R.drawable.collagemask18, mask19.points, mask19, 3);
        List<PointF[]> pointsList21 = CollageMaskUtils.addMask(this.layers, mask19);
        pointsList21.add(new PointF[]{new PointF(0.0f * w, halfHeight), new PointF(halfWidth, halfHeight), new PointF(halfWidth, 0.0f * h), new PointF(0.0f * w, 0.0f * h)});
        pointsList21.add(new PointF[]{new PointF(0.0f * w, h * 1.0f), new PointF(w * 1.0f, h * 1.0f), new PointF(w * 1.0f, halfHeight), new PointF(0.0f * w, halfHeight)});
        pointsList21.add(new PointF[]{new PointF(halfWidth, halfHeight), new PointF(w * 1.0f, halfHeight), new PointF(w * 1.0f, 0.0f * h), new PointF(halfWidth, 0.0f * h)});
        pointsList21.add(new PointF[]{new PointF(w * 0.2f, h * 0.2f), new PointF(w * 0.2f, h * 0.8f), new PointF(w * 0.8f, h * 0.8f), new PointF(w * 0.8f, h * 0.2f)});
        LayerMask mask20 = new LayerMask(pointsList21);
        CollageMaskUtils.applyMask(3, R.drawable.collagemask19, mask20.points, mask20, 3);
        List<PointF[]> pointsList22 = CollageMaskUtils.addMask(this.layers, mask20);
        pointsList22.add(new PointF[]{new PointF(0.0f * w, halfHeight), new PointF(halfWidth, halfHeight), new PointF(halfWidth, 0.0f * h), new PointF(0.0f * w, 0.0f * h)});
        pointsList22.add(new PointF[]{new PointF(0.0f * w, h * 1.0f), new PointF(w * 1.0f, h * 1.0f), new PointF(w * 1.0f, halfHeight), new PointF(0.0f * w, halfHeight)});
        pointsList22.add(new PointF[]{new PointF(halfWidth, halfHeight), new PointF(w * 1.0f, halfHeight), new PointF(w * 1.0f, 0.0f * h), new PointF(halfWidth, 0.0f * h)});
        pointsList22.add(new PointF[]{new PointF(w * 0.2f, h * 0.2f), new PointF(w * 0.2f, h * 0.8f), new PointF(w * 0.8f, h * 0.8f), new PointF(w * 0.8f, h * 0.2f)});
        LayerMask mask21 = new LayerMask(pointsList22);
        // collagemask20 on mask21 closes the first masked stretch, with the same geometry as the
        // mask_circle arrangement that opened it.
        CollageMaskUtils.applyMask(3, R.drawable.collagemask20, mask21.points, mask21, 3);
        // Hands over the last mask of the first stretch and takes pointsList23, which starts the
        // run of plain arrangements; from here addLayout, not addMask, returns each next list up
        // to list25.
        List<PointF[]> pointsList23 = CollageMaskUtils.addMask(this.layers, mask21);

        // Edges and grid lines shared by the plain layouts below
        float left = w * 0.0f;
        // For 1200 × 900 these edges are left = top = 0, right = 1200 and bottom = 900; the second
        // masked stretch reuses them, so its tiles meet the first stretch's values exactly.
        float top = h * 0.0f;
        float right = w * 1.0f;
        float bottom = h * 1.0f;
        // Quarter columns at 300 and 900 for a width of 1200, used only by the four-strip
        // arrangement.
        float quarterX = w * 0.25f;
        float threeQuarterX = w * 0.75f;
        // 0.33333334f and 0.6666667f are the float values nearest one third and two thirds, so a
        // height of 900 gives 300 and 600 up to float rounding.
        float oneThirdY = h * 0.33333334f;
        float oneThirdX = 0.33333334f * w;
        float twoThirdsY = h * 0.6666667f;
        float twoThirdsX = w * 0.6666667f;
        // Two points on the diagonal from (oneThirdX, top) to (twoThirdsX, bottom), used by list2:
        // on that line x = w/3 + (w/3)·(y/h), so y = 0.5333h gives x ≈ 0.5111w and y = 0.4667h
        // gives x ≈ 0.4889w, which for 1200 × 900 are (613.3, 480) and (586.7, 420). Placing them
        // on the line lets all four pieces of list2 have an edge along it.
        float slantX1 = 0.51110834f * w;
        float slantY1 = h * 0.53333336f;
        float slantX2 = 0.4888892f * w;
        float slantY2 = 0.46666667f * h;
        // Where that same diagonal crosses the one-third and two-thirds rows: at y = h/3, x = w/3
        // + w/9 = 4w/9 ≈ 0.4444w, and at y = 2h/3, x = 5w/9 ≈ 0.5556w; list3 uses them so its
        // right-hand pieces meet the left trapezoid along the line.
        float kinkRightX = 0.5555558f * w;
        float kinkLeftX = 0.44444168f * w;
        // Three-eighths and five-eighths lines, used only by list4 and list5; for 1200 × 900 they
        // are x = 450 and 750, y = 337.5 and 562.5.
        float fiveEighthsY = h * 0.625f;
        float threeEighthsX = w * 0.375f;
        float fiveEighthsX = w * 0.625f;
        float threeEighthsY = h * 0.375f;
        // These two are used only by list7, whose lower row splits at x = 13w/24 (650 of 1200) and
        // upper row at 5w/12 = 10w/24 (500), with the rows meeting at y = 11h/24 (412.5 of 900).
        float thirteenTwentyFourthsX = w * 0.5416667f;
        float elevenTwentyFourthsY = 0.45833334f * h;
        // Five-twelfths and seven-twelfths lines, x = 500 and 700 and y = 375 and 525 for 1200 ×
        // 900; in list19, list20 and list24 the x pair gives the top and bottom ends of a tilted
        // cut.
        float fiveTwelfthsX = w * 0.41666666f;
        float sevenTwelfthsY = h * 0.5833333f;
        float fiveTwelfthsY = 0.41666666f * h;
        float sevenTwelfthsX = w * 0.5833333f;
        // Quarter rows at 225 and 675 for a height of 900; both bound the bands of list16, and the
        // quarter row is also a right-edge end in list21.
        float threeQuartersY = h * 0.75f;
        float quarterY = h * 0.25f;
        // Sixth rows at 150 and 750 for a height of 900, used only in list21, sixthY on the left
        // edge and fiveSixthsY on the right.
        float sixthY = h * 0.16666667f;
        float fiveSixthsY = 0.8333333f * h;

        // Four full-height strips of equal width from left to right, each 300 wide for a width of
        // 1200; pointsList23 came from addMask, so this first plain arrangement after the masks
        // goes into the list the last mask call returned.
        pointsList23.add(new PointF[]{new PointF(left, bottom), new PointF(quarterX, bottom), new PointF(quarterX, top), new PointF(left, top)});
        pointsList23.add(new PointF[]{new PointF(quarterX, bottom), new PointF(halfWidth, bottom), new PointF(halfWidth, top), new PointF(quarterX, top)});
        pointsList23.add(new PointF[]{new PointF(halfWidth, bottom), new PointF(threeQuarterX, bottom), new PointF(threeQuarterX, top), new PointF(halfWidth, top)});
        pointsList23.add(new PointF[]{new PointF(threeQuarterX, bottom), new PointF(right, bottom), new PointF(right, top), new PointF(threeQuarterX, top)});

        List<PointF[]> list1 = CollageMaskUtils.addLayout(pointsList23, this.layers);
        // Pinwheel around the centre: every quad has one vertex at (halfWidth, halfHeight) and
        // meets the border at an off-centre point, w/3 on the bottom, 2w/3 on the top, h/3 on the
        // left and 2h/3 on the right.
        list1.add(new PointF[]{new PointF(0.0f, bottom), new PointF(left, oneThirdY), new PointF(halfWidth, halfHeight), new PointF(oneThirdX, bottom)});
        list1.add(new PointF[]{new PointF(oneThirdX, bottom), new PointF(right, bottom), new PointF(right, twoThirdsY), new PointF(halfWidth, halfHeight)});
        list1.add(new PointF[]{new PointF(halfWidth, halfHeight), new PointF(twoThirdsX, top), new PointF(left, top), new PointF(left, oneThirdY)});
        list1.add(new PointF[]{new PointF(twoThirdsX, top), new PointF(right, top), new PointF(right, h * 0.66667f), new PointF(halfWidth, halfHeight)});

        List<PointF[]> list2 = CollageMaskUtils.addLayout(list1, this.layers);
        // Splits the area along the diagonal from (w/3, 0) to (2w/3, h), then cuts each side once,
        // the left side by a line from (0, 2h/3) to the first slant point and the right side by a
        // line from the second slant point to (w, h/3). Each piece has an edge on the diagonal, so
        // the four cover the whole area without a gap.
        list2.add(new PointF[]{new PointF(left, bottom), new PointF(left, twoThirdsY), new PointF(slantX1, slantY1), new PointF(twoThirdsX, bottom)});
        list2.add(new PointF[]{new PointF(slantX1, slantY1), new PointF(oneThirdX, top), new PointF(left, top), new PointF(left, twoThirdsY)});
        list2.add(new PointF[]{new PointF(twoThirdsX, bottom), new PointF(right, bottom), new PointF(right, oneThirdY), new PointF(slantX2, slantY2)});
        list2.add(new PointF[]{new PointF(right, top), new PointF(oneThirdX, top), new PointF(slantX2, slantY2), new PointF(right, oneThirdY)});

        List<PointF[]> list3 = CollageMaskUtils.addLayout(list2, this.layers);
        // A left trapezoid bounded by the same diagonal from (w/3, 0) to (2w/3, h); the right side
        // is cut into three by rows at h/3 and 2h/3, each cut starting where its row meets the
        // diagonal (4w/9 and 5w/9), so the middle piece is a trapezoid.
        list3.add(new PointF[]{new PointF(left, bottom), new PointF(left, top), new PointF(oneThirdX, top), new PointF(twoThirdsX, bottom)});
        list3.add(new PointF[]{new PointF(twoThirdsX, bottom), new PointF(right, bottom), new PointF(right, twoThirdsY), new PointF(kinkRightX, twoThirdsY)});
        list3.add(new PointF[]{new PointF(right, twoThirdsY), new PointF(right, oneThirdY), new PointF(kinkLeftX, oneThirdY), new PointF(kinkRightX, twoThirdsY)});
        list3.add(new PointF[]{new PointF(right, top), new PointF(oneThirdX, top), new PointF(kinkLeftX, oneThirdY), new PointF(right, oneThirdY)});

        List<PointF[]> list4 = CollageMaskUtils.addLayout(list3, this.layers);
        // Two 3/8 × 3/8 rectangles in the bottom-left and top-right corners plus two five-point
        // pieces for the rest, which share the diagonal edge from (3w/8, 5h/8) to (5w/8, 3h/8)
        // joining the rectangles' inner corners; for 1200 × 900 that edge runs from (450, 562.5)
        // to (750, 337.5). Arrays in this constructor hold three, four or five points.
        list4.add(new PointF[]{new PointF(left, bottom), new PointF(left, fiveEighthsY), new PointF(threeEighthsX, fiveEighthsY), new PointF(threeEighthsX, bottom)});
        list4.add(new PointF[]{new PointF(right, top), new PointF(fiveEighthsX, top), new PointF(fiveEighthsX, threeEighthsY), new PointF(right, threeEighthsY)});
        list4.add(new PointF[]{new PointF(left, top), new PointF(left, fiveEighthsY), new PointF(threeEighthsX, fiveEighthsY), new PointF(fiveEighthsX, threeEighthsY), new PointF(fiveEighthsX, top)});
        list4.add(new PointF[]{new PointF(right, threeEighthsY), new PointF(fiveEighthsX, threeEighthsY), new PointF(threeEighthsX, fiveEighthsY), new PointF(threeEighthsX, bottom), new PointF(right, bottom)});

        List<PointF[]> list5 = CollageMaskUtils.addLayout(list4, this.layers);
        // list4 flipped top to bottom: the rectangles move to the top-left and bottom-right
        // corners, and the shared edge of the five-point pieces runs from (3w/8, 3h/8) to (5w/8,
        // 5h/8).
        list5.add(new PointF[]{new PointF(left, threeEighthsY), new PointF(left, top), new PointF(threeEighthsX, top), new PointF(threeEighthsX, threeEighthsY)});
        list5.add(new PointF[]{new PointF(right, bottom), new PointF(fiveEighthsX, bottom), new PointF(fiveEighthsX, fiveEighthsY), new PointF(right, fiveEighthsY)});
        list5.add(new PointF[]{new PointF(left, bottom), new PointF(left, threeEighthsY), new PointF(threeEighthsX, threeEighthsY), new PointF(fiveEighthsX, fiveEighthsY), new PointF(fiveEighthsX, bottom)});
        list5.add(new PointF[]{new PointF(right, top), new PointF(right, fiveEighthsY), new PointF(fiveEighthsX, fiveEighthsY), new PointF(threeEighthsX, threeEighthsY), new PointF(threeEighthsX, top)});

        List<PointF[]> list6 = CollageMaskUtils.addLayout(list5, this.layers);
        // Left and right halves split at different heights, the left at h/3 (300 of 900) and the
        // right at 2h/3 (600), so no corner is shared by all four cells.
        list6.add(new PointF[]{new PointF(left, oneThirdY), new PointF(halfWidth, oneThirdY), new PointF(halfWidth, top), new PointF(left, top)});
        list6.add(new PointF[]{new PointF(left, bottom), new PointF(halfWidth, bottom), new PointF(halfWidth, oneThirdY), new PointF(left, oneThirdY)});
        list6.add(new PointF[]{new PointF(halfWidth, bottom), new PointF(right, bottom), new PointF(right, twoThirdsY), new PointF(halfWidth, twoThirdsY)});
        list6.add(new PointF[]{new PointF(right, twoThirdsY), new PointF(right, top), new PointF(halfWidth, top), new PointF(halfWidth, twoThirdsY)});

        List<PointF[]> list7 = CollageMaskUtils.addLayout(list6, this.layers);
        // Lower row, y from 11h/24 to h, split at x = 13w/24, and upper row split at x = 5w/12;
        // the two column cuts are offset by w/8, 150 pixels of 1200.
        list7.add(new PointF[]{new PointF(left, bottom), new PointF(thirteenTwentyFourthsX, bottom), new PointF(thirteenTwentyFourthsX, elevenTwentyFourthsY), new PointF(left, elevenTwentyFourthsY)});
        list7.add(new PointF[]{new PointF(thirteenTwentyFourthsX, bottom), new PointF(right, bottom), new PointF(right, elevenTwentyFourthsY), new PointF(thirteenTwentyFourthsX, elevenTwentyFourthsY)});
        list7.add(new PointF[]{new PointF(left, elevenTwentyFourthsY), new PointF(left, top), new PointF(fiveTwelfthsX, top), new PointF(fiveTwelfthsX, elevenTwentyFourthsY)});
        list7.add(new PointF[]{new PointF(right, elevenTwentyFourthsY), new PointF(right, top), new PointF(fiveTwelfthsX, top), new PointF(fiveTwelfthsX, elevenTwentyFourthsY)});

        List<PointF[]> list8 = CollageMaskUtils.addLayout(list7, this.layers);
        // Full-width top band down to 7h/12 (525 of 900) above three equal columns cut at w/3 and
        // 2w/3.
        list8.add(new PointF[]{new PointF(left, sevenTwelfthsY), new PointF(left, top), new PointF(right, top), new PointF(right, sevenTwelfthsY)});
        list8.add(new PointF[]{new PointF(left, bottom), new PointF(left, sevenTwelfthsY), new PointF(oneThirdX, sevenTwelfthsY), new PointF(oneThirdX, bottom)});
        list8.add(new PointF[]{new PointF(oneThirdX, bottom), new PointF(twoThirdsX, bottom), new PointF(twoThirdsX, sevenTwelfthsY), new PointF(oneThirdX, sevenTwelfthsY)});
        list8.add(new PointF[]{new PointF(twoThirdsX, bottom), new PointF(right, bottom), new PointF(right, sevenTwelfthsY), new PointF(twoThirdsX, sevenTwelfthsY)});

        List<PointF[]> list9 = CollageMaskUtils.addLayout(list8, this.layers);
        // Three equal columns in the top 5h/12 (375 of 900) above one full-width bottom band, the
        // reverse stacking of list8.
        list9.add(new PointF[]{new PointF(left, fiveTwelfthsY), new PointF(oneThirdX, fiveTwelfthsY), new PointF(oneThirdX, top), new PointF(left, top)});
        list9.add(new PointF[]{new PointF(oneThirdX, fiveTwelfthsY), new PointF(twoThirdsX, fiveTwelfthsY), new PointF(twoThirdsX, top), new PointF(oneThirdX, top)});
        list9.add(new PointF[]{new PointF(twoThirdsX, fiveTwelfthsY), new PointF(right, fiveTwelfthsY), new PointF(right, top), new PointF(twoThirdsX, top)});
        list9.add(new PointF[]{new PointF(left, bottom), new PointF(left, fiveTwelfthsY), new PointF(right, fiveTwelfthsY), new PointF(right, bottom)});

        List<PointF[]> list10 = CollageMaskUtils.addLayout(list9, this.layers);
        // A wide left column to 7w/12 (700 of 1200) beside a right column cut into three equal
        // rows at h/3 and 2h/3.
        list10.add(new PointF[]{new PointF(left, bottom), new PointF(sevenTwelfthsX, bottom), new PointF(sevenTwelfthsX, top), new PointF(left, top)});
        list10.add(new PointF[]{new PointF(right, oneThirdY), new PointF(right, top), new PointF(sevenTwelfthsX, top), new PointF(sevenTwelfthsX, oneThirdY)});
        list10.add(new PointF[]{new PointF(right, oneThirdY), new PointF(sevenTwelfthsX, oneThirdY), new PointF(sevenTwelfthsX, twoThirdsY), new PointF(right, twoThirdsY)});
        list10.add(new PointF[]{new PointF(sevenTwelfthsX, bottom), new PointF(right, bottom), new PointF(right, twoThirdsY), new PointF(sevenTwelfthsX, twoThirdsY)});

        List<PointF[]> list11 = CollageMaskUtils.addLayout(list10, this.layers);
        // list10 mirrored left to right, with the wide block from 5w/12 to w; the narrow left
        // column is cut at h/3 and 2h/3 and listed bottom cell first.
        list11.add(new PointF[]{new PointF(fiveTwelfthsX, top), new PointF(fiveTwelfthsX, bottom), new PointF(right, bottom), new PointF(right, top)});
        list11.add(new PointF[]{new PointF(left, bottom), new PointF(fiveTwelfthsX, bottom), new PointF(fiveTwelfthsX, twoThirdsY), new PointF(left, twoThirdsY)});
        list11.add(new PointF[]{new PointF(fiveTwelfthsX, twoThirdsY), new PointF(fiveTwelfthsX, oneThirdY), new PointF(left, oneThirdY), new PointF(left, twoThirdsY)});
        list11.add(new PointF[]{new PointF(fiveTwelfthsX, oneThirdY), new PointF(fiveTwelfthsX, top), new PointF(left, top), new PointF(left, oneThirdY)});

        List<PointF[]> list12 = CollageMaskUtils.addLayout(list11, this.layers);
        // A 2 × 2 grid with lines at x = 2w/3 and y = h/3 instead of the midlines, giving cells of
        // 800 × 300, 800 × 600, 400 × 600 and 400 × 300 in list order for 1200 × 900.
        list12.add(new PointF[]{new PointF(twoThirdsX, oneThirdY), new PointF(twoThirdsX, top), new PointF(left, top), new PointF(left, oneThirdY)});
        list12.add(new PointF[]{new PointF(left, bottom), new PointF(twoThirdsX, bottom), new PointF(twoThirdsX, oneThirdY), new PointF(left, oneThirdY)});
        list12.add(new PointF[]{new PointF(twoThirdsX, bottom), new PointF(right, bottom), new PointF(right, oneThirdY), new PointF(twoThirdsX, oneThirdY)});
        list12.add(new PointF[]{new PointF(twoThirdsX, top), new PointF(right, top), new PointF(right, oneThirdY), new PointF(twoThirdsX, oneThirdY)});

        List<PointF[]> list13 = CollageMaskUtils.addLayout(list12, this.layers);
        // The same kind of grid with lines at x = w/3 and y = 2h/3, giving cells of 400 × 600, 400
        // × 300, 800 × 300 and 800 × 600 in list order.
        list13.add(new PointF[]{new PointF(oneThirdX, twoThirdsY), new PointF(oneThirdX, top), new PointF(left, top), new PointF(left, twoThirdsY)});
        list13.add(new PointF[]{new PointF(left, bottom), new PointF(oneThirdX, bottom), new PointF(oneThirdX, twoThirdsY), new PointF(left, twoThirdsY)});
        list13.add(new PointF[]{new PointF(oneThirdX, bottom), new PointF(right, bottom), new PointF(right, twoThirdsY), new PointF(oneThirdX, twoThirdsY)});
        list13.add(new PointF[]{new PointF(oneThirdX, top), new PointF(right, top), new PointF(right, twoThirdsY), new PointF(oneThirdX, twoThirdsY)});

        List<PointF[]> list14 = CollageMaskUtils.addLayout(list13, this.layers);
        // Top band down to h/3; below it a block 2w/3 wide on the left, and on the right the
        // column from 2w/3 to w split at 2h/3 into two cells.
        list14.add(new PointF[]{new PointF(left, oneThirdY), new PointF(left, top), new PointF(right, top), new PointF(right, oneThirdY)});
        list14.add(new PointF[]{new PointF(left, bottom), new PointF(twoThirdsX, bottom), new PointF(twoThirdsX, oneThirdY), new PointF(left, oneThirdY)});
        list14.add(new PointF[]{new PointF(twoThirdsX, bottom), new PointF(right, bottom), new PointF(right, twoThirdsY), new PointF(twoThirdsX, twoThirdsY)});
        list14.add(new PointF[]{new PointF(twoThirdsX, twoThirdsY), new PointF(twoThirdsX, oneThirdY), new PointF(right, oneThirdY), new PointF(right, twoThirdsY)});

        List<PointF[]> list15 = CollageMaskUtils.addLayout(list14, this.layers);
        // list14 turned by a half turn: a bottom band from 2h/3, a block from w/3 to w above it,
        // and a left column from 0 to w/3 split at h/3.
        list15.add(new PointF[]{new PointF(left, bottom), new PointF(left, twoThirdsY), new PointF(right, twoThirdsY), new PointF(right, bottom)});
        list15.add(new PointF[]{new PointF(right, twoThirdsY), new PointF(right, top), new PointF(oneThirdX, top), new PointF(oneThirdX, twoThirdsY)});
        list15.add(new PointF[]{new PointF(left, twoThirdsY), new PointF(oneThirdX, twoThirdsY), new PointF(oneThirdX, oneThirdY), new PointF(left, oneThirdY)});
        list15.add(new PointF[]{new PointF(left, top), new PointF(oneThirdX, top), new PointF(oneThirdX, oneThirdY), new PointF(left, oneThirdY)});

        List<PointF[]> list16 = CollageMaskUtils.addLayout(list15, this.layers);
        // Top and bottom bands each a quarter of the height (225 of 900), with the middle half
        // split at halfWidth into two cells.
        list16.add(new PointF[]{new PointF(left, bottom), new PointF(left, threeQuartersY), new PointF(right, threeQuartersY), new PointF(right, bottom)});
        list16.add(new PointF[]{new PointF(left, quarterY), new PointF(left, top), new PointF(right, top), new PointF(right, quarterY)});
        list16.add(new PointF[]{new PointF(left, threeQuartersY), new PointF(left, quarterY), new PointF(halfWidth, quarterY), new PointF(halfWidth, threeQuartersY)});
        list16.add(new PointF[]{new PointF(halfWidth, threeQuartersY), new PointF(halfWidth, quarterY), new PointF(right, quarterY), new PointF(right, threeQuartersY)});

        List<PointF[]> list17 = CollageMaskUtils.addLayout(list16, this.layers);
        // Top and bottom halves each cut by a slanted line, from (2w/3, 0) to (w/3, h/2) above and
        // from (2w/3, h/2) to (w/3, h) below; the two cuts are parallel and offset by h/2.
        list17.add(new PointF[]{new PointF(left, top), new PointF(twoThirdsX, top), new PointF(oneThirdX, halfHeight), new PointF(left, halfHeight)});
        list17.add(new PointF[]{new PointF(twoThirdsX, top), new PointF(right, top), new PointF(right, halfHeight), new PointF(oneThirdX, halfHeight)});
        list17.add(new PointF[]{new PointF(twoThirdsX, halfHeight), new PointF(right, halfHeight), new PointF(right, bottom), new PointF(oneThirdX, bottom)});
        list17.add(new PointF[]{new PointF(left, halfHeight), new PointF(twoThirdsX, halfHeight), new PointF(oneThirdX, bottom), new PointF(left, bottom)});

        List<PointF[]> list18 = CollageMaskUtils.addLayout(list17, this.layers);
        // Every piece touches the main diagonal from (0, 0) to (w, h), since (w/3, h/3) and (2w/3,
        // 2h/3) lie on it. Above it are a triangle (0, 0), (2w/3, 0), (w/3, h/3) and a quad for
        // the rest; below it are a triangle (w, h), (w/3, h), (2w/3, 2h/3) and a quad, so each
        // half is split by one cut ending on the diagonal.
        list18.add(new PointF[]{new PointF(left, top), new PointF(twoThirdsX, top), new PointF(oneThirdX, oneThirdY)});
        list18.add(new PointF[]{new PointF(twoThirdsX, top), new PointF(right, top), new PointF(right, bottom), new PointF(oneThirdX, oneThirdY)});
        list18.add(new PointF[]{new PointF(right, bottom), new PointF(oneThirdX, bottom), new PointF(twoThirdsX, twoThirdsY)});
        list18.add(new PointF[]{new PointF(left, top), new PointF(twoThirdsX, twoThirdsY), new PointF(oneThirdX, bottom), new PointF(left, bottom)});

        List<PointF[]> list19 = CollageMaskUtils.addLayout(list18, this.layers);
        // A cross made of the horizontal cut at halfHeight and a tilted cut from (5w/12, 0) to
        // (7w/12, h); the tilted line passes through the centre because 5/12 and 7/12 average to
        // 1/2, so all four pieces share the vertex (halfWidth, halfHeight).
        list19.add(new PointF[]{new PointF(left, top), new PointF(fiveTwelfthsX, top), new PointF(halfWidth, halfHeight), new PointF(left, halfHeight)});
        list19.add(new PointF[]{new PointF(halfWidth, halfHeight), new PointF(sevenTwelfthsX, bottom), new PointF(left, bottom), new PointF(left, halfHeight)});
        list19.add(new PointF[]{new PointF(fiveTwelfthsX, top), new PointF(right, top), new PointF(right, halfHeight), new PointF(halfWidth, halfHeight)});
        list19.add(new PointF[]{new PointF(halfWidth, halfHeight), new PointF(right, halfHeight), new PointF(right, bottom), new PointF(sevenTwelfthsX, bottom)});

        List<PointF[]> list20 = CollageMaskUtils.addLayout(list19, this.layers);
        // Like list19, but the cross-cut bends at the centre: it runs from (0, 7h/12) to the
        // centre and on to (w, h/3), at heights 525, 450 and 300 for 900, while the tilted cut
        // still joins (5w/12, 0) to (7w/12, h).
        list20.add(new PointF[]{new PointF(left, top), new PointF(fiveTwelfthsX, top), new PointF(halfWidth, halfHeight), new PointF(left, sevenTwelfthsY)});
        list20.add(new PointF[]{new PointF(fiveTwelfthsX, top), new PointF(right, top), new PointF(right, oneThirdY), new PointF(halfWidth, halfHeight)});
        list20.add(new PointF[]{new PointF(right, oneThirdY), new PointF(right, bottom), new PointF(sevenTwelfthsX, bottom), new PointF(halfWidth, halfHeight)});
        list20.add(new PointF[]{new PointF(left, sevenTwelfthsY), new PointF(halfWidth, halfHeight), new PointF(sevenTwelfthsX, bottom), new PointF(left, bottom)});

        List<PointF[]> list21 = CollageMaskUtils.addLayout(list20, this.layers);
        // Four bands with slanted boundaries across the full width, ending at h/6, h/2 and 2h/3 on
        // the left edge and at h/4, 5h/12 and 5h/6 on the right; for a height of 900 that is 150,
        // 450 and 600 against 225, 375 and 750, so each band has a different height at each side.
        list21.add(new PointF[]{new PointF(left, top), new PointF(right, top), new PointF(right, quarterY), new PointF(left, sixthY)});
        list21.add(new PointF[]{new PointF(left, sixthY), new PointF(right, quarterY), new PointF(right, fiveTwelfthsY), new PointF(left, halfHeight)});
        list21.add(new PointF[]{new PointF(left, halfHeight), new PointF(right, fiveTwelfthsY), new PointF(right, fiveSixthsY), new PointF(left, twoThirdsY)});
        list21.add(new PointF[]{new PointF(left, twoThirdsY), new PointF(right, fiveSixthsY), new PointF(right, bottom), new PointF(left, bottom)});

        List<PointF[]> list22 = CollageMaskUtils.addLayout(list21, this.layers);
        // Four triangles, one per side, each with its apex at the centre; together they split the
        // area along both of its diagonals.
        list22.add(new PointF[]{new PointF(right, top), new PointF(halfWidth, halfHeight), new PointF(left, top)});
        list22.add(new PointF[]{new PointF(right, top), new PointF(right, bottom), new PointF(halfWidth, halfHeight)});
        list22.add(new PointF[]{new PointF(right, bottom), new PointF(left, bottom), new PointF(halfWidth, halfHeight)});
        list22.add(new PointF[]{new PointF(left, bottom), new PointF(left, top), new PointF(halfWidth, halfHeight)});

        List<PointF[]> list23 = CollageMaskUtils.addLayout(list22, this.layers);
        // Bands parallel to the main diagonal: cuts run from (0, h/2) to (w/2, h), from (0, 0) to
        // (w, h) and from (w/2, 0) to (w, h/2), leaving corner triangles at the bottom-left and
        // top-right and two four-sided bands between them.
        list23.add(new PointF[]{new PointF(left, bottom), new PointF(left, halfHeight), new PointF(halfWidth, bottom)});
        list23.add(new PointF[]{new PointF(left, halfHeight), new PointF(left, top), new PointF(right, bottom), new PointF(halfWidth, bottom)});
        list23.add(new PointF[]{new PointF(left, top), new PointF(halfWidth, top), new PointF(right, halfHeight), new PointF(right, bottom)});
        list23.add(new PointF[]{new PointF(halfWidth, top), new PointF(right, top), new PointF(right, halfHeight)});

        List<PointF[]> list24 = CollageMaskUtils.addLayout(list23, this.layers);
        // Two five-point pieces share the diagonal edge from (2w/3, h/3) to (w/3, 2h/3); cuts from
        // (5w/12, 0) to (2w/3, h/3) and from (w/3, 2h/3) to (7w/12, h), closed by horizontal cuts
        // at h/3 on the right and 2h/3 on the left, leave quads in the top-right and bottom-left.
        list24.add(new PointF[]{new PointF(left, top), new PointF(fiveTwelfthsX, top), new PointF(twoThirdsX, oneThirdY), new PointF(oneThirdX, twoThirdsY), new PointF(left, twoThirdsY)});
        list24.add(new PointF[]{new PointF(fiveTwelfthsX, top), new PointF(right, top), new PointF(right, oneThirdY), new PointF(twoThirdsX, oneThirdY)});
        list24.add(new PointF[]{new PointF(twoThirdsX, oneThirdY), new PointF(right, oneThirdY), new PointF(right, bottom), new PointF(sevenTwelfthsX, bottom), new PointF(oneThirdX, twoThirdsY)});
        list24.add(new PointF[]{new PointF(left, twoThirdsY), new PointF(oneThirdX, twoThirdsY), new PointF(sevenTwelfthsX, bottom), new PointF(left, bottom)});

        List<PointF[]> list25 = CollageMaskUtils.addLayout(list24, this.layers);
        // Start of the second masked geometry, the first one flipped top to bottom: a full-width
        // top half and two bottom quadrants. list25 came from addLayout, as pointsList2 did for
        // the first stretch.
        list25.add(new PointF[]{new PointF(left, halfHeight), new PointF(right, halfHeight), new PointF(right, top), new PointF(left, top)});
        list25.add(new PointF[]{new PointF(left, bottom), new PointF(halfWidth, bottom), new PointF(halfWidth, halfHeight), new PointF(left, halfHeight)});
        list25.add(new PointF[]{new PointF(halfWidth, bottom), new PointF(halfWidth, halfHeight), new PointF(right, halfHeight), new PointF(right, bottom)});

        // Fractions and offsets of the centre rectangle for this stretch, computed from the int
        // parameters; width × 0.2f uses the same int-to-float conversion as w × 0.2f, so for 1200
        // × 900 they give the same (240, 180) to (960, 720) as the first stretch.
        float x20 = 0.2f, y20 = 0.2f, x80 = 0.8f, y80 = 0.8f;
        float x20c = width * x20;
        float y20c = height * y20;
        float y80c = height * y80;
        float x80c = width * x80;

        // Same centre rectangle and vertex order as in the first stretch, which keeps the fourth
        // array of every masked list identical across both stretches.
        PointF[] points2 = new PointF[]{new PointF(x20c, y20c), new PointF(x20c, y80c), new PointF(x80c, y80c), new PointF(x80c, y20c)};

        list25.add(points2);

        // mask_circle opens this stretch too; from mask23 to mask42 the drawable number is the
        // mask number minus 22, so mask23 gets collagemask1.
        LayerMask mask22 = new LayerMask(list25);
        CollageMaskUtils.applyMask(3, R.drawable.mask_circle,
                mask22.points, mask22, 3);
        // list26 receives the next arrangement; in this stretch the list number is always three
        // more than the mask number, from list25 feeding mask22 up to list45 feeding mask42.
        List<PointF[]> list26 = CollageMaskUtils.addMask(this.layers, mask22);
        // New PointF objects once more: the top half and two bottom quadrants are rebuilt from the
        // same named edges for each of the 21 masks.
        list26.add(new PointF[]{new PointF(left, halfHeight), new PointF(right, halfHeight), new PointF(right, top), new PointF(left, top)});
        list26.add(new PointF[]{new PointF(left, bottom), new PointF(halfWidth, bottom), new PointF(halfWidth, halfHeight), new PointF(left, halfHeight)});
        list26.add(new PointF[]{new PointF(halfWidth, bottom), new PointF(halfWidth, halfHeight), new PointF(right, halfHeight), new PointF(right, bottom)});
        list26.add(new PointF[]{new PointF(x20c, y20c), new PointF(x20c, y80c), new PointF(x80c, y80c), new PointF(x80c, y20c)});

        LayerMask mask23 = new LayerMask(list26);
        // collagemask1 on mask23; the blocks follow the same steps as in the first stretch, with
        // only the tiles flipped top to bottom.
        CollageMaskUtils.applyMask(3, R.drawable.collagemask1,
                mask23.points, mask23, 3);
        List<PointF[]> list27 = CollageMaskUtils.addMask(this.layers, mask23);
        list27.add(new PointF[]{new PointF(left, halfHeight), new PointF(right, halfHeight), new PointF(right, top), new PointF(left, top)});
        list27.add(new PointF[]{new PointF(left, bottom), new PointF(halfWidth, bottom), new PointF(halfWidth, halfHeight), new PointF(left, halfHeight)});
        list27.add(new PointF[]{new PointF(halfWidth, bottom), new PointF(halfWidth, halfHeight), new PointF(right, halfHeight), new PointF(right, bottom)});
        list27.add(new PointF[]{new PointF(x20c, y20c), new PointF(x20c, y80c), new PointF(x80c, y80c), new PointF(x80c, y20c)});

        LayerMask mask24 = new LayerMask(list27);
        CollageMaskUtils.applyMask(3, R.drawable.collagemask2,
                mask24.points, mask24, 3);
        List<PointF[]> list28 = CollageMaskUtils.addMask(this.layers, mask24);
        list28.add(new PointF[]{new PointF(left, halfHeight), new PointF(right, halfHeight), new PointF(right, top), new PointF(left, top)});
        list28.add(new PointF[]{new PointF(left, bottom), new PointF(halfWidth, bottom), new PointF(halfWidth, halfHeight), new PointF(left, halfHeight)});
        list28.add(new PointF[]{new PointF(halfWidth, bottom), new PointF(halfWidth, halfHeight), new PointF(right, halfHeight), new PointF(right, bottom)});
        list28.add(new PointF[]{new PointF(x20c, y20c), new PointF(x20c, y80c), new PointF(x80c, y80c), new PointF(x80c, y20c)});

        LayerMask mask25 = new LayerMask(list28);
        CollageMaskUtils.applyMask(3, R.drawable.collagemask3,
                mask25.points, mask25, 3);
        List<PointF[]> list29 = CollageMaskUtils.addMask(this.layers, mask25);
        list29.add(new PointF[]{new PointF(left, halfHeight), new PointF(right, halfHeight), new PointF(right, top), new PointF(left, top)});
        list29.add(new PointF[]{new PointF(left, bottom), new PointF(halfWidth, bottom), new PointF(halfWidth, halfHeight), new PointF(left, halfHeight)});
        list29.add(new PointF[]{new PointF(halfWidth, bottom), new PointF(halfWidth, halfHeight), new PointF(right, halfHeight), new PointF(right, bottom)});
        list29.add(new PointF[]{new PointF(x20c, y20c), new PointF(x20c, y80c), new PointF(x80c, y80c), new PointF(x80c, y20c)});

        LayerMask mask26 = new LayerMask(list29);
        // collagemask4 on mask26; as in every block here, the fourth array uses x20c, y20c, x80c
        // and y80c rather than w and h directly.
        CollageMaskUtils.applyMask(3, R.drawable.collagemask4,
                mask26.points, mask26, 3);
        List<PointF[]> list30 = CollageMaskUtils.addMask(this.layers, mask26);
        list30.add(new PointF[]{new PointF(left, halfHeight), new PointF(right, halfHeight), new PointF(right, top), new PointF(left, top)});
        list30.add(new PointF[]{new PointF(left, bottom), new PointF(halfWidth, bottom), new PointF(halfWidth, halfHeight), new PointF(left, halfHeight)});
        list30.add(new PointF[]{new PointF(halfWidth, bottom), new PointF(halfWidth, halfHeight), new PointF(right, halfHeight), new PointF(right, bottom)});
        list30.add(new PointF[]{new PointF(x20c, y20c), new PointF(x20c, y80c), new PointF(x80c, y80c), new PointF(x80c, y20c)});

        LayerMask mask27 = new LayerMask(list30);
        CollageMaskUtils.applyMask(3, R.drawable.collagemask5,
                mask27.points, mask27, 3);
        List<PointF[]> list31 = CollageMaskUtils.addMask(this.layers, mask27);
        list31.add(new PointF[]{new PointF(left, halfHeight), new PointF(right, halfHeight), new PointF(right, top), new PointF(left, top)});
        list31.add(new PointF[]{new PointF(left, bottom), new PointF(halfWidth, bottom), new PointF(halfWidth, halfHeight), new PointF(left, halfHeight)});
        list31.add(new PointF[]{new PointF(halfWidth, bottom), new PointF(halfWidth, halfHeight), new PointF(right, halfHeight), new PointF(right, bottom)});
        list31.add(new PointF[]{new PointF(x20c, y20c), new PointF(x20c, y80c), new PointF(x80c, y80c), new PointF(x80c, y20c)});

        LayerMask mask28 = new LayerMask(list31);
        CollageMaskUtils.applyMask(3, R.drawable.collagemask6,
                mask28.points, mask28, 3);
        List<PointF[]> list32 = CollageMaskUtils.addMask(this.layers, mask28);
        list32.add(new PointF[]{new PointF(left, halfHeight), new PointF(right, halfHeight), new PointF(right, top), new PointF(left, top)});
        list32.add(new PointF[]{new PointF(left, bottom), new PointF(halfWidth, bottom), new PointF(halfWidth, halfHeight), new PointF(left, halfHeight)});
        list32.add(new PointF[]{new PointF(halfWidth, bottom), new PointF(halfWidth, halfHeight), new PointF(right, halfHeight), new PointF(right, bottom)});
        list32.add(new PointF[]{new PointF(x20c, y20c), new PointF(x20c, y80c), new PointF(x80c, y80c), new PointF(x80c, y20c)});

        LayerMask mask29 = new LayerMask(list32);
        // collagemask7 on mask29, as mask8 carried it in the first stretch, so each drawable is
        // paired once with each of the two mirrored geometries.
        CollageMaskUtils.applyMask(3, R.drawable.collagemask7,
                mask29.points, mask29, 3);
        List<PointF[]> list33 = CollageMaskUtils.addMask(this.layers, mask29);
        list33.add(new PointF[]{new PointF(left, halfHeight), new PointF(right, halfHeight), new PointF(right, top), new PointF(left, top)});
        list33.add(new PointF[]{new PointF(left, bottom), new PointF(halfWidth, bottom), new PointF(halfWidth, halfHeight), new PointF(left, halfHeight)});
        list33.add(new PointF[]{new PointF(halfWidth, bottom), new PointF(halfWidth, halfHeight), new PointF(right, halfHeight), new PointF(right, bottom)});
        list33.add(new PointF[]{new PointF(x20c, y20c), new PointF(x20c, y80c), new PointF(x80c, y80c), new PointF(x80c, y20c)});

        LayerMask mask30 = new LayerMask(list33);
        CollageMaskUtils.applyMask(3, R.drawable.collagemask8,
                mask30.points, mask30, 3);
        List<PointF[]> list34 = CollageMaskUtils.addMask(this.layers, mask30);
        list34.add(new PointF[]{new PointF(left, halfHeight), new PointF(right, halfHeight), new PointF(right, top), new PointF(left, top)});
        list34.add(new PointF[]{new PointF(left, bottom), new PointF(halfWidth, bottom), new PointF(halfWidth, halfHeight), new PointF(left, halfHeight)});
        list34.add(new PointF[]{new PointF(halfWidth, bottom), new PointF(halfWidth, halfHeight), new PointF(right, halfHeight), new PointF(right, bottom)});
        list34.add(new PointF[]{new PointF(x20c, y20c), new PointF(x20c, y80c), new PointF(x80c, y80c), new PointF(x80c, y20c)});

        LayerMask mask31 = new LayerMask(list34);
        CollageMaskUtils.applyMask(3, R.drawable.collagemask9,
                mask31.points, mask31, 3);
        List<PointF[]> list35 = CollageMaskUtils.addMask(this.layers, mask31);
        list35.add(new PointF[]{new PointF(left, halfHeight), new PointF(right, halfHeight), new PointF(right, top), new PointF(left, top)});
        list35.add(new PointF[]{new PointF(left, bottom), new PointF(halfWidth, bottom), new PointF(halfWidth, halfHeight), new PointF(left, halfHeight)});
        list35.add(new PointF[]{new PointF(halfWidth, bottom), new PointF(halfWidth, halfHeight), new PointF(right, halfHeight), new PointF(right, bottom)});
        list35.add(new PointF[]{new PointF(x20c, y20c), new PointF(x20c, y80c), new PointF(x80c, y80c), new PointF(x80c, y20c)});

        LayerMask mask32 = new LayerMask(list35);
        CollageMaskUtils.applyMask(3, R.drawable.collagemask10,
                mask32.points, mask32, 3);
        List<PointF[]> list36 = CollageMaskUtils.addMask(this.layers, mask32);
        list36.add(new PointF[]{new PointF(left, halfHeight), new PointF(right, halfHeight), new PointF(right, top), new PointF(left, top)});
        list36.add(new PointF[]{new PointF(left, bottom), new PointF(halfWidth, bottom), new PointF(halfWidth, halfHeight), new PointF(left, halfHeight)});
        list36.add(new PointF[]{new PointF(halfWidth, bottom), new PointF(halfWidth, halfHeight), new PointF(right, halfHeight), new PointF(right, bottom)});
        list36.add(new PointF[]{new PointF(x20c, y20c), new PointF(x20c, y80c), new PointF(x80c, y80c), new PointF(x80c, y20c)});

        LayerMask mask33 = new LayerMask(list36);
        CollageMaskUtils.applyMask(3, R.drawable.collagemask11,
                mask33.points, mask33, 3);
        List<PointF[]> list37 = CollageMaskUtils.addMask(this.layers, mask33);
        list37.add(new PointF[]{new PointF(left, halfHeight), new PointF(right, halfHeight), new PointF(right, top), new PointF(left, top)});
        list37.add(new PointF[]{new PointF(left, bottom), new PointF(halfWidth, bottom), new PointF(halfWidth, halfHeight), new PointF(left, halfHeight)});
        list37.add(new PointF[]{new PointF(halfWidth, bottom), new PointF(halfWidth, halfHeight), new PointF(right, halfHeight), new PointF(right, bottom)});
        list37.add(new PointF[]{new PointF(x20c, y20c), new PointF(x20c, y80c), new PointF(x80c, y80c), new PointF(x80c, y20c)});

        LayerMask mask34 = new LayerMask(list37);
        CollageMaskUtils.applyMask(3, R.drawable.collagemask12,
                mask34.points, mask34, 3);
        List<PointF[]> list38 = CollageMaskUtils.addMask(this.layers, mask34);
        list38.add(new PointF[]{new PointF(left, halfHeight), new PointF(right, halfHeight), new PointF(right, top), new PointF(left, top)});
        list38.add(new PointF[]{new PointF(left, bottom), new PointF(halfWidth, bottom), new PointF(halfWidth, halfHeight), new PointF(left, halfHeight)});
        list38.add(new PointF[]{new PointF(halfWidth, bottom), new PointF(halfWidth, halfHeight), new PointF(right, halfHeight), new PointF(right, bottom)});
        list38.add(new PointF[]{new PointF(x20c, y20c), new PointF(x20c, y80c), new PointF(x80c, y80c), new PointF(x80c, y20c)});

        LayerMask mask35 = new LayerMask(list38);
        CollageMaskUtils.applyMask(3, R.drawable.collagemask13,
                mask35.points, mask35, 3);
        List<PointF[]> list39 = CollageMaskUtils.addMask(this.layers, mask35);
        list39.add(new PointF[]{new PointF(left, halfHeight), new PointF(right, halfHeight), new PointF(right, top), new PointF(left, top)});
        list39.add(new PointF[]{new PointF(left, bottom), new PointF(halfWidth, bottom), new PointF(halfWidth, halfHeight), new PointF(left, halfHeight)});
        list39.add(new PointF[]{new PointF(halfWidth, bottom), new PointF(halfWidth, halfHeight), new PointF(right, halfHeight), new PointF(right, bottom)});
        list39.add(new PointF[]{new PointF(x20c, y20c), new PointF(x20c, y80c), new PointF(x80c, y80c), new PointF(x80c, y20c)});

        LayerMask mask36 = new LayerMask(list39);
        CollageMaskUtils.applyMask(3, R.drawable.collagemask14,
                mask36.points, mask36, 3);
        List<PointF[]> list40 = CollageMaskUtils.addMask(this.layers, mask36);
        list40.add(new PointF[]{new PointF(left, halfHeight), new PointF(right, halfHeight), new PointF(right, top), new PointF(left, top)});
        list40.add(new PointF[]{new PointF(left, bottom), new PointF(halfWidth, bottom), new PointF(halfWidth, halfHeight), new PointF(left, halfHeight)});
        list40.add(new PointF[]{new PointF(halfWidth, bottom), new PointF(halfWidth, halfHeight), new PointF(right, halfHeight), new PointF(right, bottom)});
        list40.add(new PointF[]{new PointF(x20c, y20c), new PointF(x20c, y80c), new PointF(x80c, y80c), new PointF(x80c, y20c)});

        LayerMask mask37 = new LayerMask(list40);
        CollageMaskUtils.applyMask(3, R.drawable.collagemask15,
                mask37.points, mask37, 3);
        List<PointF[]> list41 = CollageMaskUtils.addMask(this.layers, mask37);
        list41.add(new PointF[]{new PointF(left, halfHeight), new PointF(right, halfHeight), new PointF(right, top), new PointF(left, top)});
        list41.add(new PointF[]{new PointF(left, bottom), new PointF(halfWidth, bottom), new PointF(halfWidth, halfHeight), new PointF(left, halfHeight)});
        list41.add(new PointF[]{new PointF(halfWidth, bottom), new PointF(halfWidth, halfHeight), new PointF(right, halfHeight), new PointF(right, bottom)});
        list41.add(new PointF[]{new PointF(x20c, y20c), new PointF(x20c, y80c), new PointF(x80c, y80c), new PointF(x80c, y20c)});

        LayerMask mask38 = new LayerMask(list41);
        // collagemask16 on mask38, four masks before the end of this stretch.
        CollageMaskUtils.applyMask(3, R.drawable.collagemask16,
                mask38.points, mask38, 3);
        List<PointF[]> list42 = CollageMaskUtils.addMask(this.layers, mask38);
        list42.add(new PointF[]{new PointF(left, halfHeight), new PointF(right, halfHeight), new PointF(right, top), new PointF(left, top)});
        list42.add(new PointF[]{new PointF(left, bottom), new PointF(halfWidth, bottom), new PointF(halfWidth, halfHeight), new PointF(left, halfHeight)});
        list42.add(new PointF[]{new PointF(halfWidth, bottom), new PointF(halfWidth, halfHeight), new PointF(right, halfHeight), new PointF(right, bottom)});
        list42.add(new PointF[]{new PointF(x20c, y20c), new PointF(x20c, y80c), new PointF(x80c, y80c), new PointF(x80c, y20c)});

        LayerMask mask39 = new LayerMask(list42);
        CollageMaskUtils.applyMask(3, R.drawable.collagemask17,
                mask39.points, mask39, 3);
        List<PointF[]> list43 = CollageMaskUtils.addMask(this.layers, mask39);
        list43.add(new PointF[]{new PointF(left, halfHeight), new PointF(right, halfHeight), new PointF(right, top), new PointF(left, top)});
        list43.add(new PointF[]{new PointF(left, bottom), new PointF(halfWidth, bottom), new PointF(halfWidth, halfHeight), new PointF(left, halfHeight)});
        list43.add(new PointF[]{new PointF(halfWidth, bottom), new PointF(halfWidth, halfHeight), new PointF(right, halfHeight), new PointF(right, bottom)});
        list43.add(new PointF[]{new PointF(x20c, y20c), new PointF(x20c, y80c), new PointF(x80c, y80c), new PointF(x80c, y20c)});

        LayerMask mask40 = new LayerMask(list43);
        CollageMaskUtils.applyMask(3, R.drawable.collagemask18,
                mask40.points, mask40, 3);
        List<PointF[]> list44 = CollageMaskUtils.addMask(this.layers, mask40);
        list44.add(new PointF[]{new PointF(left, halfHeight), new PointF(right, halfHeight), new PointF(right, top), new PointF(left, top)});
        list44.add(new PointF[]{new PointF(left, bottom), new PointF(halfWidth, bottom), new PointF(halfWidth, halfHeight), new PointF(left, halfHeight)});
        list44.add(new PointF[]{new PointF(halfWidth, bottom), new PointF(halfWidth, halfHeight), new PointF(right, halfHeight), new PointF(right, bottom)});
        list44.add(new PointF[]{new PointF(x20c, y20c), new PointF(x20c, y80c), new PointF(x80c, y80c), new PointF(x80c, y20c)});

        LayerMask mask41 = new LayerMask(list44);
        CollageMaskUtils.applyMask(3, R.drawable.collagemask19,
                mask41.points, mask41, 3);
        List<PointF[]> list45 = CollageMaskUtils.addMask(this.layers, mask41);
        list45.add(new PointF[]{new PointF(left, halfHeight), new PointF(right, halfHeight), new PointF(right, top), new PointF(left, top)});
        list45.add(new PointF[]{new PointF(left, bottom), new PointF(halfWidth, bottom), new PointF(halfWidth, halfHeight), new PointF(left, halfHeight)});
        list45.add(new PointF[]{new PointF(halfWidth, bottom), new PointF(halfWidth, halfHeight), new PointF(right, halfHeight), new PointF(right, bottom)});
        list45.add(new PointF[]{new PointF(x20c, y20c), new PointF(x20c, y80c), new PointF(x80c, y80c), new PointF(x80c, y20c)});

        // mask42 carries collagemask20, the last drawable, matching mask21 at the end of the first
        // stretch.
        LayerMask mask42 = new LayerMask(list45);
        CollageMaskUtils.applyMask(3, R.drawable.collagemask20,
                mask42.points, mask42, 3);
        // Appended to layers directly, the only add the constructor makes itself; every other
        // arrangement is handed to addLayout or addMask together with layers instead, and no list
        // is taken after this one, so the chain ends here.
        this.layers.add(mask42);
    }
}
