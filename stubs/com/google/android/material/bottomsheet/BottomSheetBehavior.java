// Stand-in for Material's BottomSheetBehavior with the inset fields the app writes and
// updatePeekHeight(), which recomputes the peek height.
package com.google.android.material.bottomsheet;

public class BottomSheetBehavior extends z.Behavior {

    public int insetTop;
    public int insetBottom;
    public int gestureInsetBottom;
    public boolean paddingBottomSystemWindowInsets;
    public boolean paddingLeftSystemWindowInsets;
    public boolean paddingRightSystemWindowInsets;
    public boolean marginLeftSystemWindowInsets;
    public boolean marginRightSystemWindowInsets;
    public boolean marginTopSystemWindowInsets;
    public int peekHeight;

    public void updatePeekHeight() {
        peekHeight = Math.max(insetBottom, gestureInsetBottom);
    }
}
