// Stand-in for Play Services ads' FullScreenContentCallback (as used by the older app-open manager).
package app.listeners;

public class AdShowCallback {
    public final int kind;
    public final Object target;

    public AdShowCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
