/*
 * Wires an EffectsActivity button to effect number 2, which EffectLookup resolves on every tap.
 */
package app.effect.click;

import happy.birthday.collage.birthday.photo.editor.collages.maker.filter.photo.effect.EffectsActivity;

/** Grayscale (effect 2). */
public final class EffectsClickListener2 extends EffectClick {
    public EffectsClickListener2(EffectsActivity activity) {
        super(activity, 2);
    }
}
