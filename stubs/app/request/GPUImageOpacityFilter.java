// Stands in for GPUImage's opacity filter, computed on the CPU.
package app.request;

import filter.EffectFilter;

public class GPUImageOpacityFilter extends EffectFilter {
    private float opacity = 1f;

    public void setOpacity(float opacity) {
        this.opacity = opacity;
    }

    @Override
    protected void color(float[] c, float u, float v) {
        c[3] *= opacity;
    }
}
