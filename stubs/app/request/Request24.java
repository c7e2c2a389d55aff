// Stands in for GPUImage's Sobel edge detection filter (obfuscated app.request.Request24), computed on the CPU.
package app.request;

public class Request24 extends Request8 {
    private final float[] t = new float[4];

    /** White edges on black: the Sobel magnitude of the luminance. */
    @Override
    protected void color(float[] c, float u, float v) {
        c[0] = c[1] = c[2] = edge(t);
        c[3] = 1f;
    }
}
