/*
 * Robolectric tests that drive the collage editor end to end for text and stickers. Each test
 * picks photos through the main screen's gallery, opens the editor, adds an overlay, finds its
 * colour in rendered pixels, moves it with synthesized touch events and saves. The saved JPEG is
 * read back and scanned again, with view coordinates scaled by the ratio of the JPEG's width to
 * the collage view's canvasWidth. The gallery helpers and the fake media store come from
 * GalleryCollageTest.
 */
package gallery;

import static gallery.GalleryCollageTest.idle;
import static gallery.GalleryCollageTest.openGallery;
import static gallery.GalleryCollageTest.pickAndConfirm;
import static gallery.GalleryCollageTest.render;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.RectF;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import app.collage3.PictureFeedTest;
import app.colorpicker.ColorPickerDialog;
import app.sticker.StickerFragment;
import app.sticker.StickerView;
import app.textedit.TextItem;
import app.textedit.TextOverlayView;
import happy.birthday.collage.birthday.photo.editor.collages.maker.R;
import happy.birthday.collage.birthday.photo.editor.collages.maker.photocollage.lib.CollageActivity;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * Native graphics makes drawing into bitmaps produce real pixels, which the colour scans read.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CollageTextStickerTest {

    @Before
    public void mediaStore() throws Exception {
        // Each test gets a fresh application, so the photo files and the provider are set up again
        // every time.
        GalleryCollageTest.TestMediaStore.register();
    }

    /**
     * Sends a down, a move halfway, a move to the end and an up, 20 ms apart, as one gesture. For
     * example, drag(v, 100, 50, 40, 30) passes through (120, 65) and ends at (140, 80). With dx
     * and dy at zero it is a press and release at one spot, which the sticker test uses to hit the
     * delete handle.
     */
    static void drag(View view, float x, float y, float dx, float dy) {
        // Every event shares this downTime, so the view treats them as a single gesture.
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_MOVE, x + dx / 2, y + dy / 2, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 40, MotionEvent.ACTION_MOVE, x + dx, y + dy, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 60, MotionEvent.ACTION_UP, x + dx, y + dy, 0));
    }

    /** Whether picture holds a pixel near color inside rect (view coordinates scaled by scale). */
    static boolean shows(Bitmap picture, RectF rect, float scale, int color) {
        // The rect's edges are scaled and then truncated to int, and bottom and right are
        // exclusive. A rect that scales to under one pixel is scanned zero times and gives false.
        for (int y = (int) (rect.top * scale); y < (int) (rect.bottom * scale); y++) {
            for (int x = (int) (rect.left * scale); x < (int) (rect.right * scale); x++) {
                int p = picture.getPixel(x, y);
                // Each channel must be within 59 of the target. Magenta (255,0,255) matches
                // (210,40,220) but not (180,0,255).
                if (Math.abs(Color.red(p) - Color.red(color)) < 60 && Math.abs(Color.green(p) - Color.green(color)) < 60
                        && Math.abs(Color.blue(p) - Color.blue(color)) < 60) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Presses save, waits until the editor has recorded a started activity, and decodes the file
     * named by that intent's "iimage" extra.
     */
    static Bitmap save(CollageActivity editor) throws Exception {
        editor.findViewById(R.id.button_collage_save).performClick();
        PictureFeedTest.waitFor(() -> shadowOf(editor).peekNextStartedActivity() != null);
        // getNextStartedActivity takes the intent off the recorded list, so a later save in the
        // same test waits for its own start.
        Intent preview = shadowOf(editor).getNextStartedActivity();
        byte[] jpeg = java.nio.file.Files.readAllBytes(new java.io.File(preview.getStringExtra("iimage")).toPath());
        return BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
    }

    /**
     * A throwaway TextOverlayView for the item is used only to measure the text's bounds. Those
     * bounds are then mapped through the item's matrix into overlay coordinates.
     */
    static RectF textRect(TextItem text) {
        TextOverlayView probe = new TextOverlayView(org.robolectric.RuntimeEnvironment.getApplication(), text, null);
        RectF rect = probe.textBounds();
        // mapRect overwrites rect with the bounding box of the mapped corners, so a rotated text
        // still yields an axis-aligned rect.
        text.matrix.mapRect(rect);
        return rect;
    }

    @Test
    public void textTypedShowsMovesSurvivesRotationAndIsSaved() throws Exception {
        // The controller is kept so that the activity can be recreated later in the test. The
        // gallery picks photos 0 and 1 of the album.
        ActivityController<CollageActivity> controller = Robolectric.buildActivity(CollageActivity.class,
                GalleryCollageTest.pickIntent(openGallery(R.id.CollageBirthday), 0, 1)).setup();
        CollageActivity editor = controller.get();
        editor.findViewById(R.id.button_collage_text).performClick();
        idle();
        // Sets the text in the open fragment's input before the colour and OK buttons are used.
        editor.textFragment.textInput.setText("Hi");
        editor.findViewById(R.id.button_text_edit_color).performClick();
        ((ColorPickerDialog) ShadowDialog.getLatestDialog()).findViewById(android.R.id.content).findViewWithTag(Color.MAGENTA).performClick();
        editor.findViewById(R.id.button_text_edit_ok).performClick();
        idle();
        assertNull(editor.findViewById(R.id.text_edit_input));
        TextItem text = (TextItem) editor.textItems.get(0);
        assertEquals("Hi", text.text);
        // mainLayout is rendered at its own size, so the rect needs a scale of 1.
        assertTrue(shows(render(editor.mainLayout), textRect(text), 1f, Color.MAGENTA));

        // A tap selects the text (its fragment opens on it); a drag moves it.
        RectF before = textRect(text);
        GalleryCollageTest.tap(editor.textOverlay, before.centerX(), before.centerY());
        idle();
        assertSame(text, editor.textFragment.text);
        // Starts at the centre of the text, which is already selected, so the gesture moves the
        // text rather than selecting it.
        drag(editor.textOverlay, before.centerX(), before.centerY(), 40, 30);
        // A tolerance of one pixel allows for float rounding in the matrix.
        assertEquals(before.left + 40, textRect(text).left, 1f);
        editor.findViewById(R.id.button_text_edit_ok).performClick();
        // OK closes the text fragment, and apply removes the overlay from the layout while the
        // text stays in textItems.
        editor.findViewById(R.id.button_apply_action).performClick();
        idle();
        assertNull(editor.textOverlay.getParent());
        assertEquals(1, editor.textItems.size());

        // A rotation recreates the editor with the text where it was.
        controller.recreate();
        // The recreated activity is a new instance, so the editor and the text are read again from
        // the controller.
        editor = controller.get();
        text = (TextItem) editor.textItems.get(0);
        assertEquals(Color.MAGENTA, text.paint.getColor());
        RectF moved = textRect(text);
        assertEquals(before.left + 40, moved.left, 1f);
        assertTrue(shows(render(editor.collageView), moved, 1f, Color.MAGENTA));
        Bitmap picture = save(editor);
        // If the JPEG were 1080 wide and canvasWidth 540, every edge of moved would be doubled
        // before the scan.
        assertTrue(shows(picture, moved, picture.getWidth() / (float) editor.collageView.canvasWidth, Color.MAGENTA));
    }

    @Test
    public void stickerPickedShowsMovesIsRemovedAndIsSaved() throws Exception {
        CollageActivity editor = pickAndConfirm(openGallery(R.id.CollageBirthday), 0, 1);
        editor.findViewById(R.id.button_collage_sticker).performClick();
        idle();
        StickerFragment panel = editor.stickerFragment;
        assertTrue(panel.isVisible());
        // The category list is clicked at position 2 with no item view. The assertion below
        // expects the first picture there to be R.drawable.love7.
        ListView categories = panel.mView.findViewById(R.id.sticker_category_list);
        categories.performItemClick(null, 2, 2);
        ((ViewGroup) panel.mView.findViewById(R.id.sticker_picture_list)).getChildAt(0).performClick();
        // Advancing the main looper's clock by 100 ms runs the work posted with a delay, after
        // which the panel is hidden.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertFalse(panel.isVisible());
        assertEquals(1, editor.stickerContainer.getChildCount());
        StickerView sticker = (StickerView) editor.stickerContainer.getChildAt(0);
        assertEquals(R.drawable.love7, sticker.getStickerData().resId);

        // mapCorners refreshes corners. Indices 0,1 and 4,5 are used as opposite corners, so their
        // midpoint is the sticker's centre.
        sticker.mapCorners();
        float cx = (sticker.corners[0] + sticker.corners[4]) / 2;
        float cy = (sticker.corners[1] + sticker.corners[5]) / 2;
        drag(editor.stickerContainer, cx, cy, 30, 20);
        sticker.mapCorners();
        // Only the x of the centre is checked against the 30 px drag.
        assertEquals(cx + 30, (sticker.corners[0] + sticker.corners[4]) / 2, 1f);
        // The delete handle of the selected sticker removes it.
        drag(editor.stickerContainer, sticker.corners[0], sticker.corners[1], 0, 0);
        // The zero-length drag on corner 0 removed the sticker.
        assertEquals(0, editor.stickerContainer.getChildCount());

        // The panel is reopened without a category click, and its first picture is clicked again.
        editor.findViewById(R.id.button_collage_sticker).performClick();
        idle();
        ((ViewGroup) panel.mView.findViewById(R.id.sticker_picture_list)).getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        sticker = (StickerView) editor.stickerContainer.getChildAt(0);
        sticker.mapCorners();
        // Each side is inset by 8 px, so the check stays inside the sticker's drawn area.
        RectF shown = new RectF(sticker.corners[0] + 8, sticker.corners[1] + 8, sticker.corners[4] - 8, sticker.corners[5] - 8);
        Bitmap love = BitmapFactory.decodeResource(editor.getResources(), R.drawable.love7);
        // The colour at the bitmap's centre should appear near the centre of the shown sticker.
        // The scan covers a 4x4 box there, scaled into the saved picture.
        int color = love.getPixel(love.getWidth() / 2, love.getHeight() / 2);
        Bitmap picture = save(editor);
        assertTrue(shows(picture, new RectF(shown.centerX() - 2, shown.centerY() - 2, shown.centerX() + 2, shown.centerY() + 2),
                picture.getWidth() / (float) editor.collageView.canvasWidth, color));
    }
}
