// Stand-in for Play Services ads' AppOpenAd.AppOpenAdLoadCallback.
package app.appopen;

import app.adkit.AdLoadError;

public abstract class AppOpenLoadCallback {
    public abstract void onFailedToLoad(AdLoadError error);

    public abstract void onLoaded(Object ad);
}
