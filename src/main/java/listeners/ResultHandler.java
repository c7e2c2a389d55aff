package listeners;

import android.app.Activity;

import app.callbacks.InitCallback;
import app.collage.ui.MultiHandler;
import consent.ConsentProvider;
import consent.ConsentUpdateListener;

/**
 * After the consent info update, shows the consent form if one is required; the callback hears
 * when that is over.
 */
public final class ResultHandler implements ConsentUpdateListener {
    public final MultiHandler handler;
    public final InitCallback callback;

    public ResultHandler(MultiHandler handler, InitCallback callback) {
        this.handler = handler;
        this.callback = callback;
    }

    @Override
    public final void onConsentInfoUpdateSuccess() {
        ConsentProvider.loadAndShowConsentFormIfRequired((Activity) handler.target, callback);
    }
}
