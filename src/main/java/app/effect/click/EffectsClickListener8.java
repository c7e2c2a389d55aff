/*
 * Wires an EffectsActivity button to effect number 8, which EffectLookup resolves on every tap.
 */
package app.effect.click;

import happy.birthday.collage.birthday.photo.editor.collages.maker.filter.photo.effect.EffectsActivity;

/** Emboss (effect 8). */
public final class EffectsClickListener8 extends EffectClick {
    public EffectsClickListener8(EffectsActivity activity) {
        super(activity, 8);
    }
}
