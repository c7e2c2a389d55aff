// Stand-in for Glide's RequestManagerRetriever: get(activity) / get(context) give a RequestManager.
package com.bumptech.glide;

import android.app.Activity;
import android.content.Context;

public class RequestManagerRetriever {

    private final Glide glide;

    RequestManagerRetriever(Glide glide) {
        this.glide = glide;
    }

    /**
     * Each call makes a new manager here, whereas Glide reuses one per activity.
     */
    public RequestManager get(Activity activity) {
        return new RequestManager(glide, activity);
    }

    public RequestManager get(Context context) {
        return new RequestManager(glide, context);
    }
}
