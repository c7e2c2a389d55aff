/*
 * Starts the splash screen twice under Robolectric, first on a network without validation, then on
 * a validated one. Neither run may show a dialog or start another activity. After the first run,
 * the consent helper is bound to that splash and its ConsentManager has made its request. After
 * the second run, the app's AppOpenAdManager is neither loading nor showing, and it holds no ad.
 */
package app.collage.ui;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import app.collage3.AppOpenAdManager;
import consent.ConsentManager;
import happy.birthday.collage.birthday.photo.editor.collages.maker.Activity_Splash;
import happy.birthday.collage.birthday.photo.editor.collages.maker.httphelper.json.P;

/** The splash's consent request and the ad setup after it, offline and with a validated network. */
@RunWith(RobolectricTestRunner.class)
public class MultiHandlerConsentTest {

    @Test
    public void consentRequestEndsInAdSetupWithoutAnyAd() {
        // Cleared so that the instance checked below is the one made for this test's splash.
        MultiHandler.instance = null; // the app's one-per-process consent helper, left by an earlier test
        Application app = RuntimeEnvironment.getApplication();
        ConnectivityManager cm = app.getSystemService(ConnectivityManager.class);
        // Capabilities with no entries make the active network count as offline for the app.
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);

        Activity_Splash offline = startSplash();
        // The app-open check on coming to the foreground ran after the splash had started.
        assertSame(offline, MultiHandler.instance.target);
        assertTrue(((ConsentManager) MultiHandler.instance.extra).requested);

        // The caps object already registered on the active network is changed in place, so the
        // second splash sees a validated network.
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        startSplash();
        AppOpenAdManager manager = ((P) app).appOpenAdManager;
        assertFalse(manager.isLoading);
        assertFalse(manager.isShowingAd);
        assertNull(manager.appOpenAd);
    }

    private static Activity_Splash startSplash() {
        Activity_Splash splash = Robolectric.buildActivity(Activity_Splash.class).setup().get();
        // Runs the work posted to the main thread, such as the consent callbacks, before the
        // checks.
        shadowOf(Looper.getMainLooper()).idle();
        // No consent form or other dialog, and no next screen, in either network state.
        assertNull(ShadowDialog.getLatestDialog());
        assertNull(shadowOf(splash).getNextStartedActivity());
        return splash;
    }
}
