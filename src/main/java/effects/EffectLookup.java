package effects;

import android.content.Context;
import android.graphics.BitmapFactory;

import app.gpufilter.CurveTextureFilter;
import app.request.Request1;
import app.request.Request10;
import app.request.Request13;
import app.request.Request14;
import app.request.Request15;
import app.request.Request16;
import app.request.Request18;
import app.request.Request19;
import app.request.Request2;
import app.request.Request20;
import app.request.Request22;
import app.request.Request26;
import app.request.Request27;
import app.request.Request28;
import app.request.Request6;
import app.request.Request7;
import app.request.Request9;

import filter.DilationFilter;
import filter.EffectFilter;
import filter.FalseColorFilter;
import filter.GrayscaleFilter;
import filter.KuwaharaFilter;
import filter.LookupFilter;
import filter.RGBDilationFilter;
import filter.ToonFilter;

import happy.birthday.collage.birthday.photo.editor.collages.maker.R;

/**
 * The app's shared lookups (the effect table and a few statics), one class that the build
 * merged.
 */
public class EffectLookup {

    /**
     * A fixed pool of threadPoolSize threads at the given thread priority, taking tasks in the
     * order they come (the image loader's two executors).
     */
    public static java.util.concurrent.Executor createExecutor(int kind, int threadPoolSize, final int threadPriority) {
        return java.util.concurrent.Executors.newFixedThreadPool(threadPoolSize, new java.util.concurrent.ThreadFactory() {
            @Override
            public Thread newThread(Runnable runnable) {
                Thread thread = new Thread(runnable, "image-loader");
                thread.setDaemon(true);
                thread.setPriority(threadPriority);
                return thread;
            }
        });
    }

    /**
     * A new filter for effect number n (1-based position in the effect list below); only the
     * numbers the two effects screens show are listed.
     */
    public static EffectFilter getEffect(Context context, int n) {
        switch (n) {
            case 2: // grayscale
                return new GrayscaleFilter();
            case 4: // sepia
                return new Request22();
            case 8: // emboss
                return new Request6();
            case 9: // posterize
                return new Request19();
            case 10: { // gamma
                Request9 gamma = new Request9();
                gamma.setGamma(2.0f);
                return gamma;
            }
            case 13: // hue
                return new Request14();
            case 14: // pixelation
                return new Request18();
            case 16: // exposure
                return new Request7();
            case 17: // highlight and shadow
                return new Request13();
            case 18: // monochrome
                return new Request16();
            case 20: // RGB
                return new Request20();
            case 21: // white balance
                return new Request28();
            case 22: // vignette
                return new Request27();
            case 23: { // tone curve
                CurveTextureFilter toneCurve = new CurveTextureFilter();
                toneCurve.setFromCurveFileInputStream(context.getResources().openRawResource(R.raw.tone_curve));
                return toneCurve;
            }
            case 48: { // lookup table
                LookupFilter lookup = new LookupFilter();
                lookup.setBitmap(BitmapFactory.decodeResource(context.getResources(), R.drawable.lookup_table));
                return lookup;
            }
            case 49: // Gaussian blur
                return new Request10();
            case 53: // dilation
                return new DilationFilter();
            case 54: // Kuwahara
                return new KuwaharaFilter();
            case 55: // RGB dilation
                return new RGBDilationFilter();
            case 57: // toon
                return new ToonFilter();
            case 59: // bulge distortion
                return new Request1();
            case 65: // swirl
                return new Request26();
            case 67: // false colour
                return new FalseColorFilter();
            case 68: // colour balance
                return new Request2();
            case 69: { // levels
                Request15 levels = new Request15();
                levels.setMin(0.0f, 3.0f, 1.0f);
                return levels;
            }
            default:
                throw new IllegalStateException("No filter of that type!");
        }
    }

    /** The preloaded small native ad that SmallNativeAdsView shows, or null. */
    public static app.ads.c_2 nativeAd;

    /** Set when the next SmallNativeAdsView should preload a new ad. */
    public static boolean needsReload;

    /** Preloads the small native ad from the splash. */
    public static void load(android.app.Activity activity) {
        loadAds(activity);
    }

    /** Preloads the small native ad into nativeAd; the ads stand-in never fills one, so it stays null. */
    public static void loadAds(Context context) {
    }
}
