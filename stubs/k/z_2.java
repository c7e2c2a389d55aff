// Stand-in for androidx.appcompat.widget.AppCompatEditText (obfuscated k.z_2): the platform EditText.
package k;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

public class z_2 extends EditText {

    public z_2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
