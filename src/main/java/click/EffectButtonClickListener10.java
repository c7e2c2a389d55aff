/*
 * Adds no behaviour of its own: it hands EffectClick the stylish effects screen and the fixed
 * effect number 18.
 */
package click;

import app.effect.click.EffectClick;

import happy.birthday.collage.birthday.photo.editor.collages.maker.filter.photo.effect.StylishEffectsActivity;

/** Monochrome (effect 18). */
public final class EffectButtonClickListener10 extends EffectClick {
    public EffectButtonClickListener10(StylishEffectsActivity activity) {
        super(activity, 18);
    }
}
