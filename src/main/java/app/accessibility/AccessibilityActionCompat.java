/*
 * Wraps Android accessibility actions so each one carries the platform
 * AccessibilityNodeInfo.AccessibilityAction object, its raw id, an optional SwipeListener and an
 * optional argument class. The static block builds one instance per standard action id when the
 * class loads, and keeps ten of them in public constants. The newer actions are gated by
 * Build.VERSION.SDK_INT. On a new enough device the platform's own action object is wrapped;
 * otherwise the constructor makes a new one from the matching android.R.id value. Equality and
 * hashing look only at the wrapped action object, so the id, listener and argument class never
 * affect them.
 */
package app.accessibility;

import android.os.Build;
import android.view.accessibility.AccessibilityNodeInfo;

/** A class that can hold accessibility action related information. Accessibility action represents
 * the action which can be performed on the UI element a node represents.
 */
public final class AccessibilityActionCompat {

    /**
     * Assigned once in the static block through the one-argument constructor, so its action is a
     * new AccessibilityAction with the ACTION_FOCUS id and a null label. The other public
     * constants up to ACTION_DISMISS follow the same pattern with their own ids.
     */
    public static final AccessibilityActionCompat ACTION_FOCUS;

    public static final AccessibilityActionCompat ACTION_CLEAR_FOCUS;

    public static final AccessibilityActionCompat ACTION_CLICK;

    public static final AccessibilityActionCompat ACTION_SCROLL_FORWARD;

    public static final AccessibilityActionCompat ACTION_SCROLL_BACKWARD;

    public static final AccessibilityActionCompat ACTION_EXPAND;

    public static final AccessibilityActionCompat ACTION_COLLAPSE;

    public static final AccessibilityActionCompat ACTION_DISMISS;

    /**
     * Unlike the constants above, this one and ACTION_SCROLL_DOWN come from the version-gated
     * five-argument constructor. On API 23 and later they wrap the platform ACTION_SCROLL_UP and
     * ACTION_SCROLL_DOWN objects themselves.
     */
    public static final AccessibilityActionCompat ACTION_SCROLL_UP;

    public static final AccessibilityActionCompat ACTION_SCROLL_DOWN;

