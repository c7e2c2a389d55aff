// Stand-in for androidx.core AccessibilityViewCommand.MoveWindowArguments (only its class is named).
package app.accessibility;

public class MoveWindowArguments {
}
