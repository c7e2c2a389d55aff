// Stand-in for Play Services ads' click/signal processor of search ads.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.net.Uri;

public final class h9 {
    public final Signals b = new Signals();

    /** Adds the collected signals to the request URI. */
    public static Uri c(Uri uri, Object signals) throws i9 {
        if (signals == null) throw new i9("no signals");
        return uri.buildUpon().appendQueryParameter("ms", String.valueOf(signals)).build();
    }

    public static final class Signals {
        public Object h(Context context) throws i9 {
            return null;
        }
    }
}
