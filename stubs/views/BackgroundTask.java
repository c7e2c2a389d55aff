// Stand-in for the consent SDK's (UMP) consent-info update task: there is no consent server, so
// the update ends at once with consent "not required"; the success listener hears on the main thread.
package views;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import consent.ConsentFormListener;
import consent.ConsentManager;
import consent.ConsentUpdateListener;
import loading.ConsentLoader;

public final class BackgroundTask implements Runnable {
    public final ConsentLoader loader;
    public final ConsentUpdateListener onSuccess;

    public BackgroundTask(ConsentLoader loader, Activity activity, Object parameters, ConsentUpdateListener onSuccess, ConsentFormListener onFailure, int kind) {
        this.loader = loader;
        this.onSuccess = onSuccess;
    }

    @Override
    public void run() {
        synchronized (loader.manager.lock) {
            loader.manager.consentStatus = ConsentManager.STATUS_NOT_REQUIRED;
        }
        new Handler(Looper.getMainLooper()).post(onSuccess::onConsentInfoUpdateSuccess);
    }
}
