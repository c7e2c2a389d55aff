/*
 * Builds a fixed sequence of forty-eight polygon groups of five polygons each, with every corner a
 * constant fraction scaled by the given width and height, and records them in the inherited layers
 * list. The constructor fills a raw ArrayList of PointF arrays, hands it with the shared layers
 * list to a CollageMaskUtils helper, and continues with the list that helper returns, so each
 * group is chained to the call before it. Groups passed as bare lists go through commitShapes.
 * Groups wrapped in a LayerMask, which either have a mode set or are passed to applyMask with a
 * drawable resource, go through commitLayer. The final group is wrapped and added to layers
 * directly, so the steps only work in the order written.
 */
package app.collage.layout;

import android.graphics.PointF;

import happy.birthday.collage.birthday.photo.editor.collages.maker.R;

import java.util.ArrayList;

import util.CollageMaskUtils;

/**
 * Has no fields or methods of its own. All of the work happens in the constructor, which writes
 * its results into the inherited layers field.
 */
public final class MaskLayout extends CollageLayout {
    /**
     * The arguments only scale constant fractions, and nothing checks them. With width 1080, a
     * fraction of 0.5 becomes 540. With width 0, every x coordinate becomes 0, so all polygons
     * collapse onto the left edge. Negative sizes flip the polygons across the axes.
     */
    public MaskLayout(int width, int height) {
        // All coordinates are fractions of the collage width and height.
        float w = width;
        // The float copies keep every vertex a float product of fraction and size; for example
        // 0.7083333f * 1080 gives about 765.0 and 0.29166666f * 1080 about 315.0.
        float h = height;
        // A new list replaces whatever layers held before, so the build always starts empty. The
        // list has to exist before the first helper call, because each commitShapes and
        // commitLayer call receives it as an argument.
        this.layers = new ArrayList<>();
        // Each element added to this raw list is one PointF array, and each array is one closed
        // polygon. This first group is a pinwheel: four rectangles turn around a centre square
        // spanning 0.29166666 to 0.7083333 on both axes, which is about 315 to 765 on a 1080
        // square. Together with the square they cover the whole area with no gaps.
        ArrayList shapes0 = new ArrayList<>();
        // The bottom strip runs from the left edge to 0.7083333 of the width and stops where the
        // right column begins. The right column takes the remaining 0.29166666, and the two
        // fractions sum to 1.
        shapes0.add(new PointF[]{new PointF(0.0f * w, 1.0f * h), new PointF(0.0f * w, 0.7083333f * h), new PointF(0.7083333f * w, 0.7083333f * h), new PointF(0.7083333f * w, 1.0f * h)});
        shapes0.add(new PointF[]{new PointF(0.0f * w, 0.0f * h), new PointF(0.29166666f * w, 0.0f * h), new PointF(0.29166666f * w, 0.7083333f * h), new PointF(0.0f * w, 0.7083333f * h)});
        // The top strip starts at x 0.29166666, the right edge of the left column, so the two only
        // touch at that seam.
        shapes0.add(new PointF[]{new PointF(1.0f * w, 0.0f * h), new PointF(1.0f * w, 0.29166666f * h), new PointF(0.29166666f * w, 0.29166666f * h), new PointF(0.29166666f * w, 0.0f * h)});
        shapes0.add(new PointF[]{new PointF(0.7083333f * w, 1.0f * h), new PointF(1.0f * w, 1.0f * h), new PointF(1.0f * w, 0.29166666f * h), new PointF(0.7083333f * w, 0.29166666f * h)});
        // The centre square reuses the inner corners of all four strips. Moving one of those
        // fractions without also moving the matching strip vertex would open a gap or create an
        // overlap.
        shapes0.add(new PointF[]{new PointF(0.29166666f * w, 0.7083333f * h), new PointF(0.29166666f * w, 0.29166666f * h), new PointF(0.7083333f * w, 0.29166666f * h), new PointF(0.7083333f * w, 0.7083333f * h)});
        // The finished group and the shared layers list go to commitShapes. Its return value
        // becomes the builder, so the next group is added to that list and never to shapes0 again.
        ArrayList shapes1 = CollageMaskUtils.commitShapes(shapes0, this.layers);
        // Second group: four corner hexagons around a central octagon. The outer tips sit at 0.2
        // and 0.8 on the centre lines, and the inner bends sit near 0.389 and 0.611. At 1000 by
        // 1000, the top-left hexagon's cut runs from (200,500) through about (388.9,388.9) to
        // (500,200).
        shapes1.add(new PointF[]{new PointF(0.0f * w, 0.0f * h), new PointF(0.0f * w, 0.5f * h), new PointF(0.2f * w, 0.5f * h), new PointF(0.38889167f * w, 0.38889167f * h), new PointF(0.5f * w, 0.2f * h), new PointF(0.5f * w, 0.0f * h)});
        // This hexagon mirrors the top-left one across x = 0.5, so it uses the 0.8 tip and the
        // bend near 0.611 on the x side.
        shapes1.add(new PointF[]{new PointF(0.5f * w, 0.0f * h), new PointF(1.0f * w, 0.0f * h), new PointF(1.0f * w, 0.5f * h), new PointF(0.8f * w, 0.5f * h), new PointF(0.61111087f * w, 0.38889167f * h), new PointF(0.5f * w, 0.2f * h)});
        shapes1.add(new PointF[]{new PointF(0.0f * w, 1.0f * h), new PointF(0.0f * w, 0.5f * h), new PointF(0.2f * w, 0.5f * h), new PointF(0.38889167f * w, 0.6110833f * h), new PointF(0.5f * w, 0.8f * h), new PointF(0.5f * w, 1.0f * h)});
        // The bottom-right hexagon lists its corners from the bottom centre towards the right
        // edge. Its inner bend uses 0.61110836 on both axes.
        shapes1.add(new PointF[]{new PointF(0.5f * w, 1.0f * h), new PointF(0.5f * w, 0.8f * h), new PointF(0.61110836f * w, 0.61110836f * h), new PointF(0.8f * w, 0.5f * h), new PointF(1.0f * w, 0.5f * h), new PointF(1.0f * w, 1.0f * h)});
        // The octagon walks through the inner vertices of the four hexagons in turn, starting at
        // the bottom tip (0.5,0.8). Each of its edges is shared with one hexagon, so the five
        // pieces fit only while both sides keep the same coordinates.
        shapes1.add(new PointF[]{new PointF(0.5f * w, 0.8f * h), new PointF(0.38889167f * w, 0.6110833f * h), new PointF(0.2f * w, 0.5f * h), new PointF(0.38889167f * w, 0.38889167f * h), new PointF(0.5f * w, 0.2f * h), new PointF(0.61111087f * w, 0.38889167f * h), new PointF(0.8f * w, 0.5f * h), new PointF(0.61110836f * w, 0.61110836f * h)});
        // The hexagon group is committed like the pinwheel, and the returned list starts the third
        // group.
        ArrayList shapes2 = CollageMaskUtils.commitShapes(shapes1, this.layers);
        // Third group: the left half is split into two quadrants. The right half is split into
        // three equal bands at 0.33333334 and 0.6666667 of the height, which gives 0–400, 400–800
        // and 800–1200 at height 1200.
        shapes2.add(new PointF[]{new PointF(0.0f * w, 1.0f * h), new PointF(0.5f * w, 1.0f * h), new PointF(0.5f * w, 0.5f * h), new PointF(0.0f * w, 0.5f * h)});
        shapes2.add(new PointF[]{new PointF(0.0f * w, 0.0f * h), new PointF(0.0f * w, 0.5f * h), new PointF(0.5f * w, 0.5f * h), new PointF(0.5f * w, 0.0f * h)});
        shapes2.add(new PointF[]{new PointF(0.5f * w, 1.0f * h), new PointF(1.0f * w, 1.0f * h), new PointF(1.0f * w, 0.6666667f * h), new PointF(0.5f * w, 0.6666667f * h)});
        shapes2.add(new PointF[]{new PointF(1.0f * w, 0.0f * h), new PointF(0.5f * w, 0.0f * h), new PointF(0.5f * w, 0.33333334f * h), new PointF(1.0f * w, 0.33333334f * h)});
        // The middle band on the right is listed last, after the top and bottom bands that share
        // its edges.
        shapes2.add(new PointF[]{new PointF(1.0f * w, 0.6666667f * h), new PointF(1.0f * w, 0.33333334f * h), new PointF(0.5f * w, 0.33333334f * h), new PointF(0.5f * w, 0.6666667f * h)});
        // Committed as bare shapes. The fourth group that follows is wrapped in a LayerMask, so it
        // goes through a different helper.
        ArrayList shapes3 = CollageMaskUtils.commitShapes(shapes2, this.layers);
        // Fourth group: the four quadrants, followed by a square from 0.25 to 0.75 on both axes.
        // The quadrants alone already cover the whole area, so the square lies over the inner
        // quarter of each quadrant. At 800 by 800 it spans 200 to 600.
        shapes3.add(new PointF[]{new PointF(0.0f * w, 0.5f * h), new PointF(0.5f * w, 0.5f * h), new PointF(0.5f * w, 0.0f * h), new PointF(0.0f * w, 0.0f * h)});
        shapes3.add(new PointF[]{new PointF(0.0f * w, 1.0f * h), new PointF(0.5f * w, 1.0f * h), new PointF(0.5f * w, 0.5f * h), new PointF(0.0f * w, 0.5f * h)});
        shapes3.add(new PointF[]{new PointF(0.5f * w, 0.5f * h), new PointF(1.0f * w, 0.5f * h), new PointF(1.0f * w, 0.0f * h), new PointF(0.5f * w, 0.0f * h)});
        shapes3.add(new PointF[]{new PointF(0.5f * w, 1.0f * h), new PointF(0.5f * w, 0.5f * h), new PointF(1.0f * w, 0.5f * h), new PointF(1.0f * w, 1.0f * h)});
        shapes3.add(new PointF[]{new PointF(0.25f * w, 0.25f * h), new PointF(0.25f * w, 0.75f * h), new PointF(0.75f * w, 0.75f * h), new PointF(0.75f * w, 0.25f * h)});
        // The group is wrapped in a LayerMask, and its mode is set before the mask is handed on.
        LayerMask layerMask = new LayerMask(shapes3);
        layerMask.setMode(4);
        // commitLayer takes the mask instead of a raw list, but like commitShapes it returns the
        // list the next group is built in.
        ArrayList shapes4 = CollageMaskUtils.commitLayer(this.layers, layerMask);
        // Fifth group: the bottom half is split into two quadrants, and the top half into three
        // columns at thirds of the width, which gives 0–360, 360–720 and 720–1080 at width 1080.
        shapes4.add(new PointF[]{new PointF(0.0f * w, 1.0f * h), new PointF(0.0f * w, 0.5f * h), new PointF(0.5f * w, 0.5f * h), new PointF(0.5f * w, 1.0f * h)});
        shapes4.add(new PointF[]{new PointF(1.0f * w, 1.0f * h), new PointF(1.0f * w, 0.5f * h), new PointF(0.5f * w, 0.5f * h), new PointF(0.5f * w, 1.0f * h)});
        shapes4.add(new PointF[]{new PointF(0.0f * w, 0.0f * h), new PointF(0.0f * w, 0.5f * h), new PointF(0.33333334f * w, 0.5f * h), new PointF(0.33333334f * w, 0.0f * h)});
        shapes4.add(new PointF[]{new PointF(0.6666667f * w, 0.0f * h), new PointF(0.33333334f * w, 0.0f * h), new PointF(0.33333334f * w, 0.5f * h), new PointF(0.6666667f * w, 0.5f * h)});
        shapes4.add(new PointF[]{new PointF(1.0f * w, 0.0f * h), new PointF(0.6666667f * w, 0.0f * h), new PointF(0.6666667f * w, 0.5f * h), new PointF(1.0f * w, 0.5f * h)});
        // Committed as bare shapes. The next twenty-one groups all share one template and differ
        // only in the drawable passed to applyMask.
        ArrayList shapes5 = CollageMaskUtils.commitShapes(shapes4, this.layers);
        // Template group: four quadrants listed top-left, bottom-left, top-right, bottom-right,
        // then a centre square from 0.2 to 0.8. At 1000 by 1000 the square spans 200 to 800. It
        // covers 0.36 of the area and overlaps 0.09 of each quadrant's 0.25.
        shapes5.add(new PointF[]{new PointF(0.0f * w, 0.5f * h), new PointF(0.5f * w, 0.5f * h), new PointF(0.5f * w, 0.0f * h), new PointF(0.0f * w, 0.0f * h)});
        shapes5.add(new PointF[]{new PointF(0.0f * w, 1.0f * h), new PointF(0.5f * w, 1.0f * h), new PointF(0.5f * w, 0.5f * h), new PointF(0.0f * w, 0.5f * h)});
        shapes5.add(new PointF[]{new PointF(0.5f * w, 0.5f * h), new PointF(1.0f * w, 0.5f * h), new PointF(1.0f * w, 0.0f * h), new PointF(0.5f * w, 0.0f * h)});
        shapes5.add(new PointF[]{new PointF(0.5f * w, 1.0f * h), new PointF(0.5f * w, 0.5f * h), new PointF(1.0f * w, 0.5f * h), new PointF(1.0f * w, 1.0f * h)});
        shapes5.add(new PointF[]{new PointF(0.2f * w, 0.2f * h), new PointF(0.2f * w, 0.8f * h), new PointF(0.8f * w, 0.8f * h), new PointF(0.8f * w, 0.2f * h)});
        // Each template group is wrapped in its own LayerMask before any masking call.
        LayerMask layerMask2 = new LayerMask(shapes5);
        // applyMask receives the drawable id, the mask's polygons field and the mask itself. The
        // two int arguments are the same literal in every call in this constructor. Because this
        // call comes before commitLayer, any change applyMask makes to the mask happens before the
        // mask is committed.
        CollageMaskUtils.applyMask(4, R.drawable.mask_heart, layerMask2.polygons, layerMask2, 4);
        // The committed mask goes to commitLayer, and the returned list starts the next template
        // copy.
        ArrayList shapes6 = CollageMaskUtils.commitLayer(this.layers, layerMask2);
        // Same quadrants and 0.2–0.8 square as the group before. Only the drawable passed below
        // changes.
        shapes6.add(new PointF[]{new PointF(0.0f * w, 0.5f * h), new PointF(0.5f * w, 0.5f * h), new PointF(0.5f * w, 0.0f * h), new PointF(0.0f * w, 0.0f * h)});
        shapes6.add(new PointF[]{new PointF(0.0f * w, 1.0f * h), new PointF(0.5f * w, 1.0f * h), new PointF(0.5f * w, 0.5f * h), new PointF(0.0f * w, 0.5f * h)});
        shapes6.add(new PointF[]{new PointF(0.5f * w, 0.5f * h), new PointF(1.0f * w, 0.5f * h), new PointF(1.0f * w, 0.0f * h), new PointF(0.5f * w, 0.0f * h)});
        shapes6.add(new PointF[]{new PointF(0.5f * w, 1.0f * h), new PointF(0.5f * w, 0.5f * h), new PointF(1.0f * w, 0.5f * h), new PointF(1.0f * w, 1.0f * h)});
        shapes6.add(new PointF[]{new PointF(0.2f * w, 0.2f * h), new PointF(0.2f * w, 0.8f * h), new PointF(0.8f * w, 0.8f * h), new PointF(0.8f * w, 0.2f * h)});
        LayerMask layerMask3 = new LayerMask(shapes6);
        // On a 720 by 1280 canvas this group's centre rectangle spans x 144 to 576 and y 256 to
        // 1024, and the quadrants split at 360 and 640.
        CollageMaskUtils.applyMask(4, R.drawable.collagemask1, layerMask3.polygons, layerMask3, 4);
        // The next builder comes from commitLayer, as in every template block; shapes7 is never
        // created directly.
        ArrayList shapes7 = CollageMaskUtils.commitLayer(this.layers, layerMask3);
        shapes7.add(new PointF[]{new PointF(0.0f * w, 0.5f * h), new PointF(0.5f * w, 0.5f * h), new PointF(0.5f * w, 0.0f * h), new PointF(0.0f * w, 0.0f * h)});
        shapes7.add(new PointF[]{new PointF(0.0f * w, 1.0f * h), new PointF(0.5f * w, 1.0f * h), new PointF(0.5f * w, 0.5f * h), new PointF(0.0f * w, 0.5f * h)});
        shapes7.add(new PointF[]{new PointF(0.5f * w, 0.5f * h), new PointF(1.0f * w, 0.5f * h), new PointF(1.0f * w, 0.0f * h), new PointF(0.5f * w, 0.0f * h)});
        shapes7.add(new PointF[]{new PointF(0.5f * w, 1.0f * h), new PointF(0.5f * w, 0.5f * h), new PointF(1.0f * w, 0.5f * h), new PointF(1.0f * w, 1.0f * h)});
        shapes7.add(new PointF[]{new PointF(0.2f * w, 0.2f * h), new PointF(0.2f * w, 0.8f * h), new PointF(0.8f * w, 0.8f * h), new PointF(0.8f * w, 0.2f * h)});
        LayerMask layerMask4 = new LayerMask(shapes7);
        // On a 1080 by 1920 canvas the centre rectangle runs from (216,384) to (864,1536), and the
        // quadrant seams sit at 540 and 960.
        CollageMaskUtils.applyMask(4, R.drawable.collagemask2, layerMask4.polygons, layerMask4, 4);
        // The order stays build, wrap, applyMask, then commitLayer; the mask is handed to
        // commitLayer only after applyMask has run.
        ArrayList shapes8 = CollageMaskUtils.commitLayer(this.layers, layerMask4);
        shapes8.add(new PointF[]{new PointF(0.0f * w, 0.5f * h), new PointF(0.5f * w, 0.5f * h), new PointF(0.5f * w, 0.0f * h), new PointF(0.0f * w, 0.0f * h)});
        shapes8.add(new PointF[]{new PointF(0.0f * w, 1.0f * h), new PointF(0.5f * w, 1.0f * h), new PointF(0.5f * w, 0.5f * h), new PointF(0.0f * w, 0.5f * h)});
        shapes8.add(new PointF[]{new PointF(0.5f * w, 0.5f * h), new PointF(1.0f * w, 0.5f * h), new PointF(1.0f * w, 0.0f * h), new PointF(0.5f * w, 0.0f * h)});
        shapes8.add(new PointF[]{new PointF(0.5f * w, 1.0f * h), new PointF(0.5f * w, 0.5f * h), new PointF(1.0f * w, 0.5f * h), new PointF(1.0f * w, 1.0f * h)});
        shapes8.add(new PointF[]{new PointF(0.2f * w, 0.2f * h), new PointF(0.2f * w, 0.8f * h), new PointF(0.8f * w, 0.8f * h), new PointF(0.8f * w, 0.2f * h)});
        LayerMask layerMask5 = new LayerMask(shapes8);
        // On an 800 by 600 canvas the centre rectangle spans x 160 to 640 and y 120 to 480, so it
        // is not square when width and height differ.
        CollageMaskUtils.applyMask(4, R.drawable.collagemask3, layerMask5.polygons, layerMask5, 4);
        // The returned list replaces the builder; nothing is added to shapes8 after this commit.
        ArrayList shapes9 = CollageMaskUtils.commitLayer(this.layers, layerMask5);
        shapes9.add(new PointF[]{new PointF(0.0f * w, 0.5f * h), new PointF(0.5f * w, 0.5f * h), new PointF(0.5f * w, 0.0f * h), new PointF(0.0f * w, 0.0f * h)});
        shapes9.add(new PointF[]{new PointF(0.0f * w, 1.0f * h), new PointF(0.5f * w, 1.0f * h), new PointF(0.5f * w, 0.5f * h), new PointF(0.0f * w, 0.5f * h)});
        shapes9.add(new PointF[]{new PointF(0.5f * w, 0.5f * h), new PointF(1.0f * w, 0.5f * h), new PointF(1.0f * w, 0.0f * h), new PointF(0.5f * w, 0.0f * h)});
        shapes9.add(new PointF[]{new PointF(0.5f * w, 1.0f * h), new PointF(0.5f * w, 0.5f * h), new PointF(1.0f * w, 0.5f * h), new PointF(1.0f * w, 1.0f * h)});
        shapes9.add(new PointF[]{new PointF(0.2f * w, 0.2f * h), new PointF(0.2f * w, 0.8f * h), new PointF(0.8f * w, 0.8f * h), new PointF(0.8f * w, 0.2f * h)});
        LayerMask layerMask6 = new LayerMask(shapes9);
        // On a 500 by 500 canvas each quadrant is 250 square, and the centre square from 100 to
        // 400 overlaps a 150 by 150 corner of each one.
        CollageMaskUtils.applyMask(4, R.drawable.collagemask4, layerMask6.polygons, layerMask6, 4);
        // Committed through commitLayer and chained to the next copy.
        ArrayList shapes10 = CollageMaskUtils.commitLayer(this.layers, layerMask6);
        shapes10.add(new PointF[]{new PointF(0.0f * w, 0.5f * h), new PointF(0.5f * w, 0.5f * h), new PointF(0.5f * w, 0.0f * h), new PointF(0.0f * w, 0.0f * h)});
        shapes10.add(new PointF[]{new PointF(0.0f * w, 1.0f * h), new PointF(0.5f * w, 1.0f * h), new PointF(0.5f * w, 0.5f * h), new PointF(0.0f * w, 0.5f * h)});
        shapes10.add(new PointF[]{new PointF(0.5f * w, 0.5f * h), new PointF(1.0f * w, 0.5f * h), new PointF(1.0f * w, 0.0f * h), new PointF(0.5f * w, 0.0f * h)});
        shapes10.add(new PointF[]{new PointF(0.5f * w, 1.0f * h), new PointF(0.5f * w, 0.5f * h), new PointF(1.0f * w, 0.5f * h), new PointF(1.0f * w, 1.0f * h)});
        shapes10.add(new PointF[]{new PointF(0.2f * w, 0.2f * h), new PointF(0.2f * w, 0.8f * h), new PointF(0.8f * w, 0.8f * h), new PointF(0.8f * w, 0.2f * h)});
        LayerMask layerMask7 = new LayerMask(shapes10);
        // On a 2048 by 1536 canvas the centre rectangle spans x 409.6 to 1638.4 and y 307.2 to
        // 1228.8; the float products are not rounded here.
        CollageMaskUtils.applyMask(4, R.drawable.collagemask5, layerMask7.polygons, layerMask7, 4);
        // Ends this masked group and yields the builder for the next one.
        ArrayList shapes11 = CollageMaskUtils.commitLayer(this.layers, layerMask7);
        shapes11.add(new PointF[]{new PointF(0.0f * w, 0.5f * h), new PointF(0.5f * w, 0.5f * h), new PointF(0.5f * w, 0.0f * h), new PointF(0.0f * w, 0.0f * h)});
        shapes11.add(new PointF[]{new PointF(0.0f * w, 1.0f * h), new PointF(0.5f * w, 1.0f * h), new PointF(0.5f * w, 0.5f * h), new PointF(0.0f * w, 0.5f * h)});
        shapes11.add(new PointF[]{new PointF(0.5f * w, 0.5f * h), new PointF(1.0f * w, 0.5f * h), new PointF(1.0f * w, 0.0f * h), new PointF(0.5f * w, 0.0f * h)});
        shapes11.add(new PointF[]{new PointF(0.5f * w, 1.0f * h), new PointF(0.5f * w, 0.5f * h), new PointF(1.0f * w, 0.5f * h), new PointF(1.0f * w, 1.0f * h)});
        shapes11.add(new PointF[]{new PointF(0.2f * w, 0.2f * h), new PointF(0.2f * w, 0.8f * h), new PointF(0.8f * w, 0.8f * h), new PointF(0.8f * w, 0.2f * h)});
        LayerMask layerMask8 = new LayerMask(shapes11);
        // On a 1200 by 1200 canvas the centre square spans 240 to 960, a 720-pixel side that takes
        // 0.36 of the 1,440,000-pixel area.
        CollageMaskUtils.applyMask(4, R.drawable.collagemask6, layerMask8.polygons, layerMask8, 4);
        // The returned list becomes the builder for the next masked group.
        ArrayList shapes12 = CollageMaskUtils.commitLayer(this.layers, layerMask8);
        shapes12.add(new PointF[]{new PointF(0.0f * w, 0.5f * h), new PointF(0.5f * w, 0.5f * h), new PointF(0.5f * w, 0.0f * h), new PointF(0.0f * w, 0.0f * h)});
        shapes12.add(new PointF[]{new PointF(0.0f * w, 1.0f * h), new PointF(0.5f * w, 1.0f * h), new PointF(0.5f * w, 0.5f * h), new PointF(0.0f * w, 0.5f * h)});
        shapes12.add(new PointF[]{new PointF(0.5f * w, 0.5f * h), new PointF(1.0f * w, 0.5f * h), new PointF(1.0f * w, 0.0f * h), new PointF(0.5f * w, 0.0f * h)});
        shapes12.add(new PointF[]{new PointF(0.5f * w, 1.0f * h), new PointF(0.5f * w, 0.5f * h), new PointF(1.0f * w, 0.5f * h), new PointF(1.0f * w, 1.0f * h)});
        shapes12.add(new PointF[]{new PointF(0.2f * w, 0.2f * h), new PointF(0.2f * w, 0.8f * h), new PointF(0.8f * w, 0.8f * h), new PointF(0.8f * w, 0.2f * h)});
        LayerMask layerMask9 = new LayerMask(shapes12);
        // On a 640 by 480 canvas the centre rectangle spans x 128 to 512 and y 96 to 384, and the
        // quadrants meet at (320,240).
        CollageMaskUtils.applyMask(4, R.drawable.collagemask7, layerMask9.polygons, layerMask9, 4);
        // Committed through commitLayer like the preceding masked groups.
        ArrayList shapes13 = CollageMaskUtils.commitLayer(this.layers, layerMask9);
        shapes13.add(new PointF[]{new PointF(0.0f * w, 0.5f * h), new PointF(0.5f * w, 0.5f * h), new PointF(0.5f * w, 0.0f * h), new PointF(0.0f * w, 0.0f * h)});
        shapes13.add(new PointF[]{new PointF(0.0f * w, 1.0f * h), new PointF(0.5f * w, 1.0f * h), new PointF(0.5f * w, 0.5f * h), new PointF(0.0f * w, 0.5f * h)});
        shapes13.add(new PointF[]{new PointF(0.5f * w, 0.5f * h), new PointF(1.0f * w, 0.5f * h), new PointF(1.0f * w, 0.0f * h), new PointF(0.5f * w, 0.0f * h)});
        shapes13.add(new PointF[]{new PointF(0.5f * w, 1.0f * h), new PointF(0.5f * w, 0.5f * h), new PointF(1.0f * w, 0.5f * h), new PointF(1.0f * w, 1.0f * h)});
        shapes13.add(new PointF[]{new PointF(0.2f * w, 0.2f * h), new PointF(0.2f * w, 0.8f * h), new PointF(0.8f * w, 0.8f * h), new PointF(0.8f * w, 0.2f * h)});
        LayerMask layerMask10 = new LayerMask(shapes13);
        // On a 300 by 400 canvas the centre rectangle spans x 60 to 240 and y 80 to 320, and the
        // quadrants meet at (150,200).
        CollageMaskUtils.applyMask(4, R.drawable.collagemask8, layerMask10.polygons, layerMask10, 4);
        // The returned list continues the chain.
        ArrayList shapes14 = CollageMaskUtils.commitLayer(this.layers, layerMask10);
        shapes14.add(new PointF[]{new PointF(0.0f * w, 0.5f * h), new PointF(0.5f * w, 0.5f * h), new PointF(0.5f * w, 0.0f * h), new PointF(0.0f * w, 0.0f * h)});
        shapes14.add(new PointF[]{new PointF(0.0f * w, 1.0f * h), new PointF(0.5f * w, 1.0f * h), new PointF(0.5f * w, 0.5f * h), new PointF(0.0f * w, 0.5f * h)});
        shapes14.add(new PointF[]{new PointF(0.5f * w, 0.5f * h), new PointF(1.0f * w, 0.5f * h), new PointF(1.0f * w, 0.0f * h), new PointF(0.5f * w, 0.0f * h)});
        shapes14.add(new PointF[]{new PointF(0.5f * w, 1.0f * h), new PointF(0.5f * w, 0.5f * h), new PointF(1.0f * w, 0.5f * h), new PointF(1.0f * w, 1.0f * h)});
        shapes14.add(new PointF[]{new PointF(0.2f * w, 0.2f * h), new PointF(0.2f * w, 0.8f * h), new PointF(0.8f * w, 0.8f * h), new PointF(0.8f * w, 0.2f * h)});
        LayerMask layerMask11 = new LayerMask(shapes14);
        // On a 1440 by 2560 canvas the centre rectangle spans x 288 to 1152 and y 512 to 2048.
        CollageMaskUtils.applyMask(4, R.drawable.collagemask9, layerMask11.polygons, layerMask11, 4);
        // Committed, and the returned list starts the next copy.
        ArrayList shapes15 = CollageMaskUtils.commitLayer(this.layers, layerMask11);
        shapes15.add(new PointF[]{new PointF(0.0f * w, 0.5f * h), new PointF(0.5f * w, 0.5f * h), new PointF(0.5f * w, 0.0f * h), new PointF(0.0f * w, 0.0f * h)});
        shapes15.add(new PointF[]{new PointF(0.0f * w, 1.0f * h), new PointF(0.5f * w, 1.0f * h), new PointF(0.5f * w, 0.5f * h), new PointF(0.0f * w, 0.5f * h)});
        shapes15.add(new PointF[]{new PointF(0.5f * w, 0.5f * h), new PointF(1.0f * w, 0.5f * h), new PointF(1.0f * w, 0.0f * h), new PointF(0.5f * w, 0.0f * h)});
        shapes15.add(new PointF[]{new PointF(0.5f * w, 1.0f * h), new PointF(0.5f * w, 0.5f * h), new PointF(1.0f * w, 0.5f * h), new PointF(1.0f * w, 1.0f * h)});
        shapes15.add(new PointF[]{new PointF(0.2f * w, 0.2f * h), new PointF(0.2f * w, 0.8f * h), new PointF(0.8f * w, 0.8f * h), new PointF(0.8f * w, 0.2f * h)});
        LayerMask layerMask12 = new LayerMask(shapes15);
        // On a 900 by 900 canvas the centre square spans 180 to 720. Each 450-pixel quadrant keeps
        // an L-shaped band 180 pixels wide outside it.
        CollageMaskUtils.applyMask(4, R.drawable.collagemask10, layerMask12.polygons, layerMask12, 4);
        // The returned list is the only one the next group uses.
        ArrayList shapes16 = CollageMaskUtils.commitLayer(this.layers, layerMask12);
        shapes16.add(new PointF[]{new PointF(0.0f * w, 0.5f * h), new PointF(0.5f * w, 0.5f * h), new PointF(0.5f * w, 0.0f * h), new PointF(0.0f * w, 0.0f * h)});
        shapes16.add(new PointF[]{new PointF(0.0f * w, 1.0f * h), new PointF(0.5f * w, 1.0f * h), new PointF(0.5f * w, 0.5f * h), new PointF(0.0f * w, 0.5f * h)});
        shapes16.add(new PointF[]{new PointF(0.5f * w, 0.5f * h), new PointF(1.0f * w, 0.5f * h), new PointF(1.0f * w, 0.0f * h), new PointF(0.5f * w, 0.0f * h)});
        shapes16.add(new PointF[]{new PointF(0.5f * w, 1.0f * h), new PointF(0.5f * w, 0.5f * h), new PointF(1.0f * w, 0.5f * h), new PointF(1.0f * w, 1.0f * h)});
        shapes16.add(new PointF[]{new PointF(0.2f * w, 0.2f * h), new PointF(0.2f * w, 0.8f * h), new PointF(0.8f * w, 0.8f * h), new PointF(0.8f * w, 0.2f * h)});
        LayerMask layerMask13 = new LayerMask(shapes16);
        // On a 1000 by 500 canvas the centre rectangle spans x 200 to 800 and y 100 to 400, and
        // the quadrant seams sit at 500 and 250.
        CollageMaskUtils.applyMask(4, R.drawable.collagemask11, layerMask13.polygons, layerMask13, 4);
        // Committed through commitLayer.
        ArrayList shapes17 = CollageMaskUtils.commitLayer(this.layers, layerMask13);
        shapes17.add(new PointF[]{new PointF(0.0f * w, 0.5f * h), new PointF(0.5f * w, 0.5f * h), new PointF(0.5f * w, 0.0f * h), new PointF(0.0f * w, 0.0f * h)});
        shapes17.add(new PointF[]{new PointF(0.0f * w, 1.0f * h), new PointF(0.5f * w, 1.0f * h), new PointF(0.5f * w, 0.5f * h), new PointF(0.0f * w, 0.5f * h)});
        shapes17.add(new PointF[]{new PointF(0.5f * w, 0.5f * h), new PointF(1.0f * w, 0.5f * h), new PointF(1.0f * w, 0.0f * h), new PointF(0.5f * w, 0.0f * h)});
        shapes17.add(new PointF[]{new PointF(0.5f * w, 1.0f * h), new PointF(0.5f * w, 0.5f * h), new PointF(1.0f * w, 0.5f * h), new PointF(1.0f * w, 1.0f * h)});
        shapes17.add(new PointF[]{new PointF(0.2f * w, 0.2f * h), new PointF(0.2f * w, 0.8f * h), new PointF(0.8f * w, 0.8f * h), new PointF(0.8f * w, 0.2f * h)});
        LayerMask layerMask14 = new LayerMask(shapes17);
        // On a 600 by 800 canvas the centre rectangle spans x 120 to 480 and y 160 to 640.
        CollageMaskUtils.applyMask(4, R.drawable.collagemask12, layerMask14.polygons, layerMask14, 4);
        // The returned list continues the chain.
        ArrayList shapes18 = CollageMaskUtils.commitLayer(this.layers, layerMask14);
        shapes18.add(new PointF[]{new PointF(0.0f * w, 0.5f * h), new PointF(0.5f * w, 0.5f * h), new PointF(0.5f * w, 0.0f * h), new PointF(0.0f * w, 0.0f * h)});
        shapes18.add(new PointF[]{new PointF(0.0f * w, 1.0f * h), new PointF(0.5f * w, 1.0f * h), new PointF(0.5f * w, 0.5f * h), new PointF(0.0f * w, 0.5f * h)});
        shapes18.add(new PointF[]{new PointF(0.5f * w, 0.5f * h), new PointF(1.0f * w, 0.5f * h), new PointF(1.0f * w, 0.0f * h), new PointF(0.5f * w, 0.0f * h)});
        shapes18.add(new PointF[]{new PointF(0.5f * w, 1.0f * h), new PointF(0.5f * w, 0.5f * h), new PointF(1.0f * w, 0.5f * h), new PointF(1.0f * w, 1.0f * h)});
        shapes18.add(new PointF[]{new PointF(0.2f * w, 0.2f * h), new PointF(0.2f * w, 0.8f * h), new PointF(0.8f * w, 0.8f * h), new PointF(0.8f * w, 0.2f * h)});
        LayerMask layerMask15 = new LayerMask(shapes18);
        // On a 1280 by 720 canvas the centre rectangle spans x 256 to 1024 and y 144 to 576, the
        // transpose of the 720 by 1280 case.
        CollageMaskUtils.applyMask(4, R.drawable.collagemask13, layerMask15.polygons, layerMask15, 4);
        // Committed, and the next masked copy follows.
        ArrayList shapes19 = CollageMaskUtils.commitLayer(this.layers, layerMask15);
        shapes19.add(new PointF[]{new PointF(0.0f * w, 0.5f * h), new PointF(0.5f * w, 0.5f * h), new PointF(0.5f * w, 0.0f * h), new PointF(0.0f * w, 0.0f * h)});
        shapes19.add(new PointF[]{new PointF(0.0f * w, 1.0f * h), new PointF(0.5f * w, 1.0f * h), new PointF(0.5f * w, 0.5f * h), new PointF(0.0f * w, 0.5f * h)});
        shapes19.add(new PointF[]{new PointF(0.5f * w, 0.5f * h), new PointF(1.0f * w, 0.5f * h), new PointF(1.0f * w, 0.0f * h), new PointF(0.5f * w, 0.0f * h)});
        shapes19.add(new PointF[]{new PointF(0.5f * w, 1.0f * h), new PointF(0.5f * w, 0.5f * h), new PointF(1.0f * w, 0.5f * h), new PointF(1.0f * w, 1.0f * h)});
        shapes19.add(new PointF[]{new PointF(0.2f * w, 0.2f * h), new PointF(0.2f * w, 0.8f * h), new PointF(0.8f * w, 0.8f * h), new PointF(0.8f * w, 0.2f * h)});
        LayerMask layerMask16 = new LayerMask(shapes19);
        // On a 400 by 400 canvas the centre square spans 80 to 320, and each quadrant is 200
        // square.
        CollageMaskUtils.applyMask(4, R.drawable.collagemask14, layerMask16.polygons, layerMask16, 4);
        // The returned list starts the next copy.
        ArrayList shapes20 = CollageMaskUtils.commitLayer(this.layers, layerMask16);
        shapes20.add(new PointF[]{new PointF(0.0f * w, 0.5f * h), new PointF(0.5f * w, 0.5f * h), new PointF(0.5f * w, 0.0f * h), new PointF(0.0f * w, 0.0f * h)});
        shapes20.add(new PointF[]{new PointF(0.0f * w, 1.0f * h), new PointF(0.5f * w, 1.0f * h), new PointF(0.5f * w, 0.5f * h), new PointF(0.0f * w, 0.5f * h)});
        shapes20.add(new PointF[]{new PointF(0.5f * w, 0.5f * h), new PointF(1.0f * w, 0.5f * h), new PointF(1.0f * w, 0.0f * h), new PointF(0.5f * w, 0.0f * h)});
        shapes20.add(new PointF[]{new PointF(0.5f * w, 1.0f * h), new PointF(0.5f * w, 0.5f * h), new PointF(1.0f * w, 0.5f * h), new PointF(1.0f * w, 1.0f * h)});
        shapes20.add(new PointF[]{new PointF(0.2f * w, 0.2f * h), new PointF(0.2f * w, 0.8f * h), new PointF(0.8f * w, 0.8f * h), new PointF(0.8f * w, 0.2f * h)});
        LayerMask layerMask17 = new LayerMask(shapes20);
        // On a 1920 by 1080 canvas the centre rectangle spans x 384 to 1536 and y 216 to 864.
        CollageMaskUtils.applyMask(4, R.drawable.collagemask15, layerMask17.polygons, layerMask17, 4);
        // Committed through commitLayer.
        ArrayList shapes21 = CollageMaskUtils.commitLayer(this.layers, layerMask17);
        shapes21.add(new PointF[]{new PointF(0.0f * w, 0.5f * h), new PointF(0.5f * w, 0.5f * h), new PointF(0.5f * w, 0.0f * h), new PointF(0.0f * w, 0.0f * h)});
        shapes21.add(new PointF[]{new PointF(0.0f * w, 1.0f * h), new PointF(0.5f * w, 1.0f * h), new PointF(0.5f * w, 0.5f * h), new PointF(0.0f * w, 0.5f * h)});
        shapes21.add(new PointF[]{new PointF(0.5f * w, 0.5f * h), new PointF(1.0f * w, 0.5f * h), new PointF(1.0f * w, 0.0f * h), new PointF(0.5f * w, 0.0f * h)});
        shapes21.add(new PointF[]{new PointF(0.5f * w, 1.0f * h), new PointF(0.5f * w, 0.5f * h), new PointF(1.0f * w, 0.5f * h), new PointF(1.0f * w, 1.0f * h)});
        shapes21.add(new PointF[]{new PointF(0.2f * w, 0.2f * h), new PointF(0.2f * w, 0.8f * h), new PointF(0.8f * w, 0.8f * h), new PointF(0.8f * w, 0.2f * h)});
        LayerMask layerMask18 = new LayerMask(shapes21);
        // On a 1600 by 1200 canvas the centre rectangle spans x 320 to 1280 and y 240 to 960.
        CollageMaskUtils.applyMask(4, R.drawable.collagemask16, layerMask18.polygons, layerMask18, 4);
        // The returned list continues the chain.
        ArrayList shapes22 = CollageMaskUtils.commitLayer(this.layers, layerMask18);
        shapes22.add(new PointF[]{new PointF(0.0f * w, 0.5f * h), new PointF(0.5f * w, 0.5f * h), new PointF(0.5f * w, 0.0f * h), new PointF(0.0f * w, 0.0f * h)});
        shapes22.add(new PointF[]{new PointF(0.0f * w, 1.0f * h), new PointF(0.5f * w, 1.0f * h), new PointF(0.5f * w, 0.5f * h), new PointF(0.0f * w, 0.5f * h)});
        shapes22.add(new PointF[]{new PointF(0.5f * w, 0.5f * h), new PointF(1.0f * w, 0.5f * h), new PointF(1.0f * w, 0.0f * h), new PointF(0.5f * w, 0.0f * h)});
        shapes22.add(new PointF[]{new PointF(0.5f * w, 1.0f * h), new PointF(0.5f * w, 0.5f * h), new PointF(1.0f * w, 0.5f * h), new PointF(1.0f * w, 1.0f * h)});
        shapes22.add(new PointF[]{new PointF(0.2f * w, 0.2f * h), new PointF(0.2f * w, 0.8f * h), new PointF(0.8f * w, 0.8f * h), new PointF(0.8f * w, 0.2f * h)});
        LayerMask layerMask19 = new LayerMask(shapes22);
        // On a 200 by 200 canvas the centre square spans 40 to 160, and the quadrants meet at
        // (100,100).
        CollageMaskUtils.applyMask(4, R.drawable.collagemask17, layerMask19.polygons, layerMask19, 4);
        // Committed, and the next copy begins.
        ArrayList shapes23 = CollageMaskUtils.commitLayer(this.layers, layerMask19);
        shapes23.add(new PointF[]{new PointF(0.0f * w, 0.5f * h), new PointF(0.5f * w, 0.5f * h), new PointF(0.5f * w, 0.0f * h), new PointF(0.0f * w, 0.0f * h)});
        shapes23.add(new PointF[]{new PointF(0.0f * w, 1.0f * h), new PointF(0.5f * w, 1.0f * h), new PointF(0.5f * w, 0.5f * h), new PointF(0.0f * w, 0.5f * h)});
        shapes23.add(new PointF[]{new PointF(0.5f * w, 0.5f * h), new PointF(1.0f * w, 0.5f * h), new PointF(1.0f * w, 0.0f * h), new PointF(0.5f * w, 0.0f * h)});
        shapes23.add(new PointF[]{new PointF(0.5f * w, 1.0f * h), new PointF(0.5f * w, 0.5f * h), new PointF(1.0f * w, 0.5f * h), new PointF(1.0f * w, 1.0f * h)});
        shapes23.add(new PointF[]{new PointF(0.2f * w, 0.2f * h), new PointF(0.2f * w, 0.8f * h), new PointF(0.8f * w, 0.8f * h), new PointF(0.8f * w, 0.2f * h)});
        LayerMask layerMask20 = new LayerMask(shapes23);
        // On a 750 by 1000 canvas the centre rectangle spans x 150 to 600 and y 200 to 800.
        CollageMaskUtils.applyMask(4, R.drawable.collagemask18, layerMask20.polygons, layerMask20, 4);
        // The returned list starts the last two template copies.
        ArrayList shapes24 = CollageMaskUtils.commitLayer(this.layers, layerMask20);
        shapes24.add(new PointF[]{new PointF(0.0f * w, 0.5f * h), new PointF(0.5f * w, 0.5f * h), new PointF(0.5f * w, 0.0f * h), new PointF(0.0f * w, 0.0f * h)});
        shapes24.add(new PointF[]{new PointF(0.0f * w, 1.0f * h), new PointF(0.5f * w, 1.0f * h), new PointF(0.5f * w, 0.5f * h), new PointF(0.0f * w, 0.5f * h)});
        shapes24.add(new PointF[]{new PointF(0.5f * w, 0.5f * h), new PointF(1.0f * w, 0.5f * h), new PointF(1.0f * w, 0.0f * h), new PointF(0.5f * w, 0.0f * h)});
        shapes24.add(new PointF[]{new PointF(0.5f * w, 1.0f * h), new PointF(0.5f * w, 0.5f * h), new PointF(1.0f * w, 0.5f * h), new PointF(1.0f * w, 1.0f * h)});
        shapes24.add(new PointF[]{new PointF(0.2f * w, 0.2f * h), new PointF(0.2f * w, 0.8f * h), new PointF(0.8f * w, 0.8f * h), new PointF(0.8f * w, 0.2f * h)});
        LayerMask layerMask21 = new LayerMask(shapes24);
        // On a 2400 by 1800 canvas the centre rectangle spans x 480 to 1920 and y 360 to 1440.
        CollageMaskUtils.applyMask(4, R.drawable.collagemask19, layerMask21.polygons, layerMask21, 4);
        // The returned list starts the final template copy.
        ArrayList shapes25 = CollageMaskUtils.commitLayer(this.layers, layerMask21);
        shapes25.add(new PointF[]{new PointF(0.0f * w, 0.5f * h), new PointF(0.5f * w, 0.5f * h), new PointF(0.5f * w, 0.0f * h), new PointF(0.0f * w, 0.0f * h)});
        shapes25.add(new PointF[]{new PointF(0.0f * w, 1.0f * h), new PointF(0.5f * w, 1.0f * h), new PointF(0.5f * w, 0.5f * h), new PointF(0.0f * w, 0.5f * h)});
        shapes25.add(new PointF[]{new PointF(0.5f * w, 0.5f * h), new PointF(1.0f * w, 0.5f * h), new PointF(1.0f * w, 0.0f * h), new PointF(0.5f * w, 0.0f * h)});
        shapes25.add(new PointF[]{new PointF(0.5f * w, 1.0f * h), new PointF(0.5f * w, 0.5f * h), new PointF(1.0f * w, 0.5f * h), new PointF(1.0f * w, 1.0f * h)});
        shapes25.add(new PointF[]{new PointF(0.2f * w, 0.2f * h), new PointF(0.2f * w, 0.8f * h), new PointF(0.8f * w, 0.8f * h), new PointF(0.8f * w, 0.2f * h)});
        LayerMask layerMask22 = new LayerMask(shapes25);
        // This is the last use of the 0.2–0.8 template. On a 100 by 100 canvas its centre square
        // spans 20 to 80.
        CollageMaskUtils.applyMask(4, R.drawable.collagemask20, layerMask22.polygons, layerMask22, 4);
        // The list returned by the last template commit starts a group with a different shape.
        ArrayList shapes26 = CollageMaskUtils.commitLayer(this.layers, layerMask22);
        // Diamond group: a centre diamond with corners at the midpoints of the 0.25–0.75 square,
        // plus four diamonds centred at (0.25,0.25), (0.75,0.25), (0.25,0.75) and (0.75,0.75),
        // each with a half-diagonal of 0.25. They leave triangles along the edges uncovered; for
        // example, the corner (0,0) lies in none of them.
        shapes26.add(new PointF[]{new PointF(0.5f * w, 0.25f * h), new PointF(0.25f * w, 0.5f * h), new PointF(0.5f * w, 0.75f * h), new PointF(0.75f * w, 0.5f * h)});
        // The top-left diamond touches the centre diamond only along the edge from (0.25,0.5) to
        // (0.5,0.25).
        shapes26.add(new PointF[]{new PointF(0.25f * w, 0.0f * h), new PointF(0.0f * w, 0.25f * h), new PointF(0.25f * w, 0.5f * h), new PointF(0.5f * w, 0.25f * h)});
        shapes26.add(new PointF[]{new PointF(0.75f * w, 0.0f * h), new PointF(0.5f * w, 0.25f * h), new PointF(0.75f * w, 0.5f * h), new PointF(1.0f * w, 0.25f * h)});
        shapes26.add(new PointF[]{new PointF(0.25f * w, 0.5f * h), new PointF(0.0f * w, 0.75f * h), new PointF(0.25f * w, 1.0f * h), new PointF(0.5f * w, 0.75f * h)});
        shapes26.add(new PointF[]{new PointF(0.75f * w, 0.5f * h), new PointF(0.5f * w, 0.75f * h), new PointF(0.75f * w, 1.0f * h), new PointF(1.0f * w, 0.75f * h)});
        // Committed as bare shapes, with no LayerMask around them.
        ArrayList shapes27 = CollageMaskUtils.commitShapes(shapes26, this.layers);
        // Same quadrants and 0.25–0.75 square as the fourth group, but masked through applyMask
        // with a drawable instead of through setMode.
        shapes27.add(new PointF[]{new PointF(0.0f * w, 0.5f * h), new PointF(0.5f * w, 0.5f * h), new PointF(0.5f * w, 0.0f * h), new PointF(0.0f * w, 0.0f * h)});
        shapes27.add(new PointF[]{new PointF(0.0f * w, 1.0f * h), new PointF(0.5f * w, 1.0f * h), new PointF(0.5f * w, 0.5f * h), new PointF(0.0f * w, 0.5f * h)});
        shapes27.add(new PointF[]{new PointF(0.5f * w, 0.5f * h), new PointF(1.0f * w, 0.5f * h), new PointF(1.0f * w, 0.0f * h), new PointF(0.5f * w, 0.0f * h)});
        shapes27.add(new PointF[]{new PointF(0.5f * w, 1.0f * h), new PointF(0.5f * w, 0.5f * h), new PointF(1.0f * w, 0.5f * h), new PointF(1.0f * w, 1.0f * h)});
        shapes27.add(new PointF[]{new PointF(0.25f * w, 0.25f * h), new PointF(0.25f * w, 0.75f * h), new PointF(0.75f * w, 0.75f * h), new PointF(0.75f * w, 0.25f * h)});
        LayerMask layerMask23 = new LayerMask(shapes27);
        // The same call pattern as the template blocks, using this group's 0.25–0.75 square. At
        // 1000 by 1000 that square spans 250 to 750.
        CollageMaskUtils.applyMask(4, R.drawable.mask_circle, layerMask23.polygons, layerMask23, 4);
        // Last commitLayer call in the constructor; every group after this one goes through
        // commitShapes.
        ArrayList shapes28 = CollageMaskUtils.commitLayer(this.layers, layerMask23);
        // Three rows at thirds of the height. The bottom row splits at x 0.33333334 and the top
        // row at 0.6666667, so the narrow cell sits bottom-left and top-right; at width 900 the
        // splits are 300 and 600.
        shapes28.add(new PointF[]{new PointF(0.0f * w, 1.0f * h), new PointF(0.0f * w, 0.6666667f * h), new PointF(0.33333334f * w, 0.6666667f * h), new PointF(0.33333334f * w, 1.0f * h)});
        shapes28.add(new PointF[]{new PointF(1.0f * w, 1.0f * h), new PointF(1.0f * w, 0.6666667f * h), new PointF(0.33333334f * w, 0.6666667f * h), new PointF(0.33333334f * w, 1.0f * h)});
        // The middle band spans the full width between 0.33333334 and 0.6666667, so it shares its
        // long edges with both split rows.
        shapes28.add(new PointF[]{new PointF(0.0f * w, 0.33333334f * h), new PointF(1.0f * w, 0.33333334f * h), new PointF(1.0f * w, 0.6666667f * h), new PointF(0.0f * w, 0.6666667f * h)});
        shapes28.add(new PointF[]{new PointF(0.0f * w, 0.33333334f * h), new PointF(0.0f * w, 0.0f * h), new PointF(0.6666667f * w, 0.0f * h), new PointF(0.6666667f * w, 0.33333334f * h)});
        shapes28.add(new PointF[]{new PointF(0.6666667f * w, 0.0f * h), new PointF(1.0f * w, 0.0f * h), new PointF(1.0f * w, 0.33333334f * h), new PointF(0.6666667f * w, 0.33333334f * h)});
        // Committed, and the returned list starts the mirrored variant.
        ArrayList shapes29 = CollageMaskUtils.commitShapes(shapes28, this.layers);
        // Mirror of the previous group: the bottom row now splits at 0.6666667 and the top row at
        // 0.33333334.
        shapes29.add(new PointF[]{new PointF(0.0f * w, 1.0f * h), new PointF(0.0f * w, 0.6666667f * h), new PointF(0.6666667f * w, 0.6666667f * h), new PointF(0.6666667f * w, 1.0f * h)});
        shapes29.add(new PointF[]{new PointF(1.0f * w, 1.0f * h), new PointF(1.0f * w, 0.6666667f * h), new PointF(0.6666667f * w, 0.6666667f * h), new PointF(0.6666667f * w, 1.0f * h)});
        shapes29.add(new PointF[]{new PointF(0.0f * w, 0.33333334f * h), new PointF(1.0f * w, 0.33333334f * h), new PointF(1.0f * w, 0.6666667f * h), new PointF(0.0f * w, 0.6666667f * h)});
        shapes29.add(new PointF[]{new PointF(0.0f * w, 0.33333334f * h), new PointF(0.0f * w, 0.0f * h), new PointF(0.33333334f * w, 0.0f * h), new PointF(0.33333334f * w, 0.33333334f * h)});
        shapes29.add(new PointF[]{new PointF(0.33333334f * w, 0.0f * h), new PointF(1.0f * w, 0.0f * h), new PointF(1.0f * w, 0.33333334f * h), new PointF(0.33333334f * w, 0.33333334f * h)});
        // Committed as bare shapes.
        ArrayList shapes30 = CollageMaskUtils.commitShapes(shapes29, this.layers);
        // The left column, 0.33333334 of the width, is split in half vertically. To its right, a
        // large block covers the top two thirds and two cells split at x 0.6666667 fill the bottom
        // third.
        shapes30.add(new PointF[]{new PointF(0.0f * w, 1.0f * h), new PointF(0.33333334f * w, 1.0f * h), new PointF(0.33333334f * w, 0.5f * h), new PointF(0.0f * w, 0.5f * h)});
        shapes30.add(new PointF[]{new PointF(0.0f * w, 0.0f * h), new PointF(0.0f * w, 0.5f * h), new PointF(0.33333334f * w, 0.5f * h), new PointF(0.33333334f * w, 0.0f * h)});
        // The large block spans x 0.33333334 to 1 and y 0 to 0.6666667, for example 400 to 1200 by
        // 0 to 800 at 1200 by 1200.
        shapes30.add(new PointF[]{new PointF(1.0f * w, 0.6666667f * h), new PointF(1.0f * w, 0.0f * h), new PointF(0.33333334f * w, 0.0f * h), new PointF(0.33333334f * w, 0.6666667f * h)});
        shapes30.add(new PointF[]{new PointF(0.33333334f * w, 1.0f * h), new PointF(0.33333334f * w, 0.6666667f * h), new PointF(0.6666667f * w, 0.6666667f * h), new PointF(0.6666667f * w, 1.0f * h)});
        shapes30.add(new PointF[]{new PointF(1.0f * w, 1.0f * h), new PointF(1.0f * w, 0.6666667f * h), new PointF(0.6666667f * w, 0.6666667f * h), new PointF(0.6666667f * w, 1.0f * h)});
        // Committed, and the returned list starts a variant that differs only in the left split.
        ArrayList shapes31 = CollageMaskUtils.commitShapes(shapes30, this.layers);
        // Same right-hand side as the previous group, but the left column now splits at 0.33333334
        // of the height instead of at one half.
        shapes31.add(new PointF[]{new PointF(0.0f * w, 1.0f * h), new PointF(0.33333334f * w, 1.0f * h), new PointF(0.33333334f * w, 0.33333334f * h), new PointF(0.0f * w, 0.33333334f * h)});
        shapes31.add(new PointF[]{new PointF(0.0f * w, 0.0f * h), new PointF(0.0f * w, 0.33333334f * h), new PointF(0.33333334f * w, 0.33333334f * h), new PointF(0.33333334f * w, 0.0f * h)});
        shapes31.add(new PointF[]{new PointF(1.0f * w, 0.6666667f * h), new PointF(1.0f * w, 0.0f * h), new PointF(0.33333334f * w, 0.0f * h), new PointF(0.33333334f * w, 0.6666667f * h)});
        shapes31.add(new PointF[]{new PointF(0.33333334f * w, 1.0f * h), new PointF(0.33333334f * w, 0.6666667f * h), new PointF(0.6666667f * w, 0.6666667f * h), new PointF(0.6666667f * w, 1.0f * h)});
        shapes31.add(new PointF[]{new PointF(1.0f * w, 1.0f * h), new PointF(1.0f * w, 0.6666667f * h), new PointF(0.6666667f * w, 0.6666667f * h), new PointF(0.6666667f * w, 1.0f * h)});
        // Committed as bare shapes.
        ArrayList shapes32 = CollageMaskUtils.commitShapes(shapes31, this.layers);
        // Staggered seams: the top row splits at x 0.41666666 while the lower rows split at
        // 0.5833333. At width 1200 these are 500 and 700, a 200-pixel offset.
        shapes32.add(new PointF[]{new PointF(0.0f * w, 1.0f * h), new PointF(0.5833333f * w, 1.0f * h), new PointF(0.5833333f * w, 0.33333334f * h), new PointF(0.0f * w, 0.33333334f * h)});
        // The two cells to the right of the tall left block split the lower two thirds at y
        // 0.6666667.
        shapes32.add(new PointF[]{new PointF(0.5833333f * w, 1.0f * h), new PointF(1.0f * w, 1.0f * h), new PointF(1.0f * w, 0.6666667f * h), new PointF(0.5833333f * w, 0.6666667f * h)});
        shapes32.add(new PointF[]{new PointF(1.0f * w, 0.33333334f * h), new PointF(0.5833333f * w, 0.33333334f * h), new PointF(0.5833333f * w, 0.6666667f * h), new PointF(1.0f * w, 0.6666667f * h)});
        shapes32.add(new PointF[]{new PointF(1.0f * w, 0.0f * h), new PointF(0.41666666f * w, 0.0f * h), new PointF(0.41666666f * w, 0.33333334f * h), new PointF(1.0f * w, 0.33333334f * h)});
        shapes32.add(new PointF[]{new PointF(0.0f * w, 0.0f * h), new PointF(0.41666666f * w, 0.0f * h), new PointF(0.41666666f * w, 0.33333334f * h), new PointF(0.0f * w, 0.33333334f * h)});
        // Committed, and the returned list starts the next group.
        ArrayList shapes33 = CollageMaskUtils.commitShapes(shapes32, this.layers);
        // A full-height left column of one third, and a 2 by 2 grid on the right with columns at
        // 0.33333334 and 0.6666667 and rows split at 0.5.
        shapes33.add(new PointF[]{new PointF(0.0f * w, 1.0f * h), new PointF(0.33333334f * w, 1.0f * h), new PointF(0.33333334f * w, 0.0f * h), new PointF(0.0f * w, 0.0f * h)});
        shapes33.add(new PointF[]{new PointF(0.6666667f * w, 0.0f * h), new PointF(0.33333334f * w, 0.0f * h), new PointF(0.33333334f * w, 0.5f * h), new PointF(0.6666667f * w, 0.5f * h)});
        shapes33.add(new PointF[]{new PointF(1.0f * w, 0.0f * h), new PointF(0.6666667f * w, 0.0f * h), new PointF(0.6666667f * w, 0.5f * h), new PointF(1.0f * w, 0.5f * h)});
        shapes33.add(new PointF[]{new PointF(0.6666667f * w, 1.0f * h), new PointF(0.6666667f * w, 0.5f * h), new PointF(0.33333334f * w, 0.5f * h), new PointF(0.33333334f * w, 1.0f * h)});
        shapes33.add(new PointF[]{new PointF(1.0f * w, 1.0f * h), new PointF(1.0f * w, 0.5f * h), new PointF(0.6666667f * w, 0.5f * h), new PointF(0.6666667f * w, 1.0f * h)});
        // Committed as bare shapes.
        ArrayList shapes34 = CollageMaskUtils.commitShapes(shapes33, this.layers);
        // The top row holds three equal columns, each 0.41666666 of the height deep, which is 800
        // at height 1920. The lower part splits at x 0.6666667 into a wide cell and a narrow one.
        shapes34.add(new PointF[]{new PointF(0.0f * w, 0.0f * h), new PointF(0.0f * w, 0.41666666f * h), new PointF(0.33333334f * w, 0.41666666f * h), new PointF(0.33333334f * w, 0.0f * h)});
        shapes34.add(new PointF[]{new PointF(0.6666667f * w, 0.0f * h), new PointF(0.6666667f * w, 0.41666666f * h), new PointF(0.33333334f * w, 0.41666666f * h), new PointF(0.33333334f * w, 0.0f * h)});
        shapes34.add(new PointF[]{new PointF(1.0f * w, 0.0f * h), new PointF(0.6666667f * w, 0.0f * h), new PointF(0.6666667f * w, 0.41666666f * h), new PointF(1.0f * w, 0.41666666f * h)});
        shapes34.add(new PointF[]{new PointF(0.0f * w, 1.0f * h), new PointF(0.6666667f * w, 1.0f * h), new PointF(0.6666667f * w, 0.41666666f * h), new PointF(0.0f * w, 0.41666666f * h)});
        shapes34.add(new PointF[]{new PointF(1.0f * w, 1.0f * h), new PointF(1.0f * w, 0.41666666f * h), new PointF(0.6666667f * w, 0.41666666f * h), new PointF(0.6666667f * w, 1.0f * h)});
        // Committed, and the next group is built in the returned list.
        ArrayList shapes35 = CollageMaskUtils.commitShapes(shapes34, this.layers);
        // A left column 0.5833333 of the width wide, which is 630 at width 1080, next to four
        // stacked cells each a quarter of the height deep.
        shapes35.add(new PointF[]{new PointF(0.0f * w, 1.0f * h), new PointF(0.0f * w, 0.0f * h), new PointF(0.5833333f * w, 0.0f * h), new PointF(0.5833333f * w, 1.0f * h)});
        shapes35.add(new PointF[]{new PointF(1.0f * w, 0.0f * h), new PointF(0.5833333f * w, 0.0f * h), new PointF(0.5833333f * w, 0.25f * h), new PointF(1.0f * w, 0.25f * h)});
        // The stacked cells share the seams at 0.25, 0.5 and 0.75, so each one reuses the y values
        // of its neighbours.
        shapes35.add(new PointF[]{new PointF(0.5833333f * w, 0.25f * h), new PointF(0.5833333f * w, 0.5f * h), new PointF(1.0f * w, 0.5f * h), new PointF(1.0f * w, 0.25f * h)});
        shapes35.add(new PointF[]{new PointF(0.5833333f * w, 0.5f * h), new PointF(0.5833333f * w, 0.75f * h), new PointF(1.0f * w, 0.75f * h), new PointF(1.0f * w, 0.5f * h)});
        shapes35.add(new PointF[]{new PointF(1.0f * w, 1.0f * h), new PointF(1.0f * w, 0.75f * h), new PointF(0.5833333f * w, 0.75f * h), new PointF(0.5833333f * w, 1.0f * h)});
        // Committed as bare shapes.
        ArrayList shapes36 = CollageMaskUtils.commitShapes(shapes35, this.layers);
        // A full-width top band one third deep, above a 2 by 2 grid that covers the lower two
        // thirds, with columns split at 0.5 and rows at 0.6666667.
        shapes36.add(new PointF[]{new PointF(0.0f * w, 0.33333334f * h), new PointF(0.0f * w, 0.0f * h), new PointF(1.0f * w, 0.0f * h), new PointF(1.0f * w, 0.33333334f * h)});
        shapes36.add(new PointF[]{new PointF(0.0f * w, 0.33333334f * h), new PointF(0.0f * w, 0.6666667f * h), new PointF(0.5f * w, 0.6666667f * h), new PointF(0.5f * w, 0.33333334f * h)});
        shapes36.add(new PointF[]{new PointF(0.5f * w, 0.6666667f * h), new PointF(1.0f * w, 0.6666667f * h), new PointF(1.0f * w, 0.33333334f * h), new PointF(0.5f * w, 0.33333334f * h)});
        shapes36.add(new PointF[]{new PointF(0.0f * w, 1.0f * h), new PointF(0.5f * w, 1.0f * h), new PointF(0.5f * w, 0.6666667f * h), new PointF(0.0f * w, 0.6666667f * h)});
        shapes36.add(new PointF[]{new PointF(0.5f * w, 1.0f * h), new PointF(1.0f * w, 1.0f * h), new PointF(1.0f * w, 0.6666667f * h), new PointF(0.5f * w, 0.6666667f * h)});
        // Committed, and the returned list starts the vertical mirror.
        ArrayList shapes37 = CollageMaskUtils.commitShapes(shapes36, this.layers);
        // The 2 by 2 grid now fills the top two thirds, and the full-width band sits at the
        // bottom.
        shapes37.add(new PointF[]{new PointF(0.0f * w, 0.0f * h), new PointF(0.0f * w, 0.33333334f * h), new PointF(0.5f * w, 0.33333334f * h), new PointF(0.5f * w, 0.0f * h)});
        shapes37.add(new PointF[]{new PointF(0.5f * w, 0.33333334f * h), new PointF(1.0f * w, 0.33333334f * h), new PointF(1.0f * w, 0.0f * h), new PointF(0.5f * w, 0.0f * h)});
        shapes37.add(new PointF[]{new PointF(0.0f * w, 0.6666667f * h), new PointF(0.5f * w, 0.6666667f * h), new PointF(0.5f * w, 0.33333334f * h), new PointF(0.0f * w, 0.33333334f * h)});
        shapes37.add(new PointF[]{new PointF(0.5f * w, 0.6666667f * h), new PointF(1.0f * w, 0.6666667f * h), new PointF(1.0f * w, 0.33333334f * h), new PointF(0.5f * w, 0.33333334f * h)});
        shapes37.add(new PointF[]{new PointF(0.0f * w, 1.0f * h), new PointF(0.0f * w, 0.6666667f * h), new PointF(1.0f * w, 0.6666667f * h), new PointF(1.0f * w, 1.0f * h)});
        // Committed as bare shapes.
        ArrayList shapes38 = CollageMaskUtils.commitShapes(shapes37, this.layers);
        // The middle band splits at x 0.41666666 and the top band at 0.5833333, while the bottom
        // band stays whole. At width 1200 the two seams are 500 and 700.
        shapes38.add(new PointF[]{new PointF(0.0f * w, 0.6666667f * h), new PointF(0.41666666f * w, 0.6666667f * h), new PointF(0.41666666f * w, 0.33333334f * h), new PointF(0.0f * w, 0.33333334f * h)});
        shapes38.add(new PointF[]{new PointF(0.41666666f * w, 0.6666667f * h), new PointF(1.0f * w, 0.6666667f * h), new PointF(1.0f * w, 0.33333334f * h), new PointF(0.41666666f * w, 0.33333334f * h)});
        shapes38.add(new PointF[]{new PointF(0.0f * w, 1.0f * h), new PointF(0.0f * w, 0.6666667f * h), new PointF(1.0f * w, 0.6666667f * h), new PointF(1.0f * w, 1.0f * h)});
        shapes38.add(new PointF[]{new PointF(0.0f * w, 0.33333334f * h), new PointF(0.0f * w, 0.0f * h), new PointF(0.5833333f * w, 0.0f * h), new PointF(0.5833333f * w, 0.33333334f * h)});
        shapes38.add(new PointF[]{new PointF(1.0f * w, 0.33333334f * h), new PointF(1.0f * w, 0.0f * h), new PointF(0.5833333f * w, 0.0f * h), new PointF(0.5833333f * w, 0.33333334f * h)});
        // Committed, and the next group follows.
        ArrayList shapes39 = CollageMaskUtils.commitShapes(shapes38, this.layers);
        // The top band splits at 0.5833333, the bottom band at 0.41666666, and the middle band
        // stays whole, so the two seams are offset by 0.16666664 of the width.
        shapes39.add(new PointF[]{new PointF(0.0f * w, 0.33333334f * h), new PointF(0.0f * w, 0.0f * h), new PointF(0.5833333f * w, 0.0f * h), new PointF(0.5833333f * w, 0.33333334f * h)});
        shapes39.add(new PointF[]{new PointF(1.0f * w, 0.33333334f * h), new PointF(1.0f * w, 0.0f * h), new PointF(0.5833333f * w, 0.0f * h), new PointF(0.5833333f * w, 0.33333334f * h)});
        shapes39.add(new PointF[]{new PointF(0.0f * w, 1.0f * h), new PointF(0.0f * w, 0.6666667f * h), new PointF(0.41666666f * w, 0.6666667f * h), new PointF(0.41666666f * w, 1.0f * h)});
        shapes39.add(new PointF[]{new PointF(0.41666666f * w, 0.6666667f * h), new PointF(1.0f * w, 0.6666667f * h), new PointF(1.0f * w, 1.0f * h), new PointF(0.41666666f * w, 1.0f * h)});
        shapes39.add(new PointF[]{new PointF(0.0f * w, 0.6666667f * h), new PointF(0.0f * w, 0.33333334f * h), new PointF(1.0f * w, 0.33333334f * h), new PointF(1.0f * w, 0.6666667f * h)});
        // Committed as bare shapes.
        ArrayList shapes40 = CollageMaskUtils.commitShapes(shapes39, this.layers);
        // Three rows at thirds: the top and bottom rows are split at x 0.5, and the middle band
        // spans the full width.
        shapes40.add(new PointF[]{new PointF(0.0f * w, 1.0f * h), new PointF(0.0f * w, 0.6666667f * h), new PointF(0.5f * w, 0.6666667f * h), new PointF(0.5f * w, 1.0f * h)});
        shapes40.add(new PointF[]{new PointF(1.0f * w, 1.0f * h), new PointF(1.0f * w, 0.6666667f * h), new PointF(0.5f * w, 0.6666667f * h), new PointF(0.5f * w, 1.0f * h)});
        shapes40.add(new PointF[]{new PointF(0.0f * w, 0.33333334f * h), new PointF(1.0f * w, 0.33333334f * h), new PointF(1.0f * w, 0.6666667f * h), new PointF(0.0f * w, 0.6666667f * h)});
        shapes40.add(new PointF[]{new PointF(0.0f * w, 0.33333334f * h), new PointF(0.0f * w, 0.0f * h), new PointF(0.5f * w, 0.0f * h), new PointF(0.5f * w, 0.33333334f * h)});
        shapes40.add(new PointF[]{new PointF(0.5f * w, 0.0f * h), new PointF(1.0f * w, 0.0f * h), new PointF(1.0f * w, 0.33333334f * h), new PointF(0.5f * w, 0.33333334f * h)});
        // Committed, and the returned list starts the frame group.
        ArrayList shapes41 = CollageMaskUtils.commitShapes(shapes40, this.layers);
        // A picture frame: four trapezoids whose slanted sides run from each outer corner to a
        // corner of the centre square, which spans 0.33333334 to 0.6666667. At 900 by 900 that
        // square spans 300 to 600.
        shapes41.add(new PointF[]{new PointF(0.0f * w, 0.0f * h), new PointF(1.0f * w, 0.0f * h), new PointF(0.6666667f * w, 0.33333334f * h), new PointF(0.33333334f * w, 0.33333334f * h)});
        // The right trapezoid shares its slanted edge from (1,0) to (0.6666667,0.33333334) with
        // the top one.
        shapes41.add(new PointF[]{new PointF(1.0f * w, 0.0f * h), new PointF(1.0f * w, 1.0f * h), new PointF(0.6666667f * w, 0.6666667f * h), new PointF(0.6666667f * w, 0.33333334f * h)});
        shapes41.add(new PointF[]{new PointF(0.6666667f * w, 0.6666667f * h), new PointF(1.0f * w, 1.0f * h), new PointF(0.0f * w, 1.0f * h), new PointF(0.33333334f * w, 0.6666667f * h)});
        shapes41.add(new PointF[]{new PointF(0.0f * w, 0.0f * h), new PointF(0.33333334f * w, 0.33333334f * h), new PointF(0.33333334f * w, 0.6666667f * h), new PointF(0.0f * w, 1.0f * h)});
        // The centre square is listed last. Each of its edges borders exactly one trapezoid.
        shapes41.add(new PointF[]{new PointF(0.33333334f * w, 0.33333334f * h), new PointF(0.6666667f * w, 0.33333334f * h), new PointF(0.6666667f * w, 0.6666667f * h), new PointF(0.33333334f * w, 0.6666667f * h)});
        // Committed as bare shapes.
        ArrayList shapes42 = CollageMaskUtils.commitShapes(shapes41, this.layers);
        // Two six-cornered L-shapes, each covering three cells of a 3 by 3 grid (one third of the
        // area each), plus three single cells at the top-right, the centre and the bottom-left.
        // Together they make 2/3 + 3/9 = 1.
        shapes42.add(new PointF[]{new PointF(0.0f * w, 0.0f * h), new PointF(0.6666667f * w, 0.0f * h), new PointF(0.6666667f * w, 0.33333334f * h), new PointF(0.33333334f * w, 0.33333334f * h), new PointF(0.33333334f * w, 0.6666667f * h), new PointF(0.0f * w, 0.6666667f * h)});
        // The bottom-right L covers the right column below the first row and the bottom row right
        // of the first column, and it meets the centre cell along two edges.
        shapes42.add(new PointF[]{new PointF(0.6666667f * w, 0.33333334f * h), new PointF(1.0f * w, 0.33333334f * h), new PointF(1.0f * w, 1.0f * h), new PointF(0.33333334f * w, 1.0f * h), new PointF(0.33333334f * w, 0.6666667f * h), new PointF(0.6666667f * w, 0.6666667f * h)});
        shapes42.add(new PointF[]{new PointF(0.6666667f * w, 0.0f * h), new PointF(1.0f * w, 0.0f * h), new PointF(1.0f * w, 0.33333334f * h), new PointF(0.6666667f * w, 0.33333334f * h)});
        shapes42.add(new PointF[]{new PointF(0.33333334f * w, 0.33333334f * h), new PointF(0.6666667f * w, 0.33333334f * h), new PointF(0.6666667f * w, 0.6666667f * h), new PointF(0.33333334f * w, 0.6666667f * h)});
        shapes42.add(new PointF[]{new PointF(0.0f * w, 0.6666667f * h), new PointF(0.33333334f * w, 0.6666667f * h), new PointF(0.33333334f * w, 1.0f * h), new PointF(0.0f * w, 1.0f * h)});
        // Committed, and the returned list starts the mirrored L layout.
        ArrayList shapes43 = CollageMaskUtils.commitShapes(shapes42, this.layers);
        // Mirrored L-shapes: one covers the left column below the first row plus the bottom middle
        // cell. The other covers the top middle, top right and right middle cells. The single
        // cells now sit top-left, centre and bottom-right.
        shapes43.add(new PointF[]{new PointF(0.0f * w, 0.33333334f * h), new PointF(0.33333334f * w, 0.33333334f * h), new PointF(0.33333334f * w, 0.6666667f * h), new PointF(0.6666667f * w, 0.6666667f * h), new PointF(0.6666667f * w, 1.0f * h), new PointF(0.0f * w, 1.0f * h)});
        shapes43.add(new PointF[]{new PointF(0.33333334f * w, 0.33333334f * h), new PointF(0.33333334f * w, 0.0f * h), new PointF(1.0f * w, 0.0f * h), new PointF(1.0f * w, 0.6666667f * h), new PointF(0.6666667f * w, 0.6666667f * h), new PointF(0.6666667f * w, 0.33333334f * h)});
        shapes43.add(new PointF[]{new PointF(0.0f * w, 0.33333334f * h), new PointF(0.0f * w, 0.0f * h), new PointF(0.33333334f * w, 0.0f * h), new PointF(0.33333334f * w, 0.33333334f * h)});
        shapes43.add(new PointF[]{new PointF(0.33333334f * w, 0.33333334f * h), new PointF(0.6666667f * w, 0.33333334f * h), new PointF(0.6666667f * w, 0.6666667f * h), new PointF(0.33333334f * w, 0.6666667f * h)});
        shapes43.add(new PointF[]{new PointF(0.6666667f * w, 0.6666667f * h), new PointF(1.0f * w, 0.6666667f * h), new PointF(1.0f * w, 1.0f * h), new PointF(0.6666667f * w, 1.0f * h)});
        // Committed as bare shapes.
        ArrayList shapes44 = CollageMaskUtils.commitShapes(shapes43, this.layers);
        // Four corner triangles around a diamond whose corners are the edge midpoints. The
        // triangles have only three vertices, so the PointF arrays in this constructor range from
        // three to eight points. The diamond covers half the area, and each triangle covers 0.125.
        shapes44.add(new PointF[]{new PointF(0.5f * w, 0.0f * h), new PointF(1.0f * w, 0.0f * h), new PointF(1.0f * w, 0.5f * h)});
        shapes44.add(new PointF[]{new PointF(1.0f * w, 0.5f * h), new PointF(1.0f * w, 1.0f * h), new PointF(0.5f * w, 1.0f * h)});
        shapes44.add(new PointF[]{new PointF(0.5f * w, 1.0f * h), new PointF(0.0f * w, 1.0f * h), new PointF(0.0f * w, 0.5f * h)});
        shapes44.add(new PointF[]{new PointF(0.0f * w, 0.5f * h), new PointF(0.0f * w, 0.0f * h), new PointF(0.5f * w, 0.0f * h)});
        // The diamond is listed last, after the four triangles that border it.
        shapes44.add(new PointF[]{new PointF(0.0f * w, 0.5f * h), new PointF(0.5f * w, 0.0f * h), new PointF(1.0f * w, 0.5f * h), new PointF(0.5f * w, 1.0f * h)});
        // Committed, and the returned list starts the next pinwheel.
        ArrayList shapes45 = CollageMaskUtils.commitShapes(shapes44, this.layers);
        // A pinwheel around the centre square, with diagonal seams from (1,0) to
        // (0.6666667,0.33333334) and from (0,1) to (0.33333334,0.6666667). The other two seams run
        // straight along the square's sides.
        shapes45.add(new PointF[]{new PointF(0.0f * w, 0.33333334f * h), new PointF(0.0f * w, 0.0f * h), new PointF(1.0f * w, 0.0f * h), new PointF(0.6666667f * w, 0.33333334f * h)});
        shapes45.add(new PointF[]{new PointF(0.6666667f * w, 0.33333334f * h), new PointF(1.0f * w, 0.0f * h), new PointF(1.0f * w, 1.0f * h), new PointF(0.6666667f * w, 1.0f * h)});
        // The left piece runs down to the corner (0,1). It shares that diagonal seam with the
        // bottom piece, which ends at the same point.
        shapes45.add(new PointF[]{new PointF(0.0f * w, 0.33333334f * h), new PointF(0.33333334f * w, 0.33333334f * h), new PointF(0.33333334f * w, 0.6666667f * h), new PointF(0.0f * w, 1.0f * h)});
        shapes45.add(new PointF[]{new PointF(0.33333334f * w, 0.6666667f * h), new PointF(0.6666667f * w, 0.6666667f * h), new PointF(0.6666667f * w, 1.0f * h), new PointF(0.0f * w, 1.0f * h)});
        shapes45.add(new PointF[]{new PointF(0.33333334f * w, 0.6666667f * h), new PointF(0.33333334f * w, 0.33333334f * h), new PointF(0.6666667f * w, 0.33333334f * h), new PointF(0.6666667f * w, 0.6666667f * h)});
        // Committed as bare shapes.
        ArrayList shapes46 = CollageMaskUtils.commitShapes(shapes45, this.layers);
        // Three bands at thirds of the height. The top band splits on a slant from (0.33333334,0)
        // to (0.41666666,0.33333334), and the bottom band from (0.5833333,0.6666667) to
        // (0.6666667,1). At width 1200 the slants run 400 to 500 and 700 to 800.
        shapes46.add(new PointF[]{new PointF(0.0f * w, 0.0f * h), new PointF(0.33333334f * w, 0.0f * h), new PointF(0.41666666f * w, 0.33333334f * h), new PointF(0.0f * w, 0.33333334f * h)});
        shapes46.add(new PointF[]{new PointF(0.33333334f * w, 0.0f * h), new PointF(1.0f * w, 0.0f * h), new PointF(1.0f * w, 0.33333334f * h), new PointF(0.41666666f * w, 0.33333334f * h)});
        shapes46.add(new PointF[]{new PointF(0.0f * w, 0.33333334f * h), new PointF(1.0f * w, 0.33333334f * h), new PointF(1.0f * w, 0.6666667f * h), new PointF(0.0f * w, 0.6666667f * h)});
        shapes46.add(new PointF[]{new PointF(0.0f * w, 0.6666667f * h), new PointF(0.5833333f * w, 0.6666667f * h), new PointF(0.6666667f * w, 1.0f * h), new PointF(0.0f * w, 1.0f * h)});
        shapes46.add(new PointF[]{new PointF(0.5833333f * w, 0.6666667f * h), new PointF(1.0f * w, 0.6666667f * h), new PointF(1.0f * w, 1.0f * h), new PointF(0.6666667f * w, 1.0f * h)});
        // Committed, and the returned list starts the last group.
        ArrayList shapes47 = CollageMaskUtils.commitShapes(shapes46, this.layers);
        // Last group: full-width top and bottom bands one third deep, with three equal cells
        // between them. At 1080 by 1080 the cells are 360 pixels square.
        shapes47.add(new PointF[]{new PointF(0.0f * w, 0.0f * h), new PointF(1.0f * w, 0.0f * h), new PointF(1.0f * w, 0.33333334f * h), new PointF(0.0f * w, 0.33333334f * h)});
        shapes47.add(new PointF[]{new PointF(0.0f * w, 0.6666667f * h), new PointF(1.0f * w, 0.6666667f * h), new PointF(1.0f * w, 1.0f * h), new PointF(0.0f * w, 1.0f * h)});
        shapes47.add(new PointF[]{new PointF(0.0f * w, 0.33333334f * h), new PointF(0.33333334f * w, 0.33333334f * h), new PointF(0.33333334f * w, 0.6666667f * h), new PointF(0.0f * w, 0.6666667f * h)});
        shapes47.add(new PointF[]{new PointF(0.33333334f * w, 0.33333334f * h), new PointF(0.6666667f * w, 0.33333334f * h), new PointF(0.6666667f * w, 0.6666667f * h), new PointF(0.33333334f * w, 0.6666667f * h)});
        shapes47.add(new PointF[]{new PointF(0.6666667f * w, 0.33333334f * h), new PointF(1.0f * w, 0.33333334f * h), new PointF(1.0f * w, 0.6666667f * h), new PointF(0.6666667f * w, 0.6666667f * h)});
        // The last group is wrapped and added to layers here rather than through a helper, so no
        // builder list is returned. A group appended after this one would have to start from a
        // list of its own.
        this.layers.add(new LayerMask(shapes47));
    }
}
