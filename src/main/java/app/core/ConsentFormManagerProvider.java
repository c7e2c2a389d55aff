/*
 * Builds a new ConsentFormManager on every get call from parts captured at construction: the
 * application from its provider, plus the SDK config, the form data and the form factory.
 */
package app.core;

import android.app.Application;

import app.consent.ActivityHolder;
import app.consent.ConsentFormManager;
import app.consent.FormData;
import app.consent.Provider;
import app.consent.SdkConfig;

/** Provider of a consent form manager built from the component's parts. */
public final class ConsentFormManagerProvider implements Provider {
    public final Object formData;
    public final Provider application;
    public final Object sdk;
    public final Object formFactory;

    public ConsentFormManagerProvider(Object delegates, Object formData, Provider application, Object sdk, Object holder, Object formFactory) {
        this.formData = formData;
        this.application = application;
        this.sdk = sdk;
        this.formFactory = formFactory;
    }

    @Override
    public final Object get() {
        // Each call gets its own fresh ActivityHolder. The casts run here, so a part of the wrong
        // type fails when get is called, not at construction.
        return new ConsentFormManager((Application) application.get(), new ActivityHolder(), (SdkConfig) sdk, (FormData) formData, (Provider) formFactory);
    }
}
