/*
 * Holds fixed layout data for twenty card templates and maps a card's preview drawable id to that
 * data. Index i of cardImages, shapeOutlines and anchorPoints always describes the same card, so
 * the three arrays must keep the same length and order. Outlines are polygons in a 0 to 600
 * coordinate square, and each polygon repeats its first point as its last to close the path. For
 * every card, the number of polygons equals the number of anchor points. The outlines are static
 * and the anchors belong to an instance, so getAnchorPoints needs a CollageApp2 object and
 * getOutlines does not.
 */
package app.collage2;

import android.app.Application;

import happy.birthday.collage.birthday.photo.editor.collages.maker.R;

/**
 * Classe principale dell'applicazione Collage Maker.
 * Fornisce dati statici per template, immagini, forme e ancoraggi dei collage.
 */
public final class CollageApp2 extends Application {

    /**
     * Immagini di preview per i diversi layout di card.
     */
    public final static int[] cardImages = new int[]{
            R.drawable.bcard1,
            R.drawable.bcard2,
            R.drawable.bcard3,
            R.drawable.bcard4,
            R.drawable.bcard5,
            R.drawable.bcard6,
            R.drawable.bcard7,
            R.drawable.bcard8,
            R.drawable.bcard9,
            R.drawable.bcard10,
            R.drawable.bcard11,
            R.drawable.bcard12,
            R.drawable.bcard13,
            R.drawable.bcard14,
            R.drawable.bcard15,
            R.drawable.bcard16,
            R.drawable.bcard17,
            R.drawable.bcard18,
            R.drawable.bcard19,
            R.drawable.bcard20
    };

