// Stands in for GPUImage's RGB filter (obfuscated app.request.Request20), computed on the CPU.
package app.request;

import filter.EffectFilter;

public class Request20 extends EffectFilter {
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
