package app.consent;

/** Provider of one of the component's parts: kind 1 gives the application from target. */
public final class DelegateFactory implements Provider {
    public final Object target;
    public final int kind;

    public DelegateFactory(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        return target;
    }
}
