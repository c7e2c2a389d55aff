package effectlisteners;

import app.effect.click.EffectClick;

import happy.birthday.collage.birthday.photo.editor.collages.maker.filter.photo.effect.EffectsActivity;

/** Monochrome (effect 18). */
public final class Callback extends EffectClick {
    public Callback(EffectsActivity activity) {
        super(activity, 18);
    }
}
