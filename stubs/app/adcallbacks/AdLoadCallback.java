// Stand-in for Play Services ads' InterstitialAdLoadCallback (as handed by the interstitial loader).
package app.adcallbacks;

import app.adkit.AdLoadError;

public class AdLoadCallback {
    public final int kind;
    public final Object target;

    public AdLoadCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public void onFailedToLoad(AdLoadError error) {
    }
}
