package app.collage2;

/**
 * Marks the activity that a TemplateClickListener lays out.
 */
public interface CollageHost {
}
