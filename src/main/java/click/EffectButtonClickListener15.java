/*
 * Only supplies EffectClick with the stylish effects screen and the effect number 49; all
 * behaviour comes from EffectClick.
 */
package click;

import app.effect.click.EffectClick;

import happy.birthday.collage.birthday.photo.editor.collages.maker.filter.photo.effect.StylishEffectsActivity;

/** Gaussian blur (effect 49). */
public final class EffectButtonClickListener15 extends EffectClick {
    public EffectButtonClickListener15(StylishEffectsActivity activity) {
        super(activity, 49);
    }
}
