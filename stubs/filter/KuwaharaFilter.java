// Stands in for GPUImage's Kuwahara filter, computed on the CPU.
package filter;

/** An oil-paint look: each pixel takes the mean of the quadrant around it whose colours vary least. */
public class KuwaharaFilter extends EffectFilter {
    private final int radius = 3;
    private final float[] t = new float[4];

    @Override
    protected void color(float[] c, float u, float v) {
        float best = Float.MAX_VALUE;
        for (int q = 0; q < 4; q++) {
            int sx = q == 1 || q == 2 ? 1 : -1;
            int sy = q >= 2 ? 1 : -1;
            float[] m = new float[3];
            float[] s = new float[3];
            for (int j = 0; j <= radius; j++) {
                for (int i = 0; i <= radius; i++) {
                    pixel(px + sx * i, py + sy * j, t);
                    for (int k = 0; k < 3; k++) {
                        m[k] += t[k];
                        s[k] += t[k] * t[k];
                    }
                }
            }
            float n = (radius + 1) * (radius + 1);
            float sigma = 0f;
            for (int k = 0; k < 3; k++) {
                m[k] /= n;
                sigma += Math.abs(s[k] / n - m[k] * m[k]);
            }
            if (sigma < best) {
                best = sigma;
                System.arraycopy(m, 0, c, 0, 3);
            }
        }
        c[3] = 1f;
    }
}
