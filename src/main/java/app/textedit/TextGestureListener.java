/*
 * Turns taps on a TextOverlayView into text selection. Single and double taps both map the touch
 * point through the inverse of currentText's matrix into that text's local coordinates. They then
 * ask selectTextAt whether a text is hit; on a hit the selection is shown and textListener is
 * notified. All state lives on the overlay: the points buffer, inverseMatrix, textSelected and
 * selectionVisible. onDown reads that state to decide whether to claim the gesture.
 */
package app.textedit;

import android.graphics.Matrix;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;

public final class TextGestureListener extends GestureDetector.SimpleOnGestureListener {
	   
		/**
		 * The {@link TextOverlayView} to which this listener is attached.
		 */
		public final TextOverlayView overlay;

		/**
		 * Creates a new instace of this class.
		 * 
		 * @param overlay
		 *            the {@link TextOverlayView} to which this listener is
		 *            attached.
		 */
		public TextGestureListener(TextOverlayView overlay) {
			super();
			this.overlay = overlay;
		}

		// event when double tap occurs
		@Override
		public boolean onDoubleTap(MotionEvent e) {

			float x = e.getX();
			float y = e.getY();
			overlay.points[0] =x;
			overlay.points[1] =y;
			// The inverse is written into the overlay's reusable inverseMatrix rather than a new
			// Matrix.
			overlay.currentText.matrix.invert(overlay.inverseMatrix);
			Matrix inverse = overlay.inverseMatrix;
			// mapPoints works in place on the shared two-element points array, replacing the
			// screen coordinates with local ones.
			inverse.mapPoints( overlay.points, overlay.points);
			x=overlay.points[0];
			y=overlay.points[1];
			overlay.textSelected=overlay.selectTextAt(x, y);
			if(overlay.textSelected){
				Log.d("textSelected", "double Tapped at");
				
				overlay.selectionVisible=true;
				overlay.textListener.onTextSelected(overlay.currentText);
			}else{
				overlay.selectionVisible=false;
			}
			Log.d("Double Tap", "Tapped at");
			// A double tap is always reported as handled, whether or not a text was hit.
			return true;
		}
		// event when touch down occurs
		@Override
		public boolean onDown(MotionEvent e) {
			// While a touch is active or a text is selected, the down event is claimed and the
			// selection is kept. Otherwise the selection is hidden and false is returned.
			if(overlay.touchActive || overlay.textSelected){
				return true;
			}
			overlay.selectionVisible=false;
			return false;
		}
		// event when single tap occurs
		@Override
		public boolean onSingleTapUp(MotionEvent e) {

			Log.d("Single Tap", "Tapped at");
			float x = e.getX();
			float y = e.getY();
			overlay.points[0] =x;
			overlay.points[1] =y;
			overlay.currentText.matrix.invert(overlay.inverseMatrix);
			Matrix inverse = overlay.inverseMatrix;
			inverse.mapPoints( overlay.points, overlay.points);
			x=overlay.points[0];
			y=overlay.points[1];
			overlay.textSelected=overlay.selectTextAt(x, y);
			if(overlay.textSelected){
				Log.d("textSelected", "single Tapped at");
				overlay.selectionVisible=true;
				overlay.textListener.onTextSelected(overlay.currentText);
			}else{
				overlay.selectionVisible=false;
			}
			// Unlike onDoubleTap, the tap counts as handled only if a text was hit or a touch is
			// active.
			return overlay.touchActive || overlay.textSelected;
		}
	}
