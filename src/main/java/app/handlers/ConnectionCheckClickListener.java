/*
 * Moves from the launcher to After_Start only when a network is available, resetting
 * CollageLayouts first and finishing the launcher; otherwise it stays on the launcher and shows a
 * toast.
 */
package app.handlers;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import app.collage.CollageLayouts;
import happy.birthday.collage.birthday.photo.editor.collages.maker.Activity_Launcher_Main;
import happy.birthday.collage.birthday.photo.editor.collages.maker.httphelper.json.After_Start;

public final class ConnectionCheckClickListener implements View.OnClickListener {
    public final Activity_Launcher_Main activity;

    public ConnectionCheckClickListener(Activity_Launcher_Main activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // A network without validated internet on API 23 and later also takes the toast branch.
        if (BaseApplication.isNetworkAvailable(activity)) {
            Intent intent = new Intent(activity.getApplicationContext(), After_Start.class);
            CollageLayouts.reset();
            activity.startActivity(intent);
            activity.finish();
        } else {
            Toast.makeText(activity, "Please check your internet connection!!", Toast.LENGTH_LONG).show();
        }
    }
}
