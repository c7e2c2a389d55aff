package app.collage.ui;

import adjust.IntensityControl;

import app.consent.ConsentCallbackAdapter;
import app.request.ActivityContext;
import app.request.Request;
import app.request.Request0;
import app.request.Request1;
import app.request.Request10;
import app.request.Request12;
import app.request.Request13;
import app.request.Request14;
import app.request.Request15;
import app.request.Request16;
import app.request.Request18;
import app.request.Request19;
import app.request.Request2;
import app.request.Request20;
import app.request.Request21;
import app.request.Request22;
import app.request.Request23;
import app.request.Request25;
import app.request.Request26;
import app.request.Request27;
import app.request.Request28;
import app.request.Request3;
import app.request.Request4;
import app.request.Request6;
import app.request.Request7;
import app.request.Request8;
import app.request.Request9;

/**
 * Drives one filter's parameter from the intensity slider. kind names the filter type the
 * ConsentCallbackAdapter found; request is that filter.
 */
public final class DispatchCallback implements IntensityControl {
    public final int kind;
    public final ConsentCallbackAdapter outer;
    public Request request;

    public DispatchCallback(ConsentCallbackAdapter outer, int kind, int unused) {
        this.outer = outer;
        this.kind = kind;
    }

    /** The percentage mapped linearly onto start..end. */
    public static float range(int percentage, float start, float end) {
        return (end - start) * percentage / 100.0f + start;
    }

    @Override
    public final void adjust(int percentage) {
        Request request = this.request;
        switch (kind) {
            case 0:
                ((Request0) request).setBrightness(range(percentage, -1.0f, 1.0f));
                return;
            case 1:
                ((Request1) request).setRadius(range(percentage, 0.0f, 1.0f));
                ((Request1) request).setScale(range(percentage, -1.0f, 1.0f));
                return;
            case 2:
                ((Request2) request).setMidtones(new float[]{range(percentage, 0.0f, 1.0f), range(percentage / 2, 0.0f, 1.0f), range(percentage / 3, 0.0f, 1.0f)});
                return;
            case 3:
                ((Request3) request).setContrast(range(percentage, 0.0f, 2.0f));
                return;
            case 4:
                ((Request4) request).setCrossHatchSpacing(range(percentage, 0.0f, 0.06f));
                ((Request4) request).setLineWidth(range(percentage, 0.0f, 0.006f));
                return;
            case 6:
                ((Request6) request).setIntensity(range(percentage, 0.0f, 4.0f));
                return;
            case 7:
                ((Request7) request).setExposure(range(percentage, -10.0f, 10.0f));
                return;
            case 8:
                ((Request8) request).setLineSize(range(percentage, 0.0f, 5.0f));
                return;
            case 9:
                ((Request9) request).setGamma(range(percentage, 0.0f, 3.0f));
                return;
            case 10:
                ((Request10) request).setBlurSize(range(percentage, 0.0f, 1.0f));
                return;
            case 11:
            case 25:
                // The glass sphere is a sphere refraction with its own look.
                ((Request25) request).setRadius(range(percentage, 0.0f, 1.0f));
                return;
            case 12:
                ((Request12) request).setDistance(range(percentage, -0.3f, 0.3f));
                ((Request12) request).setSlope(range(percentage, -0.3f, 0.3f));
                return;
            case 13:
                ((Request13) request).setShadows(range(percentage, 0.0f, 1.0f));
                ((Request13) request).setHighlights(range(percentage, 0.0f, 1.0f));
                return;
            case 14:
                ((Request14) request).setHue(range(percentage, 0.0f, 360.0f));
                return;
            case 15:
                ((Request15) request).setMin(0.0f, range(percentage, 0.0f, 1.0f), 1.0f);
                return;
            case 16:
                ((Request16) request).setIntensity(range(percentage, 0.0f, 1.0f));
                return;
            case 17:
                ((ActivityContext) request).setOpacity(range(percentage, 0.0f, 1.0f));
                return;
            case 18:
                ((Request18) request).setPixel(range(percentage, 1.0f, 100.0f));
                return;
            case 19:
                ((Request19) request).setColorLevels((50 - 1) * percentage / 100 + 1);
                return;
            case 20:
                ((Request20) request).setRed(range(percentage, 0.0f, 1.0f));
                return;
            case 21:
                ((Request21) request).setSaturation(range(percentage, 0.0f, 2.0f));
                return;
            case 22:
                ((Request22) request).setIntensity(range(percentage, 0.0f, 2.0f));
                return;
            case 23:
                ((Request23) request).setSharpness(range(percentage, -4.0f, 4.0f));
                return;
            case 24:
                // The Sobel filter samples its neighbours lineSize pixels apart.
                ((Request8) request).setLineSize(range(percentage, 0.0f, 5.0f));
                return;
            case 26:
                ((Request26) request).setAngle(range(percentage, 0.0f, 2.0f));
                return;
            case 27:
                ((Request27) request).setVignetteStart(range(percentage, 0.0f, 1.0f));
                return;
            default:
                ((Request28) request).setTemperature(range(percentage, 2000.0f, 8000.0f));
        }
    }
}
