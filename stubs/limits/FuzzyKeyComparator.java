// Stand-in for Universal Image Loader's fuzzy memory-cache key comparator: keys "<uri>_<w>x<h>" of
// the same URI compare equal, so one picture is kept in memory at one size only.
package limits;

import java.util.Comparator;

public final class FuzzyKeyComparator implements Comparator<String> {
    /** kind picks the comparator among the build's merged ones; this one is the only kind. */
    public FuzzyKeyComparator(int kind) {
    }

    @Override
    public int compare(String key1, String key2) {
        return uriOf(key1).compareTo(uriOf(key2));
    }

    static String uriOf(String key) {
        int end = key.lastIndexOf('_');
        return end < 0 ? key : key.substring(0, end);
    }
}
