// Stand-in for Play Services ads' AppOpenAd: a load always answers "no fill", so no instance is ever made.
package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.content.Context;

import app.adkit.AdLoadError;
import app.appopen.AppOpenLoadCallback;

import o3.AdRequest;

public abstract class tb {
    /** the ad's show-state holder; i takes the full-screen content callback */
    public final Content b = new Content();

    public abstract void show(Activity activity);

    public static void load(Context context, String adUnitId, AdRequest request, AppOpenLoadCallback callback) {
        callback.onFailedToLoad(AdLoadError.noFill());
    }

    public static final class Content {
        public Object i;
    }
}
