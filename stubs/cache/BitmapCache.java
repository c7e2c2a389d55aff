// Stand-in for Universal Image Loader's MemoryCache interface.
package cache;

import android.graphics.Bitmap;

import java.util.Collection;

public interface BitmapCache {
    boolean putBitmap(Bitmap bitmap, String key);

    Bitmap getBitmap(String key);

    Bitmap removeBitmap(String key);

    Collection getKeys();

    /** Empties the cache. */
    void onRelease();
}
