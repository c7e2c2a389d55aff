// Stand-in for Play Services ads' client-side flags: each holds its default value.
package com.google.android.gms.internal.ads;

public final class dg {
    /** app-open background loading */
    public static final dg d = new dg(Boolean.FALSE);
    /** banner background loading */
    public static final dg f = new dg(Boolean.FALSE);

    public final Object value;

    public dg(Object value) {
        this.value = value;
    }

    public final Object k() {
        return value;
    }
}
