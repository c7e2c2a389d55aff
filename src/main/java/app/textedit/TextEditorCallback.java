package app.textedit;

/**
 * Names the text fragment whose input field ViewUpdateTask kind 3 focuses.
 */
public final class TextEditorCallback {
    public final TextEditFragment editor;

    public TextEditorCallback(TextEditFragment editor) {
        this.editor = editor;
    }
}
