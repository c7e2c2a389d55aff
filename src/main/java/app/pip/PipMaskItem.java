package app.pip;

/**
 * One frame choice: its thumbnail, mask and frame (overlay) resources, and an offset that
 * setupMatrices scales by the canvasSize to overlay-width ratio.
 */
public final class PipMaskItem {
    public int thumbResId;
    public int maskResId;
    public int frameResId;
    public float offsetX;
    public float offsetY;
}
