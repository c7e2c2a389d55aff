// Stand-in for androidx.viewpager.widget.ViewPager: shows one page of its adapter at a time;
// a horizontal fling moves to the next or previous page.
package androidx.viewpager.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import a2.PagerAdapter;

public class ViewPager extends FrameLayout {

    private PagerAdapter adapter;
    private int current = -1;
    private Object page;
    private final GestureDetector swipes;

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        swipes = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                if (Math.abs(velocityX) <= Math.abs(velocityY)) {
                    return false;
                }
                setCurrentItem(current + (velocityX < 0 ? 1 : -1));
                return true;
            }
        });
    }

    public void setAdapter(PagerAdapter newAdapter) {
        if (adapter != null && page != null) {
            adapter.destroyItem(this, current, page);
        }
        adapter = newAdapter;
        page = null;
        current = -1;
        setCurrentItem(0);
    }

    public void setCurrentItem(int item) {
        if (adapter == null || adapter.getCount() == 0) {
            return;
        }
        item = Math.max(0, Math.min(item, adapter.getCount() - 1));
        if (item == current) {
            return;
        }
        if (page != null) {
            adapter.destroyItem(this, current, page);
        }
        current = item;
        // Only one page lives at a time and startUpdate, setPrimaryItem and finishUpdate are never
        // called, unlike the library, which also keeps neighbouring pages alive.
        page = adapter.instantiateItem(this, item);
    }

    public int getCurrentItem() {
        return Math.max(current, 0);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        swipes.onTouchEvent(ev);
        super.dispatchTouchEvent(ev);
        return true;
    }
}
