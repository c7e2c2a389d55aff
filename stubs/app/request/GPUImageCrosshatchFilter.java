// Stands in for GPUImage's cross-hatch filter, computed on the CPU.
package app.request;

import filter.EffectFilter;

public class GPUImageCrosshatchFilter extends EffectFilter {
    private float spacing = 0.03f;
    private float lineWidth = 0.003f;

    public void setCrossHatchSpacing(float spacing) {
        this.spacing = spacing;
    }

    public void setLineWidth(float lineWidth) {
        this.lineWidth = lineWidth;
    }

    /** White paper; the darker the pixel, the more of the four diagonal hatchings cross it. */
    @Override
    protected void color(float[] c, float u, float v) {
        float l = luminance(c);
        boolean ink = l < 1f && mod(u + v, spacing) <= lineWidth
                || l < 0.75f && mod(u - v, spacing) <= lineWidth
                || l < 0.5f && mod(u + v - spacing / 2f, spacing) <= lineWidth
                || l < 0.3f && mod(u - v - spacing / 2f, spacing) <= lineWidth;
        c[0] = c[1] = c[2] = ink ? 0f : 1f;
        c[3] = 1f;
    }

    private static float mod(float x, float m) {
        return m <= 0f ? 0f : x - m * (float) Math.floor(x / m);
    }
}
