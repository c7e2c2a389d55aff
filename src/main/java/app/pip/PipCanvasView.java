/*
 * Draws the picture-in-picture composite on a square view. The background is drawn first, then the
 * user photo clipped to the current mask inside an offscreen layer, then the frame overlay, then
 * optional text items. All bitmaps and transform matrices live on the shared PipActivity.
 * setupMatrices rebuilds fgMatrix, stickerMatrix, bgMatrix and textMatrix there from the bitmap
 * sizes and the current frame offset, and it also derives maskRect. A one-finger drag that starts
 * inside maskRect moves fgMatrix, and clampTranslation then pulls the photo back so it still
 * covers the mask. Scale gestures go to a PipScaleListener.
 */
package app.pip;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import app.textedit.TextItem;

import happy.birthday.collage.birthday.photo.editor.collages.maker.photocollage.piplib.PipActivity;

public final class PipCanvasView extends View {

    /**
     * This value is passed by SaveImageTask to CollageLayouts.clampSize to pick the export bitmap
     * size.
     */
    public final int MAX_BITMAP_SIZE;
    public final RectF viewRect;
    /**
     * This is the cover-fit scale of the source photo to the mask, multiplied by the
     * overlay-to-canvas scale in setupMatrices.
     */
    public float fitScale;
    public final Paint bitmapPaint;
    public final Paint maskPaint;
    public final float[] touchPoint;
    /**
     * Side length in pixels of the square drawing area, taken from activity.screenWidth. Every
     * scale in setupMatrices is derived from it.
     */
    public float canvasSize;
    public int activePointerId;
    public final RectF layerRect;
    public final Matrix tempMatrix;
    public final ScaleGestureDetector scaleDetector;
    public float lastX;
    public float lastY;
    /**
     * Mask bounds in view coordinates, mapped through textMatrix. They are used for drag
     * hit-testing and for clamping.
     */
    public final RectF maskRect;
    /**
     * Stays true until a down event lands inside maskRect; move events are ignored while it is
     * true.
     */
    public boolean touchOutsideMask;
    public final float[] matrixValues;
    public final PipActivity activity;

    public PipCanvasView(PipActivity pipActivity, Context context) {
        super(context);
        MAX_BITMAP_SIZE = 2048;
        viewRect = new RectF();
        touchPoint = new float[2];
        layerRect = new RectF();
        touchOutsideMask = true;
        matrixValues = new float[9];
        activePointerId = 1;
        maskRect = new RectF();
        fitScale = 1.0F;
        bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        tempMatrix = new Matrix();
        activity = pipActivity;
        // SRC_IN keeps source pixels only where the destination already has alpha. Drawing the
        // photo with this paint over the mask therefore keeps it only inside the mask shape.
        maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvasSize = activity.screenWidth;
        // This runs in the constructor, so maskBitmap, sourceBitmap, overlayBitmap,
        // blurredBackground and frames on the activity must already be non-null. Otherwise a
        // getWidth call or the array access fails.
        setupMatrices();
        scaleDetector = new ScaleGestureDetector(context, new PipScaleListener(this));
    }

    // Shifts the photo back so that it keeps covering the mask area.
    public final void clampTranslation() {
        // Maps the photo's full bounds through fgMatrix into view coordinates so its edges can be
        // compared with maskRect.
        viewRect.set(0.0F, 0.0F, this.activity.sourceBitmap.getWidth(), this.activity.sourceBitmap.getHeight());
        this.activity.fgMatrix.mapRect(this.viewRect);
        float dx = 0.0F;
        float dy = 0.0F;
        // Example: with maskRect.left = 100 and the photo's left edge at 120, dx = -20 moves the
        // photo back to the mask's left edge. The right and bottom checks run after left and top,
        // so if the photo is narrower than the mask, the right-edge correction wins.
        if (viewRect.left > maskRect.left) {
            dx = maskRect.left - viewRect.left;
        }
        if (viewRect.top > maskRect.top) {
            dy = maskRect.top - viewRect.top;
        }
        if (viewRect.right < maskRect.right) {
            dx = maskRect.right - viewRect.right;
        }
        if (viewRect.bottom < maskRect.bottom) {
            dy = maskRect.bottom - viewRect.bottom;
        }
        activity.fgMatrix.postTranslate(dx, dy);
    }

