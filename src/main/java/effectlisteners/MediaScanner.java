package effectlisteners;

import app.effect.click.EffectClick;

import happy.birthday.collage.birthday.photo.editor.collages.maker.filter.photo.effect.EffectsActivity;

/** White balance (effect 21). */
public final class MediaScanner extends EffectClick {
    public MediaScanner(EffectsActivity activity) {
        super(activity, 21);
    }
}
