// Stands in for GPUImage's dilation filter, computed on the CPU.
package filter;

/** The red channel's largest value within radius pixels, as an opaque grey. */
public class DilationFilter extends RGBDilationFilter {
    @Override
    protected void grey(float[] c) {
        c[1] = c[2] = c[0];
        c[3] = 1f;
    }
}
