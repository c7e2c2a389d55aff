/*
 * Wires a StylishEffectsActivity button to effect number 14. EffectClick looks it up through
 * EffectLookup on every tap.
 */
package app.effect.click;

import happy.birthday.collage.birthday.photo.editor.collages.maker.filter.photo.effect.StylishEffectsActivity;

/** Pixelation (effect 14). */
public final class StylishEffectsClickListener14 extends EffectClick {
    public StylishEffectsClickListener14(StylishEffectsActivity activity) {
        super(activity, 14);
    }
}
