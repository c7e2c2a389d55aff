/*
 * Routes the results of an app-open ad load to one of two manager objects, chosen by kind: 0 means
 * the target is an AppOpenManager, and any other value means an AppOpenAdManager. onLoaded is the
 * generic entry point; it casts the ad and hands it to onAdLoaded, which stores the ad and its
 * load time on the target. onFailedToLoad only clears the loading flag. The kind given to the
 * constructor must match the target's class, or the casts throw ClassCastException.
 */
package app.handlers;

import com.google.android.gms.internal.ads.tb;

import app.adkit.AdLoadError;
import app.appopen.AppOpenLoadCallback;
import app.collage3.AppOpenAdManager;
import happy.birthday.collage.birthday.photo.editor.collages.maker.AppOpenManager;

import java.util.Date;

public final class AppOpenAdCallback extends AppOpenLoadCallback {
    public final int kind;
    public final Object target;

    public AppOpenAdCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public final void onAdLoaded(tb appOpenAd) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                AppOpenManager appOpenManager = (AppOpenManager) target;
                appOpenManager.appOpenAd = appOpenAd;
                // loadTime is wall-clock milliseconds since the epoch, taken when the ad arrives.
                appOpenManager.loadTime = new Date().getTime();
                return;
            default:
                AppOpenAdManager appOpenAdManager = (AppOpenAdManager) target;
                appOpenAdManager.appOpenAd = appOpenAd;
                // isLoading is cleared on success as well as on failure, so the manager can start
                // another load after either outcome.
                appOpenAdManager.isLoading = false;
                appOpenAdManager.loadTime = new Date().getTime();
                return;
        }
    }

    @Override
    public final void onFailedToLoad(AdLoadError loadAdError) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            // For kind 0 a failure changes nothing on the target, so its appOpenAd and loadTime
            // keep their earlier values.
            case 0:
                return;
            default:
                AppOpenAdManager appOpenAdManager = (AppOpenAdManager) target;
                appOpenAdManager.isLoading = false;
                return;
        }
    }

    /**
     * Both branches do the same thing, and onAdLoaded does the per-kind work.
     */
    @Override
    public final void onLoaded(Object ad) {
        int kind = this.kind;
        switch (kind) {
            case 0:
                this.onAdLoaded((tb) ad);
                return;
            default:
                this.onAdLoaded((tb) ad);
        }
    }
}
