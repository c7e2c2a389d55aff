/*
 * Empty ViewMarker implementation; it adds no members or behavior.
 */
package app.ui;

public final class EmptyViewMarker implements ViewMarker {
}
