// Stand-in for Play Services ads' Volley-style request error.
package com.google.android.gms.internal.ads;

public class t6_2 extends Exception {
    public t6_2(String message) {
        super(message);
    }
}
