// Stands in for GPUImage's saturation filter, computed on the CPU.
package app.request;

import filter.EffectFilter;

public class GPUImageSaturationFilter extends EffectFilter {
    private float saturation = 1f;

    public void setSaturation(float saturation) {
        this.saturation = saturation;
    }

    @Override
    protected void color(float[] c, float u, float v) {
        float l = luminance(c);
        for (int i = 0; i < 3; i++) {
            c[i] = mix(l, c[i], saturation);
        }
    }
}
