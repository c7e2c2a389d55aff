/*
 * Adds no behaviour of its own: it hands EffectClick the stylish effects screen and the fixed
 * effect number 69.
 */
package click;

import app.effect.click.EffectClick;

import happy.birthday.collage.birthday.photo.editor.collages.maker.filter.photo.effect.StylishEffectsActivity;

/** Levels (effect 69). */
public final class EffectButtonClickListener25 extends EffectClick {
    public EffectButtonClickListener25(StylishEffectsActivity activity) {
        super(activity, 69);
    }
}
