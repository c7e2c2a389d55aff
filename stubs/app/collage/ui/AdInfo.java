// Stand-in for Play Services ads' remote ad response info.
package app.collage.ui;

import android.os.RemoteException;

public interface AdInfo {
    String getDescription() throws RemoteException;
}
