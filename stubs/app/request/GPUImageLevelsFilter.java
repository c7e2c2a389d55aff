// Stands in for GPUImage's levels filter, computed on the CPU.
package app.request;

import filter.EffectFilter;

public class GPUImageLevelsFilter extends EffectFilter {
    private float min;
    private float mid = 1f;
    private float max = 1f;

    /** Input black point, gamma (mid) and white point for all three channels; output stays 0..1. */
    public void setMin(float min, float mid, float max) {
        this.min = min;
        this.mid = mid;
        this.max = max;
    }

    @Override
    protected void color(float[] c, float u, float v) {
        for (int i = 0; i < 3; i++) {
            float x = Math.min(Math.max(c[i] - min, 0f) / (max - min), 1f);
            c[i] = (float) Math.pow(x, 1f / mid);
        }
    }
}
