package app.handlers;

import android.content.Intent;
import android.view.View;

import app.accessibility.DelegateHolder;
import app.share.ShareHost;

import happy.birthday.collage.birthday.photo.editor.collages.maker.Activity_Launcher_Main;

/**
 * Picks a photo from the gallery for the PIP editor. The result comes back as request 48, which
 * ShareHost resolves before onImageReady opens PipActivity.
 */
public final class PipCameraClickListener implements View.OnClickListener {
    public final Activity_Launcher_Main activity;

    public PipCameraClickListener(Activity_Launcher_Main activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        activity.cameraHelper = new ShareHost(activity);
        activity.cameraHelper.photoPickerListener = new DelegateHolder(activity);
        activity.startActivityForResult(Intent.createChooser(intent, "Select Picture"), 48);
    }
}
