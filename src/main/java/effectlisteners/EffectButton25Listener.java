/*
 * Passes the effects screen and effect number 69 to EffectClick; EffectLookup.getEffect builds a
 * GPUImageLevelsFilter with its minimum set.
 */
package effectlisteners;

import app.effect.click.EffectClick;

import happy.birthday.collage.birthday.photo.editor.collages.maker.filter.photo.effect.EffectsActivity;

/** Levels (effect 69). */
public final class EffectButton25Listener extends EffectClick {
    public EffectButton25Listener(EffectsActivity activity) {
        super(activity, 69);
    }
}
