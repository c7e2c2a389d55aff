/*
 * Passes the effects screen and effect number 68 to EffectClick; EffectLookup.getEffect turns 68
 * into a GPUImageColorBalanceFilter.
 */
package effectlisteners;

import app.effect.click.EffectClick;

import happy.birthday.collage.birthday.photo.editor.collages.maker.filter.photo.effect.EffectsActivity;

/** Colour balance (effect 68). */
public final class EffectButton24Listener extends EffectClick {
    public EffectButton24Listener(EffectsActivity activity) {
        super(activity, 68);
    }
}
