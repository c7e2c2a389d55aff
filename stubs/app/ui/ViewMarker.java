// Stand-in for an empty marker interface of the library the app.ui files come from.
package app.ui;

public interface ViewMarker {
}
