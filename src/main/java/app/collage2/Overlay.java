package app.collage2;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

/**
 * A line of text drawn with paint on the collage, moved, scaled and turned like a photo; its box
 * (left, top, right, bottom) is what a touch hits.
 */
public final class Overlay {
    public String text;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public float textSize;
    public int width;
    public int height;
    public int viewWidth;
    public int viewHeight;
    public float centerX;
    public float centerY;
    public float scaleX = 1.0f;
    public float scaleY = 1.0f;
    public float angle;
    public float left;
    public float top;
    public float right;
    public float bottom;

    /**
     * Centres the text on bounds at its own size and reads the screen size it must stay on.
     */
    public final void fitTo(Resources resources, RectF bounds) {
        viewWidth = resources.getDisplayMetrics().widthPixels;
        viewHeight = resources.getDisplayMetrics().heightPixels;
        paint.setTextSize(textSize * scaleX);
        width = (int) paint.measureText(text);
        height = (int) (-paint.ascent() + paint.descent());
        centerX = bounds.centerX();
        centerY = bounds.centerY();
        left = centerX - width / 2 * scaleX;
        top = centerY - height / 2 * scaleY;
        right = left + paint.measureText(text);
        bottom = top + height * scaleY;
    }

    /**
     * Draws the text turned about its centre, clipped to the frame rectangle.
     */
    public final void draw(Canvas canvas, Rect frame) {
        canvas.save();
        canvas.clipRect(frame);
        canvas.rotate(angle * 180.0f / (float) Math.PI, centerX, centerY);
        canvas.drawText(text, left, bottom - paint.descent(), paint);
        canvas.restore();
    }
}
