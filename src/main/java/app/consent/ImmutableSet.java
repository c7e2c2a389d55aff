/*
 * Builds immutable hash sets. construct deduplicates elements into an open-addressed table and
 * picks the empty, singleton or hashed representation, and chooseTableSize fixes the table
 * capacity. equals accepts any Set of the same size whose elements are all contained here.
 */
package app.consent;

import java.util.Arrays;
import java.util.Set;

public abstract class ImmutableSet extends ImmutableCollection implements Set {
    public transient ImmutableList asList;

    /**
     * Returns a power of two, at least 4, large enough to keep the table at most 70% full.
     * Example: for size 3 it tries 4, moves to 8 because 4 * 0.7 = 2.8 is below 3, and stops
     * because 8 * 0.7 = 5.6 is not. Sizes from 751619276 up are capped at 2^30, and 2^30 or more
     * throws.
     */
    public static int chooseTableSize(int size) {
        int max = Math.max(size, 2);
        if (max < 751619276) {
            int highestOneBit = Integer.highestOneBit(max - 1);
            do {
                highestOneBit += highestOneBit;
            } while (((double) highestOneBit) * 0.7d < ((double) max));
            return highestOneBit;
        } else if (max < 1073741824) {
            return 1073741824;
        } else {
            throw new IllegalArgumentException("collection too large");
        }
    }

    public static ImmutableSet construct(int count, Object... elements) {
        if (count == 0) {
            return RegularImmutableSet.EMPTY;
        }
        int hashSum = 0;
        if (count == 1) {
            Object element = elements[0];
            element.getClass();
            return new SingletonImmutableSet(element);
        }
        int tableSize = chooseTableSize(count);
        Object[] table = new Object[tableSize];
        int mask = tableSize - 1;
        int uniqueCount = 0;
        // Uses linear probing over a power-of-two table: masking the probe picks a slot, and a
        // collision moves on to the next slot. Each first occurrence is copied down to
        // elements[uniqueCount], so the caller's array is compacted in place and duplicates are
        // dropped.
        for (int index = 0; index < count; index++) {
            Object element = elements[index];
            if (element != null) {
                int hashCode = element.hashCode();
                // Spread the hash bits before probing the table.
                int probe = (int) (Integer.rotateLeft((int) (hashCode * -862048943L), 15) * 461845907L);
                while (true) {
                    int slot = probe & mask;
                    Object existing = table[slot];
                    if (existing == null) {
                        elements[uniqueCount] = element;
                        table[slot] = element;
                        // The running sum of element hashes becomes the set's hash code, as the
                        // Set contract requires.
                        hashSum += hashCode;
                        uniqueCount++;
                        break;
                    } else if (existing.equals(element)) {
                        break;
                    } else {
                        probe++;
                    }
                }
            } else {
                throw new NullPointerException(androidx.activity.result.MiscHelpers.concat("at index ", index));
            }
        }
        // Clears the slots left behind by dropped duplicates.
        Arrays.fill(elements, uniqueCount, count, null);
        if (uniqueCount == 1) {
            Object element = elements[0];
            element.getClass();
            return new SingletonImmutableSet(element);
        } else if (chooseTableSize(uniqueCount) < tableSize / 2) {
            return construct(uniqueCount, elements);
        } else {
            if (uniqueCount < 3) {
                elements = Arrays.copyOf(elements, uniqueCount);
            }
            return new RegularImmutableSet(hashSum, mask, uniqueCount, elements, table);
        }
    }

    @Override
    public abstract int hashCode();

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        // Differing cached hash codes of two hashed sets rule out equality early.
        if (object instanceof ImmutableSet && this instanceof RegularImmutableSet
                && object instanceof RegularImmutableSet && this.hashCode() != object.hashCode()) {
            return false;
        }
        if (!(object instanceof Set)) {
            return false;
        }
        Set set = (Set) object;
        try {
            boolean equal;
            if (set.size() != size() || !containsAll(set)) {
                equal = false;
            } else {
                equal = true;
            }
            return equal;
        } catch (NullPointerException | ClassCastException e) {
            return false;
        }
    }
}
