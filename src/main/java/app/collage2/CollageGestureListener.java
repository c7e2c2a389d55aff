/*
 * Routes gestures from a GestureDetector to one of two targets chosen by type. For type 0 the
 * target is a multi-touch controller over a CollageView, and a double tap opens either a delete
 * prompt or a photo options dialog for the item under the touch point. For other types the target
 * is a ZoomImageView: taps are forwarded to its doubleTapListener, double taps toggle the zoom,
 * and flings start a Fling animation. onDoubleTap and onLongPress send every non-zero type down
 * the zoom path, while the other callbacks take that path only for type 1 and otherwise fall back
 * to the superclass.
 */
package app.collage2;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;

import gesture.Fling;
import happy.birthday.collage.birthday.photo.editor.collages.maker.R;
import happy.birthday.collage.birthday.photo.editor.collages.maker.stylish.photocollage.lib.CollageView;
import happy.birthday.collage.birthday.photo.editor.collages.maker.stylish.photocollage.lib.CreateCollageActivity;
import happy.birthday.collage.birthday.photo.editor.collages.maker.wallpaper.views.ZoomImageView;

public final class CollageGestureListener extends GestureDetector.SimpleOnGestureListener {
    // 0: collage touch controller, otherwise a zoomable image view
    public int type;
    /**
     * Cast in each callback to the class the type implies, so a mismatched type and target fail
     * with ClassCastException at the first gesture.
     */
    public final Object target;

    public CollageGestureListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    /**
     * Shortcut for the zoom view case, fixing type to 1.
     */
    public CollageGestureListener(ZoomImageView zoomImageView) {
        this(1, zoomImageView);
    }

    @Override
    public final boolean onDoubleTap(MotionEvent motionEvent) {
        switch (this.type) {
            case 0: {
                MultiTouchController multiTouchController = (MultiTouchController) this.target;
                // Hit-tests the controller's current touch point; the result, even null, replaces
                // the controller's selection.
                Object hitItem = ((CollageView) multiTouchController.host).hitTest(multiTouchController.currentPoint);
                multiTouchController.selected = hitItem;
                final TouchPointState touchPoint = multiTouchController.currentPoint;
                CreateCollageActivity createCollageActivity = (CreateCollageActivity) ((CollageView) multiTouchController.host).tapListener;
                // A miss shows nothing yet still returns true, so the double tap counts as
                // consumed.
                if (hitItem != null) {
                    // Anything that is not a CollageItem, or is a locked CollageItem, gets the
                    // delete prompt; only unlocked photos reach the options dialog.
                    if (!(hitItem instanceof CollageItem) || (((CollageItem) hitItem).locked)) {
                        final Dialog dialog = new Dialog(createCollageActivity);
                        // Must be requested before setContentView.
                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        dialog.setContentView(R.layout.k753133_);
                        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        // Outside touches do not close the prompt, so it ends through its two
                        // buttons or the back key.
                        dialog.setCanceledOnTouchOutside(false);
                        final Button button = (Button) dialog.findViewById(R.id.imageviewYes);
                        final Button button2 = (Button) dialog.findViewById(R.id.imageviewNo);
                        button.setOnClickListener(new DeleteItemClickListener(dialog, createCollageActivity, hitItem));
                        button2.setOnClickListener(new DismissClickListener(dialog));
                        dialog.show();
                    } else {
                        // Kept on the activity before the dialog opens; the change-photo listener
                        // below is handed only the activity and dialog, not the item.
                        createCollageActivity.selectedItem = (CollageItem) hitItem;
                        createCollageActivity.selectedTouchPoint = touchPoint;
                        final Dialog dialog2 = new Dialog(createCollageActivity);
                        dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        dialog2.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        dialog2.setContentView(R.layout.k7531_14);
                        // Not cancelable, so neither back nor outside touches close it; the cancel
                        // layout dismisses it.
                        dialog2.setCancelable(false);
                        dialog2.show();
                        final LinearLayout linear_effect = (LinearLayout) dialog2.findViewById(R.id.linear_effect);
                        final LinearLayout changePhotoLayout = (LinearLayout) dialog2.findViewById(R.id.linear_changephoto);
                        ((LinearLayout) dialog2.findViewById(R.id.layoutcancel)).setOnClickListener(new CancelClickListener(dialog2));
                        ((LinearLayout) dialog2.findViewById(R.id.linear_flip)).setOnClickListener(new FlipClickListener(dialog2, createCollageActivity, hitItem));
                        linear_effect.setOnClickListener(new EffectClickListener(dialog2, createCollageActivity, hitItem));
                        changePhotoLayout.setOnClickListener(new ChangePhotoClickListener(createCollageActivity, dialog2));
                    }
                }
                return true;
            }
            default: {
                ZoomImageView zoomView = (ZoomImageView) this.target;
                boolean consumed = false;
                if (zoomView.doubleTapListener != null) {
                    consumed = zoomView.doubleTapListener.onDoubleTap(motionEvent);
                }
                // While the view is in any zoom state other than NONE, the toggle is skipped and
                // the listener's answer is returned, which is false when no listener is set.
                if (zoomView.state != app.zoom.ZoomState.NONE) {
                    return consumed;
                }
                // toggle between the minimum and the maximum zoom
                float targetZoom = zoomView.currentZoom == zoomView.minZoom ? zoomView.maxZoom : zoomView.minZoom;
                // The animation is anchored at the tap position.
                zoomView.postOnAnimation(new app.zoom.ZoomAnimation(zoomView, targetZoom, motionEvent.getX(), motionEvent.getY(), false));
                return true;
            }
        }
    }

