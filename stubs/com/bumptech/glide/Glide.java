// Stand-in for Glide (also named b_2): get() gives the one instance, m hands out request managers.
package com.bumptech.glide;

import android.content.Context;

public class Glide {

    private static Glide glide;

    public final RequestManagerRetriever m = new RequestManagerRetriever(this);

    public static Glide get(Context context) {
        synchronized (Glide.class) {
            if (glide == null) {
                glide = new Glide();
            }
            return glide;
        }
    }
}
