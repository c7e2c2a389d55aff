package effectlisteners;

import app.effect.click.EffectClick;

import happy.birthday.collage.birthday.photo.editor.collages.maker.filter.photo.effect.EffectsActivity;

/** Vignette (effect 22). */
public final class PolygonMask extends EffectClick {
    public PolygonMask(EffectsActivity activity) {
        super(activity, 22);
    }
}
