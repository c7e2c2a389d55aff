/*
 * Click handler that makes the given collage activity's slotSelector select CollageSlotIds.ids[3]
 * on every click, whatever view was clicked; the activity is fixed at construction.
 */
package app.collage2;

import android.view.View;

import happy.birthday.collage.birthday.photo.editor.collages.maker.stylish.photocollage.lib.CreateCollageActivity;
import app.tools.CollageSlotIds;

public final class BcardClickListener implements View.OnClickListener {

    public final CreateCollageActivity activity;

    public BcardClickListener(CreateCollageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.slotSelector.select(CollageSlotIds.ids[3]);
    }
}
