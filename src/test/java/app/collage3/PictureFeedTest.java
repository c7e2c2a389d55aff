/*
 * Drives the picture feed end to end against a local HTTP server. FeedServer serves three
 * one-colour PNGs, and the feed.url system property points the app at it. The first test goes from
 * the main screen's button through the After_Start grid to the Last_Screen pager and a save into
 * the collage directory. The second test calls the feed's BackgroundTask directly with an
 * unreachable address, a non-JSON body, a root without the list and a list with an incomplete
 * entry. tearDown stops the server and clears feed.url so one test's feed never reaches another.
 */
package app.collage3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.AppUtils;
import com.sun.net.httpserver.HttpServer;

import feed.FeedServer;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;

import app.handlers.BaseApplication;
import happy.birthday.collage.birthday.photo.editor.collages.maker.Activity_Launcher_Main;
import happy.birthday.collage.birthday.photo.editor.collages.maker.R;
import happy.birthday.collage.birthday.photo.editor.collages.maker.httphelper.json.After_Start;
import happy.birthday.collage.birthday.photo.editor.collages.maker.httphelper.json.Last_Screen;
import happy.birthday.collage.birthday.photo.editor.collages.maker.photocollage.photocreation.LargeImageActivity;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PictureFeedTest {
    /**
     * Index i holds the colour of picture p<i>, and so also the colour expected in grid cell i and
     * on pager page i.
     */
    static final int[] COLORS = {Color.RED, Color.GREEN, Color.BLUE};

    @Rule
    public TemporaryFolder temp = new TemporaryFolder();
    HttpServer server;

    @Before
    public void setUp() {
        // The parent of the collage directory must exist before any screen saves into it.
        BaseApplication.collageDirectory.getParentFile().mkdirs();
    }

    @After
    public void tearDown() {
        // The first test stops the server itself and then sets it to null, so stop is not called a
        // second time.
        if (server != null) server.stop(0);
        System.clearProperty("feed.url");
    }

    /**
     * Replaces the active network's capabilities; only with VALIDATED does
     * BaseApplication.isNetworkAvailable report a connection.
     */
    static void network(boolean validated) {
        ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        if (validated) shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
    }

    /**
     * Polls up to 250 times, 20 ms apart (about 5 s), and idles the main looper each turn so
     * results posted from worker threads are delivered; the final assert fails the test on
     * timeout.
     */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    /**
     * Returns the centre pixel of the shown bitmap, or 0 while no BitmapDrawable is set; 0 matches
     * none of the opaque COLORS.
     */
    static int shownColor(ImageView view) {
        if (!(view.getDrawable() instanceof BitmapDrawable)) return 0;
        Bitmap bitmap = ((BitmapDrawable) view.getDrawable()).getBitmap();
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    }

    @Test
    public void feedGridPagerAndSave() throws Exception {
        File pictures = temp.newFolder("feed");
        for (int i = 0; i < 3; i++) {
            // Lossless PNG keeps each 60 x 40 picture exactly one colour, so the thumbnails can be
            // compared with COLORS as they are.
            Bitmap bitmap = Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(COLORS[i]);
            try (FileOutputStream out = new FileOutputStream(new File(pictures, "p" + i + ".png"))) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
        // Port 0 lets the system pick a free port, which is read back through getAddress for the
        // feed URL.
        server = FeedServer.start(pictures, 0);
        System.setProperty("feed.url", "http://localhost:" + server.getAddress().getPort() + "/feed");

        // without a network the main screen only tells so
        network(false);
        Activity_Launcher_Main main = Robolectric.buildActivity(Activity_Launcher_Main.class).setup().get();
        main.findViewById(R.id.BirthdayImages).performClick();
        // Offline, the main screen only shows this toast and starts nothing.
        assertEquals("Please check your internet connection!!", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());

        network(true);
        main.findViewById(R.id.BirthdayImages).performClick();
        // With a validated network, the same click starts the screen whose intent builds
        // After_Start.
        Intent open = shadowOf(main).getNextStartedActivity();
        final After_Start start = Robolectric.buildActivity(After_Start.class, open).setup().get();
        final GridView grid = start.findViewById(R.id.gridview_Category);
        // The feed is fetched off the main thread, so the test waits until the adapter exists and
        // holds all three entries.
        waitFor(() -> grid.getAdapter() != null && grid.getAdapter().getCount() == 3);
        final View[] cells = new View[3];
        // A null convertView makes each position build a fresh cell, which starts that cell's
        // thumbnail load.
        for (int i = 0; i < 3; i++) cells[i] = grid.getAdapter().getView(i, null, grid);
        for (int i = 0; i < 3; i++) {
            final ImageView thumb = cells[i].findViewById(R.id.appicon);
            final int color = COLORS[i];
            // Each cell must show its own colour, which proves the grid keeps the feed's order.
            waitFor(() -> shownColor(thumb) == color);
        }
        // The cell's progress bar is hidden once its picture has loaded.
        waitFor(() -> cells[1].findViewById(R.id.pb).getVisibility() == View.GONE);

        cells[1].performClick();
        Last_Screen last = Robolectric.buildActivity(Last_Screen.class, shadowOf(start).getNextStartedActivity()).setup().get();
        ViewPager pager = last.findViewById(R.id.pager);
        // The pager opens on the page of the tapped cell, index 1.
        assertEquals(1, pager.getCurrentItem());
        final ImageView page = pager.findViewById(R.id.page_image);
        waitFor(() -> shownColor(page) == COLORS[1]);

        // The listing taken before the save proves the saved file is a new one.
        String[] before = BaseApplication.collageDirectory.list();
        last.findViewById(R.id.btnSave).performClick();
        // The save finishes on a worker thread and then opens the preview, so the test waits for
        // that start.
        waitFor(() -> shadowOf(last).peekNextStartedActivity() != null);
        Intent preview = shadowOf(last).getNextStartedActivity();
        assertEquals(LargeImageActivity.class.getName(), preview.getComponent().getClassName());
        File saved = new File(preview.getStringExtra("iimage"));
        assertEquals(BaseApplication.collageDirectory, saved.getParentFile());
        assertFalse(before != null && Arrays.asList(before).contains(saved.getName()));
        byte[] jpeg = Files.readAllBytes(saved.toPath());
        Bitmap written = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
        // The JPEG is 120 x 80, twice the 60 x 40 source on each side, and its centre (60, 40)
        // must be green like page 1; the loose thresholds allow for JPEG loss.
        assertEquals(120, written.getWidth());
        assertEquals(80, written.getHeight());
        int pixel = written.getPixel(60, 40);
        assertTrue(Color.green(pixel) > 200 && Color.red(pixel) < 50 && Color.blue(pixel) < 50);

        // the feed server is gone: the screen's own toast, no grid
        server.stop(0);
        server = null;
        // Built without an intent after the server has stopped, the screen's fetch fails: it shows
        // its own toast text, which differs from the main screen's, and the grid gets no adapter.
        final After_Start again = Robolectric.buildActivity(After_Start.class).setup().get();
        waitFor(() -> "Please Cheack Your Internet Connection !!!".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(((GridView) again.findViewById(R.id.gridview_Category)).getAdapter());
    }

    @Test
    public void feedErrorPaths() throws Exception {
        network(false);
        After_Start start = Robolectric.buildActivity(After_Start.class).setup().get();
        // nothing answers at the feed address
        System.setProperty("feed.url", "http://localhost:1/feed");
        BackgroundTask task = new BackgroundTask(start);
        // doInBackground runs right here on the test thread, so its status string can be checked
        // before onPostExecute turns it into the toast.
        Object status = task.doInBackground(new Object[0]);
        assertEquals("Exception Caught", status);
        task.onPostExecute(status);
        assertEquals("Please Cheack Your Internet Connection !!!", ShadowToast.getTextOfLatestToast());

        File body = temp.newFile("feed.json");
        // A file: URI makes the same fetch read a local file, so each case below only rewrites the
        // file.
        System.setProperty("feed.url", body.toURI().toString());
        Files.write(body.toPath(), "<html>not a feed</html>".getBytes());
        // A body that is not JSON gives the same status as a server that can't be reached.
        assertEquals("Exception Caught", new BackgroundTask(start).doInBackground(new Object[0]));

        // a root without the list: read as done, with nothing to show
        Files.write(body.toPath(), "{\"other\":[]}".getBytes());
        assertEquals("Done", new BackgroundTask(start).doInBackground(new Object[0]));
        // feedImageUrls is static state in AppUtils, so each case reads it right after its own
        // run.
        assertEquals(0, AppUtils.feedImageUrls.size());

        // an entry without its picture ends the list there; its thumb was already taken
        Files.write(body.toPath(), ("{\"frame_img_list\":[{\"thumb\":\"t0\",\"image\":\"i0\"},"
                + "{\"thumb\":\"t1\"},{\"thumb\":\"t2\",\"image\":\"i2\"}]}").getBytes());
        assertEquals("Done", new BackgroundTask(start).doInBackground(new Object[0]));
        // The second entry's thumb is stored before its missing image stops the parse, so the
        // lists end up with different lengths, and t2 is never read.
        assertEquals(Arrays.asList("t0", "t1"), AppUtils.feedThumbUrls);
        assertEquals(Arrays.asList("i0"), AppUtils.feedImageUrls);
    }
}
