/*
 * Wires a StylishEffectsActivity button to effect number 53. EffectClick looks it up through
 * EffectLookup on every tap.
 */
package app.effect.click;

import happy.birthday.collage.birthday.photo.editor.collages.maker.filter.photo.effect.StylishEffectsActivity;

/** Dilation (effect 53). */
public final class StylishEffectsClickListener53 extends EffectClick {
    public StylishEffectsClickListener53(StylishEffectsActivity activity) {
        super(activity, 53);
    }
}
