// Stands in for GPUImage's haze filter, computed on the CPU.
package app.request;

import filter.EffectFilter;

public class GPUImageHazeFilter extends EffectFilter {
    private float distance = 0.2f;
    private float slope;

    public void setDistance(float distance) {
        this.distance = distance;
    }

    public void setSlope(float slope) {
        this.slope = slope;
    }

    /** Takes away (or adds) white haze whose amount grows down the image by slope. */
    @Override
    protected void color(float[] c, float u, float v) {
        float d = v * slope + distance;
        for (int i = 0; i < 3; i++) {
            c[i] = (c[i] - d) / (1f - d);
        }
    }
}
