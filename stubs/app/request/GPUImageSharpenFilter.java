// Stands in for GPUImage's sharpen filter, computed on the CPU.
package app.request;

import filter.EffectFilter;

public class GPUImageSharpenFilter extends EffectFilter {
    private float sharpness;
    private final float[] t = new float[4];

    public void setSharpness(float sharpness) {
        this.sharpness = sharpness;
    }

    /** The pixel times 1+4s less its four neighbours times s. */
    @Override
    protected void color(float[] c, float u, float v) {
        float[] sum = {c[0] * (1f + 4f * sharpness), c[1] * (1f + 4f * sharpness), c[2] * (1f + 4f * sharpness)};
        int[][] n = {{-1, 0}, {1, 0}, {0, -1}, {0, 1}};
        for (int[] d : n) {
            pixel(px + d[0], py + d[1], t);
            for (int i = 0; i < 3; i++) {
                sum[i] -= t[i] * sharpness;
            }
        }
        System.arraycopy(sum, 0, c, 0, 3);
    }
}
