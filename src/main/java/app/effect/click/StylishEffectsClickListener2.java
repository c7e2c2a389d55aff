/*
 * Wires a StylishEffectsActivity button to effect number 2. EffectClick looks it up through
 * EffectLookup on every tap.
 */
package app.effect.click;

import happy.birthday.collage.birthday.photo.editor.collages.maker.filter.photo.effect.StylishEffectsActivity;

/** Grayscale (effect 2). */
public final class StylishEffectsClickListener2 extends EffectClick {
    public StylishEffectsClickListener2(StylishEffectsActivity activity) {
        super(activity, 2);
    }
}
