// Stand-in for Guava's Preconditions (as shaded inside the consent SDK).
package com.google.android.gms.internal.ads;

public final class mr0 {
    /** checkNotNull */
    public static Object X(Object reference) {
        if (reference == null) throw new NullPointerException();
        return reference;
    }

    /** checkElementIndex */
    public static int t0(int index, int size) {
        if (index < 0 || index >= size) throw new IndexOutOfBoundsException(F1(index, size, "index"));
        return index;
    }

    /** checkPositionIndexes */
    public static void t1(int start, int end, int size) {
        if (start < 0 || end < start || end > size) {
            throw new IndexOutOfBoundsException("start index (" + start + ") and end index (" + end + ") must be within 0.." + size);
        }
    }

    /** badElementIndex message */
    public static String F1(int index, int size, String desc) {
        if (index < 0) return desc + " (" + index + ") must not be negative";
        return desc + " (" + index + ") must be less than size (" + size + ")";
    }
}
