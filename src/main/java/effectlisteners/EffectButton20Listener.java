/*
 * Passes the effects screen and effect number 59 to EffectClick; EffectLookup.getEffect turns 59
 * into a GPUImageBulgeDistortionFilter.
 */
package effectlisteners;

import app.effect.click.EffectClick;

import happy.birthday.collage.birthday.photo.editor.collages.maker.filter.photo.effect.EffectsActivity;

/** Bulge (effect 59). */
public final class EffectButton20Listener extends EffectClick {
    public EffectButton20Listener(EffectsActivity activity) {
        super(activity, 59);
    }
}
