package effects;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.media.ThumbnailUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The effect table's filters, at the parameters the previews use, on a photo of a few colours. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EffectTableTest {
    public static final int RED = Color.rgb(200, 40, 40);
    public static final int GREY = Color.rgb(128, 128, 128);

    /** 40x40: red left half, grey right half. */
    public static Bitmap photo() {
        Bitmap photo = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        for (int y = 0; y < 40; y++) {
            for (int x = 0; x < 40; x++) {
                photo.setPixel(x, y, x < 20 ? RED : GREY);
            }
        }
        return photo;
    }

    public static void assertRgb(int r, int g, int b, int pixel) {
        String got = Color.red(pixel) + "," + Color.green(pixel) + "," + Color.blue(pixel);
        assertTrue("expected " + r + "," + g + "," + b + " got " + got, Math.abs(Color.red(pixel) - r) <= 1
                && Math.abs(Color.green(pixel) - g) <= 1 && Math.abs(Color.blue(pixel) - b) <= 1);
    }

    /**
     * An effects screen's 25 buttons show 106x106 previews of the photo's 100x100 thumbnail; the
     * sepia, grayscale, posterize and vignette ones as those effects change it.
     */
    public static void assertPreviews(Activity activity, Bitmap photo) {
        Bitmap thumb = ThumbnailUtils.extractThumbnail(photo, 100, 100);
        Bitmap[] previews = new Bitmap[26];
        for (int i = 1; i <= 25; i++) {
            int id = activity.getResources().getIdentifier("e" + i, "id", activity.getPackageName());
            previews[i] = ((BitmapDrawable) activity.findViewById(id).getBackground()).getBitmap();
            assertEquals(106, previews[i].getWidth());
            assertEquals(Color.WHITE, previews[i].getPixel(0, 0));
        }
        for (int k = 5; k < 100; k += 10) {
            int p = thumb.getPixel(k, 99 - k);
            float r = Color.red(p), g = Color.green(p), b = Color.blue(p);
            assertRgb(Math.round(.3588f * r + .7044f * g + .1368f * b), Math.round(.2990f * r + .5870f * g + .1140f * b),
                    Math.round(.2392f * r + .4696f * g + .0912f * b), previews[1].getPixel(k + 3, 102 - k));
            int l = Math.round(.2125f * r + .7154f * g + .0721f * b);
            assertRgb(l, l, l, previews[4].getPixel(k + 3, 102 - k));
            assertRgb(level(r, 10), level(g, 10), level(b, 10), previews[6].getPixel(k + 3, 102 - k));
        }
        assertEquals(thumb.getPixel(50, 50), previews[12].getPixel(53, 53));   // vignette: the centre stays,
        int corner = previews[12].getPixel(4, 4);                              // the corners go dark
        assertTrue(Color.red(corner) + Color.green(corner) + Color.blue(corner) < 30);
    }

    /** A channel posterized to levels steps. */
    public static int level(float channel, int levels) {
        return Math.round((float) Math.floor(channel / 255f * levels + .5f) / levels * 255f);
    }

    static Bitmap effect(int n, Bitmap photo) {
        return EffectLookup.getEffect(RuntimeEnvironment.getApplication(), n).apply(photo);
    }

    @Test
    public void colourEffects() {
        Bitmap photo = photo();
        assertRgb(105, 88, 70, effect(4, photo).getPixel(5, 5));      // sepia matrix
        assertRgb(74, 74, 74, effect(2, photo).getPixel(5, 5));       // grayscale: .2125r+.7154g+.0721b
        assertRgb(204, 51, 51, effect(9, photo).getPixel(5, 5));      // posterize: 10 levels
        assertRgb(157, 6, 6, effect(10, photo).getPixel(5, 5));       // gamma 2
        assertRgb(235, 138, 138, effect(69, photo).getPixel(5, 5));   // levels, mid 3: c^(1/3)
        assertEquals(RED, effect(17, photo).getPixel(5, 5));          // highlight/shadow at 0 and 1 keeps the photo
        // The tone curve file lifts the mid tones, adds red and takes blue away.
        int curved = effect(23, photo).getPixel(30, 5);
        assertTrue(Color.red(curved) > Color.green(curved) && Color.green(curved) > 128 && Color.blue(curved) < Color.green(curved));
        // The lookup table maps white to its warm, faded white.
        Bitmap white = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        white.eraseColor(Color.WHITE);
        assertRgb(250, 235, 224, effect(48, white).getPixel(1, 1));
    }

    @Test
    public void effectsByPlace() {
        Bitmap photo = photo();
        Bitmap vignette = effect(22, photo);
        assertEquals(GREY, vignette.getPixel(20, 20));                // the centre stays
        assertTrue(Color.red(vignette.getPixel(0, 0)) < 20);           // the corners go dark
        Bitmap blur = effect(49, photo);
        assertEquals(RED, blur.getPixel(5, 20));
        int edge = blur.getPixel(19, 20);                              // the border between the colours mixes
        assertTrue(Color.red(edge) < 200 && Color.green(edge) > 40);
        Bitmap toon = effect(57, photo);
        assertRgb(0, 0, 0, toon.getPixel(20, 20));                    // an outline where the colours meet
        assertRgb(204, 51, 51, toon.getPixel(5, 20));                 // posterized elsewhere
    }
}
