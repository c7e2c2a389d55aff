/*
 * Handles clicks from the activity's dialogs: the stored which selects the dialog and choice is
 * the button pressed. Dialog 0 returns to the launcher and finishes the activity, dialog 2 starts
 * a SaveImageTask with the activity's maxLayers, dialog 1 does nothing, and any other value opens
 * a system image chooser.
 */
package app.pip;

import android.content.DialogInterface;
import android.content.Intent;

import app.share.ShareHost;
import happy.birthday.collage.birthday.photo.editor.collages.maker.Activity_Launcher_Main;
import happy.birthday.collage.birthday.photo.editor.collages.maker.photocollage.piplib.PipActivity;

public final class PipDialogClickListener implements DialogInterface.OnClickListener {
	public final int which;
	public final PipActivity activity;

	public PipDialogClickListener(PipActivity activity, int which) {
		this.which = which;
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int choice) {
		switch (which) {
			case 0: {
				// Go back to the launcher screen.
				Intent intent = new Intent();
				intent.setClass(activity, Activity_Launcher_Main.class);
				activity.startActivity(intent);
				activity.finish();
			}
			break;
			case 2:
				new SaveImageTask(activity).execute(activity.maxLayers);
				// fall through
			case 1:
				break;
			default:
				// Pick a new foreground (443) or background (221) image.
				if (choice == 0) {
					Intent intent = new Intent();
					intent.setType("image/*");
					intent.setAction(Intent.ACTION_GET_CONTENT);
					activity.pickerHelper = new ShareHost(activity);
					activity.pickerHelper.photoPickerListener = activity.pickerListener;
					activity.startActivityForResult(Intent.createChooser(intent, "Select Picture"),
							443);
				}
				if (choice == 1) {
					Intent intent = new Intent();
					intent.setType("image/*");
					intent.setAction(Intent.ACTION_GET_CONTENT);
					activity.pickerHelper = new ShareHost(activity);
					activity.pickerHelper.photoPickerListener = activity.pickerListener;
					activity.startActivityForResult(Intent.createChooser(intent, "Select Picture"),
							221);
				}
				break;
		}

	}
}
