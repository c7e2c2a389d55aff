/*
 * Wires an EffectsActivity button to effect number 4, which EffectLookup resolves on every tap.
 */
package app.effect.click;

import happy.birthday.collage.birthday.photo.editor.collages.maker.filter.photo.effect.EffectsActivity;

/** Sepia (effect 4). */
public final class EffectsClickListener4 extends EffectClick {
    public EffectsClickListener4(EffectsActivity activity) {
        super(activity, 4);
    }
}
