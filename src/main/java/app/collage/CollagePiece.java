/*
 * Draws one photo clipped to its cell. The cell outline is rebuilt by update from shape, spacing,
 * corner radius, frame width and matrix. update computes spaced corners for hit tests, a fill path
 * and a clear path, mask matrices, and imageMatrix, which crops the photo to cover the cell or, in
 * scrapbook mode, fits it inside the frame. draw then paints the shape or mask into its own layer
 * and puts the photo on top with SRC_ATOP. Call update again after changing matrix, frameWidth or
 * spacing, or the drawing and contains stay as before.
 */
package app.collage;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.CornerPathEffect;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;

/**
 * One photo of a collage, shown inside its layout shape (a polygon, or a mask drawable when
 * shapeType is 3). matrix moves the photo inside the shape; in scrapbook mode it moves the whole
 * framed piece.
 */
public final class CollagePiece {
    /**
     * Corner points in canvas coordinates; update reads them but writes only into corners and the
     * paths.
     */
    public final PointF[] shape;
    public Bitmap bitmap;
    public final int canvasWidth;
    public final int canvasHeight;
    /**
     * The photo's size, taken once from the bitmap, is what update uses to scale it.
     */
    public final float width;
    public final float height;
    public final boolean scrapbook;
    public final int index;
    public final Bitmap removeIcon;
    public final Bitmap scaleIcon;
    public int shapeType;
    public Bitmap maskBitmap;
    /**
     * User movement applied on top of the computed placement; update reads it and never resets it.
     */
    public final Matrix matrix = new Matrix();
    public final Matrix imageMatrix = new Matrix();
    /**
     * Maps the mask onto the spaced, framed rectangle; clearMaskMatrix maps it onto the unspaced
     * bounds instead.
     */
    public final Matrix maskMatrix = new Matrix();
    public final Matrix clearMaskMatrix = new Matrix();
    public final Path path = new Path();
    /**
     * Outline without spacing, which CollageView2 draws with clearPaint to cut this piece's whole
     * cell out of pieces drawn before it.
     */
    public final Path clearPath = new Path();
    public final Paint pathPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * DST_OUT erases whatever lies under the drawn area.
     */
    public final Paint clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint maskPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    public final Paint bitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    public final Paint outlinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    // The shape's corners after spacing and (in scrapbook mode) matrix, for hit tests.
    public final float[] corners;
    public float frameWidth;

