// Stand-in for Glide's RequestManager: i = Glide, j = context, l(resId) starts a load of a resource.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.drawable.Drawable;

public class RequestManager {

    public final Glide i;
    public final Context j;

    public RequestManager(Glide glide, Context context) {
        i = glide;
        j = context;
    }

    public RequestBuilder l(int resId) {
        return new RequestBuilder(i, this, Drawable.class, j).load(resId);
    }
}
