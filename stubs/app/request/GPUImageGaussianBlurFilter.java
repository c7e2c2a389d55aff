// Stands in for GPUImage's Gaussian blur filter, computed on the CPU.
package app.request;

import filter.EffectFilter;

public class GPUImageGaussianBlurFilter extends EffectFilter {
    private static final float[] WEIGHTS = {0.05f, 0.09f, 0.12f, 0.15f, 0.18f, 0.15f, 0.12f, 0.09f, 0.05f};
    private float blurSize = 1f;
    private final float[] t = new float[4];

    public void setBlurSize(float blurSize) {
        this.blurSize = blurSize;
    }

    /** Nine taps blurSize pixels apart, vertical pass then horizontal pass. */
    @Override
    protected int[] render(int[] in, int w, int h) {
        return twoPasses(in, w, h);
    }

    @Override
    protected void color(float[] c, float u, float v) {
        float[] sum = new float[4];
        for (int k = -4; k <= 4; k++) {
            int step = Math.round(k * blurSize);
            pixel(px + step * dx, py + step * dy, t);
            for (int i = 0; i < 4; i++) {
                sum[i] += WEIGHTS[k + 4] * t[i];
            }
        }
        System.arraycopy(sum, 0, c, 0, 4);
    }
}
