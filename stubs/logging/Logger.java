// Stand-in for Universal Image Loader's L (logging to logcat).
package logging;

import android.util.Log;

public final class Logger {
    public static final String TAG = "ImageLoader";

    public static void log(int priority, Throwable error, String message) {
        Log.println(priority, TAG, error == null ? message : message + "\n" + Log.getStackTraceString(error));
    }

    public static void error(Throwable error) {
        log(Log.ERROR, error, "");
    }

    /**
     * Always logs; the library's L.d is off by default.
     */
    public static void debug(String message) {
        log(Log.DEBUG, null, message);
    }
}
