// Stands in for GPUImage's brightness filter, computed on the CPU.
package app.request;

import filter.EffectFilter;

public class GPUImageBrightnessFilter extends EffectFilter {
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
