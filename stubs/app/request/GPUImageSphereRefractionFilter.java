// Stands in for GPUImage's sphere refraction filter, computed on the CPU.
package app.request;

import filter.EffectFilter;

public class GPUImageSphereRefractionFilter extends EffectFilter {
    protected float radius = 0.25f;
    protected float refractiveIndex = 0.71f;

    public void setRadius(float radius) {
        this.radius = radius;
    }

    /** Inside the circle the image seen through a glass ball; outside transparent black. */
    @Override
    protected void color(float[] c, float u, float v) {
        float ar = (float) height / width;
        float x = u - 0.5f;
        float y = v * ar + 0.5f - 0.5f * ar - 0.5f;
        float d = (float) Math.hypot(x, y);
        if (d >= radius) {
            c[0] = c[1] = c[2] = c[3] = 0f;
            return;
        }
        float dn = d / radius;
        float z = radius * (float) Math.sqrt(1f - dn * dn);
        float len = (float) Math.sqrt(x * x + y * y + z * z);
        float nx = x / len, ny = y / len, nz = z / len;
        // refract(I = (0,0,-1), N, eta)
        float dot = -nz;
        float eta = refractiveIndex;
        float k = 1f - eta * eta * (1f - dot * dot);
        float rx = 0f, ry = 0f;
        if (k >= 0f) {
            float f = eta * dot + (float) Math.sqrt(k);
            rx = -f * nx;
            ry = -f * ny;
        }
        refracted(rx, ry, c);
    }

    protected void refracted(float rx, float ry, float[] c) {
        sample((rx + 1f) * 0.5f, (ry + 1f) * 0.5f, c);
    }
}
