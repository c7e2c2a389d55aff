// Stands in for GPUImage's hue filter, computed on the CPU.
package app.request;

import filter.EffectFilter;

public class GPUImageHueFilter extends EffectFilter {
    private float hue = 90f;

    public void setHue(float hue) {
        this.hue = hue;
    }

    /** Turns the colour's angle in YIQ space by the hue in degrees. */
    @Override
    protected void color(float[] c, float u, float v) {
        float y = 0.299f * c[0] + 0.587f * c[1] + 0.114f * c[2];
        float i = 0.595716f * c[0] - 0.274453f * c[1] - 0.321263f * c[2];
        float q = 0.211456f * c[0] - 0.522591f * c[1] + 0.31135f * c[2];
        double angle = Math.atan2(q, i) - Math.toRadians(hue % 360f);
        double chroma = Math.hypot(i, q);
        i = (float) (chroma * Math.cos(angle));
        q = (float) (chroma * Math.sin(angle));
        c[0] = y + 0.9563f * i + 0.6210f * q;
        c[1] = y - 0.2721f * i - 0.6474f * q;
        c[2] = y - 1.1070f * i + 1.7046f * q;
    }
}
