/*
 * Draws one TextItem through its matrix and lets the user drag it. On ACTION_DOWN the touch point
 * is mapped back through the inverse of the text's matrix and tested against the text's unmapped
 * bounds. Only a hit sets touchActive, which lets ACTION_MOVE post-translate the matrix by the
 * finger's movement since the last event. lastX and lastY are updated on every event, so each move
 * adds only the latest step. The gesture detector sees every event, and its result is what
 * onTouchEvent returns.
 */
package app.textedit;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/**
 * Draws one text of the editor through its matrix; a tap on it selects it (TextGestureListener),
 * a drag moves it. Touches that miss the text go on to the views below.
 */
public class TextOverlayView extends View {
    public final TextItem currentText;
    public final float[] points = new float[2];
    public final Matrix inverseMatrix = new Matrix();
    public final TextSelectionListener textListener;
    public final GestureDetector gestureDetector;
    public final Paint selectionPaint = new Paint();
    /**
     * Cleared on each ACTION_DOWN.
     */
    public boolean textSelected;
    public boolean selectionVisible;
    public boolean touchActive;
    public float lastX;
    public float lastY;

    public TextOverlayView(Context context, TextItem text, TextSelectionListener listener) {
        super(context);
        currentText = text;
        textListener = listener;
        gestureDetector = new GestureDetector(context, new TextGestureListener(this));
        selectionPaint.setStyle(Paint.Style.STROKE);
        selectionPaint.setStrokeWidth(3f);
        selectionPaint.setColor(0xFF2196F3);
    }

    /**
     * The bounds are in the text's own coordinates: from x to x plus the measured width, and from
     * y plus ascent (which is negative) to y plus descent. For example, with y 64 and ascent -60,
     * the top edge is at 4.
     */
    public RectF textBounds() {
        Paint paint = currentText.paint;
        return new RectF(currentText.x, currentText.y + paint.ascent(), currentText.x + paint.measureText(currentText.text), currentText.y + paint.descent());
    }

    /** x and y are in the text's own (unmapped) coordinates. */
    public boolean selectTextAt(float x, float y) {
        return textBounds().contains(x, y);
    }

    public void setTextColor(int color) {
        currentText.paint.setColor(color);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.save();
        // The matrix is concatenated before drawing so that the text and its selection frame share
        // the text's placement; restore undoes it for the next draw.
        canvas.concat(currentText.matrix);
        canvas.drawText(currentText.text, currentText.x, currentText.y, currentText.paint);
        if (selectionVisible) {
            canvas.drawRect(textBounds(), selectionPaint);
        }
        canvas.restore();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            float[] local = {x, y};
            // Mapping the finger back through the inverse lets the hit test use the untransformed
            // bounds, so a scaled or moved text is hit where it is drawn.
            currentText.matrix.invert(inverseMatrix);
            inverseMatrix.mapPoints(local);
            touchActive = selectTextAt(local[0], local[1]);
            textSelected = false;
            // The editor's colour button then colours this text.
            if (touchActive && getParent() instanceof TextEditor) {
                ((TextEditor) getParent()).currentIndex = ((TextEditor) getParent()).overlays.indexOf(this);
            }
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE && touchActive) {
            // postTranslate applies the screen-space step after the text's own transform, so the
            // text follows the finger even when it is scaled.
            currentText.matrix.postTranslate(x - lastX, y - lastY);
        }
        lastX = x;
        lastY = y;
        boolean handled = gestureDetector.onTouchEvent(event);
        // touchActive is cleared only after the detector has seen the up or cancel event, so
        // dragging stops when the finger lifts.
        if (event.getActionMasked() == MotionEvent.ACTION_UP || event.getActionMasked() == MotionEvent.ACTION_CANCEL) {
            touchActive = false;
        }
        invalidate();
        return handled;
    }
}
