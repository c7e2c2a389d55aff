// Stand-in for Play Services ads' InterstitialAd.load(): it answers "no fill" to the callback.
package app.interstitial;

import android.content.Context;

import app.adcallbacks.AdLoadCallback;
import app.adkit.AdLoadError;
import o3.AdRequest;

public final class InterstitialLoader {
    private InterstitialLoader() {
    }

    public static void load(Context context, String adUnitId, AdRequest request, AdLoadCallback callback) {
        callback.onFailedToLoad(AdLoadError.noFill());
    }
}
