package app.textedit;

/**
 * The collage editor's name for a tap on a text: it asks for the text fragment.
 */
public interface TextListCallback extends TextSelectionListener {
    void onTextEditRequested(TextItem text);

    @Override
    default void onTextSelected(TextItem text) {
        onTextEditRequested(text);
    }
}
