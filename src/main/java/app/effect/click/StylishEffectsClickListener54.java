/*
 * Wires a StylishEffectsActivity button to effect number 54. EffectClick looks it up through
 * EffectLookup on every tap.
 */
package app.effect.click;

import happy.birthday.collage.birthday.photo.editor.collages.maker.filter.photo.effect.StylishEffectsActivity;

/** Kuwahara (effect 54). */
public final class StylishEffectsClickListener54 extends EffectClick {
    public StylishEffectsClickListener54(StylishEffectsActivity activity) {
        super(activity, 54);
    }
}
