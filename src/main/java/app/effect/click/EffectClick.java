package app.effect.click;

import android.app.Activity;
import android.view.View;

import effects.EffectLookup;

import happy.birthday.collage.birthday.photo.editor.collages.maker.filter.photo.effect.EffectsActivity;
import happy.birthday.collage.birthday.photo.editor.collages.maker.filter.photo.effect.StylishEffectsActivity;

/**
 * An effect button: a tap applies effect number effect of the effect table on its screen, the
 * same number its preview was drawn with.
 */
public abstract class EffectClick implements View.OnClickListener {
    public final Activity activity;
    public final int effect;

    protected EffectClick(Activity activity, int effect) {
        this.activity = activity;
        this.effect = effect;
    }

    @Override
    public final void onClick(View view) {
        if (activity instanceof EffectsActivity) {
            EffectsActivity.applyFilter((EffectsActivity) activity, EffectLookup.getEffect(activity, effect));
        } else {
            StylishEffectsActivity.applyFilter((StylishEffectsActivity) activity, EffectLookup.getEffect(activity, effect));
        }
    }
}
