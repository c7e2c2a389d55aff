package app.textedit;

/**
 * Told by a text overlay when one of its texts is tapped.
 */
public interface TextSelectionListener {
    void onTextSelected(TextItem text);
}
