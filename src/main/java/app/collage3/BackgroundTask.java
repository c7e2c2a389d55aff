/*
 * Runs one of two jobs picked by the constructor. In mode 0 it gets a JSON object from
 * AppUtils.fetchFeed, fills the shared AppUtils thumbnail and image URL lists, and then sets a
 * CategoryImageAdapter on the After_Start grid. In mode 1 it draws the collage container into a
 * bitmap, crops and scales it, writes it as a JPEG into the collage directory, and queues an
 * OpenImageAction on AdHelper to open it. The progressDialog and savedPath fields carry state from
 * onPreExecute through doInBackground to onPostExecute, and they mean different things in each
 * mode.
 */
package app.collage3;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.os.AsyncTask;
import android.view.View;
import android.widget.Toast;

import happy.birthday.collage.birthday.photo.editor.collages.maker.R;
import happy.birthday.collage.birthday.photo.editor.collages.maker.httphelper.json.After_Start;
import happy.birthday.collage.birthday.photo.editor.collages.maker.photocollage.photocreation.LargeImageActivity;
import happy.birthday.collage.birthday.photo.editor.collages.maker.stylish.photocollage.lib.CreateCollageActivity;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.handlers.BaseApplication;
import app.ads.AdHelper;
import util.CollageMaskUtils;

public final class BackgroundTask extends AsyncTask {
    // 0: loads the category images, 1: saves the collage
    public int mode;
    /**
     * Each constructor pairs the mode with the activity type that the casts below expect:
     * After_Start for mode 0 and CreateCollageActivity for mode 1.
     */
    public final Activity act;
    /**
     * In mode 1 this holds the ProgressDialog created in onPreExecute. In mode 0, doInBackground
     * stores the feed's JSONArray here instead.
     */
    public Object progressDialog;
    /**
     * In mode 0 this is a status string: Exception Caught until a feed is parsed, and Done after
     * that. In mode 1 it is the JPEG path, or null when writing failed.
     */
    public String savedPath;

    public BackgroundTask(CreateCollageActivity activity) {
        this.mode = 1;
        this.act = activity;
    }

    public BackgroundTask(CreateCollageActivity activity, int ignored) {
        this(activity);
    }

    public BackgroundTask(After_Start afterStart) {
        this.mode = 0;
        this.act = afterStart;
        this.progressDialog = null;
        // This starting status stays in place when no feed object is returned, and onPostExecute
        // treats that as a connection failure.
        this.savedPath = "Exception Caught";
    }

