/*
 * An immutable list over an Object array in which only the first length slots count.
 */
package app.consent;

import com.google.android.gms.internal.ads.mr0;

public final class RegularImmutableList extends ImmutableList {
    public static final RegularImmutableList EMPTY = new RegularImmutableList(0, new Object[0]);
    public final transient int length;
    public final transient Object[] elements;

    public RegularImmutableList(int length, Object[] elements) {
        this.elements = elements;
        this.length = length;
    }

    @Override
    public final Object get(int index) {
        // Bounds are checked against length rather than the array size, so slots past length stay
        // unreachable even when the array is longer.
        mr0.checkElementIndex(index, this.length);
        Object element = this.elements[index];
        // A null slot throws NullPointerException here rather than being returned.
        element.getClass();
        return element;
    }

    @Override
    public final int copyIntoArray(Object[] destination) {
        Object[] source = this.elements;
        int count = this.length;
        // Copies exactly length elements, so destination must hold at least that many.
        System.arraycopy(source, 0, destination, 0, count);
        return count;
    }

    @Override
    public final int size() {
        return this.length;
    }

    @Override
    public final Object[] getBackingArray() {
        return this.elements;
    }

    @Override
    public final int getCount() {
        return this.length;
    }

    @Override
    public final int getOffset() {
        return 0;
    }
}
