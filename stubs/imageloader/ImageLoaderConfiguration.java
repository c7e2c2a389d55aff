// Stand-in for Universal Image Loader's ImageLoaderConfiguration: the settings the engine reads.
package imageloader;

import java.util.concurrent.Executor;

import app.cache.DiskCache;
import cache.BitmapCache;
import caches.CacheHelper;
import com.google.android.gms.internal.ads.BaseImageDecoder;

public class ImageLoaderConfiguration {
    public final Executor taskExecutor;
    public final Executor taskExecutorForCachedImages;
    public final BitmapCache memoryCache;
    public final DiskCache diskCache;
    public final CacheHelper downloader;
    public final BaseImageDecoder decoder;
    public final DisplayOptions defaultDisplayImageOptions;

    /**
     * Copies only these seven settings from the builder; the library's configuration also keeps
     * cache sizes and thread settings.
     */
    public ImageLoaderConfiguration(ConfigBuilder builder) {
        taskExecutor = builder.taskExecutor;
        taskExecutorForCachedImages = builder.taskExecutorForCachedImages;
        memoryCache = builder.memoryCache;
        diskCache = builder.diskCache;
        downloader = builder.imageDownloader;
        decoder = builder.imageDecoder;
        defaultDisplayImageOptions = builder.defaultDisplayImageOptions;
    }
}
