package app.colorpicker;

import android.content.Context;

import textedit.TextEditListener;

/**
 * Builds a ColorPickerDialog that tells the given listener.
 */
public final class ColorPickerDialogBuilder {
    public final ColorPickerDialog dialog;

    public ColorPickerDialogBuilder(Context context, TextEditListener listener) {
        dialog = new ColorPickerDialog(context);
        dialog.listener = listener;
    }
}
