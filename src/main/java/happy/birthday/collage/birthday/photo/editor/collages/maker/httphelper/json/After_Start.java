/*
 * Shows the category screen full-screen and, when a network connection is available, prepares
 * image display options and starts a BackgroundTask bound to this activity; without a connection
 * it only shows a toast. The options decode bitmaps as RGB_565, cache images in memory and on
 * disk, and use the stub, empty and error drawables while loading. The options are stored in a
 * public field before the task starts. Back navigation always goes to Activity_Launcher_Main
 * rather than to the previous screen.
 */
package happy.birthday.collage.birthday.photo.editor.collages.maker.httphelper.json;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.Window;
import android.view.WindowManager;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.Toast;

import generators.SafeKeyGenerator;

import happy.birthday.collage.birthday.photo.editor.collages.maker.Activity_Launcher_Main;
import happy.birthday.collage.birthday.photo.editor.collages.maker.R;

import imageloader.DisplayOptions;

import imagescale.ImageScaleType;

import app.handlers.BaseApplication;

import app.collage3.BackgroundTask;

public class After_Start extends Activity {

    public static final int DEFAULT_INDEX = 0;
    public GridView categoryGrid;

    /**
     * Assigned only in the network branch of onCreate, so it stays null when no connection was
     * found.
     */
    public DisplayOptions displayOptions;
    /**
     * Looked up before the network check, so it is set whether or not the task starts.
     */
    public LinearLayout headerProgress;

    @Override
    public void onCreate(Bundle saveInstanceState) {
        // requestWindowFeature must run before setContentView, or the framework throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(saveInstanceState);
        setContentView(R.layout.get_category);
        this.headerProgress = findViewById(R.id.linlaHeaderProgress);
        try {
            if (BaseApplication.isNetworkAvailable(getApplicationContext())) {
                // permitAll lifts StrictMode's thread checks for this thread, so network or disk
                // work done on the main thread is not flagged.
                StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().permitAll().build());
                ImageScaleType imageScaleType = ImageScaleType.IN_SAMPLE_POWER_OF_2;
                BitmapFactory.Options decodingOptions = new BitmapFactory.Options();
                SafeKeyGenerator preProcessor = new SafeKeyGenerator(20);
                // RGB_565 stores 2 bytes per pixel instead of ARGB_8888's 4, so a 1000×1000 bitmap
                // needs about 2 MB rather than 4 MB.
                Bitmap.Config bitmapConfig = Bitmap.Config.RGB_565;
                if (bitmapConfig == null) {
                    throw new IllegalArgumentException("bitmapConfig can't be null");
                }
                decodingOptions.inPreferredConfig = bitmapConfig;
                DisplayOptions options = new DisplayOptions();
                options.stubImageResource = R.drawable.ic_stub;
                options.emptyImageResource = R.drawable.ic_empty;
                options.errorImageResource = R.drawable.ic_error;
                options.stubImage = null;
                options.emptyImage = null;
                options.errorImage = null;
                options.resetViewBeforeLoading = false;
                options.cacheInMemory = true;
                options.cacheOnDisk = true;
                options.imageScaleType = imageScaleType;
                options.decodingOptions = decodingOptions;
                options.delayBeforeLoading = 0;
                options.considerExif = true;
                options.extraForDownloader = null;
                options.displayer = preProcessor;
                options.handler = null;
                options.isSyncLoading = false;
                // Assigned before the task is started, so the field is already set when the task
                // runs with this activity.
                this.displayOptions = options;
                new BackgroundTask(this).execute(new String[0]);
                // Returning here keeps the no-connection toast from showing once the task has
                // started.
                return;
            }
            Toast.makeText(getApplicationContext(), "Please Cheack Your Internet Connection !!!", Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
        }
    }

    @Override
    public void onBackPressed() {
        // super is not called; the launcher is started explicitly, and finish removes this
        // activity so pressing back does not return to it.
        Intent intent = new Intent();
        intent.setClass(this, Activity_Launcher_Main.class);
        startActivity(intent);
        finish();
    }
}