    public final void drawLayers(Canvas canvas) {
        if ((this.activity.blurredBackground != null) && (!this.activity.blurredBackground.isRecycled())) {
            Bitmap bm = null;
            // The edited background is used only when effectMode is 1 or 2 and the bitmap is live.
            // Otherwise the blurred background is drawn.
            if ((this.activity.bgEditedBitmap == null) || (this.activity.bgEditedBitmap.isRecycled()) || (((this.activity.effectMode != 1) && (this.activity.effectMode != 2))) ) {
                bm = this.activity.blurredBackground;
            } else {
                bm = this.activity.bgEditedBitmap;
            }
            canvas.drawBitmap(bm, this.activity.bgMatrix, this.bitmapPaint);
        }
        // The offscreen layer covers the full square drawing area.
        this.layerRect.set(0.0F, 0.0F, 0.0F + canvasSize, 0.0F + canvasSize);
        if ((this.activity.maskBitmap != null) && (!this.activity.maskBitmap.isRecycled()) ) {
            // The photo is drawn with SRC_IN inside a layer, so it only shows where the mask is.
            int saveCount = canvas.saveLayer(this.layerRect, null, Canvas.ALL_SAVE_FLAG);
            // The mask goes into the layer first so that it becomes the destination alpha for the
            // SRC_IN draw below.
            canvas.drawBitmap(this.activity.maskBitmap, this.activity.textMatrix, this.bitmapPaint);
            if ((this.activity.sourceBitmap != null) && (!this.activity.sourceBitmap.isRecycled())) {
                Bitmap bm  = null;
                // The edited photo is used only when effectMode is 0 or 2. So mode 0 edits the
                // photo, mode 1 the background, and mode 2 both.
                if ((this.activity.fgEditedBitmap == null) || (this.activity.fgEditedBitmap.isRecycled()) || (((this.activity.effectMode != 0) && (this.activity.effectMode != 2))) ) {
                    bm = this.activity.sourceBitmap;
                } else {
                    bm = this.activity.fgEditedBitmap;
                }
                canvas.drawBitmap(bm, this.activity.fgMatrix, this.maskPaint);
            }
            // Restoring composites the layer onto the canvas. Without the layer, SRC_IN would also
            // combine with the background drawn earlier.
            canvas.restoreToCount(saveCount);
        }
        // The overlay is drawn last so the frame sits on top of the clipped photo.
        if ((this.activity.overlayBitmap != null) && (!this.activity.overlayBitmap.isRecycled())) {
            canvas.drawBitmap(this.activity.overlayBitmap, this.activity.stickerMatrix, this.bitmapPaint);
        }
    }

