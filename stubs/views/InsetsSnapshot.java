// Stand-in for androidx.core WindowInsetsCompat (obfuscated).
package views;

public class InsetsSnapshot {
    public final InsetsImpl impl;

    public InsetsSnapshot(InsetsImpl impl) {
        this.impl = impl;
    }

    /** The bottom system-bar inset. */
    public int systemBottom() {
        return impl.getInsets(7).bottom;
    }
}
