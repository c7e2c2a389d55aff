// Stands in for GPUImage's brightness filter (obfuscated app.request.Request0), computed on the CPU.
package app.request;

import filter.EffectFilter;

public class Request0 extends EffectFilter {
    private float brightness;

    public void setBrightness(float brightness) {
        this.brightness = brightness;
    }

    @Override
    protected void color(float[] c, float u, float v) {
        for (int i = 0; i < 3; i++) {
            c[i] += brightness;
        }
    }
}
