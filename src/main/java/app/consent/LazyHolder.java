/*
 * Returns whatever its provider yields once one has been assigned; get throws
 * IllegalStateException until then.
 */
package app.consent;

public final class LazyHolder implements Supplier {
    public Provider provider;

    @Override
    public final Object get() {
        Provider provider = this.provider;
        if (provider != null) {
            return provider.get();
        }
        throw new IllegalStateException();
    }
}
