package effectlisteners;

import android.app.Activity;
import android.view.View;

import happy.birthday.collage.birthday.photo.editor.collages.maker.filter.photo.effect.EffectsActivity;
import happy.birthday.collage.birthday.photo.editor.collages.maker.photocollage.lib.CollageActivity;

/**
 * Done on the effects screen: hands the full-size photo through the chosen effect (a copy when
 * none was chosen) back in CollageActivity.sharedBitmap and closes with RESULT_OK.
 */
public final class DoneClickListener implements View.OnClickListener {
    public final EffectsActivity activity;

    public DoneClickListener(EffectsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.filterProcessor.setFilter(activity.currentFilter);
        CollageActivity.sharedBitmap = activity.filterProcessor.getBitmapWithFilterApplied(activity.sourceBitmap);
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }
}
