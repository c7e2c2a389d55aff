/*
 * Only supplies EffectClick with the stylish effects screen and the effect number 16; all
 * behaviour comes from EffectClick.
 */
package click;

import app.effect.click.EffectClick;

import happy.birthday.collage.birthday.photo.editor.collages.maker.filter.photo.effect.StylishEffectsActivity;

/** Exposure (effect 16). */
public final class EffectButtonClickListener21 extends EffectClick {
    public EffectButtonClickListener21(StylishEffectsActivity activity) {
        super(activity, 16);
    }
}
