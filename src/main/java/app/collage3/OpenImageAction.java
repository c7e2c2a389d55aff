/*
 * Opens an image viewer intent once a PermissionCallback finishes. onFinished calls run, which
 * adds the image path, the collage folder and two false ad flags as extras, then starts the intent
 * from the stored activity.
 */
package app.collage3;

import android.app.Activity;
import android.content.Intent;

import happy.birthday.collage.birthday.photo.editor.collages.maker.httphelper.json.Last_Screen;
import happy.birthday.collage.birthday.photo.editor.collages.maker.stylish.photocollage.lib.CreateCollageActivity;

import app.listeners.PermissionCallback;
import app.handlers.BaseApplication;

public final class OpenImageAction implements PermissionCallback {
    /**
     * Mode 0 expects a Last_Screen and any other value expects a CreateCollageActivity. The
     * activity is cast to that type before startActivity, so a mismatch throws ClassCastException.
     */
    public final int mode;
    public final Activity activity;
    public final Intent intent;
    public final String imagePath;

    public OpenImageAction(Activity activity, Intent intent, String imagePath, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.intent = intent;
        this.imagePath = imagePath;
    }

    @Override
    public final void onFinished() {
        run();
    }

    public final void run() {
        switch (this.mode) {
            case 0:
                // The extras are written into the stored Intent itself, so a second run overwrites
                // the same keys with the same values.
                this.intent.putExtra("iimage", this.imagePath);
                this.intent.putExtra("folder", BaseApplication.collageDirectory.getAbsolutePath());
                this.intent.putExtra("should_show_ads", false);
                this.intent.putExtra("show_inter_ad", false);
                ((Last_Screen) this.activity).startActivity(this.intent);
                return;
            default:
                this.intent.putExtra("iimage", this.imagePath);
                this.intent.putExtra("folder", BaseApplication.collageDirectory.getAbsolutePath());
                this.intent.putExtra("should_show_ads", false);
                this.intent.putExtra("show_inter_ad", false);
                ((CreateCollageActivity) this.activity).startActivity(this.intent);
                return;
        }
    }
}
