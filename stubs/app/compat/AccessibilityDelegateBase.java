// Stand-in for androidx.core AccessibilityDelegateCompat: delegate is the platform default.
package app.compat;

import android.view.View;
import android.view.accessibility.AccessibilityEvent;

import app.accessibility.AccessibilityNodeInfoWrapper;

public class AccessibilityDelegateBase {

    public final View.AccessibilityDelegate delegate = new View.AccessibilityDelegate();

    public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoWrapper info) {
        delegate.onInitializeAccessibilityNodeInfo(host, info.info);
    }

    public void onPopulateAccessibilityEvent(View host, AccessibilityEvent event) {
        delegate.onPopulateAccessibilityEvent(host, event);
    }
}
