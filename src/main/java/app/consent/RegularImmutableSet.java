/*
 * Hashed immutable set produced by ImmutableSet.construct. table answers contains by linear
 * probing, and elements keeps first-occurrence order for iteration and copying. hashCodeValue
 * caches the sum of the element hashes.
 */
package app.consent;

import java.util.Iterator;

public final class RegularImmutableSet extends ImmutableSet {
    public static final RegularImmutableSet EMPTY;
    public static final Object[] NULL_ARRAY;
    public final transient int hashCodeValue;
    public final transient int mask;
    public final transient int size;
    public final transient Object[] elements;
    public final transient Object[] table;

    static {
        Object[] emptyArray = new Object[0];
        NULL_ARRAY = null;
        // EMPTY uses zero-length arrays for both table and elements, which contains handles by
        // checking the table length first.
        EMPTY = new RegularImmutableSet(0, 0, 0, emptyArray, emptyArray);
    }

    public RegularImmutableSet(int hashCodeValue, int mask, int size, Object[] elements, Object[] table) {
        this.elements = elements;
        this.hashCodeValue = hashCodeValue;
        this.table = table;
        this.mask = mask;
        this.size = size;
    }

    @Override
    public final boolean contains(Object object) {
        if (object != null) {
            Object[] table = this.table;
            // Masking a probe into a zero-length table would still index slot 0 and throw, so an
            // empty table is rejected here.
            if (table.length != 0) {
                // Spread the hash bits before probing the table.
                int probe = (int) (Integer.rotateLeft((int) (object.hashCode() * -862048943L), 15) * 461845907L);
                // The loop ends because a table built by construct is at most 70% full, so probing
                // reaches a null slot whenever the object is absent.
                while (true) {
                    int slot = probe & this.mask;
                    Object existing = table[slot];
                    if (existing == null) {
                        return false;
                    }
                    if (existing.equals(object)) {
                        return true;
                    }
                    // After the last slot, the mask wraps the probe back to slot 0.
                    probe = slot + 1;
                }
            }
        }
        return false;
    }

    @Override
    public final int copyIntoArray(Object[] destination) {
        Object[] source = this.elements;
        int count = this.size;
        System.arraycopy(source, 0, destination, 0, count);
        return count;
    }

    @Override
    public final int size() {
        return this.size;
    }

    @Override
    public final Iterator iterator() {
        ImmutableList immutableList = this.asList;
        if (immutableList == null) {
            // The list view is built on the first iteration and cached in asList. It shares the
            // elements array rather than copying it.
            immutableList = createAsList();
            this.asList = immutableList;
        }
        return immutableList.listIterator(0);
    }

    public final RegularImmutableList createAsList() {
        int count = this.size;
        if (count == 0) {
            return RegularImmutableList.EMPTY;
        }
        return new RegularImmutableList(count, this.elements);
    }

    @Override
    public final int hashCode() {
        return this.hashCodeValue;
    }

    @Override
    public final Object[] getBackingArray() {
        return this.elements;
    }

    @Override
    public final int getCount() {
        return this.size;
    }

    @Override
    public final int getOffset() {
        return 0;
    }
}
