// Stands in for GPUImage's 3x3 texture sampling filter, computed on the CPU.
package app.request;

import filter.EffectFilter;

/** Base of the filters that read the 3x3 neighbours, lineSize pixels apart. */
public class GPUImage3x3TextureSamplingFilter extends EffectFilter {
    protected float lineSize = 1f;

    public void setLineSize(float lineSize) {
        this.lineSize = lineSize;
    }

    protected void neighbour(int i, int j, float[] c) {
        pixel(px + Math.round(i * lineSize), py + Math.round(j * lineSize), c);
    }

    /** Sobel magnitude of the luminance around the current pixel. */
    protected float edge(float[] t) {
        float[] l = new float[9];
        for (int k = 0; k < 9; k++) {
            neighbour(k % 3 - 1, k / 3 - 1, t);
            l[k] = luminance(t);
        }
        float h = -l[0] - 2f * l[1] - l[2] + l[6] + 2f * l[7] + l[8];
        float v = -l[6] - 2f * l[3] - l[0] + l[8] + 2f * l[5] + l[2];
        return (float) Math.sqrt(h * h + v * v);
    }
}
