/*
 * Shares one row's status text as plain text through the system chooser, with the app name as
 * subject.
 */
package app.status;

import android.content.Intent;
import android.view.View;

import app.share.MultiListAdapter;

import happy.birthday.collage.birthday.photo.editor.collages.maker.R;
import happy.birthday.collage.birthday.photo.editor.collages.maker.status.free.BirthdayStatusList;

public final class ShareStatusClickListener implements View.OnClickListener {

    public final MultiListAdapter adapter;
    public final int position;

    public ShareStatusClickListener(MultiListAdapter shareListViewAdapter, int position) {
        this.adapter = shareListViewAdapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {

        // ACTION_SEND with text/plain lists every app that accepts plain text, and createChooser
        // shows the "Share with" picker each time.
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, ((BirthdayStatusList) adapter.host)
                .getResources().getString(R.string.app_name));
        // No emptiness check here, unlike the copy listener, so an empty string is still shared.
        shareIntent.putExtra(Intent.EXTRA_TEXT, ((String[]) adapter.data)[position]);

        ((BirthdayStatusList) adapter.host).startActivity(Intent.createChooser(shareIntent,
                "Share with"));
    }
}
