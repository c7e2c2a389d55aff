/*
 * Drives PipActivity the way a user does. The main screen gets a checkerboard photo from the
 * gallery or the camera; the test then switches frames, drags and pinches the photo inside the
 * mask, replaces the background, adds a sticker and text, saves and backs out. Results are read
 * from pixels: render draws pipView into a square bitmap of canvasSize, sharp and blurred tell the
 * in-mask copy from the blurred background, and inSaved maps screen rectangles into the saved
 * JPEG. Gallery answers are faked by registering a stream for a MediaStore Uri on the shadow
 * content resolver.
 */
package app.pip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.InputDevice;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.collage3.PictureFeedTest;
import app.handlers.BaseApplication;
import app.sticker.StickerView;
import app.textedit.TextEditor;
import app.textedit.TextItem;
import app.textedit.TextOverlayView;
import happy.birthday.collage.birthday.photo.editor.collages.maker.Activity_Launcher_Main;
import happy.birthday.collage.birthday.photo.editor.collages.maker.R;
import happy.birthday.collage.birthday.photo.editor.collages.maker.photocollage.photocreation.LargeImageActivity;
import happy.birthday.collage.birthday.photo.editor.collages.maker.photocollage.piplib.PipActivity;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.Comparator;
import java.util.stream.Stream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The PIP editor as a user drives it from the main screen: the photo is a checkerboard of red and
 * blue squares, so a sharp copy (inside the mask) and the blurred background tell apart.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PipEditorTest {

    /** A JPEG of w x h in 10 px squares of a and b. */
    static File photo(String name, int w, int h, int a, int b) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        for (int x = 0; x < w; x += 10) {
            for (int y = 0; y < h; y += 10) {
                // Colours the square whose top-left is (x, y) by the parity of x/10 + y/10. The
                // square at (10, 0) gives 1 and colour b, and the square at (10, 10) gives 2 and
                // colour a, so neighbouring squares always differ.
                paint.setColor((x + y) / 10 % 2 == 0 ? a : b);
                canvas.drawRect(x, y, x + 10, y + 10, paint);
            }
        }
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (OutputStream out = new FileOutputStream(file)) {
            // Quality 95 keeps the squares close enough to pure red and blue for the 200 and 60
            // thresholds used below.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out);
        }
        return file;
    }

    /** The gallery app's answer: a MediaStore content Uri that streams the file. */
    static Intent galleryAnswer(File file) throws Exception {
        // The id comes from the file name, masked to 0 to 65535, so each photo name has its own
        // Uri under the external images collection.
        Uri uri = Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, String.valueOf(file.getName().hashCode() & 0xffff));
        // The shadow resolver hands this stream to the app when the app opens the Uri.
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerInputStream(uri, new FileInputStream(file));
        return new Intent().setData(uri);
    }

    static PipActivity openFromGallery(File file) throws Exception {
        return openEditor(pickFromMainScreen(file));
    }

    static Activity pickFromMainScreen(File file) throws Exception {
        Activity_Launcher_Main main = Robolectric.buildActivity(Activity_Launcher_Main.class).setup().get();
        main.findViewById(R.id.PIPCameraPhoto).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(main).getNextStartedActivityForResult();
        // The main screen's PIP photo button starts a gallery pick with request code 48.
        assertEquals(48, pick.requestCode);
        // Delivers the fake gallery answer to onActivityResult, which starts the editor.
        shadowOf(main).receiveResult(pick.intent, Activity.RESULT_OK, galleryAnswer(file));
        return main;
    }

    static PipActivity openEditor(Activity main) {
        return editor(main).get();
    }

    static ActivityController<PipActivity> editor(Activity main) {
        Intent editor = shadowOf(main).getNextStartedActivity();
        assertEquals(PipActivity.class.getName(), editor.getComponent().getClassName());
        // The main screen finishes itself once it has started the editor.
        assertTrue(main.isFinishing());
        // The started-activity record is the app's, not the screen's: drop what the main screen started.
        while (shadowOf(main).getNextStartedActivity() != null) {
        }
        // The editor is set up with the intent the main screen built, so it reads the same extras
        // a device would pass.
        return Robolectric.buildActivity(PipActivity.class, editor).setup();
    }

    static Bitmap render(PipActivity pip) {
        int side = (int) pip.pipView.canvasSize;
        Bitmap bitmap = Bitmap.createBitmap(side, side, Bitmap.Config.ARGB_8888);
        // Drawing straight into a bitmap captures what the view shows, whatever its position on
        // screen.
        pip.pipView.draw(new Canvas(bitmap));
        return bitmap;
    }

    /** Both a clear red and a clear blue pixel in the 21 x 21 square around (x, y): a sharp checkerboard. */
    static boolean sharp(Bitmap bitmap, float x, float y) {
        boolean red = false, blue = false;
        for (int i = -10; i <= 10; i++) {
            for (int j = -10; j <= 10; j++) {
                // The window reaches 10 px on each side, so (x, y) must lie at least 10 px inside
                // the bitmap or getPixel throws.
                int c = bitmap.getPixel((int) x + i, (int) y + j);
                red |= Color.red(c) > 200 && Color.blue(c) < 60;
                // A pixel counts as red when red is above 200 and blue below 60, and as blue the
                // other way round; a blur mixes the two into neither.
                blue |= Color.blue(c) > 200 && Color.red(c) < 60;
            }
        }
        return red && blue;
    }

    /** Every pixel around (x, y) mixes red and blue, as the blurred checkerboard does. */
    static boolean blurred(Bitmap bitmap, float x, float y) {
        for (int i = -10; i <= 10; i++) {
            for (int j = -10; j <= 10; j++) {
                int c = bitmap.getPixel((int) x + i, (int) y + j);
                // One pixel with little red or little blue, such as an unblurred square or a green
                // background, is enough to fail.
                if (Color.red(c) < 60 || Color.blue(c) < 60) {
                    return false;
                }
            }
        }
        return true;
    }

    /** Save, then wait for the task to write the file and open the preview. */
    static Intent save(PipActivity pip) throws Exception {
        pip.findViewById(R.id.button_save_pip_image).performClick();
        // Saving finishes on a worker thread, so the test waits until the preview has been
        // started.
        PictureFeedTest.waitFor(() -> shadowOf(pip).peekNextStartedActivity() != null);
        return shadowOf(pip).getNextStartedActivity();
    }

    static void drag(PipActivity pip, float x, float y, float dx) {
        drag(pip.pipView, x, y, dx, 0);
    }

    static void drag(View view, float x, float y, float dx, float dy) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // All events share down time t and come 20 ms apart; the half-way MOVE gives the listener
        // a step between DOWN and the end point.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, x + dx / 2, y + dy / 2, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_MOVE, x + dx, y + dy, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, x + dx, y + dy, 0));
    }

    /** Two fingers on a line through (cx, cy), span apart. */
    static MotionEvent fingers(int action, float cx, float cy, float span) {
        MotionEvent.PointerProperties[] pointers = new MotionEvent.PointerProperties[2];
        MotionEvent.PointerCoords[] at = new MotionEvent.PointerCoords[2];
        for (int i = 0; i < 2; i++) {
            pointers[i] = new MotionEvent.PointerProperties();
            pointers[i].id = i;
            pointers[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
            at[i] = new MotionEvent.PointerCoords();
            // Pointer 0 sits span/2 left of the centre and pointer 1 span/2 right of it, on the
            // same y.
            at[i].x = cx + (i == 0 ? -span : span) / 2;
            at[i].y = cy;
            at[i].pressure = 1;
            at[i].size = 1;
        }
        long t = SystemClock.uptimeMillis();
        // Two pointers with precision 1, no meta or button state, from the touchscreen source.
        return MotionEvent.obtain(t, t, action, 2, pointers, at, 0, 0, 1, 1, 0, 0, InputDevice.SOURCE_TOUCHSCREEN, 0);
    }

    /** A pinch at the mask's centre, the fingers from span apart to span to apart. */
    static void pinch(PipActivity pip, float from, float to) {
        float cx = pip.pipView.maskRect.centerX(), cy = pip.pipView.maskRect.centerY();
        // Shifted by ACTION_POINTER_INDEX_SHIFT, the 1 marks pointer index 1, so POINTER_DOWN and
        // POINTER_UP refer to the second finger.
        int second = 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT;
        long t = SystemClock.uptimeMillis();
        // The first finger goes down alone where pointer 0 will be, as on a device.
        pip.pipView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, cx - from / 2, cy, 0));
        pip.pipView.dispatchTouchEvent(fingers(MotionEvent.ACTION_POINTER_DOWN | second, cx, cy, from));
        for (int k = 1; k <= 4; k++) {
            // With from 200 and to 400, the four moves set spans of 250, 300, 350 and 400.
            pip.pipView.dispatchTouchEvent(fingers(MotionEvent.ACTION_MOVE, cx, cy, from + (to - from) * k / 4));
        }
        pip.pipView.dispatchTouchEvent(fingers(MotionEvent.ACTION_POINTER_UP | second, cx, cy, to));
        // The last finger lifts where pointer 0 ended.
        pip.pipView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, cx - to / 2, cy, 0));
    }

    /** The part of a saved square JPEG where a thing at (window) rect r on screen lands. */
    static RectF inSaved(PipActivity pip, RectF r, Bitmap jpeg) {
        int[] at = new int[2];
        pip.pipView.getLocationOnScreen(at);
        // Subtracting the view's screen position turns screen coordinates into pipView
        // coordinates, and f scales view pixels to JPEG pixels. For example, a 1080 px JPEG of a
        // 540 px canvas gives f = 2.
        float f = jpeg.getWidth() / pip.pipView.canvasSize;
        return new RectF((r.left - at[0]) * f, (r.top - at[1]) * f, (r.right - at[0]) * f, (r.bottom - at[1]) * f);
    }

    static boolean holds(Bitmap bitmap, RectF r, int color) {
        for (int x = (int) r.left; x < r.right; x++) {
            for (int y = (int) r.top; y < r.bottom; y++) {
                int c = bitmap.getPixel(x, y);
                // Each channel may be off by up to 40, for JPEG loss; one such pixel anywhere in r
                // is enough.
                if (Math.abs(Color.red(c) - Color.red(color)) < 40 && Math.abs(Color.green(c) - Color.green(color)) < 40
                        && Math.abs(Color.blue(c) - Color.blue(color)) < 40) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void pickedPhotoOpensInFirstFrameOverBlurredCopy() throws Exception {
        PipActivity pip = openFromGallery(photo("pick.jpg", 600, 400, Color.RED, Color.BLUE));

        // The editor opens on the first frame, index 0.
        assertEquals(0, pip.frameIndex);
        Bitmap shown = render(pip);
        RectF mask = pip.pipView.maskRect;
        assertTrue(sharp(shown, mask.centerX(), mask.centerY()));
        // Halfway between the canvas top and the mask top, so the point lies above the mask.
        assertTrue(blurred(shown, mask.centerX(), (mask.top) / 2));
        // Halfway between the mask's right edge and the canvas's right edge.
        assertTrue(blurred(shown, (mask.right + shown.getWidth()) / 2, mask.centerY()));
    }

    @Test
    public void cameraPhotoOpensEditor() throws Exception {
        // As on a device, the public Pictures folder lies in the external storage root.
        ShadowEnvironment.setExternalStorageDirectory(BaseApplication.collageDirectory.getParentFile().getParentFile().toPath());
        Activity_Launcher_Main main = Robolectric.buildActivity(Activity_Launcher_Main.class).setup().get();
        main.findViewById(R.id.CameraPIPPhoto).performClick();
        ShadowActivity.IntentForResult capture = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.intent.getAction());
        // The camera button asks for ACTION_IMAGE_CAPTURE with request code 44 and passes an
        // output Uri.
        assertEquals(44, capture.requestCode);
        // The camera app writes its picture to the Uri it was given.
        Uri output = capture.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        File taken = photo("taken.jpg", 400, 600, Color.RED, Color.BLUE);
        try (OutputStream out = main.getContentResolver().openOutputStream(output);
             FileInputStream in = new FileInputStream(taken)) {
            out.write(in.readAllBytes());
        }
        shadowOf(main).receiveResult(capture.intent, Activity.RESULT_OK, null);

        PipActivity pip = openEditor(main);
        // The capture output ends up as pic.jpg in the collage directory, and that path is what
        // the editor receives.
        assertEquals(new File(BaseApplication.collageDirectory, "pic.jpg").getPath(), pip.getIntent().getStringExtra("selectedImagePath"));
        // The portrait 400 x 600 shape must survive any uniform scaling: a 200 x 300 bitmap gives
        // 200 * 600 / 300 = 400.
        assertEquals(400, pip.sourceBitmap.getWidth() * 600 / pip.sourceBitmap.getHeight());
        assertTrue(sharp(render(pip), pip.pipView.maskRect.centerX(), pip.pipView.maskRect.centerY()));
    }

    @Test
    public void anotherFrameChangesMask() throws Exception {
        PipActivity pip = openFromGallery(photo("frame.jpg", 600, 400, Color.RED, Color.BLUE));
        RectF first = new RectF(pip.pipView.maskRect);

        RecyclerView strip = pip.findViewById(R.id.pip_recyler);
        // The frame thumbnails are tagged with their index, so tag 1 is the second frame.
        strip.findViewWithTag(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, pip.frameIndex);
        RectF second = pip.pipView.maskRect;
        assertNotEquals(first, second);
        Bitmap shown = render(pip);
        assertTrue(sharp(shown, second.centerX(), second.centerY()));
        // A point 10 px left of the old mask's centre must now show the blurred background.
        assertTrue(blurred(shown, first.centerX() - 10, first.centerY()));
        assertTrue(strip.findViewWithTag(1).isSelected());
    }

    @Test
    public void dragAndPinchMovePhotoInsideMask() throws Exception {
        PipActivity pip = openFromGallery(photo("drag.jpg", 600, 400, Color.RED, Color.BLUE));
        float[] before = new float[9];
        // Matrix values at index 0 are x scale, at 2 x translation and at 5 y translation.
        pip.fgMatrix.getValues(before);
        Bitmap first = render(pip);
        RectF mask = pip.pipView.maskRect;
        // The photo starts centred in the mask.
        RectF start = new RectF(0, 0, pip.sourceBitmap.getWidth(), pip.sourceBitmap.getHeight());
        pip.fgMatrix.mapRect(start);
        // The photo's mapped bounds share the mask's centre within 1 px.
        assertEquals(mask.centerX(), start.centerX(), 1f);
        assertEquals(mask.centerY(), start.centerY(), 1f);

        drag(pip, mask.centerX(), mask.centerY(), 25);

        float[] after = new float[9];
        pip.fgMatrix.getValues(after);
        // A 25 px horizontal drag inside the mask moves the x translation by 25 and leaves y
        // unchanged.
        assertEquals(before[2] + 25, after[2], 0.5f);
        assertEquals(before[5], after[5], 0.01f);
        assertFalse(first.sameAs(render(pip)));

        // A drag that starts outside the mask leaves the photo where it is; a long one stops
        // where the photo's edge meets the mask's.
        drag(pip, mask.left - 5, mask.top - 5, 25);
        pip.fgMatrix.getValues(before);
        assertEquals(after[2], before[2], 0.01f);
        drag(pip, mask.centerX(), mask.centerY(), 5000);
        RectF photo = new RectF(0, 0, pip.sourceBitmap.getWidth(), pip.sourceBitmap.getHeight());
        pip.fgMatrix.mapRect(photo);
        // A 5000 px drag is clamped where the photo's left edge meets the mask's left edge.
        assertEquals(mask.left, photo.left, 0.5f);

        // Spreading two fingers enlarges the photo; pinching never shrinks it below covering the mask.
        float cover = pip.pipView.fitScale;
        pinch(pip, 200, 400);
        pip.fgMatrix.getValues(after);
        // Spreading the fingers from 200 to 400 px must raise the scale above 1.2 times the cover
        // scale.
        assertTrue(after[0] > cover * 1.2f);
        pinch(pip, 400, 200);
        // Two pinches that each halve the span would go below the cover scale, so the scale must
        // stop exactly at fitScale.
        pinch(pip, 400, 200);
        pip.fgMatrix.getValues(after);
        assertEquals(cover, after[0], 0.001f);
        photo.set(0, 0, pip.sourceBitmap.getWidth(), pip.sourceBitmap.getHeight());
        pip.fgMatrix.mapRect(photo);
        // Even at the lowest scale, the photo's mapped bounds contain the whole mask.
        assertTrue(photo.contains(mask));
    }

    @Test
    public void replaceBackgroundShowsNewPicture() throws Exception {
        PipActivity pip = openFromGallery(photo("fg.jpg", 600, 400, Color.RED, Color.BLUE));

        // The background pick uses request code 221, not the first pick's 48, and its green square
        // replaces the blurred copy.
        assertEquals(221, replaceBackground(pip, photo("bg.jpg", 300, 300, Color.GREEN, Color.GREEN)));

        Bitmap shown = render(pip);
        RectF mask = pip.pipView.maskRect;
        // The pixel halfway above the mask shows the new background.
        int c = shown.getPixel((int) mask.centerX(), (int) mask.top / 2);
        assertTrue(Color.green(c) > 200 && Color.red(c) < 60 && Color.blue(c) < 60);
        assertTrue(sharp(shown, mask.centerX(), mask.centerY()));

        // A picture that can't be decoded keeps the background that is shown.
        File bad = new File(RuntimeEnvironment.getApplication().getCacheDir(), "bad.jpg");
        Files.write(bad.toPath(), "not a picture".getBytes());
        replaceBackground(pip, bad);
        // After an undecodable pick, the same pixel still has the colour read before it.
        assertEquals(c, render(pip).getPixel((int) mask.centerX(), (int) mask.top / 2));
    }

    /** Replace, then Background, answered by the gallery with the file; gives the pick's request code. */
    static int replaceBackground(PipActivity pip, File picture) throws Exception {
        pip.findViewById(R.id.button_pip_replace).performClick();
        // Item 1 of the Replace dialog is the background choice.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        ShadowActivity.IntentForResult pick = shadowOf(pip).getNextStartedActivityForResult();
        shadowOf(pip).receiveResult(pick.intent, Activity.RESULT_OK, galleryAnswer(picture));
        return pick.requestCode;
    }

    @Test
    public void saveWritesSquareJpegAndOpensPreview() throws Exception {
        PipActivity pip = openFromGallery(photo("save.jpg", 600, 400, Color.RED, Color.BLUE));
        RectF mask = new RectF(pip.pipView.maskRect);
        // Read before saving, so that mask points can be scaled into the saved JPEG.
        float side = pip.pipView.canvasSize;

        Intent preview = save(pip);
        assertEquals(LargeImageActivity.class.getName(), preview.getComponent().getClassName());
        File saved = new File(preview.getStringExtra("iimage"));
        assertEquals(BaseApplication.collageDirectory, saved.getParentFile());
        Bitmap jpeg = BitmapFactory.decodeFile(saved.getPath());
        assertEquals(jpeg.getWidth(), jpeg.getHeight());
        // f maps view pixels to JPEG pixels, so the mask centre and the point above it are checked
        // in the file.
        float f = jpeg.getWidth() / side;
        assertTrue(sharp(jpeg, mask.centerX() * f, mask.centerY() * f));
        assertTrue(blurred(jpeg, mask.centerX() * f, mask.top / 2 * f));
    }

    @Test
    public void saveThatCannotWriteSaysSoAndStays() throws Exception {
        assertSaveFails(openFromGallery(photo("nosave.jpg", 600, 400, Color.RED, Color.BLUE)), R.id.button_save_pip_image);
    }

    /** With a plain file where the collage folder goes, a tap on save says so and opens nothing. */
    public static void assertSaveFails(Activity editor, int saveButton) throws Exception {
        // Drains earlier starts, so the later null check covers only this save.
        while (shadowOf(editor).getNextStartedActivity() != null) {
            // earlier starts
        }
        if (BaseApplication.collageDirectory.exists()) {
            try (Stream<Path> all = Files.walk(BaseApplication.collageDirectory.toPath())) {
                // Deletes the whole directory tree deepest-first, so that files go before the
                // folders that hold them.
                all.sorted(Comparator.reverseOrder()).forEach(path -> path.toFile().delete());
            }
        }
        // An empty plain file at the directory's path blocks the save from writing there.
        Files.write(BaseApplication.collageDirectory.toPath(), new byte[0]);
        try {
            editor.findViewById(saveButton).performClick();
            // The failure is reported off the main thread, so the test waits for any toast before
            // checking its text.
            PictureFeedTest.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
            assertEquals("Saving Failed", ShadowToast.getTextOfLatestToast());
            assertNull(shadowOf(editor).getNextStartedActivity());
        } finally {
            // Runs even when an assert fails, so the collage directory is a folder again for the
            // next test.
            BaseApplication.collageDirectory.delete();
            BaseApplication.collageDirectory.mkdirs();
        }
    }

    @Test
    public void backThenNoReturnsToMainScreen() throws Exception {
        PipActivity pip = openFromGallery(photo("back.jpg", 600, 400, Color.RED, Color.BLUE));

        // The first Back closes the frame strip, the second asks to save.
        pip.onBackPressed();
        // After the first Back, the page flipper shows child 2.
        assertEquals(2, pip.pageFlipper.getDisplayedChild());
        pip.onBackPressed();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        // The neutral button leaves without saving and goes back to the main screen.
        dialog.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Intent next = shadowOf(pip).getNextStartedActivity();
        assertEquals(Activity_Launcher_Main.class.getName(), next.getComponent().getClassName());
        assertTrue(pip.isFinishing());
    }
    @Test
    public void stickerPickedShowsMovesIsSavedAndRemoved() throws Exception {
        PipActivity pip = openFromGallery(photo("sticker.jpg", 600, 400, Color.RED, Color.BLUE));

        pip.findViewById(R.id.button_pip_sticker).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(pip.stickerFragment.isVisible());
        pip.stickerFragment.pictures.getChildAt(0).performClick();
        // Idling for 100 ms also runs delayed posts, which the sticker's appearance waits on.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));

        FrameLayout stickers = pip.findViewById(R.id.sticker_view_container);
        assertEquals(1, stickers.getChildCount());
        StickerView sticker = (StickerView) stickers.getChildAt(0);
        int color = sticker.bitmap.getPixel(sticker.bitmap.getWidth() / 2, sticker.bitmap.getHeight() / 2);
        // mapCorners fills corners with mapped x, y pairs; indices 0 to 1 and 4 to 5 are used as
        // opposite corners, so their mean is the centre.
        sticker.mapCorners();
        float cx = (sticker.corners[0] + sticker.corners[4]) / 2, cy = (sticker.corners[1] + sticker.corners[5]) / 2;
        drag(sticker, cx, cy, 30, 40);
        sticker.mapCorners();
        // The centre follows the 30 px horizontal part of the drag.
        assertEquals(cx + 30, (sticker.corners[0] + sticker.corners[4]) / 2, 0.5f);
        int[] at = new int[2];
        stickers.getLocationOnScreen(at);
        // A 10 x 10 box around the moved centre (cx + 30, cy + 40), shifted by the container's
        // screen position, so inSaved can place it in the JPEG.
        RectF shown = new RectF(cx + 25 + at[0], cy + 35 + at[1], cx + 35 + at[0], cy + 45 + at[1]);

        Bitmap jpeg = BitmapFactory.decodeFile(save(pip).getStringExtra("iimage"));
        assertTrue(holds(jpeg, inSaved(pip, shown, jpeg), color));

        // The selected sticker's delete handle sits on its first corner.
        sticker.mapCorners();
        // A drag of zero length is a tap on the first corner, where the delete handle sits.
        drag(sticker, sticker.corners[0], sticker.corners[1], 0, 0);
        assertEquals(0, stickers.getChildCount());
    }

    @Test
    public void textTypedInChosenColourMovesSurvivesRotationAndIsSaved() throws Exception {
        ActivityController<PipActivity> controller = editor(pickFromMainScreen(photo("text.jpg", 600, 400, Color.RED, Color.BLUE)));
        PipActivity pip = controller.get();

        pip.findViewById(R.id.button_pip_text).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) pip.findViewById(R.id.text_edit_input)).setText("Hi");
        pip.findViewById(R.id.button_text_edit_color).performClick();
        Dialog colours = ShadowDialog.getLatestDialog();
        ViewGroup swatches = (ViewGroup) ((ViewGroup) colours.findViewById(android.R.id.content)).getChildAt(0);
        for (int i = 0; i < swatches.getChildCount(); i++) {
            // The swatches carry their colour as an Integer tag; only the green one is clicked.
            if ((Integer) swatches.getChildAt(i).getTag() == Color.GREEN) {
                swatches.getChildAt(i).performClick();
            }
        }
        pip.findViewById(R.id.button_text_edit_ok).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        TextEditor editor = pip.textEditor;
        TextOverlayView overlay = (TextOverlayView) editor.overlays.get(0);
        TextItem text = overlay.currentText;
        assertEquals("Hi", text.text);
        assertEquals(Color.GREEN, text.paint.getColor());
        RectF bounds = overlay.textBounds();
        // textBounds are in the text's own space, and the matrix maps them into view coordinates.
        text.matrix.mapRect(bounds);
        drag(overlay, bounds.centerX(), bounds.centerY(), 20, 30);
        RectF moved = overlay.textBounds();
        text.matrix.mapRect(moved);
        // The left edge moves by the 20 px of the drag.
        assertEquals(bounds.left + 20, moved.left, 0.5f);
        pip.findViewById(R.id.button_apply_action).performClick();
        // Apply commits the overlay's text into textData.
        assertEquals(1, pip.textData.size());

        // After recreation, showText and textData come back from the saved state.
        controller.recreate();
        pip = controller.get();
        assertTrue(pip.showText);
        text = (TextItem) pip.textData.get(0);
        assertEquals("Hi", text.text);
        // The bounds are rebuilt from the stored baseline: y plus the (negative) ascent down to y
        // plus descent, measureText wide. After mapping, they must equal the bounds before
        // recreation exactly.
        RectF kept = new RectF(text.x, text.y + text.paint.ascent(), text.x + text.paint.measureText("Hi"), text.y + text.paint.descent());
        text.matrix.mapRect(kept);
        assertEquals(moved, kept);

        Bitmap jpeg = BitmapFactory.decodeFile(save(pip).getStringExtra("iimage"));
        // The saved JPEG has green text where the moved text was shown.
        assertTrue(holds(jpeg, inSaved(pip, kept, jpeg), Color.GREEN));
    }
}
