/*
 * Runs the effects screen on a photo file and checks the result it returns. The photo from
 * EffectTableTest is written to the cache and passed as "inputpath", and the preview thumbnails
 * are checked against it. Pixelation is then applied and its block size changed with the seekbar.
 * The compare button shows the original only while pressed, and done writes the picture and
 * returns its path as "savepath". The plain framework Application replaces the one the manifest
 * names.
 */
package happy.birthday.collage.birthday.photo.editor.collages.maker.filter.photo.effect;

import static effects.EffectTableTest.GREY;
import static effects.EffectTableTest.RED;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.MotionEvent;
import android.view.View;

import app.collage3.PictureFeedTest;
import app.pip.PipEffectsTest;

import effects.EffectTableTest;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StylishEffectsActivityTest {

    @Test
    public void effectOnACollagePhotoIsSaved() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File file = new File(app.getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            EffectTableTest.photo().compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent intent = new Intent(app, StylishEffectsActivity.class).putExtra("inputpath", file.getPath());
        StylishEffectsActivity activity = Robolectric.buildActivity(StylishEffectsActivity.class, intent).setup().get();
        // The previews are checked against the source bitmap the activity decoded from
        // "inputpath".
        EffectTableTest.assertPreviews(activity, activity.sourceBitmap);

        activity.effectButton3.performClick();                              // pixelation at 50: 50-pixel blocks
        // With 50-pixel blocks, the pixel at (30, 5) takes its block's colour, RED; with 1-pixel
        // blocks it keeps its own, GREY.
        assertEquals(RED, PipEffectsTest.shown(activity.gpuImageView).getPixel(30, 5));
        activity.seekbar.setProgress(0);                                    // 1-pixel blocks
        assertEquals(GREY, PipEffectsTest.shown(activity.gpuImageView).getPixel(30, 5));
        // Resets the block size to 50 so the saved picture should still show RED at (30, 5).
        activity.seekbar.setProgress(50);

        // The original shows only while the button is held: down makes the preview visible and up
        // hides it again.
        PipEffectsTest.press(activity.compareButton, MotionEvent.ACTION_DOWN);
        assertEquals(View.VISIBLE, activity.previewImageView.getVisibility());
        PipEffectsTest.press(activity.compareButton, MotionEvent.ACTION_UP);
        assertEquals(View.INVISIBLE, activity.previewImageView.getVisibility());

        activity.done.performClick();
        // The result code and intent are read only after the activity is finishing, so the test
        // waits for that first.
        PictureFeedTest.waitFor(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Bitmap saved = BitmapFactory.decodeFile(shadowOf(activity).getResultIntent().getStringExtra("savepath"));
        assertEquals(RED, saved.getPixel(30, 5));
        Bitmap shown = PipEffectsTest.shown(activity.gpuImageView);   // an opaque photo is saved whole
        // Comparing "WxH" strings shows both sizes in one failure message.
        assertEquals(shown.getWidth() + "x" + shown.getHeight(), saved.getWidth() + "x" + saved.getHeight());
    }
}
