/*
 * Application class that loads multidex, records the first launch time once, and configures the
 * shared ImageLoader before any activity runs. Its onCreate fills a ConfigBuilder step by step:
 * executors, a disk cache with a fallback, a memory cache sized from the heap class, a downloader,
 * a decoder and default display options. It then installs the result into the ImageLoader
 * singleton only if no configuration is set. It registers itself for activity callbacks, which
 * keep currentActivity up to date, and as a process lifecycle observer whose onStart shows an
 * app-open ad or requests a new one. The static appOpenAdSuppressed flag turns that off.
 */
package happy.birthday.collage.birthday.photo.editor.collages.maker.httphelper.json;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.lifecycle.LifecycleOwner;

import generators.SafeKeyGenerator;

import com.bumptech.glide.SharedBase;
import com.google.android.gms.internal.ads.BaseImageDecoder;
import com.google.android.gms.internal.ads.ImageLoaderEngine;
import com.google.android.gms.internal.ads.tb;

import multidex.MultiDexApplication;
import multidex.MultiDex;

import java.io.File;
import java.io.IOException;
import java.util.Date;

import imageloader.ConfigBuilder;
import imageloader.DisplayOptions;
import imageloader.ImageLoader;
import imageloader.ImageLoaderConfiguration;

import app.accessibility.DelegateHolder;

import effects.EffectLookup;

import logging.Logger;

import app.collage.ui.MultiHandler;

import consent.ConsentInfo;

import app.collage3.AppOpenAdManager;
import app.collage3.AppOpenCallback;

import app.disk.FileDiskCache;
import lrucache.LruDiskCache;
import naming.FileNameGenerator;
import imagescale.ImageScaleType;
import storage.StorageUtils;
import caches.CacheHelper;
import limits.FuzzyKeyComparator;

public class P extends MultiDexApplication implements Application.ActivityLifecycleCallbacks, DefaultLifecycleObserver {

    /**
     * Created at the end of onCreate; Application.onCreate runs before any activity starts, so the
     * callbacks below find it set.
     */
    public AppOpenAdManager appOpenAdManager;
    /**
     * Last started activity, read by onStart to show or load the app-open ad.
     */
    public Activity currentActivity;

