// Stand-in for Material's BottomSheetBehavior with the inset fields the app writes: w = top inset,
// v = gesture bottom inset, m = ime bottom inset, o..u = which insets apply; I() recomputes the peek height.
package com.google.android.material.bottomsheet;

public class BottomSheetBehavior extends z.a_2 {

    public int w;
    public int v;
    public int m;
    public boolean o;
    public boolean p;
    public boolean q;
    public boolean s;
    public boolean t;
    public boolean u;
    public int peekHeight;

    /** updatePeekHeight */
    public void I() {
        peekHeight = Math.max(v, m);
    }
}
