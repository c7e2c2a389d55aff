// Stand-in for androidx.core AccessibilityViewCommand (also the name of Material's swipe-dismiss command).
package app.accessibility;

import android.view.View;

public interface SwipeListener {

    boolean onSwipe(View view);
}
