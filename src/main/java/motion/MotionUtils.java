/*
 * Holds shared interpolator instances and linear interpolation helpers for animation values.
 */
package motion;

import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

public abstract class MotionUtils {
    public static final LinearInterpolator LINEAR_INTERPOLATOR = new LinearInterpolator();
    public static final interpolation.EaseInOutInterpolator ACCELERATE_DECELERATE_INTERPOLATOR =
            new interpolation.EaseInOutInterpolator();
    public static final interpolation.EaseInInterpolator ACCELERATE_INTERPOLATOR = new interpolation.EaseInInterpolator();

    public static final interpolation.EaseOutInterpolator DECELERATE_INTERPOLATOR = new interpolation.EaseOutInterpolator();

    static {
        new DecelerateInterpolator();
    }

    public static float lerp(float startValue, float endValue, float fraction) {
        return collage.CollageMaskUtils.blend(endValue, startValue, fraction, startValue);
    }

    /**
     * Clamps to startValue at or below startFraction and endValue at or above endFraction; between
     * them the fraction is rescaled, so 0.4 within 0.2 to 0.6 passes 0.5 to lerp.
     */
    public static float lerpInRange(
            float startValue, float endValue, float startFraction, float endFraction, float fraction) {
        if (fraction <= startFraction) {
            return startValue;
        }
        if (fraction >= endFraction) {
            return endValue;
        }
        return lerp(startValue, endValue, (fraction - startFraction) / (endFraction - startFraction));
    }

    /**
     * Rounds the scaled difference before adding the start: fraction 0.25 from 10 to 30 gives
     * round(5) + 10 = 15.
     */
    public static int lerpInt(float fraction, int startValue, int endValue) {
        return Math.round(fraction * ((float) (endValue - startValue))) + startValue;
    }
}
