package generators;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import naming.FileNameGenerator;

/**
 * One class that the build merged from small helpers, picked by kind: 14 names a cached file by
 * the URI's hash code, 15 by its MD5 digest in base 36; 16 and 20 fill the image options'
 * displayer slot; 0 is the key holder of app.state.MainThreadExecutor.
 */
public class SafeKeyGenerator implements FileNameGenerator {
    public final int kind;

    public SafeKeyGenerator(int kind) {
        this.kind = kind;
    }

    @Override
    public String getSafeKey(String imageUri) {
        switch (kind) {
            case 14:
                return String.valueOf(imageUri.hashCode());
            default:
                try {
                    byte[] digest = MessageDigest.getInstance("MD5").digest(imageUri.getBytes());
                    return new BigInteger(digest).abs().toString(36);
                } catch (NoSuchAlgorithmException e) {
                    return String.valueOf(imageUri.hashCode());
                }
        }
    }

    /**
     * Returns a blurred copy of bitmap: three box passes along each axis, each of half the
     * radius, which comes close to a Gaussian blur. The context is not needed for this blur.
     */
    public static android.graphics.Bitmap blur(android.content.Context context, android.graphics.Bitmap bitmap, float radius) {
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        int[] swap = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        int box = Math.max(1, Math.round(radius / 2));
        for (int pass = 0; pass < 3; pass++) {
            boxBlurTransposed(pixels, swap, w, h, box);
            boxBlurTransposed(swap, pixels, h, w, box);
        }
        android.graphics.Bitmap blurred = android.graphics.Bitmap.createBitmap(w, h, android.graphics.Bitmap.Config.ARGB_8888);
        blurred.setPixels(pixels, 0, w, 0, 0, w, h);
        return blurred;
    }

    /** Averages each row of src over 2r+1 pixels (edges repeated) and writes it as a column of dst. */
    private static void boxBlurTransposed(int[] src, int[] dst, int w, int h, int r) {
        int div = 2 * r + 1;
        for (int y = 0; y < h; y++) {
            int row = y * w;
            int a = 0, red = 0, green = 0, blue = 0;
            for (int i = -r; i <= r; i++) {
                int p = src[row + Math.min(w - 1, Math.max(0, i))];
                a += p >>> 24;
                red += (p >> 16) & 0xFF;
                green += (p >> 8) & 0xFF;
                blue += p & 0xFF;
            }
            for (int x = 0; x < w; x++) {
                dst[x * h + y] = (a / div) << 24 | (red / div) << 16 | (green / div) << 8 | blue / div;
                int out = src[row + Math.max(0, x - r)];
                int in = src[row + Math.min(w - 1, x + r + 1)];
                a += (in >>> 24) - (out >>> 24);
                red += ((in >> 16) & 0xFF) - ((out >> 16) & 0xFF);
                green += ((in >> 8) & 0xFF) - ((out >> 8) & 0xFF);
                blue += (in & 0xFF) - (out & 0xFF);
            }
        }
    }
}