    static {
        // The int constructors pass a null action, so every entry in this first run gets a fresh
        // AccessibilityAction built from the legacy AccessibilityNodeInfo id constant with no
        // label.
        ACTION_FOCUS = new AccessibilityActionCompat(AccessibilityNodeInfo.ACTION_FOCUS);
        ACTION_CLEAR_FOCUS = new AccessibilityActionCompat(AccessibilityNodeInfo.ACTION_CLEAR_FOCUS);
        new AccessibilityActionCompat(AccessibilityNodeInfo.ACTION_SELECT);
        new AccessibilityActionCompat(AccessibilityNodeInfo.ACTION_CLEAR_SELECTION);
        ACTION_CLICK = new AccessibilityActionCompat(AccessibilityNodeInfo.ACTION_CLICK);
        new AccessibilityActionCompat(AccessibilityNodeInfo.ACTION_LONG_CLICK);
        new AccessibilityActionCompat(AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS);
        new AccessibilityActionCompat(AccessibilityNodeInfo.ACTION_CLEAR_ACCESSIBILITY_FOCUS);
        // The second argument is stored as filterClass and records the argument type that goes
        // with the action; both granularity moves share MoveAtGranularityArguments.
        new AccessibilityActionCompat(
                AccessibilityNodeInfo.ACTION_NEXT_AT_MOVEMENT_GRANULARITY, MoveAtGranularityArguments.class);
        new AccessibilityActionCompat(
                AccessibilityNodeInfo.ACTION_PREVIOUS_AT_MOVEMENT_GRANULARITY, MoveAtGranularityArguments.class);
        new AccessibilityActionCompat(AccessibilityNodeInfo.ACTION_NEXT_HTML_ELEMENT, MoveHtmlArguments.class);
        new AccessibilityActionCompat(AccessibilityNodeInfo.ACTION_PREVIOUS_HTML_ELEMENT, MoveHtmlArguments.class);
        ACTION_SCROLL_FORWARD = new AccessibilityActionCompat(AccessibilityNodeInfo.ACTION_SCROLL_FORWARD);
        ACTION_SCROLL_BACKWARD = new AccessibilityActionCompat(AccessibilityNodeInfo.ACTION_SCROLL_BACKWARD);
        new AccessibilityActionCompat(AccessibilityNodeInfo.ACTION_COPY);
        new AccessibilityActionCompat(AccessibilityNodeInfo.ACTION_PASTE);
        new AccessibilityActionCompat(AccessibilityNodeInfo.ACTION_CUT);
        new AccessibilityActionCompat(AccessibilityNodeInfo.ACTION_SET_SELECTION, SetSelectionArguments.class);
        ACTION_EXPAND = new AccessibilityActionCompat(AccessibilityNodeInfo.ACTION_EXPAND);
        ACTION_COLLAPSE = new AccessibilityActionCompat(AccessibilityNodeInfo.ACTION_COLLAPSE);
        ACTION_DISMISS = new AccessibilityActionCompat(AccessibilityNodeInfo.ACTION_DISMISS);
        new AccessibilityActionCompat(AccessibilityNodeInfo.ACTION_SET_TEXT, SetTextArguments.class);

        // This pattern holds for the rest of the block. On API 23 or newer the platform's
        // ready-made action object is passed in and wrapped as is. On older devices the null makes
        // the constructor build AccessibilityAction(android.R.id.accessibilityActionShowOnScreen,
        // null). The id argument is stored as actionId either way.
        new AccessibilityActionCompat(
                Build.VERSION.SDK_INT >= 23
                        ? AccessibilityNodeInfo.AccessibilityAction.ACTION_SHOW_ON_SCREEN
                        : null,
                android.R.id.accessibilityActionShowOnScreen,
                null,
                null,
                null);

        new AccessibilityActionCompat(
                Build.VERSION.SDK_INT >= 23
                        ? AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_TO_POSITION
                        : null,
                android.R.id.accessibilityActionScrollToPosition,
                null,
                null,
                ScrollToPositionArguments.class);

        ACTION_SCROLL_UP =
                new AccessibilityActionCompat(
                        Build.VERSION.SDK_INT >= 23
                                ? AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_UP
                                : null,
                        android.R.id.accessibilityActionScrollUp,
                        null,
                        null,
                        null);

        new AccessibilityActionCompat(
                Build.VERSION.SDK_INT >= 23
                        ? AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_LEFT
                        : null,
                android.R.id.accessibilityActionScrollLeft,
                null,
                null,
                null);

        ACTION_SCROLL_DOWN =
                new AccessibilityActionCompat(
                        Build.VERSION.SDK_INT >= 23
                                ? AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_DOWN
                                : null,
                        android.R.id.accessibilityActionScrollDown,
                        null,
                        null,
                        null);

        new AccessibilityActionCompat(
                Build.VERSION.SDK_INT >= 23
                        ? AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_RIGHT
                        : null,
                android.R.id.accessibilityActionScrollRight,
                null,
                null,
                null);

        // The page actions use a higher threshold, API 29, than the scroll actions above; below it
        // they fall back to actions built from their android.R.id values.
        new AccessibilityActionCompat(
                Build.VERSION.SDK_INT >= 29
                        ? AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_UP
                        : null,
                android.R.id.accessibilityActionPageUp,
                null,
                null,
                null);

        new AccessibilityActionCompat(
                Build.VERSION.SDK_INT >= 29
                        ? AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_DOWN
                        : null,
                android.R.id.accessibilityActionPageDown,
                null,
                null,
                null);

        new AccessibilityActionCompat(
                Build.VERSION.SDK_INT >= 29
                        ? AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_LEFT
                        : null,
                android.R.id.accessibilityActionPageLeft,
                null,
                null,
                null);

        new AccessibilityActionCompat(
                Build.VERSION.SDK_INT >= 29
                        ? AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_RIGHT
                        : null,
                android.R.id.accessibilityActionPageRight,
                null,
                null,
                null);

        new AccessibilityActionCompat(
                Build.VERSION.SDK_INT >= 23
                        ? AccessibilityNodeInfo.AccessibilityAction.ACTION_CONTEXT_CLICK
                        : null,
                android.R.id.accessibilityActionContextClick,
                null,
                null,
                null);

        // Gated at API 24 and paired with SetProgressArguments as its argument class.
        new AccessibilityActionCompat(
                Build.VERSION.SDK_INT >= 24
                        ? AccessibilityNodeInfo.AccessibilityAction.ACTION_SET_PROGRESS
                        : null,
                android.R.id.accessibilityActionSetProgress,
                null,
                null,
                SetProgressArguments.class);

        new AccessibilityActionCompat(
                Build.VERSION.SDK_INT >= 26
                        ? AccessibilityNodeInfo.AccessibilityAction.ACTION_MOVE_WINDOW
                        : null,
                android.R.id.accessibilityActionMoveWindow,
                null,
                null,
                MoveWindowArguments.class);

        new AccessibilityActionCompat(
                Build.VERSION.SDK_INT >= 28
                        ? AccessibilityNodeInfo.AccessibilityAction.ACTION_SHOW_TOOLTIP
                        : null,
                android.R.id.accessibilityActionShowTooltip,
                null,
                null,
                null);

        new AccessibilityActionCompat(
                Build.VERSION.SDK_INT >= 28
                        ? AccessibilityNodeInfo.AccessibilityAction.ACTION_HIDE_TOOLTIP
                        : null,
                android.R.id.accessibilityActionHideTooltip,
                null,
                null,
                null);

        new AccessibilityActionCompat(
                Build.VERSION.SDK_INT >= 30
                        ? AccessibilityNodeInfo.AccessibilityAction.ACTION_PRESS_AND_HOLD
                        : null,
                android.R.id.accessibilityActionPressAndHold,
                null,
                null,
                null);

        new AccessibilityActionCompat(
                Build.VERSION.SDK_INT >= 30
                        ? AccessibilityNodeInfo.AccessibilityAction.ACTION_IME_ENTER
                        : null,
                android.R.id.accessibilityActionImeEnter,
                null,
                null,
                null);

        // The three drag actions are gated at API 32, and the text-suggestion action after them at
        // 33.
        new AccessibilityActionCompat(
                Build.VERSION.SDK_INT >= 32
                        ? AccessibilityNodeInfo.AccessibilityAction.ACTION_DRAG_START
                        : null,
                android.R.id.accessibilityActionDragStart,
                null,
                null,
                null);

        new AccessibilityActionCompat(
                Build.VERSION.SDK_INT >= 32
                        ? AccessibilityNodeInfo.AccessibilityAction.ACTION_DRAG_DROP
                        : null,
                android.R.id.accessibilityActionDragDrop,
                null,
                null,
                null);

        new AccessibilityActionCompat(
                Build.VERSION.SDK_INT >= 32
                        ? AccessibilityNodeInfo.AccessibilityAction.ACTION_DRAG_CANCEL
                        : null,
                android.R.id.accessibilityActionDragCancel,
                null,
                null,
                null);

        new AccessibilityActionCompat(
                Build.VERSION.SDK_INT >= 33
                        ? AccessibilityNodeInfo.AccessibilityAction.ACTION_SHOW_TEXT_SUGGESTIONS
                        : null,
                android.R.id.accessibilityActionShowTextSuggestions,
                null,
                null,
                null);
    }

