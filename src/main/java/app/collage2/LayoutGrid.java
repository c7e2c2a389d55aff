package app.collage2;

/**
 * Layout table of template family 1. No thumbnail list and no screen selects this family, so it
 * holds no frames: every id gives null.
 */
public final class LayoutGrid {

    public static float[][][] getShapeCoordinates(int id) {
        return null;
    }

    public final float[][] getPoints(int id) {
        return null;
    }
}
