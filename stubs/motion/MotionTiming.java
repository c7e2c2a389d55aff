// Stand-in for Material's MotionTiming: one animation's delay, duration, easing and repeats.
package motion;

import android.animation.TimeInterpolator;

public class MotionTiming {

    public long startDelay;
    public long duration;
    public TimeInterpolator interpolator;
    public int repeatCount;
    public int repeatMode;

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof MotionTiming)) {
            return false;
        }
        MotionTiming t = (MotionTiming) o;
        // Interpolators match by class alone, and null matches only null here, whereas Material's
        // getter substitutes its default easing for null first.
        return startDelay == t.startDelay && duration == t.duration && repeatCount == t.repeatCount
                && repeatMode == t.repeatMode && (interpolator == null ? t.interpolator == null
                : t.interpolator != null && interpolator.getClass() == t.interpolator.getClass());
    }

    @Override
    public int hashCode() {
        int h = 31 * (int) (startDelay ^ (startDelay >>> 32)) + (int) (duration ^ (duration >>> 32));
        h = 31 * h + (interpolator == null ? 0 : interpolator.getClass().hashCode());
        return 31 * (31 * h + repeatCount) + repeatMode;
    }
}
