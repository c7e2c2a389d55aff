/*
 * Static table of seven bcard templates, each a drawable resource paired with polygon regions in a
 * 600x600 coordinate space and one point per region. getShape and getPoints turn a drawable
 * resource id into that template's index, so the drawable, point and shape tables must keep the
 * same order and length. The shape table and getShape are static, while the point table and
 * getPoints belong to an instance, so reading points needs an object of this class.
 */
package app.collage2;

import android.app.Application;

import happy.birthday.collage.birthday.photo.editor.collages.maker.R;

public final class BcardTemplatesA extends Application {

    /**
     * Order fixes each template's index: bcard1 is index 0 and bcard7 is index 6 in both the shape
     * and point tables.
     */
    public static final int[] bcardDrawables = new int[] {
        R.drawable.bcard1,  R.drawable.bcard2,  R.drawable.bcard3,  R.drawable.bcard4,  R.drawable.bcard5,
            R.drawable.bcard6,  R.drawable.bcard7
    };

    /**
     * One x,y point per region of the same template, in the same 600x600 space, and each point
     * lies inside the region with the same index; for example bcard3's (220,130) falls in its top
     * band y 0..280 and (225,450) in its lower band y 280..600.
     */
    public final float[][][] bcardPoints = new float[][][]{
        {{295, 370}},
        {{300, 350}},
        {{220, 130}, {225, 450}},
        {{128, 300}, {420, 275}},
        {{150, 245}, {450, 280}},
        {{295, 165}, {475, 445}},
        {{120, 425}, {485, 425}}
    };


    /**
     * Each template is a list of closed polygons with the first vertex repeated last. For bcard6
     * the first region is the square with a 149x51 notch cut out at x 399..548, y 299..350,
     * exactly where the second region begins, so the two regions do not overlap.
     */
    public static final float[][][][] bcardShapes = new float[][][][]{
        {
                {
                    {0, 0},
                    {600, 0},
                    {600, 600},
                    {0, 600},
                    {0, 0}
                }
        },// bcard1
        {
                {
                    {0, 0},
                    {600, 0},
                    {600, 600},
                    {0, 600},
                    {0, 0}
                }
        },// bcard2
        {
                {
                    {0, 0},
                    {600, 0},
                    {600, 280},
                    {0, 280},
                    {0, 0}
                },
                {
                    {0, 280},
                    {600, 280},
                    {600, 600},
                    {0, 600},
                    {0, 280}
                }
        },// bcard3
        {
                {{0, 0},
                    {260, 0},
                    {260, 600},
                    {0, 600},
                    {0, 0}
                },
                {
                    {260, 0},
                    {600, 0},
                    {600, 600},
                    {260, 600},
                    {260, 0}
                }
        },// bcard4
        {
                {{0, 0},
                    {300, 0},
                    {300, 600},
                    {0, 600},
                    {0, 0}
                },
                {
                    {300, 0},
                    {600, 0},
                    {600, 600},
                    {300, 600},
                    {300, 0}
                }
        },// bcard5
        {
                {
                    {0, 0},
                    {600, 0},
                    {600, 350},
                    {548, 350},
                    {548, 299},
                    {399, 299},
                    {399, 350},
                    {0, 350},
                    {0, 0}
                },
                {
                    {399, 299},
                    {548, 299},
                    {548, 600},
                    {399, 600},
                    {399, 299},
                }
        },// bcard6
        {
                {{0, 0},
                    {299, 0},
                    {299, 600},
                    {0, 600},
                    {0, 0}},
                {
                    {299, 0},
                    {600, 0},
                    {600, 600},
                    {299, 600},
                    {299, 0}
                }
        }// bcard7
    };

    /**
     * Maps a drawable id to its region list through fixed cases; any id outside bcard1..bcard7
     * returns null, which callers must handle. A switch needs the R.drawable values to be
     * compile-time constants.
     */
    public static float[][][] getShape(int id) {
        switch (id) {
            case R.drawable.bcard1:
                return bcardShapes[0];
            case R.drawable.bcard2:
                return bcardShapes[1];
            case R.drawable.bcard3:
                return bcardShapes[2];
            case R.drawable.bcard4:
                return bcardShapes[3];
            case R.drawable.bcard5:
                return bcardShapes[4];
            case R.drawable.bcard6:
                return bcardShapes[5];
            case R.drawable.bcard7:
                return bcardShapes[6];
            default:
                return null;
        }
    }

    /**
     * Same id mapping as getShape but over the instance point table; unknown ids also return null.
     */
    public final float[][] getPoints(int id) {
        switch (id) {
            case R.drawable.bcard1:
                return bcardPoints[0];
            case R.drawable.bcard2:
                return bcardPoints[1];
            case R.drawable.bcard3:
                return bcardPoints[2];
            case R.drawable.bcard4:
                return bcardPoints[3];
            case R.drawable.bcard5:
                return bcardPoints[4];
            case R.drawable.bcard6:
                return bcardPoints[5];
            case R.drawable.bcard7:
                return bcardPoints[6];
            default:
                return null;
        }
    }
}
