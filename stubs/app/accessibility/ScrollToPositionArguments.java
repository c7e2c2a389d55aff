// Stand-in for androidx.core AccessibilityViewCommand.ScrollToPositionArguments (only its class is named).
package app.accessibility;

public class ScrollToPositionArguments {
}
