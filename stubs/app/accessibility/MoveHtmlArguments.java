// Stand-in for androidx.core AccessibilityViewCommand.MoveHtmlArguments (only its class is named).
package app.accessibility;

public class MoveHtmlArguments {
}
