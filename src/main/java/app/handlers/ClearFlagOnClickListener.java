package app.handlers;

import android.view.View;

import com.bumptech.glide.d_2;

import happy.birthday.collage.birthday.photo.editor.collages.maker.Activity_Launcher_Main;

/**
 * This is the reverse of the set listener. It replaces activity.dialogFragment with a fresh d_2.b result,
 * then sets resetSelection(true) and scrapBook false.
 */
public final class ClearFlagOnClickListener implements View.OnClickListener {
    public final Activity_Launcher_Main activity;

    public ClearFlagOnClickListener(Activity_Launcher_Main activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.dialogFragment = d_2.b(activity);
        activity.dialogFragment.resetSelection(true);
        activity.dialogFragment.scrapBook = false;
    }
}
