// Stand-in for Material's CarouselOrientationHelper base.
package com.google.android.gms.internal.ads;

/**
 * Declares none of Material's abstract methods.
 */
public abstract class CarouselOrientationHelper {
    public final int orientation;

    public CarouselOrientationHelper(int orientation) {
        this.orientation = orientation;
    }
}
