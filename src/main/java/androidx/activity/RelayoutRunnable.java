package androidx.activity;

import com.google.android.material.carousel.CarouselLayoutManager;

/** Small runnables picked by kind; kind 7 lays the carousel's list out again. */
public class RelayoutRunnable implements Runnable {

    public final int kind;
    public final Object target;

    public RelayoutRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        if (kind == 7 && ((CarouselLayoutManager) target).list != null) {
            ((CarouselLayoutManager) target).list.requestLayout();
        }
    }
}
