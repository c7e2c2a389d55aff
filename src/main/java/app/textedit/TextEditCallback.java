package app.textedit;

/**
 * Told by the text fragment when its text is confirmed.
 */
public interface TextEditCallback {
    void onTextConfirmed(TextItem text);
}
