// Stand-in for Universal Image Loader's ImageLoader singleton (the app's images.ImageFetcher too).
package imageloader;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.google.android.gms.internal.ads.ImageLoaderEngine;

import loading.LoadingListener;
import progress.ProgressListener;

public class ImageLoader {
    static ImageLoader instance;

    public ImageLoaderConfiguration configuration;
    public ImageLoaderEngine engine;

    public static synchronized ImageLoader getInstance() {
        if (instance == null) instance = new ImageLoader();
        return instance;
    }

    /**
     * Shows the picture at uri in the view: from the memory cache at once, else the stub image
     * while the engine loads it. The listener hears start, then completion or failure.
     */
    public void display(String uri, ImageView view, DisplayOptions options, LoadingListener listener, ProgressListener progress) {
        if (options == null) options = configuration.defaultDisplayImageOptions;
        if (uri == null || uri.length() == 0) {
            engine.viewKeys.remove(view);
            listener.onLoadingStarted();
            if (options.emptyImageResource != 0) view.setImageResource(options.emptyImageResource);
            else view.setImageDrawable(options.emptyImage);
            listener.onLoadingComplete();
            return;
        }
        int[] size = engine.targetSize(view);
        String key = uri + "_" + size[0] + "x" + size[1];
        listener.onLoadingStarted();
        Bitmap bitmap = options.cacheInMemory ? configuration.memoryCache.getBitmap(key) : null;
        if (bitmap != null && !bitmap.isRecycled()) {
            engine.viewKeys.remove(view);
            view.setImageBitmap(bitmap);
            listener.onLoadingComplete();
            return;
        }
        if (options.stubImageResource != 0) view.setImageResource(options.stubImageResource);
        else if (options.stubImage != null) view.setImageDrawable(options.stubImage);
        else if (options.resetViewBeforeLoading) view.setImageDrawable(null);
        engine.submit(uri, key, size, view, options, listener, progress);
    }
}
