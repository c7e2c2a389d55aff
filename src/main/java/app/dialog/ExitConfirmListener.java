package app.dialog;

import android.content.DialogInterface;

/**
 * Dialog button handler: action 0 finishes this task's activities, and any other value does
 * nothing.
 */
public final class ExitConfirmListener implements DialogInterface.OnClickListener {
    public final int action;
    public final PhotoPickerActivity activity;
    public ExitConfirmListener(PhotoPickerActivity activity, int i) {
        this.action = i;
        this.activity = activity;
    }
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        PhotoPickerActivity photoPickerActivity = activity;
        switch (action) {
            case 0:
                photoPickerActivity.finishAffinity();
                break;
            default:
                break;
        }
    }
}
