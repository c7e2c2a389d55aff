// Stand-in for Play Services ads' internal logger: writes to android.util.Log.
package com.google.android.gms.internal.ads;

import android.util.Log;

public final class ts {
    private static final String TAG = "Ads";

    public static void e(String message, Throwable error) {
        Log.e(TAG, message, error);
    }

    public static void g(String message) {
        Log.w(TAG, message);
    }

    public static void h(String message, Throwable error) {
        Log.w(TAG, message, error);
    }
}
