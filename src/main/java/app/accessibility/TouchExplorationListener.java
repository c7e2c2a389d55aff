/*
 * Adapts an owner object to AccessibilityManager's touch-exploration callback. Equality and
 * hashing are delegated to the owner, so two adapters built around the same owner compare equal
 * and can stand in for each other in equality-based collections. On each state change it reaches
 * the Panel behind the owner and adjusts the accessibility importance of its targetView.
 */
package app.accessibility;

import android.text.InputType;
import android.view.View;
import android.view.accessibility.AccessibilityManager;
import android.widget.TextView;

import panel.Panel;
import app.view.ViewHelper;
import widget.PanelHolder;

public final class TouchExplorationListener
        implements AccessibilityManager.TouchExplorationStateChangeListener {

    public final TouchExplorationStateChangeListener owner;

    public TouchExplorationListener(
            TouchExplorationStateChangeListener owner) {
        this.owner = owner;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof TouchExplorationListener)) {
            return false;
        }

        TouchExplorationListener other = (TouchExplorationListener) object;
        // owner must be non-null here and in hashCode, or a NullPointerException follows.
        return owner.equals(other.owner);
    }

    @Override
    public final int hashCode() {
        return owner.hashCode();
    }

    @Override
    public final void onTouchExplorationStateChanged(boolean enabled) {
        // owner must be a PanelHolder whose host is a Panel; anything else throws
        // ClassCastException.
        Panel panel = ((Panel)((PanelHolder) owner).host);
        TextView editText = panel.editText;
        // Only a field with TYPE_NULL input changes targetView's importance: not important while
        // touch exploration is on, important when it is off.
        if (editText != null && editText.getInputType() == InputType.TYPE_NULL) {
            int mode = enabled ? View.IMPORTANT_FOR_ACCESSIBILITY_NO : View.IMPORTANT_FOR_ACCESSIBILITY_YES;
            ViewHelper.setAccessibilityImportance(panel.targetView, mode);
        }
    }
}
