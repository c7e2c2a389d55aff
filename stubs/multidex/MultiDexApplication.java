// Stand-in for androidx.multidex.MultiDexApplication; one dex file here, so a plain Application.
package multidex;

import android.app.Application;

public class MultiDexApplication extends Application {
}
