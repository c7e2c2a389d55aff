package app.handlers;

import android.view.View;

import com.bumptech.glide.AppUtils;

import happy.birthday.collage.birthday.photo.editor.collages.maker.Activity_Launcher_Main;

/**
 * Each click replaces activity.dialogFragment with a fresh AppUtils.showGalleryPanel result, then sets resetSelection(false) and scrapBook true
 * on it.
 */
public final class SetFlagOnClickListener implements View.OnClickListener {
    public final Activity_Launcher_Main activity;

    public SetFlagOnClickListener(Activity_Launcher_Main activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.dialogFragment = AppUtils.showGalleryPanel(activity);
        activity.dialogFragment.resetSelection(false);
        activity.dialogFragment.scrapBook = true;
    }
}
