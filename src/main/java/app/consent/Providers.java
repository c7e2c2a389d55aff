package app.consent;

/** Wraps a provider so it makes its instance once and then keeps giving that one. */
public final class Providers {
    public static Provider provide(final Object delegate) {
        return new Provider() {
            private Object instance;

            @Override
            public synchronized Object get() {
                if (instance == null) instance = ((Provider) delegate).get();
                return instance;
            }
        };
    }
}
