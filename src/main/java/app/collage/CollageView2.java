/*
 * Paints the shown template over a background on a canvasWidth x canvasHeight canvas. viewMatrix
 * maps canvas to view: first the offset, then zoom about the canvas centre. setSpace,
 * setCornerRadius and applyLayout go through refreshLayout, which takes the template's stored zoom
 * and updates every piece of every template. Touches map through viewMatrix's inverse in
 * handleTap, and moves drag or scale the selected piece and rebuild it. Texts of activity are
 * painted last, outside viewMatrix.
 */
package app.collage;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;

import app.sticker.StickerView;
import app.textedit.TextItem;
import collage.CollageBoard;
import happy.birthday.collage.birthday.photo.editor.collages.maker.R;
import happy.birthday.collage.birthday.photo.editor.collages.maker.photocollage.lib.CollageActivity;

import java.util.ArrayList;

/**
 * The gallery collage: the templates (one per layout) of the chosen photos, of which
 * templateIndex is shown over the background; a tap selects a piece, a drag moves its photo (in
 * scrapbook mode the whole piece).
 */
public class CollageView2 extends CollageBoard {
    public CollageActivity activity;
    /**
     * Selected piece of the shown template, or -1; template.selectedIndex is separate and decides
     * which piece clears room under itself.
     */
    public int selectedIndex = -1;
    public final ArrayList templates = new ArrayList();
    /**
     * One zoom per template, matched by index; a template without an entry keeps the current zoom.
     */
    public final ArrayList templateScales = new ArrayList();
    public int templateIndex;
    public final int[] maskIds = {R.drawable.mask_circle, R.drawable.mask_cloud, R.drawable.mask_heart, R.drawable.mask_hexagon,
            R.drawable.collagemask1, R.drawable.collagemask2, R.drawable.collagemask3, R.drawable.collagemask4, R.drawable.collagemask5,
            R.drawable.collagemask6, R.drawable.collagemask7, R.drawable.collagemask8, R.drawable.collagemask9, R.drawable.collagemask10,
            R.drawable.collagemask11, R.drawable.collagemask12, R.drawable.collagemask13, R.drawable.collagemask14, R.drawable.collagemask15,
            R.drawable.collagemask16, R.drawable.collagemask17, R.drawable.collagemask18, R.drawable.collagemask19, R.drawable.collagemask20};
    public Bitmap[] maskBitmaps;
    public int canvasWidth;
    public int canvasHeight;
    public int pieceStyle = Color.WHITE;
    public float space;
    public float cornerRadius;
    public float zoom = 1f;
    public final Matrix viewMatrix = new Matrix();
    /**
     * Starts as the same object as viewMatrix, so a change through either shows in both until it
     * is reassigned.
     */
    public Matrix canvasMatrix = viewMatrix;
    /**
     * Aspect of the view; onMeasure derives the height from these.
     */
    public float widthRatio = 1f;
    public float heightRatio = 1f;
    public int backgroundType;
    public final Paint backgroundPaint = new Paint();
    public Bitmap backgroundBitmap;
    public Rect backgroundSrcRect;
    public final Paint bitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    public float offsetX;
    public float offsetY;
    public boolean touchDisabled;
    public GestureDetector gestureDetector;
    public float lastX;
    public float lastY;
    public boolean scaling;

    public CollageView2(Context context, AttributeSet attrs) {
        super(context, attrs);
        backgroundPaint.setColor(Color.WHITE);
    }

    public Bitmap loadMaskBitmap(int resId) {
        return BitmapFactory.decodeResource(getResources(), resId);
    }

    /** The zoom at which all pieces' shapes fit the canvas, at most 1. */
    public static float computeScale(CollagePiece[] pieces) {
        // Example: union 1200 x 800 on a 1000 x 1000 canvas gives min(1, min(0.833, 1.25)) =
        // 0.833. pieces must not be empty.
        RectF union = pieces[0].shapeBounds();
        for (CollagePiece piece : pieces) {
            union.union(piece.shapeBounds());
        }
        return Math.min(1f, Math.min(pieces[0].canvasWidth / union.width(), pieces[0].canvasHeight / union.height()));
    }

    public void setCollageSize(int size) {
        canvasWidth = size;
        canvasHeight = size;
        requestLayout();
    }

    public void refreshLayout() {
        if (templateIndex < templateScales.size()) {
            zoom = (Float) templateScales.get(templateIndex);
        }
        updateViewMatrix();
        for (Object template : templates) {
            // Every template is updated, not just the shown one, so applyLayout shows current
            // spacing at once.
            for (CollagePiece piece : ((CollageTemplate) template).pieces) {
                piece.update(space, cornerRadius);
            }
        }
        invalidate();
    }

    public void updateViewMatrix() {
        viewMatrix.setTranslate(-offsetX, -offsetY);
        // Example: offset 0, zoom 0.5, canvas 1000: canvas point (1000, 1000) shows at 500 + 500 *
        // 0.5 = 750, that is (750, 750).
        viewMatrix.postScale(zoom, zoom, canvasWidth / 2f, canvasHeight / 2f);
    }

    public void setSpace(float space) {
        this.space = space;
        refreshLayout();
    }

    public void setCornerRadius(float radius) {
        cornerRadius = radius;
        refreshLayout();
    }

    /** size is a percentage of the collage size, applied as the zoom of matrix. */
    public void applyScaleSize(int size, Matrix matrix) {
        // size 80 gives zoom 0.8, which also scales drags in onTouchEvent; the next refreshLayout
        // replaces it with the template's stored zoom.
        zoom = size / 100f;
        matrix.setScale(zoom, zoom, canvasWidth / 2f, canvasHeight / 2f);
        invalidate();
    }

