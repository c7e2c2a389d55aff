/*
 * Passes the effects screen and effect number 16 to EffectClick; EffectLookup.getEffect turns 16
 * into a GPUImageExposureFilter.
 */
package effectlisteners;

import app.effect.click.EffectClick;

import happy.birthday.collage.birthday.photo.editor.collages.maker.filter.photo.effect.EffectsActivity;

/** Exposure (effect 16). */
public final class EffectButton21Listener extends EffectClick {
    public EffectButton21Listener(EffectsActivity activity) {
        super(activity, 16);
    }
}
