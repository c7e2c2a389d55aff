// Stand-in for Play services' availability check (obfuscated): the status code for a minimum version.
package colors;

import android.content.Context;

public interface ColorCache {
    int check(Context context, int minVersion);
}
