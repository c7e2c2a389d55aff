// Stand-in for androidx.interpolator FastOutLinearInInterpolator.
package interpolation;

import android.view.animation.PathInterpolator;

public class EaseInInterpolator implements android.animation.TimeInterpolator {

    /**
     * Exact curve; the library reads a sampled table.
     */
    private final PathInterpolator curve = new PathInterpolator(0.4f, 0f, 1f, 1f);

    @Override
    public float getInterpolation(float input) {
        return curve.getInterpolation(input);
    }
}
