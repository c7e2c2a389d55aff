/*
 * Gives EffectClick an EffectsActivity and effect number 17, which EffectLookup resolves on each
 * tap.
 */
package app.effect.click;

import happy.birthday.collage.birthday.photo.editor.collages.maker.filter.photo.effect.EffectsActivity;

/** Highlight and shadow (effect 17). */
public final class EffectsClickListener17 extends EffectClick {
    public EffectsClickListener17(EffectsActivity activity) {
        super(activity, 17);
    }
}
