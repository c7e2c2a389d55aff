// Stand-in for androidx.core AccessibilityViewCommand.SetSelectionArguments (only its class is named).
package app.accessibility;

public class SetSelectionArguments {
}
