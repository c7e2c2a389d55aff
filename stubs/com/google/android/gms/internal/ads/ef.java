// Stand-in for Play Services ads' flag registry: no flags are downloaded, so each keeps its default.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class ef {
    /** "load app-open ads on a background thread" */
    public static final af x9 = new af(Boolean.FALSE);

    /** initialize(): there is no flag server. */
    public static void a(Context context) {
    }
}
