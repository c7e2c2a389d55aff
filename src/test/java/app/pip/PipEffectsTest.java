/*
 * Tests the path from the PIP editor's effects button to the effects screen and back with the
 * filtered foreground. The test opens a PIP editor on a generated 600x400 red and blue photo and
 * captures the effects screen that the editor starts for a result. It builds that screen from the
 * captured intent and checks that it works on the PIP foreground bitmap. It then applies posterize
 * and grayscale, checks the compare button, and finishes the screen. Last, it delivers the result
 * back to the editor and checks that the foreground is now grey.
 */
package app.pip;

import static effects.EffectTableTest.assertPreviews;
import static effects.EffectTableTest.level;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import happy.birthday.collage.birthday.photo.editor.collages.maker.R;
import happy.birthday.collage.birthday.photo.editor.collages.maker.filter.photo.effect.EffectsActivity;
import happy.birthday.collage.birthday.photo.editor.collages.maker.photocollage.piplib.PipActivity;

import jp.co.cyberagent.android.gpuimage.GPUImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

/** The PIP editor's effects button: the effects screen on the foreground photo, and back. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PipEffectsTest {

    /**
     * Takes the GPUImageView's first child as an ImageView holding a BitmapDrawable and returns
     * that bitmap; any other child layout ends in a ClassCastException.
     */
    public static Bitmap shown(GPUImageView view) {
        return ((BitmapDrawable) ((ImageView) view.getChildAt(0)).getDrawable()).getBitmap();
    }

    /**
     * Sends one touch of the given action at (5, 5) with zero down and event times, which is
     * enough for views that react to the action alone.
     */
    public static void press(View view, int action) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 5, 5, 0));
    }

    /**
     * True when the red and green channels already sit on the quantization grid that level
     * computes for the given number of levels; the blue channel is not checked.
     */
    static boolean posterized(int pixel, int levels) {
        int r = Color.red(pixel);
        return r == level(r, levels) && Color.green(pixel) == level(Color.green(pixel), levels);
    }

    @Test
    public void effectsButtonFiltersTheForeground() throws Exception {
        PipActivity pip = PipEditorTest.openFromGallery(PipEditorTest.photo("fx.jpg", 600, 400, Color.RED, Color.BLUE));
        pip.findViewById(R.id.button_pip_adj).performClick();
        // Because the effects screen is started for a result, the shadow records its intent and
        // request code instead of launching it.
        ShadowActivity.IntentForResult fx = shadowOf(pip).getNextStartedActivityForResult();
        assertEquals(666, fx.requestCode);
        // The recorded intent is handed to a freshly built EffectsActivity, so the screen sees
        // exactly what the PIP editor sent.
        EffectsActivity effects = Robolectric.buildActivity(EffectsActivity.class, fx.intent).setup().get();
        Bitmap photo = effects.sourceBitmap;
        // The effects screen's source bitmap must match the PIP editor's edited foreground and not
        // some other image.
        assertEquals(pip.fgEditedBitmap, photo);
        assertPreviews(effects, photo);

        effects.effectButton6.performClick();                               // posterize, large, at 50: 25 levels
        assertEquals(View.VISIBLE, effects.intensitySeekBar.getVisibility());
        // For the 600x400 photo this samples (300, 133); the same point is checked again after the
        // result returns.
        int x = photo.getWidth() / 2, y = photo.getHeight() / 3;
        assertTrue(posterized(shown(effects.gpuImageView).getPixel(x, y), 25));
        // The seekbar change takes effect right away, so the next read of the shown bitmap already
        // reflects 2 levels.
        effects.intensitySeekBar.setProgress(4);                            // 2 levels
        assertTrue(posterized(shown(effects.gpuImageView).getPixel(x, y), 2));
        effects.effectButton4.performClick();                               // grayscale has no strength
        assertEquals(View.GONE, effects.intensitySeekBar.getVisibility());

        // Holding the compare button shows the unfiltered source over the filtered view; on
        // release it becomes INVISIBLE rather than GONE.
        press(effects.compareButton, MotionEvent.ACTION_DOWN);
        assertEquals(View.VISIBLE, effects.previewImageView.getVisibility());
        assertEquals(photo, ((BitmapDrawable) effects.previewImageView.getDrawable()).getBitmap());
        press(effects.compareButton, MotionEvent.ACTION_UP);
        assertEquals(View.INVISIBLE, effects.previewImageView.getVisibility());

        effects.doneButton.performClick();
        assertTrue(effects.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(effects).getResultCode());
        // The result carries no data intent, so the grey foreground checked below reaches the
        // editor by a route other than the result extras.
        shadowOf(pip).receiveResult(fx.intent, Activity.RESULT_OK, null);
        // Grayscale was the last effect chosen and replaced posterize, so all three channels must
        // be equal.
        int grey = pip.fgEditedBitmap.getPixel(x, y);                      // the foreground is now grey
        assertEquals(Color.red(grey), Color.green(grey));
        assertEquals(Color.green(grey), Color.blue(grey));
    }
}
