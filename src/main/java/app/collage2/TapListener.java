package app.collage2;

/**
 * Marks the activity that CollageView tells about double-taps on its items.
 */
public interface TapListener {
}
