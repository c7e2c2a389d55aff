// Stand-in for androidx CoordinatorLayout.Behavior (obfuscated z.a_2).
package z;

import android.view.MotionEvent;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public class a_2 {

    public a_2() {
    }

    public a_2(int unused) {
    }

    public boolean onLayoutChild(CoordinatorLayout parent, View child, int layoutDirection) {
        return false;
    }

    public boolean onInterceptTouchEvent(CoordinatorLayout parent, View child, MotionEvent event) {
        return false;
    }

    public boolean onTouchEvent(View child, MotionEvent event) {
        return false;
    }
}
