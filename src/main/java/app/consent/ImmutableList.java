/*
 * Supplies shared List behaviour for immutable lists, built only on each subclass's size() and
 * get(int). Every mutating method throws UnsupportedOperationException. Equality, hashing, search
 * and iteration read elements by index, and subList returns this list, the empty list, or an
 * offset view.
 */
package app.consent;

import com.google.android.gms.internal.ads.mr0;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public abstract class ImmutableList extends ImmutableCollection implements List, RandomAccess {
    /**
     * Shared by every empty list, since listIterator returns it instead of allocating one when the
     * list is empty.
     */
    public static final ImmutableListIterator EMPTY_ITERATOR = new ImmutableListIterator(RegularImmutableList.EMPTY, 0);

    @Override
    public final void add(int index, Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(int index, Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean contains(Object object) {
        return indexOf(object) >= 0;
    }

    @Override
    public int copyIntoArray(Object[] destination) {
        int size = size();
        for (int i = 0; i < size; i++) {
            destination[i] = get(i);
        }
        return size;
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof List)) {
            return false;
        }
        List list = (List) object;
        int size = size();
        if (size != list.size()) {
            return false;
        }
        // With a random-access other list, elements are compared index by index. Otherwise both
        // lists are walked with iterators in lockstep, and any leftover element on either side
        // means not equal.
        if (list instanceof RandomAccess) {
            for (int i = 0; i < size; i++) {
                Object element = get(i);
                Object otherElement = list.get(i);
                // Null-aware comparison: two identical references, including two nulls, match;
                // otherwise equals decides.
                if (!(element == otherElement || (element != null && element.equals(otherElement)))) {
                    return false;
                }
            }
            return true;
        }
        UnmodifiableListIterator listIterator = listIterator(0);
        Iterator it = list.iterator();
        while (true) {
            if (listIterator.hasNext()) {
                if (!it.hasNext()) {
                    return false;
                }
                Object next = listIterator.next();
                Object otherNext = it.next();
                if (!(next == otherNext || (next != null && next.equals(otherNext)))) {
                    return false;
                }
            } else if (it.hasNext()) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        int size = size();
        int hash = 1;
        for (int i = 0; i < size; i++) {
            // Follows the List hash formula. For a single element with hash 5, the result is 31 *
            // 1 + 5 = 36. hashCode is called on each element directly, so a null element would
            // throw NullPointerException.
            hash = (hash * 31) + get(i).hashCode();
        }
        return hash;
    }

    @Override
    public final Iterator iterator() {
        return listIterator(0);
    }

    @Override
    public final ListIterator listIterator() {
        return listIterator(0);
    }

    @Override
    public final ImmutableListIterator listIterator(int index) {
        int size = size();
        // index may equal size, which places the iterator after the last element; anything outside
        // 0..size throws.
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException(mr0.badElementIndex(index, size, "index"));
        } else if (isEmpty()) {
            return EMPTY_ITERATOR;
        } else {
            return new ImmutableListIterator(this, index);
        }
    }

    @Override
    public final Object remove(int index) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Object set(int index, Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public ImmutableList subList(int fromIndex, int toIndex) {
        mr0.checkPositionIndexes(fromIndex, toIndex, size());
        // Example: for a list of size 5, subList(1, 3) gives length 2 and a view over indexes 1
        // and 2. subList(0, 5) returns this list itself, and subList(2, 2) returns the shared
        // empty list.
        int length = toIndex - fromIndex;
        if (length == size()) {
            return this;
        }
        if (length == 0) {
            return RegularImmutableList.EMPTY;
        }
        return new ImmutableSubList(this, fromIndex, length);
    }

    @Override
    public final int indexOf(Object object) {
        // A null argument returns -1 without scanning, so contains(null) is always false.
        if (object == null) {
            return -1;
        }
        int size = size();
        for (int i = 0; i < size; i++) {
            if (object.equals(get(i))) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public final int lastIndexOf(Object object) {
        if (object == null) {
            return -1;
        }
        // Scans from the end, so the highest matching index is returned when an element occurs
        // more than once.
        for (int index = size() - 1; index >= 0; index--) {
            if (object.equals(get(index))) {
                return index;
            }
        }
        return -1;
    }
}
