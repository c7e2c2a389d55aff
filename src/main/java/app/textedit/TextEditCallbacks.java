package app.textedit;

/**
 * The picture-in-picture editor's names for the text fragment's confirm and a tap on a text.
 */
public interface TextEditCallbacks extends TextEditCallback, TextSelectionListener {
    void onTextEdited(TextItem text);

    void openFontFragment(TextItem text);

    @Override
    default void onTextConfirmed(TextItem text) {
        onTextEdited(text);
    }

    @Override
    default void onTextSelected(TextItem text) {
        openFontFragment(text);
    }
}
