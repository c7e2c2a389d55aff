/*
 * Forwards a click to the collage activity's tool menu, selecting the entry whose id is stored at
 * index 5 of CollageSlotIds.ids.
 */
package app.collage2;

import android.view.View;

import app.tools.CollageSlotIds;
import happy.birthday.collage.birthday.photo.editor.collages.maker.stylish.photocollage.lib.CreateCollageActivity;

public final class StickerToolClickListener implements View.OnClickListener {

    /**
     * Kept for the listener's whole lifetime so each click reaches the same menu.
     */
    public final CreateCollageActivity activity;

    public StickerToolClickListener(CreateCollageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.toolMenu.select(CollageSlotIds.ids[5]);
    }
}
