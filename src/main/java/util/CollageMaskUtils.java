package util;

import java.util.ArrayList;
import java.util.List;

import app.collage.layout.IndexedMask;
import app.collage.layout.LayerMask;

/**
 * The app's small string helper, and the helpers the layout tables use to commit one layout,
 * start the list for the next and attach mask drawables.
 */
public final class CollageMaskUtils {

    /** Appends both parts to the builder and returns the whole text. */
    public static String concat(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }

    /** Commits shapes as a plain layout and returns a fresh list for the next one. */
    public static ArrayList addLayout(List shapes, List layers) {
        layers.add(new LayerMask(shapes));
        return new ArrayList();
    }

    public static ArrayList commitShapes(List shapes, List layers) {
        return addLayout(shapes, layers);
    }

    public static ArrayList extendGroup(List shapes, List layers) {
        return addLayout(shapes, layers);
    }

    public static ArrayList splitPolygons(List shapes, List layers) {
        return addLayout(shapes, layers);
    }

    /** Commits a finished layout and returns a fresh list for the next one. */
    public static ArrayList addMask(List layers, LayerMask layer) {
        layers.add(layer);
        return new ArrayList();
    }

    public static ArrayList commitLayer(List layers, LayerMask layer) {
        return addMask(layers, layer);
    }

    public static ArrayList createPolygonList(List layers, LayerMask layer) {
        return addMask(layers, layer);
    }

    public static ArrayList appendPolygons(List layers, LayerMask layer) {
        return addMask(layers, layer);
    }

    /** Clips piece with the mask drawable res, and puts piece topPiece on top. */
    public static void addMask(int piece, int res, ArrayList masks, LayerMask layer, int topPiece) {
        masks.add(new IndexedMask(piece, res));
        layer.setMode(topPiece);
    }

    public static void applyMask(int piece, int res, ArrayList masks, LayerMask layer, int topPiece) {
        addMask(piece, res, masks, layer, topPiece);
    }

    public static void registerMask(int piece, int res, ArrayList masks, LayerMask layer, int topPiece) {
        addMask(piece, res, masks, layer, topPiece);
    }

    public static void registerIndexedMasks(int piece, int res, ArrayList masks) {
        masks.add(new IndexedMask(piece, res));
    }
}
