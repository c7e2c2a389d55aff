/*
 * Ties an image load to a progress bar. When loading starts, the bar is reset to zero and shown;
 * on completion or failure it is hidden.
 */
package app.collage3;

import android.view.View;
import android.widget.ProgressBar;

import loading.LoadingListener;

public final class ProgressBarCallback extends LoadingListener {
    public final int kind;
    public final Object owner;
    /**
     * CategoryImageAdapter passes the bar inflated with each grid cell, so each load controls that
     * cell's bar.
     */
    public final ProgressBar progressBar;

    public ProgressBarCallback(Object owner, ProgressBar progressBar, int kind) {
        super(17);
        this.kind = kind;
        this.owner = owner;
        this.progressBar = progressBar;
    }

    @Override
    public final void onLoadingFailed() {
        this.progressBar.setVisibility(View.GONE);
    }

    @Override
    public final void onLoadingComplete() {
        this.progressBar.setVisibility(View.GONE);
    }

    @Override
    public final void onLoadingStarted() {
        this.progressBar.setProgress(0);
        this.progressBar.setVisibility(View.VISIBLE);
    }
}
