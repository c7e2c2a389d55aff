// Stand-in for Material's SwipeDismissBehavior.
package com.google.android.material.behavior;

import android.view.View;

public class SwipeDismissBehavior {
    public static final int SWIPE_DIRECTION_START_TO_END = 0;

    /**
     * Starts at start-to-end, whereas Material defaults to any direction.
     */
    public int swipeDirection = SWIPE_DIRECTION_START_TO_END;

    public boolean canSwipeDismissView(View view) {
        return true;
    }
}
