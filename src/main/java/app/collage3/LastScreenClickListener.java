/*
 * Starts SaveImageTask for the full image shown on the Last_Screen pager when the network is
 * available, and otherwise shows a connection toast.
 */
package app.collage3;

import android.view.View;
import android.widget.Toast;

import happy.birthday.collage.birthday.photo.editor.collages.maker.httphelper.json.Last_Screen;

import app.handlers.BaseApplication;

public final class LastScreenClickListener implements View.OnClickListener {
    public final Last_Screen screen;

    public LastScreenClickListener(Last_Screen last_Screen) {
        this.screen = last_Screen;
    }

    @Override
    public void onClick(View view) {
        // Any exception inside, such as a page index past the end of feedImageUrls, is swallowed,
        // so the click then does nothing.
        try {
            if (BaseApplication.isNetworkAvailable(this.screen)) {
                // The current pager page indexes AppUtils.feedImageUrls, so the pages must follow that list's
                // order.
                int currentItem = this.screen.pager.getCurrentItem();
                // The URL is kept in pendingText and is also passed as the task's single argument.
                this.screen.pendingText = ((String) com.bumptech.glide.AppUtils.feedImageUrls.get(currentItem)).toString();
                new SaveImageTask(this.screen, 0).execute(new String[]{this.screen.pendingText});
                return;
            }
            Toast.makeText(this.screen.getApplicationContext(), "Please Cheack Your Internet Connection !!!", Toast.LENGTH_SHORT).show();
        } catch (Exception unused) {
        }
    }
}
