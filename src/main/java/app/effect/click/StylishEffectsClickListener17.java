/*
 * Wires a StylishEffectsActivity button to effect number 17. EffectClick looks it up through
 * EffectLookup on every tap.
 */
package app.effect.click;

import happy.birthday.collage.birthday.photo.editor.collages.maker.filter.photo.effect.StylishEffectsActivity;

/** Highlight and shadow (effect 17). */
public final class StylishEffectsClickListener17 extends EffectClick {
    public StylishEffectsClickListener17(StylishEffectsActivity activity) {
        super(activity, 17);
    }
}
