/*
 * Gives EffectClick an EffectsActivity and effect number 14, which EffectLookup resolves on each
 * tap.
 */
package app.effect.click;

import happy.birthday.collage.birthday.photo.editor.collages.maker.filter.photo.effect.EffectsActivity;

/** Pixelation (effect 14). */
public final class EffectsClickListener14 extends EffectClick {
    public EffectsClickListener14(EffectsActivity activity) {
        super(activity, 14);
    }
}
