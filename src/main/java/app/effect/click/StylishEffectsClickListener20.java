/*
 * Wires a StylishEffectsActivity button to effect number 20. EffectClick looks it up through
 * EffectLookup on every tap.
 */
package app.effect.click;

import happy.birthday.collage.birthday.photo.editor.collages.maker.filter.photo.effect.StylishEffectsActivity;

/** RGB (effect 20). */
public final class StylishEffectsClickListener20 extends EffectClick {
    public StylishEffectsClickListener20(StylishEffectsActivity activity) {
        super(activity, 20);
    }
}
