/*
 * Maps a 0 to 100 slider percentage onto the parameter range of one GPU image filter. kind picks
 * both the filter type that request is cast to and the setter or setters that adjust calls. Each
 * setter gets a value from range, so 0 gives a parameter's low end and 100 its high end. Some
 * kinds drive two parameters from the same percentage at once.
 */
package app.collage.ui;

import adjust.IntensityControl;

import app.consent.ConsentCallbackAdapter;
import app.request.GPUImageOpacityFilter;
import app.request.GPUImageFilter;
import app.request.GPUImageBrightnessFilter;
import app.request.GPUImageBulgeDistortionFilter;
import app.request.GPUImageGaussianBlurFilter;
import app.request.GPUImageHazeFilter;
import app.request.GPUImageHighlightShadowFilter;
import app.request.GPUImageHueFilter;
import app.request.GPUImageLevelsFilter;
import app.request.GPUImageMonochromeFilter;
import app.request.GPUImagePixelationFilter;
import app.request.GPUImagePosterizeFilter;
import app.request.GPUImageColorBalanceFilter;
import app.request.GPUImageRGBFilter;
import app.request.GPUImageSaturationFilter;
import app.request.GPUImageSepiaFilter;
import app.request.GPUImageSharpenFilter;
import app.request.GPUImageSphereRefractionFilter;
import app.request.GPUImageSwirlFilter;
import app.request.GPUImageVignetteFilter;
import app.request.GPUImageWhiteBalanceFilter;
import app.request.GPUImageContrastFilter;
import app.request.GPUImageCrosshatchFilter;
import app.request.GPUImageEmbossFilter;
import app.request.GPUImageExposureFilter;
import app.request.GPUImage3x3TextureSamplingFilter;
import app.request.GPUImageGammaFilter;

/**
 * Drives one filter's parameter from the intensity slider. kind names the filter type the
 * ConsentCallbackAdapter found; request is that filter.
 */
public final class DispatchCallback implements IntensityControl {
    /**
     * Fixed at construction; it picks the branch of adjust and so the type that request must have.
     */
    public final int kind;
    public final ConsentCallbackAdapter outer;
    /**
     * Must hold a filter of the type kind selects before adjust runs; with any other filter type
     * the cast in adjust throws ClassCastException.
     */
    public GPUImageFilter request;

    /**
     * Only outer and kind are stored; the third argument is not kept.
     */
    public DispatchCallback(ConsentCallbackAdapter outer, int kind, int unused) {
        this.outer = outer;
        this.kind = kind;
    }

    /** The percentage mapped linearly onto start..end. */
    public static float range(int percentage, float start, float end) {
        // Percentages outside 0..100 extrapolate past the ends. Example: range(25, 0, 360) = 360 *
        // 25 / 100 + 0 = 90.
        return (end - start) * percentage / 100.0f + start;
    }

