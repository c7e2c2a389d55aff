package app.collage2;

/**
 * Layout table of template family 5. No thumbnail list and no screen selects this family, so it
 * holds no frames: every id gives null.
 */
public final class LayoutRing {

    public static float[][][] getShapeCoordinates(int id) {
        return null;
    }

    public final float[][] getPoints(int id) {
        return null;
    }
}
