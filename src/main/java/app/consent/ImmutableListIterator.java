/*
 * A bidirectional iterator over an ImmutableList that keeps a single cursor, position, holding the
 * index that next will return. next reads the cursor and then advances it; previous moves it back
 * and then reads.
 */
package app.consent;

import java.util.NoSuchElementException;

/** Walks an ImmutableList by index, starting before position. */
public final class ImmutableListIterator extends UnmodifiableListIterator {
    public final ImmutableList list;
    public int position;

    public ImmutableListIterator(ImmutableList list, int position) {
        this.list = list;
        this.position = position;
    }

    @Override
    public final boolean hasNext() {
        return position < list.size();
    }

    @Override
    public final Object next() {
        if (!hasNext()) throw new NoSuchElementException();
        // From position 2 this returns element 2 and leaves position 3; a following previous
        // returns element 2 again.
        return list.get(position++);
    }

    @Override
    public final boolean hasPrevious() {
        return position > 0;
    }

    @Override
    public final Object previous() {
        if (!hasPrevious()) throw new NoSuchElementException();
        return list.get(--position);
    }

    @Override
    public final int nextIndex() {
        return position;
    }

    @Override
    public final int previousIndex() {
        return position - 1;
    }
}
