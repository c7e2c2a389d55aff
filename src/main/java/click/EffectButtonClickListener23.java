/*
 * Has no logic of its own; it only passes the stylish effects screen and effect number 67 to
 * EffectClick.
 */
package click;

import app.effect.click.EffectClick;

import happy.birthday.collage.birthday.photo.editor.collages.maker.filter.photo.effect.StylishEffectsActivity;

/** False colour (effect 67). */
public final class EffectButtonClickListener23 extends EffectClick {
    public EffectButtonClickListener23(StylishEffectsActivity activity) {
        super(activity, 67);
    }
}
