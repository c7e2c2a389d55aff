/*
 * Lets the user type a text and pick its colour, then builds a new TextItem or updates the given
 * one and passes it to textListener when OK is pressed. onCreateView fills the input from the
 * "text_data" argument when there is one. The colour picker reports back through onColorSelected,
 * which keeps color and the input's text colour in step, and onClick writes both into the text.
 */
package app.textedit;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import app.colorpicker.ColorPickerDialogBuilder;
import happy.birthday.collage.birthday.photo.editor.collages.maker.R;
import textedit.TextEditListener;

/**
 * Types a text and picks its colour; OK hands the text (the one given as "text_data", edited in
 * place, or a new one) to textListener.
 */
public class TextEditFragment extends Fragment implements View.OnClickListener, TextEditListener {
    public TextEditCallback textListener;
    public EditText textInput;
    public TextItem text;
    /**
     * Starts white, but is replaced by the given text's paint colour, so pressing OK on an
     * unchanged edit keeps that colour.
     */
    public int color = Color.WHITE;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.fragment_text_edit, container, false);
        textInput = view.findViewById(R.id.text_edit_input);
        view.findViewById(R.id.button_text_edit_color).setOnClickListener(this);
        view.findViewById(R.id.button_text_edit_ok).setOnClickListener(this);
        // Without arguments or a stored text, text stays null and OK creates a new TextItem.
        text = arguments != null ? (TextItem) arguments.getSerializable("text_data") : null;
        if (text != null) {
            textInput.setText(text.text);
            color = text.paint.getColor();
        }
        textInput.setTextColor(color);
        return view;
    }

    @Override
    public void onColorSelected(int color) {
        this.color = color;
        textInput.setTextColor(color);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.button_text_edit_color) {
            // The colour button only opens the picker; the choice arrives later through
            // onColorSelected.
            new ColorPickerDialogBuilder(getActivity(), this).dialog.show();
            return;
        }
        if (text == null) {
            // 32 dp in pixels (64 at density 2), used as both the baseline y and the text size, so
            // the baseline sits one text height below the text's origin.
            float size = 32f * view.getResources().getDisplayMetrics().density;
            text = new TextItem(textInput.getText().toString(), 0f, size, color, size);
        } else {
            // An existing text is changed in place, so the listener receives the same object it
            // may already hold.
            text.text = textInput.getText().toString();
            text.paint.setColor(color);
        }
        textListener.onTextConfirmed(text);
    }
}
