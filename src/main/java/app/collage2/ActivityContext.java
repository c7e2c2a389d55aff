package app.collage2;

/**
 * Marks the activity that hosts a CollageItemAdapter.
 */
public interface ActivityContext {
}
