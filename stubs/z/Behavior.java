// Stand-in for androidx CoordinatorLayout.Behavior (in the build's package z).
package z;

import android.view.MotionEvent;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public class Behavior {

    public Behavior() {
    }

    public Behavior(int unused) {
    }

    public boolean onLayoutChild(CoordinatorLayout parent, View child, int layoutDirection) {
        return false;
    }

    public boolean onInterceptTouchEvent(CoordinatorLayout parent, View child, MotionEvent event) {
        return false;
    }

    /**
     * This takes no parent argument, unlike the library's onTouchEvent(parent, child, event).
     */
    public boolean onTouchEvent(View child, MotionEvent event) {
        return false;
    }
}
