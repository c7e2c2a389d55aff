/*
 * Draws one sticker bitmap through the matrix kept in its StickerData and turns touches into edits
 * of that matrix. A down press picks a mode: delete, scale and rotate, drag, or pass the touch on.
 * Move events then translate the matrix, or scale and rotate it, using the last pointer position.
 * mapCorners refreshes corners before any handle test or outline drawing, and the listener hears
 * about selection and unselection.
 */
package app.sticker;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import sticker.StickerData;

/**
 * A sticker over a picture: a bitmap drawn through a matrix in a view that fills its container.
 * A touch on the bitmap selects it and drags it; when selected, the delete handle (top left)
 * removes it and the scale handle (bottom right) scales and rotates it about its centre.
 */
public class StickerView extends View {
    public final Bitmap bitmap;
    public final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    public final StickerData data;
    public final Bitmap deleteIcon;
    public final Bitmap scaleIcon;
    public StickerSelectionListener listener;
    public boolean selected;
    /**
     * True once the matrix holds a position. A sticker built with existing data counts as placed,
     * so onSizeChanged leaves it where it is.
     */
    public boolean placed;
    // 0 idle, 1 drag, 2 scale and rotate
    public int touchMode;
    public float lastX;
    public float lastY;
    public final Paint borderPaint = new Paint();
    /**
     * Mapped corners as x, y pairs in the order top left, top right, bottom right, bottom left.
     * Indexes 0-1 hold the delete handle and 4-5 the scale handle.
     */
    public final float[] corners = new float[8];

