/*
 * Copies an ItemSequence into a list in iteration order, then picks the list type to return by the
 * number of items.
 */
package app.util;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import lists.EmptyReadOnlyList;

public abstract class CollectionUtils extends BaseHelper {
    public static List toList(ItemSequence source) {
        ArrayList destination = new ArrayList();
        Iterator iterator = source.iterator();
        while (iterator.hasNext()) {
            destination.add(iterator.next());
        }

        // With 0 items the shared EmptyReadOnlyList comes back, with 1 an immutable singleton, and
        // with 2 or more the mutable ArrayList itself.
        int size = destination.size();

        if (size == 0) return EmptyReadOnlyList.INSTANCE;
        else if (size == 1) return Collections.singletonList(destination.get(0));
        else return destination;
    }
}
