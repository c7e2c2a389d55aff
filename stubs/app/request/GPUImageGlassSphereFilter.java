// Stands in for GPUImage's glass sphere filter, computed on the CPU.
package app.request;

public class GPUImageGlassSphereFilter extends GPUImageSphereRefractionFilter {
    /** The ball turns the image upside down and lights it a little. */
    @Override
    protected void refracted(float rx, float ry, float[] c) {
        sample((1f - rx) * 0.5f, (1f - ry) * 0.5f, c);
        for (int i = 0; i < 3; i++) {
            c[i] = c[i] * 0.9f + 0.1f;
        }
    }
}
