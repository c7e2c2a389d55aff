/*
 * Watches a view's bounds and, when any of the four edges differs from its old value, posts a
 * RelayoutRunnable built from 7 and the carousel. Posting defers it to run after the current
 * layout pass rather than inside it. Both values of kind take the same path.
 */
package app.carousel;

import android.view.View;

import com.google.android.material.carousel.CarouselLayoutManager;

/**
 * Layout listener that posts a task for the carousel when the view's bounds change.
 */
public final class CarouselLayoutListener implements View.OnLayoutChangeListener {

    public final int kind;
    public final CarouselLayoutManager carousel;

    public CarouselLayoutListener(CarouselLayoutManager carouselLayoutManager, int kind) {
        this.kind = kind;
        this.carousel = carouselLayoutManager;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom,
                                     int oldLeft, int oldTop, int oldRight, int oldBottom) {

        switch (kind) {
            case 0:
                carousel.getClass();
                // Example: right moving from 100 to 120 posts once, while a pass with identical
                // bounds posts nothing.
                if (left != oldLeft || top != oldTop || right != oldRight || bottom != oldBottom) {
                    view.post(new androidx.activity.RelayoutRunnable(7, carousel));
                    return;
                }
                return;
            default:
                carousel.getClass();
                if (left != oldLeft || top != oldTop || right != oldRight || bottom != oldBottom) {
                    view.post(new androidx.activity.RelayoutRunnable(7, carousel));

                }
        }
    }
}
