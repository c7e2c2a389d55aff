/*
 * Robolectric tests of the main screen's gallery picker and of the collage editor it opens.
 * TestMediaStore backs them, registered under the MediaStore authority with one album of three
 * solid red, green and blue JPEGs. Helpers open the main screen, tap gallery cells after forcing a
 * 480x800 layout, build the editor from the intent the gallery starts, and render views into
 * bitmaps. assertPhotosShown then checks each piece's centre against its photo's colour. The tests
 * cover pick order and limits, layouts, backgrounds, deletion, saving, and the scrapbook and blur
 * modes; CollageTextStickerTest reuses the package-visible helpers.
 */
package gallery;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import org.robolectric.RuntimeEnvironment;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.SeekBar;

import app.collage.CollagePiece;
import app.collage3.PictureFeedTest;
import app.pip.PipEditorTest;
import app.collage.CollageTemplate;
import app.collage.CollageView2;
import app.colorpicker.ColorPickerDialog;
import happy.birthday.collage.birthday.photo.editor.collages.maker.Activity_Launcher_Main;
import happy.birthday.collage.birthday.photo.editor.collages.maker.R;
import happy.birthday.collage.birthday.photo.editor.collages.maker.photocollage.lib.CollageActivity;
import happy.birthday.collage.birthday.photo.editor.collages.maker.photocollage.photocreation.LargeImageActivity;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GalleryCollageTest {

    @Before
    public void mediaStore() throws Exception {
        // Robolectric gives each test a fresh application, so the files and the provider are
        // registered again before every test.
        TestMediaStore.register();
    }

    static void idle() {
        // Runs every task already due on the main looper without moving its clock, so work posted
        // by a click finishes before the asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The main screen after a tap on one of its gallery buttons. */
    static Activity_Launcher_Main openGallery(int button) {
        // setup takes the activity through create, start and resume. The click and the idle after
        // it let the gallery panel show.
        Activity_Launcher_Main main = Robolectric.buildActivity(Activity_Launcher_Main.class).setup().get();
        main.findViewById(button).performClick();
        idle();
        return main;
    }

    /**
     * The grid has no size on its own. Measuring it exactly at 480x800 and laying it out creates
     * the cell views, so getChildAt can find the cell. The click passes the position as both the
     * position and the id.
     */
    static void tapGrid(GalleryFragment gallery, int position) {
        GridView grid = gallery.gridView;
        grid.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 480, 800);
        grid.performItemClick(grid.getChildAt(position), position, position);
    }

    /** Opens the album, picks the photos at the positions, confirms, and starts the editor. */
    static Intent pickIntent(Activity_Launcher_Main main, int... positions) {
        // The gallery panel is held in the main screen's dialogFragment field.
        GalleryFragment gallery = main.dialogFragment;
        // The overview's only album sits at position 0, so this first tap opens it. Each later tap
        // picks the photo at that position in the album.
        tapGrid(gallery, 0);
        for (int position : positions) {
            tapGrid(gallery, position);
        }
        gallery.footerCountButton.performClick();
        // getNextStartedActivity removes the intent from the recorded list, so each call returns
        // the newest start once.
        return shadowOf(main).getNextStartedActivity();
    }

    static CollageActivity pickAndConfirm(Activity_Launcher_Main main, int... positions) {
        CollageActivity editor = Robolectric.buildActivity(CollageActivity.class, pickIntent(main, positions)).setup().get();
        idle();
        return editor;
    }

    /**
     * The view must already be laid out; a zero width or height makes createBitmap throw.
     */
    static Bitmap render(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    static void assertColor(int expected, int actual) {
        // Each channel may differ by up to 47, which leaves room for JPEG loss and scaling. The
        // message prints both colours as hex ARGB.
        assertTrue(String.format("%08x ~ %08x", expected, actual), Math.abs(Color.red(expected) - Color.red(actual)) < 48
                && Math.abs(Color.green(expected) - Color.green(actual)) < 48 && Math.abs(Color.blue(expected) - Color.blue(actual)) < 48);
    }

    /** Each piece of the shown template holds its photo's colour at its shape's centre (scaled into picture). */
    static void assertPhotosShown(CollageView2 view, Bitmap picture, int... colors) {
        CollageTemplate template = (CollageTemplate) view.templates.get(view.templateIndex);
        assertEquals(colors.length, template.pieces.length);
        // A render at the view's own size with width equal to canvasWidth gives a scale of 1. For
        // the saved JPEG, the scale is the JPEG's width over canvasWidth.
        float scale = picture.getWidth() / (float) view.canvasWidth;
        for (int i = 0; i < colors.length; i++) {
            CollagePiece piece = template.pieces[i];
            float x = piece.shapeBounds().centerX();
            float y = piece.shapeBounds().centerY();
            // A piece other than the selected one is skipped when its centre lies inside the
            // selected piece, because that pixel may be covered by the selected piece. With
            // selectedIndex below zero, no piece is skipped.
            if (i != template.selectedIndex && template.selectedIndex >= 0 && template.pieces[template.selectedIndex].contains(x, y)) {
                continue;
            }
            assertColor(colors[i], picture.getPixel((int) (x * scale), (int) (y * scale)));
        }
    }

    /**
     * Concatenates the RectF text of each piece's bounds into one string, so that two templates'
     * arrangements can be compared with one equality check.
     */
    static String shapes(CollageView2 view, int template) {
        StringBuilder text = new StringBuilder();
        for (CollagePiece piece : ((CollageTemplate) view.templates.get(template)).pieces) {
            text.append(piece.shapeBounds());
        }
        return text.toString();
    }

    /**
     * A down and an up 50 ms apart at one point, with a shared downTime.
     */
    static void tap(View view, float x, float y) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    static View listItem(View recycler, int position) {
        // Goes two levels down through first children, then takes the item at position, which is
        // the nesting depth of the editor's list views.
        return ((ViewGroup) ((ViewGroup) ((ViewGroup) recycler).getChildAt(0)).getChildAt(0)).getChildAt(position);
    }

    @Test
    public void galleryPicksPhotosOfAnAlbumAndOpensTheEditor() {
        Activity_Launcher_Main main = openGallery(R.id.CollageBirthday);
        GalleryFragment gallery = main.dialogFragment;
        // The CollageBirthday button shows the gallery panel.
        assertTrue(gallery.isVisible());
        // The overview lists the one album with its count.
        assertEquals(1, gallery.adapter.getCount());
        assertEquals("Camera", ((GalleryItem) gallery.adapter.getItem(0)).title);
        // The fake provider's last cursor is closed once the gallery has read the albums.
        assertTrue(TestMediaStore.cursor.isClosed());
        gallery.footerCountButton.performClick();
        // Confirming with no picks shows a toast and starts nothing.
        assertEquals(gallery.getString(R.string.gallery_select_one), ShadowToast.getTextOfLatestToast());

        tapGrid(gallery, 0);
        // Inside the album, the adapter lists the three photos.
        assertEquals(3, gallery.adapter.getCount());
        assertEquals("Camera", gallery.headerText.getText().toString());
        // Picks positions 0, 1, 2 and then 0 again, so the same photo counts twice and the total
        // is 4.
        tapGrid(gallery, 0);
        tapGrid(gallery, 1);
        tapGrid(gallery, 2);
        tapGrid(gallery, 0);
        assertEquals("4", gallery.footerCountButton.getText().toString());
        // Each pick shows as a small thumbnail with its x, side by side, all within the strip.
        idle();
        // The thumbnail size is 64 dp turned into pixels with the display density and rounded.
        int size = Math.round(64 * main.getResources().getDisplayMetrics().density);
        View strip = (View) gallery.selectedImageContainer.getParent();
        for (int i = 0; i < 4; i++) {
            View pick = gallery.selectedImageContainer.getChildAt(i);
            assertEquals(size, pick.getWidth());
            assertEquals(size, pick.getHeight());
            // Thumbnails sit edge to edge from the strip's left: pick i starts at i times the
            // size.
            assertEquals(i * size, pick.getLeft());
            View delete = pick.findViewById(R.id.imageView_delete);
            assertTrue(delete.isShown() && delete.getWidth() > 0 && delete.getRight() <= size);
        }
        assertTrue(4 * size <= strip.getWidth());
        // The footer's x takes the second pick out again; picking it anew puts it last.
        gallery.selectedImageContainer.getChildAt(1).findViewById(R.id.imageView_delete).performClick();
        assertEquals(3, gallery.selectedImageContainer.getChildCount());
        tapGrid(gallery, 1);
        gallery.footerCountButton.performClick();
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(CollageActivity.class.getName(), started.getComponent().getClassName());
        assertArrayEquals(new long[]{1, 3, 1, 2}, started.getLongArrayExtra("photo_id_list"));
        // The default of true means the assertion only passes when the extra is present and false.
        assertFalse(started.getBooleanExtra("is_scrap_book", true));

        // Nine picks at most, the same photo counting each time.
        for (int i = 0; i < 5; i++) {
            // The four picks made so far plus these five reach nine, so the next tap below is the
            // tenth and is refused.
            tapGrid(gallery, 0);
        }
        assertEquals(9, gallery.selectedImageContainer.getChildCount());
        tapGrid(gallery, 0);
        assertEquals(9, gallery.selectedImageContainer.getChildCount());
        // The limit toast is formatted with 9, the maximum number of picks.
        assertEquals(String.format(gallery.getString(R.string.gallery_no_more), 9), ShadowToast.getTextOfLatestToast());

        // The header goes back to the albums, then hides the panel.
        gallery.headerText.performClick();
        // The first header click inside an album goes back to the overview's one album. The second
        // one hides the panel.
        assertEquals(1, gallery.adapter.getCount());
        gallery.headerText.performClick();
        idle();
        assertFalse(gallery.isVisible());
    }

    @Test
    public void editorChangesLayoutBackgroundDeletesAndSaves() throws Exception {
        // Three photos are picked in order, so the pieces should show COLORS red, green and blue.
        CollageActivity editor = pickAndConfirm(openGallery(R.id.CollageBirthday), 0, 1, 2);
        CollageView2 view = editor.collageView;
        assertPhotosShown(view, render(view), TestMediaStore.COLORS);

        // Another layout of the list rearranges the three photos.
        listItem(editor.findViewById(R.id.collage_layout_list), 1).performClick();
        assertEquals(1, view.templateIndex);
        // The two templates must place their pieces differently, not only report a new index.
        assertNotEquals(shapes(view, 0), shapes(view, 1));
        assertPhotosShown(view, render(view), TestMediaStore.COLORS);

        // A background colour shows in the spacing between the photos.
        editor.findViewById(R.id.button_collage_bg_color).performClick();
        // The colour button's dialog is the latest dialog shown.
        ColorPickerDialog picker = (ColorPickerDialog) ShadowDialog.getLatestDialog();
        ((ViewGroup) picker.findViewById(android.R.id.content)).findViewWithTag(Color.YELLOW).performClick();
        ((SeekBar) editor.findViewById(R.id.seekbar_collage_space)).setProgress(20);
        assertColor(Color.YELLOW, render(view).getPixel(3, 3));
        // Or a pattern from the pattern list.
        editor.findViewById(R.id.button_collage_bg_pattern).performClick();
        assertEquals(View.VISIBLE, editor.optionsPanel.getVisibility());
        // Pattern item 1 is drawn from R.drawable.collage_pattern2, whose first pixel is expected
        // at the view's corner.
        listItem(editor.findViewById(R.id.collage_background_list), 1).performClick();
        Bitmap pattern = BitmapFactory.decodeResource(editor.getResources(), R.drawable.collage_pattern2);
        assertColor(pattern.getPixel(0, 0), render(view).getPixel(3, 3));

        // Delete the selected (third) photo: two photos in a 2-photo layout.
        CollagePiece third = ((CollageTemplate) view.templates.get(1)).pieces[2];
        // A tap at the centre of the third piece selects it.
        tap(view, third.shapeBounds().centerX(), third.shapeBounds().centerY());
        assertEquals(2, view.selectedIndex);
        editor.findViewById(R.id.button_collage_delete).performClick();
        // The confirm dialog's positive button carries out the delete.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // With two photos left, the editor returns to template 0.
        assertEquals(0, view.templateIndex);
        assertPhotosShown(view, render(view), TestMediaStore.COLORS[0], TestMediaStore.COLORS[1]);

        // Save: a JPEG of the collage, then the preview screen.
        while (shadowOf(editor).getNextStartedActivityForResult() != null) {
            // earlier starts
        }
        // Earlier for-result starts were drained just above, so the next recorded start can only
        // come from this save.
        editor.findViewById(R.id.button_collage_save).performClick();
        // Polls until a for-result start is recorded.
        PictureFeedTest.waitFor(() -> shadowOf(editor).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult preview = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(LargeImageActivity.class.getName(), preview.intent.getComponent().getClassName());
        assertEquals(1543, preview.requestCode);
        File saved = new File(preview.intent.getStringExtra("iimage"));
        assertTrue(saved.getParentFile().getPath().endsWith("BirthdayCollage"));
        byte[] jpeg = java.nio.file.Files.readAllBytes(saved.toPath());
        Bitmap picture = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
        // The view's canvasWidth scales the piece centres into the decoded JPEG.
        assertPhotosShown(view, picture, TestMediaStore.COLORS[0], TestMediaStore.COLORS[1]);
    }

    @Test
    public void saveThatCannotWriteSaysSoAndStays() throws Exception {
        // The failed-save check is shared with PipEditorTest. Here it gets a one-photo editor and
        // this screen's save button id.
        PipEditorTest.assertSaveFails(pickAndConfirm(openGallery(R.id.CollageBirthday), 0), R.id.button_collage_save);
    }

    @Test
    public void scrapbookAndBlurReachTheEditorInTheirModes() {
        // The scrapbook button on the main screen opens the editor in scrapbook mode.
        CollageActivity scrapbook = pickAndConfirm(openGallery(R.id.ScapbookPhoto), 0, 1);
        assertTrue(scrapbook.scrapbookMode);
        CollageTemplate template = (CollageTemplate) scrapbook.collageView.templates.get(0);
        assertTrue(template.pieces[0].scrapbook);
        // A drag moves the selected scrapbook piece as a whole.
        CollagePiece first = template.pieces[0];
        // A point 10 px inside the top-left of the first piece's bounds.
        float x = first.shapeBounds().left + 10;
        float y = first.shapeBounds().top + 10;
        // The tap selects the piece, and the gesture that follows moves it.
        tap(scrapbook.collageView, x, y);
        long now = SystemClock.uptimeMillis();
        scrapbook.collageView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        scrapbook.collageView.dispatchTouchEvent(MotionEvent.obtain(now, now + 30, MotionEvent.ACTION_MOVE, x + 30, y + 20, 0));
        // x is left + 10, so x - 5 lies inside the old bounds. After the 30 px move the left edge
        // is at left + 30, so a point still inside means the piece was stretched, and a point
        // outside means it moved as a whole.
        assertTrue(first.contains(x + 30, y + 20));
        assertFalse(first.contains(x - 5, y - 5));
        // Its scale handle (bottom right) makes it bigger.
        float width = first.corners[2] - first.corners[0];
        // The up ends the move, so the next down at corners 4,5 lands on the bottom-right handle.
        scrapbook.collageView.dispatchTouchEvent(MotionEvent.obtain(now, now + 60, MotionEvent.ACTION_UP, x + 30, y + 20, 0));
        scrapbook.collageView.dispatchTouchEvent(MotionEvent.obtain(now, now + 90, MotionEvent.ACTION_DOWN, first.corners[4], first.corners[5], 0));
        scrapbook.collageView.dispatchTouchEvent(MotionEvent.obtain(now, now + 120, MotionEvent.ACTION_MOVE, first.corners[4] + 20, first.corners[5] + 20, 0));
        // The handle drag of 20 px must widen the piece by more than 10.
        assertTrue(first.corners[2] - first.corners[0] > width + 10);

        // Blur: the first pick opens the editor at once, with that one photo.
        Activity_Launcher_Main main = openGallery(R.id.BlurPhotoBirthday);
        // In blur mode the first tap opens the album, and picking position 1 (id 2) starts the
        // editor at once without the footer button.
        tapGrid(main.dialogFragment, 0);
        tapGrid(main.dialogFragment, 1);
        Intent started = shadowOf(main).getNextStartedActivity();
        assertArrayEquals(new long[]{2}, started.getLongArrayExtra("photo_id_list"));
        CollageActivity single = Robolectric.buildActivity(CollageActivity.class, started).setup().get();
        // The editor shows a single piece and hides the delete button.
        assertEquals(1, ((CollageTemplate) single.collageView.templates.get(0)).pieces.length);
        assertEquals(View.GONE, single.findViewById(R.id.button_collage_delete).getVisibility());
    }

    /** The host's MediaStore for tests: one album "Camera" of three solid photos, ids 1, 2 and 3. */
    public static class TestMediaStore extends ContentProvider {
        /**
         * Opaque red, green and blue for ids 1, 2 and 3, in the order the tests expect to see
         * them.
         */
        public static final int[] COLORS = {0xFFFF0000, 0xFF00FF00, 0xFF0000FF};
        /** The last cursor handed out. */
        static MatrixCursor cursor;

        /**
         * Writes each colour as a 120x90 JPEG at quality 95, named by its id, in the cache
         * directory. It then maps each image content URI to a stream on that file and creates the
         * provider under MediaStore.AUTHORITY, so queries on that authority reach query below.
         */
        public static void register() throws IOException {
            File dir = RuntimeEnvironment.getApplication().getCacheDir();
            for (int i = 0; i < COLORS.length; i++) {
                Bitmap photo = Bitmap.createBitmap(120, 90, Bitmap.Config.ARGB_8888);
                photo.eraseColor(COLORS[i]);
                try (FileOutputStream out = new FileOutputStream(new File(dir, (i + 1) + ".jpg"))) {
                    photo.compress(Bitmap.CompressFormat.JPEG, 95, out);
                }
            }
            for (int i = 1; i <= COLORS.length; i++) {
                File file = new File(dir, i + ".jpg");
                shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerInputStreamSupplier(
                        ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, i), () -> {
                            try {
                                return new FileInputStream(file);
                            } catch (FileNotFoundException e) {
                                throw new IllegalStateException(e);
                            }
                        });
            }
            ProviderInfo info = new ProviderInfo();
            info.authority = MediaStore.AUTHORITY;
            Robolectric.buildContentProvider(TestMediaStore.class).create(info);
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // The cursor is kept in the static field so a test can check that the gallery closed
            // it.
            cursor = new MatrixCursor(projection);
            for (int id = 1; id <= COLORS.length; id++) {
                Object[] row = new Object[projection.length];
                for (int c = 0; c < projection.length; c++) {
                    row[c] = projection[c].equals("_id") ? id : projection[c].equals("bucket_display_name") ? "Camera"
                            : projection[c].equals("bucket_id") ? 7 : 0;
                }
                cursor.addRow(row);
            }
            return cursor;
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public String getType(Uri uri) {
            return "image/jpeg";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
