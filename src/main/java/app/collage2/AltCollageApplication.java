/*
 * Holds the layout data for seven collage templates, keyed by the drawable id of each template's
 * card image. For any index i, templateImageIds[i], templatePolygons[i] and templatePoints[i]
 * describe the same template. The two lookup methods turn a drawable id into that index with a
 * switch, so the three tables and the switch cases must stay in the same order. getPolygons is
 * static, but getPoints reads an instance field and so needs an instance of this Application.
 */
package app.collage2;

import android.app.Application;

import happy.birthday.collage.birthday.photo.editor.collages.maker.R;

/**
 * Its only added members are the template tables and their two lookups.
 */
public final class AltCollageApplication extends Application {
    /**
     * The position here fixes the template index: bcard1 is index 0 and bcard7 is index 6,
     * matching the switch cases below.
     */
    public static final int[] templateImageIds = new int[]{R.drawable.bcard1, R.drawable.bcard2,
            R.drawable.bcard3, R.drawable.bcard4, R.drawable.bcard5, R.drawable.bcard6, R.drawable.bcard7};

    // Frame polygons of each template, each polygon given as a closed list of (x, y) points
    public static final float templatePolygons[][][][] =
            {
                    {
                            {{0, 0}, {298, 0}, {298, 290}, {0, 460}, {0, 0}},
                            {{298, 0}, {298, 290}, {600, 460}, {600, 0}, {298, 0}},
                            {{298, 290}, {600, 460}, {295, 600}, {0, 460}, {298, 290}},
                    },
                    {
                            {{0, 0}, {600, 0}, {600, 55}, {0, 200}, {0, 0}},
                            {{0, 200}, {600, 55}, {600, 278}, {0, 423}, {0, 200}},
                            {{0, 423}, {307, 349}, {307, 600}, {0, 600}, {0, 423}},
                            {{307, 349}, {600, 278}, {600, 600}, {307, 600}, {307, 349}},
                    },
                    {
                            {{223, 0}, {600, 0}, {600, 273}, {223, 0}},
                            {{223, 0}, {600, 273}, {600, 347}, {538, 391}, {482, 417}, {410, 436}, {329, 439}, {255, 425}, {178, 393}, {111, 344}, {61, 287}, {26, 226}, {0, 148}, {0, 0}, {223, 0}},
                            {{600, 347}, {538, 391}, {482, 417}, {410, 436}, {329, 439}, {255, 425}, {178, 393}, {111, 344}, {61, 287}, {26, 226}, {0, 148}, {0, 600}, {600, 600}, {600, 347}},
                    },
                    {
                            {{0, 0}, {468, 0}, {330, 600}, {0, 600}, {0, 0}},
                            {{468, 0}, {600, 0}, {600, 332}, {392, 332}, {468, 0}},
                            {{392, 332}, {600, 332}, {600, 600}, {330, 600}, {392, 332}},
                    },
                    {
                            {{0, 0}, {300, 0}, {300, 220}, {0, 366}, {0, 0}},
                            {{0, 366}, {300, 220}, {300, 600}, {0, 600}, {0, 366}},
                            {{300, 0}, {600, 0}, {600, 158}, {300, 275}, {300, 0}},
                            {{300, 275}, {600, 158}, {600, 600}, {300, 600}, {300, 275}},
                    },
                    {
                            {{0, 0}, {600, 0}, {600, 212}, {0, 212}, {0, 0}},
                            {{0, 212}, {372, 212}, {298, 413}, {0, 413}, {0, 212}},
                            {{372, 212}, {600, 212}, {600, 413}, {298, 413}, {372, 212}},
                            {{0, 413}, {582, 413}, {308, 600}, {0, 600}, {0, 413}},
                            {{600, 400}, {600, 600}, {308, 600}, {600, 400}},
                    },
                    {
                            {{0, 0}, {207, 0}, {207, 300}, {0, 300}, {0, 0}},
                            {{207, 0}, {390, 0}, {390, 300}, {207, 300}, {207, 0}},
                            {{390, 0}, {600, 0}, {600, 300}, {390, 300}, {390, 0}},
                            {{0, 300}, {207, 300}, {207, 600}, {0, 600}, {0, 300}},
                            {{207, 300}, {390, 300}, {390, 600}, {207, 600}, {207, 300}},
                            {{390, 300}, {600, 300}, {600, 600}, {390, 600}, {390, 300}},
                    },
            };

    // One point per frame polygon of each template
    public final float templatePoints[][][] = {
            {{170, 215}, {425, 215}, {300, 445},

            },
            {{122, 75}, {187, 300}, {170, 500}, {475, 455},

            },
            {{515, 85}, {270, 235}, {125, 510},

            },
            {{275, 310}, {525, 190}, {475, 475},

            },
            {{150, 200}, {170, 440}, {451, 100}, {440, 340},

            },
            {{295, 100}, {160, 300}, {480, 300}, {210, 500}, {520, 530},

            },
            {{115, 215}, {300, 215}, {500, 215}, {115, 395}, {300, 395}, {500, 395},

            },
    };

    /**
     * Returns the stored polygon array itself, not a copy, so a caller that writes into it changes
     * the table for every later lookup. Coordinates lie in 0..600 on both axes. For example,
     * bcard1 gives three polygons that split the square at the shared corner (298, 290). Any id
     * other than bcard1 to bcard7 yields null, so callers must check before indexing.
     */
    public static float[][][] getPolygons(int id) {

        switch (id) {
            // Case k maps bcard(k+1) to index k. Adding a template needs a case here and in
            // getPoints, plus a matching row in both tables.
            case R.drawable.bcard1:
                return templatePolygons[0];
            case R.drawable.bcard2:
                return templatePolygons[1];
            case R.drawable.bcard3:
                return templatePolygons[2];
            case R.drawable.bcard4:
                return templatePolygons[3];
            case R.drawable.bcard5:
                return templatePolygons[4];
            case R.drawable.bcard6:
                return templatePolygons[5];
            case R.drawable.bcard7:
                return templatePolygons[6];
        }
        // Reached for any id that is not a template card.
        return null;
    }

    /**
     * The j-th point pairs with the j-th polygon of the same template; the per-template counts
     * agree (3, 4, 3, 3, 4, 5, 6). For example, bcard2 yields (122, 75), which lies under the top
     * polygon's lower edge (y is about 170 at x = 122).
     */
    public final float[][] getPoints(int id) {

        switch (id) {
            case R.drawable.bcard1:
                return templatePoints[0];
            case R.drawable.bcard2:
                return templatePoints[1];
            case R.drawable.bcard3:
                return templatePoints[2];
            case R.drawable.bcard4:
                return templatePoints[3];
            case R.drawable.bcard5:
                return templatePoints[4];
            case R.drawable.bcard6:
                return templatePoints[5];
            case R.drawable.bcard7:
                return templatePoints[6];
        }
        // Non-template ids end here with null.
        return null;
    }

}
