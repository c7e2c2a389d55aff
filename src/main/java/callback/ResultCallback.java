package callback;

/**
 * Marks the screen that a SaveBitmapTask hands its saved file back to.
 */
public interface ResultCallback {
}
