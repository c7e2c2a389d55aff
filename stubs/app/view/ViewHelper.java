// Stand-in for androidx.core ViewCompat: platform View calls.
package app.view;

import android.view.View;

import java.util.WeakHashMap;

public class ViewHelper {

    public static WeakHashMap viewMap;

    public static void offsetLeftAndRight(View view, int offset) {
        view.offsetLeftAndRight(offset);
    }

    public static void offsetTopAndBottom(View view, int offset) {
        view.offsetTopAndBottom(offset);
    }

    /**
     * Needs API 17; ViewCompat gives LTR on older versions.
     */
    public static int getLayoutDirection(View view) {
        return view.getLayoutDirection();
    }

    public static void setAccessibilityImportance(View view, int mode) {
        view.setImportantForAccessibility(mode);
    }
}
