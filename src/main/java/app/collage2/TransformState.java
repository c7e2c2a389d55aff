package app.collage2;

/**
 * Position, scale and angle of the item being moved, with the flags that say which of them the
 * gesture may change.
 */
public final class TransformState {
    public float x;
    public float y;
    public float scale;
    public float scaleX;
    public float scaleY;
    public float angle;
    public boolean updateScale;
    public boolean updateScaleXY;
    public boolean updateAngle;

    public final void set(float x, float y, boolean updateScale, float scale, boolean updateScaleXY, float scaleX, float scaleY, boolean updateAngle, float angle) {
        this.x = x;
        this.y = y;
        this.updateScale = updateScale;
        this.scale = scale;
        this.updateScaleXY = updateScaleXY;
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        this.updateAngle = updateAngle;
        this.angle = angle;
    }
}
