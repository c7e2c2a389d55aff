/*
 * Holds the layout data for ten collage templates, from a single full-square frame up to five
 * frames, keyed by the drawable id of each card image. Index i of templateImageIds,
 * templatePolygons and templatePoints describes one template. getPolygons and getPoints map
 * bcard1..bcard10 to indices 0..9 through switches, so the tables and the cases have to be kept in
 * step. The polygons use a 600 by 600 coordinate space. getPoints is an instance method because
 * templatePoints is an instance field, while the polygon table and its lookup are static.
 */
package app.collage2;

import android.app.Application;

import happy.birthday.collage.birthday.photo.editor.collages.maker.R;

/**
 * This class uses the same bcard ids as AltCollageApplication, but bcard1 to bcard7 map to
 * different layouts here. The layout an id gets therefore depends on which of the two classes is
 * asked.
 */
public final class CollageApplication extends Application {
    /**
     * Ten ids. Each array position is the index that its switch case uses below.
     */
    public static final int[] templateImageIds = new int[]{R.drawable.bcard1, R.drawable.bcard2,
            R.drawable.bcard3, R.drawable.bcard4, R.drawable.bcard5, R.drawable.bcard6, R.drawable.bcard7
                , R.drawable.bcard8, R.drawable.bcard9, R.drawable.bcard10};

    // Frame polygons of each template, each polygon given as a closed list of (x, y) points
    public static final float templatePolygons[][][][] =
            {
                    {
                            {{0, 0}, {600, 0}, {600, 600}, {0, 600}, {0, 0}},
                    },
                    {
                            {{0, 0}, {300, 0}, {300, 330}, {0, 330}, {0, 0}},
                            {{0, 330}, {300, 330}, {300, 600}, {0, 600}, {0, 330}},
                    },
                    {
                            {{0, 0}, {522, 0}, {203, 320}, {0, 290}, {0, 0}},
                            {{0, 526}, {212, 310}, {245, 278}, {522, 0}, {600, 0}, {600, 600}, {0, 600}, {0, 526}},

                    },
                    {
                            {{0, 0}, {325, 0}, {325, 203}, {261, 203}, {261, 450}, {0, 450}, {0, 0}},
                            {{261, 203}, {544, 203}, {544, 600}, {261, 600}, {261, 203}},
                    },
                    {
                            {{0, 0}, {350, 0}, {350, 395}, {0, 395}, {0, 0}},
                            {{0, 395}, {600, 395}, {600, 600}, {0, 600}, {0, 395}},

                    },
                    {
                            {{0, 0}, {600, 0}, {600, 402}, {0, 402}, {0, 0}},
                            {{0, 402}, {600, 402}, {600, 600}, {0, 600}, {0, 402}},

                    },
                    {
                            {{0, 0}, {310, 0}, {310, 322}, {217, 322}, {217, 503}, {0, 503}, {0, 0}},
                            {{310, 0}, {600, 0}, {600, 358}, {477, 358}, {477, 322}, {310, 322}, {310, 0}},
                            {{217, 322}, {477, 322}, {477, 600}, {217, 600}, {217, 322}},
                    },
                    {
                            {{0, 0}, {600, 0}, {600, 403}, {0, 403}, {0, 0}},
                            {{0, 404}, {198, 404}, {198, 600}, {0, 600}, {0, 404}},
                            {{198, 404}, {401, 404}, {401, 600}, {198, 600}, {198, 404}},
                            {{401, 404}, {600, 404}, {600, 600}, {401, 600}, {401, 404}},

                    },
                    {
                            {{0, 0}, {300, 0}, {300, 300}, {0, 300}, {0, 0}},
                            {{300, 0}, {600, 0}, {600, 300}, {300, 300}, {300, 0}},
                            {{0, 300}, {300, 300}, {300, 600}, {0, 600}, {0, 300}},
                            {{300, 300}, {600, 300}, {600, 600}, {300, 600}, {300, 300}},

                    },
                    {
                            {{0, 0}, {226, 0}, {226, 216}, {0, 216}, {0, 0}},
                            {{0, 216}, {226, 216}, {226, 335}, {0, 335}, {0, 216}},
                            {{226, 0}, {600, 0}, {600, 395}, {226, 395}, {226, 0}},
                            {{0, 395}, {354, 395}, {354, 600}, {0, 600}, {0, 395}},
                            {{354, 395}, {600, 395}, {600, 600}, {354, 600}, {354, 395}}

                    },
            };

    // One point per frame polygon of each template
    public final float templatePoints[][][] = {
            {{180, 290}},
            {{145, 160}, {145, 460},

            },
            {{88, 150}, {368, 290},

            },
            {{172, 196}, {400, 350}

            },
            {{170, 190}, {415, 500},

            },
            {{300, 280}, {305, 510},

            },
            {{125, 240}, {470, 240}, {350, 460},

            },
            {{300, 280}, {95, 500}, {300, 500}, {510, 500},

            },
            {{160, 175}, {435, 175}, {160, 425}, {435, 425},

            },
            {{120, 110}, {120, 275}, {345, 190}, {185, 495}, {460, 500},

            },
    };
    /**
     * Returns the stored points array for the template, one point per polygon, in the same order.
     * For example, bcard9 gives (160, 175), (435, 175), (160, 425) and (435, 425), one inside each
     * 300 by 300 quarter that its polygons describe.
     */
    public final float[][] getPoints(int id) {
        switch (id) {
            // bcard1 is the one-frame template, so its point list has a single entry, (180, 290).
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
            case R.drawable.bcard8:
                return templatePoints[7];
            case R.drawable.bcard9:
                return templatePoints[8];
            case R.drawable.bcard10:
                return templatePoints[9];

        }
        // Reached only for ids outside bcard1..bcard10, so callers must handle null.
        return null;
    }

    /**
     * Returns the template's polygons as the stored static array, so writes through the result
     * alter the table shared by all callers. For example, bcard2 yields two rectangles in the left
     * column, split at y = 330: (0,0) to (300,330) and (0,330) to (300,600).
     */
    public static float[][][] getPolygons(int id) {

        switch (id) {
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
            case R.drawable.bcard8:
                return templatePolygons[7];
            case R.drawable.bcard9:
                return templatePolygons[8];
            case R.drawable.bcard10:
                // bcard10 is the five-frame layout, the last row of both tables.
                return templatePolygons[9];
        }
        // Unknown ids give null rather than an exception.
        return null;
    }
}
