/*
 * Wires an EffectsActivity button to effect number 10, which EffectLookup resolves on every tap.
 */
package app.effect.click;

import happy.birthday.collage.birthday.photo.editor.collages.maker.filter.photo.effect.EffectsActivity;

/** Gamma (effect 10). */
public final class EffectsClickListener10 extends EffectClick {
    public EffectsClickListener10(EffectsActivity activity) {
        super(activity, 10);
    }
}
