package app.collage2;

/**
 * Both arrays start null and must be assigned before any lookup.
 */
public abstract class ViewIdMap {
    // frame drawable resource, looked up by the id of the template view
    public static int[] indexById;
    public static int[] ids;

    static {
        indexById = null;
        ids = null;
    }
}
