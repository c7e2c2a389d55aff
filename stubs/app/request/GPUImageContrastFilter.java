// Stands in for GPUImage's contrast filter, computed on the CPU.
package app.request;

import filter.EffectFilter;

public class GPUImageContrastFilter extends EffectFilter {
    private float contrast = 1.2f;

    public void setContrast(float contrast) {
        this.contrast = contrast;
    }

    @Override
    protected void color(float[] c, float u, float v) {
        for (int i = 0; i < 3; i++) {
            c[i] = (c[i] - 0.5f) * contrast + 0.5f;
        }
    }
}
