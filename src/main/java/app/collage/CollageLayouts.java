package app.collage;

/** Sizes and layout helpers shared by the collage screens. */
public class CollageLayouts {

    /** The side of a square export: size, or less when a bitmap of that side wouldn't fit in a quarter of the heap. */
    public static int clampSize(int size) {
        int fitting = (int) Math.sqrt(Runtime.getRuntime().maxMemory() / 16);
        return Math.min(size, fitting);
    }

    /** value in the given TypedValue unit (1 is dp) as whole pixels of this device's display. */
    public static int scaledDimension(int unit, float value) {
        return (int) android.util.TypedValue.applyDimension(unit, value, android.content.res.Resources.getSystem().getDisplayMetrics());
    }

    /** Run before a screen full of bitmaps is left or after bitmaps are dropped: asks for a garbage collection. */
    public static void reset() {
        System.gc();
    }

    /** The template index of each entry of the layouts list, by photo count - 1; filled by CollageLayout.create. */
    public static final int[][] layoutIds = new int[9][];

    /** The longest side of a saved collage: size, or less when such a square wouldn't fit in a quarter of the heap. */
    public static float maxBitmapSize(float size) {
        return clampSize((int) size);
    }
}
