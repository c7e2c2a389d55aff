/*
 * Answers platform accessibility queries for virtual views by asking holder. Node lookups unwrap
 * the holder's wrapper to its platform info, or give null when the holder has no item, and actions
 * pass straight through to the holder.
 */
package app.accessibility;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

/** Platform node provider that forwards to a DelegateHolder (AccessibilityNodeProviderCompat's API 19 form). */
public class LegacyDelegate extends AccessibilityNodeProvider {

    public final DelegateHolder holder;

    public LegacyDelegate(DelegateHolder holder) {
        this.holder = holder;
    }

    @Override
    public AccessibilityNodeInfo createAccessibilityNodeInfo(int virtualViewId) {
        AccessibilityNodeInfoWrapper item = holder.getPrimaryItem(virtualViewId);
        return item == null ? null : item.info;
    }

    @Override
    public AccessibilityNodeInfo findFocus(int focus) {
        // The focus kind itself is the lookup key for the holder's secondary item.
        AccessibilityNodeInfoWrapper item = holder.getSecondaryItem(focus);
        return item == null ? null : item.info;
    }

    @Override
    public boolean performAction(int virtualViewId, int action, Bundle arguments) {
        return holder.performAction(virtualViewId, action, arguments);
    }
}
