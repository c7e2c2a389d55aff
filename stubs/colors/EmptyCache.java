// Stand-in for Play services' default availability check: there are no Play services here, so every
// check answers 1 (service missing).
package colors;

import android.content.Context;

public class EmptyCache implements ColorCache {
    public static final EmptyCache DEFAULT = new EmptyCache();

    @Override
    public int check(Context context, int minVersion) {
        return 1;
    }
}
