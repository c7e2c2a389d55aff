// Stand-in for Play Services ads' inline app-open ad load task: it answers "no fill" to the callback.
package com.google.android.gms.internal.ads;

import android.content.Context;

import app.adkit.AdLoadError;
import app.appopen.AppOpenLoadCallback;

public final class cc {
    public final AppOpenLoadCallback callback;

    public cc(Context context, String adUnitId, Object requestData, int format, AppOpenLoadCallback callback) {
        this.callback = callback;
    }

    public final void a() {
        callback.onFailedToLoad(AdLoadError.noFill());
    }
}