    public StickerView(Context context, Bitmap bitmap, StickerData data, Bitmap deleteIcon, Bitmap scaleIcon, int resId) {
        super(context);
        this.bitmap = bitmap;
        // Without saved data, a fresh StickerData is made from resId, and placed stays false until
        // the view has a size.
        this.data = data != null ? data : new StickerData(resId);
        placed = data != null;
        this.deleteIcon = deleteIcon;
        this.scaleIcon = scaleIcon;
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(3f);
        borderPaint.setColor(Color.WHITE);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void setStickerViewSelectedListener(StickerSelectionListener listener) {
        this.listener = listener;
    }

    public StickerData getStickerData() {
        return data;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // A new sticker starts in the centre, its longer side a third of the view's width.
        if (!placed && w > 0 && bitmap != null) {
            // Example: width 900, height 1200 and a 600 by 300 bitmap give scale 900/3/600 = 0.5,
            // so the sticker is 300 by 150 with its top left at (300, 525).
            float scale = w / 3f / Math.max(bitmap.getWidth(), bitmap.getHeight());
            data.matrix.setScale(scale, scale);
            data.matrix.postTranslate((w - bitmap.getWidth() * scale) / 2f, (h - bitmap.getHeight() * scale) / 2f);
            placed = true;
        }
    }

    public void mapCorners() {
        float w = bitmap.getWidth();
        float h = bitmap.getHeight();
        float[] src = {data.left, data.top, data.left + w, data.top, data.left + w, data.top + h, data.left, data.top + h};
        data.matrix.mapPoints(corners, src);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (bitmap == null || bitmap.isRecycled()) {
            return;
        }
        // Save and restore keep the matrix off the canvas for the outline and icons, which are
        // drawn at coordinates already mapped into the view.
        canvas.save();
        canvas.concat(data.matrix);
        canvas.drawBitmap(bitmap, data.left, data.top, paint);
        canvas.restore();
        if (selected) {
            mapCorners();
            for (int i = 0; i < 4; i++) {
                // j wraps from 3 back to 0, which closes the outline.
                int j = (i + 1) % 4;
                canvas.drawLine(corners[i * 2], corners[i * 2 + 1], corners[j * 2], corners[j * 2 + 1], borderPaint);
            }
            drawIcon(canvas, deleteIcon, corners[0], corners[1]);
            drawIcon(canvas, scaleIcon, corners[4], corners[5]);
        }
    }

    public void drawIcon(Canvas canvas, Bitmap icon, float x, float y) {
        if (icon != null) {
            canvas.drawBitmap(icon, x - icon.getWidth() / 2f, y - icon.getHeight() / 2f, paint);
        }
    }

    public boolean onIcon(Bitmap icon, float iconX, float iconY, float x, float y) {
        // The hit box is a square reaching half the icon's larger side each way, or 24 px each way
        // when there is no icon.
        float r = icon != null ? Math.max(icon.getWidth(), icon.getHeight()) / 2f : 24f;
        return Math.abs(x - iconX) <= r && Math.abs(y - iconY) <= r;
    }

    /** Scales and turns matrix about the centre of corners as its handle moves from (lastX, lastY) to (x, y). */
    public static void scaleAndRotate(Matrix matrix, float[] corners, float lastX, float lastY, float x, float y) {
        // The diagonal's midpoint is the centre because an affine matrix keeps the bitmap's
        // rectangle a parallelogram.
        float cx = (corners[0] + corners[4]) / 2f;
        float cy = (corners[1] + corners[5]) / 2f;
        float before = (float) Math.hypot(lastX - cx, lastY - cy);
        float after = (float) Math.hypot(x - cx, y - cy);
        // Example: a handle that moves from 100 px to 150 px away from the centre scales by 1.5. A
        // zero distance skips scaling rather than divide by zero.
        if (before > 0f && after > 0f) {
            matrix.postScale(after / before, after / before, cx, cy);
        }
        // The turn is the change in the handle's angle about the centre. For example, moving from
        // (cx+100, cy) to (cx, cy+100) gives +90 degrees.
        matrix.postRotate((float) Math.toDegrees(Math.atan2(y - cy, x - cx) - Math.atan2(lastY - cy, lastX - cx)), cx, cy);
    }

    public boolean onSticker(float x, float y) {
        Matrix inverse = new Matrix();
        data.matrix.invert(inverse);
        float[] point = {x, y};
        inverse.mapPoints(point);
        // Testing in the bitmap's own coordinates makes the hit area follow rotation and scale.
        return new RectF(data.left, data.top, data.left + bitmap.getWidth(), data.top + bitmap.getHeight()).contains(point[0], point[1]);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Handle tests need corners for the current matrix, which may have changed since
                // the last draw.
                mapCorners();
                if (selected && onIcon(deleteIcon, corners[0], corners[1], x, y)) {
                    ((ViewGroup) getParent()).removeView(this);
                    return true;
                }
                if (selected && onIcon(scaleIcon, corners[4], corners[5], x, y)) {
                    touchMode = 2;
                } else if (onSticker(x, y)) {
                    touchMode = 1;
                } else {
                    // A touch elsewhere unselects this sticker and goes on to the views below.
                    touchMode = 0;
                    if (selected) {
                        selected = false;
                        invalidate();
                        if (listener != null) {
                            listener.onStickerUnselected();
                        }
                    }
                    // Returning false lets the touch reach the views underneath and drops the rest
                    // of this gesture for this view.
                    return false;
                }
                // Any hit selects the sticker and tells the listener, even when it was already
                // selected.
                selected = true;
                lastX = x;
                lastY = y;
                if (listener != null) {
                    listener.onStickerSelected(this);
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (touchMode == 1) {
                    data.matrix.postTranslate(x - lastX, y - lastY);
                } else if (touchMode == 2) {
                    scaleAndRotate(data.matrix, corners, lastX, lastY, x, y);
                    mapCorners();
                }
                // Tracking the last point makes each move an increment from the previous event,
                // not from the down press.
                lastX = x;
                lastY = y;
                invalidate();
                return true;
            default:
                // Up, cancel and any other action end the gesture by returning to idle.
                touchMode = 0;
                return true;
        }
    }
}
