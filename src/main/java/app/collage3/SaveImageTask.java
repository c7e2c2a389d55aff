/*
 * Runs one of two save jobs off the UI thread, picked by the constructor and kept in mode. In mode
 * 0 it downloads the image at the first string argument, doubles its size and writes it as a JPEG
 * into the collage directory. Back on the UI thread it then closes its dialog, has the file
 * media-scanned and queues opening it in LargeImageActivity. In mode 1 it writes a given bitmap as
 * a PNG into a temp folder and then starts an ImageEditTask on it. AsyncTask runs onPreExecute,
 * doInBackground and onPostExecute in that order, and the steps pass data through result and
 * fields on the host activity rather than through return values.
 */
package app.collage3;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.AsyncTask;
import android.app.AlertDialog;

import happy.birthday.collage.birthday.photo.editor.collages.maker.httphelper.json.Last_Screen;
import happy.birthday.collage.birthday.photo.editor.collages.maker.photocollage.photocreation.LargeImageActivity;
import happy.birthday.collage.birthday.photo.editor.collages.maker.stylish.photocollage.lib.CreateCollageActivity;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.util.Calendar;

import app.ads.AdHelper;

import app.collage2.ImageEditTask;

import app.handlers.BaseApplication;

public final class SaveImageTask extends AsyncTask {
    // 0: download, upscale and save an image for Last_Screen; 1: save a bitmap for CreateCollageActivity
    public int mode;
    public final Activity activity;
    // Saved file path in mode 0, bitmap to save in mode 1
    public Object result;

    /**
     * Both modes call processImage; mode 1 ignores the strings and writes the bitmap held in
     * result. The return value goes unused because onPostExecute reads fields instead.
     */
    @Override
    public final Object doInBackground(Object[] objects) {
        switch (this.mode) {
            case 0:
                return processImage((String[]) objects);
            default:
                return processImage((String[]) objects);
        }
    }