    /**
     * Holds the id passed to the constructor, even when a platform action object is wrapped. It
     * can differ from getActionId(), which reads the id from that object instead.
     */
    public final int actionId;

    public AccessibilityActionCompat(int id) {
        this(null, id, null, null, null);
    }

    /**
     * Never null once built, since the constructor substitutes a new AccessibilityAction when
     * given null.
     */
    public final Object action;

    /**
     * Reads the id back from the wrapped action. The cast throws ClassCastException if the
     * five-argument constructor was given an object of another type.
     */
    public final int getActionId() {
        return ((AccessibilityNodeInfo.AccessibilityAction) action).getId();
    }

    /**
     * Argument class given at construction, or null for actions that take none.
     */
    public final Class filterClass;

    public AccessibilityActionCompat(int id, Class filter) {
        this(null, id, null, null, filter);
    }

    /**
     * Only the wrapped action objects are compared, so two instances with different actionId,
     * filterClass or resultProcessor are still equal if their actions are equal. For example, two
     * wrappers built on API 23 around AccessibilityAction.ACTION_SCROLL_UP compare equal whatever
     * else they hold.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof AccessibilityActionCompat)) {
            return false;
        }
        Object otherAction = ((AccessibilityActionCompat) obj).action;
        if (action == null) {
            if (otherAction != null) {
                return false;
            }
        } else if (!action.equals(otherAction)) {
            return false;
        }
        return true;
    }

    /**
     * Hashes the same field that equals compares, keeping the two consistent; 0 is returned only
     * for a null action.
     */
    @Override
    public int hashCode() {
        return action != null ? action.hashCode() : 0;
    }

    /**
     * The SwipeListener passed to the five-argument constructor; every instance in the static
     * block leaves it null.
     */
    public final SwipeListener resultProcessor;

    public AccessibilityActionCompat(
            Object action, int id, String label, SwipeListener processor, Class filter) {
        this.actionId = id;
        this.resultProcessor = processor;
        // The label is used only in this fallback. For example, new
        // AccessibilityActionCompat(AccessibilityNodeInfo.ACTION_CLICK) arrives here with a null
        // action and a null label, so it wraps new AccessibilityAction(ACTION_CLICK, null).
        this.action = action == null ? new AccessibilityNodeInfo.AccessibilityAction(id, label) : action;
        this.filterClass = filter;
    }
}
