package app.handlers;

import android.content.Intent;
import android.view.View;

import happy.birthday.collage.birthday.photo.editor.collages.maker.Activity_Launcher_Main;
import happy.birthday.collage.birthday.photo.editor.collages.maker.status.free.BirthdayStatusCategoeris;

public final class OpenBirthdayStatusClickListener implements View.OnClickListener {
    public final Activity_Launcher_Main activity;

    public OpenBirthdayStatusClickListener(Activity_Launcher_Main activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent();
        // The intent carries no extras, so category "0" and pickingWish false reach the status
        // screen only through static BaseApplication fields set before it starts.
        BaseApplication.selectedCategory = "0";
        BaseApplication.pickingWish = false;
        intent.setClass(activity, BirthdayStatusCategoeris.class);
        activity.startActivity(intent);
        activity.finish();
    }
}
