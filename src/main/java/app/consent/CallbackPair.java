/*
 * Joins one event callback and one result callback into a single object that implements both
 * interfaces. onEvent forwards only to loader, and onResult forwards only to errorHandler.
 * ConsentFormManager.load stores one of these in loadCallbackRef.
 */
package app.consent;

import callbacks.EventCallback;
import callbacks.ResultCallback;

import com.google.android.gms.internal.ads.co0;

public final class CallbackPair implements EventCallback, ResultCallback {
    public final EventCallback loader;
    public final ResultCallback errorHandler;

    public CallbackPair(EventCallback eventCallback, ResultCallback resultCallback) {
        this.loader = eventCallback;
        this.errorHandler = resultCallback;
    }

    @Override
    public final void onEvent(ConsentFormManager consentFormManager) {
        this.loader.onEvent(consentFormManager);
    }

    @Override
    public final void onResult(co0 error) {
        this.errorHandler.onResult(error);
    }
}
