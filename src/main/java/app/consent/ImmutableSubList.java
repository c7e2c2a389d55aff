/*
 * An ImmutableList view onto part of a parent list that shifts every index by offset.
 */
package app.consent;

import com.google.android.gms.internal.ads.mr0;

/** A view of length elements of list, from offset on. */
public final class ImmutableSubList extends ImmutableList {
    public final transient ImmutableList list;
    public final transient int offset;
    public final transient int length;

    public ImmutableSubList(ImmutableList list, int offset, int length) {
        this.list = list;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final Object get(int index) {
        // The index is checked against length, not the parent's size. With offset 3 and length 4,
        // get(0) reads list.get(3).
        mr0.checkElementIndex(index, length);
        return list.get(index + offset);
    }

    @Override
    public final int size() {
        return length;
    }

    @Override
    public final ImmutableList subList(int fromIndex, int toIndex) {
        mr0.checkPositionIndexes(fromIndex, toIndex, length);
        // Translates the bounds into the parent, so views of views never chain: subList(1, 3) here
        // becomes list.subList(4, 6).
        return list.subList(fromIndex + offset, toIndex + offset);
    }
}
