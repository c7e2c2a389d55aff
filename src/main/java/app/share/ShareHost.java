package app.share;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Turns the image an activity picked (a file or content Uri) into a readable file path in
 * imagePath, then tells photoPickerListener.
 */
public final class ShareHost {
    public final Activity activity;
    public String imagePath;
    public PhotoPickerListener photoPickerListener;

    public ShareHost(Activity activity) {
        this.activity = activity;
    }

    public final void handleResult(Intent data) {
        Uri uri = data == null ? null : data.getData();
        if (uri == null) {
            return;
        }
        imagePath = resolve(activity, uri);
        if (imagePath != null && photoPickerListener != null) {
            photoPickerListener.onPhotoLoaded();
        }
    }

    /**
     * A file Uri is its own path. A content Uri gives the file behind it when the provider names a
     * readable one; otherwise its bytes are copied into the cache folder. null when there is none.
     */
    public static String resolve(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{"_data"}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst() && cursor.getString(0) != null
                    && new File(cursor.getString(0)).canRead()) {
                return cursor.getString(0);
            }
        } catch (Exception ignored) {
        }
        File file = new File(context.getCacheDir(), "picked_" + System.currentTimeMillis() + ".jpg");
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            com.bumptech.glide.AppUtils.copyStream(in, out, null, 8192);
            return file.getAbsolutePath();
        } catch (Exception e) {
            file.delete();
            return null;
        }
    }
}
