package app.consent;

/** Provider of the form web view's message bridge: the component's callbacks. */
public final class BridgeProvider implements Provider {
    public final Provider callbacks;

    public BridgeProvider(Object delegates, Provider application, Object formFactory, Object listener, Provider callbacks, Object sdk) {
        this.callbacks = callbacks;
    }

    @Override
    public final Object get() {
        return callbacks.get();
    }
}
