package app.state;

import android.os.Looper;

import generators.SafeKeyGenerator;

public final class MainThreadExecutor {

    public static final MainThreadExecutor mainInstance;
    public final SafeKeyGenerator cache;

    static {
        SafeKeyGenerator safeKeyGenerator = new SafeKeyGenerator(0);
        Looper mainLooper = Looper.getMainLooper();
        // The single shared instance, bound to the main looper and built once when the class
        // loads.
        mainInstance = new MainThreadExecutor(safeKeyGenerator, mainLooper);
    }

    public MainThreadExecutor(SafeKeyGenerator safeKeyGenerator, Looper mainLooper) {
        // The looper argument is not kept; only the key generator is stored.
        this.cache = safeKeyGenerator;
    }
}
