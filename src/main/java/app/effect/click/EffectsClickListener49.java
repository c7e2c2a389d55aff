/*
 * Gives EffectClick an EffectsActivity and effect number 49, which EffectLookup resolves on each
 * tap.
 */
package app.effect.click;

import happy.birthday.collage.birthday.photo.editor.collages.maker.filter.photo.effect.EffectsActivity;

/** Gaussian blur (effect 49). */
public final class EffectsClickListener49 extends EffectClick {
    public EffectsClickListener49(EffectsActivity activity) {
        super(activity, 49);
    }
}
