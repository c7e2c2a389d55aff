// Stands in for GPUImage's RGB dilation filter, computed on the CPU.
package filter;

/** Each channel, alpha too, takes its largest value within radius pixels: a vertical pass, then a horizontal one. */
public class RGBDilationFilter extends EffectFilter {
    protected int radius = 1;
    private final float[] t = new float[4];

    @Override
    protected int[] render(int[] in, int w, int h) {
        return twoPasses(in, w, h);
    }

    @Override
    protected void color(float[] c, float u, float v) {
        for (int k = -radius; k <= radius; k++) {
            pixel(px + k * dx, py + k * dy, t);
            for (int i = 0; i < 4; i++) {
                c[i] = Math.max(c[i], t[i]);
            }
        }
        grey(c);
    }

    protected void grey(float[] c) {
    }
}
