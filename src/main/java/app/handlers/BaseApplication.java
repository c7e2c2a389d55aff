/*
 * Static state shared between screens, plus a connectivity check that click handlers call before
 * moving to online screens.
 */
package app.handlers;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Environment;

import java.io.File;

public abstract class BaseApplication extends Application {

    /**
     * Screens set this before starting another screen, for example "0" before the birthday status
     * screen opens.
     */
    public static String selectedCategory;

    /**
     * Stays 0 until some screen stores a measured height.
     */
    public static int screenHeight = 0;

    public static Bitmap previewBitmap = null;

    /**
     * The folder is resolved once, when the class loads, under the shared Pictures directory, and
     * the camera listener writes its capture there as pic.jpg.
     */
    public static final File collageDirectory = new File(
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
            "BirthdayCollage");

    /** The same folder as collageDirectory, under the names the screens use. */
    public static final File folder = collageDirectory;

    public static String pickedWish = null;

    /**
     * This is a boxed Boolean, and the birthday status listener sets it to false before opening
     * the status screen.
     */
    public static Boolean pickingWish = false;

    /**
     * On API 23 and later, the active network counts only if it is validated, meaning the system
     * confirmed internet access. Older versions accept a network that is connected or still
     * connecting. No active network gives false.
     */
    public static boolean isNetworkAvailable(Context ctx) {
        boolean connected;
        ConnectivityManager connMgr = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            NetworkCapabilities networsCapabilities = connMgr.getNetworkCapabilities(connMgr.getActiveNetwork());
            connected = networsCapabilities != null && networsCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        } else {
            NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
            connected = networkInfo != null && networkInfo.isConnectedOrConnecting();
        }

        return connected;
    }
}
