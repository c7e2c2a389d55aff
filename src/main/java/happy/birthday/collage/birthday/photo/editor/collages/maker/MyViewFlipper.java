/*
 * ViewFlipper whose detach step catches an IllegalArgumentException from the framework and stops
 * flipping instead of letting the exception escape.
 */
package happy.birthday.collage.birthday.photo.editor.collages.maker;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ViewFlipper;

public class MyViewFlipper extends ViewFlipper {

    public MyViewFlipper(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public final void onDetachedFromWindow() {
        try {
            super.onDetachedFromWindow();
        } catch (IllegalArgumentException e) {
            stopFlipping();
        }
    }
}
