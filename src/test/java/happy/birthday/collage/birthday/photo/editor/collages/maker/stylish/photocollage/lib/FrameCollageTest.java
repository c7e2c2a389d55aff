/*
 * Robolectric tests for the frame collage editor. They go from a main screen button through the
 * family grid to CreateCollageActivity, fill slots by answering the picker, and drag, flip and
 * filter photos. They also switch frames, set a background colour, add stickers and text, open
 * each tool panel and save. AsyncTask work runs inline and external storage reports mounted, so
 * loading and saving finish inside each call. open, place, touch and doubleTap drive the screens
 * through clicks and MotionEvents. render draws the collage container into a bitmap, and the
 * colour checks allow for scaling and compression error.
 */
package happy.birthday.collage.birthday.photo.editor.collages.maker.stylish.photocollage.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;

import app.collage2.CollageImage;
import app.collage2.CollageItem;
import app.collage2.LayoutRow;
import app.collage2.ThumbnailResources;
import app.colorpicker.ColorPickerDialog;
import app.handlers.BaseApplication;
import happy.birthday.collage.birthday.photo.editor.collages.maker.Activity_Launcher_Main;
import happy.birthday.collage.birthday.photo.editor.collages.maker.R;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FrameCollageTest {

    /**
     * Holds the controller of the editor built by the latest open, so a test can pause and resume
     * that editor.
     */
    private ActivityController<CreateCollageActivity> controller;

    @Before
    public void runTasksInline() {
        // Runs every AsyncTask's background work on the calling thread, so it ends before the
        // click that started it returns.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // Reports external storage as mounted for code that checks its state before reading or
        // writing.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
    }

    /** Main screen button -> grid of the family -> tap thumbnail at position -> frame editor, drawn once. */
    private CreateCollageActivity open(int button, int thumbs, int position) {
        Activity_Launcher_Main main = Robolectric.buildActivity(Activity_Launcher_Main.class).setup().get();
        main.findViewById(button).performClick();
        // The grid screen is built from the intent the main screen's click recorded.
        CollageSubCatagory grid = Robolectric.buildActivity(CollageSubCatagory.class, shadowOf(main).getNextStartedActivity()).setup().get();
        // The grid's adapter count must equal the family's thumbnail count that the caller passes
        // in.
        assertEquals(thumbs, grid.gridView.getAdapter().getCount());
        // No item view is needed, so null is passed; the row id is the position.
        grid.gridView.performItemClick(null, position, position);
        controller = Robolectric.buildActivity(CreateCollageActivity.class, shadowOf(grid).getNextStartedActivity()).setup();
        CreateCollageActivity editor = controller.get();
        // The starts of the screens above are recorded as results too; only the editor's count.
        while (shadowOf(editor).getNextStartedActivityForResult() != null) {
        }
        render(editor);
        return editor;
    }

    private static Bitmap render(CreateCollageActivity editor) {
        shadowOf(Looper.getMainLooper()).idle();
        // The bitmap takes the container's laid-out size; a zero size would make createBitmap
        // throw.
        Bitmap bitmap = Bitmap.createBitmap(editor.collageContainer.getWidth(), editor.collageContainer.getHeight(), Bitmap.Config.ARGB_8888);
        editor.collageContainer.draw(new Canvas(bitmap));
        return bitmap;
    }

    private static void touch(View view, int action, float x, float y, long time) {
        // The down time is fixed at 0 and the event time is given by the caller. The callers pass
        // rising times, 10, 20 and 30, so down, move and up stay in order.
        view.dispatchTouchEvent(MotionEvent.obtain(0, time, action, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A photo file: left half one colour, right half another. */
    private static File photo(String name, int width, int height, int left, int right) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // The whole bitmap is filled with the right colour, then only the left half is repainted.
        // For width 200, x 0..99 is left and 100..199 is right.
        bitmap.eraseColor(right);
        Canvas canvas = new Canvas(bitmap);
        canvas.clipRect(0, 0, width / 2, height);
        canvas.drawColor(left);
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** Taps the "+" of slot (1-based) and answers the picker with file. */
    private static void place(CreateCollageActivity editor, int slot, File file) {
        // Slots are 1-based and the stickers list is 0-based; the first stickers are CollageImage
        // slot markers whose bounds hold the "+".
        RectF bounds = ((CollageImage) editor.collageView.stickers.get(slot - 1)).bounds;
        // The centre of a slot's bounds is where its "+" answers a tap.
        touch(editor.collageView, MotionEvent.ACTION_DOWN, bounds.centerX(), bounds.centerY(), 0);
        ShadowActivity.IntentForResult pick = shadowOf(editor).getNextStartedActivityForResult();
        // Request code 100 is the picker's; the result must be sent back under it for the photo to
        // land in the slot.
        assertEquals(100, pick.requestCode);
        shadowOf(editor).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void doubleTap(View view, float x, float y) {
        // Advancing one second first puts earlier taps outside the double-tap window, so only
        // these two taps pair up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Event times are based on the looper's own clock so that gesture timing works with it.
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        // The second down comes 120 ms after the first, which is inside the platform's 300 ms
        // double-tap timeout.
        view.dispatchTouchEvent(MotionEvent.obtain(t + 120, t + 120, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t + 120, t + 170, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static boolean reddish(int c) {
        // One channel must be above 180 and the other two below 90, which allows for blending at
        // edges and resampling.
        return Color.red(c) > 180 && Color.green(c) < 90 && Color.blue(c) < 90;
    }

    private static boolean bluish(int c) {
        return Color.blue(c) > 180 && Color.red(c) < 90 && Color.green(c) < 90;
    }

    @Test
    public void eachFamilyShowsItsGridAndAFrameOpensWithItsSlots() {
        CreateCollageActivity frames = open(R.id.BirthdayFrames, ThumbnailResources.birthdayFrameThumbs.length, 2);
        // For the frames family, layoutIndex holds the frame's drawable id; position 2 is
        // showcase3 and has one slot.
        assertEquals(R.drawable.showcase3, frames.collageView.layoutIndex);
        assertEquals(1, frames.collageView.stickers.size());
        CreateCollageActivity cards = open(R.id.BirthdayCardPhoto, ThumbnailResources.birthdayCardThumbs.length, 0);
        assertEquals(R.drawable.bcard1, cards.collageView.layoutIndex);
        assertEquals(1, cards.collageView.stickers.size());
        // The card's anchor (800, 800) of its 1600 px frame is the middle of the view's frame.
        CollageImage marker = (CollageImage) cards.collageView.stickers.get(0);
        assertEquals(cards.collageView.getWidth() / 2f, marker.bounds.centerX(), 2f);
        CreateCollageActivity cakes = open(R.id.CakeOnPhoto, ThumbnailResources.cakeOnPhotoThumbs.length, 4);
        // For cakes, position 4 maps to LayoutRow.cakeDrawables[4], a frame with two slots.
        assertEquals(LayoutRow.cakeDrawables[4], cakes.collageView.layoutIndex);
        assertEquals(2, cakes.collageView.stickers.size());
        // The thumbnail counts are pinned here, and the grid count that open checks depends on
        // them as well.
        assertEquals(30, ThumbnailResources.cakeOnPhotoThumbs.length);
        assertEquals(25, ThumbnailResources.birthdayCardThumbs.length);
        assertEquals(55, ThumbnailResources.birthdayFrameThumbs.length);
    }

    /** A cake frame with a red|green photo in slot 1 and a blue one in slot 2. */
    private CreateCollageActivity twoPhotos() throws Exception {
        // 30 is the cake thumbnail count that open checks against the grid; position 0 is the
        // first cake frame.
        CreateCollageActivity editor = open(R.id.CakeOnPhoto, 30, 0);
        place(editor, 1, photo("a.png", 200, 200, Color.RED, Color.GREEN));
        place(editor, 2, photo("b.png", 200, 200, Color.BLUE, Color.BLUE));
        return editor;
    }

    @Test
    public void photosGoIntoTheirSlotsAndMove() throws Exception {
        CreateCollageActivity editor = twoPhotos();
        CollageView view = editor.collageView;
        assertEquals(2, view.photos.size());
        // Each slot marker reports selected once a photo fills it.
        assertTrue(((CollageImage) view.stickers.get(0)).selected && ((CollageImage) view.stickers.get(1)).selected);
        // Each photo shows only inside its half of the frame.
        Bitmap shown = render(editor);
        // The frame spans the view's width and is square, so half the width below its top is its
        // vertical middle.
        float y = view.imageBounds.top + view.getWidth() / 2f;
        // 20% across lies in the left window's red half; 80% and 60% lie in the right window,
        // which holds the all-blue photo.
        assertTrue(reddish(shown.getPixel((int) (view.getWidth() * 0.2f), (int) y)));
        assertTrue(bluish(shown.getPixel((int) (view.getWidth() * 0.8f), (int) y)));
        assertTrue(bluish(shown.getPixel((int) (view.getWidth() * 0.6f), (int) y)));

        // A drag on the blue photo moves it by the finger's way.
        CollageItem blue = (CollageItem) view.photos.get(1);
        // The photo's centre is read before the drag so the move can be measured against it.
        float x0 = blue.centerX;
        float x = view.getWidth() * 0.8f;
        touch(view, MotionEvent.ACTION_DOWN, x, y, 10);
        touch(view, MotionEvent.ACTION_MOVE, x + 30, y, 20);
        touch(view, MotionEvent.ACTION_UP, x + 30, y, 30);
        // A 30-pixel finger move must move the centre by 30, within half a pixel.
        assertEquals(x0 + 30, blue.centerX, 0.5f);
        // Still clipped to its half: the left half keeps the red photo.
        assertTrue(reddish(render(editor).getPixel((int) (view.getWidth() * 0.2f), (int) y)));

        // Another frame from the strip: the photos flow into its slots.
        editor.findViewById(R.id.tool_layout).performClick();
        // Inside the template strip, view id 3 is the thumbnail that selects
        // LayoutRow.cakeDrawables[3].
        editor.findViewById(R.id.template_strip).findViewById(3).performClick();
        assertEquals(LayoutRow.cakeDrawables[3], view.layoutIndex);
        assertEquals(2, view.photos.size());
        // The photos keep their slots in the new frame, so the same points still show red and
        // blue.
        shown = render(editor);
        assertTrue(reddish(shown.getPixel((int) (view.getWidth() * 0.2f), (int) y)));
        assertTrue(bluish(shown.getPixel((int) (view.getWidth() * 0.8f), (int) y)));
    }

    @Test
    public void photoMenuFlipsAndAppliesEffects() throws Exception {
        CreateCollageActivity editor = twoPhotos();
        CollageView view = editor.collageView;
        CollageItem first = (CollageItem) view.photos.get(0);
        float y = view.imageBounds.top + view.getWidth() / 2f;
        float x = view.getWidth() * 0.2f;

        // A double tap on the first photo opens its menu dialog.
        doubleTap(view, x, y);
        Dialog menu = ShadowDialog.getLatestDialog();
        assertTrue(menu.isShowing());
        menu.findViewById(R.id.linear_flip).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Mirrored: the red left half is now on the right.
        assertTrue(reddish(first.bitmap.getPixel(first.bitmap.getWidth() - 10, 100)));
        assertFalse(reddish(first.bitmap.getPixel(10, 100)));
        assertNotEquals(null, editor.progressDialog);
        // A progress dialog is shown during the flip and must be closed once it ends.
        assertFalse(editor.progressDialog.isShowing());

        doubleTap(view, x, y);
        ShadowDialog.getLatestDialog().findViewById(R.id.linear_effect).performClick();
        ShadowActivity.IntentForResult effects = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(101, effects.requestCode);
        // Request code 101 is the effects screen's, and it is given the slot photo's own file as
        // "inputpath".
        assertEquals(first.inputPath, effects.intent.getStringExtra("inputpath"));
        // The effects screen hands back the saved picture; it replaces the photo in its slot.
        File filtered = photo("filtered.png", 200, 200, Color.BLUE, Color.BLUE);
        // The returned "savepath" replaces the slot's bitmap and its inputPath, so the all-blue
        // file now shows where red was.
        shadowOf(editor).receiveResult(effects.intent, Activity.RESULT_OK, new Intent().putExtra("savepath", filtered.getPath()));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(bluish(first.bitmap.getPixel(10, 100)));
        assertTrue(bluish(render(editor).getPixel((int) x, (int) y)));
        assertEquals(filtered.getPath(), first.inputPath);
    }

    @Test
    public void textAndBackgroundColourShowAndTextMoves() throws Exception {
        CreateCollageActivity editor = open(R.id.CakeOnPhoto, 30, 0);
        CollageView view = editor.collageView;
        editor.findViewById(R.id.tool_background).performClick();
        editor.findViewById(R.id.background_color).performClick();
        ((ColorPickerDialog) ShadowDialog.getLatestDialog()).listener.onColorSelected(Color.YELLOW);
        // Inside the left window, away from its "+".
        assertEquals(Color.YELLOW, render(editor).getPixel((int) (view.getWidth() * 0.3f), (int) (view.imageBounds.top + view.getWidth() * 0.15f)));

        // A sticker from the sticker panel goes on the collage as a movable item.
        editor.findViewById(R.id.tool_sticker).performClick();
        // Gives the sticker grid 100 ms so that its first row is laid out before getChildAt(0) is
        // used.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        ((GridView) editor.findViewById(R.id.panel_sticker)).getChildAt(0).findViewById(R.drawable.collage_sticker1).performClick();
        assertEquals(1, view.photos.size());
        // Stickers and texts join the photos list as items that report locked.
        assertTrue(((CollageItem) view.photos.get(0)).locked);

        editor.findViewById(R.id.tool_text).performClick();
        assertEquals(View.VISIBLE, editor.findViewById(R.id.panel_text).getVisibility());
        editor.findViewById(R.id.add_text).performClick();
        // The wish pick opens the wishes; the chosen wish comes back as the text.
        editor.textDialog.findViewById(R.id.text_wish).performClick();
        ShadowActivity.IntentForResult wishes = shadowOf(editor).getNextStartedActivityForResult();
        // Request code 8000 is the wishes screen's, and the category "1" must be set before it
        // opens.
        assertEquals(8000, wishes.requestCode);
        assertEquals("1", BaseApplication.selectedCategory);
        BaseApplication.pickedWish = "Happy birthday!";
        // The wish is handed over through a static field; the editor picks it up when it resumes,
        // as the next assertion shows.
        controller.pause().resume();
        assertEquals("Happy birthday!", editor.textInput.getText().toString());
        editor.textDialog.findViewById(R.id.tab_done).performClick();
        assertFalse(editor.textDialog.isShowing());
        // A new text item is appended last to the photos list.
        CollageItem text = (CollageItem) view.photos.get(view.photos.size() - 1);
        assertTrue(text.locked);
        touch(view, MotionEvent.ACTION_DOWN, text.centerX, text.centerY, 10);
        float x0 = text.centerX;
        touch(view, MotionEvent.ACTION_MOVE, x0 - 20, text.centerY, 20);
        touch(view, MotionEvent.ACTION_UP, x0 - 20, text.centerY, 30);
        // The text moves by the finger's 20 px to the left, within half a pixel.
        assertEquals(x0 - 20, text.centerX, 0.5f);
    }

    private static boolean near(int expected, int actual) {
        // Each channel may differ by at most 47, which is enough for JPEG error on solid colours.
        return Math.abs(Color.red(expected) - Color.red(actual)) < 48 && Math.abs(Color.green(expected) - Color.green(actual)) < 48
                && Math.abs(Color.blue(expected) - Color.blue(actual)) < 48;
    }

    /**
     * The first cake frame is 600 px square with windows 40..280 and 320..560 across, 40..560 down.
     * With the frame's top at top and scale picture pixels per frame pixel: just inside each edge of
     * a window its photo shows, just outside the (red) frame.
     */
    private static void assertPhotosInWindows(Bitmap picture, float top, float scale, int... colors) {
        // The margin is 8 frame pixels scaled to picture pixels, so the points clear each window
        // edge at any scale.
        float m = 8 * scale;
        for (int w = 0; w < colors.length; w++) {
            // Windows step by 280 frame pixels: w = 0 gives x 40..280 and w = 1 gives 320..560. At
            // scale 2048/600, the second window starts near x 1092.
            float x0 = (40 + 280 * w) * scale;
            float x1 = (280 + 280 * w) * scale;
            float y0 = top + 40 * scale;
            float y1 = top + 560 * scale;
            float cx = (x0 + x1) / 2;
            float cy = (y0 + y1) / 2;
            // Each window gets four points just inside its edges, which must match its photo, and
            // four just outside, which must be the red frame.
            float[][] inside = {{x0 + m, cy}, {x1 - m, cy}, {cx, y0 + m}, {cx, y1 - m}};
            float[][] outside = {{x0 - m, cy}, {x1 + m, cy}, {cx, y0 - m}, {cx, y1 + m}};
            for (int i = 0; i < 4; i++) {
                assertTrue("window " + w + " inside " + i, near(colors[w], picture.getPixel((int) inside[i][0], (int) inside[i][1])));
                assertTrue("window " + w + " outside " + i, reddish(picture.getPixel((int) outside[i][0], (int) outside[i][1])));
            }
        }
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void toolPanelsLeaveThePhotosInTheirWindowsAndSaveWritesTheCollage() throws Exception {
        CreateCollageActivity editor = open(R.id.CakeOnPhoto, 30, 0);
        CollageView view = editor.collageView;
        // Photos shaped like the windows, so each fills its window.
        place(editor, 1, photo("green.png", 240, 520, Color.GREEN, Color.GREEN));
        // The tallest panel opens; the "+" of the second window closes it again.
        editor.findViewById(R.id.tool_sticker).performClick();
        assertEquals(View.VISIBLE, editor.editorPanel.getVisibility());
        place(editor, 2, photo("blue.png", 240, 520, Color.BLUE, Color.BLUE));
        assertEquals(View.GONE, editor.editorPanel.getVisibility());
        Bitmap shown = render(editor);
        // The frame spans the view width, so one frame pixel is view width / 600 screen pixels.
        assertPhotosInWindows(shown, view.imageBounds.top, view.getWidth() / 600f, Color.GREEN, Color.BLUE);
        // Each tool's panel, of its own height, lies over the collage and moves nothing.
        int[] tools = {R.id.tool_background, R.id.tool_layout, R.id.tool_showcase, R.id.tool_bcard, R.id.tool_photo,
                R.id.tool_sticker, R.id.tool_filter, R.id.tool_text, R.id.tool_brush};
        // Each tool panel is opened in turn, and the windows must stay where they were with the
        // same photos.
        for (int tool : tools) {
            editor.findViewById(tool).performClick();
            shown = render(editor);
            assertPhotosInWindows(shown, view.imageBounds.top, view.getWidth() / 600f, Color.GREEN, Color.BLUE);
        }

        editor.findViewById(R.id.save).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent preview = shadowOf(editor).getNextStartedActivity();
        assertEquals("happy.birthday.collage.birthday.photo.editor.collages.maker.photocollage.photocreation.LargeImageActivity",
                preview.getComponent().getClassName());
        // The preview screen gets the saved file's path in the "iimage" extra.
        File saved = new File(preview.getStringExtra("iimage"));
        assertEquals(BaseApplication.collageDirectory, saved.getParentFile());
        // The whole square frame and nothing past it, the photos inside its windows.
        Bitmap jpeg = BitmapFactory.decodeFile(saved.getPath());
        // The saved file is 2048 px square, so each frame pixel maps to 2048/600 picture pixels
        // with the frame's top at 0.
        assertEquals(2048, jpeg.getWidth());
        assertEquals(2048, jpeg.getHeight());
        assertPhotosInWindows(jpeg, 0, 2048 / 600f, Color.GREEN, Color.BLUE);
    }
}
