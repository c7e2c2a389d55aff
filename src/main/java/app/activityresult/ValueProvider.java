package app.activityresult;

/**
 * Provider of a value.
 */
public interface ValueProvider {

    /**
     * Returns the value; this interface sets no rule on null results.
     */
    Object provide();
}
