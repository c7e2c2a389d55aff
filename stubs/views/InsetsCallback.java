// Stand-in for androidx.core OnApplyWindowInsetsListener (obfuscated).
package views;

import android.view.View;

public interface InsetsCallback {
    InsetsSnapshot onInsets(View view, InsetsSnapshot insets);
}
