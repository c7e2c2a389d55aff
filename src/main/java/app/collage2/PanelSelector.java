package app.collage2;

import android.view.View;
import android.view.ViewGroup;

/**
 * The frame editor's tool area: shows it with the one panel whose view id is given, and hides the
 * other panels.
 */
public final class PanelSelector {
    public final ViewGroup container;

    public PanelSelector(ViewGroup container) {
        this.container = container;
    }

    public final void select(int id) {
        this.container.setVisibility(View.VISIBLE);
        for (int i = 0; i < this.container.getChildCount(); i++) {
            View panel = this.container.getChildAt(i);
            panel.setVisibility(panel.getId() == id ? View.VISIBLE : View.GONE);
        }
    }
}
