package app.collage2;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import happy.birthday.collage.birthday.photo.editor.collages.maker.stylish.photocollage.lib.CreateCollageActivity;

/**
 * The "change photo" row of the photo menu: closes the menu and asks for another picture for the
 * activity's selectedItem (request 102).
 */
public final class ChangePhotoClickListener implements View.OnClickListener {
    public final CreateCollageActivity activity;
    public final Dialog dialog;

    public ChangePhotoClickListener(CreateCollageActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction("android.intent.action.PICK");
        this.activity.startActivityForResult(Intent.createChooser(intent, "Select Image From"), 102);
    }
}
