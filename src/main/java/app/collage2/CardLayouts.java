/*
 * Supplies the photo-slot geometry for ten birthday-card backgrounds, keyed by drawable resource
 * id. cardIds lists the backgrounds in order, and shapes and slotCenters are parallel tables whose
 * row i belongs to cardIds[i]. getShapes and getSlotCenters turn a resource id into that row index
 * with a switch and return the matching row, or null for any other id. getShapes is static, but
 * slotCenters and getSlotCenters belong to an instance, so reading the centres needs a CardLayouts
 * object.
 */
package app.collage2;

import android.app.Application;

import happy.birthday.collage.birthday.photo.editor.collages.maker.R;

/**
 * Extends Application, yet its members are only lookup tables and the two methods that read them.
 */
public final class CardLayouts extends Application {

    /**
     * Order matters here: position i is row i in shapes and slotCenters, and both switches
     * hard-code the same order, so inserting a card means shifting every case after it. The array
     * reference is final, but its elements can still be reassigned.
     */
    public static final int[] cardIds = {
            R.drawable.bcard1,
            R.drawable.bcard2,
            R.drawable.bcard3,
            R.drawable.bcard4,
            R.drawable.bcard5,
            R.drawable.bcard6,
            R.drawable.bcard7,
            R.drawable.bcard8,
            R.drawable.bcard9,
            R.drawable.bcard10
    };

    // Per card: the photo slots as closed polygons on a 600x600 canvas.
    public static final float[][][][] shapes = {
        {/*bcard1*/
            /*1*/{{0,0},{600,0},{600,600},{0,600},{0,0}}
        },
        { /*bcard2*/

            /*1*/ {{0,0},{300,0},{300,600},{0,600},{0,0}},

            /*2*/ {{300,0},{600,0},{600,600},{300,600},{300,0}}

        },
        { /*bcard3*/ {{0,0},{600,0},{600,300},{0,300},{0,0}},

            /*2*/ {{0,300},{600,300},{600,600},{0,600},{0,300}}


        },
        { /*bcard4*/  {{0,0},{182,0},{182,600},{0,600},{0,0}},

            /*2*/ {{182,0},{394,0},{394,600},{182,600},{182,0}},

            /*3*/ {{394,0},{600,0},{600,600},{394,600},{394,0}}

        },
        { /*bcard5*/  {{0,0},{600,0},{600,213},{0,213},{0,0}},

            /*2*/ {{0,213},{600,213},{600,425},{0,425},{0,213}},

            /*3*/ {{0,425},{600,425},{600,600},{0,600},{0,425}}


        },
        { /*bcard6*/ {{0,240},{194,240},{194,446},{173,446},{174,584},{194,585},{194,600},{0,600},{0,240}},

            /*2*/ {{194,446},{403,446},{403,240},{194,240},{194,446},{174,446},{174,585},{404,585},{404,600},{194,600},{194,585},{403,584},{174,584},{174,446},{194,446}},

            /*3*/ {{404,240},{404,446},{428,446},{428,585},{403,585},{403,600},{600,600},{600,240},{404,240}},

            /*4*/ {{174,446},{428,446},{428,585},{173,585},{174,446}}
    },
        { /*bcard7*/ {{0,0},{278,190},{0,368},{0,0}},

            /*2*/ {{280,90},{600,75},{600,346},{298,344},{280,90}},

            /*3*/ {{280,308},{447,600},{95,600},{280,308}},

            /*4*/ {{600,346},{309,347},{453,600},{600,600},{600,346}}


    },

        { /*bcard8*/ {{0,0},{173,0},{173,304},{0,304},{0,0}},
           /*2*/ {{173,0},{600,0},{600,304},{173,304},{173,0}},
           /*3*/ {{0,304},{172,304},{172,600},{0,600},{0,304}},
           /*4*/ {{172,304},{600,304},{600,600},{172,600},{172,304}} },

        {/*bcard9*/ {{0,0},{307,0},{307,280},{0,280},{0,0}},
            /*2*/{{307,0},{600,0},{600,280},{307,280},{307,0}},
            /*3*/{{0,360},{188,360},{188,600},{0,600},{0,360}},
            /*4*/{{188,360},{600,360},{600,600},{188,600},{188,360}} },
       { /*bcard10*/ {{0,0},{194,0},{194,190},{156,193},{152,206},{152,362},{160,370},{194,370},{194,395},{0,395},{0,0}},
          /*2*/{{161,191},{323,192},{331,201},{331,363},{322,371},{161,370},{152,361},{152,198},{161,191}},
          /*3*/{{194,0},{194,190},{323,191},{331,200},{331,361},{324,370},{194,370},{194,395},{366,395},{366,385},{361,383},{360,85},{414,85},{414,0},{194,0}},
          /*4*/{{360,85},{460,85},{460,385},{360,385},{360,85}},
          /*5*/{{414,0},{414,85},{461,85},{460,395},{600,395},{600,0},{414,0}}}
};

    // Per card: one point inside each slot.
    public final float[][][] slotCenters = {
            /* bcard1 */  {{300,400}},
            /* bcard2 */  {{150,360},{460,360}},
            /* bcard3 */  {{425,170},{425,440}},
            /* bcard4 */  {{85,360},{290,360},{500,360}} ,
            /* bcard5 */  {{500,100},{500,320},{500,500}} ,
            /* bcard6 */  {{100,400}, {305, 345},  {515,410},{305,515}},
            /* bcard7 */  {{80,195}, {430,220},  {280,520},{510,465}} ,
            /* bcard8 */  {{90,200}, {256,200},  {90,420},{250,420}} ,
            /* bcard9 */  {{155,115}, {465,115},  {90,480},{410,480}},
            /* bcard10 */ {{85,105},{240,280},{290,80},{413,230},{540,155}}
    };

    /**
     * Returns the polygons for a card, one per slot, each a list of {x, y} points on the 600x600
     * canvas with the first point repeated at the end. Example: R.drawable.bcard4 maps to
     * shapes[3], three vertical strips split at x=182 and x=394, so the strips are 182, 212 and
     * 206 wide.
     */
    public static float[][][] getShapes(int value) {
        switch (value) {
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
            case R.drawable.bcard10:
                return shapes[9];
            // Any id outside bcard1..bcard10 yields null, so indexing the result without a null
            // check throws NullPointerException.
            default:
                return null;
        }
    }

    /**
     * Returns one {x, y} point per slot. For every card the count equals the polygon count from
     * getShapes, so point k pairs with polygon k. Example: bcard10 gives five points, and the
     * first, {85,105}, lies in the left slot bounded by x≤194 and y≤395.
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
            case R.drawable.bcard8:
                return slotCenters[7];
            case R.drawable.bcard9:
                return slotCenters[8];
            case R.drawable.bcard10:
                return slotCenters[9];
            // Returns null for unknown ids, as getShapes does. This method needs an instance
            // because slotCenters is not static.
            default:
                return null;
        }
    }
}
