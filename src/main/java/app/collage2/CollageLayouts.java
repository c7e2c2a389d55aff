/*
 * Holds slot geometry for seven collage backgrounds, keyed by the same R.drawable.bcard1..bcard7
 * ids that CardLayouts uses but with different shapes, so the result depends on which class is
 * asked. shapes and slotCenters are parallel rows indexed like cardIds. getShapes (static) and
 * getSlotCenters (instance) map an id to its row with a switch and return null for any other id.
 */
package app.collage2;

import android.app.Application;

import happy.birthday.collage.birthday.photo.editor.collages.maker.R;

/**
 * Extends Application, but its members are only these tables and their lookups.
 */
public final class CollageLayouts extends Application {

    /**
     * Position i names the card whose row i appears in shapes and slotCenters, and both switches
     * repeat this order.
     */
    public static final int[] cardIds = {
            R.drawable.bcard1,
            R.drawable.bcard2,
            R.drawable.bcard3,
            R.drawable.bcard4,
            R.drawable.bcard5,
            R.drawable.bcard6,
            R.drawable.bcard7
    };

    // Per card: the photo slots as closed polygons on a 600x600 canvas.
    public static final float[][][][] shapes = {
            {/*1*/ {
                    /*bcard1*/
                    /*1*/ {0, 0}, {600, 0}, {600, 600}, {0, 600}, {0, 0}
            }},
            {
                    /*bcard2*/
                    /*1*/ {{0, 0}, {600, 0}, {600, 600}, {0, 600}, {0, 0}}
            },
            {
                    /*bcard3*/
                    /*1*/ {{0, 0}, {600, 0}, {600, 600}, {0, 600}, {0, 0}}
            },

            { /*bcard4*/ {{0, 0}, {600, 0}, {600, 600}, {0, 600}, {0, 0}}},


            { /*bcard5*/

                    /*1*/ {{0, 0}, {600, 0}, {600, 300}, {0, 300}, {0, 0}},

                    /*2*/ {{0, 300}, {600, 300}, {600, 600}, {0, 600}, {0, 300}}

            },
            {
                    /*bcard6*/
                    /*1*/ {{375, 0}, {0, 375}, {0, 0}, {375, 0}}
                    /*2*/,  {{204, 204}, {380, 393}, {561, 218}, {387, 36}, {204, 204}}
                    /*3*/,  {{204, 204}, {378, 392}, {190, 568}, {0, 370}, {204, 204}}
                    /*4*/,  {{190, 600}, {600, 250}, {600, 600}, {190, 600}}
            },
            {
                    /*bcard7*/
                    /*1*/ {{0, 0}, {328, 0}, {328, 207}, {268, 208}, {268, 394}, {200, 395}, {201, 593}, {330, 593}, {330, 600}, {0, 600}, {0, 0}}
                    /*2*/,  {{269, 208}, {268, 394}, {399, 394}, {399, 338}, {460, 337}, {460, 207}, {269, 208}}
                    /*3*/,  {{200, 394}, {399, 395}, {399, 593}, {201, 592}, {200, 394}}
                    /*4*/,  {{399, 338}, {399, 592}, {575, 590}, {573, 337}, {399, 338}}
            }
    };

    // Per card: one point inside each slot.
    public final float[][][] slotCenters = {
            /* template1 */  {{300f, 400f}},
            /* template2 */  {{390f, 210f}},
            /* template3 */  {{285f, 285f}},
            /* template4 */  {{300f, 300f}} ,
            /* template5 */  {{430f, 130f},{150f, 460f}} ,
            /* template6 */  {{110f, 110f}, {385, 210f}, {210f, 385f} ,{490f, 490f}},
            /* template7 */  {{125f, 340f}, {360f, 290f} ,{300f, 500f},{500f, 480f}} };

    /**
     * Returns one closed polygon per slot on a 600x600 canvas. The first four cards each return a
     * single full-canvas square, so they differ only in their slot centre. bcard5 splits at y=300
     * into two halves, and bcard6 begins with the triangle (375,0), (0,375), (0,0) in the top-left
     * corner.
     */
    public static float[][][] getShapes(int resId) {
        switch (resId) {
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
            // Unknown ids, including bcard8 and above, give null.
            default:
                return null;
        }
    }

    /**
     * Returns one point per slot, matching getShapes in count for each card. For example, bcard5
     * yields {430,130} in the upper half and {150,460} in the lower one.
     */
    public final float[][] getSlotCenters(int value) {
        switch (value) {
            case R.drawable.bcard1:
                return slotCenters[0];
            case R.drawable.bcard2:
                return slotCenters[1];
            case R.drawable.bcard3:
                return slotCenters[2];
            case R.drawable.bcard4:
                return slotCenters[3];
            case R.drawable.bcard5:
                return slotCenters[4];
            case R.drawable.bcard6:
                return slotCenters[5];
            case R.drawable.bcard7:
                return slotCenters[6];
            // Returns null for any other id. The method requires a CollageLayouts instance because
            // slotCenters is an instance field.
            default:
                return null;
        }
    }
}
