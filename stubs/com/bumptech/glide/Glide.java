// Stand-in for Glide: get() gives the one instance, getRequestManagerRetriever() hands out request managers.
package com.bumptech.glide;

import android.content.Context;

public class Glide {

    private static Glide glide;

    private final RequestManagerRetriever requestManagerRetriever = new RequestManagerRetriever(this);

    public static Glide get(Context context) {
        synchronized (Glide.class) {
            if (glide == null) {
                glide = new Glide();
            }
            return glide;
        }
    }

    public RequestManagerRetriever getRequestManagerRetriever() {
        return requestManagerRetriever;
    }
}
