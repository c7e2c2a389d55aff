/*
 * Empty abstract subclass of EffectLookup that declares no members of its own.
 */
package app.util;

import effects.EffectLookup;

public abstract class BaseHelper extends EffectLookup {
}
