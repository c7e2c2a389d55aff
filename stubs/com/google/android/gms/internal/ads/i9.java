// Stand-in for Play Services ads' signal processing exception.
package com.google.android.gms.internal.ads;

public class i9 extends Exception {
    public i9(String message) {
        super(message);
    }
}
