// Stand-in for Universal Image Loader's ImageLoaderEngine: runs each load on the configured
// executors (disk cache, else download with progress; decode; memory cache) and delivers the
// picture and the listener calls on the main thread.
package com.google.android.gms.internal.ads;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

import imageloader.DisplayOptions;
import imageloader.ImageLoaderConfiguration;
import loading.LoadingListener;
import logging.Logger;
import progress.ProgressListener;

public class ImageLoaderEngine {
    public final ImageLoaderConfiguration configuration;
    /** The memory-cache key each view waits for; a view reused for another picture drops the old one. */
    public final Map<ImageView, String> viewKeys = Collections.synchronizedMap(new WeakHashMap<ImageView, String>());
    public final Handler handler = new Handler(Looper.getMainLooper());

    public ImageLoaderEngine(ImageLoaderConfiguration configuration) {
        this.configuration = configuration;
    }

    /** The size to decode for: the view's size, else its layout size, else the screen's. */
    public int[] targetSize(ImageView view) {
        DisplayMetrics metrics = view.getResources().getDisplayMetrics();
        ViewGroup.LayoutParams params = view.getLayoutParams();
        int width = view.getWidth() > 0 ? view.getWidth() : params != null && params.width > 0 ? params.width : metrics.widthPixels;
        int height = view.getHeight() > 0 ? view.getHeight() : params != null && params.height > 0 ? params.height : metrics.heightPixels;
        return new int[]{width, height};
    }

    public void submit(final String uri, final String key, final int[] size, final ImageView view,
                       final DisplayOptions options, final LoadingListener listener, final ProgressListener progress) {
        viewKeys.put(view, key);
        boolean onDisk = options.cacheOnDisk && configuration.diskCache.getFile(uri).exists();
        (onDisk ? configuration.taskExecutorForCachedImages : configuration.taskExecutor).execute(new Runnable() {
            @Override
            public void run() {
                Bitmap bitmap = null;
                try {
                    if (options.delayBeforeLoading > 0) Thread.sleep(options.delayBeforeLoading);
                    // The whole picture is buffered in memory and decoded from bytes, whereas
                    // Universal Image Loader decodes from a stream over the cached file or
                    // download.
                    byte[] data = read(uri, view, options, progress);
                    bitmap = configuration.decoder.decode(data, size[0], size[1], options);
                } catch (Exception e) {
                    Logger.error(e);
                }
                // No pre- or post-processor runs before caching or showing, unlike Universal Image
                // Loader's display options.
                if (bitmap != null && options.cacheInMemory) {
                    configuration.memoryCache.putBitmap(bitmap, key);
                }
                deliver(key, bitmap, view, options, listener);
            }
        });
    }

    byte[] read(final String uri, final ImageView view, DisplayOptions options, final ProgressListener progress) throws IOException {
        File file = configuration.diskCache.getFile(uri);
        if (options.cacheOnDisk && file.exists()) {
            return copy(new FileInputStream(file), null, null, null);
        }
        byte[] data = copy(configuration.downloader.getStream(uri, options.extraForDownloader), uri, view, progress);
        if (options.cacheOnDisk) {
            // a picture that can't be cached is still shown
            try {
                configuration.diskCache.write(uri, new ByteArrayInputStream(data), null);
            } catch (IOException e) {
                Logger.error(e);
            }
        }
        return data;
    }

    byte[] copy(InputStream in, final String uri, final ImageView view, final ProgressListener progress) throws IOException {
        try {
            final int total = in.available();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[32 * 1024];
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
                if (progress != null) {
                    final int current = out.size();
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            progress.onProgressUpdate(uri, view, current, Math.max(total, current));
                        }
                    });
                }
            }
            return out.toByteArray();
        } finally {
            in.close();
        }
    }

    void deliver(final String key, final Bitmap bitmap, final ImageView view, final DisplayOptions options, final LoadingListener listener) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                // A view reused for another key gets nothing and its listener hears nothing,
                // whereas Universal Image Loader reports the load as cancelled.
                if (!key.equals(viewKeys.get(view))) return;
                viewKeys.remove(view);
                if (bitmap != null) {
                    // Set directly, where Universal Image Loader hands the picture to the options'
                    // displayer.
                    view.setImageBitmap(bitmap);
                    listener.onLoadingComplete();
                    return;
                }
                if (options.errorImageResource != 0) {
                    view.setImageResource(options.errorImageResource);
                } else if (options.errorImage != null) {
                    view.setImageDrawable(options.errorImage);
                }
                listener.onLoadingFailed();
            }
        });
    }
}
