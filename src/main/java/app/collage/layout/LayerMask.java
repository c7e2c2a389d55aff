package app.collage.layout;

import java.util.ArrayList;
import java.util.List;

/**
 * One layout: a shape (PointF[]) per piece, the IndexedMasks of masked pieces (one list that the
 * tables name masks, points or polygons), and the piece drawn on top where shapes overlap.
 */
public final class LayerMask {
    public final List shapes;
    public final ArrayList masks = new ArrayList();
    public final ArrayList points = masks;
    public final ArrayList polygons = masks;
    public int selectedIndex = -1;

    public LayerMask(List shapes) {
        this.shapes = shapes;
    }

    public void setMode(int topPiece) {
        selectedIndex = topPiece;
    }
}
