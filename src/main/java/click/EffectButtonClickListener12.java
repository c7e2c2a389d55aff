/*
 * Only supplies EffectClick with the stylish effects screen and the effect number 22; all
 * behaviour comes from EffectClick.
 */
package click;

import app.effect.click.EffectClick;

import happy.birthday.collage.birthday.photo.editor.collages.maker.filter.photo.effect.StylishEffectsActivity;

/** Vignette (effect 22). */
public final class EffectButtonClickListener12 extends EffectClick {
    public EffectButtonClickListener12(StylishEffectsActivity activity) {
        super(activity, 22);
    }
}
