// Stand-in for Play Services ads' flag holding the search-ad page path.
package com.google.android.gms.internal.ads;

public final class tf {
    public static final dg d = new dg("");
}
