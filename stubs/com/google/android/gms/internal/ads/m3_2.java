// Stand-in for Material's CarouselOrientationHelper base under its obfuscated name.
package com.google.android.gms.internal.ads;

public abstract class m3_2 {
    public final int orientation;

    public m3_2(int orientation) {
        this.orientation = orientation;
    }
}
