// Stand-in for androidx.collection SimpleArrayMap: a map compared by content.
package collection;

import java.util.HashMap;

public class CompactMap extends HashMap {
}
