/*
 * Receives a loaded consent form manager and stores it in target. target is cast to
 * AtomicReference on every event, so it must be one or onEvent throws ClassCastException.
 */
package app.core;

import java.util.concurrent.atomic.AtomicReference;

import app.consent.ConsentFormManager;
import callbacks.EventCallback;

/** Kind 25: keeps the loaded form in the holder's reference. */
public final class BoundCallback implements EventCallback {
    public final int kind;
    public final Object target;

    public BoundCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onEvent(ConsentFormManager result) {
        ((AtomicReference) target).set(result);
    }
}
