/*
 * A Runnable that passes its stored Context to owner.applyContext while holding owner.lock, so the
 * call never overlaps other code synchronized on that lock.
 */
package app.collage.ui;

import android.content.Context;

public final class ContextRunnable implements Runnable {
    public final int kind;
    public final ContextOwner owner;
    public final Context context;

    public ContextRunnable(ContextOwner owner, Context context, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.context = context;
    }

    private final void applyLocked() {
        synchronized (owner.lock) {
            owner.applyContext(context);
            return;
        }
    }

    @Override
    public final void run() {
        // Both branches make the same locked call, so kind does not change the outcome.
        switch (kind) {
            case 0: {
                applyLocked();
                return;
            }
            default: {
                synchronized (owner.lock) {
                    owner.applyContext(context);
                    return;
                }
            }
        }
    }
}
