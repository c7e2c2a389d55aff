/*
 * Adds no behaviour of its own: it hands EffectClick the stylish effects screen and the fixed
 * effect number 23.
 */
package click;

import app.effect.click.EffectClick;

import happy.birthday.collage.birthday.photo.editor.collages.maker.filter.photo.effect.StylishEffectsActivity;

/** Tone curve (effect 23). */
public final class EffectButtonClickListener13 extends EffectClick {
    public EffectButtonClickListener13(StylishEffectsActivity activity) {
        super(activity, 23);
    }
}
