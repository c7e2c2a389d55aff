/*
 * Binds an EffectsActivity button to effect number 9, looked up through EffectLookup per tap.
 */
package app.effect.click;

import happy.birthday.collage.birthday.photo.editor.collages.maker.filter.photo.effect.EffectsActivity;

/** Posterize (effect 9). */
public final class EffectsClickListener9 extends EffectClick {
    public EffectsClickListener9(EffectsActivity activity) {
        super(activity, 9);
    }
}
