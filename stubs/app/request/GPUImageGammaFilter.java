// Stands in for GPUImage's gamma filter, computed on the CPU.
package app.request;

import filter.EffectFilter;

public class GPUImageGammaFilter extends EffectFilter {
    private float gamma = 1.2f;

    public void setGamma(float gamma) {
        this.gamma = gamma;
    }

    @Override
    protected void color(float[] c, float u, float v) {
        for (int i = 0; i < 3; i++) {
            c[i] = (float) Math.pow(c[i], gamma);
        }
    }
}
