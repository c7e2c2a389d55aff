package app.consent;

import java.util.concurrent.atomic.AtomicReference;

/** Keeps the loaded consent form for the provider it came from. */
public final class FormHolder {
    public final Provider provider;
    public final AtomicReference ref = new AtomicReference();

    public FormHolder(Provider provider) {
        this.provider = provider;
    }
}
