/*
 * Text field that hides the soft keyboard when back is pressed before the input method handles it,
 * through the InputMethodManager and this view's window token.
 */
package happy.birthday.collage.birthday.photo.editor.collages.maker.stylish.photocollage.lib;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.inputmethod.InputMethodManager;

import k.AppCompatEditText;

public class KeyboardAwareEditText extends AppCompatEditText {
    /**
     * Kept to look up the input method service in onKeyPreIme.
     */
    public final Context context;

    public KeyboardAwareEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    @Override
    public final boolean onKeyPreIme(int keyCode, KeyEvent event) {
        // Returning false lets back still reach normal handling after the keyboard is hidden.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            ((InputMethodManager) this.context.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getWindowToken(), 0);
        }
        return false;
    }
}
