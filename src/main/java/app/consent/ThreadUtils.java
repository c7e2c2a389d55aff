/*
 * Keeps one Handler on the main looper and that looper's thread, so code can post work to the UI
 * thread and check that callers run on it.
 */
package app.consent;

import android.os.Handler;
import android.os.Looper;

/** The main thread and its handler. */
public final class ThreadUtils {
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public static final Object mainThread = Looper.getMainLooper().getThread();

    public static void assertMainThread() {
        if (Thread.currentThread() != mainThread) throw new IllegalStateException("Must be called on the main UI thread.");
    }
}
