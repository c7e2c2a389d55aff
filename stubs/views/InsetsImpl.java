// Stand-in for androidx.core WindowInsetsCompat.Impl (obfuscated): the insets of a type mask.
package views;

import android.graphics.Insets;
import android.view.WindowInsets;

import support.EdgeInsets;

public class InsetsImpl {
    public final WindowInsets insets;

    public InsetsImpl(WindowInsets insets) {
        this.insets = insets;
    }

    public EdgeInsets getInsets(int typeMask) {
        Insets edges = insets.getInsets(typeMask);
        return new EdgeInsets(edges.left, edges.top, edges.right, edges.bottom);
    }
}
