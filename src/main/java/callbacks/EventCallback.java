/*
 * Single-method callback handing a ConsentFormManager to its implementer.
 */
package callbacks;

import app.consent.ConsentFormManager;

public interface EventCallback {
    void onEvent(ConsentFormManager result);
}
