/*
 * Closes the given dialog and opens the system app-details settings screen for this package, then
 * posts a follow-up AppRunnable to the UI thread.
 */
package app.handlers;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import happy.birthday.collage.birthday.photo.editor.collages.maker.Activity_Splash;

public final class AppSettingsClickListener implements View.OnClickListener {
    public final Activity_Splash activity;
    public final Dialog dialog;

    public AppSettingsClickListener(Activity_Splash activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    @SuppressLint({"InlinedApi"})
    public void onClick(View view) {
        dialog.dismiss();
        Intent intent = new Intent();
        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
        // The package: URI carrying this app's package name makes settings show this app's own
        // page.
        Uri uri = Uri.fromParts("package", activity.getPackageName(), null);
        intent.setData(uri);
        activity.startActivity(intent);
        // Exceptions from building or posting the follow-up runnable are swallowed, and by then
        // the settings screen has already been started.
        try {
            Runnable runnable = new androidx.activity.AppRunnable(29, this);
            activity.runOnUiThread(runnable);
        } catch (Exception ignored) {
        }
    }
}
