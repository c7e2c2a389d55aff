package effectlisteners;

import app.effect.click.EffectClick;

import happy.birthday.collage.birthday.photo.editor.collages.maker.filter.photo.effect.EffectsActivity;

/** Levels (effect 69). */
public final class CollageView2 extends EffectClick {
    public CollageView2(EffectsActivity activity) {
        super(activity, 69);
    }
}
