/*
 * Holds layout data for seven collage templates keyed by drawable resource id. For each template
 * it stores polygons that split a 600×600 design space into photo regions, plus one anchor point
 * per region. getPolygons and getPoints map a template's drawable id to its position in
 * templateIds order and return the stored arrays directly. Both return null for an id outside the
 * list. Templates 1 to 3 use a single region covering the whole square.
 */
package app.collage2;

import android.app.Application;

import happy.birthday.collage.birthday.photo.editor.collages.maker.R;

public final class CollageTemplateA extends Application {

    /**
     * The order here matches the index used by both lookup switches; if one is reordered, the
     * others must follow.
     */
    public static final int[] templateIds = {
            R.drawable.bcard1,
            R.drawable.bcard2,
            R.drawable.bcard3,
            R.drawable.bcard4,
            R.drawable.bcard5,
            R.drawable.bcard6,
            R.drawable.bcard7};

    /**
     * Holds one point per polygon of the same template, with counts 1, 1, 1, 2, 3, 3 and 4; for
     * example, bcard5's x values 95, 285 and 495 fall in the strips split at x 190 and 387.
     */
    public final float[][][] points = {new float[][]{new float[]{180.0f, 300.0f}}, new float[][]{new float[]{315.0f, 275.0f}}, new float[][]{new float[]{300.0f, 330.0f}}, new float[][]{new float[]{122.0f, 130.0f}, new float[]{500.0f, 480.0f}}, new float[][]{new float[]{95.0f, 230.0f}, new float[]{285.0f, 365.0f}, new float[]{495.0f, 180.0f}}, new float[][]{new float[]{71.0f, 71.0f}, new float[]{305.0f, 140.0f}, new float[]{475.0f, 370.0f}}, new float[][]{new float[]{90.0f, 100.0f}, new float[]{255.0f, 355.0f}, new float[]{442.0f, 142.0f}, new float[]{530.0f, 280.0f}}};
    /**
     * Per template, a list of polygons, each a list of [x, y] vertices with the first vertex
     * repeated at the end to close the ring; for example, bcard4's two quads share the slanted
     * edge from (0, 343) to (600, 205).
     */
    public static final float[][][][] shapePolygons = {new float[][][]{new float[][]{new float[]{0.0f, 0.0f}, new float[]{600.0f, 0.0f}, new float[]{600.0f, 600.0f}, new float[]{0.0f, 600.0f}, new float[]{0.0f, 0.0f}}}, new float[][][]{new float[][]{new float[]{0.0f, 0.0f}, new float[]{600.0f, 0.0f}, new float[]{600.0f, 600.0f}, new float[]{0.0f, 600.0f}, new float[]{0.0f, 0.0f}}}, new float[][][]{new float[][]{new float[]{0.0f, 0.0f}, new float[]{600.0f, 0.0f}, new float[]{600.0f, 600.0f}, new float[]{0.0f, 600.0f}, new float[]{0.0f, 0.0f}}}, new float[][][]{new float[][]{new float[]{0.0f, 0.0f}, new float[]{600.0f, 0.0f}, new float[]{600.0f, 205.0f}, new float[]{0.0f, 343.0f}, new float[]{0.0f, 0.0f}}, new float[][]{new float[]{0.0f, 343.0f}, new float[]{600.0f, 205.0f}, new float[]{600.0f, 600.0f}, new float[]{0.0f, 600.0f}, new float[]{0.0f, 343.0f}}}, new float[][][]{new float[][]{new float[]{0.0f, 0.0f}, new float[]{190.0f, 0.0f}, new float[]{190.0f, 600.0f}, new float[]{0.0f, 600.0f}, new float[]{0.0f, 0.0f}}, new float[][]{new float[]{190.0f, 0.0f}, new float[]{387.0f, 0.0f}, new float[]{387.0f, 600.0f}, new float[]{190.0f, 600.0f}, new float[]{190.0f, 0.0f}}, new float[][]{new float[]{387.0f, 0.0f}, new float[]{600.0f, 0.0f}, new float[]{600.0f, 600.0f}, new float[]{387.0f, 600.0f}, new float[]{387.0f, 0.0f}}}, new float[][][]{new float[][]{new float[]{0.0f, 0.0f}, new float[]{270.0f, 0.0f}, new float[]{0.0f, 246.0f}, new float[]{0.0f, 0.0f}}, new float[][]{new float[]{0.0f, 246.0f}, new float[]{270.0f, 0.0f}, new float[]{600.0f, 0.0f}, new float[]{600.0f, 22.0f}, new float[]{0.0f, 570.0f}, new float[]{0.0f, 246.0f}}, new float[][]{new float[]{0.0f, 570.0f}, new float[]{600.0f, 22.0f}, new float[]{600.0f, 600.0f}, new float[]{0.0f, 600.0f}, new float[]{0.0f, 570.0f}}}, new float[][][]{new float[][]{new float[]{0.0f, 0.0f}, new float[]{354.0f, 0.0f}, new float[]{0.0f, 354.0f}, new float[]{0.0f, 0.0f}}, new float[][]{new float[]{0.0f, 354.0f}, new float[]{354.0f, 0.0f}, new float[]{378.0f, 0.0f}, new float[]{378.0f, 600.0f}, new float[]{225.0f, 600.0f}, new float[]{0.0f, 380.0f}, new float[]{0.0f, 354.0f}}, new float[][]{new float[]{377.0f, 0.0f}, new float[]{600.0f, 0.0f}, new float[]{600.0f, 209.0f}, new float[]{377.0f, 209.0f}, new float[]{377.0f, 0.0f}}, new float[][]{new float[]{458.0f, 209.0f}, new float[]{600.0f, 209.0f}, new float[]{600.0f, 600.0f}, new float[]{458.0f, 600.0f}, new float[]{458.0f, 209.0f}}}};

    public CollageTemplateA() {
    }

    /**
     * Static, unlike getPoints, because shapePolygons is a static field; it returns the shared
     * array itself, so a caller that edits it changes the template for every later caller.
     */
    public static float[][][] getPolygons(int imageId) {
        float[][][][] result = CollageTemplateA.shapePolygons;

        switch (imageId) {
            case R.drawable.bcard1:
                // For bcard1 this is one closed square, (0,0) → (600,0) → (600,600) → (0,600) →
                // (0,0), covering the whole design space.
                return result[0];

            case R.drawable.bcard2:
                return result[1];

            case R.drawable.bcard3:
                return result[2];

            case R.drawable.bcard4:
                return result[3];

            case R.drawable.bcard5:
                return result[4];

            case R.drawable.bcard6:
                return result[5];

            case R.drawable.bcard7:
                return result[6];

            default:
                return null;
        }
    }

    /**
     * Needs an instance because points is an instance field; any id not in templateIds yields
     * null, so callers must check before indexing.
     */
    public final float[][] getPoints(int imageId) {
        float[][][] result = points;
        switch (imageId) {
            case R.drawable.bcard1:
                return result[0];

            case R.drawable.bcard2:
                return result[1];

            case R.drawable.bcard3:
                return result[2];

            case R.drawable.bcard4:
                // For bcard4 this gives (122, 130), inside the upper quad, where the slanted edge
                // lies at y ≈ 315 for x 122, and (500, 480), inside the lower quad.
                return result[3];

            case R.drawable.bcard5:
                return result[4];

            case R.drawable.bcard6:
                return result[5];

            case R.drawable.bcard7:
                return result[6];

            default:
                return null;

        }
    }
}
