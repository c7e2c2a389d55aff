// Stands in for GPUImage's monochrome filter, computed on the CPU.
package app.request;

import filter.EffectFilter;

public class GPUImageMonochromeFilter extends EffectFilter {
    private float intensity = 1f;
    private final float[] tint = {0.6f, 0.45f, 0.3f};

    public void setIntensity(float intensity) {
        this.intensity = intensity;
    }

    /** The grey image overlaid with the tint colour, mixed with the original by intensity. */
    @Override
    protected void color(float[] c, float u, float v) {
        float l = luminance(c);
        for (int i = 0; i < 3; i++) {
            float o = l < 0.5f ? 2f * l * tint[i] : 1f - 2f * (1f - l) * (1f - tint[i]);
            c[i] = mix(c[i], o, intensity);
        }
    }
}
