// Stands in for GPUImage's false colour filter, computed on the CPU.
package filter;

public class FalseColorFilter extends EffectFilter {
    private final float[] first = {0f, 0f, 0.5f};
    private final float[] second = {1f, 0f, 0f};

    /** Dark pixels take the first colour, light ones the second. */
    @Override
    protected void color(float[] c, float u, float v) {
        float l = luminance(c);
        for (int i = 0; i < 3; i++) {
            c[i] = mix(first[i], second[i], l);
        }
    }
}
