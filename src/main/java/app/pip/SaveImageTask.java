/*
 * Saves the picture-in-picture composite as a JPEG on a background thread. onPreExecute shows a
 * progress dialog. doInBackground redraws the PipCanvasView layers, text items and stickers into a
 * square bitmap of the export size and writes it to BaseApplication.collageDirectory under a
 * millisecond timestamp name. onPostExecute closes the dialog. It then shows a failure toast when
 * no path was stored; otherwise it registers the file with MediaScanner and hands the path to an
 * ad-gated MultiHandler.
 */
package app.pip;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.os.AsyncTask;
import android.widget.Toast;

import app.handlers.BaseApplication;
import app.collage.CollageLayouts;
import app.collage.ui.MultiHandler;
import app.collage3.MediaScanner;
import app.textedit.TextItem;

import happy.birthday.collage.birthday.photo.editor.collages.maker.photocollage.piplib.PipActivity;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import app.ads.AdHelper;

import app.sticker.StickerView;
import sticker.StickerData;

import util.CollageMaskUtils;

public final class SaveImageTask extends AsyncTask {

    /**
     * Stays null unless the JPEG was written, and onPostExecute treats null as failure.
     */
    public String savedPath;
    public ProgressDialog progressDialog;
    public final PipActivity activity;

    public SaveImageTask(PipActivity pipActivity) {
        savedPath = null;
        activity = pipActivity;
    }

    @Override
    public final Object doInBackground(Object... params) {
        if (params != null) {
            ((Integer) params[0]).intValue();
        }
        PipCanvasView pipView = this.activity.pipView;
        PipActivity pip = pipView.activity;
        int canvasSize = (int) pipView.canvasSize;
        int exportSize = CollageLayouts.clampSize(pipView.MAX_BITMAP_SIZE);
        // f scales view pixels to export pixels. Example: canvasSize 1080 and exportSize 2048 give
        // f ≈ 1.896 and a 2048×2048 bitmap.
        float f = (float) exportSize / Math.max(canvasSize, canvasSize);
        int scaledW = (int) (canvasSize * f);
        int scaledH = (int) (canvasSize * f);
        // If truncation yields 0, the size falls back to canvasSize, since Bitmap.createBitmap
        // rejects a zero dimension.
        scaledW = scaledW > 0 ? scaledW : canvasSize;
        scaledH = scaledH > 0 ? scaledH : canvasSize;
        BaseApplication.previewBitmap = Bitmap.createBitmap(scaledW, scaledH, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(BaseApplication.previewBitmap);
        Matrix matrix = new Matrix();
        matrix.reset();
        matrix.postTranslate(-0.0F, -0.0F);
        matrix.postScale(f, f);
        // The whole canvas is scaled by f, so drawLayers can use its view-space matrices
        // unchanged.
        canvas.setMatrix(matrix);
        int[] location = new int[2];
        pipView.getLocationOnScreen(location);
        pipView.drawLayers(canvas);
        int left = location[0];
        int top = location[1];
        if (pip.textData != null){
            int i = 0;
            while (i < pip.textData.size()) {
                Matrix textMatrix = new Matrix();
                textMatrix.set(((TextItem) pip.textData.get(i)).matrix);
                // Text and sticker matrices are shifted by minus the view's on-screen origin
                // before scaling. The translation is in unscaled pixels, so the order of these two
                // steps matters.
                textMatrix.postTranslate(-((float) left), -((float) top));
                textMatrix.postScale(f, f);
                canvas.setMatrix(textMatrix);
                canvas.drawText(((TextItem) pip.textData.get(i)).text,
                        ((TextItem) pip.textData.get(i)).x,
                        ((TextItem) pip.textData.get(i)).y,
                        ((TextItem) pip.textData.get(i)).paint);
                i += 1;
            }
        }

        int j = 0;
        while (j < pip.stickerContainer.getChildCount()) {
            Matrix stickerMatrix = new Matrix();
            // Every child of stickerContainer is cast to StickerView, so any other child type
            // would throw here.
            StickerView sticker = (StickerView) pip.stickerContainer.getChildAt(j);
            StickerData stickerData = sticker.getStickerData();
            stickerMatrix.set(stickerData.matrix);
            stickerMatrix.postTranslate(-((float) left), -((float) top));
            stickerMatrix.postScale(f, f);
            canvas.setMatrix(stickerMatrix);
            // Stickers whose bitmap is null or recycled are skipped without stopping the loop.
            if ((sticker.bitmap != null) && (!sticker.bitmap.isRecycled())) {
                canvas.drawBitmap(sticker.bitmap, stickerData.left, stickerData.top, sticker.paint);
            }
            j += 1;
        }
        // Two saves in the same millisecond produce the same name, and the second overwrites the
        // first file.
        String fileName = String.valueOf(System.currentTimeMillis());
        String path = BaseApplication.collageDirectory.getAbsolutePath() + "/";
        path = CollageMaskUtils.concat(new StringBuilder(path), fileName, ".jpg");
        File file = new File(path);
        // Creates the collage directory if needed; the result of mkdirs is not checked, and a
        // failure shows up as the exception below.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(path)) {
            // Write errors are only printed. savedPath is set only when the file was written.
            BaseApplication.previewBitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            out.flush();
            out.close();
            this.savedPath = path;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // The shared previewBitmap is recycled whether or not the write succeeded, so nothing may
        // draw it afterwards.
        BaseApplication.previewBitmap.recycle();
        return null;
    }

    @Override
    public final void onPostExecute(Object result) {
        try {
            // Errors while closing the dialog, for example after its window is gone, are swallowed
            // so the result is still reported.
            if ((this.progressDialog != null) && (this.progressDialog.isShowing())) {
                this.progressDialog.cancel();
            }
        } catch (Exception ignored) {
        }
        String path = this.savedPath;
        PipActivity pip = this.activity;
        Context context = pip.getApplicationContext();
        if (path == null) {
            Toast.makeText(context, "Saving Failed", Toast.LENGTH_SHORT).show();
            return;
        }
        File file = new File(path);
        new MediaScanner(context, file, (CollageMaskUtils) null);
        // The saved path is handed to a MultiHandler stored in AdHelper.pendingAction before
        // AdHelper.show is called with the activity.
        AdHelper.pendingAction = new MultiHandler(pip, 27, path);
        AdHelper.show(pip);
    }

    @Override
    public final void onPreExecute() {
        this.progressDialog = new ProgressDialog(this.activity.activity);
        this.progressDialog.setMessage("Saving image ...");
        this.progressDialog.show();
    }
}
