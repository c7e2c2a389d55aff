/*
 * A ClickableSpan whose click asks the node held by provider to perform actionId, passing spanId
 * along in a Bundle.
 */
package app.accessibility;

import android.os.Bundle;
import android.text.style.ClickableSpan;
import android.view.View;

/** Extension of ClickableSpan to apply performAction on click. */
public final class AccessibilityClickableSpan extends ClickableSpan {
    public final int spanId; //ClickableSpan id
    public final AccessibilityNodeInfoWrapper provider; //Node holder
    public final int actionId; //Action id

    public AccessibilityClickableSpan(
            int spanId, AccessibilityNodeInfoWrapper provider, int actionId) {
        this.spanId = spanId;
        this.provider = provider;
        this.actionId = actionId;
    }

    @Override
    public void onClick(View view) {
        Bundle arguments = new Bundle();
        // spanId travels under the key ACCESSIBILITY_CLICKABLE_SPAN_ID, so a handler must read
        // that exact key to learn which span was clicked.
        arguments.putInt("ACCESSIBILITY_CLICKABLE_SPAN_ID", spanId);
        provider.info.performAction(actionId, arguments);
    }
}
