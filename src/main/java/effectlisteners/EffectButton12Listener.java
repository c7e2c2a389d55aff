/*
 * Passes the effects screen and effect number 22 to EffectClick; EffectLookup.getEffect turns 22
 * into a GPUImageVignetteFilter.
 */
package effectlisteners;

import app.effect.click.EffectClick;

import happy.birthday.collage.birthday.photo.editor.collages.maker.filter.photo.effect.EffectsActivity;

/** Vignette (effect 22). */
public final class EffectButton12Listener extends EffectClick {
    public EffectButton12Listener(EffectsActivity activity) {
        super(activity, 22);
    }
}
