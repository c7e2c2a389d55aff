/*
 * Checks that BaseApplication.isNetworkAvailable counts a network as available only when its
 * capabilities include VALIDATED; INTERNET alone is not enough. The plain Application set in
 * @Config keeps the app's own application class out of the run, so only the static check is
 * exercised.
 */
package app.handlers;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkCapabilities;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BaseApplicationTest {

    @Test
    public void onlyValidatedNetworkCounts() {
        Context context = RuntimeEnvironment.getApplication();
        ConnectivityManager cm = context.getSystemService(ConnectivityManager.class);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        // A network that claims internet access but has not been validated must still count as
        // unavailable.
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
        assertFalse(BaseApplication.isNetworkAvailable(context));

        // The capability is added to the object already registered, and the next call sees it
        // without registering again.
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        assertTrue(BaseApplication.isNetworkAvailable(context));
    }
}
