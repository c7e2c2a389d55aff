// Stand-in for androidx.core AccessibilityViewCommand.SetProgressArguments (only its class is named).
package app.accessibility;

public class SetProgressArguments {
}
