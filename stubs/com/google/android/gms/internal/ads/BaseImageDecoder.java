// Stand-in for Universal Image Loader's BaseImageDecoder: decodes a picture subsampled by a power
// of two so it still covers the target size.
package com.google.android.gms.internal.ads;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import imageloader.DisplayOptions;
import logging.Logger;

public class BaseImageDecoder {
    public final boolean loggingEnabled;

    public BaseImageDecoder(boolean loggingEnabled, int kind) {
        this.loggingEnabled = loggingEnabled;
    }

    /** Returns null when the bytes are not a picture. */
    public Bitmap decode(byte[] data, int targetWidth, int targetHeight, DisplayOptions options) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(data, 0, data.length, bounds);
        int scale = 1;
        int width = bounds.outWidth;
        int height = bounds.outHeight;
        while (width / 2 >= targetWidth && height / 2 >= targetHeight) {
            width /= 2;
            height /= 2;
            scale *= 2;
        }
        BitmapFactory.Options decoding = new BitmapFactory.Options();
        decoding.inSampleSize = scale;
        if (options.decodingOptions != null) {
            decoding.inPreferredConfig = options.decodingOptions.inPreferredConfig;
        }
        if (loggingEnabled) {
            Logger.debug("Decode " + bounds.outWidth + "x" + bounds.outHeight + " with sample size " + scale);
        }
        return BitmapFactory.decodeByteArray(data, 0, data.length, decoding);
    }
}
