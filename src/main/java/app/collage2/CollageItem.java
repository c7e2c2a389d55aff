/*
 * Holds one photo on the collage: its bitmap, centre, scale, rotation in radians, the axis-aligned
 * bounds derived from them, and an optional clip path. layoutOnScreen computes a placement and
 * hands it to setTransform, which refuses any placement that would leave the item almost entirely
 * off screen. draw and containsPoint then read the stored bounds and clip path. Screen extents
 * come from updateScreenSize and must be current before bounds are checked; the constructor and
 * layoutOnScreen both refresh them.
 */
package app.collage2;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Region;
import android.util.DisplayMetrics;

public final class CollageItem {
    /**
     * Extra pixels on each side of the border rectangle drawn when bordered is set.
     */
    public final int borderPadding = 5;
    public final Paint paint = new Paint();
    public int minDimension;
    public int maxDimension;
    public float centerY;
    public float centerX;
    public float boundBottom;
    public float boundRight;
    public float boundTop;
    public float boundLeft;
    /**
     * On by default, so containsPoint goes through clipPath unless this is turned off; clipPath
     * must then be set before any hit test.
     */
    public boolean clipEnabled = true;
    public Path clipPath;
    public Bitmap bitmap;
    public String inputPath;
    public float rotation;
    public boolean locked;
    public TransformState settings;
    public float scaleX;
    public float scaleY;
    public boolean bordered;
    public int bitmapHeight;
    public int bitmapWidth;
    /**
     * True until the first layoutOnScreen, which then centres and sizes the item from the screen
     * size.
     */
    public boolean needsScale;

    public CollageItem(Bitmap bitmap, Resources resources) {
        this.bitmap = bitmap;
        this.needsScale = true;
        updateScreenSize(resources);
    }

    public final void draw(Canvas canvas) {
        canvas.save();
        float pivotX = (this.boundLeft + this.boundRight) / 2.0f;
        float pivotY = (this.boundTop + this.boundBottom) / 2.0f;
        // With no bitmap nothing is drawn; the restore balances the save above.
        if (this.bitmap == null) {
            canvas.restore();
            return;
        }
        Rect rect = new Rect((int) this.boundLeft, (int) this.boundTop, (int) this.boundRight, (int) this.boundBottom);
        // The clip is applied before the rotation, so it stays in unrotated screen coordinates
        // while the bitmap turns.
        if ((this.clipEnabled) && (this.clipPath != null)) {
            canvas.clipPath(this.clipPath);
        }
        // rotation is kept in radians
        canvas.translate(pivotX, pivotY);
        canvas.rotate((this.rotation * 180.0f) / 3.1415927F);
        canvas.translate(-pivotX, -pivotY);
        // The border is drawn first, borderPadding pixels beyond the bounds, so the bitmap covers
        // all but its rim.
        if (this.bordered) {
            Paint paint = new Paint();
            paint.setColor(-1);
            canvas.drawRect(new Rect((int) this.boundLeft - this.borderPadding, (int) this.boundTop - this.borderPadding, (int) this.boundRight + this.borderPadding, (int) this.boundBottom + this.borderPadding), paint);
        }
        Paint strokePaint = new Paint();
        strokePaint.setStrokeWidth(20.0f);
        strokePaint.setColor(-7829368);
        // A null source rect stretches the whole bitmap into the truncated integer bounds.
        canvas.drawBitmap(this.bitmap, null, rect, this.paint);
        canvas.restore();
    }

    public final boolean containsPoint(float x, float y) {
        // Hit testing through the path's region uses integer coordinates, and neither test applies
        // the rotation.
        if (this.clipEnabled) {
            Region region = new Region();
            RectF rectF = new RectF();
            this.clipPath.computeBounds(rectF, true);
            region.setPath(this.clipPath, new Region((int) rectF.left, (int) rectF.top, (int) rectF.right, (int) rectF.bottom));
            return region.contains((int) x, (int) y);
        }
        // Points on the edges count as inside.
        return !(x < this.boundLeft) && !(x > this.boundRight) && !(y < this.boundTop) && !(y > this.boundBottom);
    }

    public final void updateScreenSize(Resources resources) {
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        // Landscape takes the larger side and portrait the smaller, so maxDimension is the
        // horizontal extent and minDimension the vertical one; a 1080x1920 portrait screen gives
        // 1080 and 1920.
        this.maxDimension = resources.getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE ? Math.max(displayMetrics.widthPixels, displayMetrics.heightPixels) : Math.min(displayMetrics.widthPixels, displayMetrics.heightPixels);
        this.minDimension = resources.getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE ? Math.min(displayMetrics.widthPixels, displayMetrics.heightPixels) : Math.max(displayMetrics.widthPixels, displayMetrics.heightPixels);
    }

