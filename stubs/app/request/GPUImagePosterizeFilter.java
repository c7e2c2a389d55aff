// Stands in for GPUImage's posterize filter, computed on the CPU.
package app.request;

import filter.EffectFilter;

public class GPUImagePosterizeFilter extends EffectFilter {
    private int colorLevels = 10;

    public void setColorLevels(int colorLevels) {
        this.colorLevels = colorLevels;
    }

    /** Rounds every channel, alpha too, to one of colorLevels steps. */
    @Override
    protected void color(float[] c, float u, float v) {
        float l = colorLevels;
        for (int i = 0; i < 4; i++) {
            c[i] = (float) Math.floor(c[i] * l + 0.5f) / l;
        }
    }
}
