/*
 * Reads one row's text from the adapter's String[] data and puts it on the BirthdayStatusList
 * host's text clipboard, then shows a short toast; an empty string does nothing.
 */
package app.status;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import app.share.MultiListAdapter;

import happy.birthday.collage.birthday.photo.editor.collages.maker.status.free.BirthdayStatusList;

/**
 * A click listener class for copying the status item to the clipboard.
 */
public final class CopyStatusClickListener implements View.OnClickListener {

    public final MultiListAdapter adapter;
    public final int position;

    public CopyStatusClickListener(MultiListAdapter shareListViewAdapter, int position) {
        this.adapter = shareListViewAdapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {

        CharSequence status = null;

        // A null entry throws NullPointerException here, and a position outside the array throws
        // ArrayIndexOutOfBoundsException.
        if (((String[]) adapter.data)[position].length() != 0) {

            status = ((String[]) adapter.data)[position];

            ((android.text.ClipboardManager)
                    ((BirthdayStatusList) adapter.host).getSystemService(Context.CLIPBOARD_SERVICE))
                    .setText(status);

            // The toast uses the application context, not the activity.
            Toast.makeText(((BirthdayStatusList) adapter.host).getApplicationContext(),
                    "Copy Successfully", Toast.LENGTH_SHORT).show();
        }
    }
}
