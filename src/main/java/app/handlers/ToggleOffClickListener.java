package app.handlers;

import android.view.View;

import com.bumptech.glide.AppUtils;

import happy.birthday.collage.birthday.photo.editor.collages.maker.Activity_Launcher_Main;

/**
 * Replaces activity.dialogFragment with a fresh AppUtils.showGalleryPanel result and turns both off: resetSelection(false) and scrapBook false.
 */
public final class ToggleOffClickListener implements View.OnClickListener {
    public final Activity_Launcher_Main activity;

    public ToggleOffClickListener(Activity_Launcher_Main activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.dialogFragment = AppUtils.showGalleryPanel(activity);
        activity.dialogFragment.resetSelection(false);
        activity.dialogFragment.scrapBook = false;
    }
}
