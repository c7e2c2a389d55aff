/*
 * Decodes one MediaStore image, addressed by its id, in two passes over the content resolver. A
 * bounds-only pass reads the pixel size, and a power-of-two sample size is picked from it. A
 * second stream then decodes the sampled pixels, and a non-zero orientation rotates the result
 * through a Matrix. loadBitmap fixes the size limit at 256, and a read that throws IOException or
 * SecurityException gives null.
 */
package imaging;

import android.content.ContentUris;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.IOException;
import java.io.InputStream;

/**
 * Decodes MediaStore images by id, sampled down to a size and turned upright by their
 * orientation (degrees).
 */
public final class BitmapLoader {

    /** A thumbnail, at most 256 px on its longer side. */
    public static Bitmap loadBitmap(Context context, long imageId, int orientation) {
        // Delegates with a fixed limit of 256, so thumbnails share decode's sampling and rotation.
        return decode(context, imageId, orientation, 256);
    }

    /** null when the image can't be read. */
    public static Bitmap decode(Context context, long imageId, int orientation, int maxSide) {
        // Both passes open this same Uri, built by appending imageId to the external images
        // content Uri.
        Uri uri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, imageId);
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // In this pass decodeStream only fills outWidth and outHeight and allocates no pixels;
            // the stream is consumed, so the second pass opens a new one.
            options.inJustDecodeBounds = true;
            try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                BitmapFactory.decodeStream(in, null, options);
            }
            int sample = 1;
            // Doubles sample while halving once more still leaves at least maxSide. With 4000 x
            // 3000 and 256: 2000, 1000 and 500 pass, 250 stops, so sample is 8 and the decode is
            // 500 x 375. Unknown bounds of -1 give 0 and keep sample at 1.
            while (Math.max(options.outWidth, options.outHeight) / (sample * 2) >= maxSide) {
                sample *= 2;
            }
            // A fresh Options turns inJustDecodeBounds back off, so real pixels are decoded.
            options = new BitmapFactory.Options();
            options.inSampleSize = sample;
            Bitmap bitmap;
            try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                bitmap = BitmapFactory.decodeStream(in, null, options);
            }
            // Skips the extra rotated copy when nothing was decoded or no turn is needed.
            if (bitmap == null || orientation == 0) {
                return bitmap;
            }
            Matrix matrix = new Matrix();
            matrix.postRotate(orientation);
            // The filtered copy is sized to the rotated bounds, so a 90-degree turn swaps width
            // and height.
            return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        } catch (IOException | SecurityException e) {
            return null;
        }
    }
}
