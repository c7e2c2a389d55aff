package app.consent;

import java.util.AbstractCollection;
import java.util.Collection;

/**
 * Collection over non-null elements that never changes; every mutator throws
 * UnsupportedOperationException. Subclasses backed by an array expose it for copying.
 */
public abstract class ImmutableCollection extends AbstractCollection {

    /** Copies the elements into destination from index 0 and returns how many were copied. */
    public int copyIntoArray(Object[] destination) {
        int i = 0;
        for (Object element : this) {
            destination[i++] = element;
        }
        return i;
    }

    /** The backing array, or null when there is none. */
    public Object[] getBackingArray() {
        return null;
    }

    public int getCount() {
        throw new UnsupportedOperationException();
    }

    public int getOffset() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean add(Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean remove(Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean removeAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean retainAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {
        throw new UnsupportedOperationException();
    }
}
