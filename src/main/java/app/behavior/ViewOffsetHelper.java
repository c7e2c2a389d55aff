package app.behavior;

import android.view.View;

import m0.t0_2;

public final class ViewOffsetHelper {

	public final View view;

	public int offsetTop;
	public int layoutTop;
	public int layoutLeft;

	public ViewOffsetHelper(View view) {
		this.view = view;
	}

	// Moves the view to its laid out position, shifted down by offsetTop.
	public void applyOffsets() {
		// Each call passes a shift relative to the current position. Example: layoutTop 100,
		// offsetTop 20, current top 110 shifts by 10 to reach 120. The horizontal offset is always
		// zero.
		t0_2.l(view, offsetTop - (view.getTop() - layoutTop));
		t0_2.k(view, 0 - (view.getLeft() - layoutLeft));
	}

}
