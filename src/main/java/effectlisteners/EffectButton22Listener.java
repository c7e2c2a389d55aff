/*
 * Passes the effects screen and effect number 65 to EffectClick; EffectLookup.getEffect turns 65
 * into a GPUImageSwirlFilter.
 */
package effectlisteners;

import app.effect.click.EffectClick;

import happy.birthday.collage.birthday.photo.editor.collages.maker.filter.photo.effect.EffectsActivity;

/** Swirl (effect 65). */
public final class EffectButton22Listener extends EffectClick {
    public EffectButton22Listener(EffectsActivity activity) {
        super(activity, 65);
    }
}
