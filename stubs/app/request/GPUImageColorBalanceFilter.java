// Stands in for GPUImage's colour balance filter, computed on the CPU.
package app.request;

import filter.EffectFilter;

public class GPUImageColorBalanceFilter extends EffectFilter {
    private static final float A = 0.25f;
    private static final float B = 0.333f;
    private static final float SCALE = 0.7f;
    private float[] midtones = new float[3];
    private final float[] n = new float[3];

    /**
     * Only midtones are modelled and lightness is always kept, whereas GPUImage's filter also has
     * shadows, highlights and a switch for preserving luminosity.
     */
    public void setMidtones(float[] midtones) {
        this.midtones = midtones;
    }

    /** Shifts the midtones (GIMP's weight for each channel's level), then keeps the old lightness (HSL). */
    @Override
    protected void color(float[] c, float u, float v) {
        float oldL = (Math.max(c[0], Math.max(c[1], c[2])) + Math.min(c[0], Math.min(c[1], c[2]))) / 2f;
        for (int i = 0; i < 3; i++) {
            float l = c[i];
            float mid = clamp((l - B) / A + 0.5f, 0f, 1f) * clamp((l + B - 1f) / -A + 0.5f, 0f, 1f) * SCALE;
            n[i] = clamp(c[i] + midtones[i] * mid, 0f, 1f);
        }
        float max = Math.max(n[0], Math.max(n[1], n[2]));
        float min = Math.min(n[0], Math.min(n[1], n[2]));
        float d = max - min;
        if (d == 0f) {
            c[0] = c[1] = c[2] = oldL;
            return;
        }
        float s = (max + min) / 2f > 0.5f ? d / (2f - max - min) : d / (max + min);
        float h = max == n[0] ? (n[1] - n[2]) / d + (n[1] < n[2] ? 6f : 0f)
                : max == n[1] ? (n[2] - n[0]) / d + 2f : (n[0] - n[1]) / d + 4f;
        h /= 6f;
        float q = oldL < 0.5f ? oldL * (1f + s) : oldL + s - oldL * s;
        float p = 2f * oldL - q;
        c[0] = hue(p, q, h + 1f / 3f);
        c[1] = hue(p, q, h);
        c[2] = hue(p, q, h - 1f / 3f);
    }

    private static float hue(float p, float q, float t) {
        t = t < 0f ? t + 1f : (t > 1f ? t - 1f : t);
        if (t < 1f / 6f) {
            return p + (q - p) * 6f * t;
        }
        if (t < 0.5f) {
            return q;
        }
        return t < 2f / 3f ? p + (q - p) * (2f / 3f - t) * 6f : p;
    }
}
