package app.colorpicker;

/**
 * Receives the colour chosen in the text editor's colour picker.
 */
public interface OnColorSelectedListener {
    void setTextColor2(int color);
}