    /**
     * Forme (contorni) dei vari template.
     * Ogni layout può essere formato da uno o più poligoni.
     */
    public final static float[][][][] shapeOutlines = new float[][][][]{
            // Card 1
            {{{0.0f, 0.0f}, {600.0f, 0.0f}, {600.0f, 600.0f}, {0.0f, 600.0f}, {0.0f, 0.0f}}},

            // Card 2
            {{{0.0f, 0.0f}, {600.0f, 0.0f}, {600.0f, 600.0f}, {0.0f, 600.0f}, {0.0f, 0.0f}}},

            // Card 3
            {{{0.0f, 0.0f}, {600.0f, 0.0f}, {600.0f, 600.0f}, {0.0f, 600.0f}, {0.0f, 0.0f}}},

            // Card 4
            {{{0.0f, 0.0f}, {600.0f, 0.0f}, {600.0f, 600.0f}, {0.0f, 600.0f}, {0.0f, 0.0f}}},

            // Card 5
            {{{0.0f, 0.0f}, {600.0f, 0.0f}, {600.0f, 600.0f}, {0.0f, 600.0f}, {0.0f, 0.0f}}},

            // Card 6
            {{{0.0f, 0.0f}, {600.0f, 0.0f}, {600.0f, 600.0f}, {0.0f, 600.0f}, {0.0f, 0.0f}}},

            // Card 7
            {{{0.0f, 0.0f}, {600.0f, 0.0f}, {600.0f, 600.0f}, {0.0f, 600.0f}, {0.0f, 0.0f}}},

            // Card 8
            {{{0.0f, 0.0f}, {600.0f, 0.0f}, {600.0f, 300.0f}, {0.0f, 300.0f}, {0.0f, 0.0f}},
                    {{0.0f, 300.0f}, {600.0f, 300.0f}, {600.0f, 600.0f}, {0.0f, 600.0f}, {0.0f, 300.0f}}},

            // Card 9
            {{{0.0f, 0.0f}, {600.0f, 0.0f}, {600.0f, 318.0f}, {0.0f, 318.0f}, {0.0f, 0.0f}},
                    {{0.0f, 318.0f}, {600.0f, 318.0f}, {600.0f, 600.0f}, {0.0f, 600.0f}, {0.0f, 318.0f}}},

            // Card 10
            {{{250.0f, 0.0f}, {248.0f, 292.0f}, {232.0f, 293.0f}, {204.0f, 287.0f},
                    {174.0f, 273.0f}, {151.0f, 256.0f}, {131.0f, 231.0f}, {117.0f, 204.0f},
                    {103.0f, 166.0f}, {0.0f, 0.0f}, {250.0f, 0.0f}},
                    {{250.0f, 0.0f}, {248.0f, 292.0f}, {232.0f, 293.0f}, {204.0f, 287.0f},
                            {174.0f, 273.0f}, {151.0f, 256.0f}, {131.0f, 231.0f}, {117.0f, 204.0f},
                            {103.0f, 166.0f}, {0.0f, 164.0f}, {0.0f, 600.0f}, {600.0f, 600.0f},
                            {600.0f, 0.0f}, {250.0f, 0.0f}}},

            // Card 11
            {{{0.0f, 0.0f}, {600.0f, 0.0f}, {600.0f, 300.0f}, {0.0f, 300.0f}, {0.0f, 0.0f}},
                    {{0.0f, 300.0f}, {600.0f, 300.0f}, {600.0f, 600.0f}, {0.0f, 600.0f}, {0.0f, 300.0f}}},

            // Card 12
            {{{0.0f, 0.0f}, {600.0f, 0.0f}, {600.0f, 303.0f}, {0.0f, 303.0f}, {0.0f, 0.0f}},
                    {{0.0f, 303.0f}, {600.0f, 303.0f}, {600.0f, 600.0f}, {0.0f, 600.0f}, {0.0f, 303.0f}}},

            // Card 13
            {{{0.0f, 0.0f}, {445.0f, 0.0f}, {0.0f, 445.0f}, {0.0f, 0.0f}},
                    {{0.0f, 445.0f}, {445.0f, 0.0f}, {600.0f, 0.0f}, {600.0f, 600.0f}, {0.0f, 445.0f}}},

            // Card 14
            {{{0.0f, 0.0f}, {300.0f, 0.0f}, {300.0f, 600.0f}, {0.0f, 600.0f}, {0.0f, 0.0f}},
                    {{300.0f, 0.0f}, {600.0f, 0.0f}, {600.0f, 600.0f}, {300.0f, 600.0f}, {300.0f, 0.0f}}},

            // Card 15
            {{{0.0f, 0.0f}, {600.0f, 0.0f}, {600.0f, 330.0f}, {0.0f, 330.0f}, {0.0f, 0.0f}},
                    {{0.0f, 330.0f}, {600.0f, 330.0f}, {600.0f, 600.0f}, {0.0f, 600.0f}, {0.0f, 330.0f}}},

            // Card 16
            {{{0.0f, 0.0f}, {405.0f, 0.0f}, {405.0f, 600.0f}, {0.0f, 600.0f}, {0.0f, 0.0f}},
                    {{405.0f, 0.0f}, {600.0f, 0.0f}, {600.0f, 600.0f}, {405.0f, 600.0f}, {405.0f, 0.0f}}},

            // Card 17
            {{{0.0f, 0.0f}, {600.0f, 0.0f}, {600.0f, 300.0f}, {0.0f, 300.0f}, {0.0f, 0.0f}},
                    {{0.0f, 300.0f}, {600.0f, 300.0f}, {600.0f, 600.0f}, {0.0f, 600.0f}, {0.0f, 300.0f}}},

            // Card 18
            {{{0.0f, 0.0f}, {500.0f, 0.0f}, {0.0f, 500.0f}, {0.0f, 0.0f}},
                    {{0.0f, 500.0f}, {270.0f, 300.0f}, {600.0f, 600.0f}, {0.0f, 600.0f}, {0.0f, 500.0f}},
                    {{600.0f, 600.0f}, {600.0f, 0.0f}, {500.0f, 0.0f}, {290.0f, 275.0f}, {600.0f, 600.0f}}},

            // Card 19
            {{{0.0f, 0.0f}, {600.0f, 0.0f}, {600.0f, 280.0f}, {0.0f, 280.0f}, {0.0f, 0.0f}},
                    {{0.0f, 280.0f}, {295.0f, 280.0f}, {295.0f, 600.0f}, {0.0f, 600.0f}, {0.0f, 280.0f}},
                    {{295.0f, 285.0f}, {600.0f, 280.0f}, {600.0f, 600.0f}, {295.0f, 600.0f}, {295.0f, 285.0f}}},

            // Card 20
            {{{242.0f, 234.0f}, {31.0f, 0.0f}, {470.0f, 0.0f}, {414.0f, 82.0f}, {242.0f, 234.0f}},
                    {{242.0f, 236.0f}, {31.0f, 0.0f}, {0.0f, 137.0f}, {0.0f, 413.0f}, {68.0f, 391.0f}, {242.0f, 236.0f}},
                    {{242.0f, 236.0f}, {423.0f, 75.0f}, {580.0f, 250.0f}, {409.0f, 420.0f}, {242.0f, 236.0f}},
                    {{242.0f, 236.0f}, {436.0f, 451.0f}, {268.0f, 600.0f}, {173.0f, 600.0f}, {32.0f, 422.0f}, {242.0f, 236.0f}}}
    };