    @Override
    public final boolean onDoubleTapEvent(MotionEvent motionEvent) {
        switch (this.type) {
            case 1: {
                ZoomImageView zoomView = (ZoomImageView) this.target;
                // Without a listener the event is reported as not handled.
                return zoomView.doubleTapListener != null ? zoomView.doubleTapListener.onDoubleTapEvent(motionEvent) : false;
            }
            default: {
                return super.onDoubleTapEvent(motionEvent);
            }
        }
    }

    @Override
    public final boolean onFling(MotionEvent downEvent, MotionEvent moveEvent, float velocityX, float velocityY) {
        switch (this.type) {
            case 1: {
                ZoomImageView zoomView = (ZoomImageView) this.target;
                // Any running fling is cancelled before the field is replaced, so only the newest
                // one stays referenced.
                if (zoomView.fling != null) {
                    zoomView.fling.cancelFling();
                }
                // Velocities are truncated to whole pixels per second.
                zoomView.postOnAnimation(zoomView.fling = new Fling(zoomView, (int) velocityX, (int) velocityY));
                // Returns the superclass result, false for SimpleOnGestureListener, even though a
                // fling was started.
                return super.onFling(downEvent, moveEvent, velocityX, velocityY);
            }
            default: {
                return super.onFling(downEvent, moveEvent, velocityX, velocityY);
            }
        }
    }

    @Override
    public final void onLongPress(MotionEvent motionEvent) {
        switch (this.type) {
            case 0: {
                // Long presses on the collage are ignored.
                break;
            }
            default: {
                ((ZoomImageView) this.target).performLongClick();
            }
        }
    }

    @Override
    public final boolean onSingleTapConfirmed(MotionEvent motionEvent) {
        switch (this.type) {
            case 1: {
                ZoomImageView zoomView = (ZoomImageView) this.target;
                // With no listener the tap becomes a regular click on the view, whose return value
                // is passed back.
                return zoomView.doubleTapListener != null ? zoomView.doubleTapListener.onSingleTapConfirmed(motionEvent) : zoomView.performClick();
            }
            default: {
                return super.onSingleTapConfirmed(motionEvent);
            }
        }
    }
}
