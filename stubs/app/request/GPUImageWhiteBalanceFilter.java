// Stands in for GPUImage's white balance filter, computed on the CPU.
package app.request;

import filter.EffectFilter;

public class GPUImageWhiteBalanceFilter extends EffectFilter {
    private static final float[] WARM = {0.93f, 0.54f, 0f};
    private float temperature;

    /** Kelvin; 5000 is neutral, lower is cooler, higher warmer. */
    public void setTemperature(float kelvin) {
        temperature = kelvin < 5000f ? 0.0004f * (kelvin - 5000f) : 0.00006f * (kelvin - 5000f);
    }

    @Override
    protected void color(float[] c, float u, float v) {
        float y = 0.299f * c[0] + 0.587f * c[1] + 0.114f * c[2];
        float i = 0.596f * c[0] - 0.274f * c[1] - 0.322f * c[2];
        // This stub has no tint; GPUImage's filter adds its tint to q before this clamp.
        float q = clamp(0.212f * c[0] - 0.523f * c[1] + 0.311f * c[2], -0.5226f, 0.5226f);
        float[] rgb = {y + 0.956f * i + 0.621f * q, y - 0.272f * i - 0.647f * q, y - 1.105f * i + 1.702f * q};
        for (int k = 0; k < 3; k++) {
            float o = rgb[k] < 0.5f ? 2f * rgb[k] * WARM[k] : 1f - 2f * (1f - rgb[k]) * (1f - WARM[k]);
            c[k] = mix(rgb[k], o, temperature);
        }
    }
}
