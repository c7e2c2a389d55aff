/*
 * Passes the effects screen and effect number 67 to EffectClick; EffectLookup.getEffect turns 67
 * into a FalseColorFilter.
 */
package effectlisteners;

import app.effect.click.EffectClick;

import happy.birthday.collage.birthday.photo.editor.collages.maker.filter.photo.effect.EffectsActivity;

/** False colour (effect 67). */
public final class EffectButton23Listener extends EffectClick {
    public EffectButton23Listener(EffectsActivity activity) {
        super(activity, 67);
    }
}
