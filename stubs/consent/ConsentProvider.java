// Stand-in for the consent SDK's (UMP) entry point: one ConsentManager per process, and the consent
// form, which is never required, so it is never shown.
package consent;

import android.app.Activity;
import android.content.Context;

import java.util.function.Supplier;

public final class ConsentProvider {
    private static ConsentProvider instance;

    public final ConsentManager manager = new ConsentManager();
    public final Supplier managerProvider = () -> manager;

    public static synchronized ConsentProvider forContext(Context context) {
        if (instance == null) instance = new ConsentProvider();
        return instance;
    }

    /** loadAndShowConsentFormIfRequired(): no form is required, so the listener hears at once, with no error. */
    public static void loadAndShowConsentFormIfRequired(Activity activity, ConsentFormListener listener) {
        listener.onConsentFormDismissed(null);
    }
}
