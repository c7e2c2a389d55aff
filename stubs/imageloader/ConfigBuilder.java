// Stand-in for Universal Image Loader's ImageLoaderConfiguration.Builder (its fields made public).
package imageloader;

import android.content.Context;

import java.util.concurrent.Executor;

import app.cache.DiskCache;
import cache.BitmapCache;
import caches.CacheHelper;
import com.google.android.gms.internal.ads.BaseImageDecoder;
import naming.FileNameGenerator;

public class ConfigBuilder {
    public Context context;
    public Executor taskExecutor;
    public Executor taskExecutorForCachedImages;
    public boolean customExecutorSet;
    public boolean customExecutorForCachedImagesSet;
    /**
     * Starts at zero; the library's builder defaults to three threads, priority two below normal.
     */
    public int threadPoolSize;
    public int threadPriority;
    public boolean denyCacheImageMultipleSizesInMemory;
    public long diskCacheSize;
    public BitmapCache memoryCache;
    public DiskCache diskCache;
    public FileNameGenerator diskCacheFileNameGenerator;
    public CacheHelper imageDownloader;
    public BaseImageDecoder imageDecoder;
    public DisplayOptions defaultDisplayImageOptions;
    public boolean loggingEnabled;
}
