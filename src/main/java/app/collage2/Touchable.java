package app.collage2;

/**
 * Marks a view whose touches a MultiTouchController handles.
 */
public interface Touchable {
}