    /** Shows the template with this index. */
    public void applyLayout(int index) {
        templateIndex = index;
        // Piece indexes belong to the old template, so the selection is dropped.
        selectedIndex = -1;
        refreshLayout();
    }

    @Override
    public void setSelected(int index) {
        selectedIndex = index;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // Example: width 1080, heightRatio 4, widthRatio 3 gives a height of 1440.
        setMeasuredDimension(width, (int) (width * heightRatio / widthRatio));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // templates must be filled before anything is drawn, since templateIndex indexes into it
        // below.
        if (templates.isEmpty()) {
            return;
        }
        canvas.save();
        canvas.concat(viewMatrix);
        // Falls back to the white fill set in the constructor when type 1 has no live bitmap.
        if (backgroundType == 1 && backgroundBitmap != null && !backgroundBitmap.isRecycled()) {
            canvas.drawBitmap(backgroundBitmap, backgroundSrcRect, new RectF(0, 0, canvasWidth, canvasHeight), bitmapPaint);
        } else {
            canvas.drawRect(0, 0, canvasWidth, canvasHeight, backgroundPaint);
        }
        CollageTemplate template = (CollageTemplate) templates.get(templateIndex);
        // As in the saved picture: the piece on top first clears its place (with the spacing
        // around it) from the pieces below.
        int layer = canvas.saveLayer(null, null);
        for (int i = 0; i < template.pieces.length; i++) {
            CollagePiece piece = template.pieces[i];
            if (i == template.selectedIndex) {
                if (piece.shapeType != 3) {
                    canvas.drawPath(piece.clearPath, piece.clearPaint);
                } else if (piece.maskBitmap != null) {
                    canvas.drawBitmap(piece.maskBitmap, piece.clearMaskMatrix, piece.clearPaint);
                }
                // Composites the cut layer now; this piece and the ones after it draw straight
                // onto the canvas above it.
                canvas.restoreToCount(layer);
            }
            piece.draw(canvas, i == selectedIndex);
        }
        // Closes the layer when no piece did so, and has no further effect otherwise.
        canvas.restoreToCount(layer);
        canvas.restore();
        // Texts show here once their editor is closed, in view coordinates as they are saved.
        if (activity.textOverlay == null || activity.textOverlay.getParent() == null) {
            for (Object item : activity.textItems) {
                TextItem text = (TextItem) item;
                canvas.save();
                // Drawn after restore, so offset and zoom don't apply; only the text's own matrix
                // does.
                canvas.concat(text.matrix);
                canvas.drawText(text.text, text.x, text.y, text.paint);
                canvas.restore();
            }
        }
    }

    /** x and y are view coordinates; toggle unselects a piece tapped again. */
    public void handleTap(float x, float y, boolean toggle) {
        float[] point = {x, y};
        Matrix inverse = new Matrix();
        viewMatrix.invert(inverse);
        // Example: at zoom 0.5 about centre 500, view (750, 750) becomes canvas (1000, 1000), the
        // space the corners live in.
        inverse.mapPoints(point);
        CollageTemplate template = (CollageTemplate) templates.get(templateIndex);
        int found = -1;
        // The piece on top wins overlaps; otherwise the search runs from the last piece back, the
        // last one painted.
        if (template.selectedIndex >= 0 && template.pieces[template.selectedIndex].contains(point[0], point[1])) {
            found = template.selectedIndex;
        }
        for (int i = template.pieces.length - 1; i >= 0 && found < 0; i--) {
            if (template.pieces[i].contains(point[0], point[1])) {
                found = i;
            }
        }
        // No hit gives -1; with toggle, tapping the selected piece again also gives -1.
        setSelected(toggle && found == selectedIndex ? -1 : found);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (touchDisabled || templates.isEmpty()) {
            return false;
        }
        CollagePiece piece = selectedIndex >= 0 ? ((CollageTemplate) templates.get(templateIndex)).pieces[selectedIndex] : null;
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            // A selected scrapbook piece: its remove handle asks to delete it, its scale handle
            // scales and rotates it about its centre.
            scaling = piece != null && piece.scrapbook && piece.onIcon(piece.scaleIcon, 4, event.getX(), event.getY());
            // Handled through the activity's delete button, and the event never reaches the
            // detector.
            if (piece != null && piece.scrapbook && piece.onIcon(piece.removeIcon, 0, event.getX(), event.getY())) {
                activity.findViewById(R.id.button_collage_delete).performClick();
                return true;
            }
        }
        // The detector gets no events during a scale-handle drag.
        if (!scaling) {
            gestureDetector.onTouchEvent(event);
        }
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE && piece != null) {
            if (scaling) {
                StickerView.scaleAndRotate(piece.matrix, piece.corners, lastX, lastY, event.getX(), event.getY());
            } else {
                // Screen distance is divided by zoom: a 20 px move at zoom 0.5 moves 40 canvas
                // units, so the content keeps under the finger.
                piece.matrix.postTranslate((event.getX() - lastX) / zoom, (event.getY() - lastY) / zoom);
            }
            piece.update(space, cornerRadius);
            invalidate();
        }
        // Updated on every event, including the down event, so the first move is measured from the
        // touch point.
        lastX = event.getX();
        lastY = event.getY();
        // Consuming every event keeps the following move and up events coming to this view.
        return true;
    }
}
