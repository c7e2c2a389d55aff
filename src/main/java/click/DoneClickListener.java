package click;

import android.view.View;

import app.collage2.SaveBitmapTask;

import happy.birthday.collage.birthday.photo.editor.collages.maker.filter.photo.effect.StylishEffectsActivity;

/**
 * Done on the stylish effects screen: SaveBitmapTask saves the full-size photo through the chosen
 * effect and returns its path to the frame editor.
 */
public final class DoneClickListener implements View.OnClickListener {
    public final StylishEffectsActivity activity;

    public DoneClickListener(StylishEffectsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.effectGenerator.setEffect(activity.mFilter);
        SaveBitmapTask.context = activity;
        SaveBitmapTask task = new SaveBitmapTask();
        // A new bitmap, since the task recycles the one it is given.
        task.bitmap = activity.effectGenerator.applyEffect(activity.sourceBitmap);
        task.callback = activity;
        task.execute();
    }
}
