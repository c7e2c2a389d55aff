package data;

import android.graphics.Color;

/**
 * Text colour swatches of the frame editor's text dialog. The first one, #123123, stands for the
 * colour picker.
 */
public final class TextColors {
    public static final int[] items = new int[]{
            Color.parseColor("#123123"), Color.WHITE, Color.BLACK, Color.RED, Color.parseColor("#FF9800"),
            Color.YELLOW, Color.GREEN, Color.CYAN, Color.BLUE, Color.MAGENTA, Color.parseColor("#795548")
    };
}
