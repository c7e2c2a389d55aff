/*
 * Applies one seek bar's progress in one of two ways fixed by mode: mode 0 sets the collage
 * border's stroke width, and any other mode uses the progress as the alpha of the text background
 * colour.
 */
package app.collage2;

import android.graphics.Color;
import android.widget.SeekBar;

import happy.birthday.collage.birthday.photo.editor.collages.maker.stylish.photocollage.lib.CollageView;
import happy.birthday.collage.birthday.photo.editor.collages.maker.stylish.photocollage.lib.CreateCollageActivity;

public final class CollageSeekBarListener implements SeekBar.OnSeekBarChangeListener {


    public final int mode;
    public final CreateCollageActivity activity;

    public CollageSeekBarListener(CreateCollageActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        switch (mode) {
            case 0:

                // Widths below 10 are raised to 10; for example, progress 3 draws a 10-pixel
                // stroke.
                if (progress < 10)
                    progress = 10;

                CollageView collageView = this.activity.collageView;
                // Both the stored width and the paint are updated, and invalidate makes the view
                // redraw with the new stroke.
                collageView.strokeWidth = progress;

                collageView.strokePaint.setStrokeWidth(progress);
                collageView.invalidate();
                break;
            default:
                // Keeps the RGB of textBackgroundColor and uses progress as alpha, so progress 128
                // on red gives argb(128, 255, 0, 0); the stored colour is unchanged, so repeated
                // moves never compound.
                this.activity.collageTextView.setBackgroundColor(Color.argb(progress, Color.red(this.activity.textBackgroundColor), Color.green(this.activity.textBackgroundColor), Color.blue(this.activity.textBackgroundColor)));
                return;
        }

    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }
}
