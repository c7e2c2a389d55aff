/*
 * Ten bcard templates with one to four regions each, laid out as in BcardTemplatesA: a drawable
 * list, per-region points and polygon regions in a 600x600 space, with getShape and getPoints
 * mapping a drawable resource id to the template's index. The ids bcard1 to bcard7 are the same
 * resources BcardTemplatesA maps, yet this class pairs them with different data, for example
 * bcard1 gives the point (345,200) here and (295,370) there, so which class a caller asks decides
 * the layout. Shapes are static; points need an instance.
 */
package app.collage2;

import android.app.Application;

import happy.birthday.collage.birthday.photo.editor.collages.maker.R;

public final class BcardTemplatesB extends Application {

    /**
     * Index order for both tables: bcardN sits at index N-1, so bcard10 is index 9.
     */
    public static final int[] bcardDrawables = new int[]{
            R.drawable.bcard1, R.drawable.bcard2, R.drawable.bcard3, R.drawable.bcard4, R.drawable.bcard5,
            R.drawable.bcard6, R.drawable.bcard7, R.drawable.bcard8, R.drawable.bcard9, R.drawable.bcard10
    };

    /**
     * One point per region, in the same order as that template's regions; the counts match for all
     * ten templates, from one point for bcard1..bcard4 up to four for bcard9 and bcard10. Each
     * point falls inside its region, for example bcard7's (110,280) lies in the middle band y
     * 188..388.
     */
    public final float[][][] bcardPoints = new float[][][]{
            {{345, 200}},
            {{145, 290}},
            {{310, 180}},
            {{200, 260}},
            {{280, 100}, {310, 490}},
            {{140, 100}, {470, 100}},
            {{490, 85}, {110, 280}, {80, 500}},
            {{90, 310}, {460, 110}, {470, 425}},
            {{77, 101}, {525, 101}, {77, 495}, {525, 495}},
            {{120, 125}, {425, 115}, {190, 500}, {515, 425}}
    };

    /**
     * Closed polygons, first vertex repeated last, in 600x600 units. Templates 1 to 4 are the
     * whole square; 5 splits it into horizontal bands at y 288 and 7 at y 188 and 388; 6 splits it
     * into halves at x 298; 8 is a left column up to x 272 beside two boxes split at y 260; 9 has
     * four corner boxes about 170 wide and 220 tall that leave the central cross uncovered.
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
                            {600, 600},
                            {0, 600},
                            {0, 0}
                    }
            },// bcard3
            {
                    {
                            {0, 0},
                            {600, 0},
                            {600, 600},
                            {0, 600},
                            {0, 0}
                    }
            },// bcard4
            {
                    {
                            {0, 0},
                            {600, 0},
                            {600, 288},
                            {0, 288},
                            {0, 0}
                    },
                    {
                            {0, 288},
                            {600, 288},
                            {600, 600},
                            {0, 600},
                            {0, 288}
                    }
            },// bcard5
            {{{0, 0},
                    {298, 0},
                    {298, 600},
                    {0, 600},
                    {0, 0}},
                    {{298, 0},
                            {600, 0},
                            {600, 600},
                            {298, 600},
                            {298, 0}
        }},// bcard6
        {
                {
                    {0, 0},
                    {600, 0},
                    {600, 188},
                    {0, 188},
                    {0, 0}
                },
                {
                    {0, 188},
                    {600, 188},
                    {600, 388},
                    {0, 388},
                    {0, 188}
                },
                {
                    {0, 388},
                    {600, 388},
                    {600, 600},
                    {0, 600},
                    {0, 388}
                }
        },// bcard7
        {
                {
                    {0, 0},
                    {272, 0},
                    {270, 600},
                    {0, 600},
                    {0, 0}
                    },
                {
                    {272, 0},
                    {600, 0},
                    {600, 260},
                    {272, 260},
                    {272, 0}
                    },
                {
                    {272, 260},
                    {600, 260},
                    {600, 600},
                    {272, 600},
                    {272, 260}
                }
        },// bcard8
        {
                {
                    {0, 0},
                    {175, 0},
                    {175, 220},
                    {0, 220},
                    {0, 0}
                    },
                {
                    {430, 0},
                    {600, 0},
                    {600, 220},
                    {430, 220},
                    {430, 0}
                    },
                {
                    {0, 380},
                    {170, 380},
                    {170, 600},
                    {0, 600},
                    {0, 380}
                    },
                {
                    {430, 380},
                    {600, 380},
                    {600, 600},
                    {430, 600},
                    {430, 380}
                }
        },// bcard9
        {
                {
                    {0, 0},
                    {238, 0},
                    {238, 364},
                    {0, 364},
                    {0, 0}
                    },
                {
                    {238, 0},
                    {600, 0},
                    {600, 236},
                    {238, 236},
                    {238, 0}
                    },
                {
                    {0, 364},
                    {400, 364},
                    {400, 600},
                    {0, 600},
                    {0, 364}
                    },
                {
                    {400, 235},
                    {600, 235},
                    {600, 600},
                    {400, 600},
                    {400, 235}
                }
        }// bcard10
    };

    /**
     * Fixed switch from drawable id to region list; ids other than bcard1..bcard10 fall through to
     * the default.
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
            case R.drawable.bcard8:
                return bcardShapes[7];
            case R.drawable.bcard9:
                return bcardShapes[8];
            case R.drawable.bcard10:
                return bcardShapes[9];
            default:
                // Null rather than an exception, so a caller passing any other drawable, such as a
                // showcase id, gets null back and must check it.
                return null;
        }
    }

    /**
     * Mirrors getShape case for case but reads the instance point table, so both switches must be
     * extended together when a template is added.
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
            case R.drawable.bcard8:
                return bcardPoints[7];
            case R.drawable.bcard9:
                return bcardPoints[8];
            case R.drawable.bcard10:
                return bcardPoints[9];
            default:
                return null;
        }
    }

}
