// Stand-in for Material's CornerSize: a corner's size for the given bounds.
package app.shape;

import android.graphics.RectF;

public interface CornerSizeSource {

    float resolve(RectF bounds);
}
