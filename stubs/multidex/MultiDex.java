// Stand-in for androidx.multidex.MultiDex: all classes are already on the class path, nothing to install.
package multidex;

import android.content.Context;

public class MultiDex {

    public static void install(Context context) {
    }
}
