/*
 * Marks keyboardTab as the active text tab by giving it a solid colour and resetting the five
 * other tabs to the text_font drawable, then toggles the soft keyboard.
 */
package app.collage2;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import happy.birthday.collage.birthday.photo.editor.collages.maker.R;
import happy.birthday.collage.birthday.photo.editor.collages.maker.stylish.photocollage.lib.CreateCollageActivity;

public final class TextTabClickListener implements View.OnClickListener {

    public final CreateCollageActivity activity;

    public TextTabClickListener(CreateCollageActivity a) {
        super();
        activity = a;
    }

    /**
     * toggleSoftInput(2, 1) passes InputMethodManager.SHOW_FORCED and HIDE_IMPLICIT_ONLY as the
     * show and hide flags. The tab backgrounds are reset on every click, before that toggle.
     */
    @Override
    public void onClick(View view) {
        activity.keyboardTab.setBackgroundResource(R.color.color_text2);
        activity.secondTextTab.setBackgroundResource(R.drawable.text_font);
        activity.thirdTextTab.setBackgroundResource(R.drawable.text_font);
        activity.fourthTextTab.setBackgroundResource(R.drawable.text_font);
        activity.fifthTextTab.setBackgroundResource(R.drawable.text_font);
        activity.sixthTextTab.setBackgroundResource(R.drawable.text_font);

        ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(2, 1);
    }
}
