/*
 * Zooms the view linearly from its zoom at construction to targetZoom over 300 ms. The constructor
 * puts the view in ANIMATE_ZOOM, each run reposts itself for the next animation frame, and the
 * final step sets NONE.
 */
package app.zoom;

import android.os.SystemClock;

import happy.birthday.collage.birthday.photo.editor.collages.maker.wallpaper.views.ZoomImageView;

/**
 * Zooms a ZoomImageView to targetZoom around a focus point over 300 ms, one step per animation
 * frame.
 */
public final class ZoomAnimation implements Runnable {
    public final ZoomImageView view;
    public final float startZoom;
    public final float targetZoom;
    public final float focusX;
    public final float focusY;
    public final boolean stretchImageToSuper;
    public final long startTime = SystemClock.uptimeMillis();

    public ZoomAnimation(ZoomImageView view, float targetZoom, float focusX, float focusY, boolean stretchImageToSuper) {
        ZoomImageView.setState(view, ZoomState.ANIMATE_ZOOM);
        this.view = view;
        this.startZoom = view.currentZoom;
        this.targetZoom = targetZoom;
        this.focusX = focusX;
        this.focusY = focusY;
        this.stretchImageToSuper = stretchImageToSuper;
    }

    @Override
    public void run() {
        // t is the elapsed fraction, capped at 1; after 150 ms it is 0.5.
        float t = Math.min(1f, (SystemClock.uptimeMillis() - startTime) / 300f);
        float zoom = startZoom + t * (targetZoom - startZoom);
        // The factor passed is the wanted zoom over the current one. For example, going from 1 to
        // 3, at t 0.5 the wanted zoom is 2, so with currentZoom 1.5 the factor is about 1.33.
        view.scaleImage(zoom / view.currentZoom, focusX, focusY, stretchImageToSuper);
        if (t < 1f) {
            view.postOnAnimation(this);
        } else {
            ZoomImageView.setState(view, ZoomState.NONE);
        }
    }
}
