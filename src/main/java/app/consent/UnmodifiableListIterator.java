/*
 * Subclasses supply only the traversal methods. The three mutators are final here, so no subclass
 * can let the iterator change its list, and every call to them fails.
 */
package app.consent;

import java.util.ListIterator;

/** List iterator whose add, set and remove throw UnsupportedOperationException. */
public abstract class UnmodifiableListIterator implements ListIterator {

    @Override
    public final void add(Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void set(Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