    /**
     * Unboxed in onStart, so it must hold true or false and never null; true stops both showing
     * and loading app-open ads.
     */
    public static Boolean appOpenAdSuppressed = false;

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs in attachBaseContext, before onCreate, so classes from secondary dex files are
        // available to everything onCreate does.
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {

        super.onCreate();

        SharedPreferences sharedPreferences = SharedBase.getDefaultSharedPreferences(getApplicationContext());
        // The contains check makes this a one-time write: the first launch stores epoch
        // milliseconds, and later launches keep that value.
        if (!sharedPreferences.contains("FIRST_LAUNCH")) {
            sharedPreferences.edit().putLong("FIRST_LAUNCH", new Date().getTime()).apply();
        }

        Context context = getApplicationContext();

        // The fields are reset here and then overwritten below; the values that take effect are a
        // pool of 3 threads, priority 2, a 50 MB disk cache, logging on, and multiple image sizes
        // denied in memory.
        ConfigBuilder builder = new ConfigBuilder();

        builder.taskExecutor = null;
        builder.taskExecutorForCachedImages = null;
        builder.customExecutorSet = false;
        builder.customExecutorForCachedImagesSet = false;
        builder.threadPoolSize = 3;
        builder.denyCacheImageMultipleSizesInMemory = false;
        builder.threadPriority = Thread.MIN_PRIORITY;
        builder.diskCacheSize = 0;
        builder.memoryCache = null;
        builder.diskCache = null;
        builder.diskCacheFileNameGenerator = null;
        builder.imageDownloader = null;
        builder.defaultDisplayImageOptions = null;
        builder.loggingEnabled = false;
        builder.context = context.getApplicationContext();

        /** App Taskexucuter Part **/
        if (builder.taskExecutor != null || builder.taskExecutorForCachedImages != null) {
            Logger.log(Log.WARN, null, "threadPoolSize(), threadPriority() and tasksProcessingOrder() calls "
                    + "can overlap taskExecutor() and taskExecutorForCachedImages() calls.");
        }
        builder.threadPoolSize = 3;
        builder.denyCacheImageMultipleSizesInMemory = true;

        /** App Disk Cache Filename Part **/
        SafeKeyGenerator safeKeyGenerator = new SafeKeyGenerator(15);
        if (builder.diskCache != null) {
            Logger.log(Log.WARN, null, "diskCache() and diskCacheFileNameGenerator() calls overlap each other");
        }
        builder.diskCacheFileNameGenerator = safeKeyGenerator;

        /** App Disk CacheSize Part **/
        if (builder.diskCache != null) {
            Logger.log(Log.WARN, null, "diskCache(), diskCacheSize() and diskCacheFileCount calls " +
                    "overlap each other");
        }
        // 50 × 1024 × 1024 = 52,428,800 bytes; because it is above zero, it selects the
        // LruDiskCache branch below.
        builder.diskCacheSize = 50 * 1024 * 1024;

        /** App Threadpriority Part **/
        if (builder.taskExecutor != null || builder.taskExecutorForCachedImages != null) {
            Logger.log(Log.WARN, null, "threadPoolSize(), threadPriority() and tasksProcessingOrder() calls "
                    + "can overlap taskExecutor() and taskExecutorForCachedImages() calls.");
        }
        builder.threadPriority = 2;

        /** App Logger Part **/
        builder.loggingEnabled = true;

        // Both executors are null at this point, so both are created here and the custom-executor
        // flags stay false.
        if (builder.taskExecutor == null) {
            builder.taskExecutor = EffectLookup.
                    createExecutor(3, builder.threadPoolSize, 2);
        } else {
            builder.customExecutorSet = true;
        }

        if (builder.taskExecutorForCachedImages == null) {
            builder.taskExecutorForCachedImages = EffectLookup.createExecutor(3, builder.threadPoolSize,
                    builder.threadPriority);
        } else {
            builder.customExecutorForCachedImagesSet = true;
        }

        if (builder.diskCache == null) {
            if (builder.diskCacheFileNameGenerator == null) {
                // Used only when no generator is set; the one from the filename step is kept here.
                builder.diskCacheFileNameGenerator = new SafeKeyGenerator(14);
            }
            FileNameGenerator diskCacheFileNameGenerator = builder.diskCacheFileNameGenerator;
            long diskCacheSize = builder.diskCacheSize;

            // The reserve directory is a uil-images subfolder of the non-preferred cache directory
            // when that subfolder exists or can be created, and otherwise that cache directory
            // itself.
            File reserveCacheDir = StorageUtils.getCacheDirectory(context, false);
            File individualCacheDir = new File(reserveCacheDir, "uil-images");
            if (individualCacheDir.exists() || individualCacheDir.mkdir()) {
                reserveCacheDir = individualCacheDir;
            }
            if (diskCacheSize > 0) {
                File preferredCacheDir = StorageUtils.getCacheDirectory(context, true);
                File individualDir = new File(preferredCacheDir, "uil-images");
                // When the subfolder cannot be made, the preferred cache directory is used
                // directly.
                if (!individualDir.exists() && !individualDir.mkdir()) {
                    individualDir = preferredCacheDir;
                }
                try {
                    builder.diskCache = new LruDiskCache(individualDir, reserveCacheDir, diskCacheFileNameGenerator, diskCacheSize);
                } catch (IOException e) {
                    // If the size-limited cache cannot be opened, the code falls back to a
                    // FileDiskCache on the preferred cache directory, with the same reserve
                    // directory and name generator but no size.
                    Logger.error(e);
                    File cacheDir = StorageUtils.getCacheDirectory(context, true);
                    builder.diskCache = new FileDiskCache(cacheDir, reserveCacheDir, diskCacheFileNameGenerator);
                }
            } else {
                File cacheDir = StorageUtils.getCacheDirectory(context, true);
                builder.diskCache = new FileDiskCache(cacheDir, reserveCacheDir, diskCacheFileNameGenerator);

            }
        }


        /** App MemoryCache Part **/
        if (builder.memoryCache == null) {
            ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            int memoryClass = manager.getMemoryClass();
            // A largeHeap request in the manifest is honoured by using the larger memory class.
            if ((context.getApplicationInfo().flags & ApplicationInfo.FLAG_LARGE_HEAP) != 0) {
                memoryClass = manager.getLargeMemoryClass();
            }
            // This is one eighth of the heap class in bytes: a memory class of 256 MB gives 256 ×
            // 1,048,576 / 8 = 33,554,432 bytes. The product is an int, so the formula holds only
            // for memory classes below 2048.
            int memoryCacheSize = (1024 * 1024 * memoryClass) / 8;
            builder.memoryCache = new CacheHelper(memoryCacheSize);
        }

        if (builder.denyCacheImageMultipleSizesInMemory) {
            // denyCacheImageMultipleSizesInMemory was set true above, so the memory cache is
            // always wrapped in a MultiHandler here.
            builder.memoryCache = new MultiHandler(builder.memoryCache,new FuzzyKeyComparator(5),17);

        }

        if (builder.imageDownloader == null) {
            builder.imageDownloader = new CacheHelper(context);
        }


        if (builder.imageDecoder == null) {
            // loggingEnabled is true by now, so the decoder is built with logging on.
            builder.imageDecoder = new BaseImageDecoder(builder.loggingEnabled, 5);
        }
        /** App DefaultDisplayImage Part **/
        if (builder.defaultDisplayImageOptions == null) {
            ImageScaleType imageScaleType = ImageScaleType.IN_SAMPLE_POWER_OF_2;
            BitmapFactory.Options bitmapDecodingOption = new BitmapFactory.Options();
            SafeKeyGenerator preProcessor = new SafeKeyGenerator(16);

            DisplayOptions displayImageOption = new DisplayOptions();
            displayImageOption.stubImageResource = 0;
            displayImageOption.emptyImageResource = 0;
            displayImageOption.errorImageResource = 0;
            displayImageOption.stubImage = null;
            displayImageOption.emptyImage = null;
            displayImageOption.errorImage = null;
            displayImageOption.resetViewBeforeLoading = false;
            displayImageOption.cacheInMemory = false;
            displayImageOption.cacheOnDisk = false;
            displayImageOption.imageScaleType = imageScaleType;
            displayImageOption.decodingOptions = bitmapDecodingOption;
            displayImageOption.delayBeforeLoading = 0;
            displayImageOption.considerExif = false;
            displayImageOption.extraForDownloader = null;
            displayImageOption.displayer = preProcessor;
            displayImageOption.handler = null;
            displayImageOption.isSyncLoading = false;
            builder.defaultDisplayImageOptions = displayImageOption;
        }

        ImageLoaderConfiguration configuration = new ImageLoaderConfiguration(builder);
        ImageLoader imageLoader = ImageLoader.getInstance();
        // Locking the singleton keeps two initializations from racing; only the first
        // configuration is installed, and later attempts just log a warning.
        synchronized (imageLoader) {
            if (imageLoader.configuration == null) {
                Logger.debug("Initialize ImageLoader with configuration");
                imageLoader.engine = new ImageLoaderEngine(configuration);
                imageLoader.configuration = configuration;
            } else {
                Logger.log(Log.WARN, null,
                        "Try to initialize ImageLoader which had already been initialized before. To re-init ImageLoader with new configuration call ImageLoader.destroy() at first.");
            }
        }

        // Registration comes after the loader is ready; the activity callbacks keep
        // currentActivity current for onStart.
        registerActivityLifecycleCallbacks(this);
        // The process owner calls onStart when the app as a whole moves to the foreground, not for
        // each activity.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);


        appOpenAdManager = new AppOpenAdManager(this);
    }


