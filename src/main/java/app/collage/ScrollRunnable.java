package app.collage;

import android.view.View;
import android.widget.HorizontalScrollView;

/**
 * Mode 0 scrolls to the first child's measured width, so it must run after measuring. Any other
 * mode scrolls fully to the start.
 */
public final class ScrollRunnable implements Runnable {
    public final HorizontalScrollView scrollView;
    public final int scrollMode;

    public ScrollRunnable(HorizontalScrollView horizontalScrollView, int mode) {
        this.scrollMode = mode;
        this.scrollView = horizontalScrollView;
    }

    @Override
    public final void run() {
        switch(this.scrollMode) {
            case 0:
                scrollView.scrollTo(scrollView.getChildAt(0).getMeasuredWidth(), 0);
                return;
        }

        scrollView.fullScroll(View.FOCUS_LEFT);
    }
}
