/*
 * Starts the PrivacyPolicy activity and then finishes the launcher, so the launcher no longer sits
 * beneath the policy screen in the back stack.
 */
package app.handlers;

import android.content.Intent;
import android.view.View;

import happy.birthday.collage.birthday.photo.editor.collages.maker.Activity_Launcher_Main;
import happy.birthday.collage.birthday.photo.editor.collages.maker.PrivacyPolicy;

public final class OpenPrivacyPolicyClickListener implements View.OnClickListener {
    public final Activity_Launcher_Main activity;

    public OpenPrivacyPolicyClickListener(Activity_Launcher_Main activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent();
        intent.setClass(activity, PrivacyPolicy.class);
        activity.startActivity(intent);
        activity.finish();
    }
}
