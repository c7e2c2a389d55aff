package app.behavior;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

/**
 * Behavior that lays out its view and keeps a top offset applied to it.
 */
public abstract class HeaderOffsetBehavior extends z.Behavior {
	/**
	 * An offset requested before layout. The next layout applies it once and resets it, so 0 means
	 * none pending.
	 */
	public int pendingOffset = 0;
	public ViewOffsetHelper offsetHelper;

	/**
	 * Default constructor for instantiating Behaviors.
	 */
	public HeaderOffsetBehavior() {
	}

	/**
	 * The argument is ignored; the superclass always receives 0.
	 */
	public HeaderOffsetBehavior(int unused) {
		super(0);
	}

	@Override
	public boolean onLayoutChild(CoordinatorLayout parent, View child, int layoutDirection) {
		performLayout(parent, child, layoutDirection);

		// Lazily create the offset helper for the laid out view.
		if (offsetHelper == null) {
			offsetHelper = new ViewOffsetHelper(child);
		}

		// Remember the laid out position and re-apply the offsets to it.
		offsetHelper.layoutTop = offsetHelper.view.getTop();
		offsetHelper.layoutLeft = offsetHelper.view.getLeft();
		offsetHelper.applyOffsets();

		if (pendingOffset != 0) {
			// Avoids a second applyOffsets when the helper already holds the pending value.
			if (offsetHelper.offsetTop != pendingOffset) {
				offsetHelper.offsetTop = pendingOffset;
				offsetHelper.applyOffsets();
			}
			pendingOffset = 0;
		}

		return true;
	}

	/**
	 * Lays out the child before the offsets are applied.
	 *
	 * @param parent          the parent {@link CoordinatorLayout}.
	 * @param child           the child view of the {@link CoordinatorLayout} being laid out.
	 * @param layoutDirection the layout direction for the {@link CoordinatorLayout}.
	 */
	public void performLayout(CoordinatorLayout parent, View child, int layoutDirection) {
		parent.onLayoutChild(child, layoutDirection);
	}

}
