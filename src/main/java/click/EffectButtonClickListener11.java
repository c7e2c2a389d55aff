/*
 * Has no logic of its own; it only passes the stylish effects screen and effect number 21 to
 * EffectClick.
 */
package click;

import app.effect.click.EffectClick;

import happy.birthday.collage.birthday.photo.editor.collages.maker.filter.photo.effect.StylishEffectsActivity;

/** White balance (effect 21). */
public final class EffectButtonClickListener11 extends EffectClick {
    public EffectButtonClickListener11(StylishEffectsActivity activity) {
        super(activity, 21);
    }
}
