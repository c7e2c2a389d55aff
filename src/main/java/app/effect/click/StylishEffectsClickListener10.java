/*
 * Wires a StylishEffectsActivity button to effect number 10. EffectClick looks it up through
 * EffectLookup on every tap.
 */
package app.effect.click;

import happy.birthday.collage.birthday.photo.editor.collages.maker.filter.photo.effect.StylishEffectsActivity;

/** Gamma (effect 10). */
public final class StylishEffectsClickListener10 extends EffectClick {
    public StylishEffectsClickListener10(StylishEffectsActivity activity) {
        super(activity, 10);
    }
}
