// Stands in for GPUImage's grayscale filter, computed on the CPU.
package filter;

public class GrayscaleFilter extends EffectFilter {
    @Override
    protected void color(float[] c, float u, float v) {
        c[0] = c[1] = c[2] = luminance(c);
    }
}
