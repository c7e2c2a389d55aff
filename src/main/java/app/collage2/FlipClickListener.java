/*
 * Mirrors a collage item's source picture from left to right and hands the result to SaveImageTask
 * when a dialog button is clicked. onClick closes the dialog and decodes the item's inputPath
 * using the screen size as the target. It then flips the bitmap and saves it to the activity's
 * imagePath, keeping the decoded bitmap in editBitmap.
 */
package app.collage2;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Point;
import android.view.View;

import app.collage3.SaveImageTask;
import happy.birthday.collage.birthday.photo.editor.collages.maker.stylish.photocollage.lib.CreateCollageActivity;

public final class FlipClickListener implements View.OnClickListener {
   public final CreateCollageActivity activity;
   public final Dialog dialog;
   public final Object item;


   public FlipClickListener(Dialog dialog, CreateCollageActivity activity, Object item) {
      this.activity = activity;
      this.dialog = dialog;
      this.item = item;
   }

   @Override
   public void onClick(View view) {
      this.dialog.dismiss();
      Point screenSize = new Point(this.activity.getResources().getDisplayMetrics().widthPixels, this.activity.getResources().getDisplayMetrics().heightPixels);
      // The cast to CollageItem and the decode run before the try block, so only failures in the
      // flip or in starting the save are caught.
      this.activity.editBitmap = com.bumptech.glide.AppUtils.decodeToFit(this.activity, screenSize.x, screenSize.y, ((CollageItem)this.item).inputPath.toString());
      try {
         // A null decode result skips both the flip and the save without any message.
         if (this.activity.editBitmap != null) {
            Bitmap source = this.activity.editBitmap;
            Matrix matrix = new Matrix();
            // A scale of -1 on x mirrors the image horizontally, and createBitmap applies the
            // matrix with filtering turned on.
            matrix.preScale(-1.0F, 1.0F);
            Bitmap flipped = Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
            (new SaveImageTask(this.activity, flipped)).execute(new String[]{this.activity.imagePath});
         }
      } catch (Exception e) {
         e.printStackTrace();
      }

   }
}
