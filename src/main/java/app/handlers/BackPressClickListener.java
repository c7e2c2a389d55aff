/*
 * Click handler that sends the privacy-policy screen through its own onBackPressed, just as a
 * back-key press would.
 */
package app.handlers;

import android.view.View;

import happy.birthday.collage.birthday.photo.editor.collages.maker.PrivacyPolicy;

public final class BackPressClickListener implements View.OnClickListener {
    public final PrivacyPolicy activity;

    public BackPressClickListener(PrivacyPolicy activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
