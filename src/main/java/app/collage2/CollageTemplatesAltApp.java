/*
 * Stores ten collage layouts as constant tables and resolves a drawable resource id to one
 * layout's panel polygons or its list of points. Position k in templateIds, shapes and anchors
 * describes the same template, and both lookups depend on that order by mapping bcard1 through
 * bcard10 to indexes 0 through 9. Every coordinate in both tables lies between 0 and 600 on each
 * axis. The lookups hand back the stored arrays themselves, so anything a caller writes into a
 * returned array changes the table for all later callers.
 */
package app.collage2;

import android.app.Application;

import happy.birthday.collage.birthday.photo.editor.collages.maker.R;

/**
 * Extends Application but overrides no lifecycle method. Its content is the two layout tables and
 * their id-based lookups: shapes can be reached statically, anchors only through an instance.
 */
public final class CollageTemplatesAltApp
        extends Application {

    /**
     * One list of (x, y) points per template, in the same 0 to 600 space as shapes. At every index
     * the number of points equals the number of polygons: index 8 has six points and shapes[8] has
     * six triangles, and index 1 puts (300, 100) in the top half and (300, 500) in the bottom half
     * of its two-panel split. Unlike shapes this field belongs to each instance, so getAnchors
     * cannot be static.
     */
    public final float[][][] anchors = {

            {{290, 290}},

            {{300, 100}, {300, 500}},
            {{180, 95}, {425, 430}},
            {{70, 285}, {190, 285}, {500, 285}},
            {{110, 175}, {410, 290}, {100, 540}},
            {{120, 455}, {300, 400}, {470, 330}},
            {{165, 160}, {440, 160}, {160, 440}, {435, 440}},
            {{135, 135}, {375, 135}, {140, 395}, {375, 400}},
            {{164, 200}, {330, 140}, {470, 215}, {185, 360}, {330, 435}, {460, 370}},
            {{135, 125}, {320, 125}, {515, 125}, {130, 300}, {300, 300}, {500, 300}, {130, 485}, {320, 485}, {510, 485}}};

    /**
     * Lists the ten template drawables in table order, so templateIds[k] passed to getShapes
     * yields shapes[k]. Reordering this array or either table without the others breaks that
     * pairing.
     */
    public static final int[] templateIds = {R.drawable.bcard1, R.drawable.bcard2, R.drawable.bcard3, R.drawable.bcard4, R.drawable.bcard5, R.drawable.bcard6, R.drawable.bcard7, R.drawable.bcard8, R.drawable.bcard9, R.drawable.bcard10};

    /**
     * Indexed as [template][panel][vertex][0 for x, 1 for y]. Each panel outline closes by
     * repeating its first vertex as its last, so a four-sided panel holds five points and a
     * triangle holds four. Index 1 cuts the square at y = 300 into a top and a bottom rectangle,
     * and index 9 is a three-by-three grid split at x = 222 and 410 and at y = 213 and 394.
     */
    public static final float[][][][] shapes = {
            {
                    {{0.0f, 0.0f}, {600.0f, 0.0f}, {600.0f, 600.0f}, {0.0f, 600.0f}, {0.0f, 0.0f}}
            },

            {
                    {{0.0f, 0.0f}, {600.0f, 0.0f}, {600.0f, 300.0f}, {0.0f, 300.0f}, {0.0f, 0.0f}},
                    {{0.0f, 300.0f}, {600.0f, 300.0f}, {600.0f, 600.0f}, {0.0f, 600.0f}, {0.0f, 300.0f}}
            },
            {
                    {{0.0f, 0.0f}, {400.0f, 0.0f}, {155.0f, 600.0f}, {0.0f, 115.0f}, {0.0f, 0.0f}},
                    {{400.0f, 0.0f}, {600.0f, 0.0f}, {600.0f, 600.0f}, {155.0f, 600.0f}, {400.0f, 0.0f}}
            },
            {
                    {{0.0f, 0.0f}, {135.0f, 0.0f}, {135.0f, 600.0f}, {0.0f, 600.0f}, {0.0f, 0.0f}},
                    {{135.0f, 0.0f}, {260.0f, 0.0f}, {260.0f, 600.0f}, {135.0f, 600.0f}, {135.0f, 0.0f}},
                    {{300.0f, 0.0f}, {600.0f, 0.0f}, {600.0f, 600.0f}, {300.0f, 600.0f}, {300.0f, 0.0f}}
            },
            {
                    {{0.0f, 0.0f}, {600.0f, 0.0f}, {600.0f, 40.0f}, {20.0f, 381.0f}, {0.0f, 381.0f}, {0.0f, 0.0f}},
                    {{0.0f, 381.0f}, {20.0f, 381.0f}, {600.0f, 40.0f}, {600.0f, 600.0f}, {387.0f, 600.0f}, {0.0f, 381.0f}},
                    {{0.0f, 378.0f}, {382.0f, 600.0f}, {0.0f, 600.0f}, {0.0f, 378.0f}}
            },
            {
                    {{0.0f, 334.0f}, {211.0f, 334.0f}, {211.0f, 570.0f}, {0.0f, 570.0f}, {0.0f, 334.0f}},
                    {{160f, 190f}, {164f, 334.0f}, {211.0f, 334.0f}, {211.0f, 570.0f}, {170f, 570f}, {170f, 600f}, {430.0f, 600.0f}, {430.0f, 420.0f}, {388.0f, 420.0f}, {388.0f, 257.0f}, {426.0f, 257.0f}, {426.0f, 200f}, {160f, 190f}},
                    {{388.0f, 257.0f}, {600.0f, 257.0f}, {600.0f, 425.0f}, {426.0f, 421.0f}, {388.0f, 420.0f}, {388.0f, 257.0f}}
            },
            {
                    {{0.0f, 0.0f}, {300.0f, 0.0f}, {300.0f, 300.0f}, {0.0f, 300.0f}, {0.0f, 0.0f}},
                    {{300.0f, 0.0f}, {600.0f, 0.0f}, {600.0f, 300.0f}, {300.0f, 300.0f}, {300.0f, 0.0f}},
                    {{0.0f, 300.0f}, {300.0f, 300.0f}, {300.0f, 600.0f}, {0.0f, 600.0f}, {0.0f, 300.0f}},
                    {{300.0f, 300.0f}, {600.0f, 300.0f}, {600.0f, 600.0f}, {300.0f, 600.0f}, {300.0f, 300.0f}}
            },
            {
                    {{0.0f, 0.0f}, {255.0f, 0.0f}, {255.0f, 250.0f}, {0.0f, 250.0f}, {0.0f, 0.0f}},
                    {{255.0f, 0.0f}, {600.0f, 0.0f}, {600.0f, 250.0f}, {255.0f, 250.0f}, {255.0f, 0.0f}},
                    {{0.0f, 250.0f}, {255.0f, 250.0f}, {255.0f, 600.0f}, {0.0f, 600.0f}, {0.0f, 250.0f}},
                    {{255.0f, 250.0f}, {600.0f, 250.0f}, {600.0f, 600.0f}, {255.0f, 600.0f}, {255.0f, 250.0f}}
            },
            {
                    {{320.0f, 285.0f}, {156.0f, 0.0f}, {0.0f, 285.0f}, {320.0f, 285.0f}},
                    {{325.0f, 285.0f}, {488.0f, 0.0f}, {156.0f, 0.0f}, {325.0f, 285.0f}},
                    {{325.0f, 285.0f}, {488.0f, 0.0f}, {600.0f, 285.0f}, {325.0f, 285.0f}},
                    {{320.0f, 285.0f}, {142.0f, 600.0f}, {0.0f, 285.0f}, {320.0f, 285.0f}},
                    {{325.0f, 285.0f}, {506.0f, 600.0f}, {142.0f, 600.0f}, {325.0f, 285.0f}},
                    {{325.0f, 285.0f}, {600.0f, 285.0f}, {506.0f, 600.0f}, {325.0f, 285.0f}}
            },
            {
                    {{0.0f, 0.0f}, {222.0f, 0.0f}, {222.0f, 213.0f}, {0.0f, 213.0f}, {0.0f, 0.0f}},
                    {{222.0f, 0.0f}, {410.0f, 0.0f}, {410.0f, 213.0f}, {222.0f, 213.0f}, {222.0f, 0.0f}},
                    {{410.0f, 0.0f}, {600.0f, 0.0f}, {600.0f, 213.0f}, {410.0f, 213.0f}, {410.0f, 0.0f}},
                    {{0.0f, 213.0f}, {222.0f, 213.0f}, {222.0f, 394.0f}, {0.0f, 394.0f}, {0.0f, 213.0f}},
                    {{222.0f, 213.0f}, {410.0f, 213.0f}, {410.0f, 394.0f}, {222.0f, 394.0f}, {222.0f, 213.0f}},
                    {{410.0f, 213.0f}, {600.0f, 213.0f}, {600.0f, 394.0f}, {410.0f, 394.0f}, {410.0f, 213.0f}},
                    {{0.0f, 394.0f}, {222.0f, 394.0f}, {222.0f, 600.0f}, {0.0f, 600.0f}, {0.0f, 394.0f}},
                    {{222.0f, 394.0f}, {410.0f, 394.0f}, {410.0f, 600.0f}, {222.0f, 600.0f}, {222.0f, 394.0f}},
                    {{410.0f, 394.0f}, {600.0f, 394.0f}, {600.0f, 600.0f}, {410.0f, 600.0f}, {410.0f, 394.0f}}
            }
    };

    /**
     * Returns the panel polygons for a template drawable id. For example, R.drawable.bcard3 gives
     * shapes[2]: two four-cornered panels that meet along the slanted line from (400, 0) to (155,
     * 600).
     */
    public static float[][][] getShapes(int i) {
        // bcard10 is tested before the switch and sent to index 9. Every other known id goes
        // through the switch, so both paths return the entry at the id's position in templateIds.
        if (i != R.drawable.bcard10) {
            switch (i) {
                case R.drawable.bcard1:
                    return shapes[0];
                case R.drawable.bcard2:
                    return shapes[1];
                case R.drawable.bcard3:
                    return shapes[2];
                case R.drawable.bcard4:
                    return shapes[3];
                case R.drawable.bcard5:
                    return shapes[4];
                case R.drawable.bcard6:
                    return shapes[5];
                case R.drawable.bcard7:
                    return shapes[6];
                case R.drawable.bcard8:
                    return shapes[7];
                case R.drawable.bcard9:
                    return shapes[8];
                // Any id other than the ten template drawables yields null rather than an
                // exception, so a caller that indexes the result without a null check fails.
                default:
                    return null;
            }
        } else {
            return shapes[9];
        }
    }

    /**
     * Uses the same id-to-index mapping as getShapes, so for a given id the point count equals the
     * polygon count returned there. R.drawable.bcard7, for example, gives anchors[6], whose four
     * points match the four quadrant panels of shapes[6].
     */
    public final float[][] getAnchors(int i) {
        if (i != R.drawable.bcard10) {
            switch (i) {
                case R.drawable.bcard1:
                    return anchors[0];
                case R.drawable.bcard2:
                    return anchors[1];
                case R.drawable.bcard3:
                    return anchors[2];
                case R.drawable.bcard4:
                    return anchors[3];
                case R.drawable.bcard5:
                    return anchors[4];
                case R.drawable.bcard6:
                    return anchors[5];
                case R.drawable.bcard7:
                    return anchors[6];
                case R.drawable.bcard8:
                    return anchors[7];
                case R.drawable.bcard9:
                    return anchors[8];
                default:
                    // Unknown ids give null here as well.
                    return null;
            }
        } else {
            return anchors[9];
        }
    }
}
