// Stand-in for Play Services ads' media content remote interface.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public interface ih {
    /** the video controller's remote handle, or null */
    Object e() throws RemoteException;

    /** whether the media has video content */
    boolean m() throws RemoteException;
}
