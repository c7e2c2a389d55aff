/*
 * Starts a camera app to take a photo into pic.jpg in the collage folder, using request code 44 so
 * the launcher activity can recognise the result in onActivityResult.
 */
package app.handlers;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import happy.birthday.collage.birthday.photo.editor.collages.maker.Activity_Launcher_Main;

import java.io.File;

public final class CameraCaptureClickListener implements View.OnClickListener {
    public final Activity_Launcher_Main activity;

    public CameraCaptureClickListener(Activity_Launcher_Main activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        try {
            Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
            // This authority must match the FileProvider declared for this package, or
            // getUriForFile throws and the click ends in the toast.
            String authority = activity.getPackageName() + ".fileprovider";
            File file = new File(BaseApplication.collageDirectory.getAbsolutePath(), "pic.jpg");
            Uri uri = FileProvider.getUriForFile(activity, file, authority);
            // "output" tells the capture app to write the full-size image to this content URI.
            intent.putExtra("output", uri);
            Log.e("is imageUri null xx", String.valueOf(uri == null));
            activity.startActivityForResult(intent, 44);
        } catch (Exception e) {
            Toast.makeText(activity.getApplicationContext(), "There is no Camera app to handle this request!", Toast.LENGTH_LONG).show();
        }
    }
}
