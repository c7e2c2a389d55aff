package app.text;

import android.graphics.Paint;
import android.widget.TextView;

/** A text editor's colour target: its label and the paint of its overlay take the picked colour. */
public final class EditorHolder {
    public Owner owner;

    public static final class Owner {
        public TextView label;
        public Overlay overlay;
    }

    public static final class Overlay {
        public final Paint paint = new Paint();
    }
}
