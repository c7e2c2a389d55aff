package app.collage.layout;

/**
 * Names the mask drawable that clips one piece of a layout.
 */
public final class IndexedMask {
    public final int pieceIndex;
    public final int maskId;

    public IndexedMask(int pieceIndex, int maskId) {
        this.pieceIndex = pieceIndex;
        this.maskId = maskId;
    }
}
