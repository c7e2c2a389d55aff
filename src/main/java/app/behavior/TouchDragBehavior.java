package app.behavior;

import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public abstract class TouchDragBehavior extends HeaderOffsetBehavior {

	/**
	 * The pointer used for dragging, or MotionEvent.INVALID_POINTER_ID when none is tracked.
	 */
	public int activePointerId;

	/**
	 * The last y-axis position from the previous event. This is used to calculate how far the user
	 * has dragged along the y-axis between {@link MotionEvent} events.
	 */
	public int lastMotionY;

	/**
	 * Tracks whether the user is currently dragging the View.
	 */
	public boolean isDragging;

	/**
	 * The minimum distance needed to be considered a scroll gesture. Loaded from the view
	 * configuration while negative.
	 */
	public int touchSlop = -1;

	/**
	 * Tracks user touch {@link MotionEvent} velocity for estimating the speed across the View.
	 */
	public VelocityTracker velocityTracker;

	/**
	 * Default constructor for instantiating Behaviors.
	 */
	public TouchDragBehavior() {
	}

	/**
	 * HeaderOffsetBehavior(int) ignores this value and always passes 0 upward.
	 */
	public TouchDragBehavior(int unused) {
		super(unused);
	}

	@Override
	public final boolean onInterceptTouchEvent(CoordinatorLayout coordinatorLayout, View child, MotionEvent motionEvent) {
		// The slop is loaded here because ViewConfiguration needs a Context, and only the parent
		// layout supplies one.
		if (touchSlop < 0) {
			// Grab a configuration instance so we can get the system scroll value.
			ViewConfiguration vc = ViewConfiguration.get(coordinatorLayout.getContext());

			// Grab the system's scaled touch slop, the minimum slop required in pixels before a drag
			// movement can be performed.
			touchSlop = vc.getScaledTouchSlop();
		}

		// During a drag, a move further than touchSlop from lastMotionY claims the gesture.
		// Example: slop 8, lastMotionY 100, y 109 gives diff 9 and intercepts; y 108 does not.
		if (motionEvent.getActionMasked() == MotionEvent.ACTION_MOVE && isDragging) {
			if (activePointerId == MotionEvent.INVALID_POINTER_ID) {
				// No pointer is being tracked.
				return false;
			}

			int pointerIndex = motionEvent.findPointerIndex(activePointerId);
			if (pointerIndex == -1) {
				// The tracked pointer is not part of this event.
				return false;
			}

			int y = (int) motionEvent.getY(pointerIndex);
			// The absolute value makes upward and downward movement count alike.
			int yDiff = Math.abs(y - lastMotionY);
			if (yDiff > touchSlop) {
				// The pointer moved further than the touch slop, so take over the gesture.
				lastMotionY = y;
				return true;
			}
		}

		// Every unclaimed event other than ACTION_DOWN still feeds the velocity tracker when one
		// exists.
		if (motionEvent.getActionMasked() != MotionEvent.ACTION_DOWN) {
			if (velocityTracker != null) {
				velocityTracker.addMovement(motionEvent);
			}
			return false;
		}

		activePointerId = MotionEvent.INVALID_POINTER_ID; // Reset the active pointer.
		motionEvent.getX();
		motionEvent.getY();
		androidx.activity.result.MiscHelpers.checkNotNull(child);
		throw null;
	}

	@Override
	public final boolean onTouchEvent(View sheetView, MotionEvent motionEvent) {
		switch (motionEvent.getActionMasked()) {
			case MotionEvent.ACTION_UP:
				if (velocityTracker != null) {
					velocityTracker.addMovement(motionEvent);

					// Compute the scroll velocity.
					velocityTracker.computeCurrentVelocity(1000 /* pixels per second */);
					velocityTracker.getYVelocity(activePointerId);
					androidx.activity.result.MiscHelpers.requireNonNull(sheetView);
					throw null;
				}
				// fall through
			case MotionEvent.ACTION_CANCEL:
				// Reset any pointers and stop dragging.
				isDragging = false;
				activePointerId = MotionEvent.INVALID_POINTER_ID;

				// The reference is dropped after recycling so the null checks in f and q skip the
				// recycled tracker.
				if (velocityTracker != null) {
					velocityTracker.recycle();
					velocityTracker = null;
				}
				break;
			case MotionEvent.ACTION_MOVE:
				int pointerIndex = motionEvent.findPointerIndex(activePointerId);
				if (pointerIndex == -1) {
					return false;
				}

				int y = (int) motionEvent.getY(pointerIndex);
				lastMotionY = y;

				androidx.activity.result.MiscHelpers.requireNonNull(sheetView);
				throw null;
			case MotionEvent.ACTION_POINTER_UP:
				// A pointer was lifted, so continue tracking with the other one.
				int pointerIndex2 = motionEvent.getActionIndex() == 0 ? 1 : 0;
				activePointerId = motionEvent.getPointerId(pointerIndex2);
				// Adding 0.5 before the int cast rounds y to the nearest pixel, so 10.6 becomes
				// 11. ACTION_MOVE truncates instead.
				lastMotionY = (int) (motionEvent.getY(pointerIndex2) + 0.5f);
				break;
		}

		if (velocityTracker != null) {
			velocityTracker.addMovement(motionEvent);
		}

		// The return value tells the parent whether this behavior consumes the event.
		return isDragging;
	}
}
