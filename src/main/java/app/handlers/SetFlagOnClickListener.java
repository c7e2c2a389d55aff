package app.handlers;

import android.view.View;

import com.bumptech.glide.d_2;

import happy.birthday.collage.birthday.photo.editor.collages.maker.Activity_Launcher_Main;

/**
 * Each click replaces activity.dialogFragment with a fresh d_2.b result, then sets resetSelection(false) and scrapBook true
 * on it.
 */
public final class SetFlagOnClickListener implements View.OnClickListener {
    public final Activity_Launcher_Main activity;

    public SetFlagOnClickListener(Activity_Launcher_Main activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.dialogFragment = d_2.b(activity);
        activity.dialogFragment.resetSelection(false);
        activity.dialogFragment.scrapBook = true;
    }
}
