/*
 * Mutable holder for a tag string, a tagged flag and debug settings.
 */
package callbacks;

import support.DebugSettings;

public final class StateHolder {
    public boolean tagged;
    public DebugSettings debugSettings;
    public String tag;
}
