/*
 * Unchecked exception carrying the missing Feature; its message is "Missing " followed by that
 * feature's string form.
 */
package app.state;

import app.feature.Feature;

public final class MissingFieldException extends UnsupportedOperationException {

    public final Feature missing;

    public MissingFieldException(Feature missing) {
        this.missing = missing;
    }

    @Override
    public final String getMessage() {
        return "Missing " + missing;
    }
}
