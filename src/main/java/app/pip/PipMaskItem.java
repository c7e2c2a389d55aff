package app.pip;

/**
 * One frame choice: its thumbnail resource, its frame size, and an offset that setupMatrices
 * scales by the canvasSize to overlay-width ratio.
 */
public final class PipMaskItem {
    public int thumbResId;
    public int frameWidth;
    public int frameHeight;
    public float offsetX;
    public float offsetY;
}
