/*
 * Passes the effects screen and effect number 21 to EffectClick; EffectLookup.getEffect turns 21
 * into a GPUImageWhiteBalanceFilter.
 */
package effectlisteners;

import app.effect.click.EffectClick;

import happy.birthday.collage.birthday.photo.editor.collages.maker.filter.photo.effect.EffectsActivity;

/** White balance (effect 21). */
public final class EffectButton11Listener extends EffectClick {
    public EffectButton11Listener(EffectsActivity activity) {
        super(activity, 21);
    }
}
