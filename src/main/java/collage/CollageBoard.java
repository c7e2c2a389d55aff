package collage;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The collage board the background panel works on: its touch mode (0 normal) and its selected
 * piece.
 */
public abstract class CollageBoard extends View {
    public int mode;

    public CollageBoard(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** -1 selects no piece. */
    public abstract void setSelected(int index);
}
