// Stand-in for Play Services ads' internal native ad: remote assets and the icon image.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

import app.ads.NativeAd;

public abstract class un extends NativeAd {
    public Assets a;
    public tn c;

    /** the remote side of the ad's assets */
    public interface Assets {
        /** price */
        String G() throws RemoteException;
    }
}
