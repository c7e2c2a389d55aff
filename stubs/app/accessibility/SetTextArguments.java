// Stand-in for androidx.core AccessibilityViewCommand.SetTextArguments (only its class is named).
package app.accessibility;

public class SetTextArguments {
}
