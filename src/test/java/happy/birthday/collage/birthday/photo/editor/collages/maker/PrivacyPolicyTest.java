/*
 * Checks the privacy policy screen: it loads a bundled HTML asset into its WebView, hides the
 * progress bar once the page finishes, and its back button starts the main screen and finishes.
 */
package happy.birthday.collage.birthday.photo.editor.collages.maker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;

import java.io.InputStream;
import java.util.Scanner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PrivacyPolicyTest {

    @Test
    public void showsTheBundledPolicyAndGoesBackToTheMainScreen() throws Exception {
        PrivacyPolicy page = Robolectric.buildActivity(PrivacyPolicy.class).setup().get();
        WebView web = page.findViewById(R.id.webView1);
        // Robolectric's WebView records the loaded URL without rendering it, so the asset's text
        // is read directly to check its content.
        String url = shadowOf(web).getLastLoadedUrl();
        assertEquals("file:///android_asset/videomixer.html", url);
        // Removing the asset URL prefix leaves the file name under the assets folder.
        try (InputStream in = page.getAssets().open(url.substring("file:///android_asset/".length()))) {
            // With the \A delimiter, Scanner returns the whole stream as a single token.
            assertTrue(new Scanner(in).useDelimiter("\\A").next().contains("Privacy Policy"));
        }
        View progress = page.findViewById(R.id.prgLoading);
        assertEquals(View.VISIBLE, progress.getVisibility());
        // No real page load ever ends, so the client the activity installed is called by hand;
        // that call is what hides the progress bar.
        shadowOf(web).getWebViewClient().onPageFinished(web, url);
        assertEquals(View.GONE, progress.getVisibility());

        page.findViewById(R.id.imgBackApps).performClick();
        assertEquals(Activity_Launcher_Main.class.getName(),
                shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        assertTrue(page.isFinishing());
    }
}