    @Override
    public void onStart(LifecycleOwner owner) {
        if(!appOpenAdSuppressed) {
            AppOpenAdManager manager = this.appOpenAdManager;
            Activity activity = this.currentActivity;
            // The manager is wrapped as the completion listener handed to the show callback below.
            DelegateHolder completeListener = new DelegateHolder(manager);
            // This is checked first, so an onStart during an ad neither shows another ad nor loads
            // one. Otherwise a loaded ad younger than 14,400,000 ms (4 × 60 × 60 × 1000) is shown,
            // and any other state leads to a load.
            if (manager.isShowingAd) {
                Log.d("AppOpenAdManager", "The app open ad is already showing.");
            } else if (manager.appOpenAd != null && new Date().getTime() - manager.loadTime < 14400000L) {
                // A loaded ad is only shown within four hours of loading
                Log.d("AppOpenAdManager", "Will show ad.");
                tb appOpenAd = manager.appOpenAd;
                AppOpenCallback callback = new AppOpenCallback(manager, completeListener, activity);
                appOpenAd.b.i = callback;
                // The callback is attached and isShowingAd is set before show, so
                // onActivityStarted sees the showing state at once.
                manager.isShowingAd = true;
                appOpenAd.show(activity);
            } else {
                Log.d("AppOpenAdManager", "The app open ad is not ready yet.");
                // onStart only comes once an activity has started, so currentActivity is set.
                if (((ConsentInfo) MultiHandler.obtain(activity).extra).canRequestAds()) {
                    // A load is requested only when the consent information allows ad requests.
                    manager.loadAd(manager.application.currentActivity);
                }
            }
        }
    }

    /**
     * The other process lifecycle hooks are empty; only onStart reacts.
     */
    @Override
    public void onStop(LifecycleOwner owner) {
    }

    @Override
    public void onCreate(LifecycleOwner owner) {

    }

    @Override
    public void onResume(LifecycleOwner owner) {

    }

    @Override
    public void onPause(LifecycleOwner owner) {

    }

    @Override
    public void onDestroy(LifecycleOwner owner) {

    }

    /** ActivityLifecycleCallback methods. */

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {}

    @Override
    public void onActivityStarted(Activity activity) {
        // While an ad is showing, the field is left alone, so it keeps the activity the ad was
        // shown from.
        if(!this.appOpenAdManager.isShowingAd) currentActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    /**
     * The remaining activity callbacks are required by ActivityLifecycleCallbacks and do nothing;
     * currentActivity is not cleared when an activity stops or is destroyed.
     */
    @Override
    public void onActivityStopped(Activity activity) {}

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {}

    @Override
    public void onActivityPaused(Activity activity) {}

    @Override
    public void onActivityDestroyed(Activity activity) {}


}
