/*
 * Saves a bitmap off the UI thread. It trims the bitmap to the box of its nonzero pixels, writes
 * it as a PNG under the collage directory's temp folder, and then finishes the calling activity
 * with the file path as its result. Before execute, the caller must set the static context and the
 * bitmap, and callback must be a StylishEffectsActivity. The progress dialog opens in onPreExecute
 * and closes in onPostExecute, both on the UI thread.
 */
package app.collage2;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.Toast;

import app.handlers.BaseApplication;
import callback.ResultCallback;
import happy.birthday.collage.birthday.photo.editor.collages.maker.filter.photo.effect.StylishEffectsActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Calendar;

public final class SaveBitmapTask extends AsyncTask<Void, Void, Void> {

    public Bitmap bitmap;
    public boolean saved;
    public String savePath;
    public ProgressDialog progressDialog;
    public ResultCallback callback;
    /**
     * Static, so it must be set before each execute and is shared by every task instance.
     */
    public static Activity context;


    @Override
    public final void onPreExecute() {
        progressDialog = new ProgressDialog(context, ProgressDialog.THEME_HOLO_DARK);
        progressDialog.setTitle("Please Wait");
        progressDialog.setMessage("Loading Photo In Collage...");
        progressDialog.setIndeterminate(false);
        // The dialog cannot be dismissed by the user, which blocks input until the save ends.
        progressDialog.setCancelable(false);

        progressDialog.show();
        super.onPreExecute();
    }

    @Override
    public final Void doInBackground(Void... voids) {

        Bitmap bitmap = this.bitmap;

        int minX = bitmap.getWidth();
        int minY = bitmap.getHeight();
        int maxX = 0;
        int maxY = 0;

        // Find the bounds of the non-transparent pixels
        for (int x = 0; x < bitmap.getWidth(); x++) {
            for (int y = 0; y < bitmap.getHeight(); y++) {

                // A pixel counts as content when its ARGB int is not 0, so only fully transparent
                // black pixels are trimmed.
                if (bitmap.getPixel(x, y) != 0) {
                    if (minY > y) {
                        minY = y;
                    }
                    if (maxY < y) {
                        maxY = y;
                    }

                    if (minX > x) {
                        minX = x;
                    }
                    if (maxX < x) {
                        maxX = x;
                    }
                }
            }
        }
        // For example, content in columns 10 to 49 gives minX 10, maxX 49 and a width of 40. With
        // no content, minX stays at the width and maxX at 0, so the width is zero or less and the
        // crop is skipped.
        int cropWidth = maxX - minX + 1;
        int cropHeight = maxY - minY + 1;

        if (cropWidth > 0 && cropHeight > 0) {
            bitmap = Bitmap.createBitmap(bitmap, minX, minY, cropWidth, cropHeight);
        }
        this.bitmap = bitmap;

        File outputDir = new File(BaseApplication.collageDirectory.getAbsolutePath() + "/temp");
        String outputFileName = "temp_" + Calendar.getInstance().getTimeInMillis();

        if (!outputDir.exists()) {
            outputDir.mkdirs();
        }
        // A millisecond timestamp keeps each file name distinct across saves.
        File out = new File(outputDir, outputFileName + "..png");

        try {

            // The path is recorded before writing so onPostExecute can return it even if the write
            // fails.
            savePath = out.getAbsolutePath();

            try (FileOutputStream fOut = new FileOutputStream(out)) {
                Bitmap pictureBitmap = this.bitmap; // obtaining the Bitmap
                // PNG is lossless, so the quality value of 100 does not change the output.
                pictureBitmap.compress(Bitmap.CompressFormat.PNG, 100, fOut);
                fOut.flush();
                fOut.close();
                saved = true;
            }

        } catch (Exception e) {
            e.printStackTrace();
            saved = false;
        }

        if (this.bitmap != null) {
            // When no crop happened, this.bitmap is still the caller's bitmap, so the caller must
            // not draw it after the task runs.
            this.bitmap.recycle();
            this.bitmap = null;
        }

        return null;
    }

    @Override
    public final void onPostExecute(Void aVoid) {

        if (progressDialog != null) {
            progressDialog.dismiss();
        }

        // Both branches finish the activity with the path; only the result code and the failure
        // toast differ.
        if (saved) {
            Activity activity = (StylishEffectsActivity) callback;
            Intent intent = new Intent();
            intent.putExtra("savepath", savePath);
            activity.setResult(Activity.RESULT_OK, intent);
            activity.finish();
        } else {
            Activity activity = (StylishEffectsActivity) callback;
            Intent intent = new Intent();
            intent.putExtra("savepath", savePath);
            activity.setResult(Activity.RESULT_CANCELED, intent);
            activity.finish();
            // Uses the static context, because the callback activity has just been told to finish.
            Toast.makeText(context, "Saving Failed", Toast.LENGTH_SHORT).show();
        }

        super.onPostExecute(aVoid);
    }

}