    public final void layoutOnScreen(Resources resources) {
        updateScreenSize(resources);
        Bitmap bitmap = this.bitmap;
        this.bitmapWidth = bitmap.getWidth();
        this.bitmapHeight = bitmap.getHeight();
        float newCenterX;
        float newCenterY;
        float newScaleX;
        float newScaleY;
        if (this.needsScale) {
            // first placement: centred, scaled relative to the screen size
            newCenterX = this.maxDimension / 2;
            newCenterY = this.minDimension / 2;
            // Larger screen side over larger bitmap side, e.g. 1920 / 4000 = 0.48, giving a scale
            // of 0.2 + 0.3 * 0.48 = 0.344 on both axes.
            float max = (float) Math.max(this.maxDimension, this.minDimension) / Math.max(this.bitmapWidth, this.bitmapHeight);
            newScaleX = (float) (0.2d + (1.0d * max * 0.3d));
            // Cleared so later calls keep the item's own centre and scale.
            this.needsScale = false;
            newScaleY = newScaleX;
        } else {
            newCenterX = this.centerX;
            newCenterY = this.centerY;
            newScaleX = this.scaleX;
            newScaleY = this.scaleY;
            // pull the item back when it lies too far off the screen
            if (this.boundRight < 100.0f) {
                newCenterX = 100.0f;
            }
            else if (this.boundLeft > this.maxDimension - 100.0f) {
                newCenterX = this.maxDimension - 100.0f;
            }
            if (this.boundBottom < 100.0f) {
                newCenterY = 100.0f;
            }
            else if (this.boundTop > this.minDimension - 100.0f) {
                newCenterY = this.minDimension - 100.0f;
            }
        }
        // Rotation is reset to zero on every layout, and a placement that setTransform refuses is
        // ignored, leaving the old state.
        setTransform(newCenterX, newCenterY, newScaleX, newScaleY, 0.0f);
    }

    public final boolean setTransform(float newCenterX, float newCenterY, float newScaleX, float newScaleY, float newRotation) {
        // Integer halving drops half a pixel for odd sizes: width 101 at scale 2 gives a half
        // width of 100.
        float halfWidth = ((this.bitmapWidth / 2) * newScaleX);
        float halfHeight = ((this.bitmapHeight / 2) * newScaleY);
        float left = newCenterX - halfWidth;
        float top = newCenterY - halfHeight;
        float right = newCenterX + halfWidth;
        float bottom = newCenterY + halfHeight;
        // Some part of the item must lie between 100 and the extent minus 100 on each axis; with
        // maxDimension 1080, a left edge of 1150 exceeds 980 and is refused with no field changed.
        if ((left > this.maxDimension - 100.0f) || (right < 100.0f) || (top > this.minDimension - 100.0f) || (bottom < 100.0f)) {
            return false;
        }
        this.centerX = newCenterX;
        this.centerY = newCenterY;
        this.scaleX = newScaleX;
        this.scaleY = newScaleY;
        this.rotation = newRotation;
        this.boundLeft = left;
        this.boundTop = top;
        this.boundRight = right;
        this.boundBottom = bottom;
        return true;
    }

    public final void setBounds(float newCenterX, float newCenterY, float left, float right, float top, float bottom) {
        // Both half sizes are multiplied by zero, so bounds derived from the centre collapse to
        // that single point.
        float halfWidth = (this.bitmapWidth / 2) * 0.0f;
        float halfHeight = (this.bitmapHeight / 2) * 0.0f;
        // all-zero bounds are derived from the centre
        if ((left == 0.0f) && (right == 0.0f) && (top == 0.0f) && (bottom == 0.0f)) {
            left = newCenterX - halfWidth;
            top = newCenterY - halfHeight;
            right = newCenterX + halfWidth;
            bottom = newCenterY + halfHeight;
        }
        // Same on-screen test as setTransform; a failing placement returns with nothing changed.
        if ((left > this.maxDimension - 100.0f) || (right < 100.0f) || (top > this.minDimension - 100.0f) || (bottom < 100.0f)) {
            return;
        }
        this.centerX = newCenterX;
        this.centerY = newCenterY;
        // Scale and rotation are zeroed whatever bounds are given.
        this.scaleX = 0.0f;
        this.scaleY = 0.0f;
        this.rotation = 0.0f;
        this.boundLeft = left;
        this.boundTop = top;
        this.boundRight = right;
        this.boundBottom = bottom;
    }
}
