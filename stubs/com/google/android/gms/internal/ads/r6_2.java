// Stand-in for Play Services ads' Volley-style error listener.
package com.google.android.gms.internal.ads;

public interface r6_2 {
    void n(t6_2 error);
}
