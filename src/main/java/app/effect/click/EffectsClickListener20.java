/*
 * Binds an EffectsActivity button to effect number 20, looked up through EffectLookup per tap.
 */
package app.effect.click;

import happy.birthday.collage.birthday.photo.editor.collages.maker.filter.photo.effect.EffectsActivity;

/** RGB (effect 20). */
public final class EffectsClickListener20 extends EffectClick {
    public EffectsClickListener20(EffectsActivity activity) {
        super(activity, 20);
    }
}
