/*
 * Holds layout data for seven collage templates keyed by drawable resource id, like
 * CollageTemplateA but with different splits. For each template it stores polygons in a 600×600
 * design space and one anchor point per polygon, in the same order. getPolygons and getPoints turn
 * a drawable id into its position in templateIds and return the stored arrays. Both return null
 * for any other id. The first four templates split the square in two, the next two in three, and
 * bcard7 uses five regions.
 */
package app.collage2;

import android.app.Application;

import happy.birthday.collage.birthday.photo.editor.collages.maker.R;

public final class CollageTemplateB extends Application {

    /**
     * The order here matches the index used by both lookup switches, so both must be kept in step
     * when templates are added or moved.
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
     * Holds one point per polygon, with counts 2, 2, 2, 2, 3, 3 and 5; for example, bcard1's (170,
     * 260) lies left of the x = 329 split and (480, 150) lies right of it.
     */
    public final float[][][] points = {new float[][]{new float[]{170.0f, 260.0f}, new float[]{480.0f, 150.0f}}, new float[][]{new float[]{300.0f, 60.0f}, new float[]{285.0f, 465.0f}}, new float[][]{new float[]{145.0f, 155.0f}, new float[]{490.0f, 245.0f}}, new float[][]{new float[]{435.0f, 125.0f}, new float[]{440.0f, 475.0f}}, new float[][]{new float[]{100.0f, 270.0f}, new float[]{300.0f, 270.0f}, new float[]{500.0f, 270.0f}}, new float[][]{new float[]{145.0f, 145.0f}, new float[]{470.0f, 115.0f}, new float[]{335.0f, 355.0f}}, new float[][]{new float[]{130.0f, 170.0f}, new float[]{465.0f, 175.0f}, new float[]{130.0f, 450.0f}, new float[]{465.0f, 445.0f}, new float[]{295.0f, 250.0f}}};
    /**
     * Each polygon is a closed ring of [x, y] vertices whose last vertex repeats the first. For
     * bcard7, four triangles sit in the corners around a central hexagon, leaving parts of the
     * square outside every region. Its centre point (295, 250) falls inside that hexagon.
     */
    public static final float[][][][] shapePolygons = {new float[][][]{new float[][]{new float[]{0.0f, 0.0f}, new float[]{329.0f, 0.0f}, new float[]{329.0f, 600.0f}, new float[]{0.0f, 600.0f}, new float[]{0.0f, 0.0f}}, new float[][]{new float[]{329.0f, 0.0f}, new float[]{600.0f, 0.0f}, new float[]{600.0f, 600.0f}, new float[]{329.0f, 600.0f}, new float[]{329.0f, 0.0f}}}, new float[][][]{new float[][]{new float[]{0.0f, 0.0f}, new float[]{600.0f, 0.0f}, new float[]{600.0f, 200.0f}, new float[]{0.0f, 200.0f}, new float[]{0.0f, 0.0f}}, new float[][]{new float[]{0.0f, 200.0f}, new float[]{600.0f, 200.0f}, new float[]{600.0f, 600.0f}, new float[]{0.0f, 600.0f}, new float[]{0.0f, 200.0f}}}, new float[][][]{new float[][]{new float[]{0.0f, 0.0f}, new float[]{300.0f, 0.0f}, new float[]{300.0f, 600.0f}, new float[]{0.0f, 600.0f}, new float[]{0.0f, 0.0f}}, new float[][]{new float[]{300.0f, 0.0f}, new float[]{600.0f, 0.0f}, new float[]{600.0f, 600.0f}, new float[]{300.0f, 600.0f}, new float[]{300.0f, 0.0f}}}, new float[][][]{new float[][]{new float[]{0.0f, 0.0f}, new float[]{600.0f, 0.0f}, new float[]{600.0f, 300.0f}, new float[]{0.0f, 300.0f}, new float[]{0.0f, 0.0f}}, new float[][]{new float[]{0.0f, 300.0f}, new float[]{600.0f, 300.0f}, new float[]{600.0f, 600.0f}, new float[]{0.0f, 600.0f}, new float[]{0.0f, 300.0f}}}, new float[][][]{new float[][]{new float[]{0.0f, 0.0f}, new float[]{200.0f, 0.0f}, new float[]{200.0f, 600.0f}, new float[]{0.0f, 600.0f}, new float[]{0.0f, 0.0f}}, new float[][]{new float[]{200.0f, 0.0f}, new float[]{400.0f, 0.0f}, new float[]{400.0f, 600.0f}, new float[]{200.0f, 600.0f}, new float[]{200.0f, 0.0f}}, new float[][]{new float[]{400.0f, 0.0f}, new float[]{600.0f, 0.0f}, new float[]{600.0f, 600.0f}, new float[]{400.0f, 600.0f}, new float[]{400.0f, 0.0f}}}, new float[][][]{new float[][]{new float[]{0.0f, 0.0f}, new float[]{298.0f, 0.0f}, new float[]{265.0f, 225.0f}, new float[]{0.0f, 435.0f}, new float[]{0.0f, 0.0f}}, new float[][]{new float[]{300.0f, 0.0f}, new float[]{347.0f, 207.0f}, new float[]{600.0f, 345.0f}, new float[]{600.0f, 0.0f}, new float[]{300.0f, 0.0f}}, new float[][]{new float[]{110.0f, 485.0f}, new float[]{283.0f, 165.0f}, new float[]{600.0f, 363.0f}, new float[]{347.0f, 540.0f}, new float[]{110.0f, 485.0f}}}, new float[][][]{new float[][]{new float[]{20.0f, 112.0f}, new float[]{240.0f, 112.0f}, new float[]{129.0f, 302.0f}, new float[]{20.0f, 112.0f}}, new float[][]{new float[]{343.0f, 112.0f}, new float[]{581.0f, 112.0f}, new float[]{463.0f, 318.0f}, new float[]{343.0f, 112.0f}}, new float[][]{new float[]{129.0f, 301.0f}, new float[]{251.0f, 511.0f}, new float[]{11.0f, 507.0f}, new float[]{129.0f, 301.0f}}, new float[][]{new float[]{351.0f, 508.0f}, new float[]{463.0f, 316.0f}, new float[]{573.0f, 508.0f}, new float[]{351.0f, 508.0f}}, new float[][]{new float[]{129.0f, 301.0f}, new float[]{240.0f, 112.0f}, new float[]{343.0f, 112.0f}, new float[]{461.0f, 317.0f}, new float[]{351.0f, 507.0f}, new float[]{248.0f, 507.0f}, new float[]{129.0f, 301.0f}}}};

    public CollageTemplateB() {
    }

    /**
     * Static because shapePolygons is static; it returns the stored array without copying, so any
     * change a caller makes is seen by every later lookup.
     */
    public static float[][][] getPolygons(int imageId) {
        float[][][][] result = CollageTemplateB.shapePolygons;

        switch (imageId) {
            case R.drawable.bcard1:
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
                // For bcard6 the three regions are irregular quads, and the points (145, 145),
                // (470, 115) and (335, 355) each fall inside the region with the same index.
                return result[5];

            case R.drawable.bcard7:
                return result[6];

            default:
                return null;
        }
    }

    /**
     * Instance method because points is an instance field; any id not in templateIds yields null,
     * so the result must be checked before use.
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
