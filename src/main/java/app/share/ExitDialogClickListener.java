/*
 * Builds and shows a cancelable confirmation dialog when its view is clicked, keeping the builder
 * in the activity's dialogBuilder field. Yes gets a DeleteConfirmListener with action 0, which
 * deletes the shown image and finishes the activity, and No gets action 1, which does nothing.
 */
package app.share;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.view.View;

import happy.birthday.collage.birthday.photo.editor.collages.maker.R;
import happy.birthday.collage.birthday.photo.editor.collages.maker.photocollage.photocreation.LargeImageActivity;

public final class ExitDialogClickListener implements View.OnClickListener {
    final public LargeImageActivity activity;

    public ExitDialogClickListener(LargeImageActivity activity) {
        this.activity = activity;
    }

    @Override
    @SuppressLint("ShowToast")
    public void onClick(View view) {
        // Any exception while building or showing the dialog is swallowed, so the click then has
        // no visible effect.
        try {
            activity.dialogBuilder = new AlertDialog.Builder(activity, R.style.AlertDialogDanger);
            activity.dialogBuilder.setMessage("Are you sure want to exit this application?");
            activity.dialogBuilder.setCancelable(true);

            activity.dialogBuilder.setPositiveButton("Yes", new DeleteConfirmListener(this, 0));
            activity.dialogBuilder.setNegativeButton("No", new DeleteConfirmListener(this, 1));

            activity.dialogBuilder.create().show();
        } catch (Exception ignore) {
        }
    }
}
