/*
 * Shows a four-column grid of fixed colour swatches. A tap passes the swatch's colour to whichever
 * of the two listener fields is set, then closes the dialog.
 */
package app.colorpicker;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.GridLayout;

import textedit.TextEditListener;

/**
 * A dialog of colour swatches; a tap hands the colour to the listeners that are set and closes.
 */
public class ColorPickerDialog extends Dialog implements View.OnClickListener {
    /**
     * Twelve colours in four columns make three rows.
     */
    public static final int[] COLORS = {
            Color.BLACK, Color.WHITE, Color.GRAY, Color.RED, 0xFFFF9800, Color.YELLOW,
            Color.GREEN, 0xFF009688, Color.CYAN, Color.BLUE, 0xFF9C27B0, Color.MAGENTA};
    public OnColorSelectedListener onColorSelectedListener;
    public TextEditListener listener;

    public ColorPickerDialog(Context context) {
        super(context);
        setTitle("Pick a colour");
        GridLayout grid = new GridLayout(context);
        grid.setColumnCount(4);
        grid.setBackgroundColor(Color.LTGRAY); // so the white swatch shows
        // 48 dp in pixels: at density 2 each swatch is 96 px square.
        int size = (int) (48 * context.getResources().getDisplayMetrics().density);
        for (int color : COLORS) {
            View swatch = new View(context);
            swatch.setBackgroundColor(color);
            // onClick reads the colour back from this tag instead of from the background.
            swatch.setTag(color);
            swatch.setOnClickListener(this);
            GridLayout.LayoutParams params = new GridLayout.LayoutParams();
            params.width = size;
            params.height = size;
            params.setMargins(4, 4, 4, 4);
            grid.addView(swatch, params);
        }
        setContentView(grid);
    }

    @Override
    public void onClick(View view) {
        int color = (Integer) view.getTag();
        // Either listener may be null; when both are set, both get the colour before the dialog
        // closes.
        if (onColorSelectedListener != null) {
            onColorSelectedListener.setTextColor2(color);
        }
        if (listener != null) {
            listener.onColorSelected(color);
        }
        dismiss();
    }
}
