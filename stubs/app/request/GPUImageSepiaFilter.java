// Stands in for GPUImage's sepia filter, computed on the CPU.
package app.request;

import filter.EffectFilter;

public class GPUImageSepiaFilter extends EffectFilter {
    private float intensity = 1f;

    public void setIntensity(float intensity) {
        this.intensity = intensity;
    }

    /** The sepia colour matrix, mixed with the original by intensity. */
    @Override
    protected void color(float[] c, float u, float v) {
        float r = 0.3588f * c[0] + 0.7044f * c[1] + 0.1368f * c[2];
        float g = 0.2990f * c[0] + 0.5870f * c[1] + 0.1140f * c[2];
        float b = 0.2392f * c[0] + 0.4696f * c[1] + 0.0912f * c[2];
        c[0] = mix(c[0], r, intensity);
        c[1] = mix(c[1], g, intensity);
        c[2] = mix(c[2], b, intensity);
    }
}
