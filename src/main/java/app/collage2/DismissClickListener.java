/*
 * Dismisses its stored dialog on any click; it is attached to the imageviewNo button of the delete
 * prompt.
 */
package app.collage2;

import android.app.Dialog;
import android.view.View;

public final class DismissClickListener implements View.OnClickListener {
    public final Dialog dialog;

    public DismissClickListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
    }
}
