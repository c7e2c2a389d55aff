// Stand-in for Play Services ads' background app-open ad load task: it answers "no fill" to the callback.
package j;

import android.content.Context;

import app.appopen.AppOpenLoadCallback;
import com.google.android.gms.internal.ads.cc;
import o3.AdRequest;

public final class g_2 implements Runnable {
    public final cc load;

    public g_2(Context context, String adUnitId, AdRequest request, AppOpenLoadCallback callback, int format, int unused) {
        load = new cc(context, adUnitId, request.a, format, callback);
    }

    @Override
    public void run() {
        load.a();
    }
}