    /**
     * Punti di ancoraggio per le immagini all'interno dei layout.
     */
    public final float[][][] anchorPoints = new float[][][]{
            {{425.0f, 275.0f}},
            {{310.0f, 180.0f}},
            {{300.0f, 460.0f}},
            {{300.0f, 200.0f}},
            {{375.0f, 325.0f}},
            {{315.0f, 130.0f}},
            {{300.0f, 180.0f}},
            {{275.0f, 136.0f}, {375.0f, 465.0f}},
            {{375.0f, 160.0f}, {300.0f, 460.0f}},
            {{185.0f, 146.0f}, {335.0f, 325.0f}},
            {{235.0f, 120.0f}, {125.0f, 480.0f}},
            {{300.0f, 210.0f}, {300.0f, 400.0f}},
            {{85.0f, 105.0f}, {500.0f, 270.0f}},
            {{140.0f, 360.0f}, {470.0f, 220.0f}},
            {{300.0f, 130.0f}, {300.0f, 460.0f}},
            {{240.0f, 300.0f}, {520.0f, 300.0f}},
            {{315.0f, 130.0f}, {315.0f, 470.0f}},
            {{135.0f, 125.0f}, {235.0f, 510.0f}, {510.0f, 240.0f}},
            {{310.0f, 100.0f}, {135.0f, 450.0f}, {465.0f, 440.0f}},
            {{245.0f, 75.0f}, {90.0f, 220.0f}, {415.0f, 230.0f}, {235.0f, 440.0f}}
    };

    /** Restituisce i contorni di una forma specifica (per ID immagine). */
    public static float[][][] getOutlines(int imageId) {
        // The method hands back the stored array itself and builds nothing new, so a caller that
        // writes into the result changes that template for every later lookup.
        float[][][][] shapes = CollageApp2.shapeOutlines;
        // The switch matches on the drawable resource id, not on a position. A caller holding an
        // index into cardImages must pass cardImages[i] rather than i itself, or it falls through
        // to null.
        switch (imageId) {
            // Drawable bcardN maps to index N-1, in the same order as cardImages. For example,
            // bcard1 gives shapes[0], a single full 600 by 600 square.
            case R.drawable.bcard1:  return shapes[0];
            case R.drawable.bcard2:  return shapes[1];
            case R.drawable.bcard3:  return shapes[2];
            case R.drawable.bcard4:  return shapes[3];
            case R.drawable.bcard5:  return shapes[4];
            case R.drawable.bcard6:  return shapes[5];
            case R.drawable.bcard7:  return shapes[6];
            case R.drawable.bcard8:  return shapes[7];
            case R.drawable.bcard9:  return shapes[8];
            case R.drawable.bcard10: return shapes[9];
            case R.drawable.bcard11: return shapes[10];
            case R.drawable.bcard12: return shapes[11];
            case R.drawable.bcard13: return shapes[12];
            case R.drawable.bcard14: return shapes[13];
            case R.drawable.bcard15: return shapes[14];
            case R.drawable.bcard16: return shapes[15];
            case R.drawable.bcard17: return shapes[16];
            case R.drawable.bcard18: return shapes[17];
            case R.drawable.bcard19: return shapes[18];
            // bcard20 gives shapes[19], the only layout with four polygons. All four meet near
            // (242, 235), so the photo regions fan out from one inner point.
            case R.drawable.bcard20: return shapes[19];
        }
        // Any id other than bcard1 to bcard20 returns null, so callers must check the result
        // before reading polygons from it.
        return null;
    }

    /** Restituisce i punti di ancoraggio per un determinato layout. */
    public final float[][] getAnchorPoints(int imageId) {
        // The array comes from the instance field anchorPoints, so the result depends on which
        // CollageApp2 object is called. The outer reference is final, but its inner arrays can
        // still be written, and the method hands them out directly.
        float[][][] points = this.anchorPoints;
        // This uses the same id-to-index mapping as getOutlines. The two methods return matching
        // entries for one card, with one anchor per polygon. For example, bcard8 gives two
        // anchors, (275, 136) and (375, 465), next to two outline rectangles split at y = 300.
        switch (imageId) {
            case R.drawable.bcard1:  return points[0];
            case R.drawable.bcard2:  return points[1];
            case R.drawable.bcard3:  return points[2];
            case R.drawable.bcard4:  return points[3];
            case R.drawable.bcard5:  return points[4];
            case R.drawable.bcard6:  return points[5];
            case R.drawable.bcard7:  return points[6];
            case R.drawable.bcard8:  return points[7];
            case R.drawable.bcard9:  return points[8];
            case R.drawable.bcard10: return points[9];
            case R.drawable.bcard11: return points[10];
            case R.drawable.bcard12: return points[11];
            case R.drawable.bcard13: return points[12];
            case R.drawable.bcard14: return points[13];
            case R.drawable.bcard15: return points[14];
            case R.drawable.bcard16: return points[15];
            case R.drawable.bcard17: return points[16];
            // bcard18 gives points[17], three anchors that match the three polygons in
            // shapeOutlines[17].
            case R.drawable.bcard18: return points[17];
            case R.drawable.bcard19: return points[18];
            case R.drawable.bcard20: return points[19];
        }
        // An unknown id returns null here too, just as getOutlines does, so callers need the same
        // check.
        return null;
    }
}
