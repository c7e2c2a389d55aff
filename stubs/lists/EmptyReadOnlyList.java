// Stand-in for Kotlin's EmptyList: the one empty read-only list.
package lists;

import java.util.AbstractList;

public class EmptyReadOnlyList extends AbstractList {

    public static final EmptyReadOnlyList INSTANCE = new EmptyReadOnlyList();

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index + ".");
    }

    @Override
    public int size() {
        return 0;
    }
}
