package helpers;

import android.graphics.BitmapFactory;
import android.graphics.Point;

import java.io.File;

/** Image file helpers. */
public final class ImageUtils {

    /**
     * Reads only the image's bounds and returns its size shrunk to fit maxSize on the longer side
     * (never enlarged), or null when the file is no readable image.
     */
    public static Point readScaledSize(File file, int maxSize) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            return null;
        }
        float scale = Math.min(1f, maxSize / (float) Math.max(options.outWidth, options.outHeight));
        return new Point(Math.round(options.outWidth * scale), Math.round(options.outHeight * scale));
    }
}
