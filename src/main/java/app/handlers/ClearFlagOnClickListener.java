package app.handlers;

import android.view.View;

import com.bumptech.glide.AppUtils;

import happy.birthday.collage.birthday.photo.editor.collages.maker.Activity_Launcher_Main;

/**
 * This is the reverse of the set listener. It replaces activity.dialogFragment with a fresh AppUtils.showGalleryPanel result,
 * then sets resetSelection(true) and scrapBook false.
 */
public final class ClearFlagOnClickListener implements View.OnClickListener {
    public final Activity_Launcher_Main activity;

    public ClearFlagOnClickListener(Activity_Launcher_Main activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.dialogFragment = AppUtils.showGalleryPanel(activity);
        activity.dialogFragment.resetSelection(true);
        activity.dialogFragment.scrapBook = false;
    }
}
