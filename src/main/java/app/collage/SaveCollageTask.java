/*
 * Renders the current collage off screen into a JPEG and hands it on to a preview screen.
 * onPreExecute shows a progress dialog. doInBackground sizes a bitmap from the view width and the
 * template's ratios, then draws the background, template pieces, text items and stickers in that
 * order into BaseApplication.previewBitmap. It writes the bitmap under the collage directory and
 * records the path in savedPath. onPostExecute closes the dialog and, only when savedPath was set,
 * queues the preview launch through AdHelper and starts a media scan; otherwise it shows a failure
 * toast.
 */
package app.collage;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.util.Log;
import android.widget.Toast;

import sticker.StickerData;
import app.sticker.StickerView;

import tasks.BackgroundTask;

import app.textedit.TextItem;

import happy.birthday.collage.birthday.photo.editor.collages.maker.photocollage.lib.CollageActivity;
import happy.birthday.collage.birthday.photo.editor.collages.maker.photocollage.photocreation.LargeImageActivity;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import app.ads.AdHelper;

import app.handlers.BaseApplication;

import app.collage.ui.MultiHandler;

import app.collage3.MediaScanner;

public final class SaveCollageTask extends BackgroundTask {
    /**
     * Created in onPreExecute and cancelled in onPostExecute; null until the task starts.
     */
    public ProgressDialog progressDialog;
    public final CollageActivity activity;
    /**
     * Holds the JPEG path only after a successful write; null tells onPostExecute that saving
     * failed.
     */
    public String savedPath = null;

    public SaveCollageTask(CollageActivity collageActivity) {
        this.activity = collageActivity;
    }

