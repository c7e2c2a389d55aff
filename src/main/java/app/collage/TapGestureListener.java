/*
 * Gesture listener that sends single taps to the activity's collage view as tap handling, unless
 * the view has touch disabled.
 */
package app.collage;

import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;

import happy.birthday.collage.birthday.photo.editor.collages.maker.photocollage.lib.CollageActivity;

public final class TapGestureListener extends GestureDetector.SimpleOnGestureListener {
    public final CollageActivity activity;
    public final CollageView2 view;

    public TapGestureListener(CollageActivity collageActivity, CollageView2 collageView) {
        this.activity = collageActivity;
        this.view = collageView;
    }

    /**
     * Confirmed taps are only logged and consumed; the tap is acted on in onSingleTapUp, which
     * GestureDetector calls without waiting for the double-tap timeout.
     */
    @Override
    public final boolean onSingleTapConfirmed(MotionEvent motionEvent) {
        Log.d("Gestures", "onSingleTapConfirmed: ");
        return true;
    }

    @Override
    public final boolean onSingleTapUp(MotionEvent motionEvent) {
        Log.d("Gestures", "onSingleTapUp: ");
        // Event coordinates go to handleTap unchanged, with true as its third argument.
        if (!view.touchDisabled) {
            this.activity.collageView.handleTap(motionEvent.getX(), motionEvent.getY(), true);
        }
        return true;
    }
}
