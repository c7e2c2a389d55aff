// Stands in for GPUImage's toon filter, computed on the CPU.
package filter;

import app.request.GPUImage3x3TextureSamplingFilter;

/** Posterized colours with black outlines where the Sobel edge passes the threshold. */
public class ToonFilter extends GPUImage3x3TextureSamplingFilter {
    private final float threshold = 0.2f;
    private final float levels = 10f;
    private final float[] t = new float[4];

    @Override
    protected void color(float[] c, float u, float v) {
        boolean outline = edge(t) >= threshold;
        for (int i = 0; i < 3; i++) {
            c[i] = outline ? 0f : (float) Math.floor(c[i] * levels + 0.5f) / levels;
        }
    }
}
