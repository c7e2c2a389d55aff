/*
 * Tests the saved-creations gallery and its full-screen preview. The first test fills the collage
 * folder with JPEGs that carry chosen modification times and opens MyPhotos from the launcher
 * button. It checks which files the grid lists and in what order, then opens one file in
 * LargeImageActivity. It shares that file through a content URI whose bytes match the file,
 * deletes it through a confirmation dialog, and checks that the grid drops it on resume. The other
 * tests check that sharing with no picture does nothing, and that the preview's ZoomImageView
 * zooms on a double tap, follows a drag and settles after a fling.
 */
package app.share;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.widget.GridView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;

import app.handlers.BaseApplication;
import happy.birthday.collage.birthday.photo.editor.collages.maker.Activity_Launcher_Main;
import happy.birthday.collage.birthday.photo.editor.collages.maker.R;
import happy.birthday.collage.birthday.photo.editor.collages.maker.photocollage.photocreation.LargeImageActivity;
import happy.birthday.collage.birthday.photo.editor.collages.maker.photocollage.photocreation.MyPhotos;
import happy.birthday.collage.birthday.photo.editor.collages.maker.wallpaper.views.ZoomImageView;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MyPhotosTest {

    /**
     * Writes a 40x30 solid-colour JPEG at quality 90 under the collage folder and returns the
     * file; the content is JPEG whatever the extension, and a name with a subfolder needs that
     * folder to exist first.
     */
    static File picture(String name, long modified) throws Exception {
        File file = new File(BaseApplication.collageDirectory, name);
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFF3366CC);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The modification time is set after the stream closes, because writing the file would
        // otherwise overwrite it.
        file.setLastModified(modified);
        return file;
    }

    @Test
    public void gridPreviewShareAndDelete() throws Exception {
        File folder = BaseApplication.collageDirectory;
        // The temp subfolder must exist before picture writes temp/temp_1..png into it.
        new File(folder, "temp").mkdirs();
        // the device's shared storage, where Pictures lies
        ShadowEnvironment.setExternalStorageDirectory(folder.getParentFile().getParentFile().toPath());
        // Only plain files are removed, so the temp subfolder survives for the later write.
        File[] old = folder.listFiles();
        for (File f : old) if (f.isFile()) f.delete();
        MyPhotos empty = Robolectric.buildActivity(MyPhotos.class).setup().get();
        // With the folder emptied, the grid's adapter reports no items at all.
        assertEquals(0, ((GridView) empty.findViewById(R.id.grid_my_photos)).getAdapter().getCount());

        // Files are created out of time order, with 3000 before 2000, so the order asserted later
        // cannot come from the order of writing.
        File oldest = picture("1000.jpg", 1_000_000L);
        File newest = picture("3000.jpg", 3_000_000L);
        File middle = picture("2000.jpg", 2_000_000L);
        // These two files have the newest times of all, yet neither appears in the expected grid
        // list.
        picture("pic.jpg", 4_000_000L);
        picture("temp/temp_1..png", 5_000_000L);

        // The gallery is reached through the launcher's button, so MyPhotos runs with the intent
        // that the launcher actually sends.
        Activity_Launcher_Main main = Robolectric.buildActivity(Activity_Launcher_Main.class).setup().get();
        main.findViewById(R.id.MyCreationPhoto).performClick();
        ActivityController<MyPhotos> photos = Robolectric.buildActivity(MyPhotos.class, shadowOf(main).getNextStartedActivity()).setup();
        GridView grid = photos.get().findViewById(R.id.grid_my_photos);
        MultiListAdapter adapter = (MultiListAdapter) grid.getAdapter();
        // The adapter lists the three timestamped files newest first, by path.
        assertEquals(Arrays.asList(newest.getPath(), middle.getPath(), oldest.getPath()), adapter.data);

        // Row 1 is the middle file; clicking its image starts the preview with the path in the
        // "iimage" extra.
        adapter.getView(1, null, grid).findViewById(R.id.img_id).performClick();
        Intent open = shadowOf(photos.get()).getNextStartedActivity();
        assertEquals(middle.getPath(), open.getStringExtra("iimage"));
        LargeImageActivity preview = Robolectric.buildActivity(LargeImageActivity.class, open).setup().get();
        assertNotNull(((android.widget.ImageView) preview.findViewById(R.id.large_image)).getDrawable());

        preview.findViewById(R.id.btn_share).performClick();
        Intent share = shadowOf(preview).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("image/*", share.getType());
        // The share goes out as a content URI rather than a file path, and reading it through the
        // content resolver must give the file's exact bytes.
        Uri uri = share.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", uri.getScheme());
        ByteArrayOutputStream shared = new ByteArrayOutputStream();
        try (InputStream in = preview.getContentResolver().openInputStream(uri)) {
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) != -1; ) shared.write(buffer, 0, n);
        }
        assertArrayEquals(Files.readAllBytes(middle.toPath()), shared.toByteArray());

        // Delete first asks for confirmation, so the file must still exist until the positive
        // button is clicked.
        preview.findViewById(R.id.btn_delete).performClick();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertTrue(middle.exists());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs any work the click queued before the file and activity state
        // are checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(middle.exists());
        assertTrue(preview.isFinishing());
        // Pausing and resuming the gallery reloads the same adapter, which then drops the deleted
        // path.
        photos.pause().resume();
        assertEquals(Arrays.asList(newest.getPath(), oldest.getPath()), adapter.data);
    }

    @Test
    public void shareWithoutPictureStaysOpen() {
        // Built with no "iimage" extra, the preview has no picture, so share starts nothing and
        // the screen stays open.
        LargeImageActivity preview = Robolectric.buildActivity(LargeImageActivity.class).setup().get();
        preview.findViewById(R.id.btn_share).performClick();
        assertNull(shadowOf(preview).getNextStartedActivity());
        assertFalse(preview.isFinishing());
    }

    /**
     * Sends one touch with an explicit down time and event time, so gesture timing can be
     * controlled, and recycles it after dispatch.
     */
    static void touch(android.view.View view, long downTime, long time, int action, float x, float y) {
        android.view.MotionEvent event = android.view.MotionEvent.obtain(downTime, time, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    @Test
    public void previewZoomsByDoubleTapAndMovesByDrag() throws Exception {
        BaseApplication.collageDirectory.mkdirs();
        File file = picture("zoom.jpg", 1_000_000L);
        Intent open = new Intent().putExtra("iimage", file.getPath());
        LargeImageActivity preview = Robolectric.buildActivity(LargeImageActivity.class, open).setup().visible().get();
        ZoomImageView view = preview.findViewById(R.id.large_image);
        assertEquals(1f, view.currentZoom, 0.001f);

        long t = android.os.SystemClock.uptimeMillis();
        // Two down/up pairs 150 ms apart at the same point form a double tap; idling 500 ms lets
        // delayed work from the gesture finish before the zoom is read.
        touch(view, t, t, android.view.MotionEvent.ACTION_DOWN, 100, 100);
        touch(view, t, t + 50, android.view.MotionEvent.ACTION_UP, 100, 100);
        touch(view, t + 150, t + 150, android.view.MotionEvent.ACTION_DOWN, 100, 100);
        touch(view, t + 150, t + 200, android.view.MotionEvent.ACTION_UP, 100, 100);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
        assertEquals(view.maxZoom, view.currentZoom, 0.001f);

        // A 30 px horizontal drag must move the image rect's left edge by 30 px, within half a
        // pixel.
        float left = view.imageRect().left;
        t = android.os.SystemClock.uptimeMillis();
        touch(view, t, t, android.view.MotionEvent.ACTION_DOWN, 200, 200);
        touch(view, t, t + 20, android.view.MotionEvent.ACTION_MOVE, 230, 200);
        touch(view, t, t + 40, android.view.MotionEvent.ACTION_UP, 230, 200);
        assertEquals(left + 30, view.imageRect().left, 0.5f);
        // the quick drag was a fling: it runs out and the view takes touches again
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3));
        // Once the fling ends, the view's state returns to NONE.
        assertEquals(app.zoom.ZoomState.NONE, view.state);
    }
}
