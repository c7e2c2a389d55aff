// Stand-in for androidx.core ViewCompat's relative padding calls.
package app.compat;

import android.view.View;

/**
 * Unlike ViewCompat, neither call falls back to left/right padding below API 17.
 */
public class PaddingHelper {

    public static int getPaddingStart(View view) {
        return view.getPaddingStart();
    }

    public static void setPaddingRelative(View view, int start, int top, int end, int bottom) {
        view.setPaddingRelative(start, top, end, bottom);
    }
}
