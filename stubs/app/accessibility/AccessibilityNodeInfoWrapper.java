// Stand-in for androidx.core AccessibilityNodeInfoCompat: wraps a platform AccessibilityNodeInfo.
package app.accessibility;

import android.view.accessibility.AccessibilityNodeInfo;

public class AccessibilityNodeInfoWrapper {

    public final AccessibilityNodeInfo info;

    public AccessibilityNodeInfoWrapper(AccessibilityNodeInfo info) {
        this.info = info;
    }

    public void setText(CharSequence text) {
        info.setText(text);
    }

    public void setHintText(CharSequence hint) {
        info.setHintText(hint);
    }

    /** Boolean properties kept as bits in the node's extras, as androidx does before API 26. */
    public void setBooleanProperty(int property, boolean value) {
        int bits = info.getExtras().getInt("androidx.view.accessibility.AccessibilityNodeInfoCompat.BOOLEAN_PROPERTY_KEY", 0);
        info.getExtras().putInt("androidx.view.accessibility.AccessibilityNodeInfoCompat.BOOLEAN_PROPERTY_KEY", value ? bits | property : bits & ~property);
    }
}