    @Override
    public final void onPostExecute(Object o) {
        switch (this.mode) {
            case 0:
                // Closing the dialog has its own try so that a failure there still lets the scan
                // and the image opening below run.
                try {
                    Last_Screen activity = (Last_Screen) this.activity;
                    if (activity.progressDialog != null && activity.progressDialog.isShowing()) {
                        activity.progressDialog.cancel();
                    }
                } catch (Exception ignored) {
                }
                Last_Screen activity = (Last_Screen) this.activity;
                Context context = activity.getApplicationContext();
                // A non-null result means the JPEG was written, so the new file is media-scanned;
                // with null nothing is scanned or opened and only the dialog closes.
                if (this.result != null) {
                    File savedFile = new File((String) this.result);
                    new MediaScanner(context, savedFile);
                }
                String path = (String) this.result;
                Intent intent = new Intent(activity, LargeImageActivity.class);
                if (path != null) {
                    // Open the saved image once the ad has been handled
                    AdHelper.pendingAction = new OpenImageAction(activity, intent, path, 0);
                    AdHelper.show(activity);
                }
                break;
            default:
                try {
                    CreateCollageActivity createCollageActivity = (CreateCollageActivity) this.activity;
                    // tempImagePath is set in processImage just before the PNG is written and
                    // cleared if the write fails, so it is non-null only for a written file.
                    if (createCollageActivity.tempImagePath != null) {
                        // The temp path goes both to the constructor and as the execute argument.
                        new ImageEditTask(createCollageActivity, createCollageActivity.tempImagePath, 0).execute(new String[]{createCollageActivity.tempImagePath});
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    @Override
    public final void onPreExecute() {
        switch (this.mode) {
            case 0:
                super.onPreExecute();
                Last_Screen activity = (Last_Screen) this.activity;
                // The dialog is stored on the activity so onPostExecute can find and cancel it
                // later.
                activity.progressDialog = new ProgressDialog(activity);
                activity.progressDialog.setMessage("Saving Image...");
                activity.progressDialog.setIndeterminate(false);
                activity.progressDialog.setCancelable(false);
                activity.progressDialog.show();
                break;
            default:
                CreateCollageActivity activity2 = (CreateCollageActivity) this.activity;
                // Mode 1 uses a dark Holo themed dialog with a title.
                activity2.progressDialog = new ProgressDialog(activity2, AlertDialog.THEME_HOLO_DARK);
                activity2.progressDialog.setTitle("Please Wait");
                activity2.progressDialog.setMessage("Fliping Photo...");
                activity2.progressDialog.setIndeterminate(false);
                activity2.progressDialog.setCancelable(false);
                activity2.progressDialog.show();
                break;
        }
    }

    /**
     * The int argument is ignored; this builds the same mode 0 task.
     */
    public SaveImageTask(Last_Screen lastScreen, int ignored) {
        this(lastScreen);
    }

    public SaveImageTask(Last_Screen last_Screen) {
        this.mode = 0;
        this.activity = last_Screen;
    }

    /**
     * The bitmap waits in result until processImage writes it in the background.
     */
    public SaveImageTask(CreateCollageActivity createCollageActivity, Bitmap bitmap) {
        this.mode = 1;
        this.activity = createCollageActivity;
        this.result = bitmap;
    }

    public final Bitmap processImage(String... strings) {
        switch (this.mode) {
            case 0:
                // Only the first string is used; it is opened as a URL and its stream decoded into
                // a bitmap.
                String url = strings[0];
                Bitmap temp = null;
                Bitmap img = null;
                try {
                    InputStream in;
                    in = new URL(url).openStream();
                    // If the data is not an image, decodeStream gives null and getWidth throws.
                    // The outer catch prints the error, and result keeps its starting null, so
                    // onPostExecute opens nothing.
                    img = BitmapFactory.decodeStream(in);
                    in.close();
                    Last_Screen activity = (Last_Screen) this.activity;

                    // Each side is doubled: a 400x300 image gives scale factors 800/400 = 2.0 and
                    // 600/300 = 2.0, so the copy is 800x600.
                    int newWidth = img.getWidth() * 2;
                    int newHeight = img.getHeight() * 2;

                    int width = img.getWidth();
                    int height = img.getHeight();
                    Matrix matrix = new Matrix();
                    float scaleWidth = ((float) newWidth) / width;
                    float scaleHeight = ((float) newHeight) / height;
                    matrix.postScale(scaleWidth, scaleHeight);

                    // filter is false, so the upscale copies pixels without smoothing.
                    temp = Bitmap.createBitmap(img, 0, 0, img.getWidth(), img.getHeight(), matrix, false);
                    // The source is recycled once the scaled copy exists, freeing its pixels; only
                    // temp is written.
                    img.recycle();
                    String basePath = BaseApplication.collageDirectory.getAbsolutePath() + "/";
                    // The current millisecond count names the file, so saves get separate names
                    // unless two start in the same millisecond.
                    String fileName = String.valueOf(System.currentTimeMillis());
                    activity.getClass();
                    // Set before writing and cleared again if the write throws, so onPostExecute
                    // opens only a written file.
                    this.result = basePath + fileName + ".jpg";
                    File f = new File((String) this.result);
                    // If mkdirs fails, opening the stream throws FileNotFoundException, which
                    // clears result.
                    f.getParentFile().mkdirs();

                    try (OutputStream fOut = new FileOutputStream((String) this.result)) {
                        // JPEG at quality 90 trades some detail for a smaller file.
                        temp.compress(Bitmap.CompressFormat.JPEG, 90, fOut);
                        fOut.flush();
                        fOut.close();
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                        this.result = null;
                    } catch (IOException e) {
                        e.printStackTrace();
                        this.result = null;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return img;
            default:
                // Mode 1 writes into a temp folder below the collage directory, created on first
                // use.
                File tempDir = new File(BaseApplication.collageDirectory.getAbsolutePath() + "/temp");

                String tempOutput = "temp_" + Calendar.getInstance().getTimeInMillis();

                if (!tempDir.exists()) {
                    tempDir.mkdirs();
                }

                File outFile = new File(tempDir, tempOutput + "..png");

                OutputStream outStream = null;
                try {
                    CreateCollageActivity activity = (CreateCollageActivity) this.activity;
                    // This field is written on the background thread and read by onPostExecute on
                    // the UI thread after the task ends.
                    activity.tempImagePath = outFile.getAbsolutePath();

                    outStream = new FileOutputStream(outFile);

                    ((Bitmap) this.result).compress(Bitmap.CompressFormat.PNG, 100, outStream);
                    outStream.flush();
                    outStream.close();
                    // Clearing outStream after a normal close leaves the finally block to close
                    // the stream only when an exception interrupted the write.
                    outStream = null;

                    this.activity.getClass();
                } catch (Exception e) {
                    e.printStackTrace();
                    this.activity.getClass();
                    // No edit runs on a missing or partial file.
                    ((CreateCollageActivity) this.activity).tempImagePath = null;
                } finally {
                    if (outStream != null) {
                        try {
                            outStream.close();
                        } catch (IOException ignored) {
                        }
                    }
                }
                // The activity's tempBitmap is recycled and cleared whether or not the write
                // succeeded.
                CreateCollageActivity activity2 = (CreateCollageActivity) this.activity;
                if (activity2.tempBitmap != null) {
                    activity2.tempBitmap.recycle();
                    activity2.tempBitmap = null;
                }
                // Mode 1 returns null; onPostExecute gets the outcome from tempImagePath instead.
                return null;
        }
    }
}
