// Stands in for GPUImage's saturation filter (obfuscated app.request.Request21), computed on the CPU.
package app.request;

import filter.EffectFilter;

public class Request21 extends EffectFilter {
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
