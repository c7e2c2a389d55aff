/*
 * Adds no behaviour of its own: it hands EffectClick the stylish effects screen and the fixed
 * effect number 65.
 */
package click;

import app.effect.click.EffectClick;

import happy.birthday.collage.birthday.photo.editor.collages.maker.filter.photo.effect.StylishEffectsActivity;

/** Swirl (effect 65). */
public final class EffectButtonClickListener22 extends EffectClick {
    public EffectButtonClickListener22(StylishEffectsActivity activity) {
        super(activity, 65);
    }
}
