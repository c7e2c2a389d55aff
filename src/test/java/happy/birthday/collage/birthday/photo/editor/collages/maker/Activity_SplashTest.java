/*
 * Robolectric tests for the splash screen. A spinner shows for five seconds before the tappable
 * logo replaces it. Tapping the logo either requests permissions with request code 123 or, when
 * they are already held, opens the main screen and finishes. startSplash builds the activity and
 * advances the looper clock past the timer, so the logo is ready to tap. Permission answers are
 * fed in by calling onRequestPermissionsResult directly. A denial shows a dialog whose LATER
 * button only closes it, while its other button opens the app's system settings page.
 */
package happy.birthday.collage.birthday.photo.editor.collages.maker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class Activity_SplashTest {

    /**
     * Passed as the requested names in the denial test; each result array has one entry per name
     * here, two in all.
     */
    private static final String[] PERMISSIONS = {"android.permission.READ_MEDIA_IMAGES", "android.permission.CAMERA"};

    private Activity_Splash startSplash() {
        Activity_Splash splash = Robolectric.buildActivity(Activity_Splash.class).setup().get();
        // idleFor moves the paused looper clock forward five seconds and runs every task due by
        // then, including the delayed swap from spinner to logo.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        return splash;
    }

    @Test
    public void spinnerGivesWayToTheLogoAfterFiveSeconds() {
        // Built without startSplash so the state before the timer runs can be seen.
        Activity_Splash splash = Robolectric.buildActivity(Activity_Splash.class).setup().get();
        View logo = splash.findViewById(R.id.img_app_start);
        View spinner = splash.findViewById(R.id.spinKitView1);
        assertEquals(View.VISIBLE, spinner.getVisibility());
        assertEquals(View.GONE, logo.getVisibility());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(View.GONE, spinner.getVisibility());
        assertEquals(View.VISIBLE, logo.getVisibility());
    }

    @Test
    public void logoTapOpensTheMainScreenOnceThePermissionsAreGranted() {
        // First run: the tap asks, the host grants, the answer opens the main screen.
        Activity_Splash splash = startSplash();
        splash.findViewById(R.id.img_app_start).performClick();
        // A non-null request shows the tap asked for permissions instead of going straight on.
        ShadowActivity.PermissionsRequest request = shadowOf(splash).getLastRequestedPermission();
        assertEquals(123, request.requestCode);
        Application app = RuntimeEnvironment.getApplication();
        // Granting on the application changes what later permission checks report; the second
        // splash in this test depends on that.
        shadowOf(app).grantPermissions(request.requestedPermissions);
        // Robolectric does not answer permission requests by itself, so the test delivers the
        // result under the same code 123.
        splash.onRequestPermissionsResult(123, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        assertMainScreenOpened(splash);

        // Later runs: permissions held, the tap goes straight on.
        splash = startSplash();
        splash.findViewById(R.id.img_app_start).performClick();
        assertEquals(null, shadowOf(splash).getLastRequestedPermission());
        assertMainScreenOpened(splash);
    }

    @Test
    public void refusedPermissionsShowTheSettingsDialog() {
        Activity_Splash splash = startSplash();
        splash.findViewById(R.id.img_app_start).performClick();
        assertEquals(123, shadowOf(splash).getLastRequestedPermission().requestCode);
        shadowOf(splash).getNextStartedActivity(); // the host's permission screen
        splash.onRequestPermissionsResult(123, PERMISSIONS,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.btnLATER).performClick();
        assertFalse(dialog.isShowing());
        // The LATER button starts nothing and only closes the dialog.
        assertEquals(null, shadowOf(splash).getNextStartedActivity());

        // Each denial result builds a new dialog, so the second one is fetched again before its
        // other button is used.
        splash.onRequestPermissionsResult(123, PERMISSIONS,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btnDOES).performClick();
        assertFalse(dialog.isShowing());
        Intent settings = shadowOf(splash).getNextStartedActivity();
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", settings.getAction());
        // The "package:" data Uri names this app, so the settings screen opens on its details
        // page.
        assertEquals("package:" + splash.getPackageName(), settings.getDataString());
        // Opening settings leaves the splash running, so returning from settings lands back on it.
        assertFalse(splash.isFinishing());
    }

    private static void assertMainScreenOpened(Activity_Splash splash) {
        // getNextStartedActivity removes the entry it returns, so each call checks a start not yet
        // seen.
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(Activity_Launcher_Main.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
