/*
 * Handles a button press in the dialog built by ExitDialogClickListener: action 0 deletes the file
 * at the activity's imagePath, shows a toast with the outcome, hands the path to MediaScanner and
 * finishes the activity, while any other action does nothing.
 */
package app.share;

import android.content.DialogInterface;
import android.widget.Toast;

import app.collage3.Callback;
import app.collage3.MediaScanner;

import happy.birthday.collage.birthday.photo.editor.collages.maker.photocollage.photocreation.LargeImageActivity;

import java.io.File;

public final class DeleteConfirmListener implements DialogInterface.OnClickListener {

    public final ExitDialogClickListener owner;
    /**
     * 0 for the Yes button and 1 for the No button, as wired by ExitDialogClickListener; only 0
     * has an effect.
     */
    public final int action;

    public DeleteConfirmListener(ExitDialogClickListener owner , int action) {
        this.owner = owner;
        this.action = action;
    }

    @Override
    final public void onClick(DialogInterface dialog, int which) {
        switch (this.action) {
            case 0: {
                File file = new File(this.owner.activity.imagePath);
                boolean deleted = file.delete();
                LargeImageActivity activity = this.owner.activity;
                Toast.makeText(activity, deleted ? "File deleted successfully" : "File not deleted", Toast.LENGTH_SHORT)
                        .show();
                // The scanner gets the same path after the delete, with no callback.
                new MediaScanner(activity.getApplicationContext(),
                        new File(activity.imagePath), (Callback) null);
                activity.finish();
            }
            default: {
            }
        }
    }
}
