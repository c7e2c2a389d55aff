/*
 * Cycles the text input's alignment on each click, from center to left to right and back to
 * center. The current step is kept in the activity's textAlignment field (1 center, 2 left, 3
 * right), so every click reads the value left by the last one. Each click first hides the keyboard
 * and resets the six toolbar buttons. It then advances the step, sets the matching gravity and
 * swaps the align button icon to show the new state.
 */
package app.collage2;

import android.view.Gravity;
import android.view.View;

import happy.birthday.collage.birthday.photo.editor.collages.maker.R;
import happy.birthday.collage.birthday.photo.editor.collages.maker.stylish.photocollage.lib.CreateCollageActivity;

/**
 * Listener per cambiare l'allineamento del testo (Sinistra / Centro / Destra).
 */
public final class AlignCycleListener implements View.OnClickListener {
    public final CreateCollageActivity activity;

    public AlignCycleListener(CreateCollageActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onClick(View v) {
        CreateCollageActivity.hideKeyboard(activity, activity.textInput);

        // Reset sfondi pulsanti
        activity.firstTextButton.setBackgroundResource(R.drawable.text_font);
        activity.secondTextButton.setBackgroundResource(R.drawable.text_font);
        activity.thirdTextButton.setBackgroundResource(R.drawable.text_font);
        activity.listPanelButton.setBackgroundResource(R.drawable.text_font);
        // The align button alone gets the color_text2 background and the rest get text_font,
        // marking it as the active tool; PanelSwitchListener does the same for listPanelButton.
        activity.alignButton.setBackgroundResource(R.color.color_text2);
        activity.lastTextButton.setBackgroundResource(R.drawable.text_font);

        // Example: a value of 2 becomes 3 with RIGHT gravity. A value outside 1 to 3 reaches
        // default, which changes neither gravity nor icon, so the cycle stays stalled until other
        // code sets a valid step.
        switch (activity.textAlignment) {
            case 1: // Da Centro a Sinistra
                activity.textAlignment = 2;
                activity.textInput.setGravity(Gravity.LEFT);
                activity.alignButton.setImageResource(R.drawable.text_font_3);
                break;
            case 2: // Da Sinistra a Destra
                activity.textAlignment = 3;
                activity.textInput.setGravity(Gravity.RIGHT);
                activity.alignButton.setImageResource(R.drawable.text_font_4);
                break;
            case 3: // Da Destra a Centro
                activity.textAlignment = 1;
                activity.textInput.setGravity(Gravity.CENTER);
                activity.alignButton.setImageResource(R.drawable.text_font_2);
                break;
            default:
                // Caso di fallback se valore anomalo
                break;
        }
    }
}
