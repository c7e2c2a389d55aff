/*
 * Binds an EffectsActivity button to effect number 13, looked up through EffectLookup per tap.
 */
package app.effect.click;

import happy.birthday.collage.birthday.photo.editor.collages.maker.filter.photo.effect.EffectsActivity;

/** Hue (effect 13). */
public final class EffectsClickListener13 extends EffectClick {
    public EffectsClickListener13(EffectsActivity activity) {
        super(activity, 13);
    }
}
