package app.collage2;

import happy.birthday.collage.birthday.photo.editor.collages.maker.R;

/**
 * Layout table for the 30 cake frames (family 2, "Cake on Photo"). The code gives no geometry for
 * them, so each frame gets the plainest slots that fit: two photo slots, the left and the right
 * half of the 600 by 600 frame, with the anchor point in the middle of each half.
 */
public final class LayoutRow {

    /** bircakeN sits at index N-1, in the order of ThumbnailResources.cakeOnPhotoThumbs. */
    public static final int[] cakeDrawables = new int[]{
            R.drawable.bircake1, R.drawable.bircake2, R.drawable.bircake3, R.drawable.bircake4, R.drawable.bircake5,
            R.drawable.bircake6, R.drawable.bircake7, R.drawable.bircake8, R.drawable.bircake9, R.drawable.bircake10,
            R.drawable.bircake11, R.drawable.bircake12, R.drawable.bircake13, R.drawable.bircake14, R.drawable.bircake15,
            R.drawable.bircake16, R.drawable.bircake17, R.drawable.bircake18, R.drawable.bircake19, R.drawable.bircake20,
            R.drawable.bircake21, R.drawable.bircake22, R.drawable.bircake23, R.drawable.bircake24, R.drawable.bircake25,
            R.drawable.bircake26, R.drawable.bircake27, R.drawable.bircake28, R.drawable.bircake29, R.drawable.bircake30
    };

    /** Two closed polygons: the left and the right half. */
    public static final float[][][] cakeShapes = new float[][][]{
            {{0, 0}, {300, 0}, {300, 600}, {0, 600}, {0, 0}},
            {{300, 0}, {600, 0}, {600, 600}, {300, 600}, {300, 0}}
    };

    /** The centre of each half, in the frame's pixels. */
    public final float[][] cakePoints = new float[][]{{150, 300}, {450, 300}};

    private static boolean isCake(int id) {
        for (int cake : cakeDrawables) {
            if (cake == id) {
                return true;
            }
        }
        return false;
    }

    /** The slot polygons of a cake frame; null for any other id. */
    public static float[][][] getShapeCoordinates(int id) {
        return isCake(id) ? cakeShapes : null;
    }

    /** The slot anchor points of a cake frame; null for any other id. */
    public final float[][] getPoints(int id) {
        return isCake(id) ? cakePoints : null;
    }
}
