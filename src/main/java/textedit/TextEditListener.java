package textedit;

/**
 * Receives the colour chosen in a colour picker built by ColorPickerDialogBuilder.
 */
public interface TextEditListener {
    void onColorSelected(int color);
}
