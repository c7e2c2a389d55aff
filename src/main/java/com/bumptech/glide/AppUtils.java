package com.bumptech.glide;

/** The app's shared static helpers (one class that the build merged). */
public class AppUtils {

    /**
     * Decodes the image file at path so that its longer side is at most maxSize: a power-of-two
     * sample first, then an exact scale. Returns null when the file can't be decoded.
     */
    public static android.graphics.Bitmap decodeScaled(String path, int maxSize) {
        android.graphics.BitmapFactory.Options options = new android.graphics.BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        android.graphics.BitmapFactory.decodeFile(path, options);
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            return null;
        }
        int longer = Math.max(options.outWidth, options.outHeight);
        options.inJustDecodeBounds = false;
        options.inSampleSize = 1;
        while (longer / (options.inSampleSize * 2) >= maxSize) {
            options.inSampleSize *= 2;
        }
        android.graphics.Bitmap bitmap = android.graphics.BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            return null;
        }
        return scaled(bitmap, (float) maxSize / Math.max(bitmap.getWidth(), bitmap.getHeight()));
    }

    /** bitmap shrunk by scale (the original recycled), or bitmap itself when scale doesn't shrink it. */
    private static android.graphics.Bitmap scaled(android.graphics.Bitmap bitmap, float scale) {
        if (scale < 1.0F) {
            android.graphics.Bitmap scaled = android.graphics.Bitmap.createScaledBitmap(bitmap,
                    Math.max(1, Math.round(bitmap.getWidth() * scale)), Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
            bitmap.recycle();
            bitmap = scaled;
        }
        return bitmap;
    }

    /** Thumbnail addresses of the picture feed, in feed order. */
    public static java.util.ArrayList feedThumbUrls;
    /** Full-picture addresses of the picture feed, at the same indexes as feedThumbUrls. */
    public static java.util.ArrayList feedImageUrls;
    /** Index of the feed picture chosen in the grid. */
    public static int feedIndex;

    /**
     * Reads the picture feed. Its address is the setting feed.url (a system property), by default
     * the feed server on this machine. Returns null when the feed can't be fetched or isn't JSON.
     */
    public static org.json.JSONObject fetchFeed() {
        try {
            java.net.URLConnection connection = new java.net.URL(System.getProperty("feed.url", "http://localhost:8080/feed")).openConnection();
            connection.setConnectTimeout(5000);
            connection.setReadTimeout(20000);
            java.io.InputStream in = connection.getInputStream();
            java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
            try {
                copyStream(in, out, null, 8192);
            } finally {
                closeQuietly(in);
            }
            return new org.json.JSONObject(out.toString("UTF-8"));
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Copies in to out in bufferSize blocks, telling the listener (if any) of each block. Returns
     * false when the listener stops the copy.
     */
    public static boolean copyStream(java.io.InputStream in, java.io.OutputStream out, app.encode.CopyListener listener, int bufferSize) throws java.io.IOException {
        int total = in.available();
        int current = 0;
        byte[] buffer = new byte[bufferSize];
        for (int count; (count = in.read(buffer, 0, bufferSize)) != -1; ) {
            out.write(buffer, 0, count);
            current += count;
            if (listener != null && !listener.onBytesCopied(current, total)) {
                return false;
            }
        }
        out.flush();
        return true;
    }

    /** Closes quietly. */
    public static void closeQuietly(java.io.Closeable closeable) {
        try {
            if (closeable != null) closeable.close();
        } catch (Exception ignored) {
        }
    }

    /**
     * Decodes the image file at path to fit inside width x height, keeping its aspect. Returns
     * null when the file can't be decoded.
     */
    public static android.graphics.Bitmap decodeToFit(android.content.Context context, int width, int height, String path) {
        android.graphics.Bitmap bitmap = decodeScaled(path, Math.max(width, height));
        if (bitmap == null) {
            return null;
        }
        return scaled(bitmap, Math.min((float) width / bitmap.getWidth(), (float) height / bitmap.getHeight()));
    }

    /**
     * Opens the gallery panel on the main screen, or shows it again when it is already added
     * (tag "myFragmentTag"), bound to a fresh helper for this activity.
     */
    public static gallery.GalleryFragment showGalleryPanel(androidx.fragment.app.FragmentActivity activity) {
        androidx.fragment.app.FragmentManager fm = activity.mFragments.getSupportFragmentManager();
        gallery.GalleryFragment fragment = (gallery.GalleryFragment) fm.findFragmentByTag("myFragmentTag");
        androidx.fragment.app.BackStackRecord transaction = new androidx.fragment.app.BackStackRecord(fm);
        if (fragment == null) {
            fragment = new gallery.GalleryFragment();
            transaction.doAddOp(happy.birthday.collage.birthday.photo.editor.collages.maker.R.id.gallery_container, fragment, "myFragmentTag", 1);
        } else {
            transaction.show(fragment);
        }
        transaction.commitInternal(true);
        fragment.collageHelper = new app.collage.ui.MultiHandler(activity, fragment, 26);
        return fragment;
    }

    /** Whether the font scale is large (1.3 or more). */
    public static boolean isLargeFontScale(android.content.Context context) {
        return context.getResources().getConfiguration().fontScale >= 1.3f;
    }

    /** Sets the long-click listener; a view without one is not long-clickable. */
    public static void setIconOnLongClickListener(android.view.View view, android.view.View.OnLongClickListener listener) {
        view.setOnLongClickListener(listener);
        view.setLongClickable(listener != null);
    }

    /** The colour list at index of the attributes, or the colour there. */
    public static android.content.res.ColorStateList getColorStateList(android.content.Context context, androidx.activity.result.AttributesOrLauncher attributes, int index) {
        return attributes.values.getColorStateList(index);
    }

    /** Scale type by its xml enum value. */
    public static android.widget.ImageView.ScaleType convertScaleType(int value) {
        switch (value) {
            case 0: return android.widget.ImageView.ScaleType.FIT_XY;
            case 1: return android.widget.ImageView.ScaleType.FIT_START;
            case 2: return android.widget.ImageView.ScaleType.FIT_CENTER;
            case 3: return android.widget.ImageView.ScaleType.FIT_END;
            case 5: return android.widget.ImageView.ScaleType.CENTER_CROP;
            case 6: return android.widget.ImageView.ScaleType.CENTER_INSIDE;
            default: return android.widget.ImageView.ScaleType.CENTER;
        }
    }

    /** Applies the tint list and mode to the icon's drawable. */
    public static void applyIconTint(com.google.android.material.textfield.TextInputLayout layout, com.google.android.material.internal.CheckableImageButton icon, android.content.res.ColorStateList tint, android.graphics.PorterDuff.Mode mode) {
        android.graphics.drawable.Drawable drawable = icon.getDrawable();
        if (drawable != null) {
            drawable = drawable.mutate();
            drawable.setTintList(tint);
            if (mode != null) {
                drawable.setTintMode(mode);
            }
            icon.setImageDrawable(drawable);
        }
    }

    /** Refreshes the icon's tint for its current drawable state. */
    public static void refreshIconDrawableState(com.google.android.material.textfield.TextInputLayout layout, com.google.android.material.internal.CheckableImageButton icon, android.content.res.ColorStateList tint) {
        android.graphics.drawable.Drawable drawable = icon.getDrawable();
        if (drawable != null && tint != null) {
            drawable.mutate().setTint(tint.getColorForState(icon.getDrawableState(), tint.getDefaultColor()));
        }
    }

    /** A boolean theme attribute, or def when the theme doesn't set it. */
    public static boolean resolveBoolean(android.content.Context context, int attr, boolean def) {
        android.util.TypedValue value = new android.util.TypedValue();
        if (context.getTheme().resolveAttribute(attr, value, true) && value.type == android.util.TypedValue.TYPE_INT_BOOLEAN) {
            return value.data != 0;
        }
        return def;
    }
}
