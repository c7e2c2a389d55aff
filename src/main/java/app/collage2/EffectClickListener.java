/*
 * Opens StylishEffectsActivity for the photo picked in the options dialog, passing its inputPath,
 * and closes the dialog.
 */
package app.collage2;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import happy.birthday.collage.birthday.photo.editor.collages.maker.filter.photo.effect.StylishEffectsActivity;
import happy.birthday.collage.birthday.photo.editor.collages.maker.stylish.photocollage.lib.CreateCollageActivity;

public final class EffectClickListener implements View.OnClickListener {
    public final CreateCollageActivity activity;
    public final Dialog dialog;
    public final Object item;

    public EffectClickListener(Dialog dialog, CreateCollageActivity activity, Object item) {
        this.activity = activity;
        this.dialog = dialog;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
        Intent intent = new Intent(this.activity, StylishEffectsActivity.class);
        // The item must be a CollageItem; the options dialog builds this listener only for
        // unlocked CollageItems.
        intent.putExtra("inputpath", ((CollageItem) this.item).inputPath);
        // The result returns to the activity under request code 101.
        this.activity.startActivityForResult(intent, 101);
    }
}
