package app.behavior;

import android.view.View;

import app.view.ViewHelper;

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
		ViewHelper.offsetTopAndBottom(view, offsetTop - (view.getTop() - layoutTop));
		ViewHelper.offsetLeftAndRight(view, 0 - (view.getLeft() - layoutLeft));
	}

}
