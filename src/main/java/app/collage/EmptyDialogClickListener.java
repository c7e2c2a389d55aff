/*
 * Dialog button listener whose onClick ignores every click and does nothing.
 */
package app.collage;

import android.content.DialogInterface;

public final class EmptyDialogClickListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
    }
}
