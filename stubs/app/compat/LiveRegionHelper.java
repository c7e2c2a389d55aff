// Stand-in for androidx.core ViewCompat.setAccessibilityLiveRegion.
package app.compat;

import android.view.View;

/**
 * Unlike ViewCompat, which does nothing below API 19, this stub calls the platform method on every
 * API level.
 */
public class LiveRegionHelper {

    public static void setAccessibilityLiveRegion(View view, int mode) {
        view.setAccessibilityLiveRegion(mode);
    }
}