    @Override
    public final Object doInBackground(Object[] objArr) {
        int i = 0;
        switch (this.mode) {
            case 0:
                try {
                    JSONObject root = com.bumptech.glide.AppUtils.fetchFeed();
                    // Both lists are replaced before parsing, so a fetch that returns null leaves
                    // them empty rather than holding an older feed.
                    com.bumptech.glide.AppUtils.feedThumbUrls = new ArrayList();
                    com.bumptech.glide.AppUtils.feedImageUrls = new ArrayList();
                    if (root != null) {
                        this.savedPath = "Done";
                        this.progressDialog = root.getJSONArray("frame_img_list");
                        // Each frame_img_list entry adds its thumb and image strings at the same
                        // index, which keeps the two lists in step. A JSONException part way
                        // through leaves savedPath at Done and keeps the entries read so far.
                        while (i < ((JSONArray) this.progressDialog).length()) {
                            JSONObject item = ((JSONArray) this.progressDialog).getJSONObject(i);
                            com.bumptech.glide.AppUtils.feedThumbUrls.add(item.getString("thumb"));
                            com.bumptech.glide.AppUtils.feedImageUrls.add(item.getString("image"));
                            i++;
                        }
                    }
                } catch (JSONException e) {
                }
                return this.savedPath;
            default:
                // This is the mode 1 path. The bitmap takes the container's current size, and
                // Bitmap.createBitmap throws if either size is 0, so the container must already be
                // laid out.
                Bitmap bitmap = Bitmap.createBitmap(((CreateCollageActivity) this.act).collageContainer.getWidth(), ((CreateCollageActivity) this.act).collageContainer.getHeight(), Bitmap.Config.ARGB_8888);
                ((CreateCollageActivity) this.act).collageContainer.draw(new Canvas(bitmap));
                // Bounds of the non-transparent pixels
                int minX = bitmap.getWidth();
                // minX and minY start at the bitmap size and shrink to the minimum x and y of
                // every pixel whose value is not 0.
                int minY = bitmap.getHeight();
                int maxX = 0;
                int maxY = 0;
                for (int x = 0; x < bitmap.getWidth(); x++) {
                    for (int y = 0; y < bitmap.getHeight(); y++) {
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
                // When no pixel is drawn, minX stays at the width and maxX stays at 0. For a
                // 100-pixel-wide bitmap, cropWidth is then 0 - 100 + 1 = -99, so the uncropped
                // bitmap is kept.
                int cropWidth = maxX - minX + 1;
                int cropHeight = maxY - minY + 1;
                if (cropWidth > 0 && cropHeight > 0) {
                    bitmap = Bitmap.createBitmap(bitmap, minX, minY, cropWidth, cropHeight);
                }
                int bitmapWidth = bitmap.getWidth();
                int bitmapHeight = bitmap.getHeight();
                // Each axis is scaled on its own to 2048, so the aspect ratio is not kept. For
                // example, a 1024 by 512 crop gets factors 2.0 and 4.0 and becomes 2048 by 2048.
                float outputSize = 2048.0f;
                float scaleX = outputSize / bitmapWidth;
                Matrix matrix = new Matrix();
                matrix.postScale(scaleX, outputSize / bitmapHeight);
                Bitmap scaledBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmapWidth, bitmapHeight, matrix, false);
                bitmap.recycle();
                BaseApplication.previewBitmap = scaledBitmap;
                String timestamp = String.valueOf(System.currentTimeMillis());
                // The path is built by CollageMaskUtils.concat from the collage directory path
                // with a trailing slash, the millisecond timestamp and .jpg. The mkdirs call then
                // creates the parent directory if it is missing.
                this.savedPath = CollageMaskUtils.concat(new StringBuilder(String.valueOf(BaseApplication.collageDirectory.getAbsolutePath() + "/")), timestamp, ".jpg");
                new File(this.savedPath).getParentFile().mkdirs();
                // A failed write clears savedPath, so nothing is opened.
                try (OutputStream fileOutputStream = new FileOutputStream(this.savedPath)) {
                    BaseApplication.previewBitmap.compress(Bitmap.CompressFormat.JPEG, 90, fileOutputStream);
                    fileOutputStream.flush();
                    fileOutputStream.close();
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                    this.savedPath = null;
                } catch (IOException e) {
                    e.printStackTrace();
                    this.savedPath = null;
                }
                // The preview is recycled whether or not the write succeeded, so
                // BaseApplication.previewBitmap is left holding a recycled bitmap that cannot be
                // drawn.
                BaseApplication.previewBitmap.recycle();
                return null;
        }
    }

    @Override
    public final void onPostExecute(Object obj) {
        boolean dialogShowing = true;
        switch (this.mode) {
            case 0:
                String status = (String) obj;
                if (status.equalsIgnoreCase("Exception Caught")) {
                    Toast.makeText(this.act.getApplicationContext(), "Please Cheack Your Internet Connection !!!", Toast.LENGTH_SHORT).show();
                    ((After_Start) this.act).headerProgress.setVisibility(View.GONE);
                    return;
                }
                // Exceptions while building the grid adapter are swallowed, and the header
                // progress is still hidden afterwards.
                try {
                    After_Start start = (After_Start) this.act;
                    try {
                        start.categoryGrid = start.findViewById(R.id.gridview_Category);
                        ArrayList images = com.bumptech.glide.AppUtils.feedImageUrls;
                        CategoryImageAdapter adapter = new CategoryImageAdapter(start, images);
                        start.categoryGrid.setAdapter(adapter);
                    } catch (Exception unused) {
                    }
                    ((After_Start) this.act).headerProgress.setVisibility(View.GONE);
                    return;
                } catch (Exception unused) {
                    return;
                }
            default:
                super.onPostExecute(obj);
                try {
                    // The dialog is cancelled only when it exists and is showing. Any exception
                    // here is ignored, so the save result is still reported.
                    if (this.progressDialog == null || !((ProgressDialog) this.progressDialog).isShowing()) {
                        dialogShowing = false;
                    }
                    if (dialogShowing) {
                        ((ProgressDialog) this.progressDialog).cancel();
                    }
                } catch (Exception unused2) {
                }
                if (this.savedPath == null) {
                    Toast.makeText(this.act, "Saving Failed", Toast.LENGTH_SHORT).show();
                    return;
                }
                Context applicationContext = this.act.getApplicationContext();
                new MediaScanner(applicationContext, new File(this.savedPath), (Callback) null);
                String imagePath = this.savedPath;
                Intent intent = new Intent(this.act, LargeImageActivity.class);
                if (imagePath != null) {
                    // OpenImageAction with mode 1 casts act to CreateCollageActivity and starts
                    // the LargeImageActivity intent with the path once its onFinished or run is
                    // called. It is stored in AdHelper.pendingAction before AdHelper.show is
                    // called.
                    AdHelper.pendingAction = new OpenImageAction(this.act, intent, imagePath, 1);
                    AdHelper.show(this.act);
                }
                return;
        }
    }

    @Override
    public final void onPreExecute() {
        switch (this.mode) {
            case 0:
                ((After_Start) this.act).headerProgress.setVisibility(View.VISIBLE);
                return;
            default:
                this.progressDialog = new ProgressDialog(this.act);
                ((ProgressDialog) this.progressDialog).setMessage("Saving image ...");
                ((ProgressDialog) this.progressDialog).show();
                super.onPreExecute();
                return;
        }
    }
}
