// Stands in for GPUImage's Sobel edge detection filter, computed on the CPU.
package app.request;

public class GPUImageSobelEdgeDetection extends GPUImage3x3TextureSamplingFilter {
    private final float[] t = new float[4];

    /** White edges on black: the Sobel magnitude of the luminance. */
    @Override
    protected void color(float[] c, float u, float v) {
        c[0] = c[1] = c[2] = edge(t);
        c[3] = 1f;
    }
}
