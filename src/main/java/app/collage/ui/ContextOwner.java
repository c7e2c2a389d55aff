package app.collage.ui;

import android.content.Context;

/**
 * Something that takes a context under its own lock (ContextRunnable hands it over).
 */
public abstract class ContextOwner {
    public final Object lock = new Object();

    public abstract void applyContext(Context context);
}
