// Stands in for GPUImage's swirl filter, computed on the CPU.
package app.request;

import filter.EffectFilter;

public class GPUImageSwirlFilter extends EffectFilter {
    private float radius = 0.5f;
    private float angle = 1f;

    public void setAngle(float angle) {
        this.angle = angle;
    }

    /** Turns the image around the centre, most at the centre and not at all at the radius. */
    @Override
    protected void color(float[] c, float u, float v) {
        float x = u - 0.5f;
        float y = v - 0.5f;
        float d = (float) Math.hypot(x, y);
        if (d < radius) {
            float p = (radius - d) / radius;
            double theta = p * p * angle * 8f;
            float s = (float) Math.sin(theta);
            float k = (float) Math.cos(theta);
            sample(x * k - y * s + 0.5f, x * s + y * k + 0.5f, c);
        }
    }
}
