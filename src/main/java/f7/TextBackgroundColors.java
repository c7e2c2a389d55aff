package f7;

import android.graphics.Color;

/**
 * Text background swatches of the frame editor's text dialog. The first one, #f2f1f0, stands for
 * the colour picker, the second, #123123, for no background.
 */
public final class TextBackgroundColors {
    public static final int[] items = new int[]{
            Color.parseColor("#f2f1f0"), Color.parseColor("#123123"), Color.WHITE, Color.BLACK, Color.RED,
            Color.YELLOW, Color.GREEN, Color.CYAN, Color.BLUE, Color.MAGENTA
    };
}