    public CollagePiece(PointF[] shape, Bitmap bitmap, int canvasWidth, int canvasHeight, Bitmap mask, boolean scrapbook, int index, Bitmap removeIcon, Bitmap scaleIcon, int style) {
        this.shape = shape;
        this.bitmap = bitmap;
        this.canvasWidth = canvasWidth;
        this.canvasHeight = canvasHeight;
        this.width = bitmap.getWidth();
        this.height = bitmap.getHeight();
        this.maskBitmap = mask;
        // Type 3 makes draw paint the mask instead of path.
        this.shapeType = mask != null ? 3 : 0;
        this.scrapbook = scrapbook;
        this.index = index;
        this.removeIcon = removeIcon;
        this.scaleIcon = scaleIcon;
        // Two floats per corner, x then y.
        corners = new float[shape.length * 2];
        pathPaint.setColor(style);
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
        // The photo lands only where the shape (or mask) was drawn.
        bitmapPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP));
        outlinePaint.setStyle(Paint.Style.STROKE);
        outlinePaint.setStrokeWidth(4f);
        outlinePaint.setColor(0xFF2196F3);
        // Builds the geometry once with no spacing or rounding, so corners and imageMatrix are
        // valid before the first draw.
        update(0f, 0f);
    }

    public CollagePiece(PointF[] shape, Bitmap bitmap, int canvasWidth, int canvasHeight, boolean scrapbook, int index, Bitmap removeIcon, Bitmap scaleIcon, int style) {
        this(shape, bitmap, canvasWidth, canvasHeight, null, scrapbook, index, removeIcon, scaleIcon, style);
    }

    /** A scrapbook piece keeps a frame of this width around its photo. */
    public void applyScrapbookStyle(int frameWidth) {
        this.frameWidth = frameWidth;
        update(0f, 0f);
    }

    public RectF shapeBounds() {
        // Starting at the first point keeps the origin out of the union; shape needs at least one
        // point.
        RectF bounds = new RectF(shape[0].x, shape[0].y, shape[0].x, shape[0].y);
        for (PointF point : shape) {
            bounds.union(point.x, point.y);
        }
        return bounds;
    }

    /** Rebuilds path, mask and photo placement for the given spacing and corner radius. */
    public void update(float space, float cornerRadius) {
        RectF bounds = shapeBounds();
        float cx = bounds.centerX();
        float cy = bounds.centerY();
        // Spacing shrinks the shape about its centre by space on each side.
        float sx = bounds.width() > 2 * space ? (bounds.width() - 2 * space) / bounds.width() : 0f;
        float sy = bounds.height() > 2 * space ? (bounds.height() - 2 * space) / bounds.height() : 0f;
        path.reset();
        clearPath.reset();
        for (int i = 0; i < shape.length; i++) {
            corners[i * 2] = cx + (shape[i].x - cx) * sx;
            corners[i * 2 + 1] = cy + (shape[i].y - cy) * sy;
            if (i == 0) {
                path.moveTo(corners[0], corners[1]);
                // The clear path keeps the unspaced points.
                clearPath.moveTo(shape[i].x, shape[i].y);
            } else {
                path.lineTo(corners[i * 2], corners[i * 2 + 1]);
                clearPath.lineTo(shape[i].x, shape[i].y);
            }
        }
        path.close();
        clearPath.close();
        // Rounding happens only when path is drawn; corners keep the sharp points, so hit tests
        // ignore it.
        pathPaint.setPathEffect(cornerRadius > 0f ? new CornerPathEffect(cornerRadius) : null);
        RectF inner = new RectF(cx - bounds.width() * sx / 2f, cy - bounds.height() * sy / 2f, cx + bounds.width() * sx / 2f, cy + bounds.height() * sy / 2f);
        // frameWidth stays 0 unless applyScrapbookStyle set it.
        inner.inset(frameWidth, frameWidth);
        // The photo covers the shape (centre crop); a scrapbook photo fits inside its frame.
        float scale = scrapbook ? Math.min(inner.width() / width, inner.height() / height) : Math.max(inner.width() / width, inner.height() / height);
        imageMatrix.setScale(scale, scale);
        // Centres the photo on the shape centre, which inner shares.
        imageMatrix.postTranslate(cx - width * scale / 2f, cy - height * scale / 2f);
        // Outside scrapbook mode only the photo moves, and the shape clips it.
        imageMatrix.postConcat(matrix);
        if (maskBitmap != null) {
            maskMatrix.setRectToRect(new RectF(0, 0, maskBitmap.getWidth(), maskBitmap.getHeight()), inner, Matrix.ScaleToFit.FILL);
            clearMaskMatrix.setRectToRect(new RectF(0, 0, maskBitmap.getWidth(), maskBitmap.getHeight()), bounds, Matrix.ScaleToFit.FILL);
        }
        if (scrapbook) {
            // In scrapbook mode the outline, both masks and the hit-test corners move too, so the
            // whole piece follows matrix.
            path.transform(matrix);
            clearPath.transform(matrix);
            maskMatrix.postConcat(matrix);
            clearMaskMatrix.postConcat(matrix);
            matrix.mapPoints(corners);
        }
    }

    /** Point-in-polygon test on the shape's corners. */
    public boolean contains(float x, float y) {
        boolean inside = false;
        int n = corners.length / 2;
        // Ray casting: each edge that crosses the horizontal line through y to the right of x
        // flips inside. For a square and a point at its centre, exactly one edge crosses, so the
        // result is true.
        for (int i = 0, j = n - 1; i < n; j = i++) {
            float xi = corners[i * 2], yi = corners[i * 2 + 1], xj = corners[j * 2], yj = corners[j * 2 + 1];
            if ((yi > y) != (yj > y) && x < (xj - xi) * (y - yi) / (yj - yi) + xi) {
                inside = !inside;
            }
        }
        return inside;
    }

    public void draw(Canvas canvas, boolean selected) {
        // Own layer, so SRC_ATOP sees only this piece's shape and not pieces or background drawn
        // before.
        int layer = canvas.saveLayer(null, null);
        if (shapeType != 3) {
            canvas.drawPath(path, pathPaint);
        } else if (maskBitmap != null && !maskBitmap.isRecycled()) {
            canvas.drawBitmap(maskBitmap, maskMatrix, maskPaint);
        }
        canvas.drawBitmap(bitmap, imageMatrix, bitmapPaint);
        canvas.restoreToCount(layer);
        if (selected) {
            // The outline follows the spaced path and ignores the corner rounding.
            canvas.drawPath(path, outlinePaint);
            if (scrapbook) {
                drawIcon(canvas, removeIcon, 0);
                // Index 4 is the third point; for a rect from CollageLayout.rect that is the
                // bottom right corner.
                drawIcon(canvas, scaleIcon, 4);
            }
        }
    }

    /** Draws icon centred on corner (an index into corners). */
    public void drawIcon(Canvas canvas, Bitmap icon, int corner) {
        if (icon != null) {
            canvas.drawBitmap(icon, corners[corner] - icon.getWidth() / 2f, corners[corner + 1] - icon.getHeight() / 2f, null);
        }
    }

    public boolean onIcon(Bitmap icon, int corner, float x, float y) {
        float radius = icon != null ? icon.getWidth() / 2f : 0f;
        // A square hit area half the icon's width on each side; a null icon gives radius 0, so
        // only an exact hit counts.
        return Math.abs(x - corners[corner]) <= radius && Math.abs(y - corners[corner + 1]) <= radius;
    }
}
