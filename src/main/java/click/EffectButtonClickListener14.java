/*
 * Has no logic of its own; it only passes the stylish effects screen and effect number 48 to
 * EffectClick.
 */
package click;

import app.effect.click.EffectClick;

import happy.birthday.collage.birthday.photo.editor.collages.maker.filter.photo.effect.StylishEffectsActivity;

/** Lookup table (effect 48). */
public final class EffectButtonClickListener14 extends EffectClick {
    public EffectButtonClickListener14(StylishEffectsActivity activity) {
        super(activity, 48);
    }
}
