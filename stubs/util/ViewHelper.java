// Stand-in for Material's ViewUtils (obfuscated): layout direction of a view.
package util;

import android.view.View;

public final class ViewHelper {
    public static boolean isLayoutRtl(View view) {
        return view.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }
}
