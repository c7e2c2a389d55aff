/*
 * Gives EffectClick an EffectsActivity and effect number 54, which EffectLookup resolves on each
 * tap.
 */
package app.effect.click;

import happy.birthday.collage.birthday.photo.editor.collages.maker.filter.photo.effect.EffectsActivity;

/** Kuwahara (effect 54). */
public final class EffectsClickListener54 extends EffectClick {
    public EffectsClickListener54(EffectsActivity activity) {
        super(activity, 54);
    }
}
