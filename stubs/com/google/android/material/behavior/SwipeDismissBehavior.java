// Stand-in for Material's SwipeDismissBehavior (d = swipe direction, r = canSwipeDismissView).
package com.google.android.material.behavior;

import android.view.View;

public class SwipeDismissBehavior {
    public static final int SWIPE_DIRECTION_START_TO_END = 0;

    public int d = SWIPE_DIRECTION_START_TO_END;

    public boolean r(View view) {
        return true;
    }
}
