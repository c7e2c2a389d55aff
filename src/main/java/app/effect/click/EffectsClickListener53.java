/*
 * Gives EffectClick an EffectsActivity and effect number 53, which EffectLookup resolves on each
 * tap.
 */
package app.effect.click;

import happy.birthday.collage.birthday.photo.editor.collages.maker.filter.photo.effect.EffectsActivity;

/** Dilation (effect 53). */
public final class EffectsClickListener53 extends EffectClick {
    public EffectsClickListener53(EffectsActivity activity) {
        super(activity, 53);
    }
}
