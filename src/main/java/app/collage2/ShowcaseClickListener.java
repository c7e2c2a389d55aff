/*
 * Click handler that has the given collage activity's slotSelector select CollageSlotIds.ids[2] on
 * every click, regardless of the clicked view; the activity is fixed at construction.
 */
package app.collage2;

import android.view.View;

import happy.birthday.collage.birthday.photo.editor.collages.maker.stylish.photocollage.lib.CreateCollageActivity;
import app.tools.CollageSlotIds;

public final class ShowcaseClickListener implements View.OnClickListener {

	public final CreateCollageActivity activity;


	public ShowcaseClickListener(CreateCollageActivity activity) {
		this.activity = activity;
	}


	@Override
	public void onClick(View v) {
		activity.slotSelector.select(CollageSlotIds.ids[2]);
	}

}
