/*
 * A one-element immutable set. Its hash code is the element's hash, the same as the hash sum a
 * hashed set holding that element would carry, so equal sets hash alike.
 */
package app.consent;

import java.util.Iterator;

public final class SingletonImmutableSet extends ImmutableSet {
    public final transient Object element;

    public SingletonImmutableSet(Object element) {
        this.element = element;
    }

    @Override
    public final boolean contains(Object object) {
        // Calls equals on the stored element, so contains(null) is decided by that element's
        // equals.
        return this.element.equals(object);
    }

    @Override
    public final int copyIntoArray(Object[] destination) {
        destination[0] = this.element;
        return 1;
    }

    @Override
    public final int size() {
        return 1;
    }

    @Override
    public final Iterator iterator() {
        return new SingletonIterator(this.element);
    }

    @Override
    public final int hashCode() {
        return this.element.hashCode();
    }

    @Override
    public final String toString() {
        return androidx.activity.result.MiscHelpers.concat("[", this.element.toString(), "]");
    }
}
