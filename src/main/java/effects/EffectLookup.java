package effects;

import android.content.Context;
import android.graphics.BitmapFactory;

import app.gpufilter.CurveTextureFilter;
import app.request.GPUImageBulgeDistortionFilter;
import app.request.GPUImageGaussianBlurFilter;
import app.request.GPUImageHighlightShadowFilter;
import app.request.GPUImageHueFilter;
import app.request.GPUImageLevelsFilter;
import app.request.GPUImageMonochromeFilter;
import app.request.GPUImagePixelationFilter;
import app.request.GPUImagePosterizeFilter;
import app.request.GPUImageColorBalanceFilter;
import app.request.GPUImageRGBFilter;
import app.request.GPUImageSepiaFilter;
import app.request.GPUImageSwirlFilter;
import app.request.GPUImageVignetteFilter;
import app.request.GPUImageWhiteBalanceFilter;
import app.request.GPUImageEmbossFilter;
import app.request.GPUImageExposureFilter;
import app.request.GPUImageGammaFilter;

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
                return new GPUImageSepiaFilter();
            case 8: // emboss
                return new GPUImageEmbossFilter();
            case 9: // posterize
                return new GPUImagePosterizeFilter();
            case 10: { // gamma
                GPUImageGammaFilter gamma = new GPUImageGammaFilter();
                gamma.setGamma(2.0f);
                return gamma;
            }
            case 13: // hue
                return new GPUImageHueFilter();
            case 14: // pixelation
                return new GPUImagePixelationFilter();
            case 16: // exposure
                return new GPUImageExposureFilter();
            case 17: // highlight and shadow
                return new GPUImageHighlightShadowFilter();
            case 18: // monochrome
                return new GPUImageMonochromeFilter();
            case 20: // RGB
                return new GPUImageRGBFilter();
            case 21: // white balance
                return new GPUImageWhiteBalanceFilter();
            case 22: // vignette
                return new GPUImageVignetteFilter();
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
                return new GPUImageGaussianBlurFilter();
            case 53: // dilation
                return new DilationFilter();
            case 54: // Kuwahara
                return new KuwaharaFilter();
            case 55: // RGB dilation
                return new RGBDilationFilter();
            case 57: // toon
                return new ToonFilter();
            case 59: // bulge distortion
                return new GPUImageBulgeDistortionFilter();
            case 65: // swirl
                return new GPUImageSwirlFilter();
            case 67: // false colour
                return new FalseColorFilter();
            case 68: // colour balance
                return new GPUImageColorBalanceFilter();
            case 69: { // levels
                GPUImageLevelsFilter levels = new GPUImageLevelsFilter();
                levels.setMin(0.0f, 3.0f, 1.0f);
                return levels;
            }
            default:
                throw new IllegalStateException("No filter of that type!");
        }
    }

    /** The preloaded small native ad that SmallNativeAdsView shows, or null. */
    public static app.ads.NativeAd nativeAd;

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
