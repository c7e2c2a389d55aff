// Stands in for GPUImage's emboss filter, computed on the CPU.
package app.request;

public class GPUImageEmbossFilter extends GPUImage3x3TextureSamplingFilter {
    private float intensity = 1f;
    private final float[] t = new float[4];

    public void setIntensity(float intensity) {
        this.intensity = intensity;
    }

    /** 3x3 convolution with the kernel [-2i -i 0; -i 1 i; 0 i 2i], top row first. */
    @Override
    protected void color(float[] c, float u, float v) {
        float i = intensity;
        float[] k = {-2f * i, -i, 0f, -i, 1f, i, 0f, i, 2f * i};
        float r = 0f, g = 0f, b = 0f;
        for (int n = 0; n < 9; n++) {
            neighbour(n % 3 - 1, n / 3 - 1, t);
            r += k[n] * t[0];
            g += k[n] * t[1];
            b += k[n] * t[2];
        }
        c[0] = r;
        c[1] = g;
        c[2] = b;
    }
}
