/*
 * Marker bitmap placed at a template point, with a slot index and selected flag that
 * TemplateClickListener sets.
 */
package app.collage2;

import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.RectF;

public final class CollageImage {
    public int index;
    public boolean selected;
    public final Bitmap bitmap;
    public final float x;
    public final float y;
    public final Paint paint;
    public final RectF bounds;

    public CollageImage(Bitmap bitmap, float centerX, float centerY) {
        this.bounds = new RectF();
        this.paint = new Paint();
        this.index = 0;
        this.selected = false;
        this.bitmap = bitmap;
        float left = centerX - bitmap.getWidth();
        float top = centerY - bitmap.getHeight();
        // Bounds reach a full bitmap size from the centre, while x and y offset by half: a 40x20
        // bitmap at (100,100) gives bounds (60,80)-(140,120) and draws from (80,90).
        this.bounds.set(left, top, bitmap.getWidth() + centerX, bitmap.getHeight() + centerY);
        this.x = centerX - bitmap.getWidth() / 2.0f;
        this.y = centerY - bitmap.getHeight() / 2.0f;
    }
}
