// Stand-in for Play Services ads' AdRequest.Builder (as used by the older app-open manager).
package app.base;

public final class AdRequestConfig {
    public AdRequestConfig(int flags) {
    }
}
