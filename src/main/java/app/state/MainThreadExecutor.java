/*
 * Holds one process-wide instance, built when the class loads from a SafeKeyGenerator and the main
 * Looper. Only the generator is kept, in cache.
 */
package app.state;

import android.os.Looper;

import generators.SafeKeyGenerator;

public final class MainThreadExecutor {

    public static final MainThreadExecutor mainInstance;
    public final SafeKeyGenerator cache;

    static {
        mainInstance = new MainThreadExecutor(new SafeKeyGenerator(0), Looper.getMainLooper());
    }

    public MainThreadExecutor(SafeKeyGenerator safeKeyGenerator, Looper mainLooper) {
        this.cache = safeKeyGenerator;
    }
}
