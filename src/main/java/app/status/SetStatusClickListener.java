/*
 * Sets the host list screen's title to one row's text. When BaseApplication.pickingWish is set, it
 * also shares that text and returns RESULT_OK with the host's textFlag under "text_2", then closes
 * the host.
 */
package app.status;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import app.share.MultiListAdapter;

import happy.birthday.collage.birthday.photo.editor.collages.maker.status.free.BirthdayStatusList;

import app.handlers.BaseApplication;

public final class SetStatusClickListener implements View.OnClickListener {

    public final MultiListAdapter adapter;
    public final int position;

    public SetStatusClickListener(MultiListAdapter shareListViewAdapter, int position) {

        this.adapter = shareListViewAdapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {

        ((BirthdayStatusList) adapter.host).title = ((String[]) adapter.data)[position];

        // The title is already assigned before this check. Only pickedWish, the result and finish
        // depend on pickingWish.
        if (BaseApplication.pickingWish) {

            // pickedWish receives the chosen status text.
            BaseApplication.pickedWish = ((BirthdayStatusList) adapter.host).title;

            // The text itself travels only through the static pickedWish; the result intent
            // carries just the flag.
            Intent intent = new Intent();
            intent.putExtra("text_2",
                    ((BirthdayStatusList) adapter.host).textFlag);

            ((BirthdayStatusList) adapter.host).setResult(Activity.RESULT_OK, intent);
            ((BirthdayStatusList) adapter.host).finish();
        }
    }
}
