// Stand-in for androidx.core AccessibilityViewCommand.MoveAtGranularityArguments (only its class is named).
package app.accessibility;

public class MoveAtGranularityArguments {
}
