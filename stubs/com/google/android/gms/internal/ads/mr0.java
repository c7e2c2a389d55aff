// Stand-in for Guava's Preconditions (as shaded inside the consent SDK).
package com.google.android.gms.internal.ads;

public final class mr0 {
    public static Object checkNotNull(Object reference) {
        if (reference == null) throw new NullPointerException();
        return reference;
    }

    /**
     * A negative size throws IndexOutOfBoundsException here, where Guava throws
     * IllegalArgumentException.
     */
    public static int checkElementIndex(int index, int size) {
        if (index < 0 || index >= size) throw new IndexOutOfBoundsException(badElementIndex(index, size, "index"));
        return index;
    }

    public static void checkPositionIndexes(int start, int end, int size) {
        if (start < 0 || end < start || end > size) {
            // Guava's message instead names the failing bound.
            throw new IndexOutOfBoundsException("start index (" + start + ") and end index (" + end + ") must be within 0.." + size);
        }
    }

    /** The message of a bad element index. */
    public static String badElementIndex(int index, int size, String desc) {
        if (index < 0) return desc + " (" + index + ") must not be negative";
        return desc + " (" + index + ") must be less than size (" + size + ")";
    }
}
