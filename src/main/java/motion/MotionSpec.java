/*
 * Turns an animator resource or a list of ObjectAnimators into per-property timings and values,
 * keyed by property name. createFromResource inflates the resource, flattens a top-level set to
 * its children and hands them to createFromAnimators, which records each animator's values, delay,
 * duration, repeat settings and a normalized interpolator. Equality and hash use only the timings.
 */
package motion;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.TimeInterpolator;
import android.content.Context;
import android.util.Log;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import java.util.ArrayList;

import collection.CompactMap;

public final class MotionSpec {
    public final CompactMap timings = new CompactMap();
    public final CompactMap propertyValues = new CompactMap();

    /**
     * Returns null for a missing resource or any failure; a non-ObjectAnimator child, including a
     * nested set, makes createFromAnimators throw, which is caught here and logged.
     */
    public static MotionSpec createFromResource(Context context, int id) {
        try {
            Animator animator = AnimatorInflater.loadAnimator(context, id);
            if (animator instanceof AnimatorSet) {
                return createFromAnimators(((AnimatorSet) animator).getChildAnimations());
            }
            if (animator == null) {
                return null;
            }
            // A single animator is wrapped in a one-element list so both cases share
            // createFromAnimators.
            ArrayList<Animator> animatorList = new ArrayList<>();
            animatorList.add(animator);
            return createFromAnimators(animatorList);
        } catch (Exception exc) {
            Log.w("MotionSpec", "Can't load animation resource ID #0x" + Integer.toHexString(id), exc);
            return null;
        }
    }

    /**
     * Unlike createFromResource, throws IllegalArgumentException to the caller on any
     * non-ObjectAnimator; an empty list gives a spec with no timings.
     */
    public static MotionSpec createFromAnimators(ArrayList<Animator> animators) {
        MotionSpec motionSpec = new MotionSpec();
        int sizeAnimators = animators.size();
        for (int i = 0; i < sizeAnimators; ++i) {
            Animator animator = animators.get(i);
            if (!(animator instanceof ObjectAnimator)) {
                throw new IllegalArgumentException("Animator must be an ObjectAnimator: " + animator);
            }

            ObjectAnimator objectAnimator = (ObjectAnimator) animator;
            String propertyName = objectAnimator.getPropertyName();
            motionSpec.propertyValues.put(propertyName, objectAnimator.getValues());
            long startDelay = objectAnimator.getStartDelay();
            long duration = objectAnimator.getDuration();
            TimeInterpolator timeInterpolator = objectAnimator.getInterpolator();
            // Platform interpolators of the three ease types, and a missing one, become the shared
            // MotionUtils instances; any other interpolator is kept as given.
            if (timeInterpolator instanceof AccelerateDecelerateInterpolator || timeInterpolator == null) {
                timeInterpolator = MotionUtils.ACCELERATE_DECELERATE_INTERPOLATOR;
            } else if (timeInterpolator instanceof AccelerateInterpolator) {
                timeInterpolator = MotionUtils.ACCELERATE_INTERPOLATOR;
            } else if (timeInterpolator instanceof DecelerateInterpolator) {
                timeInterpolator = MotionUtils.DECELERATE_INTERPOLATOR;
            }
            MotionTiming motionTiming = new MotionTiming();
            motionTiming.repeatCount = 0;
            motionTiming.repeatMode = 1;
            motionTiming.startDelay = startDelay;
            motionTiming.duration = duration;
            motionTiming.interpolator = timeInterpolator;
            motionTiming.repeatCount = objectAnimator.getRepeatCount();
            motionTiming.repeatMode = objectAnimator.getRepeatMode();
            motionSpec.timings.put(propertyName, motionTiming);
        }
        return motionSpec;
    }

    /**
     * propertyValues is ignored, so specs with equal timings but different values compare equal;
     * hashCode likewise uses only timings to stay consistent.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MotionSpec)) {
            return false;
        }
        MotionSpec other = (MotionSpec) o;
        return timings.equals(other.timings);
    }

    @Override
    public final int hashCode() {
        return this.timings.hashCode();
    }

    @Override
    public final String toString() {
        // The identity hash tells apart specs that compare equal.
        return "\n" + MotionSpec.class.getName() + '{' + Integer.toHexString(System.identityHashCode(this)) + " timings: " + this.timings + "}\n";
    }
}
