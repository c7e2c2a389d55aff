/*
 * Click handler that makes the activity's collage view select the second id in CollageSlotIds.ids.
 */
package app.collage2;

import android.view.View;

import app.tools.CollageSlotIds;
import happy.birthday.collage.birthday.photo.editor.collages.maker.stylish.photocollage.lib.CreateCollageActivity;

public final class LayoutClickListener implements View.OnClickListener {

    public final CreateCollageActivity activity;


    public LayoutClickListener(CreateCollageActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Index 1 is fixed, so which view was clicked makes no difference.
        activity.collageLayoutView.select(CollageSlotIds.ids[1]);
    }
}
