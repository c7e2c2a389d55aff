/*
 * Wires a StylishEffectsActivity button to effect number 55. EffectClick looks it up through
 * EffectLookup on every tap.
 */
package app.effect.click;

import happy.birthday.collage.birthday.photo.editor.collages.maker.filter.photo.effect.StylishEffectsActivity;

/** RGB dilation (effect 55). */
public final class StylishEffectsClickListener55 extends EffectClick {
    public StylishEffectsClickListener55(StylishEffectsActivity activity) {
        super(activity, 55);
    }
}
