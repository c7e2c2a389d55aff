/*
 * Has no logic of its own; it only passes the stylish effects screen and effect number 59 to
 * EffectClick.
 */
package click;

import app.effect.click.EffectClick;

import happy.birthday.collage.birthday.photo.editor.collages.maker.filter.photo.effect.StylishEffectsActivity;

/** Bulge (effect 59). */
public final class EffectButtonClickListener20 extends EffectClick {
    public EffectButtonClickListener20(StylishEffectsActivity activity) {
        super(activity, 59);
    }
}
