// Stands in for GPUImage's bulge distortion filter, computed on the CPU.
package app.request;

import filter.EffectFilter;

public class GPUImageBulgeDistortionFilter extends EffectFilter {
    private float radius = 0.25f;
    private float scale = 0.5f;

    public void setRadius(float radius) {
        this.radius = radius;
    }

    public void setScale(float scale) {
        this.scale = scale;
    }

    @Override
    protected void color(float[] c, float u, float v) {
        // The centre is fixed at the middle with no aspect-ratio correction, unlike GPUImage's
        // filter, which has a settable centre.
        float d = centreDistance(u, v, 0.5f, 0.5f);
        if (d < radius) {
            float p = 1f - ((radius - d) / radius) * scale;
            p *= p;
            sample(0.5f + (u - 0.5f) * p, 0.5f + (v - 0.5f) * p, c);
        }
    }
}
