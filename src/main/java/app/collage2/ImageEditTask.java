/*
 * Runs an edit of the activity's selected collage item off the main thread, and a mode number
 * decides the progress UI. onPreExecute shows a non-cancelable progress dialog for every mode
 * except 0. doInBackground passes argument and the item's current bitmap to
 * CreateCollageActivity.updateItemImage. onPostExecute then dismisses the dialog and redraws the
 * collage view. applyEdit and finishEdit do the work; the overridden callbacks only dispatch to
 * them.
 */
package app.collage2;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.widget.Toast;

import happy.birthday.collage.birthday.photo.editor.collages.maker.stylish.photocollage.lib.CreateCollageActivity;

public final class ImageEditTask extends AsyncTask {
   /**
    * The mode is 0, 1 or any other value. Mode 0 creates no dialog but still dismisses
    * activity.progressDialog at the end, so that field must already hold a dialog.
    */
   public final int mode;
   public final CreateCollageActivity activity;
   /**
    * Passed unchanged as the second argument of updateItemImage.
    */
   public final String argument;

   public ImageEditTask(CreateCollageActivity activity, String argument, int mode) {
      super();
      this.mode = mode;
      this.activity = activity;
      this.argument = argument;
   }

   /**
    * All three branches do the same thing. They read selectedItem when the task runs, not when it
    * was built, and update that item with argument.
    */
   public final void applyEdit() {
      switch(this.mode) {
      case 0: {
         CollageItem item = this.activity.selectedItem;
         CreateCollageActivity.updateItemImage(this.activity, this.argument, item.bitmap, item);
         break;
      }
      case 1: {
         CollageItem item = this.activity.selectedItem;
         CreateCollageActivity.updateItemImage(this.activity, this.argument, item.bitmap, item);
         break;
      }
      default: {
         CollageItem item = this.activity.selectedItem;
         CreateCollageActivity.updateItemImage(this.activity, this.argument, item.bitmap, item);
      }
      }

   }

   /**
    * Runs on the main thread after doInBackground. Invalidating collageView makes it redraw with
    * the updated item; only mode 0 adds a toast.
    */
   public final void finishEdit() {
      switch(this.mode) {
      case 0:
         this.activity.progressDialog.dismiss();
         // Only mode 0 shows a toast.
         Toast.makeText(this.activity, "Flip Photo Successfully", Toast.LENGTH_SHORT).show();
         this.activity.collageView.invalidate();
         break;
      case 1:
         this.activity.progressDialog.dismiss();
         this.activity.collageView.invalidate();
         break;
      default:
         this.activity.progressDialog.dismiss();
         this.activity.collageView.invalidate();
      }

   }

   @Override
   public final Object doInBackground(Object[] params) {
      switch(this.mode) {
      case 0:
         this.applyEdit();
         break;
      case 1:
         this.applyEdit();
         break;
      default:
         this.applyEdit();
      }

      return null;
   }

   @Override
   public final void onPostExecute(Object result) {
      switch(this.mode) {
      case 0:
         this.finishEdit();
         break;
      case 1:
         this.finishEdit();
         break;
      default:
         this.finishEdit();
      }

   }

   @Override
   public final void onPreExecute() {
      switch(this.mode) {
      case 0:
         break;
      case 1:
         this.activity.progressDialog = new ProgressDialog(this.activity, ProgressDialog.THEME_HOLO_DARK);
         this.activity.progressDialog.setTitle("Please Wait");
         this.activity.progressDialog.setMessage("Loading...");
         this.activity.progressDialog.setIndeterminate(false);
         this.activity.progressDialog.setCancelable(false);
         this.activity.progressDialog.show();
         break;
      // The same dialog as mode 1, with a different message.
      default:
         this.activity.progressDialog = new ProgressDialog(this.activity, ProgressDialog.THEME_HOLO_DARK);
         this.activity.progressDialog.setTitle("Please Wait");
         this.activity.progressDialog.setMessage("Loading Picture...");
         this.activity.progressDialog.setIndeterminate(false);
         this.activity.progressDialog.setCancelable(false);
         this.activity.progressDialog.show();
      }

   }
}
