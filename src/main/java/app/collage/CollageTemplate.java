package app.collage;

/**
 * One layout filled with photos: a piece per photo, and the piece drawn on top (or -1).
 */
public final class CollageTemplate {
    public final CollagePiece[] pieces;
    public int selectedIndex = -1;

    public CollageTemplate(CollagePiece[] pieces) {
        this.pieces = pieces;
    }
}
