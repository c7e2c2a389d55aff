// Stands in for GPUImage's exposure filter, computed on the CPU.
package app.request;

import filter.EffectFilter;

public class GPUImageExposureFilter extends EffectFilter {
    private float exposure;

    public void setExposure(float exposure) {
        this.exposure = exposure;
    }

    @Override
    protected void color(float[] c, float u, float v) {
        float f = (float) Math.pow(2, exposure);
        for (int i = 0; i < 3; i++) {
            c[i] *= f;
        }
    }
}
