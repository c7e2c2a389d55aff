/*
 * Yields its single value once. hasNext is true until next has run, and any later call to next
 * throws NoSuchElementException. An instance cannot be reset.
 */
package app.consent;

import com.google.android.gms.internal.ads.p01;

import java.util.NoSuchElementException;

public final class SingletonIterator extends p01 {
    public final Object singleton;
    public boolean consumed;

    public SingletonIterator(Object singleton) {
        super(2);
        this.singleton = singleton;
    }

    @Override
    public final boolean hasNext() {
        return !this.consumed;
    }

    @Override
    public final Object next() {
        if (!this.consumed) {
            this.consumed = true;
            return this.singleton;
        }
        throw new NoSuchElementException();
    }
}
