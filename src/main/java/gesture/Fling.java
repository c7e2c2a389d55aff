/*
 * Keeps a zoomed image moving after a fling. The constructor switches the view to FLING and starts
 * an OverScroller between bounds taken from the image rectangle. Each run moves the image by the
 * distance the scroller covered since the last frame and posts itself again. When the scroller
 * stops, run clears view.fling and returns the view to NONE.
 */
package gesture;

import android.graphics.RectF;
import android.widget.OverScroller;

import app.zoom.ZoomState;
import happy.birthday.collage.birthday.photo.editor.collages.maker.wallpaper.views.ZoomImageView;

/**
 * Keeps a zoomed picture moving after a fling, slowing down, within its bounds.
 */
public final class Fling implements Runnable {
    public final ZoomImageView view;
    public final OverScroller scroller;
    public int currX;
    public int currY;

    public Fling(ZoomImageView view, int velocityX, int velocityY) {
        ZoomImageView.setState(view, ZoomState.FLING);
        this.view = view;
        this.scroller = new OverScroller(view.getContext());
        RectF rect = view.imageRect();
        currX = (int) rect.left;
        currY = (int) rect.top;
        // An image wider than the view may slide from viewWidth minus its width up to 0; for
        // example, 1500 wide in a 1000 view gives -500 to 0. A narrower image is pinned at its
        // current left edge, and the same rule holds for height.
        int minX = rect.width() > view.viewWidth ? (int) (view.viewWidth - rect.width()) : currX;
        int minY = rect.height() > view.viewHeight ? (int) (view.viewHeight - rect.height()) : currY;
        scroller.fling(currX, currY, velocityX, velocityY, minX, Math.max(minX, rect.width() > view.viewWidth ? 0 : currX),
                minY, Math.max(minY, rect.height() > view.viewHeight ? 0 : currY));
    }

    public void cancelFling() {
        scroller.forceFinished(true);
        ZoomImageView.setState(view, ZoomState.NONE);
    }

    @Override
    public void run() {
        if (scroller.isFinished() || !scroller.computeScrollOffset()) {
            view.fling = null;
            ZoomImageView.setState(view, ZoomState.NONE);
            return;
        }
        // Moves by the change since the last frame rather than to an absolute position, so currX
        // and currY must be updated after each step.
        view.translate(scroller.getCurrX() - currX, scroller.getCurrY() - currY);
        currX = scroller.getCurrX();
        currY = scroller.getCurrY();
        view.postOnAnimation(this);
    }
}
