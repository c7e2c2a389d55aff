/*
 * Deletes the item chosen in the delete prompt from the collage view's photo list, redraws the
 * view and closes the prompt.
 */
package app.collage2;

import android.app.Dialog;
import android.view.View;

import happy.birthday.collage.birthday.photo.editor.collages.maker.stylish.photocollage.lib.CollageView;
import happy.birthday.collage.birthday.photo.editor.collages.maker.stylish.photocollage.lib.CreateCollageActivity;

public final class DeleteItemClickListener implements View.OnClickListener {
    public final CreateCollageActivity activity;
    public final Dialog dialog;
    public final Object item;

    public DeleteItemClickListener(Dialog dialog, CreateCollageActivity activity, Object item) {
        this.activity = activity;
        this.item = item;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        CollageView collageView = this.activity.collageView;
        // Removes the first entry equal to the item; if none is present the list is unchanged.
        collageView.photos.remove(this.item);
        collageView.invalidate();
        this.activity.collageView.invalidate();
        this.dialog.dismiss();
    }
}
