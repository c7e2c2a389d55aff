// Stand-in for androidx.core TextViewCompat.setTextAppearance.
package app.textstyle;

import android.widget.TextView;

public class TextAppearanceHelper {

    /**
     * Requires API 23; TextViewCompat also handles older versions.
     */
    public static void setTextAppearance(TextView view, int resId) {
        view.setTextAppearance(resId);
    }
}
