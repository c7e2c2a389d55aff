/*
 * Holds ten more collage layouts in the same format as the alternate table: for each template, a
 * set of panel polygons in a 0 to 600 square and one point per panel, keyed by the bcard1 to
 * bcard10 drawable ids. getShapes and getAnchors turn a drawable id into the index shared by
 * templateIds, shapes and anchors, and return null for any other id. Only the numbers differ from
 * the alternate class, so the same drawable id selects a different layout depending on which class
 * is asked.
 */
package app.collage2;

import android.app.Application;

import happy.birthday.collage.birthday.photo.editor.collages.maker.R;

/**
 * An Application subclass with no lifecycle overrides, used as a container for the layout tables
 * below.
 */
public final class CollageTemplatesApp
        extends Application {

    /**
     * Points per template, one for each polygon at the same index in shapes. Index 4 holds (260,
     * 225), (460, 225) and (285, 440), which fall in its top-left, top-right and bottom panels
     * respectively. Templates 0 and 1 share the same full-square outline and differ only here: the
     * point sits at the centre (300, 300) in one and toward the right edge (470, 300) in the
     * other.
     */
    public final float[][][] anchors = {

            {{300, 300}},
            {{470, 300}},
            {{185, 100}, {125, 250}, {480, 270}},
            {{110, 200}, {300, 200}, {500, 200}},
            {{260, 225}, {460, 225}, {285, 440}},
            {{100, 125}, {290, 180}, {480, 220}, {285, 530}},
            {{150, 150}, {450, 100}, {375, 280}, {540, 335}},
            {{95, 85}, {90, 300}, {95, 520}, {305, 100}, {520, 300}},
            {{400, 90}, {280, 202}, {325, 320}, {303, 440}, {475, 550}},
            {{120, 115}, {310, 115}, {480, 115}, {115, 300}, {480, 300}, {125, 470}, {300, 470}, {480, 470}}};

    /**
     * Uses the same order as shapes and anchors, so a template's position here is the index both
     * lookups use for its id.
     */
    public static final int[] templateIds = {R.drawable.bcard1, R.drawable.bcard2, R.drawable.bcard3, R.drawable.bcard4, R.drawable.bcard5, R.drawable.bcard6, R.drawable.bcard7, R.drawable.bcard8, R.drawable.bcard9, R.drawable.bcard10};

    /**
     * Indexed as [template][panel][vertex][x or y], and each outline ends on its starting vertex.
     * Panel counts run 1, 1, 3, 3, 3, 4, 4, 5, 5, 8. Not every outline is a rectangle: the first
     * panel of index 5 traces around its second and third panels. Index 7 stacks three panels in
     * the left column (x 0 to 198) beside two more, and index 9 is a three-by-three grid with the
     * centre cell left out.
     */
    public static final float[][][][] shapes = {
            {
                    {{0.0f, 0.0f}, {600.0f, 0.0f}, {600.0f, 600.0f}, {0.0f, 600.0f}, {0.0f, 0.0f}}
            },
            {
                    {{0.0f, 0.0f}, {600.0f, 0.0f}, {600.0f, 600.0f}, {0.0f, 600.0f}, {0.0f, 0.0f}}
            },
            {
                    {{0.0f, 0.0f}, {310.0f, 0.0f}, {310.0f, 175.0f}, {0.0f, 175.0f}, {0.0f, 0.0f}},
                    {{0.0f, 175.0f}, {310.0f, 175.0f}, {310.0f, 340.0f}, {0.0f, 340.0f}, {0.0f, 175.0f}},
                    {{310.0f, 0.0f}, {600.0f, 0.0f}, {600.0f, 600.0f}, {310.0f, 600.0f}, {310.0f, 0.0f}}
            },
            {
                    {{0.0f, 0.0f}, {204.0f, 0.0f}, {204.0f, 600.0f}, {0.0f, 600.0f}, {0.0f, 0.0f}},
                    {{204.0f, 0.0f}, {394.0f, 0.0f}, {394.0f, 600.0f}, {204.0f, 600.0f}, {204.0f, 0.0f}},
                    {{394.0f, 0.0f}, {600.0f, 0.0f}, {600.0f, 600.0f}, {394.0f, 600.0f}, {394.0f, 0.0f}}
            },
            {
                    {{0.0f, 0.0f}, {348.0f, 0.0f}, {348.0f, 320.0f}, {0.0f, 320.0f}, {0.0f, 0.0f}},
                    {{348.0f, 0.0f}, {600.0f, 0.0f}, {600.0f, 320.0f}, {348.0f, 320.0f}, {348.0f, 0.0f}},
                    {{0.0f, 320.0f}, {600.0f, 320.0f}, {600.0f, 600.0f}, {0.0f, 600.0f}, {0.0f, 320.0f}}
            },
            {
                    {{0.0f, 0.0f}, {600.0f, 0.0f}, {600.0f, 288.0f}, {569.0f, 288.0f}, {569.0f, 134.0f}, {382.0f, 134.0f}, {382.0f, 91.0f}, {202.0f, 91.0f}, {202.0f, 271.0f}, {382.0f, 271.0f}, {382.0f, 290.0f}, {0.0f, 290.0f}, {0.0f, 0.0f}},
                    {{202.0f, 91.0f}, {382.0f, 91.0f}, {382.0f, 271.0f}, {202.0f, 271.0f}, {202.0f, 91.0f}},
                    {{382.0f, 134.0f}, {570.0f, 134.0f}, {570.0f, 308.0f}, {382.0f, 308.0f}, {382.0f, 134.0f}},
                    {{0.0f, 420.0f}, {600.0f, 420.0f}, {600.0f, 600.0f}, {0.0f, 600.0f}, {0.0f, 420.0f}}
            },

            {
                    {{0.0f, 0.0f}, {600.0f, 0.0f}, {600.0f, 390.0f}, {594.0f, 390.0f}, {594.0f, 265.0f}, {489.0f, 265.0f}, {489.0f, 174.0f}, {546.0f, 174.0f}, {546.0f, 29.0f}, {350.0f, 29.0f}, {350.0f, 176.0f}, {280.0f, 176.0f}, {280.0f, 390.0f}, {0.0f, 390.0f}, {0.0f, 0.0f}},
                    {{350.0f, 29.0f}, {546.0f, 29.0f}, {546.0f, 174.0f}, {350.0f, 174.0f}, {350.0f, 29.0f}},
                    {{280f, 176f}, {489.0f, 176f}, {489.0f, 265.0f}, {448.0f, 265.0f}, {448.0f, 386.0f}, {280f, 386f}, {280f, 176f}},
                    {{448.0f, 265.0f}, {594.0f, 265.0f}, {594.0f, 415.0f}, {448.0f, 415.0f}, {448.0f, 265.0f}}
            },
            {
                    {{0.0f, 0.0f}, {198.0f, 0.0f}, {198.0f, 198.0f}, {0.0f, 198.0f}, {0.0f, 0.0f}},
                    {{0.0f, 198.0f}, {198.0f, 198.0f}, {198.0f, 400.0f}, {0.0f, 400.0f}, {0.0f, 198.0f}},
                    {{0.0f, 400.0f}, {198.0f, 400.0f}, {198.0f, 600.0f}, {0.0f, 600.0f}, {0.0f, 400.0f}},
                    {{198.0f, 0.0f}, {400.0f, 0.0f}, {400.0f, 200.0f}, {198.0f, 198.0f}, {198.0f, 0.0f}},
                    {{400.0f, 195.0f}, {600.0f, 195.0f}, {600.0f, 405.0f}, {400.0f, 405.0f}, {400.0f, 195.0f}}
            }
            ,
            {
                    {{0.0f, 0.0f}, {600.0f, 0.0f}, {600.0f, 147.0f}, {0.0f, 147.0f}, {0.0f, 0.0f}},
                    {{0.0f, 147.0f}, {600.0f, 147.0f}, {600.0f, 262.0f}, {0.0f, 262.0f}, {0.0f, 147.0f}},
                    {{0.0f, 262.0f}, {600.0f, 262.0f}, {600.0f, 377.0f}, {0.0f, 377.0f}, {0.0f, 262.0f}},
                    {{0.0f, 377.0f}, {600.0f, 377.0f}, {600.0f, 492.0f}, {0.0f, 492.0f}, {0.0f, 377.0f}},
                    {{0.0f, 492.0f}, {600.0f, 492.0f}, {600.0f, 600.0f}, {0.0f, 600.0f}, {0.0f, 492.0f}}
            }
            ,
            {
                    {{0.0f, 0.0f}, {209.0f, 0.0f}, {209.0f, 207.0f}, {0.0f, 207.0f}, {0.0f, 0.0f}},
                    {{209.0f, 0.0f}, {385.0f, 0.0f}, {385.0f, 207.0f}, {209.0f, 207.0f}, {209.0f, 0.0f}},
                    {{385.0f, 0.0f}, {600.0f, 0.0f}, {600.0f, 207.0f}, {385.0f, 207.0f}, {385.0f, 0.0f}},
                    {{0.0f, 207.0f}, {209.0f, 207.0f}, {209.0f, 384.0f}, {0.0f, 384.0f}, {0.0f, 207.0f}},
                    {{384.0f, 207.0f}, {600.0f, 207.0f}, {600.0f, 384.0f}, {384.0f, 384.0f}, {384.0f, 207.0f}},
                    {{0.0f, 384.0f}, {209.0f, 384.0f}, {209.0f, 600.0f}, {0.0f, 600.0f}, {0.0f, 384.0f}},
                    {{209.0f, 384.0f}, {384.0f, 384.0f}, {384.0f, 600.0f}, {209.0f, 600.0f}, {209.0f, 384.0f}},
                    {{384.0f, 384.0f}, {600.0f, 384.0f}, {600.0f, 600.0f}, {384.0f, 600.0f}, {384.0f, 384.0f}}
            }

    };

    /**
     * Maps a drawable id to its panel list. R.drawable.bcard9, for example, returns shapes[8]:
     * five full-width bands with edges at y = 147, 262, 377 and 492.
     */
    public static float[][][] getShapes(int i) {
        // The bcard10 case is handled outside the switch but still lands on the last table entry,
        // index 9.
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
                default:
                    // Ids outside the ten templates give null; nothing here throws.
                    return null;
            }
        } else {
            return shapes[9];
        }
    }

    /**
     * An instance method because anchors is an instance field. It mirrors the mapping in
     * getShapes, so R.drawable.bcard6 gives anchors[5], whose four points match the four panels of
     * shapes[5].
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
                    // Null for unknown ids, as in getShapes.
                    return null;
            }
        } else {
            return anchors[9];
        }
    }
}