    @Override
    public final void adjust(int percentage) {
        // Read once into a local, so every setter in one branch acts on the same filter.
        GPUImageFilter request = this.request;
        switch (kind) {
            case 0:
                ((GPUImageBrightnessFilter) request).setBrightness(range(percentage, -1.0f, 1.0f));
                return;
            // Radius and scale come from one percentage over different ranges: 50 gives radius 0.5
            // and scale 0.
            case 1:
                ((GPUImageBulgeDistortionFilter) request).setRadius(range(percentage, 0.0f, 1.0f));
                ((GPUImageBulgeDistortionFilter) request).setScale(range(percentage, -1.0f, 1.0f));
                return;
            // The green and blue midtones use integer-divided percentages, so 50 gives {0.5, 0.25,
            // 0.16}.
            case 2:
                ((GPUImageColorBalanceFilter) request).setMidtones(new float[]{range(percentage, 0.0f, 1.0f), range(percentage / 2, 0.0f, 1.0f), range(percentage / 3, 0.0f, 1.0f)});
                return;
            case 3:
                ((GPUImageContrastFilter) request).setContrast(range(percentage, 0.0f, 2.0f));
                return;
            // Spacing and line width grow together, so the lines stay in proportion to the gaps
            // between them.
            case 4:
                ((GPUImageCrosshatchFilter) request).setCrossHatchSpacing(range(percentage, 0.0f, 0.06f));
                ((GPUImageCrosshatchFilter) request).setLineWidth(range(percentage, 0.0f, 0.006f));
                return;
            case 6:
                ((GPUImageEmbossFilter) request).setIntensity(range(percentage, 0.0f, 4.0f));
                return;
            case 7:
                ((GPUImageExposureFilter) request).setExposure(range(percentage, -10.0f, 10.0f));
                return;
            // Uses the same setter and range as kind 24.
            case 8:
                ((GPUImage3x3TextureSamplingFilter) request).setLineSize(range(percentage, 0.0f, 5.0f));
                return;
            case 9:
                ((GPUImageGammaFilter) request).setGamma(range(percentage, 0.0f, 3.0f));
                return;
            case 10:
                ((GPUImageGaussianBlurFilter) request).setBlurSize(range(percentage, 0.0f, 1.0f));
                return;
            case 11:
            case 25:
                // The glass sphere is a sphere refraction with its own look.
                ((GPUImageSphereRefractionFilter) request).setRadius(range(percentage, 0.0f, 1.0f));
                return;
            // Distance and slope get the same value, from -0.3 at 0 to 0.3 at 100, passing 0 at
            // 50.
            case 12:
                ((GPUImageHazeFilter) request).setDistance(range(percentage, -0.3f, 0.3f));
                ((GPUImageHazeFilter) request).setSlope(range(percentage, -0.3f, 0.3f));
                return;
            case 13:
                ((GPUImageHighlightShadowFilter) request).setShadows(range(percentage, 0.0f, 1.0f));
                ((GPUImageHighlightShadowFilter) request).setHighlights(range(percentage, 0.0f, 1.0f));
                return;
            case 14:
                ((GPUImageHueFilter) request).setHue(range(percentage, 0.0f, 360.0f));
                return;
            // Only the middle argument follows the slider; the other two stay at 0 and 1.
            case 15:
                ((GPUImageLevelsFilter) request).setMin(0.0f, range(percentage, 0.0f, 1.0f), 1.0f);
                return;
            case 16:
                ((GPUImageMonochromeFilter) request).setIntensity(range(percentage, 0.0f, 1.0f));
                return;
            case 17:
                ((GPUImageOpacityFilter) request).setOpacity(range(percentage, 0.0f, 1.0f));
                return;
            // Starts at 1, not 0, so a percentage of 0 still gives a pixel size of 1.
            case 18:
                ((GPUImagePixelationFilter) request).setPixel(range(percentage, 1.0f, 100.0f));
                return;
            // Integer arithmetic, 1 level at 0 up to 50 levels at 100: 50 gives 49 * 50 / 100 + 1
            // = 25.
            case 19:
                ((GPUImagePosterizeFilter) request).setColorLevels((50 - 1) * percentage / 100 + 1);
                return;
            case 20:
                ((GPUImageRGBFilter) request).setRed(range(percentage, 0.0f, 1.0f));
                return;
            case 21:
                ((GPUImageSaturationFilter) request).setSaturation(range(percentage, 0.0f, 2.0f));
                return;
            case 22:
                ((GPUImageSepiaFilter) request).setIntensity(range(percentage, 0.0f, 2.0f));
                return;
            case 23:
                ((GPUImageSharpenFilter) request).setSharpness(range(percentage, -4.0f, 4.0f));
                return;
            case 24:
                // The Sobel filter samples its neighbours lineSize pixels apart.
                ((GPUImage3x3TextureSamplingFilter) request).setLineSize(range(percentage, 0.0f, 5.0f));
                return;
            case 26:
                ((GPUImageSwirlFilter) request).setAngle(range(percentage, 0.0f, 2.0f));
                return;
            case 27:
                ((GPUImageVignetteFilter) request).setVignetteStart(range(percentage, 0.0f, 1.0f));
                return;
            // Every kind not matched above lands here; 50 gives a temperature of 5000.
            default:
                ((GPUImageWhiteBalanceFilter) request).setTemperature(range(percentage, 2000.0f, 8000.0f));
        }
    }
}
