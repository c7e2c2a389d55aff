package happy.birthday.collage.birthday.photo.editor.collages.maker.wallpaper.views;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

import app.collage2.CollageGestureListener;
import app.pip.PipScaleListener;
import app.zoom.ZoomState;
import gesture.Fling;

/**
 * An image view that shows its picture fitted, and zooms it with pinch and double tap (between
 * minZoom and maxZoom) and moves it by drag and fling while zoomed.
 */
public class ZoomImageView extends ImageView {
    public GestureDetector.OnDoubleTapListener doubleTapListener;
    public ZoomState state = ZoomState.NONE;
    public float currentZoom = 1f;
    public float minZoom = 1f;
    public float maxZoom = 3f;
    public Fling fling;
    public int viewWidth;
    public int viewHeight;
    public final Matrix zoomMatrix = new Matrix();
    public final GestureDetector gestureDetector;
    public final ScaleGestureDetector scaleDetector;
    public float lastX;
    public float lastY;

    public ZoomImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        gestureDetector = new GestureDetector(context, new CollageGestureListener(this));
        scaleDetector = new ScaleGestureDetector(context, new PipScaleListener(this));
        setScaleType(ScaleType.MATRIX);
    }

    public static void setState(ZoomImageView view, ZoomState state) {
        view.state = state;
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        fitImage();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewWidth = w;
        viewHeight = h;
        fitImage();
    }

    /** Back to zoom 1: the whole picture centred in the view. */
    public void fitImage() {
        Drawable drawable = getDrawable();
        if (zoomMatrix == null || drawable == null || viewWidth == 0 || viewHeight == 0) return;
        zoomMatrix.setRectToRect(new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight()),
                new RectF(0, 0, viewWidth, viewHeight), Matrix.ScaleToFit.CENTER);
        currentZoom = 1f;
        setImageMatrix(zoomMatrix);
    }

    /** Where the picture is drawn now, in view coordinates. */
    public RectF imageRect() {
        Drawable drawable = getDrawable();
        RectF rect = new RectF(0, 0, drawable == null ? 0 : drawable.getIntrinsicWidth(), drawable == null ? 0 : drawable.getIntrinsicHeight());
        zoomMatrix.mapRect(rect);
        return rect;
    }

    /**
     * Multiplies the zoom by deltaScale around the focus point, kept within the zoom limits
     * (a quarter wider while a pinch goes on, when stretchImageToSuper).
     */
    public void scaleImage(double deltaScale, float focusX, float focusY, boolean stretchImageToSuper) {
        float lower = stretchImageToSuper ? minZoom * 0.75f : minZoom;
        float upper = stretchImageToSuper ? maxZoom * 1.25f : maxZoom;
        float zoom = Math.max(lower, Math.min(upper, (float) (currentZoom * deltaScale)));
        float delta = zoom / currentZoom;
        currentZoom = zoom;
        zoomMatrix.postScale(delta, delta, focusX, focusY);
        translate(0, 0);
    }

    /** Moves the picture, keeping it centred where it is smaller than the view and edge to edge where larger. */
    public void translate(float dx, float dy) {
        zoomMatrix.postTranslate(dx, dy);
        RectF rect = imageRect();
        zoomMatrix.postTranslate(fix(rect.left, rect.right, viewWidth), fix(rect.top, rect.bottom, viewHeight));
        setImageMatrix(zoomMatrix);
    }

    static float fix(float start, float end, int size) {
        if (end - start <= size) return (size - (end - start)) / 2 - start;
        if (start > 0) return -start;
        if (end < size) return size - end;
        return 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (fling != null) fling.cancelFling();
                if (state == ZoomState.NONE) state = ZoomState.DRAG;
                break;
            case MotionEvent.ACTION_MOVE:
                if (state == ZoomState.DRAG) translate(event.getX() - lastX, event.getY() - lastY);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_POINTER_UP:
                if (state == ZoomState.DRAG) state = ZoomState.NONE;
                break;
        }
        lastX = event.getX();
        lastY = event.getY();
        return true;
    }
}
