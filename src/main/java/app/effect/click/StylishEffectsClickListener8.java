/*
 * Wires a StylishEffectsActivity button to effect number 8. EffectClick looks it up through
 * EffectLookup on every tap.
 */
package app.effect.click;

import happy.birthday.collage.birthday.photo.editor.collages.maker.filter.photo.effect.StylishEffectsActivity;

/** Emboss (effect 8). */
public final class StylishEffectsClickListener8 extends EffectClick {
    public StylishEffectsClickListener8(StylishEffectsActivity activity) {
        super(activity, 8);
    }
}
