/*
 * Wires a StylishEffectsActivity button to effect number 4. EffectClick looks it up through
 * EffectLookup on every tap.
 */
package app.effect.click;

import happy.birthday.collage.birthday.photo.editor.collages.maker.filter.photo.effect.StylishEffectsActivity;

/** Sepia (effect 4). */
public final class StylishEffectsClickListener4 extends EffectClick {
    public StylishEffectsClickListener4(StylishEffectsActivity activity) {
        super(activity, 4);
    }
}
