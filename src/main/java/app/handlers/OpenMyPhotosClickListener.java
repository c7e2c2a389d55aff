/*
 * Leaves the launcher for the MyPhotos screen, calling CollageLayouts.reset() first and finishing
 * the launcher so it is removed from the back stack.
 */
package app.handlers;

import android.content.Intent;
import android.view.View;

import app.collage.CollageLayouts;
import happy.birthday.collage.birthday.photo.editor.collages.maker.Activity_Launcher_Main;
import happy.birthday.collage.birthday.photo.editor.collages.maker.photocollage.photocreation.MyPhotos;

public final class OpenMyPhotosClickListener implements View.OnClickListener {
    public final Activity_Launcher_Main activity;

    public OpenMyPhotosClickListener(Activity_Launcher_Main activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity, MyPhotos.class);
        CollageLayouts.reset();
        activity.startActivity(intent);
        activity.finish();
    }
}
