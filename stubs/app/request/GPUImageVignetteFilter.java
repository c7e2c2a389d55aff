// Stands in for GPUImage's vignette filter, computed on the CPU.
package app.request;

import filter.EffectFilter;

public class GPUImageVignetteFilter extends EffectFilter {
    private float start = 0.3f;
    private float end = 0.75f;

    public void setVignetteStart(float start) {
        this.start = start;
    }

    /** Darkens towards black from start to end (distance from the centre). */
    @Override
    protected void color(float[] c, float u, float v) {
        float p = smoothstep(start, end, (float) Math.hypot(u - 0.5f, v - 0.5f));
        for (int i = 0; i < 3; i++) {
            c[i] = mix(c[i], 0f, p);
        }
        c[3] = 1f;
    }
}
