/*
 * Passes the effects screen and effect number 23 to EffectClick; EffectLookup.getEffect builds a
 * CurveTextureFilter from the tone_curve resource.
 */
package effectlisteners;

import app.effect.click.EffectClick;

import happy.birthday.collage.birthday.photo.editor.collages.maker.filter.photo.effect.EffectsActivity;

/** Tone curve (effect 23). */
public final class EffectButton13Listener extends EffectClick {
    public EffectButton13Listener(EffectsActivity activity) {
        super(activity, 23);
    }
}
