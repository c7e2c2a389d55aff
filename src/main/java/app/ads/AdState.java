/*
 * Mutable record of public fields for an ad's config, state flags, retry count, size and error
 * code, with no logic.
 */
package app.ads;

import adconfig.AdConfig;

public final class AdState {
    public AdConfig config;
    public boolean enabled;
    public boolean closed;
    public boolean paused;
    public int retryCount;
    public int height;
    public int width;
    public boolean loading;
    public int errorCode;
}
