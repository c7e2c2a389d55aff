/*
 * Applies pinch-scale gestures to one of two views, chosen by mode: 0 for a PipCanvasView, whose
 * foreground matrix on the activity is scaled directly, and 1 for a ZoomImageView, which scales
 * itself and tracks a zoom state. For the zoom view, onScaleBegin and onScaleEnd switch that state
 * between ZOOM and NONE, and the end of a gesture animates the zoom back inside its allowed range.
 */
package app.pip;

import android.graphics.Matrix;
import android.view.ScaleGestureDetector;
import android.view.View;

import app.zoom.ZoomAnimation;
import app.zoom.ZoomState;
import happy.birthday.collage.birthday.photo.editor.collages.maker.photocollage.piplib.PipActivity;
import happy.birthday.collage.birthday.photo.editor.collages.maker.wallpaper.views.ZoomImageView;

public final class PipScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
	public final View target;
	public int mode;

	public PipScaleListener(PipCanvasView view) {
		this(view, 0);
	}

	public PipScaleListener(ZoomImageView view) {
		this(view, 1);
	}

	public PipScaleListener(View view, int mode) {
		this.mode = mode;
		target = view;
	}

	@Override
	public boolean onScale(ScaleGestureDetector detector) {
		float mScaleFactor = detector.getScaleFactor();

		switch (mode){
			case 0: {
				detector.isInProgress();
				PipCanvasView view = (PipCanvasView) target;
                // Scale around the centre of the mask bitmap, mapped into view coordinates
				PipActivity pip = view.activity;
                // The pivot is the mask centre mapped through textMatrix, so the foreground scales
                // about the mask wherever it sits on screen.
                view.touchPoint[0] = pip.maskBitmap.getWidth() / 2f;
                view.touchPoint[1] = pip.maskBitmap.getHeight() / 2f;
                pip.textMatrix.mapPoints(view.touchPoint);
                // Each event's factor is clamped to the range 0.1 to 5 before it is applied.
                float scaleFactor = Math.max(0.1f , Math.min(mScaleFactor, 5.0f));
                pip.fgMatrix.postScale(scaleFactor, scaleFactor, view.touchPoint[0], view.touchPoint[1]);
                pip.fgMatrix.getValues(view.matrixValues);
                // If the result falls below fitScale, a second scale by fitScale / scaleX brings
                // it back exactly. For example, fitScale 1 with scaleX 0.8 gives a post-scale of
                // 1.25. Only the x scale is checked.
                if (view.matrixValues[Matrix.MSCALE_X] < view.fitScale) {
                	pip.fgMatrix.postScale(view.fitScale / view.matrixValues[Matrix.MSCALE_X],
							view.fitScale / view.matrixValues[Matrix.MSCALE_X],
                            view.touchPoint[0], view.touchPoint[1]);
                }
				// Translation is clamped after both scale steps, because scaling about a pivot
				// also moves the image.
				view.clampTranslation();
                view.invalidate();
			}
			break;
			default:
				ZoomImageView v = (ZoomImageView) target;
				double factor = detector.getScaleFactor();
				float focusX = detector.getFocusX();
				float focusY = detector.getFocusY();
				v.scaleImage(factor, focusX, focusY, true);
				break;
		}
		return true;
	}

	@Override
	public boolean onScaleBegin(ScaleGestureDetector detector) {
		switch (mode){
			case 0: break;
			case 1:
				ZoomImageView.setState((ZoomImageView) target, ZoomState.ZOOM);
				return true;
		}
		return super.onScaleBegin(detector);
	}

	@Override
	public void onScaleEnd(ScaleGestureDetector detector) {
		switch (mode){
			case 0: break;
			case 1:
				super.onScaleEnd(detector);
				ZoomImageView v = (ZoomImageView) target;
				ZoomImageView.setState(v, ZoomState.NONE);
				boolean animateToZoomBoundary = false;
				float targetZoom = v.currentZoom;
				// A zoom past either limit is animated back to that limit about the view centre;
				// for example, currentZoom 6 with maxZoom 5 animates to 5. Within range, nothing
				// is posted.
				if (v.currentZoom > v.maxZoom) {
					targetZoom = v.maxZoom;
					animateToZoomBoundary = true;
				} else if (v.currentZoom < v.minZoom) {
					targetZoom = v.minZoom;
					animateToZoomBoundary = true;
				}
				if (animateToZoomBoundary) {
					v.postOnAnimation(new ZoomAnimation(v, targetZoom,
							 v.viewWidth / 2, v.viewHeight / 2, true));
				}
				return;
		}
		super.onScaleEnd(detector);
	}
}
