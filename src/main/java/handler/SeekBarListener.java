/*
 * Sends slider progress to the effect adjuster of one of two effects screens and then redraws the
 * GPU view. Kind 1 selects EffectsActivity; any other kind is treated as StylishEffectsActivity.
 */
package handler;

import android.widget.SeekBar;

import adjust.IntensityControl;

import app.consent.ConsentCallbackAdapter;

import jp.co.cyberagent.android.gpuimage.GPUImageView;

import happy.birthday.collage.birthday.photo.editor.collages.maker.filter.photo.effect.EffectsActivity;
import happy.birthday.collage.birthday.photo.editor.collages.maker.filter.photo.effect.StylishEffectsActivity;

/**
 * The intensity slider of an effects screen: kind 1 serves EffectsActivity, kind 2
 * StylishEffectsActivity. The chosen effect takes the new strength and the photo is drawn again.
 */
public final class SeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final int kind;
    public final Object target;

    public SeekBarListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        ConsentCallbackAdapter adjuster;
        GPUImageView view;
        if (kind == 1) {
            adjuster = ((EffectsActivity) target).filterAdapter;
            view = ((EffectsActivity) target).gpuImageView;
        } else {
            adjuster = ((StylishEffectsActivity) target).filterAdjuster;
            view = ((StylishEffectsActivity) target).gpuImageView;
        }
        // When there is no adjuster, or it holds no effect, the progress is dropped. Otherwise its
        // target must be an IntensityControl, and it receives the raw progress value.
        if (adjuster != null && adjuster.target != null) {
            ((IntensityControl) adjuster.target).adjust(progress);
        }
        // Requests a redraw even when no effect was adjusted.
        view.requestRender();
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}
