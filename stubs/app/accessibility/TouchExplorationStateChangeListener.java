// Stand-in for androidx.core AccessibilityManagerCompat.TouchExplorationStateChangeListener.
package app.accessibility;

public interface TouchExplorationStateChangeListener {
}
