/*
 * Passes the effects screen and effect number 48 to EffectClick; EffectLookup.getEffect builds a
 * LookupFilter from the lookup_table drawable.
 */
package effectlisteners;

import app.effect.click.EffectClick;

import happy.birthday.collage.birthday.photo.editor.collages.maker.filter.photo.effect.EffectsActivity;

/** Lookup table (effect 48). */
public final class EffectButton14Listener extends EffectClick {
    public EffectButton14Listener(EffectsActivity activity) {
        super(activity, 48);
    }
}
