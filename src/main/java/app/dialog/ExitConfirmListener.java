/*
 * Dialog button listener whose behaviour is fixed by the action code it is built with. Action 0
 * calls finishAffinity on the owning activity, and any other code does nothing.
 */
package app.dialog;

import android.content.DialogInterface;

public final class ExitConfirmListener implements DialogInterface.OnClickListener {
    public final int action;
    public final PhotoPickerActivity activity;
    public ExitConfirmListener(PhotoPickerActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }
    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // PhotoPickerActivity passes 0 for the Yes button and 1 for No, so only Yes ends the task.
        switch (action) {
            case 0:
                activity.finishAffinity();
                break;
            default:
                break;
        }
    }
}
