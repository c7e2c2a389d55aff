// Stand-in for Play Services ads' native ad image (icon).
package com.google.android.gms.internal.ads;

import android.graphics.drawable.Drawable;

public final class tn {
    public Drawable b;
}
