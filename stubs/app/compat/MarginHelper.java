// Stand-in for androidx.core MarginLayoutParamsCompat.
package app.compat;

import android.view.ViewGroup;

/**
 * Unlike androidx, neither call falls back to rightMargin below API 17.
 */
public class MarginHelper {

    public static void setMarginEnd(ViewGroup.MarginLayoutParams params, int margin) {
        params.setMarginEnd(margin);
    }

    public static int getMarginEnd(ViewGroup.MarginLayoutParams params) {
        return params.getMarginEnd();
    }
}
