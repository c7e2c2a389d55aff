// Stands in for GPUImage's lookup filter, computed on the CPU.
package filter;

import android.graphics.Bitmap;

/**
 * Looks each colour up in a 512x512 table of 8x8 tiles of 64x64: blue picks the tile, red the
 * column and green the row; the two tiles either side of blue are mixed.
 */
public class LookupFilter extends EffectFilter {
    private int[] table;
    private final float[] a = new float[4];
    private final float[] b = new float[4];

    public void setBitmap(Bitmap lookup) {
        table = new int[512 * 512];
        lookup.getPixels(table, 0, 512, 0, 0, 512, 512);
    }

    @Override
    protected void color(float[] c, float u, float v) {
        float blue = c[2] * 63f;
        int x = Math.round(c[0] * 63f);
        int y = Math.round(c[1] * 63f);
        tile((int) Math.floor(blue), x, y, a);
        tile((int) Math.ceil(blue), x, y, b);
        float f = blue - (float) Math.floor(blue);
        for (int i = 0; i < 3; i++) {
            c[i] = mix(a[i], b[i], f);
        }
    }

    private void tile(int n, int x, int y, float[] out) {
        unpack(table[((n / 8) * 64 + y) * 512 + (n % 8) * 64 + x], out);
    }
}
