/*
 * On each click, checks the permissions the splash screen needs for the running Android version,
 * and either requests the missing ones or continues startup. API 33 and later need
 * READ_MEDIA_IMAGES and CAMERA, API 23 to 32 need both storage permissions and CAMERA, and below
 * 23 no runtime check runs. When something is missing, the click requests it with code 123 and
 * returns, so the splash activity must handle that result. Otherwise it stores an AppCallback in
 * AdHelper.pendingAction and calls AdHelper.show.
 */
package app.handlers;

import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;

import app.compat.ContextCompat;
import app.permissionrequest.PermissionRequester;
import app.ads.AdHelper;
import happy.birthday.collage.birthday.photo.editor.collages.maker.Activity_Splash;

import java.util.ArrayList;

public final class PermissionRequestClickListener implements View.OnClickListener {
    public final Activity_Splash activity;

    public PermissionRequestClickListener(Activity_Splash activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // TIRAMISU is API 33, where image access is granted through READ_MEDIA_IMAGES instead of
        // the storage permissions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            int mediaImagesState = ContextCompat.checkSelfPermission(activity, "android.permission.READ_MEDIA_IMAGES");
            int cameraState = ContextCompat.checkSelfPermission(activity, "android.permission.CAMERA");
            ArrayList<String> missing = new ArrayList<>();
            // Only permissions not yet granted are added to the request.
            if (mediaImagesState != PackageManager.PERMISSION_GRANTED) {
                missing.add("android.permission.READ_MEDIA_IMAGES");
            }
            if (cameraState != PackageManager.PERMISSION_GRANTED) {
                missing.add("android.permission.CAMERA");
            }
            // If anything was added, this click stops here with request code 123. Startup runs
            // only when every listed permission is already granted.
            if (!missing.isEmpty()) {
                PermissionRequester.request(activity, missing.toArray(new String[missing.size()]), 123);
                return;
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // For API 23 to 32 the storage pair replaces the media permission. For example, if
            // storage is granted but the camera is denied, only CAMERA is requested.
            int readStorageState = ContextCompat.checkSelfPermission(activity, "android.permission.READ_EXTERNAL_STORAGE");
            int writeStorageState = ContextCompat.checkSelfPermission(activity, "android.permission.WRITE_EXTERNAL_STORAGE");
            int legacyCameraState = ContextCompat.checkSelfPermission(activity, "android.permission.CAMERA");
            ArrayList<String> missing = new ArrayList<>();
            if (readStorageState != PackageManager.PERMISSION_GRANTED) {
                missing.add("android.permission.READ_EXTERNAL_STORAGE");
            }
            if (writeStorageState != PackageManager.PERMISSION_GRANTED) {
                missing.add("android.permission.WRITE_EXTERNAL_STORAGE");
            }
            if (legacyCameraState != PackageManager.PERMISSION_GRANTED) {
                missing.add("android.permission.CAMERA");
            }
            if (!missing.isEmpty()) {
                PermissionRequester.request(activity, missing.toArray(new String[missing.size()]), 123);
                return;
            }
        }
        // This is reached when every needed permission is granted or the device is below API 23,
        // and the callback is assigned before AdHelper.show runs.
        AdHelper.pendingAction = new com.google.android.material.datepicker.AppCallback(2, this);
        AdHelper.show(activity);
    }
}
