/*
 * Robolectric tests for the main launcher screen. Each button is clicked on a freshly built
 * activity, and the test checks which screen starts, which static session values are set and
 * whether the main screen finishes. The helper start builds the activity and open clicks one
 * button and returns the started intent. The helper idle drains the main looper so that posted
 * work and dialog dismissals run, and jpeg makes real image bytes for the camera and gallery
 * paths. The static fields of SessionState and BaseApplication carry over between clicks, so each
 * assertion on them reads the value left by the click just made.
 */
package happy.birthday.collage.birthday.photo.editor.collages.maker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Looper;
import android.view.ViewGroup;

import app.collage2.SessionState;
import app.handlers.BaseApplication;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Activity_Launcher_MainTest {

    /**
     * The prefix ends in a dot, so open takes names relative to the app package; for example,
     * "PrivacyPolicy" becomes the full class name of that screen.
     */
    private static final String PKG = "happy.birthday.collage.birthday.photo.editor.collages.maker.";

    /**
     * setup runs create, start and resume and makes the window visible, so views exist and click
     * listeners are attached before any test clicks.
     */
    private static Activity_Launcher_Main start() {
        return Robolectric.buildActivity(Activity_Launcher_Main.class).setup().get();
    }

    /** Clicks the button on a fresh main screen and returns the screen it started, checking the main screen closed. */
    private static Intent open(int button, String screen) {
        Activity_Launcher_Main main = start();
        main.findViewById(button).performClick();
        // Comparing the full class name catches a button wired to the wrong screen. The same
        // screen class is reached from several buttons, so callers also check what the click set.
        Intent next = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(PKG + screen, next.getComponent().getClassName());
        // isFinishing is true only if the button's handler called finish after starting the next
        // screen.
        assertTrue(main.isFinishing());
        return next;
    }

    /**
     * Runs every task already queued on the paused main looper without advancing its clock.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Compresses a blank 40x30 bitmap at quality 90. The width 40 is what the gallery path checks
     * after the app decodes its own copy.
     */
    private static byte[] jpeg() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        return out.toByteArray();
    }

    @Test
    public void eachButtonStartsItsScreen() throws Exception {
        // gallery_container must be a ViewGroup because the gallery panel is added into it as
        // children.
        assertTrue(start().getWindow().getDecorView().findViewById(R.id.gallery_container) instanceof ViewGroup);
        // The collage directory must exist once the screen starts, because the camera path writes
        // pic.jpg into it.
        assertTrue(BaseApplication.collageDirectory.isDirectory());

        open(R.id.ViewPrivacyPolicy, "PrivacyPolicy");
        open(R.id.BirthdayFrames, "stylish.photocollage.lib.CollageSubCatagory");
        // The three family buttons start the same CollageSubCatagory screen and differ only in
        // SessionState.currentIndex: Frames sets 0, Cake sets 2 and Card sets 3.
        assertEquals(0, SessionState.currentIndex);
        open(R.id.CakeOnPhoto, "stylish.photocollage.lib.CollageSubCatagory");
        assertEquals(2, SessionState.currentIndex);
        open(R.id.BirthdayCardPhoto, "stylish.photocollage.lib.CollageSubCatagory");
        assertEquals(3, SessionState.currentIndex);
        open(R.id.BirthdayStatusPhoto, "status.free.BirthdayStatusCategoeris");
        // The status screen's category is stored as a string, so it is compared with "0" and not
        // 0.
        assertEquals("0", BaseApplication.selectedCategory);
        open(R.id.MyCreationPhoto, "photocollage.photocreation.MyPhotos");

        // Birthday Images needs a validated network; without one a toast tells so and nothing opens.
        Activity_Launcher_Main main = start();
        ConnectivityManager cm = main.getSystemService(ConnectivityManager.class);
        // A freshly made capabilities object has no capabilities, so the active network is not
        // validated.
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
        main.findViewById(R.id.BirthdayImages).performClick();
        // A null result means the click started nothing.
        assertNull(shadowOf(main).getNextStartedActivityForResult());
        assertEquals("Please check your internet connection!!", ShadowToast.getTextOfLatestToast());
        // The same capabilities object stays registered for the active network, so adding
        // VALIDATED here lets the next click get through.
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        open(R.id.BirthdayImages, "httphelper.json.After_Start");

        // Collage, Scrapbook and Blur open the gallery panel over the main screen.
        int[] galleryButtons = {R.id.CollageBirthday, R.id.ScapbookPhoto, R.id.BlurPhotoBirthday};
        // The index selects the button; index 1 is Scrapbook, the only one expected to set the
        // fragment's scrapBook flag.
        for (int i = 0; i < 3; i++) {
            main = start();
            main.findViewById(galleryButtons[i]).performClick();
            // Lets the fragment transaction commit before the container's children are counted.
            idle();
            assertNotNull(main.dialogFragment);
            assertEquals(i == 1, main.dialogFragment.scrapBook);
            assertTrue(((ViewGroup) main.findViewById(R.id.gallery_container)).getChildCount() > 0);
            // The panel opens over the main screen, so unlike the other buttons this one does not
            // finish the activity.
            assertFalse(main.isFinishing());
        }

        // PIP from the camera: the camera app writes pic.jpg, then the PIP editor opens on it. On a
        // phone Pictures lies in the external storage that the FileProvider shares; the host says so.
        ShadowEnvironment.setExternalStorageDirectory(BaseApplication.collageDirectory.getParentFile().getParentFile().toPath());
        main = start();
        main.findViewById(R.id.CameraPIPPhoto).performClick();
        ShadowActivity.IntentForResult capture = shadowOf(main).getNextStartedActivityForResult();
        // Request code 44 is what the result handler uses to tell a camera capture from a gallery
        // pick, which uses 48.
        assertEquals(44, capture.requestCode);
        assertEquals("android.media.action.IMAGE_CAPTURE", capture.intent.getAction());
        // "output" is the MediaStore extra holding the Uri the camera app writes its picture to.
        assertNotNull(capture.intent.getParcelableExtra("output"));
        File pic = new File(BaseApplication.collageDirectory, "pic.jpg");
        // The test plays the camera app and writes the file before the result arrives, because the
        // app reads pic.jpg only after it gets the result.
        try (FileOutputStream out = new FileOutputStream(pic)) {
            out.write(jpeg());
        }
        // receiveResult replays the result under the recorded request code 44. The data is null,
        // as from a camera app that wrote to the output Uri.
        shadowOf(main).receiveResult(capture.intent, Activity.RESULT_OK, null);
        Intent pip = shadowOf(main).getNextStartedActivity();
        assertEquals(PKG + "photocollage.piplib.PipActivity", pip.getComponent().getClassName());
        assertEquals(pic.getAbsolutePath(), pip.getStringExtra("selectedImagePath"));
        // MAX_SIZE only has to be positive here; its value depends on the host screen.
        assertTrue(pip.getIntExtra("MAX_SIZE", 0) > 0);

        // PIP from the gallery: the gallery app answers request 48 with a content Uri.
        main = start();
        main.findViewById(R.id.PIPCameraPhoto).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(48, pick.requestCode);
        // The pick is started as a chooser, so the real GET_CONTENT request sits inside its
        // EXTRA_INTENT.
        Intent get = pick.intent.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_GET_CONTENT, get.getAction());
        assertEquals("image/*", get.getType());
        Uri picked = Uri.parse("content://media/external/images/media/7");
        // Registers the JPEG bytes so that opening the picked Uri through the content resolver
        // returns them.
        shadowOf(main.getContentResolver()).registerInputStream(picked, new ByteArrayInputStream(jpeg()));
        shadowOf(main).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(picked));
        pip = shadowOf(main).getNextStartedActivity();
        assertEquals(PKG + "photocollage.piplib.PipActivity", pip.getComponent().getClassName());
        // The PIP editor gets a file path and not the Uri, and that path decodes to the
        // 40-pixel-wide test image, so the app copied the picked stream into a file.
        assertEquals(40, android.graphics.BitmapFactory.decodeFile(pip.getStringExtra("selectedImagePath")).getWidth());
    }

    @Test
    public void backAsksBeforeLeaving() {
        Activity_Launcher_Main main = start();
        main.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Lets the button's dismissal run before the dialog state is checked.
        idle();
        assertFalse(dialog.isShowing());
        assertFalse(main.isFinishing());

        main.onBackPressed();
        // The second back press builds a new dialog, so the latest one is fetched again.
        dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(main.isFinishing());
    }
}
