// Stand-in for Kotlin's Sequence: something that can be iterated once or more.
package app.util;

import java.util.Iterator;

public interface ItemSequence {

    Iterator iterator();
}
