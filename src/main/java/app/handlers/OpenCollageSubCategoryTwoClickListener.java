/*
 * Opens the collage subcategory screen with SessionState.currentIndex set to 2 and finishes the
 * launcher.
 */
package app.handlers;

import android.content.Intent;
import android.view.View;

import app.collage2.SessionState;
import happy.birthday.collage.birthday.photo.editor.collages.maker.Activity_Launcher_Main;
import happy.birthday.collage.birthday.photo.editor.collages.maker.stylish.photocollage.lib.CollageSubCatagory;

public final class OpenCollageSubCategoryTwoClickListener implements View.OnClickListener {
    public final Activity_Launcher_Main activity;

    public OpenCollageSubCategoryTwoClickListener(Activity_Launcher_Main activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent();
        // The new screen reads this static index rather than an intent extra, so the assignment
        // has to come before the start.
        SessionState.currentIndex = 2;
        intent.setClass(activity, CollageSubCatagory.class);
        activity.startActivity(intent);
        activity.finish();
    }
}