    public final void setupMatrices() {
        canvasSize = this.activity.screenWidth;
        float maskWidth = this.activity.maskBitmap.getWidth();
        float maskHeight = this.activity.maskBitmap.getHeight();
        float sourceWidth = this.activity.sourceBitmap.getWidth();
        float sourceHeight = this.activity.sourceBitmap.getHeight();
        // Taking the larger ratio makes the photo cover the mask on both axes. Example: a 400×600
        // mask and an 800×800 photo give max(0.5, 0.75) = 0.75, a 600×600 photo, centerX = -100
        // and centerY = 0.
        float scale = Math.max(maskWidth / sourceWidth, maskHeight / sourceHeight);
        fitScale = scale;
        activity.fgMatrix = new Matrix();
        activity.fgMatrix.reset();
        activity.fgMatrix.postScale(scale, scale);
        float centerX = -((fitScale * sourceWidth - maskWidth) / 2.0F);
        float centerY = -((fitScale * sourceHeight - maskHeight) / 2.0F);
        // Maps the overlay's width onto canvasSize; for example, 1080 / 720 = 1.5. The same factor
        // is applied to the overlay, the mask (textMatrix), the photo and fitScale, so all of them
        // share overlay coordinates.
        float overlayScale = canvasSize / this.activity.overlayBitmap.getWidth();
        activity.stickerMatrix = new Matrix();
        activity.stickerMatrix.reset();
        activity.stickerMatrix.postScale(overlayScale, overlayScale);
        // The background is scaled by width alone, so its height follows its own aspect ratio.
        float backgroundScale = canvasSize / this.activity.blurredBackground.getWidth();
        activity.bgMatrix = new Matrix();
        activity.bgMatrix.reset();
        this.activity.bgMatrix.postScale(backgroundScale, backgroundScale);
        activity.textMatrix = new Matrix();
        activity.textMatrix.reset();
        this.fitScale *= overlayScale;
        activity.textMatrix.postScale(overlayScale, overlayScale);
        // Because these are post operations, the photo is cover-scaled first, then scaled to the
        // canvas, then translated below.
        this.activity.fgMatrix.postScale(overlayScale, overlayScale);
        float frameScale = canvasSize / this.activity.overlayBitmap.getWidth();
        // The current frame's stored offset is in overlay pixels. frameScale equals overlayScale,
        // so this converts it to view pixels.
        float frameX = frameScale * this.activity.frames[this.activity.frameIndex].offsetX;
        float frameY = frameScale * this.activity.frames[this.activity.frameIndex].offsetY;
        activity.textMatrix.postTranslate(frameX, frameY);
        // The centering offsets were computed in mask pixels, so they are scaled by overlayScale
        // before being added to the frame offset.
        activity.fgMatrix.postTranslate(frameX + centerX * overlayScale, frameY + centerY * overlayScale);
        this.maskRect.set(0.0F, 0.0F, this.activity.maskBitmap.getWidth(), this.activity.maskBitmap.getHeight());
        this.activity.textMatrix.mapRect(this.maskRect);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        drawLayers(canvas);
        if (this.activity.showText) {
            for (int i = 0; i < this.activity.textData.size(); i++) {
                // Each text item is drawn under its own matrix. The canvas is then set to
                // activity.tempMatrix before the next item.
                this.tempMatrix.set(((TextItem) this.activity.textData.get(i)).matrix);
                canvas.setMatrix(this.tempMatrix);
                canvas.drawText(((TextItem) this.activity.textData.get(i)).text, ((TextItem) this.activity.textData.get(i)).x, ((TextItem) this.activity.textData.get(i)).y, ((TextItem) this.activity.textData.get(i)).paint);
                canvas.setMatrix(this.activity.tempMatrix);
            }
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = View.MeasureSpec.getSize(widthMeasureSpec);
        int height = View.MeasureSpec.getSize(heightMeasureSpec);
        // The view measures itself as a square with the smaller of the offered width and height.
        if (size > height) {
            size = height;
        }
        setMeasuredDimension(size, size);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent ev) {
        // The scale detector sees every event before the drag handling below.
        this.scaleDetector.onTouchEvent(ev);
        int action = ev.getAction();
        switch (action & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                float x = ev.getX();
                float y = ev.getY();
                this.lastX = x;
                this.lastY = y;
                this.activePointerId = ev.getPointerId(0);
                // Only a down event inside the mask bounds enables dragging for the gesture that
                // follows.
                if (x >= this.maskRect.left && x <= this.maskRect.right && y >= this.maskRect.top && y <= this.maskRect.bottom) {
                    this.touchOutsideMask = false;
                    break;
                } else {
                    this.touchOutsideMask = true;
                    break;
                }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                this.activePointerId = 1;
                return true;
            case MotionEvent.ACTION_MOVE:
                // Returning false leaves a drag that started outside the mask unhandled, so the
                // photo does not move.
                if (this.touchOutsideMask) {
                    return false;
                } else {
                    int pIndex = ev.findPointerIndex(this.activePointerId);
                    float x_coord = ev.getX(pIndex);
                    float y_coord = ev.getY(pIndex);
                    // The photo moves by the pointer's change since the last event and is then
                    // clamped, so it never exposes the mask's edge.
                    this.activity.fgMatrix.postTranslate(x_coord - this.lastX, y_coord - this.lastY);
                    clampTranslation();
                    this.lastX = x_coord;
                    this.lastY = y_coord;
                    invalidate();
                    return true;
                }
            case MotionEvent.ACTION_POINTER_UP:
                // Extracts the index of the pointer that left from the packed action value.
                int pointerIndex = (action & MotionEvent.ACTION_POINTER_INDEX_MASK) >> MotionEvent.ACTION_POINTER_INDEX_SHIFT;
                if (ev.getPointerId(pointerIndex) == activePointerId) {
                    // The lifted pointer was the active one: continue with another pointer.
                    int newPointerIndex = 0;
                    // If the lifted pointer was at index 0, tracking switches to index 1;
                    // otherwise it switches to index 0. The last position is reset so the next
                    // move does not jump.
                    if (pointerIndex == 0) {
                        newPointerIndex = 1;
                    }
                    this.lastX = ev.getX(newPointerIndex);
                    this.lastY = ev.getY(newPointerIndex);
                    this.activePointerId = ev.getPointerId(newPointerIndex);
                }
        }
        // Down events and any others not handled above are consumed, so this view keeps receiving
        // the rest of the gesture.
        return true;
    }
}
