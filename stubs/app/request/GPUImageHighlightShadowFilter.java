// Stands in for GPUImage's highlight/shadow filter, computed on the CPU.
package app.request;

import filter.EffectFilter;

public class GPUImageHighlightShadowFilter extends EffectFilter {
    private float shadows;
    private float highlights = 1f;

    public void setShadows(float shadows) {
        this.shadows = shadows;
    }

    public void setHighlights(float highlights) {
        this.highlights = highlights;
    }

    /** Lifts the shadows and pulls down the highlights; 0 and 1 leave the image as it is. */
    @Override
    protected void color(float[] c, float u, float v) {
        float l = 0.3f * (c[0] + c[1] + c[2]);
        if (l <= 0f) {
            return;
        }
        float s = 1f / (shadows + 1f);
        float sh = clamp((float) (Math.pow(l, s) - 0.76 * Math.pow(l, 2 * s)) - l, 0f, 1f);
        float h = 1f / (2f - highlights);
        float hi = clamp(1f - (float) (Math.pow(1 - l, h) - 0.8 * Math.pow(1 - l, 2 * h)) - l, -1f, 0f);
        float f = (l + sh + hi) / l;
        for (int i = 0; i < 3; i++) {
            c[i] *= f;
        }
    }
}
