// Stand-in for androidx CoordinatorLayout.Behavior (obfuscated z.a_2): g = onLayoutChild,
// f = onInterceptTouchEvent, q = onTouchEvent.
package z;

import android.view.MotionEvent;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public class a_2 {

    public a_2() {
    }

    public a_2(int unused) {
    }

    public boolean g(CoordinatorLayout parent, View child, int layoutDirection) {
        return false;
    }

    public boolean f(CoordinatorLayout parent, View child, MotionEvent event) {
        return false;
    }

    public boolean q(View child, MotionEvent event) {
        return false;
    }
}
