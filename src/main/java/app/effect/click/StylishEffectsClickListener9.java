/*
 * Wires a StylishEffectsActivity button to effect number 9. EffectClick looks it up through
 * EffectLookup on every tap.
 */
package app.effect.click;

import happy.birthday.collage.birthday.photo.editor.collages.maker.filter.photo.effect.StylishEffectsActivity;

/** Posterize (effect 9). */
public final class StylishEffectsClickListener9 extends EffectClick {
    public StylishEffectsClickListener9(StylishEffectsActivity activity) {
        super(activity, 9);
    }
}
