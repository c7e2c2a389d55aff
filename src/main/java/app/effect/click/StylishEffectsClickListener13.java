/*
 * Wires a StylishEffectsActivity button to effect number 13. EffectClick looks it up through
 * EffectLookup on every tap.
 */
package app.effect.click;

import happy.birthday.collage.birthday.photo.editor.collages.maker.filter.photo.effect.StylishEffectsActivity;

/** Hue (effect 13). */
public final class StylishEffectsClickListener13 extends EffectClick {
    public StylishEffectsClickListener13(StylishEffectsActivity activity) {
        super(activity, 13);
    }
}
