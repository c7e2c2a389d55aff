// Stand-in for androidx.interpolator FastOutSlowInInterpolator.
package interpolation;

import android.view.animation.PathInterpolator;

public class EaseInOutInterpolator implements android.animation.TimeInterpolator {

    /**
     * Exact curve; the library reads a sampled table.
     */
    private final PathInterpolator curve = new PathInterpolator(0.4f, 0f, 0.2f, 1f);

    @Override
    public float getInterpolation(float input) {
        return curve.getInterpolation(input);
    }
}
