// Stand-in for androidx.appcompat.widget.AppCompatEditText (in the build's package k): the platform EditText.
package k;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

public class AppCompatEditText extends EditText {

    public AppCompatEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
