// Stands in for GPUImage's RGB filter, computed on the CPU.
package app.request;

import filter.EffectFilter;

public class GPUImageRGBFilter extends EffectFilter {
    private float red = 1f;
    private float green = 1f;
    private float blue = 1f;

    public void setRed(float red) {
        this.red = red;
    }

    @Override
    protected void color(float[] c, float u, float v) {
        c[0] *= red;
        c[1] *= green;
        c[2] *= blue;
        c[3] = 1f;
    }
}
