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

/**
 * Renders the canvas off-screen at export size, writes a JPEG, and passes the file path on after
 * the task finishes.
 */
public final class SaveImageTask extends AsyncTask {

    public String savedPath;
    public ProgressDialog progressDialog;
    public final PipActivity activity;

    public SaveImageTask(PipActivity paramPipActivity) {
        savedPath = null;
        activity = paramPipActivity;
    }

    @Override
    public final Object doInBackground(Object... params) {
        if (params != null) {
            ((Integer) params[0]).intValue();
        }
        PipCanvasView localHomeCanvasView = this.activity.pipView;
        PipActivity localHome = localHomeCanvasView.activity;
        PipActivity localActivity = localHome.activity;
        int SAVED_SIZE = (int) localHomeCanvasView.canvasSize;
        int local_const_MAX_BITMAP_SIZE = localHomeCanvasView.MAX_BITMAP_SIZE;
        int local_const_MAX_BITMAP_SIZE2 = CollageLayouts.clampSize( local_const_MAX_BITMAP_SIZE ) ;
        // Scale from canvas size to export size. Example: if clampSize returned 2048 for a 1080
        // canvas, f would be about 1.896 and the image 2048x2048.
        float f = (float) local_const_MAX_BITMAP_SIZE2 / Math.max(SAVED_SIZE, SAVED_SIZE);
        int scaledW = (int) (SAVED_SIZE * f);
        int scaledH = (int) (SAVED_SIZE * f);
        // If the scaled size rounds to zero or below, the canvas size is used instead.
        scaledW = scaledW > 0 ? scaledW : SAVED_SIZE;
        scaledH = scaledH > 0 ? scaledH : SAVED_SIZE;
        BaseApplication.previewBitmap = Bitmap.createBitmap(scaledW, scaledH, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(BaseApplication.previewBitmap);
        Matrix localMatrix = new Matrix();
        localMatrix.reset();
        localMatrix.postTranslate(-0.0F, -0.0F);
        localMatrix.postScale(f, f);
        // The layer matrices are already in canvas units, so scaling by f is enough.
        canvas.setMatrix(localMatrix);
        int[] location = new int[2];
        localHomeCanvasView.getLocationOnScreen(location);
        localHomeCanvasView.drawLayers(canvas);
        int local_int_Location = location[0];
        int location2 = location[1];
        if (localHome.textData != null){
            int i = 0;
            while (i < localHome.textData.size()) {
                Matrix localMatrix2 = new Matrix();
                localMatrix2.set(((TextItem) localHome.textData.get(i)).matrix);
                // Text and sticker matrices use screen coordinates. The view's on-screen origin is
                // subtracted first, then the result is scaled by f.
                localMatrix2.postTranslate(-((float) local_int_Location), -((float) location2));
                localMatrix2.postScale(f, f);
                canvas.setMatrix(localMatrix2);
                canvas.drawText(((TextItem) localHome.textData.get(i)).text,
                        ((TextItem) localHome.textData.get(i)).x,
                        ((TextItem) localHome.textData.get(i)).y,
                        ((TextItem) localHome.textData.get(i)).paint);
                i += 1;
            }
        }

        int j = 0;
        // Stickers are drawn after the text, so they end up above it.
        while (j < localHome.stickerContainer.getChildCount()) {
            Matrix localMatrix3 = new Matrix();
            StickerView localImageShape = (StickerView) localHome.stickerContainer.getChildAt(j);
            StickerData stickerData = localImageShape.getStickerData();
            localMatrix3.set(stickerData.matrix);
            localMatrix3.postTranslate(-((float) local_int_Location), -((float) location2));
            localMatrix3.postScale(f, f);
            canvas.setMatrix(localMatrix3);
            if ((localImageShape.bitmap != null) && (!localImageShape.bitmap.isRecycled())) {
                canvas.drawBitmap(localImageShape.bitmap, stickerData.left, stickerData.top, localImageShape.paint);
            }
            j += 1;
        }
        // The file name is the current time in milliseconds, so two saves in the same millisecond
        // would share a name.
        String drpictures = String.valueOf(System.currentTimeMillis());
        String stringBuilder = BaseApplication.collageDirectory.getAbsolutePath() + "/";
        stringBuilder = CollageMaskUtils.concat(new StringBuilder(stringBuilder), drpictures, ".jpg");
        File localFile = new File(stringBuilder);
        localFile.getParentFile().mkdirs();
        try (FileOutputStream localFileOutputStream = new FileOutputStream(stringBuilder)) {
            // Write errors are only printed. savedPath is set only when the file was written.
            BaseApplication.previewBitmap.compress(Bitmap.CompressFormat.JPEG, 90, localFileOutputStream);
            localFileOutputStream.flush();
            localFileOutputStream.close();
            this.savedPath = stringBuilder;
        } catch (FileNotFoundException localFileNotFoundException) {
            localFileNotFoundException.printStackTrace();
        } catch (IOException localIOException) {
            localIOException.printStackTrace();
        }
        // The shared previewBitmap is recycled here and cannot be drawn after this task.
        BaseApplication.previewBitmap.recycle();
        return null;
    }

    @Override
    public final void onPostExecute(Object paramObject) {
        try {
            // Any error while closing the dialog is ignored so the post-save steps still run.
            if ((this.progressDialog != null) && (this.progressDialog.isShowing())) {
                this.progressDialog.cancel();
            }
        } catch (Exception localException1) {
        }
        String str = this.savedPath;
        PipActivity localMain = this.activity;
        Context localContext = localMain.getApplicationContext();
        if (str == null) {
            Toast.makeText(localContext, "Saving Failed", Toast.LENGTH_SHORT).show();
            return;
        }
        File localFile = new File(str);
        new Integer(0);
        // Registers the new file with the media scanner.
        new MediaScanner(localContext, localFile, (CollageMaskUtils) null);
        AdHelper.pendingAction = new MultiHandler(localMain, 27, str);
        AdHelper.show(localMain);
        return;
    }

    @Override
    public final void onPreExecute() {
        // The dialog needs the activity context held in activity.activity.
        this.progressDialog = new ProgressDialog(this.activity.activity);
        this.progressDialog.setMessage("Saving image ...");
        this.progressDialog.show();
    }
}
