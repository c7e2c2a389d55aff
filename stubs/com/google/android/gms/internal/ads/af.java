// Stand-in for Play Services ads' feature flag (a name with its default value).
package com.google.android.gms.internal.ads;

public final class af {
    public final Object defaultValue;

    public af(Object defaultValue) {
        this.defaultValue = defaultValue;
    }
}
