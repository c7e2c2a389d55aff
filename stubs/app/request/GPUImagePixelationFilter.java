// Stands in for GPUImage's pixelation filter, computed on the CPU.
package app.request;

import filter.EffectFilter;

public class GPUImagePixelationFilter extends EffectFilter {
    private float pixel = 1f;

    public void setPixel(float pixel) {
        this.pixel = pixel;
    }

    /** Every block of pixel x pixel takes the colour of its top-left pixel. */
    @Override
    protected void color(float[] c, float u, float v) {
        float p = Math.max(pixel, 1f);
        pixel((int) (Math.floor((px + 0.5f) / p) * p), (int) (Math.floor((py + 0.5f) / p) * p), c);
        c[3] = 1f;
    }
}
