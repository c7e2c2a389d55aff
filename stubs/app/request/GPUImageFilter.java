// Stands in for GPUImage's base filter, GPUImageFilter: no OpenGL,
// each filter computes its effect on the bitmap's pixels on the CPU.
package app.request;

import android.graphics.Bitmap;

public class GPUImageFilter {
    /** The pass being rendered: its source pixels, size and the pixel being computed. */
    protected int[] src;
    protected int width;
    protected int height;
    protected int px;
    protected int py;
    /** The step of the current pass, for filters that run a vertical pass (0,1), then a horizontal one (1,0). */
    protected int dx;
    protected int dy;

    public void initialize() {
    }

    public void release() {
    }

    /** Returns a new ARGB_8888 bitmap of the same size with this filter applied; bitmap stays as it is. */
    public Bitmap apply(Bitmap bitmap) {
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] in = new int[w * h];
        bitmap.getPixels(in, 0, w, 0, 0, w, h);
        return Bitmap.createBitmap(render(in, w, h), w, h, Bitmap.Config.ARGB_8888);
    }

    protected int[] render(int[] in, int w, int h) {
        return pass(in, w, h);
    }

    protected int[] twoPasses(int[] in, int w, int h) {
        dx = 0;
        dy = 1;
        int[] mid = pass(in, w, h);
        dx = 1;
        dy = 0;
        return pass(mid, w, h);
    }

    /** One pass over every pixel, as a fragment shader runs: color() gets rgba in 0..1 and the texture coordinate. */
    protected int[] pass(int[] in, int w, int h) {
        src = in;
        width = w;
        height = h;
        int[] out = new int[w * h];
        float[] c = new float[4];
        for (py = 0; py < h; py++) {
            for (px = 0; px < w; px++) {
                unpack(in[py * w + px], c);
                color(c, (px + 0.5f) / w, (py + 0.5f) / h);
                out[py * w + px] = pack(c);
            }
        }
        return out;
    }

    /** The base filter passes the pixel through. */
    protected void color(float[] c, float u, float v) {
    }

    /** The source at a texture coordinate (0..1 on both axes, y down), clamped to the edge. */
    protected void sample(float u, float v, float[] c) {
        pixel((int) Math.floor(u * width), (int) Math.floor(v * height), c);
    }

    protected void pixel(int x, int y, float[] c) {
        x = Math.max(0, Math.min(width - 1, x));
        y = Math.max(0, Math.min(height - 1, y));
        unpack(src[y * width + x], c);
    }

    public static void unpack(int p, float[] c) {
        c[0] = ((p >> 16) & 255) / 255f;
        c[1] = ((p >> 8) & 255) / 255f;
        c[2] = (p & 255) / 255f;
        c[3] = (p >>> 24) / 255f;
    }

    public static int pack(float[] c) {
        return (channel(c[3]) << 24) | (channel(c[0]) << 16) | (channel(c[1]) << 8) | channel(c[2]);
    }

    private static int channel(float v) {
        return Math.round(clamp(v, 0f, 1f) * 255f);
    }

    public static float clamp(float v, float lo, float hi) {
        return v < lo ? lo : (v > hi ? hi : v);
    }

    public static float mix(float a, float b, float t) {
        return a + (b - a) * t;
    }

    public static float smoothstep(float e0, float e1, float x) {
        float t = clamp((x - e0) / (e1 - e0), 0f, 1f);
        return t * t * (3f - 2f * t);
    }

    /** Luminance with the weights the grey filters use. */
    public static float luminance(float[] c) {
        return 0.2125f * c[0] + 0.7154f * c[1] + 0.0721f * c[2];
    }

    /** Distance from the centre with y scaled by the aspect ratio, so circles stay round on wide images. */
    protected float centreDistance(float u, float v, float cx, float cy) {
        float ar = (float) height / width;
        float dy = v * ar + 0.5f - 0.5f * ar - cy;
        return (float) Math.hypot(u - cx, dy);
    }
}
