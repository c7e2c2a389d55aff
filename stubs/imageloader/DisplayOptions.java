// Stand-in for Universal Image Loader's DisplayImageOptions (its builder's fields made public).
package imageloader;

import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;

import imagescale.ImageScaleType;

public class DisplayOptions {
    public int stubImageResource;
    public int emptyImageResource;
    public int errorImageResource;
    public Drawable stubImage;
    public Drawable emptyImage;
    public Drawable errorImage;
    public boolean resetViewBeforeLoading;
    public boolean cacheInMemory;
    public boolean cacheOnDisk;
    public ImageScaleType imageScaleType;
    public BitmapFactory.Options decodingOptions;
    public int delayBeforeLoading;
    public boolean considerExif;
    public Object extraForDownloader;
    /** Unused: the engine always puts the bitmap straight into the view. */
    public Object displayer;
    /** Unused: the engine always delivers on the main thread. */
    public Object handler;
    /** Unused: loads always run on the executors. */
    public boolean isSyncLoading;
}
