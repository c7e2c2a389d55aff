// Stand-in for Universal Image Loader's StorageUtils: where the image cache lives.
package storage;

import android.content.Context;
import android.os.Environment;

import java.io.File;

public final class StorageUtils {
    public static File getCacheDirectory(Context context, boolean preferExternal) {
        File dir = null;
        if (preferExternal && Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            dir = context.getExternalCacheDir();
        }
        if (dir == null) {
            dir = context.getCacheDir();
        }
        return dir;
    }
}
