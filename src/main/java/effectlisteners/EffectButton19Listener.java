/*
 * Passes the effects screen and effect number 57 to EffectClick; EffectLookup.getEffect turns 57
 * into a ToonFilter.
 */
package effectlisteners;

import app.effect.click.EffectClick;

import happy.birthday.collage.birthday.photo.editor.collages.maker.filter.photo.effect.EffectsActivity;

/** Toon (effect 57). */
public final class EffectButton19Listener extends EffectClick {
    public EffectButton19Listener(EffectsActivity activity) {
        super(activity, 57);
    }
}