    @Override
    public final Object doInBackground(Object... params) {
        if (params != null) {
            ((Integer) params[0]).intValue();
        }
        CollageActivity collageActivity = this.activity;
        CollageView2 collageView = collageActivity.collageView;
        // Only the view width sets the output size; the view height is used just for the outer
        // layer bounds below.
        int collageViewSize = collageActivity.viewWidth;
        int collageViewHeight = collageActivity.viewHeight;
        float size = collageViewSize;
        CollageActivity owner = collageView.activity;
        CollageView2 activityCollageView = owner.collageView;
        // Collage size in view units, e.g. viewWidth 1000 with widthRatio 1 and heightRatio 1.5
        // gives 1000 by 1500.
        int scaledWidth = (int) (activityCollageView.widthRatio * size);
        int scaledHeight = (int) (activityCollageView.heightRatio * size);
        float maxSide = Math.max(scaledWidth, scaledHeight);
        // Scales the longer side to the value from CollageLayouts.maxBitmapSize; if that returns
        // 2048, the 1000 by 1500 example gives scale 2048/1500 ≈ 1.365 and a 1365 by 2048 bitmap.
        float scale = CollageLayouts.maxBitmapSize(2048.0f) / maxSide;
        float width = scaledWidth;
        float height = scaledHeight;
        int newBtmWidth = (int) (width * scale);
        int newBtmHeight = (int) (height * scale);
        // If truncation leaves a non-positive size, the unscaled size is used instead and the case
        // is logged.
        if (newBtmWidth <= 0) {
            Log.e("CollageView", "newBtmWidth");
            newBtmWidth = scaledWidth;
        }
        if (newBtmHeight <= 0) {
            Log.e("CollageView", "newBtmHeight");
            newBtmHeight = scaledHeight;
        }
        // Stored in the static BaseApplication.previewBitmap; each run replaces it and recycles it
        // once the file write has been attempted.
        BaseApplication.previewBitmap = Bitmap.createBitmap(newBtmWidth, newBtmHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(BaseApplication.previewBitmap);
        CollageTemplate collageTemplate = (CollageTemplate) collageView.templates.get(collageView.templateIndex);
        Matrix matrix = new Matrix();
        matrix.reset();
        // With this base matrix, drawing at width by height in view units fills the whole bitmap.
        matrix.preScale(scale, scale);
        canvas.setMatrix(matrix);
        // Background type 0 fills with backgroundPaint, while type 1 stretches backgroundSrcRect
        // of a usable background bitmap over the full area; other types draw no background.
        if (collageView.backgroundType == 0) {
            canvas.drawRect(0.0f, 0.0f, width, height, collageView.backgroundPaint);
        }
        Bitmap bitmap = collageView.backgroundBitmap;
        if (bitmap != null && !bitmap.isRecycled() && collageView.backgroundType == 1) {
            canvas.drawBitmap(collageView.backgroundBitmap, collageView.backgroundSrcRect, new RectF(0.0f, 0.0f, width, height), collageView.bitmapPaint);
        }
        // Zoom is applied about the bitmap centre, and pre-translating by the view offset maps the
        // view's own coordinates, so pieces land where they sit on screen.
        matrix.postScale(collageView.zoom, collageView.zoom, newBtmWidth / 2.0f, newBtmHeight / 2.0f);
        matrix.preTranslate(-collageView.offsetX, -collageView.offsetY);
        canvas.setMatrix(matrix);
        // The bounds cover the visible area in zoomed coordinates.
        int saveLayer = canvas.saveLayer((-collageViewSize) / collageView.zoom, (-collageViewHeight) / collageView.zoom, (size / collageView.zoom) + collageView.offsetX, (collageViewHeight / collageView.zoom) + collageView.offsetY, null, Canvas.ALL_SAVE_FLAG);
        // Unless simple draw mode is on, each piece gets its own layer: its shape (the path, or
        // the mask bitmap when shapeType is 3) is drawn first, then the photo through bitmapPaint,
        // so the photo is composited against that shape.
        for (int pieceIndex = 0; pieceIndex < collageTemplate.pieces.length; pieceIndex++) {
            boolean isSelected = pieceIndex == collageTemplate.selectedIndex;
            Log.e("CollageView", "drawPorterClear " + isSelected);
            CollagePiece[] pieces = collageTemplate.pieces;
            if (owner.simpleDrawMode) {
                pieces[pieceIndex].draw(canvas, false);
            } else {
                CollagePiece piece = pieces[pieceIndex];
                int type = piece.shapeType;
                // The selected piece first has its clear shape drawn with clearPaint, and the
                // layer is then restored back to the outer save count.
                if (isSelected) {
                    if (type != 3) {
                        canvas.drawPath(piece.clearPath, piece.clearPaint);
                    } else if (piece.maskBitmap != null && !piece.maskBitmap.isRecycled()) {
                        canvas.drawBitmap(piece.maskBitmap, piece.clearMaskMatrix, piece.clearPaint);
                    }
                    canvas.restoreToCount(saveLayer);
                }
                // The piece layer is bounded by the photo rectangle mapped through imageMatrix,
                // limiting the compositing to where the photo lands.
                RectF imageRect = new RectF(0.0f, 0.0f, piece.width, piece.height);
                piece.imageMatrix.mapRect(imageRect);
                int pieceLayer = canvas.saveLayer(imageRect, null, Canvas.ALL_SAVE_FLAG);
                if (type != 3) {
                    canvas.drawPath(piece.path, piece.pathPaint);
                } else if (piece.maskBitmap != null && !piece.maskBitmap.isRecycled()) {
                    canvas.drawBitmap(piece.maskBitmap, piece.maskMatrix, piece.maskPaint);
                }
                canvas.drawBitmap(piece.bitmap, piece.imageMatrix, piece.bitmapPaint);
                canvas.restoreToCount(pieceLayer);
            }
        }
        // Text and stickers start from their own matrices instead of the zoomed one: the view
        // offset is subtracted and the result scaled, so collage zoom is not applied to them.
        if (owner.textItems != null) {
            for (int textIndex = 0; textIndex < owner.textItems.size(); textIndex++) {
                Matrix textMatrix = new Matrix();
                textMatrix.set(((TextItem) owner.textItems.get(textIndex)).matrix);
                textMatrix.postTranslate(-collageView.offsetX, -collageView.offsetY);
                textMatrix.postScale(scale, scale);
                canvas.setMatrix(textMatrix);
                canvas.drawText(((TextItem) owner.textItems.get(textIndex)).text, ((TextItem) owner.textItems.get(textIndex)).x, ((TextItem) owner.textItems.get(textIndex)).y, ((TextItem) owner.textItems.get(textIndex)).paint);
            }
        }
        for (int stickerIndex = 0; stickerIndex < owner.stickerContainer.getChildCount(); stickerIndex++) {
            Matrix stickerMatrix = new Matrix();
            StickerView stickerView = (StickerView) owner.stickerContainer.getChildAt(stickerIndex);
            StickerData stickerData = stickerView.getStickerData();
            stickerMatrix.set(stickerData.matrix);
            stickerMatrix.postTranslate(-collageView.offsetX, -collageView.offsetY);
            stickerMatrix.postScale(scale, scale);
            canvas.setMatrix(stickerMatrix);
            // A missing or recycled sticker bitmap is skipped; the matrix is still set.
            if (stickerView.bitmap != null && !stickerView.bitmap.isRecycled()) {
                canvas.drawBitmap(stickerView.bitmap, stickerData.left, stickerData.top, stickerView.paint);
            }
        }
        // Restoring the outer layer composites everything drawn since it onto the preview bitmap.
        canvas.restoreToCount(saveLayer);
        StringBuilder sb = new StringBuilder();
        sb.append(BaseApplication.collageDirectory.getAbsolutePath());
        sb.append("/");
        // The file name is the current time in milliseconds, so each save in a new millisecond
        // gets a new file.
        sb.append(System.currentTimeMillis());
        sb.append(".jpg");
        String path = sb.toString();
        // Creates the collage directory when it does not exist yet.
        new File(path).getParentFile().mkdirs();
        // Write errors are only printed; savedPath is set only when the file was written.
        try (OutputStream fileOutputStream = new FileOutputStream(path)) {
            // JPEG at quality 90.
            BaseApplication.previewBitmap.compress(Bitmap.CompressFormat.JPEG, 90, fileOutputStream);
            fileOutputStream.flush();
            fileOutputStream.close();
            this.savedPath = path;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Recycled whether or not the write succeeded.
        BaseApplication.previewBitmap.recycle();
        return null;
    }

    @Override
    public final void onPostExecute(Object result) {
        // Any exception while closing the dialog is ignored, so the save result is still handled.
        try {
            ProgressDialog dialog = this.progressDialog;
            if (dialog != null && dialog.isShowing()) {
                this.progressDialog.cancel();
            }
        } catch (Exception unused) {
        }
        CollageActivity collageActivity = this.activity;
        Intent intent = new Intent(collageActivity, LargeImageActivity.class);
        if (savedPath != null) {
            // The preview screen is launched through AdHelper's pending action, not started
            // directly.
            AdHelper.pendingAction = new MultiHandler(this, 25, intent);
            AdHelper.show(collageActivity);
        } else {
            Toast.makeText(collageActivity, "Saving Failed", Toast.LENGTH_SHORT).show();
            return;
        }
        // Reached only after a successful save, because the failure branch returns first.
        new MediaScanner(collageActivity.getApplicationContext(), new File(savedPath), 0);
    }

    @Override
    public final void onPreExecute() {
        // Built on the activity's context and shown before doInBackground runs.
        this.progressDialog = new ProgressDialog(this.activity.context);
        this.progressDialog.setMessage("Saving image ...");
        this.progressDialog.show();
    }
}
