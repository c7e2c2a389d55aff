/*
 * Passes the effects screen and effect number 18 to EffectClick; EffectLookup.getEffect turns 18
 * into a GPUImageMonochromeFilter.
 */
package effectlisteners;

import app.effect.click.EffectClick;

import happy.birthday.collage.birthday.photo.editor.collages.maker.filter.photo.effect.EffectsActivity;

/** Monochrome (effect 18). */
public final class EffectButton10Listener extends EffectClick {
    public EffectButton10Listener(EffectsActivity activity) {
        super(activity, 18);
    }
}
