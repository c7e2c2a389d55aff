/*
 * Only supplies EffectClick with the stylish effects screen and the effect number 68; all
 * behaviour comes from EffectClick.
 */
package click;

import app.effect.click.EffectClick;

import happy.birthday.collage.birthday.photo.editor.collages.maker.filter.photo.effect.StylishEffectsActivity;

/** Colour balance (effect 68). */
public final class EffectButtonClickListener24 extends EffectClick {
    public EffectButtonClickListener24(StylishEffectsActivity activity) {
        super(activity, 68);
    }
}
