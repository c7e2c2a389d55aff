/*
 * Adds no behaviour of its own: it hands EffectClick the stylish effects screen and the fixed
 * effect number 57.
 */
package click;

import app.effect.click.EffectClick;

import happy.birthday.collage.birthday.photo.editor.collages.maker.filter.photo.effect.StylishEffectsActivity;

/** Toon (effect 57). */
public final class EffectButtonClickListener19 extends EffectClick {
    public EffectButtonClickListener19(StylishEffectsActivity activity) {
        super(activity, 57);
    }
}
