package app.textedit;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Matrix;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import happy.birthday.collage.birthday.photo.editor.collages.maker.R;

import java.util.ArrayList;

/**
 * The text layer put over an editor's picture: one TextOverlayView per text and a bar with the
 * colour, apply, cancel and add-text buttons (TextEditorClickListener).
 */
public class TextEditor extends FrameLayout {
    public final Context context;
    public final ArrayList<TextItem> texts;
    public final ArrayList<TextItem> savedTexts;
    public final ArrayList overlays = new ArrayList();
    public final TextSelectionListener textListener;
    public TextActionListener actionListener;
    public int currentIndex;

    public TextEditor(Context context, ArrayList texts, Matrix canvasMatrix, TextSelectionListener listener) {
        super(context);
        this.context = context;
        this.texts = texts;
        savedTexts = new ArrayList<>(texts);
        textListener = listener;
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        View bar = LayoutInflater.from(context).inflate(R.layout.text_editor_bar, this, false);
        addView(bar);
        TextEditorClickListener clickListener = new TextEditorClickListener(this);
        bar.findViewById(R.id.button_text_color).setOnClickListener(clickListener);
        bar.findViewById(R.id.button_apply_action).setOnClickListener(clickListener);
        bar.findViewById(R.id.button_cancel_action).setOnClickListener(clickListener);
        bar.findViewById(R.id.button_add_text_action).setOnClickListener(clickListener);
        for (TextItem text : this.texts) {
            addOverlay(text);
        }
    }

    public void setApplyTextListener(TextActionListener listener) {
        actionListener = listener;
    }

    public void addOverlay(TextItem text) {
        TextOverlayView overlay = new TextOverlayView(context, text, textListener);
        // Overlays stay below the button bar, the last child.
        addView(overlay, overlays.size(), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        overlays.add(overlay);
        currentIndex = overlays.size() - 1;
    }

    /**
     * null adds the "Preview Text" placeholder; a text already shown is only redrawn (it was
     * edited in place), any other is added.
     */
    public void addText(TextItem text) {
        if (text == null) {
            float size = 32f * getResources().getDisplayMetrics().density;
            text = new TextItem("Preview Text", 0f, size, Color.WHITE, size);
        }
        int index = texts.indexOf(text);
        if (index >= 0) {
            for (int i = 0; i < overlays.size(); i++) {
                if (((TextOverlayView) overlays.get(i)).currentText == text) {
                    currentIndex = i;
                    ((View) overlays.get(i)).invalidate();
                }
            }
            return;
        }
        // A new text starts a quarter across and a third down.
        if (text.matrix.isIdentity()) {
            text.matrix.setTranslate(getWidth() > 0 ? getWidth() / 4f : 40f, getHeight() > 0 ? getHeight() / 3f : 200f);
        }
        texts.add(text);
        addOverlay(text);
    }

    public void updateText(TextItem text) {
        addText(text);
    }
}
