/*
 * Gives EffectClick an EffectsActivity and effect number 55, which EffectLookup resolves on each
 * tap.
 */
package app.effect.click;

import happy.birthday.collage.birthday.photo.editor.collages.maker.filter.photo.effect.EffectsActivity;

/** RGB dilation (effect 55). */
public final class EffectsClickListener55 extends EffectClick {
    public EffectsClickListener55(EffectsActivity activity) {
        super(activity, 55);
    }
}
