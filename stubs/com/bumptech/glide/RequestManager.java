// Stand-in for Glide's RequestManager: glide and context start a RequestBuilder; load(resId) starts a load of a resource.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.drawable.Drawable;

public class RequestManager {

    public final Glide glide;
    public final Context context;

    public RequestManager(Glide glide, Context context) {
        this.glide = glide;
        this.context = context;
    }

    public RequestBuilder load(Integer resourceId) {
        return new RequestBuilder(glide, this, Drawable.class, context).load(resourceId);
    }
}
